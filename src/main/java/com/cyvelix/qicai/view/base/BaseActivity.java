/*
 * Base for screens. onCreate sets the layout from getLayoutId(), binds views, builds a loading
 * dialog and fetches the shared ApiService, then calls initViews, initEvents and doBusiness in
 * that order. Subclasses fill in those four steps and get toast and start-activity helpers.
 */
package com.cyvelix.qicai.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.util.ToastUtils;

import butterknife.ButterKnife;

/**
 * 所有界面的基类: 设布局, 绑定控件, 建好加载框和 ApiService, 再依次调用
 * initViews / initEvents / doBusiness
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected ApiService apiService;

    protected MaterialDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or ButterKnife finds no views to bind.
        setContentView(getLayoutId());
        // 不在 onDestroy 里解绑: 有的界面在 super.onDestroy() 之后还用控件
        ButterKnife.bind(this);
        // An indeterminate spinner dialog; it is only built here and stays hidden until show() is
        // called.
        dialog = new MaterialDialog.Builder(this)
                .content("加载中...")
                .progress(true, 0)
                .build();
        // This is done before the three hooks, so initViews, initEvents and doBusiness can already
        // use dialog and apiService.
        apiService = App.getInstance().getNetComponent().getApiService();
        initViews();
        initEvents(savedInstanceState);
        doBusiness();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initEvents(Bundle savedInstanceState);

    protected abstract void doBusiness();

    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
