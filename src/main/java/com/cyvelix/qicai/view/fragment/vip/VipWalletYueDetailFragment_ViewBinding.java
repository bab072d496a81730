/*
 * Links VipWalletYueDetailFragment's list and placeholder fields to views in an inflated layout
 * and releases them again. The constructor finds each view by id in source and casts it. unbind
 * nulls both fields, and each binding can be unbound only once.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class VipWalletYueDetailFragment_ViewBinding implements Unbinder {
    private VipWalletYueDetailFragment target;

    @UiThread
    public VipWalletYueDetailFragment_ViewBinding(VipWalletYueDetailFragment target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view has another type, and the message
        // names the quoted field.
        target.mRlWalletYue = Utils.findRequiredViewAsType(source, R.id.rl_wallet_yue, "field 'mRlWalletYue'", RecyclerView.class);
        target.mLlWalletYue = Utils.findRequiredViewAsType(source, R.id.all_wallet_yue, "field 'mLlWalletYue'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipWalletYueDetailFragment target = this.target;
        // A repeated unbind throws, since the first call sets target to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlWalletYue = null;
        target.mLlWalletYue = null;
    }
}
