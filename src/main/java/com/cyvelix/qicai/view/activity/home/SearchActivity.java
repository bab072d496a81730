/*
 * Collects a product search keyword and opens SearchResultActivity with it in the extra keyword.
 * The search button and the keyboard's search action both go through search, which trims the text
 * and turns away an empty keyword with a toast.
 */
package com.cyvelix.qicai.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.StringUtils;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;

/**
 * 搜索商品: 输入关键字, 点"搜索"或键盘的搜索键后带 keyword 打开搜索结果页; 空关键字不搜
 */
public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private EditText mEtSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initViews() {
        mEtSearch = findViewById(R.id.et_search_keyword);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        findViewById(R.id.iv_search_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        mEtSearch.setOnEditorActionListener(this);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            // Returning true consumes the search action; other editor actions return false and get
            // their default handling.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void search() {
        // Trimmed first, so "  tea " is sent as "tea" and text of only spaces counts as empty.
        String keyword = mEtSearch.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showToast(this, "请输入要搜索的商品名称");
            return;
        }
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        // This page is not finished, so back from the results returns here with the keyword still
        // typed.
        startActivity(intent);
    }
}
