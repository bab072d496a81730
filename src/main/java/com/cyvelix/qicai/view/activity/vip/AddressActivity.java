/*
 * Manages the user's delivery addresses: every onResume reloads the list from the server, and each
 * load builds a new adapter whose change and delete callbacks are re-registered by
 * initAddressManagement. Choosing an address as default caches its name, phone, address and id in
 * fields and, on success, triggers another reload; a successful delete also reloads. When the user
 * leaves through the back arrow or the back key, the cart extra decides whether those cached
 * values are returned as an activity result before finishing. An empty list swaps the RecyclerView
 * for the empty-state layout with its add-address link.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.VipAddressListEntity;
import com.cyvelix.qicai.model.entity.VipDeleteAddressEntity;
import com.cyvelix.qicai.model.entity.VipSettingAddressEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.activity.home.MallSureOrderActivity;
import com.cyvelix.qicai.view.adapter.VipAddressListAdapter;
import com.cyvelix.qicai.view.base.BaseActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置--》收货地址
 */
public class AddressActivity extends BaseActivity {
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    @BindView(R.id.all_address_null)
    LinearLayout mLlAddressNull;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.rl_address_list)
    RecyclerView mRlAddressList;

    /**
     * Recreated on every successful non-empty load, so listeners must be set on each new instance.
     */
    private VipAddressListAdapter vipAddressListAdapter;
    private String cart;
    /**
     * Filled only by the set-default callback; until the user picks an address they stay null and
     * the result extras carry nulls.
     */
    private String cName, cPhone, cAddress, cAddress_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_address;
    }

    @Override
    protected void initViews() {
        // "0" and "1" make leaving return the cached address as a result to the caller; any other
        // value, or none (read as "null"), only closes the screen.
        cart = String.valueOf(getIntent().getStringExtra("cart"));
        // Both the list and the empty state start hidden so neither shows before the first load in
        // onResume decides which one to display.
        mRlAddressList.setVisibility(View.GONE);
        mLlAddressNull.setVisibility(View.GONE);
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("管理收货地址");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvLeft.setOnClickListener(this);
        mTvAddAddress.setOnClickListener(this);
    }

    /**
     * Loading is left to onResume rather than done here, so the list also refreshes when returning
     * from AddAddressActivity.
     */
    @Override
    protected void doBusiness() {

    }

    private void initAddressList() {
        // The loading dialog is dismissed in both onNext and onError; onCompleted does nothing, so
        // those two paths must each close it.
        dialog.show();
        // Client, device id and ticket from SharedAccount identify the session; the request runs
        // on the io scheduler and results arrive on the main thread so the callbacks can touch
        // views.
        apiService.saveVipAddressListRx(SharedAccount.getInstance(getApplication()).getClient(), SharedAccount.getInstance(getApplication()).getDeviceId(), SharedAccount.getInstance(getApplication()).getTicket())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VipAddressListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showToast(getApplicationContext(), "请求失败");
                    }

                    @Override
                    public void onNext(VipAddressListEntity vipAddressListEntity) {
                        dialog.dismiss();
                        // A code of 0 means success; any other code shows the server's message and
                        // leaves the views as they were.
                        if (vipAddressListEntity.getCode() == 0) {
                            // Data whose string form is "[]" counts as no addresses, e.g. a user
                            // who deleted the last address gets the empty-state layout.
                            if (!vipAddressListEntity.getData().toString().equals("[]")) {
                                mLlAddressNull.setVisibility(View.GONE);
                                mRlAddressList.setVisibility(View.VISIBLE);
                                vipAddressListAdapter = new VipAddressListAdapter(vipAddressListEntity.getData(), getApplicationContext());
                                mRlAddressList.setAdapter(vipAddressListAdapter);
                                // A one-column grid lays the addresses out as a vertical list.
                                mRlAddressList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                                // Must follow the adapter creation above, since the callbacks are
                                // attached to this new adapter instance.
                                initAddressManagement();

                            } else {
                                mLlAddressNull.setVisibility(View.VISIBLE);
                                mRlAddressList.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showToast(getApplicationContext(), vipAddressListEntity.getMsg());
                        }
                    }
                });
    }

    private void initAddressManagement() {
        vipAddressListAdapter.setAddressChange(new VipAddressListAdapter.AddressChange() {
            @Override
            public void buildChange(int position, final String addressId, String name, String phone, String address) {
                // The chosen address is cached before the request is sent, so it becomes the
                // returned result even if setting the default then fails.
                cName = name;
                cPhone = phone;
                cAddress = address;
                cAddress_id = addressId;
                apiService.saveVipSettingAddressRx(SharedAccount.getInstance(getApplication()).getClient(), SharedAccount.getInstance(getApplication()).getDeviceId(), SharedAccount.getInstance(getApplication()).getTicket(), addressId)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<VipSettingAddressEntity>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToast(getApplicationContext(), "请求失败");
                            }

                            @Override
                            public void onNext(VipSettingAddressEntity vipSettingAddressEntity) {
                                if (vipSettingAddressEntity.getCode() == 0) {
                                    ToastUtils.showToast(getApplicationContext(), "已设置为默认的收货地址");
                                    // Reloading shows the server's new default marking, and the
                                    // reload attaches these callbacks again to the fresh adapter.
                                    initAddressList();
                                } else {
                                    ToastUtils.showToast(getApplicationContext(), vipSettingAddressEntity.getMsg());
                                }
                            }
                        });
            }
        });

        vipAddressListAdapter.setAddressDelete(new VipAddressListAdapter.AddressDelete() {
            @Override
            public void buildDelete(int position, String addressId) {
                apiService.saveVipDeleteAddressRx(SharedAccount.getInstance(getApplication()).getClient(), SharedAccount.getInstance(getApplication()).getDeviceId(), SharedAccount.getInstance(getApplication()).getTicket(), addressId)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<VipDeleteAddressEntity>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(VipDeleteAddressEntity vipDeleteAddressEntity) {
                                if (vipDeleteAddressEntity.getCode() == 0) {
                                    ToastUtils.showToast(getApplicationContext(), "已删除收货地址");
                                    // Reloading after a deletion can switch to the empty state
                                    // when the removed address was the last one.
                                    initAddressList();
                                } else {
                                    ToastUtils.showToast(getApplicationContext(), vipDeleteAddressEntity.getMsg());
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:

                // With cart "0" the result carries name, phone and address; with "1" it also
                // carries cAddress_id. In both cases setResult hands the intent's extras to the
                // activity that started this one for a result.
                if (cart.equals("0")) {
                    Intent intent = new Intent(this, MallCartOrderActivity.class);
                    intent.putExtra("cName", cName);
                    intent.putExtra("cPhone", cPhone);
                    intent.putExtra("cAddress", cAddress);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (cart.equals("1")) {
                    Intent intent = new Intent(this, MallSureOrderActivity.class);
                    intent.putExtra("cName", cName);
                    intent.putExtra("cPhone", cPhone);
                    intent.putExtra("cAddress", cAddress);
                    intent.putExtra("cAddress_id", cAddress_id);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_add_address:
                // No result is awaited here; the new address appears because onResume reloads the
                // list when this screen returns to the front.
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back-arrow branch in onClick so the hardware back key returns the same
        // result; returning true marks the key as handled and skips the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cart.equals("0")) {
                Intent intent = new Intent(this, MallCartOrderActivity.class);
                intent.putExtra("cName", cName);
                intent.putExtra("cPhone", cPhone);
                intent.putExtra("cAddress", cAddress);
                setResult(RESULT_OK, intent);
                finish();
            } else if (cart.equals("1")) {
                Intent intent = new Intent(this, MallSureOrderActivity.class);
                intent.putExtra("cName", cName);
                intent.putExtra("cPhone", cPhone);
                intent.putExtra("cAddress", cAddress);
                intent.putExtra("cAddress_id", cAddress_id);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
            return true;
        } else {
            // Other keys keep their normal handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and after every return to this screen, e.g. after adding an
        // address.
        initAddressList();
    }
}
