/*
 * Assigns ExpressNewsActivity's two annotated header views by looking up their ids in a view tree,
 * and clears them on unbind. One instance binds one activity and can be unbound once.
 */
package com.cyvelix.qicai.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class ExpressNewsActivity_ViewBinding implements Unbinder {
  private ExpressNewsActivity target;

  @UiThread
  public ExpressNewsActivity_ViewBinding(ExpressNewsActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressNewsActivity_ViewBinding(ExpressNewsActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.ivTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    target.tvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'tvTopCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressNewsActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopLeft = null;
    target.tvTopCenter = null;
  }
}
