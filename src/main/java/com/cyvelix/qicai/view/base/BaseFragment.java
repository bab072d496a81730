/*
 * Base for fragments, with the same flow as the activity base but run in onCreateView. It inflates
 * the layout, binds views, builds the loading dialog and fetches ApiService, then runs initViews,
 * initEvents and doBusiness before returning the view.
 */
package com.cyvelix.qicai.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.util.ToastUtils;

import butterknife.ButterKnife;

/**
 * 所有 Fragment 的基类: 填充布局, 绑定控件, 建好加载框和 ApiService, 再依次调用
 * initViews / initEvents / doBusiness
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected ApiService apiService;

    protected MaterialDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // 不解绑: 有的 Fragment 在 super.onDestroy() 之后还用控件
        ButterKnife.bind(this, view);
        // getActivity() is the host activity here, since onCreateView runs after the fragment is
        // attached.
        dialog = new MaterialDialog.Builder(getActivity())
                .content("加载中...")
                .progress(true, 0)
                .build();
        apiService = App.getInstance().getNetComponent().getApiService();
        // These hooks run on every onCreateView call. When a pager page's view is rebuilt,
        // initViews, initEvents and doBusiness run again, and dialog and apiService are assigned
        // anew.
        initViews();
        initEvents(savedInstanceState);
        doBusiness();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initEvents(Bundle savedInstanceState);

    protected abstract void doBusiness();

    public void showToast(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
