/*
 * Binds SCdingFragment's recycler and refresh views from its inflated root and clears them on
 * unbind. Both ids are required, so a missing id or a view of another class stops binding with an
 * IllegalStateException.
 */
package com.elberio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberio.R;
import com.elberio.view.LoadMoreRecyclerView;
import com.elberio.view.RecycleRefreshLayout;

public class SCdingFragment_ViewBinding implements Unbinder {
  private SCdingFragment target;

  @UiThread
  public SCdingFragment_ViewBinding(SCdingFragment target, View source) {
    this.target = target;

    target.scdingdanRecycleView = Utils.findRequiredViewAsType(source, R.id.scdingdan_recycle_view, "field 'scdingdanRecycleView'", LoadMoreRecyclerView.class);
    target.scdingdanRefresh = Utils.findRequiredViewAsType(source, R.id.scdingdan_refresh, "field 'scdingdanRefresh'", RecycleRefreshLayout.class);
  }

  /**
   * Clears this.target first so a second unbind throws, then nulls both fragment fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    SCdingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scdingdanRecycleView = null;
    target.scdingdanRefresh = null;
  }
}
