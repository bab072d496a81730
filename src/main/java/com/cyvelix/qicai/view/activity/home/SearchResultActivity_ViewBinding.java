/*
 * Looks up four views of a SearchResultActivity by resource id and stores them in its fields, then
 * sets those fields back to null on unbind. The one-argument constructor searches the activity's
 * window, and unbind may run only once per binding.
 */
package com.cyvelix.qicai.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Uses the whole window's decor view as the search root, so the content view must already be set
   * when this runs.
   */
  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iV_searchResult_back, "field 'mIvBack'", ImageView.class);
    target.mtSearch = Utils.findRequiredViewAsType(source, R.id.top_search, "field 'mtSearch'", EditText.class);
    target.mRlSearchResultList = Utils.findRequiredViewAsType(source, R.id.rl_search_result_list, "field 'mRlSearchResultList'", RecyclerView.class);
    target.mtVNoGoods = Utils.findRequiredViewAsType(source, R.id.tv_noGoods, "field 'mtVNoGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mtSearch = null;
    target.mRlSearchResultList = null;
    target.mtVNoGoods = null;
  }
}
