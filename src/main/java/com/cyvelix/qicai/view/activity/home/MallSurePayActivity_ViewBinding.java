/*
 * Binds the views that MallSurePayActivity reads by id and releases them again. The constructor
 * looks up each annotated field's view under the given root and assigns it to the activity. unbind
 * clears those references and the target, and may be called only once.
 */
package com.cyvelix.qicai.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class MallSurePayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null state is what makes a second unbind throw.
     */
    private MallSurePayActivity target;

    @UiThread
    public MallSurePayActivity_ViewBinding(MallSurePayActivity target) {
        // Uses the window's decor view as root, so it must run after the activity's layout is set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallSurePayActivity_ViewBinding(MallSurePayActivity target, View source) {
        this.target = target;

        // Each lookup throws, with the field name in its message, if the id is missing under
        // source or the view has another type, so a layout mismatch shows up at bind time instead
        // of as a later null.
        target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
        target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
        target.mTvSurePay = Utils.findRequiredViewAsType(source, R.id.tv_sure_pay, "field 'mTvSurePay'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.iv_surepay_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_surepay_price, "field 'mTvPrice'", TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mall_surepay_totalp, "field 'mTvTotalPrice'", TextView.class);
        target.mTvshiji = Utils.findRequiredViewAsType(source, R.id.shiji, "field 'mTvshiji'", TextView.class);
        target.mTvBPrice = Utils.findRequiredViewAsType(source, R.id.tv_sure_price, "field 'mTvBPrice'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_surepay_img, "field 'mIvImg'", ImageView.class);
        target.mLlMallSurePayZhifubao = Utils.findRequiredViewAsType(source, R.id.all_mall_sure_pay_zhifubao, "field 'mLlMallSurePayZhifubao'", LinearLayout.class);
        target.mCbMallSurePayZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_mall_sure_pay_zhifubao, "field 'mCbMallSurePayZhifubao'", CheckBox.class);
        target.mLlMallSurePayWeixin = Utils.findRequiredViewAsType(source, R.id.all_benefit_sure_pay_weixin, "field 'mLlMallSurePayWeixin'", LinearLayout.class);
        target.mCbMallSurePayWeixin = Utils.findRequiredViewAsType(source, R.id.cb_benefit_sure_pay_weixin, "field 'mCbMallSurePayWeixin'", CheckBox.class);
        target.mSc = Utils.findRequiredViewAsType(source, R.id.sc_use, "field 'mSc'", SwitchCompat.class);
        target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_uc_score_total, "field 'mTvTotalScore'", TextView.class);
        target.mTvUseScore = Utils.findRequiredViewAsType(source, R.id.tv_uc_score_use, "field 'mTvUseScore'", TextView.class);
        target.mTvUseScoreOne = Utils.findRequiredViewAsType(source, R.id.tv_uc_score_useone, "field 'mTvUseScoreOne'", TextView.class);
        target.mTvUseScoreTwo = Utils.findRequiredViewAsType(source, R.id.tv_uc_score_usetwo, "field 'mTvUseScoreTwo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes target into a local and clears the field before nulling views, so any repeat call
        // reaches the exception.
        MallSurePayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference so the activity no longer holds the layout's views after
        // unbind.
        target.mIvTopLeft = null;
        target.mTvTopCenter = null;
        target.mTvSurePay = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
        target.mTvTotalPrice = null;
        target.mTvshiji = null;
        target.mTvBPrice = null;
        target.mIvImg = null;
        target.mLlMallSurePayZhifubao = null;
        target.mCbMallSurePayZhifubao = null;
        target.mLlMallSurePayWeixin = null;
        target.mCbMallSurePayWeixin = null;
        target.mSc = null;
        target.mTvTotalScore = null;
        target.mTvUseScore = null;
        target.mTvUseScoreOne = null;
        target.mTvUseScoreTwo = null;
    }
}
