/*
 * Connects CartActivity's bound view fields to the views in its layout and clears them again. The
 * one-argument constructor looks them up in the activity window's decor view, and unbind sets
 * every field back to null and may run only once.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the description string names the
    // field in the exception if it does not.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    // The edit toggle field maps to the tv_top_right id, which is why CartActivity's onClick
    // handles it under that id.
    target.id_tv_edit_all = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'id_tv_edit_all'", TextView.class);
    target.id_cb_select_all = Utils.findRequiredViewAsType(source, R.id.id_cb_select_all, "field 'id_cb_select_all'", CheckBox.class);
    target.id_ll_normal_all_state = Utils.findRequiredViewAsType(source, R.id.id_ll_normal_all_state, "field 'id_ll_normal_all_state'", LinearLayout.class);
    target.id_ll_editing_all_state = Utils.findRequiredViewAsType(source, R.id.id_ll_editing_all_state, "field 'id_ll_editing_all_state'", LinearLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.id_elv_listview, "field 'expandableListView'", ExpandableListView.class);
    target.id_rl_cart_is_empty = Utils.findRequiredViewAsType(source, R.id.id_rl_cart_is_empty, "field 'id_rl_cart_is_empty'", RelativeLayout.class);
    target.id_rl_foot = Utils.findRequiredViewAsType(source, R.id.id_rl_foot, "field 'id_rl_foot'", RelativeLayout.class);
    target.id_tv_delete_all = Utils.findRequiredViewAsType(source, R.id.id_tv_delete_all, "field 'id_tv_delete_all'", TextView.class);
    target.id_tv_totalCount_jiesuan = Utils.findRequiredViewAsType(source, R.id.id_tv_totalCount_jiesuan, "field 'id_tv_totalCount_jiesuan'", TextView.class);
    target.id_tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.id_tv_totalPrice, "field 'id_tv_totalPrice'", TextView.class);
    target.id_ll_cart_normal = Utils.findRequiredViewAsType(source, R.id.id_ll_cart_normal, "field 'id_ll_cart_normal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // target is the once-only marker: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvCenter = null;
    target.id_tv_edit_all = null;
    target.id_cb_select_all = null;
    target.id_ll_normal_all_state = null;
    target.id_ll_editing_all_state = null;
    target.expandableListView = null;
    target.id_rl_cart_is_empty = null;
    target.id_rl_foot = null;
    target.id_tv_delete_all = null;
    target.id_tv_totalCount_jiesuan = null;
    target.id_tv_totalPrice = null;
    target.id_ll_cart_normal = null;
  }
}
