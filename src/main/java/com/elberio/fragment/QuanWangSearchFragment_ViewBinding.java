/*
 * Wires QuanWangSearchFragment to its layout with ButterKnife: seven views found by id in source
 * go into the fragment's fields, and five of them call onClick. Lookups throw when an id is
 * missing or a view has another type. The five clickable views are also kept here, so unbind can
 * null the fragment's fields and take the listeners off; a second unbind throws.
 */
package com.elberio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberio.R;

/**
 * Binds the search fragment's sort tabs, list, back-to-top button and tab row, and routes the
 * clicks of the four tabs and the back-to-top button to its onClick; unbind undoes both.
 */
public class QuanWangSearchFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind uses that to refuse a second call.
   */
  private QuanWangSearchFragment target;

  /**
   * Kept only so unbind can remove this view's listener, like the four View fields after it.
   */
  private View quanwangZongheView;

  private View quanwangXiaoliangView;

  private View quanwangJiageView;

  private View quanwangShaixuanView;

  private View quanwangZhidingView;

  @UiThread
  public QuanWangSearchFragment_ViewBinding(QuanWangSearchFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.quanwang_zonghe, "field 'quanwangZonghe' and method 'onClick'");
    // The four sort tabs are CheckBoxes, so a tap both toggles the box and calls onClick.
    target.quanwangZonghe = Utils.castView(view, R.id.quanwang_zonghe, "field 'quanwangZonghe'", CheckBox.class);
    quanwangZongheView = view;
    // Debounced: after one tap, taps on any debounced view are dropped until a re-enable posted to
    // the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five share onClick, which gets the tapped view as v to tell them apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanwang_xiaoliang, "field 'quanwangXiaoliang' and method 'onClick'");
    target.quanwangXiaoliang = Utils.castView(view, R.id.quanwang_xiaoliang, "field 'quanwangXiaoliang'", CheckBox.class);
    quanwangXiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanwang_jiage, "field 'quanwangJiage' and method 'onClick'");
    target.quanwangJiage = Utils.castView(view, R.id.quanwang_jiage, "field 'quanwangJiage'", CheckBox.class);
    quanwangJiageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanwang_shaixuan, "field 'quanwangShaixuan' and method 'onClick'");
    target.quanwangShaixuan = Utils.castView(view, R.id.quanwang_shaixuan, "field 'quanwangShaixuan'", CheckBox.class);
    quanwangShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list needs no listener, so it is found and cast in one call.
    target.quanwangRv = Utils.findRequiredViewAsType(source, R.id.quanwang_rv, "field 'quanwangRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.quanwang_zhiding, "field 'quanwangZhiding' and method 'onClick'");
    target.quanwangZhiding = Utils.castView(view, R.id.quanwang_zhiding, "field 'quanwangZhiding'", ImageView.class);
    quanwangZhidingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tab row is stored but not clickable, so it has no View field here.
    target.quanwangPaixuLl = Utils.findRequiredViewAsType(source, R.id.quanwang_paixu_ll, "field 'quanwangPaixuLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanWangSearchFragment target = this.target;
    // Reached on a second unbind, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding its old views after they are gone, which
    // matters because a fragment can outlive its views.
    target.quanwangZonghe = null;
    target.quanwangXiaoliang = null;
    target.quanwangJiage = null;
    target.quanwangShaixuan = null;
    target.quanwangRv = null;
    target.quanwangZhiding = null;
    target.quanwangPaixuLl = null;

    // Removing each listener drops the anonymous class that holds the fragment from the view.
    quanwangZongheView.setOnClickListener(null);
    quanwangZongheView = null;
    quanwangXiaoliangView.setOnClickListener(null);
    quanwangXiaoliangView = null;
    quanwangJiageView.setOnClickListener(null);
    quanwangJiageView = null;
    quanwangShaixuanView.setOnClickListener(null);
    quanwangShaixuanView = null;
    quanwangZhidingView.setOnClickListener(null);
    quanwangZhidingView = null;
  }
}
