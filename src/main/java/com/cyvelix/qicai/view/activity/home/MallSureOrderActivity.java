/*
 * Shows the order confirmation screen for one goods group. It reads group_id and an image url from
 * the launching intent, requests the goods and the user's addresses through apiService, and fills
 * the title, price and address views from the reply. The address block opens AddressActivity with
 * request code 1, and onActivityResult stores the picked address and sets type to 1 so later
 * replies keep it. Tapping the confirm view sends the order with either the server's first address
 * id or the picked one, then opens MallSurePayActivity with the returned order id. Every onResume
 * repeats the goods request, and each reply replaces the click listeners.
 */
package com.cyvelix.qicai.view.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.MallBuyGoodEntity;
import com.cyvelix.qicai.model.entity.MallSureOrderEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.activity.vip.AddressActivity;
import com.cyvelix.qicai.view.base.BaseActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//确认订单

public class MallSureOrderActivity extends BaseActivity {

    @BindView(R.id.tv_sure_order)
    TextView mIvSureOrder;

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;

    @BindView(R.id.tv_sure_name)
    TextView mTvName;

    @BindView(R.id.tv_sure_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_sure_address)
    TextView mTvAddress;

    @BindView(R.id.iv_sure_title)
    TextView mTvTitle;

    @BindView(R.id.mall_sureorder_price)
    TextView mTvPrice;

    @BindView(R.id.tv_sureorder_price)
    TextView mTvTotalPrice;

    @BindView(R.id.iv_sure_img)
    ImageView mIvImg;

    @BindView(R.id.ll_noaddress)
    LinearLayout mIvNo;
    @BindView(R.id.ll_sure_address)//有地址 显示的布局
            LinearLayout have;

    /**
     * Read by the reply handler and by the confirm click; it only moves from 0 to 1, in
     * onActivityResult, and nothing here sets it back.
     */
    private int type = 0;//是否修改  0-未修改（第一次显示地址） 1-修改

