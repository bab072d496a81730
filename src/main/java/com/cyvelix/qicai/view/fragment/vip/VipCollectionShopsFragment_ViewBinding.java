/*
 * Binds the three view fields of VipCollectionShopsFragment to views found in an inflated layout,
 * and unbind sets those fields back to null.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class VipCollectionShopsFragment_ViewBinding implements Unbinder {
  private VipCollectionShopsFragment target;

  @UiThread
  public VipCollectionShopsFragment_ViewBinding(VipCollectionShopsFragment target, View source) {
    this.target = target;

    // The lookup throws if source has no view with this id or the view has the wrong type, and the
    // quoted field name is named in the error.
    target.mRlCollectionGood = Utils.findRequiredViewAsType(source, R.id.rl_collection_good, "field 'mRlCollectionGood'", RecyclerView.class);
    target.mLlCollectionGood = Utils.findRequiredViewAsType(source, R.id.ll_collection_good, "field 'mLlCollectionGood'", LinearLayout.class);
    target.mTvCollectionGoodGo = Utils.findRequiredViewAsType(source, R.id.tv_collection_good_go, "field 'mTvCollectionGoodGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCollectionShopsFragment target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment keeps no references to these views.
    target.mRlCollectionGood = null;
    target.mLlCollectionGood = null;
    target.mTvCollectionGoodGo = null;
  }
}
