/*
 * Shows the item waiting in the benefit cart for a store and turns it into an order. Each onResume
 * fetches the cart for the store_id intent extra through addSureCart. That call fills the item and
 * price views from the first goods entry and caches the reply in mAddSureCartEntity. Tapping the
 * submit text uses the cached store id to place the order and, on success, opens
 * BenefitSurePayActivity with the order type and id. initDeleteCart clears the cart when the back
 * arrow is tapped and again in onDestroy, so leaving by the back arrow sends that request twice.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.AddSureCartEntity;
import com.cyvelix.qicai.model.entity.BenefitSureOrderEntity;
import com.cyvelix.qicai.model.entity.CleanCartEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.activity.vip.AddressActivity;
import com.cyvelix.qicai.view.base.BaseActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;


    @BindView(R.id.iv_add_sure_img)
    ImageView mIvAddSureImg;
    @BindView(R.id.iv_add_sure_title)
    TextView mTvAddSureTitle;
    @BindView(R.id.iv_add_sure_num)
    TextView mTvAddSureNum;
    @BindView(R.id.iv_add_sure_price)
    TextView mTvAddSurePrice;
    @BindView(R.id.iv_add_sure_all_price)
    TextView mTvAddSureAllPrice;
    @BindView(R.id.iv_add_sure_all_two_price)
    TextView mTvAddSureAllTwoPrice;
    @BindView(R.id.tv_add_sure_up_order)
    TextView mTvAddSureUpOrder;





    /**
     * Last successful cart reply; it is null until addSureCart's first code-0 response, and the
     * submit tap takes the store id from it.
     */
    private AddSureCartEntity mAddSureCartEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_benefit_orderdetails;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("订单详情");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
        mTvAddSureUpOrder.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
    }

    /**
     * The city and the last argument are fixed strings; only store_id varies between calls.
     * Because onResume calls this, returning from another screen reloads the cart and repaints the
     * views.
     */
    private void addSureCart(String store_id) {
        apiService.saveAddSureCartRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                SharedAccount.getInstance(getApplicationContext()).getTicket(),
                "南宁",
                store_id,
                "0")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddSureCartEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "onError: " + e);
                    }

                    @Override
                    public void onNext(AddSureCartEntity addSureCartEntity) {
                        // A non-zero code leaves the earlier view values and the cached entity
                        // unchanged.
                        if (addSureCartEntity.getCode() == 0) {

                            // Only index 0 of goods is read, so the reply must hold at least one
                            // item; both total labels receive the same order price.
                            mTvAddSureTitle.setText(addSureCartEntity.getData().getGoods().get(0).getName());
                            GlideUtils.loadImageView(getApplicationContext(), addSureCartEntity.getData().getGoods().get(0).getImage(), mIvAddSureImg);
                            mTvAddSureNum.setText("数量：" + addSureCartEntity.getData().getGoods().get(0).getNum());
                            mTvAddSurePrice.setText("价格：" + addSureCartEntity.getData().getGoods().get(0).getPrice());
                            mTvAddSureAllPrice.setText(addSureCartEntity.getData().getPrice() + "");
                            mTvAddSureAllTwoPrice.setText(addSureCartEntity.getData().getPrice() + "");

                            mAddSureCartEntity = addSureCartEntity;
                        }
                    }
                });
    }

    private void ajaxBenefitSureOrder(String store_id) {
        // The base class's progress dialog is shown before the request and dismissed on both the
        // success and the error path, so every reply closes it.
        dialog.show();
        apiService.saveSureBenefitOrderRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                SharedAccount.getInstance(getApplicationContext()).getTicket(),
                store_id,
                "0",
                "2017",
                "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitSureOrderEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showToast(getApplicationContext(), "订单失效");
                    }

                    @Override
                    public void onNext(BenefitSureOrderEntity benefitSureOrderEntity) {
                        dialog.dismiss();
                        // On code 0 the payment screen gets the order's type and id as extras; any
                        // other code shows the server's message instead.
                        if (benefitSureOrderEntity.getCode() == 0) {
                            Intent intent = new Intent(getApplicationContext(), BenefitSurePayActivity.class);

                            intent.putExtra("order_type", benefitSureOrderEntity.getData().getOrder_info().getOrder_type());
                            intent.putExtra("order_id", benefitSureOrderEntity.getData().getOrder_info().getOrder_id());

                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(getApplicationContext(), benefitSureOrderEntity.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                // The cart-clear request is fired before finish, and its callbacks ignore the
                // result, so closing does not wait on the network.
                initDeleteCart();
                finish();
                break;
            case R.id.tv_address_null:
                startActivity(new Intent(getApplicationContext(), AddressActivity.class));
                break;
            case R.id.tv_add_sure_up_order:
                // Before a successful cart load there is no store id, so the tap does nothing.
                if (mAddSureCartEntity != null) {
                    ajaxBenefitSureOrder(String.valueOf(mAddSureCartEntity.getData().getStore_id()));
                }
                break;


        }
    }

    /**
     * Sends a clean-cart request with only the account credentials; success, error and completion
     * are all ignored.
     */
    private void initDeleteCart() {
        apiService.saveCleanCartRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                SharedAccount.getInstance(getApplicationContext()).getTicket())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CleanCartEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CleanCartEntity cleanCartEntity) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after the back-arrow path has already requested a
        // clear.
        initDeleteCart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading store_id on each resume means the extra must stay present for the activity's
        // lifetime, and the cart is refetched every time the screen returns to the foreground.
        addSureCart(getIntent().getStringExtra("store_id"));
    }
}
