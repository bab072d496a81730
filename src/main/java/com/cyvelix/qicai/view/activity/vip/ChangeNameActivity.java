/*
 * Lets the user submit a new nickname and returns it to the calling screen. doBusiness injects the
 * presenter through a Dagger component built from the app's network component. The submit click
 * passes the trimmed text and the stored client, device id and ticket to the presenter, which
 * reports back through the contract's result, failure and loading methods. On code 0 with a
 * non-empty name, the name is saved locally, returned under "back" with RESULT_CODE, and the
 * activity finishes.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerChangeNameComponent;
import com.cyvelix.qicai.di.modules.ChangeNameModule;
import com.cyvelix.qicai.model.entity.ChangeNameEntity;
import com.cyvelix.qicai.presenter.ChangeNameContract;
import com.cyvelix.qicai.presenter.ChangeNamePresenter;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.StringUtils;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.view.ClearEditText;

import javax.inject.Inject;

public class ChangeNameActivity extends BaseActivity implements ChangeNameContract.View{

    /**
     * Filled only by the injection in doBusiness; the submit click in onClick depends on it having
     * run.
     */
    @Inject
    ChangeNamePresenter changeNamePresenter;

    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;

    @BindView(R.id.tv_top_center)
    TextView mTvCenter;

    @BindView(R.id.tv_my_name_change)
    TextView mTvNameChange;

    @BindView(R.id.cl_my_name_change)
    ClearEditText mCtNameChange;

    /**
     * Passed to setResult on success together with the "back" extra.
     */
    public static final int RESULT_CODE = 1;// 返回码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_changename;
    }

    @Override
    protected void initViews() {
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("修改昵称");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvLeft.setOnClickListener(ChangeNameActivity.this);
        mTvNameChange.setOnClickListener(ChangeNameActivity.this);
    }

    @Override
    protected void doBusiness() {
        DaggerChangeNameComponent.builder()
                .changeNameModule(new ChangeNameModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build().injectChangeName(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_my_name_change:
                changeNamePresenter.getChangeNameList(mCtNameChange.getText().toString().trim(), SharedAccount.getInstance(getApplication()).getClient(), SharedAccount.getInstance(getApplication()).getDeviceId(), SharedAccount.getInstance(getApplication()).getTicket());
                break;
        }
    }

    @Override
    public void getChangeNameResult(ChangeNameEntity changeNameEntity) {
        if(changeNameEntity.getCode() == 0){
            // A success reply with an empty field leaves the screen open and shows nothing, while
            // any non-zero code shows the server's message.
            if (!StringUtils.isEmpty(mCtNameChange.getText().toString().trim())) {
                Intent intent = new Intent();
                intent.putExtra("back", mCtNameChange.getText().toString().trim());
                setResult(RESULT_CODE, intent);
                SharedAccount.getInstance(this).saveUserName(mCtNameChange.getText().toString().trim());
                finish();
            }
        }else{
            ToastUtils.showToast(getApplicationContext(), changeNameEntity.getMsg());
        }
    }

    @Override
    public void showOnFailure() {
        ToastUtils.showToast(getApplicationContext(), "请求失败");
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void dismissLoading() {
        dialog.dismiss();
    }
}
