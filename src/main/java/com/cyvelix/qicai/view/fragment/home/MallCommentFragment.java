/*
 * Shows the reply list of a mall group item, looked up by the "group_id" extra of the host
 * activity's intent. doBusiness reads the id and sends one detail request through the inherited
 * apiService. The response arrives on the main thread, where either the RecyclerView or the
 * empty-state text is shown and the other is hidden. The Subscription is kept in a field so
 * onDestroyView can cancel it. The inherited progress dialog is shown before the request and
 * dismissed on every outcome.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.MallGoodDetailsEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.adapter.MallCommentAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallCommentFragment extends BaseFragment {

    private String group_id;
    private Subscription subscription;  //详情请求, 离开页面时取消
    @BindView(R.id.rl_mall_comment)
    RecyclerView mRlMallComment;
    @BindView(R.id.tv_mall_comment)
    TextView mTvMallComment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_comment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {
        // The id comes from the activity's intent, not from fragment arguments, so every fragment
        // of that activity that reads this extra sees the same item.
        group_id = getActivity().getIntent().getStringExtra("group_id");
        ajaxGoodsData(group_id);
    }

    private void ajaxGoodsData(String group_id) {
        dialog.show();

        // Client, device id and ticket from SharedAccount are sent along with the group id.
        // subscribeOn runs the call on the IO scheduler, and observeOn moves the callbacks to the
        // main thread, which onNext needs because it touches views.
        subscription = apiService.saveMallGoodDetail(SharedAccount.getInstance(getContext()).getClient(),
                SharedAccount.getInstance(getContext()).getDeviceId(),
                SharedAccount.getInstance(getContext()).getTicket(),
                group_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallGoodDetailsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown and the dialog closed; the list and the
                        // empty text keep whatever visibility they had.
                        showToast("请求失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(MallGoodDetailsEntity mallGoodDetailsEntity) {
                        dialog.dismiss();
                        // Any code other than 0 only closes the dialog and leaves both views
                        // untouched.
                        if (mallGoodDetailsEntity.getCode() == 0) {
                            // Example: three replies hide the empty text and show three rows; zero
                            // replies show the empty text and hide the list.
                            if (mallGoodDetailsEntity.getData().getReply_list().size()!=0){
                                mTvMallComment.setVisibility(View.GONE);
                                mRlMallComment.setVisibility(View.VISIBLE);
                                MallCommentAdapter mallCommentAdapter = new MallCommentAdapter(mallGoodDetailsEntity.getData().getReply_list(), getContext());
                                mRlMallComment.setAdapter(mallCommentAdapter);
                                // A one-span grid lays the rows out as a single column.
                                // canScrollVertically returning false stops this list from
                                // scrolling by itself.
                                mRlMallComment.setLayoutManager(new GridLayoutManager(getContext(), 1){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }else {
                                mTvMallComment.setVisibility(View.VISIBLE);
                                mRlMallComment.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog.dismiss();
        // Cancelling here keeps onNext from writing into views after the view hierarchy is
        // destroyed.
        subscription.unsubscribe();
    }
}
