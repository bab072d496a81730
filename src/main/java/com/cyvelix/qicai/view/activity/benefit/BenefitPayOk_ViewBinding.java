/*
 * Butter Knife binding for BenefitPayOk: the constructor fills its four TextView fields from a
 * view tree, and unbind sets them back to null.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class BenefitPayOk_ViewBinding implements Unbinder {
  private BenefitPayOk target;

  @UiThread
  public BenefitPayOk_ViewBinding(BenefitPayOk target) {
    // Searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenefitPayOk_ViewBinding(BenefitPayOk target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view is not a
    // TextView.
    target.mTvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'mTvTopRight'", TextView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mTvPayOkMoney = Utils.findRequiredViewAsType(source, R.id.tv_benefit_pay_ok_money, "field 'mTvPayOkMoney'", TextView.class);
    target.mTvPayOkToMain = Utils.findRequiredViewAsType(source, R.id.tv_benefit_pay_to_main, "field 'mTvPayOkToMain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitPayOk target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTopRight = null;
    target.mTvTopCenter = null;
    target.mTvPayOkMoney = null;
    target.mTvPayOkToMain = null;
  }
}
