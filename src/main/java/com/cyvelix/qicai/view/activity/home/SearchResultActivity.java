/*
 * Shows goods matching a keyword. The keyword passed in the starting intent is searched once, and
 * each later IME search action on the top field searches again with the typed text. Both paths go
 * through ajaxSearchList, which shows the inherited dialog and requests results on an io thread
 * using the saved city and coordinates. Back on the main thread it either shows the no-goods label
 * or replaces the list adapter with the new group list. The back image closes the screen.
 */
package com.cyvelix.qicai.view.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.HomeSearchResultEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.StringUtils;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.adapter.HomeSearchResultAdapter;
import com.cyvelix.qicai.view.base.BaseActivity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.iV_searchResult_back)
    ImageView mIvBack;
    @BindView(R.id.top_search)
    EditText mtSearch;
    @BindView(R.id.rl_search_result_list)
    RecyclerView mRlSearchResultList;
    @BindView(R.id.tv_noGoods)
    TextView mtVNoGoods;

    /**
     * Keyword from the intent extra, used only for the first search; later searches take the text
     * straight from the field.
     */
    private String keyword;
    private HomeSearchResultAdapter homeSearchResultAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search_result;
    }

    @Override
    protected void initViews() {
        // Keeps the soft keyboard hidden when the window first shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvBack.setOnClickListener(this);
        mtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; any other action falls through and returns
                // false, which leaves the editor's default behaviour in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the empty check, so it closes even when the
                    // toast is shown.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!StringUtils.isEmpty(mtSearch.getText().toString())) {
                        ajaxSearchList(mtSearch.getText().toString());
                        // Returning true marks the action as consumed; the empty-text branch
                        // returns false after its toast.
                        return true;
                    } else {
                        ToastUtils.showToast(SearchResultActivity.this, "请输入要搜索的商品名称");
                    }
                }

                return false;
            }
        });

    }

    @Override
    protected void doBusiness() {
        // An intent without the extra yields null here, and that null is passed to the search
        // unchanged.
        keyword = getIntent().getStringExtra("keyword");
        ajaxSearchList(keyword);
    }

    private void ajaxSearchList(String keyword) {
        dialog.show();
        // The arguments are, in order: the saved city, the fixed "1", the saved latitude and
        // longitude, the keyword and the fixed "default". City and coordinates are the values
        // MainActivity's location callback saves through saveLatlng.
        Observable<HomeSearchResultEntity> observable = apiService.saveHomeSearchResult(
                SharedAccount.getInstance(getApplicationContext()).getCity(),
                "1", SharedAccount.getInstance(getApplicationContext()).getLat(),
                SharedAccount.getInstance(getApplicationContext()).getLng(),
                keyword, "default");
        // The network call runs on an io thread and the callbacks run on the main thread, which
        // the view changes in onNext require.
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<HomeSearchResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. The dialog is dismissed so it does not stay up, and the
                // list shown before stays as it was.
                Log.d("", "onError: ==============" + e);
                dialog.dismiss();
            }

            @Override
            public void onNext(HomeSearchResultEntity homeSearchResultEntity) {
                dialog.dismiss();
                // Any non-zero code leaves both the label and the list as they were; only the
                // dialog is dismissed.
                if (homeSearchResultEntity.getCode() == 0) {
                    // group_count is compared as the string "0"; any other value shows the list,
                    // whatever group_list holds.
                    if (homeSearchResultEntity.getData().getGroup_count().equals("0")) {
                        mtVNoGoods.setVisibility(View.VISIBLE);
                        mRlSearchResultList.setVisibility(View.GONE);
                    } else {
                        mtVNoGoods.setVisibility(View.GONE);
                        mRlSearchResultList.setVisibility(View.VISIBLE);
                        // A new adapter is built for each result set rather than updating the old
                        // one, so the previous results are dropped entirely.
                        homeSearchResultAdapter = new HomeSearchResultAdapter(homeSearchResultEntity.getData().getGroup_list(), getApplicationContext());
                        mRlSearchResultList.setAdapter(homeSearchResultAdapter);
                        // A grid with span count 1 lays the items out in a single column.
                        mRlSearchResultList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                    }
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iV_searchResult_back:
                finish();
                break;
        }
    }
}