    private String url;//图片 url
    /**
     * Set in doBusiness and reused by every onResume refresh; it holds 0 until doBusiness has run.
     */
    private int group_id;
    //修改后的 地址
    private String cName;
    private String cPhone;
    private String cAddress;
    /**
     * Read only when type is 1, as the address id sent with the order.
     */
    private String cAddress_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_sure_order;
    }

    @Override
    protected void initViews() {

        //显示加载进度条
        dialog.show();

        //设置top标题显示
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("确认订单");

    }

    @Override
    protected void doBusiness() {

        //拿到list 设置地址 还有 商品信息
        group_id = Integer.parseInt(getIntent().getStringExtra("group_id"));
        url = getIntent().getStringExtra("url");

        //根据ID 进行请求
        ajaxBuyGoods(group_id);

        // The image comes only from the intent url, not from the reply, so it loads while the text
        // fields are still waiting for the request.
        GlideUtils.loadImageView(this,url, mIvImg);


    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

        //点击返回
        mIvTopLeft.setOnClickListener(this);
        //点击跳转到 地址修改界面
        have.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.ll_sure_address:
                Intent intent = new Intent(MallSureOrderActivity.this, AddressActivity.class);
                intent.putExtra("cart", "1");
                // Request code 1 is the only code onActivityResult handles, so the chosen address
                // comes back there.
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_top_left:

                finish();
                break;
            default:
                break;
        }
    }


    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                //返回时未选择地址
                if (data == null) {
                    // Nothing changes, so the screen keeps whichever address it already showed.
                    break;
                }
                Bundle bundle = data.getExtras();
                assert bundle != null;
                cName = bundle.getString("cName");
                cPhone = bundle.getString("cPhone");
                cAddress = bundle.getString("cAddress");
                cAddress_id = bundle.getString("cAddress_id");
                // All four values must be non-null and non-empty, or the labels and type stay as
                // they were. For example, an empty cAddress_id leaves the old address on screen.
                // Because "".equals(null) is false, the emptiness tests placed before the null
                // tests cannot throw.
                if (!"".equals(cName) && !"".equals(cPhone) && !"".equals(cAddress) &&
                        cName != null && cPhone != null &&
                        cAddress != null && !"".equals(cAddress_id) &&
                        cAddress_id != null) {
                    mTvName.setText("收货人：" + cName);
                    mTvPhone.setText(cPhone);
                    mTvAddress.setText(cAddress);
                    // From now on the order uses cAddress_id and the labels keep this
                    // address, even after later refreshes.
                    type = 1;
                }
                break;
            default:
                break;
        }
    }


    //请求一遍订单信息
    private void ajaxBuyGoods(int group_id) {
        // The request runs on the io scheduler, and onNext or onError is delivered on the main
        // thread, so the handlers can update views directly.
        apiService.saveMallGoodBuy(SharedAccount.getInstance(this).getClient(),
                SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket(), group_id,"1")
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallBuyGoodEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the loading dialog shown in initViews, so a failed request does
                        // not leave it on screen.
                        dialog.dismiss();
                        ToastUtils.showToast(getApplicationContext(), "请求失败");
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(MallBuyGoodEntity mallBuyGoodEntity) {
                        //有地址的时候 要有根布局显示地址
                        if (mallBuyGoodEntity.getCode() == 0) {
                            // Only an empty list prints as "[]", so the address block shows only
                            // when the server returns at least one address, and the first entry
                            // fills it unless an address was picked (type 1).
                            if (!mallBuyGoodEntity.getData().getUser_adress().toString().equals("[]")) {
                                mIvNo.setVisibility(View.GONE);
                                have.setVisibility(View.VISIBLE);
                                //选过地址就不再用服务器的第一个地址覆盖
                                if (type == 0) {
                                    mTvName.setText("收货人：" + mallBuyGoodEntity.getData().getUser_adress().get(0).getName());
                                    mTvPhone.setText(mallBuyGoodEntity.getData().getUser_adress().get(0).getPhone());
                                    mTvAddress.setText(mallBuyGoodEntity.getData().getUser_adress().get(0).getAdress() + mallBuyGoodEntity.getData().getUser_adress().get(0).getDetail());
                                }
                            }
                        }


                        // The title and both price labels are filled on every reply, whatever its
                        // code, and the total shows the same group price as the unit price.
                        mTvTitle.setText(mallBuyGoodEntity.getData().getNow_group().getS_name());
                        mTvPrice.setText("￥" + mallBuyGoodEntity.getData().getNow_group().getPrice());
                        mTvTotalPrice.setText("￥" + mallBuyGoodEntity.getData().getNow_group().getPrice());

                        //数据拿到 进度消失
                        dialog.dismiss();

                        //地址不为空 点击下单，否则先去完善地址
                        mIvSureOrder.setOnClickListener(view -> {
                            if (mallBuyGoodEntity.getData().getUser_adress().size() != 0) {
                                if (type == 0) {
                                    ajaxSureOrder(Integer.parseInt(mallBuyGoodEntity.getData().getNow_group().getGroup_id()), mallBuyGoodEntity.getData().getUser_adress().get(0).getAdress_id());
                                } else if (type == 1) {
                                    ajaxSureOrder(Integer.parseInt(mallBuyGoodEntity.getData().getNow_group().getGroup_id()), cAddress_id);
                                }
                            } else {
                                ToastUtils.showToast(getApplicationContext(),"请先完善收货地址");
                                // This activity is started without a result request, so an address
                                // added there reaches this screen only through the request that
                                // onResume repeats, not through onActivityResult.
                                startActivity(new Intent(getApplicationContext(), AddressActivity.class));
                            }
                        });



                        //地址为空
                        mIvNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MallSureOrderActivity.this, AddressActivity.class);
                                intent.putExtra("cart", "1");
                                startActivityForResult(intent, 1);
                            }
                        });

                    }
                });
    }


    //确认下单
    private void ajaxSureOrder(int group_id, String adress_id) {
        // Sends the group id and the chosen address id together with fixed string arguments; only
        // a zero code leads on to the payment screen.
        apiService.saveMallSureOrder(SharedAccount.getInstance(this).getClient(),
                SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket(),
                group_id,"2",adress_id,"1","1","2","0")
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallSureOrderEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MallSureOrderEntity mallSureOrderEntity) {
                        if (mallSureOrderEntity.getCode()==0){
                            Intent intent = new Intent(getApplicationContext(), MallSurePayActivity.class);
                            // The order id is passed on as a string extra under order_id.
                            intent.putExtra("order_id", String.valueOf(mallSureOrderEntity.getData().getOrder().getOrder_id()));
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //再请求一次，显示地址是否修改
        ajaxBuyGoods(group_id);
    }
}
