/*
 * Finds the splash advertisement ImageView and the CountDownProgress in a SplashActivity's window
 * and assigns them to its fields. unbind clears both fields and may be called only once.
 */
package com.cyvelix.qicai.view.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.view.CountDownProgress;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mIvSplashAdvertisement = Utils.findRequiredViewAsType(source, R.id.iv_splash_advertisement, "field 'mIvSplashAdvertisement'", ImageView.class);
    // Throws if cp_splash is absent or is not a CountDownProgress.
    target.mCpSplash = Utils.findRequiredViewAsType(source, R.id.cp_splash, "field 'mCpSplash'", CountDownProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A repeated unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSplashAdvertisement = null;
    target.mCpSplash = null;
  }
}
