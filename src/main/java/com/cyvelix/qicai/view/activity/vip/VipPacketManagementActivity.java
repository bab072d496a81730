/*
 * Management screen whose only behavior is a level picker: tapping the choose row opens a
 * single-choice MaterialDialog that lists R.array.VipChoose. initViews and doBusiness are empty,
 * so nothing is loaded or saved.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;

/**
 * 红包管理页面
 */
public class VipPacketManagementActivity extends BaseActivity {

    @BindView(R.id.all_vip_management_choose)
    LinearLayout mLlVipManagementChoose;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_packet_management;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mLlVipManagementChoose.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_vip_management_choose:
                // The item at index 2 starts selected. The callback only shows the picked index
                // and label in a toast; for example, picking the first item shows "0: " followed
                // by its text. Returning true lets the selection be accepted.
                new MaterialDialog.Builder(this)
                        .title("等级选择")
                        .items(R.array.VipChoose)
                        .itemsCallbackSingleChoice(2, (dialog1, view, which, text) -> {
                            ToastUtils.showToast(getApplicationContext(), which + ": " + String.valueOf(text));
                            return true;
                        })
                        .positiveText("确定")
                        .show();
                break;
        }
    }
}
