/*
 * Shows a shop's benefit products as two linked lists, a category menu and the products of the
 * selected category. initViews reads "shop_id" from the arguments and calls ajaxData, which
 * requests the data with account values from SharedAccount. On a code-0 reply, onNext stores the
 * categories, fills the product list with the first category's items and calls setRecyclerView,
 * which builds both adapters and then addCart. A menu tap refills the shared product list in
 * place. The add-to-cart callback posts the item and opens OrderDetailsActivity, and onDestroyView
 * cancels a list request still in flight.
 */
package com.cyvelix.qicai.view.fragment.benefit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.AddCartEntity;
import com.cyvelix.qicai.model.entity.BenefitDetailBean;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.benefit.OrderDetailsActivity;
import com.cyvelix.qicai.view.adapter.RecyclerViewContentAdapter;
import com.cyvelix.qicai.view.adapter.RecyclerViewMenuAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceFragment extends BaseFragment {

    @BindView(R.id.rl_list_menu)
    RecyclerView mRecyclerMenu;
    @BindView(R.id.rl_list_content)
    RecyclerView mRecyclerContent;
    /**
     * Built from mBenefitDetailBean; the tapped row is handed to it through setSelectPos.
     */
    private RecyclerViewMenuAdapter mRecyclerViewMenuCommonadapter = null;
    private RecyclerViewContentAdapter mRecyclerViewContentCommonadapter = null;
    /**
     * Categories from the reply; each one carries its own product list, and menu positions index
     * this list.
     */
    private List<BenefitDetailBean.DataBean.ProductListBeanX> mBenefitDetailBean;
    /**
     * Products of the selected category. The same list object is given to the content adapter and
     * is then only cleared and refilled, never reassigned after setup.
     */
    private List<BenefitDetailBean.DataBean.ProductListBeanX.ProductListBean> mBenefitDetailBean2;
    // 列表请求, 界面销毁时取消
    private Subscription mDataSubscription;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefit_service;
    }

    @Override
    protected void initViews() {
        // Without arguments no request is sent, and no adapter is ever attached.
        Bundle bundle = getArguments();
        if(bundle != null){
            ajaxData(bundle.getString("shop_id"));
        }
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs only from onNext, after both lists are assigned, because the adapters are built from
     * them.
     */
    private void setRecyclerView(){
        mRecyclerViewMenuCommonadapter = new RecyclerViewMenuAdapter(mBenefitDetailBean);
        mRecyclerViewContentCommonadapter = new RecyclerViewContentAdapter(mBenefitDetailBean2,getActivity());
        mRecyclerMenu.setAdapter(mRecyclerViewMenuCommonadapter);
        mRecyclerContent.setAdapter(mRecyclerViewContentCommonadapter);
        mRecyclerMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerMenu.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mBenefitDetailBean because the menu adapter was built from
                // it; tapping row 2 shows the product_list of the third category.
                BenefitDetailBean.DataBean.ProductListBeanX catesBean = mBenefitDetailBean.get(position);
                // Refilled in place, not replaced, since the content adapter was constructed with
                // this very object.
                mBenefitDetailBean2.clear();
                mBenefitDetailBean2.addAll(catesBean.getProduct_list());
                // The selection is set before the refresh so the redrawn menu marks the tapped
                // row.
                mRecyclerViewMenuCommonadapter.setSelectPos(position);
                mRecyclerViewMenuCommonadapter.notifyDataSetChanged();
                mRecyclerViewContentCommonadapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Must follow the adapter creation above, since addCart registers its callback on the
        // content adapter.
        addCart();
    }

    private void ajaxData(String shop_id){
        // Dismissed in both onError and onNext; onCompleted leaves it alone.
        dialog.show();
        // The request runs on the io scheduler and its callbacks on the main thread, so onNext may
        // touch views; the Subscription is kept for onDestroyView.
        mDataSubscription = apiService.saveBenefitGoodListRx(SharedAccount.getInstance(getContext()).getClient(),
                SharedAccount.getInstance(getContext()).getDeviceId(),
                SharedAccount.getInstance(getContext()).getTicket(),shop_id,SharedAccount.getInstance(getContext()).getLat(),SharedAccount.getInstance(getContext()).getLng())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BenefitDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // Errors are only logged: the lists stay unset and the screen stays empty.
                Log.d("server","onError: "+e);
            }

            @Override
            public void onNext(BenefitDetailBean benefitDetailBean) {
                dialog.dismiss();
                // Any non-zero code ends here with the dialog closed and nothing shown.
                if(benefitDetailBean.getCode() == 0){
                    mBenefitDetailBean = benefitDetailBean.getData().getProduct_list();
                    mBenefitDetailBean2 = new ArrayList<>();
                    // a shop without categories shows empty lists
                    if(!mBenefitDetailBean.isEmpty()){
                        mBenefitDetailBean2.addAll(benefitDetailBean.getData().getProduct_list().get(0).getProduct_list());
                    }
                    setRecyclerView();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 离开时列表请求还没回来: 不再回调
        if (mDataSubscription != null) {
            // Keeps onNext from calling setRecyclerView once the views are gone.
            mDataSubscription.unsubscribe();
        }
    }

    /**
     * 添加进购物车并且跳转订单详情
     */
    private void addCart(){
        mRecyclerViewContentCommonadapter.setAddCart(new RecyclerViewContentAdapter.AddCart() {
            @Override
            public void buildAddCart(int position,String product_id,String count) {
                dialog.show();
                // Uses the same SharedAccount values as the list request, plus a fixed string
                // literal in place of a location value.
                apiService.saveAddCartRx(SharedAccount.getInstance(getContext()).getClient(), SharedAccount.getInstance(getContext()).getDeviceId(),SharedAccount.getInstance(getContext()).getTicket(),"南宁",product_id,count)
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AddCartEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(AddCartEntity addCartEntity) {
                        dialog.dismiss();
                        // On success the store_id of the first now_cart entry goes to
                        // OrderDetailsActivity as the "store_id" extra; other codes just close the
                        // dialog.
                        if(addCartEntity.getCode() == 0){
                            Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                            intent.putExtra("store_id",addCartEntity.getData().getNow_cart().get(0).getStore_id());
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }
}
