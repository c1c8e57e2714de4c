/*
 * Connects UpGradeAllianceActivity to its inflated layout. The constructor finds each of fourteen
 * views by id under source and stores it in the matching activity field. For ten of them, it also
 * keeps the view and installs a click listener that forwards to target.onClick. findRequiredView
 * and castView throw IllegalStateException when an id is missing or has another type, so a layout
 * mismatch surfaces at bind time. unbind reverses the work by nulling the fields and removing the
 * ten listeners, and it may run only once per binding.
 */
package com.elberio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberio.R;

public class UpGradeAllianceActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private UpGradeAllianceActivity target;

  /**
   * These view fields are kept only so unbind can remove the listeners. The four display-only
   * TextViews have no such field.
   */
  private View viewHehuorenBack;
  private View viewHehuorenJinpai;
  private View viewHehuorenYinpai;
  private View viewTongpaipaiLl;
  private View viewJinpaiLl;
  private View viewYinpaiLl;
  private View viewHehuorenXieyiRl;
  private View viewHehuorenTongpai;
  private View viewHehuorenTuichu;
  private View viewTuichuTiaojian;

  @UiThread
  public UpGradeAllianceActivity_ViewBinding(final UpGradeAllianceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hehuoren_back, "field 'hehuorenBack' and method 'onClick'");
    target.hehuorenBack = Utils.castView(view, R.id.hehuoren_back, "field 'hehuorenBack'", ImageView.class);
    viewHehuorenBack = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's re-enable post
    // has run on the main thread, so a quick double tap forwards one onClick. Its enabled flag is
    // static and shared by all such listeners, so a near-simultaneous tap on another bound view is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view, and its id picks the case in the activity's switch.
        target.onClick(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.hehuorenMoney = Utils.findRequiredViewAsType(source, R.id.hehuoren_money, "field 'hehuorenMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hehuoren_jinpai, "field 'hehuorenJinpai' and method 'onClick'");
    target.hehuorenJinpai = Utils.castView(view, R.id.hehuoren_jinpai, "field 'hehuorenJinpai'", ImageView.class);
    viewHehuorenJinpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hehuoren_yinpai, "field 'hehuorenYinpai' and method 'onClick'");
    target.hehuorenYinpai = Utils.castView(view, R.id.hehuoren_yinpai, "field 'hehuorenYinpai'", ImageView.class);
    viewHehuorenYinpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hehuoren_tongpai, "field 'hehuorenTongpai' and method 'onClick'");
    target.hehuorenTongpai = Utils.castView(view, R.id.hehuoren_tongpai, "field 'hehuorenTongpai'", ImageView.class);
    viewHehuorenTongpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hehuoren_xieyi_rl, "field 'hehuorenXieyiRl' and method 'onClick'");
    target.hehuorenXieyiRl = Utils.castView(view, R.id.hehuoren_xieyi_rl, "field 'hehuorenXieyiRl'", RelativeLayout.class);
    viewHehuorenXieyiRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hehuoren_tuichu, "field 'hehuorenTuichu' and method 'onClick'");
    target.hehuorenTuichu = Utils.castView(view, R.id.hehuoren_tuichu, "field 'hehuorenTuichu'", TextView.class);
    viewHehuorenTuichu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jinpai = Utils.findRequiredViewAsType(source, R.id.jinpai, "field 'jinpai'", TextView.class);
    target.yinpai = Utils.findRequiredViewAsType(source, R.id.yinpai, "field 'yinpai'", TextView.class);
    target.tongpai = Utils.findRequiredViewAsType(source, R.id.tongpai, "field 'tongpai'", TextView.class);
    // The three row layouts receive forwarding listeners like the buttons, and the debounce flag
    // covers them as well.
    view = Utils.findRequiredView(source, R.id.jinpai_ll, "field 'jinpaiLl' and method 'onClick'");
    target.jinpaiLl = Utils.castView(view, R.id.jinpai_ll, "field 'jinpaiLl'", LinearLayout.class);
    viewJinpaiLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinpai_ll, "field 'yinpaiLl' and method 'onClick'");
    target.yinpaiLl = Utils.castView(view, R.id.yinpai_ll, "field 'yinpaiLl'", LinearLayout.class);
    viewYinpaiLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongpaipai_ll, "field 'tongpaipaiLl' and method 'onClick'");
    target.tongpaipaiLl = Utils.castView(view, R.id.tongpaipai_ll, "field 'tongpaipaiLl'", LinearLayout.class);
    viewTongpaipaiLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tuichuTiaojian is cast to TextView and wired for clicks in the same way.
    view = Utils.findRequiredView(source, R.id.tuichu_tiaojian, "field 'tuichuTiaojian' and method 'onClick'");
    target.tuichuTiaojian = Utils.castView(view, R.id.tuichu_tiaojian, "field 'tuichuTiaojian'", TextView.class);
    viewTuichuTiaojian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper means any subclass overriding unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpGradeAllianceActivity target = this.target;
    // A second call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbinding.
    target.hehuorenBack = null;
    target.hehuorenMoney = null;
    target.hehuorenJinpai = null;
    target.hehuorenYinpai = null;
    target.hehuorenTongpai = null;
    target.hehuorenXieyiRl = null;
    target.hehuorenTuichu = null;
    target.jinpai = null;
    target.yinpai = null;
    target.tongpai = null;
    target.jinpaiLl = null;
    target.yinpaiLl = null;
    target.tongpaipaiLl = null;
    target.tuichuTiaojian = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable and makes later taps reach nothing.
    viewHehuorenBack.setOnClickListener(null);
    viewHehuorenBack = null;
    viewHehuorenJinpai.setOnClickListener(null);
    viewHehuorenJinpai = null;
    viewHehuorenYinpai.setOnClickListener(null);
    viewHehuorenYinpai = null;
    viewTongpaipaiLl.setOnClickListener(null);
    viewTongpaipaiLl = null;
    viewJinpaiLl.setOnClickListener(null);
    viewJinpaiLl = null;
    viewYinpaiLl.setOnClickListener(null);
    viewYinpaiLl = null;
    viewHehuorenXieyiRl.setOnClickListener(null);
    viewHehuorenXieyiRl = null;
    viewHehuorenTongpai.setOnClickListener(null);
    viewHehuorenTongpai = null;
    viewHehuorenTuichu.setOnClickListener(null);
    viewHehuorenTuichu = null;
    viewTuichuTiaojian.setOnClickListener(null);
    viewTuichuTiaojian = null;
  }
}
