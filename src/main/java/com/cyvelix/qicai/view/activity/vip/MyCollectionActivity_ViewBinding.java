/*
 * Connects MyCollectionActivity's header views, top bar and the two tab labels to their layout
 * ids, and clears them on unbind. The two-argument constructor looks up each id under the given
 * root and casts it to the field's type. The one-argument constructor uses the activity's window
 * as that root.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // The decor view is the search root, so this needs the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.main_top = Utils.findRequiredViewAsType(source, R.id.main_top, "field 'main_top'", RelativeLayout.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.tv_collection_goods, "field 'goods'", TextView.class);
    target.shops = Utils.findRequiredViewAsType(source, R.id.tv_collection_shops, "field 'shops'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.main_top = null;
    target.goods = null;
    target.shops = null;
  }
}
