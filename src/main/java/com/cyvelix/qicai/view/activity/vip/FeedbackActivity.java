/*
 * Shows a feedback form with content and phone fields and sends the trimmed text to an injected
 * presenter when the submit button is tapped. Layout, view setup, click wiring and Dagger
 * injection come through the BaseActivity hooks. The activity is the contract view that results
 * arrive on: a result with code 0 thanks the user and closes the screen, and any other code shows
 * the server message.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerFeedbackComponent;
import com.cyvelix.qicai.di.modules.FeedbackModule;
import com.cyvelix.qicai.model.entity.FeedbackEntity;
import com.cyvelix.qicai.presenter.FeedbackContract;
import com.cyvelix.qicai.presenter.FeedbackPresenter;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity implements FeedbackContract.View {

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.et_feedback_content)
    EditText mEtFeedbackContent;
    @BindView(R.id.et_feedback_phone)
    EditText mEtFeedbackPhone;
    @BindView(R.id.btn_feedback_up)
    Button mBtnFeedbackUp;
    @Inject
    FeedbackPresenter feedbackPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("意见反馈");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Both clicks go to this activity's onClick, which tells them apart by view id.
        mIvTopLeft.setOnClickListener(this);
        mBtnFeedbackUp.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // Builds the component from a module holding this activity as the view plus the app-wide
        // network component, then fills feedbackPresenter, which stays null until this runs.
        DaggerFeedbackComponent.builder().
                feedbackModule(new FeedbackModule(this)).
                netComponent(App.getInstance().getNetComponent()).
                build().injectFeedback(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;

            case R.id.btn_feedback_up:
                // Inputs are only trimmed here, so blank fields reach the presenter as empty
                // strings.
                feedbackPresenter.getFeedbackList(mEtFeedbackContent.getText().toString().trim(),
                        mEtFeedbackPhone.getText().toString().trim());
                break;
            default:
                break;

        }
    }

    @Override
    public void getFeedbackResult(FeedbackEntity feedbackEntity) {
        // Code 0 means success; for any other code the text from getMsg is shown and the form
        // stays open for another try.
        if (feedbackEntity.getCode() == 0) {
            ToastUtils.showToast(getApplicationContext(), "感谢您的反馈");
            finish();
        } else {
            ToastUtils.showToast(getApplicationContext(), feedbackEntity.getMsg());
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
