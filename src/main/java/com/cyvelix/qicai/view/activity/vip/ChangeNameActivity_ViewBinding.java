/*
 * Looks up the four views that ChangeNameActivity uses for its title bar and name-editing form,
 * stores them in the activity's fields, and nulls them again in unbind. The one-argument
 * constructor searches the activity's window, and unbind can succeed only once.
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

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  @UiThread
  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // its message names the field, so a layout mismatch fails here rather than as a later null.
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    target.mCtNameChange = Utils.findRequiredViewAsType(source, R.id.cl_my_name_change, "field 'mCtNameChange'", ClearEditText.class);
    target.mTvNameChange = Utils.findRequiredViewAsType(source, R.id.tv_my_name_change, "field 'mTvNameChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNameActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of touching an
    // activity it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mCtNameChange = null;
    target.mTvNameChange = null;
  }
}
