/*
 * Assigns GroupActivity's six annotated fields (banner, back icon, two grids and two section rows)
 * from a view tree, and nulls them on unbind. The one-argument constructor searches the activity's
 * decor view. The two-argument form accepts any root that holds these ids. Unbinding is allowed
 * once per instance.
 */
package com.cyvelix.qicai.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.youth.banner.Banner;

public class GroupActivity_ViewBinding implements Unbinder {
  private GroupActivity target;

  @UiThread
  public GroupActivity_ViewBinding(GroupActivity target) {
    // Uses the decor view as the root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupActivity_ViewBinding(GroupActivity target, View source) {
    this.target = target;

    // Any id missing from the source, or bound to a view of a different type, makes its lookup
    // fail with the quoted field name in the message.
    target.mBbHome = Utils.findRequiredViewAsType(source, R.id.bb_home, "field 'mBbHome'", Banner.class);
    target.mIvGroupBack = Utils.findRequiredViewAsType(source, R.id.iv_group_back, "field 'mIvGroupBack'", ImageView.class);
    target.mRlSelf = Utils.findRequiredViewAsType(source, R.id.rl_group_self, "field 'mRlSelf'", RecyclerView.class);
    target.mRlTogether = Utils.findRequiredViewAsType(source, R.id.rl_group_together, "field 'mRlTogether'", RecyclerView.class);
    target.mLlSelf = Utils.findRequiredViewAsType(source, R.id.ll_self, "field 'mLlSelf'", LinearLayout.class);
    target.mLlTravel = Utils.findRequiredViewAsType(source, R.id.ll_group_travel, "field 'mLlTravel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBbHome = null;
    target.mIvGroupBack = null;
    target.mRlSelf = null;
    target.mRlTogether = null;
    target.mLlSelf = null;
    target.mLlTravel = null;
  }
}
