/*
 * Connects a DingDanActivity.DingDanAdapter to one view. The constructor sends clicks on source to
 * the adapter's onClick through ButterKnife's DebouncingOnClickListener, and unbind removes that
 * listener and drops both references.
 */
package com.elberio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class DingDanActivity$DingDanAdapter_ViewBinding implements Unbinder {
  private DingDanActivity.DingDanAdapter target;

  private View source;

  @UiThread
  public DingDanActivity$DingDanAdapter_ViewBinding(final DingDanActivity.DingDanAdapter target,
      View source) {
    this.target = target;

    this.source = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDanActivity.DingDanAdapter target = this.target;
    // target is nulled just below, so a second unbind fails here and each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.source.setOnClickListener(null);
    this.source = null;
  }
}
