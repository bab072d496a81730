/*
 * Links VipMallNoPayOrderFragment's two view fields to views in an inflated layout and releases
 * them again. The constructor looks up each view by id in source and casts it to the field's type.
 * unbind nulls the fields so the fragment no longer holds the views, and each binding can be
 * unbound only once.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class VipMallNoPayOrderFragment_ViewBinding implements Unbinder {
    private VipMallNoPayOrderFragment target;

    @UiThread
    public VipMallNoPayOrderFragment_ViewBinding(VipMallNoPayOrderFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes this lookup throw, and the message names
        // the quoted field.
        target.mRlMallAllGoodsOrder = Utils.findRequiredViewAsType(source, R.id.rl_mall_all_goods_order, "field 'mRlMallAllGoodsOrder'", RecyclerView.class);
        target.mTvMallAllGoodsNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_mall_all_goods_no_order, "field 'mTvMallAllGoodsNoOrder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipMallNoPayOrderFragment target = this.target;
        // A second unbind throws here, because the first call sets target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlMallAllGoodsOrder = null;
        target.mTvMallAllGoodsNoOrder = null;
    }
}
