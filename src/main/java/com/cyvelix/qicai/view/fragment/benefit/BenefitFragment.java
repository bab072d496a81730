/*
 * Shows a list of stores loaded through BenefitPresenter, with pull-to-refresh, four service
 * shortcuts and three filter popups whose choices come from a separate request. doBusiness starts
 * the filter request, injects the presenter and asks for the unfiltered list, and the presenter
 * answers through setBenefitResult or showOnFailure. Each later request (a pull, a shortcut or a
 * filter pick) first sets state to STATE_REFRSH, so initSetData swaps the adapter's contents
 * instead of building a new adapter. Each request fills at most one filter argument and leaves the
 * rest empty, so picks do not add up. menuIndex is written when a popup opens and tells the shared
 * row listener which list was shown.
 */
package com.cyvelix.qicai.view.fragment.benefit;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerBenefitComponent;
import com.cyvelix.qicai.di.modules.BenefitModule;
import com.cyvelix.qicai.model.entity.BenefitEntity;
import com.cyvelix.qicai.model.entity.BenefitListSaiEntity;
import com.cyvelix.qicai.presenter.BenefitListContract;
import com.cyvelix.qicai.presenter.BenefitPresenter;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.adapter.BenefitAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view, which receives results and failures, and as the refresh listener;
 * onClick handles all seven click targets that initEvents registers with this.
 */
public class BenefitFragment extends BaseFragment implements BenefitListContract.View, OnRefreshListener {

    /**
     * Decides how the next result is shown. STATE_NOMAL builds the adapter; STATE_REFRSH replaces
     * the adapter's contents. This class only ever assigns STATE_REFRSH after construction; the
     * first result that arrives builds the adapter whatever the state (initSetData).
     */
    private static final int STATE_NOMAL = 0;
    private static final int STATE_REFRSH = 1;

