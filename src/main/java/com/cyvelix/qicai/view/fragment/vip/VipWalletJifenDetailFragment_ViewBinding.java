/*
 * Links VipWalletJifenDetailFragment's list and placeholder fields to views in an inflated layout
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

public class VipWalletJifenDetailFragment_ViewBinding implements Unbinder {
    private VipWalletJifenDetailFragment target;

    @UiThread
    public VipWalletJifenDetailFragment_ViewBinding(VipWalletJifenDetailFragment target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view has another type, and the message
        // names the quoted field.
        target.mRlWalletJifen = Utils.findRequiredViewAsType(source, R.id.rl_wallet_jifen, "field 'mRlWalletJifen'", RecyclerView.class);
        target.mLlWalletJifen = Utils.findRequiredViewAsType(source, R.id.all_wallet_jifen, "field 'mLlWalletJifen'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipWalletJifenDetailFragment target = this.target;
        // Calling unbind twice throws, since target is set to null on the first call before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlWalletJifen = null;
        target.mLlWalletJifen = null;
    }
}
