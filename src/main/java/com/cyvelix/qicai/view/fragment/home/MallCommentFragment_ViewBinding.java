/*
 * Connects MallCommentFragment's two view fields to the views with ids rl_mall_comment and
 * tv_mall_comment inside the given root, and clears them again on unbind.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class MallCommentFragment_ViewBinding implements Unbinder {
  private MallCommentFragment target;

  @UiThread
  public MallCommentFragment_ViewBinding(MallCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type. The
    // quoted field name goes into that message.
    target.mRlMallComment = Utils.findRequiredViewAsType(source, R.id.rl_mall_comment, "field 'mRlMallComment'", RecyclerView.class);
    target.mTvMallComment = Utils.findRequiredViewAsType(source, R.id.tv_mall_comment, "field 'mTvMallComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCommentFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMallComment = null;
    target.mTvMallComment = null;
  }
}