    /**
     * These bound views are set by the BenefitFragment_ViewBinding constructor from the inflated
     * layout and set back to null by its unbind.
     */
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_right)
    ImageView mIvRight;
    @BindView(R.id.rl_benefit_list)
    RecyclerView mRlBenefitList;
    @BindView(R.id.iv_benefit_xiche)
    ImageView mIvXiche;
    @BindView(R.id.iv_benefit_luntai)
    ImageView mIvLuntai;
    @BindView(R.id.iv_benefit_meirong)
    ImageView mIvMeirong;
    @BindView(R.id.iv_benefit_baoyang)
    ImageView mIvBaoyang;
    @BindView(R.id.ll_benefit_clean)
    LinearLayout mLlBenefitClean;
    @BindView(R.id.ll_benefit_tyre)
    LinearLayout mLlBenefitTyre;
    @BindView(R.id.ll_benefit_cosmetology)
    LinearLayout mLlBenefitCosmetology;
    @BindView(R.id.ll_benefit_maintain)
    LinearLayout mLlBenefitMaintain;
    @BindView(R.id.ll_benefit_screen_cat)
    LinearLayout mLlBenefitScreenCat;
    @BindView(R.id.ll_benefit_screen_sort)
    LinearLayout mLlBenefitScreenSort;
    @BindView(R.id.ll_benefit_screen_type)
    LinearLayout mLlBenefitScreenType;
    @BindView(R.id.tv_benefit_screen_cat)
    TextView mTvBenefitScreenCat;
    @BindView(R.id.tv_benefit_screen_sort)
    TextView mTvBenefitScreenSort;
    @BindView(R.id.tv_benefit_screen_type)
    TextView mTvBenefitScreenType;
    @BindView(R.id.srl_benefit)
    SmartRefreshLayout mSrlBenefit;

    /**
     * Latest store list from the presenter; initSetData passes it to a new adapter on the first
     * result and to addData after that.
     */
    private List<BenefitEntity.DataBean.StoreListBean> mBenefitEntity;
    private BenefitAdapter benefitAdapter;
    private ImageView[] iv;
    private PopupWindow popMenu;
    private ListView popListView;
    /**
     * Each adapter shows the list with the same number: 1 for categories, 2 for sort options, 3
     * for types. All are null until the filter data has loaded.
     */
    private SimpleAdapter menuAdapter1, menuAdapter2, menuAdapter3;
    /**
     * Built in the same loop order as the entity lists, so a popup row position picks both the
     * label here and the url in the entity list at the same index.
     */
    private List<Map<String, String>> menuData1, menuData2, menuData3;
    /**
     * Which popup list is showing: 0 category, 1 sort, 2 type. onClick writes it and the row
     * listener reads it.
     */
    private int menuIndex = 0;
    /**
     * Last picked labels, copied into the filter header texts.
     */
    private String currentProduct;
    private String currentSort;
    private String currentActivity;
    private int state = STATE_NOMAL;
    // 筛选菜单的请求, 界面销毁时取消
    private Subscription menuSubscription;
    /**
     * Set by injectBenefit in doBusiness; every getBenefitList call in this class goes through it.
     */
    @Inject
    BenefitPresenter benefitPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefit;
    }

    @Override
    protected void initViews() {
        mTvCenter.setText("5S店");
        mTvCenter.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.drawable.benefit_search);
        iv = new ImageView[]{mIvXiche, mIvLuntai, mIvMeirong, mIvBaoyang};
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // All seven targets call back into onClick; pulls on the refresh layout call onRefresh.
        mLlBenefitScreenCat.setOnClickListener(this);
        mLlBenefitScreenSort.setOnClickListener(this);
        mLlBenefitScreenType.setOnClickListener(this);
        mLlBenefitClean.setOnClickListener(this);
        mLlBenefitTyre.setOnClickListener(this);
        mLlBenefitCosmetology.setOnClickListener(this);
        mLlBenefitMaintain.setOnClickListener(this);
        mSrlBenefit.setOnRefreshListener(this);
    }

    @Override
    protected void doBusiness() {
        // doBusiness runs on the main thread and the filter result is posted to that thread later,
        // so the injection below finishes before onNext can build the popup whose row listener
        // uses benefitPresenter.
        initMenuData();
        DaggerBenefitComponent.builder()
                .benefitModule(new BenefitModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build()
                .injectBenefit(this);
        // First load: city and coordinates come from SharedAccount and every filter argument is
        // empty. state is still STATE_NOMAL, so the result builds the adapter.
        benefitPresenter.getBenefitList(SharedAccount.getInstance(getContext()).getCity(), "", "", "", "", SharedAccount.getInstance(getContext()).getLat(), SharedAccount.getInstance(getContext()).getLng(), "");
    }

    //初始化服务分类菜单
    private void initMenuData() {
        // The request runs on the io scheduler and results come back on the main thread, so onNext
        // may touch views and fields directly. onError does nothing, so after a failure popMenu
        // stays null and the filter headers ignore clicks. onDestroyView cancels a pending request.
        menuSubscription = apiService.saveBenefitSaiListRx(SharedAccount.getInstance(getContext()).getClient(),
                SharedAccount.getInstance(getContext()).getDeviceId(), SharedAccount.getInstance(getContext()).getTicket(), SharedAccount.getInstance(getContext()).getCity())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitListSaiEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final BenefitListSaiEntity benefitListSaiEntity) {
                        // A non-zero code leaves the menus unbuilt, so popMenu stays null just as
                        // after a failure.
                        if (benefitListSaiEntity.getCode() == 0) {
                            Map<String, String> map;

                            // Each entry is a one-key map from name to label, the form
                            // SimpleAdapter reads; three categories, for example, give menuData1
                            // three maps.
                            menuData1 = new ArrayList<>();
                            for (int i = 0, len = benefitListSaiEntity.getData().getCategory_list().size(); i < len; i++) {
                                map = new HashMap<>();
                                map.put("name", benefitListSaiEntity.getData().getCategory_list().get(i).getCat_name());
                                menuData1.add(map);
                            }

                            menuData2 = new ArrayList<>();
                            for (int i = 0, len = benefitListSaiEntity.getData().getSort_list().size(); i < len; i++) {
                                map = new HashMap<>();
                                map.put("name", benefitListSaiEntity.getData().getSort_list().get(i).getName());
                                menuData2.add(map);
                            }

                            menuData3 = new ArrayList<>();
                            for (int i = 0, len = benefitListSaiEntity.getData().getType_list().size(); i < len; i++) {
                                map = new HashMap<>();
                                map.put("name", benefitListSaiEntity.getData().getType_list().get(i).getName());
                                menuData3.add(map);
                            }
                            //初始化弹出菜单
                            View contentView = View.inflate(getContext(), R.layout.item_benefit_screen_supplier_popwin, null);
                            // Spans the full width; the height follows the list's content.
                            popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            popMenu.setOutsideTouchable(true);
                            // With outside touch enabled, a background drawable lets a tap outside
                            // the popup close it, and focusable lets the back key close it as
                            // well.
                            popMenu.setBackgroundDrawable(new BitmapDrawable());
                            popMenu.setFocusable(true);

                            popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            });

                            popListView = contentView.findViewById(R.id.popwin_supplier_list_lv);
                            // A tap on the bottom area only closes the popup.
                            contentView.findViewById(R.id.popwin_supplier_list_bottom).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popMenu.dismiss();
                                }
                            });

                            // Rows use item_benefit_screen_popwin, with each map's name value put
                            // into its text view.
                            menuAdapter1 = new SimpleAdapter(getContext(), menuData1, R.layout.item_benefit_screen_popwin,
                                    new String[]{"name"}, new int[]{R.id.tv_benefit_screen_popwin});
                            menuAdapter2 = new SimpleAdapter(getContext(), menuData2, R.layout.item_benefit_screen_popwin,
                                    new String[]{"name"}, new int[]{R.id.tv_benefit_screen_popwin});
                            menuAdapter3 = new SimpleAdapter(getContext(), menuData3, R.layout.item_benefit_screen_popwin,
                                    new String[]{"name"}, new int[]{R.id.tv_benefit_screen_popwin});
                            // One listener serves all three lists and reads the captured
                            // benefitListSaiEntity by pos. For example, menuIndex 1 and pos 2
                            // label the sort header with sort_list[2]'s name and send its sort_url
                            // as the fourth argument.
                            popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                                    // Closed before the request is sent, so the popup is gone
                                    // whichever branch runs.
                                    popMenu.dismiss();
                                    if (menuIndex == 0) {
                                        currentProduct = menuData1.get(pos).get("name");
                                        mTvBenefitScreenCat.setText(currentProduct);
                                        // Makes initSetData replace the current rows instead of
                                        // building an adapter.
                                        state = STATE_REFRSH;
                                        benefitPresenter.getBenefitList(SharedAccount.getInstance(getContext()).getCity(), "", benefitListSaiEntity.getData().getCategory_list().get(pos).getCat_url(), "", "", SharedAccount.getInstance(getContext()).getLat(), SharedAccount.getInstance(getContext()).getLng(), "");
                                    } else if (menuIndex == 1) {
                                        currentSort = menuData2.get(pos).get("name");
                                        mTvBenefitScreenSort.setText(currentSort);
                                        state = STATE_REFRSH;
                                        benefitPresenter.getBenefitList(SharedAccount.getInstance(getContext()).getCity(), "", "", benefitListSaiEntity.getData().getSort_list().get(pos).getSort_url(), "", SharedAccount.getInstance(getContext()).getLat(), SharedAccount.getInstance(getContext()).getLng(), "");
                                    } else {
                                        currentActivity = menuData3.get(pos).get("name");
                                        mTvBenefitScreenType.setText(currentActivity);
                                        state = STATE_REFRSH;
                                        benefitPresenter.getBenefitList(SharedAccount.getInstance(getContext()).getCity(), "", "", "", benefitListSaiEntity.getData().getType_list().get(pos).getType_url(), SharedAccount.getInstance(getContext()).getLat(), SharedAccount.getInstance(getContext()).getLng(), "");
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull reloads through refreshData; finishRefresh in initSetData or showOnFailure ends
        // the header animation.
        refreshData();
    }

    private void refreshData() {
        state = STATE_REFRSH;
        // The same unfiltered request as the first load.
        benefitPresenter.getBenefitList(SharedAccount.getInstance(getContext()).getCity(), "", "", "", "", SharedAccount.getInstance(getContext()).getLat(), SharedAccount.getInstance(getContext()).getLng(), "");
    }

    @Override
    public void setBenefitResult(List<BenefitEntity.DataBean.StoreListBean> benefitEntity) {
        mBenefitEntity = benefitEntity;
        initSetData();
    }

    private void initSetData() {
        // Until a first result has built the adapter, any result builds it, whatever the state.
        switch (benefitAdapter == null ? STATE_NOMAL : state) {
            case STATE_NOMAL:
                // First result only: creates the adapter and layout manager. A GridLayoutManager
                // with span 1 lays out a single column. A pull that brought it stops here too.
                benefitAdapter = new BenefitAdapter(mBenefitEntity, getContext());
                mRlBenefitList.setAdapter(benefitAdapter);
                mRlBenefitList.setLayoutManager(new GridLayoutManager(getContext(), 1));
                mSrlBenefit.finishRefresh();
                break;
            case STATE_REFRSH:
                // Uses benefitAdapter from an earlier result.
                benefitAdapter.clearData();
                benefitAdapter.addData(mBenefitEntity);
                mSrlBenefit.finishRefresh();
                break;
        }
    }

    @Override
    public void showOnFailure() {
        // Shows a toast and stops a pull's refresh header; state and the list are left as they were.
        ToastUtils.showToast(getContext(), "请求失败");
        mSrlBenefit.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the filter request so that onNext cannot build the popup after the view is gone.
        menuSubscription.unsubscribe();
    }

    /**
     * Routes the seven click targets registered in initEvents; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The shortcuts send a fixed word in the third argument, the slot that a category pick
            // fills with its cat_url.
            case R.id.ll_benefit_clean:
                ajaxBenefitModel("xiche");
                break;
            case R.id.ll_benefit_tyre:
                ajaxBenefitModel("luntai");
                break;
            case R.id.ll_benefit_cosmetology:
                ajaxBenefitModel("meirong");
                break;
            case R.id.ll_benefit_maintain:
                ajaxBenefitModel("baoyang");
                break;
            case R.id.ll_benefit_screen_cat:
                // the menu exists only after the filter data has loaded
                if (popMenu == null) {
                    break;
                }
                // All three popups share one window and one list view, so the matching adapter is
                // swapped in before showing.
                popListView.setAdapter(menuAdapter1);
                // Drops 2 pixels below the category header; the sort and type cases use this same
                // anchor.
                popMenu.showAsDropDown(mLlBenefitScreenCat, 0, 2);
                // Recorded so the row listener knows which data list and entity list pos refers
                // to.
                menuIndex = 0;
                break;
            case R.id.ll_benefit_screen_sort:
                if (popMenu == null) {
                    break;
                }
                popListView.setAdapter(menuAdapter2);
                popMenu.showAsDropDown(mLlBenefitScreenCat, 0, 2);
                menuIndex = 1;
                break;
            case R.id.ll_benefit_screen_type:
                if (popMenu == null) {
                    break;
                }
                popListView.setAdapter(menuAdapter3);
                popMenu.showAsDropDown(mLlBenefitScreenCat, 0, 2);
                menuIndex = 2;
                break;

        }
    }

    private void ajaxBenefitModel(String type) {
        // The result replaces the rows rather than building a new adapter.
        state = STATE_REFRSH;
        benefitPresenter.getBenefitList(SharedAccount.getInstance(getContext()).getCity(), "", type, "", "", SharedAccount.getInstance(getContext()).getLat(), SharedAccount.getInstance(getContext()).getLng(), "");
    }
}
