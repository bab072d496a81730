/*
 * Binds five views of the activity's layout into its fields and clears them again: the
 * constructors look up each required view by id under a root view and cast it to the field's type,
 * and unbind nulls every field and the stored target.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.view.ClearEditText;

public class IntegralExchangeMoneyActivity_ViewBinding implements Unbinder {
    private IntegralExchangeMoneyActivity target;

    @UiThread
    public IntegralExchangeMoneyActivity_ViewBinding(IntegralExchangeMoneyActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's inflated
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralExchangeMoneyActivity_ViewBinding(IntegralExchangeMoneyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has another type, so a mismatched layout fails here at bind time.
        target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
        target.mClIntegralExchangeMoney = Utils.findRequiredViewAsType(source, R.id.cl_integral_exchange_money, "field 'mClIntegralExchangeMoney'", ClearEditText.class);
        target.mTvIntegralExchangeMoney = Utils.findRequiredViewAsType(source, R.id.tv_integral_exchange_money, "field 'mTvIntegralExchangeMoney'", TextView.class);
        target.mTvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_Score, "field 'mTvMyScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralExchangeMoneyActivity target = this.target;
        // A second unbind throws instead of passing silently; target is cleared before the fields
        // so this check holds on the next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCenter = null;
        target.mIvLeft = null;
        target.mClIntegralExchangeMoney = null;
        target.mTvIntegralExchangeMoney = null;
        target.mTvMyScore = null;
    }
}
