/*
 * Wires the views of the fragment's layout into MyFragment's fields and routes their clicks to its
 * onViewClicked handlers. The constructor looks up each id under the given root view and casts it
 * to the field's declared type. For each clickable id it also attaches a debouncing listener and
 * keeps its own reference to that view. unbind undoes both halves: it nulls the fragment's view
 * fields, then uses the kept references to detach every listener it attached. The constructor
 * needs an inflated source view, and unbind may run only once per binding.
 */
package com.elberio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberio.R;
import com.liji.circleimageview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private MyFragment target;

  /**
   * Each of the 18 ...View fields keeps a clickable view found in the constructor. unbind can then
   * remove its listener even after the fragment's own field has been cleared.
   */
  private View wdBtimgMsgView;

  private View wdBtimgSettingView;

  private View edTextLvView;

  private View wdBtDaifkView;

  private View wdBtYifkView;

  private View wdBtSuccessView;

  private View wdBtWuxiaoView;

  private View wdBtQiandaoView;

  private View wdBtYaoqingjlView;

  private View wdBtHelpcenterView;

  private View wdRlInfoView;

  private View wdnoBtLoginView;

  private View wdnoBtimgSettingView;

  private View wdBtQuanbuView;

  private View wdBtrlKeyongyeView;

  private View kuaisuZhuanquYongjinView;

  private View wdTextDengjiView;

  /**
   * The binding's only reference to the wd_bt_anquancenter view, because the fragment gets no
   * field for it, only its clicks.
   */
  private View wdBtAnquancenterView;

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType. A layout that lacks any
   * of these ids, or has one with an incompatible class, therefore fails here with an
   * IllegalStateException. That exception's message is built from the quoted description, and
   * nothing is bound lazily.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable id. It holds the view just found while the view is cast into the
    // fragment field, stored in the matching ...View field and given a listener.
    View view;
    // The description names both the field and the handler, so an error for a missing id reports
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.wd_btimg_msg, "field 'wdBtimgMsg' and method 'onViewClicked'");
    target.wdBtimgMsg = Utils.castView(view, R.id.wd_btimg_msg, "field 'wdBtimgMsg'", ImageView.class);
    wdBtimgMsgView = view;
    // The anonymous listener captures target, so this view keeps the fragment reachable until
    // unbind removes the listener. DebouncingOnClickListener drops clicks that arrive before the
    // previous click has been released, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The same handler serves every clickable id below. The clicked view it receives is the
        // only thing that differs between these calls.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_btimg_setting, "field 'wdBtimgSetting' and method 'onViewClicked'");
    target.wdBtimgSetting = Utils.castView(view, R.id.wd_btimg_setting, "field 'wdBtimgSetting'", ImageView.class);
    wdBtimgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are found and cast in one step. No listener and no binding-side reference
    // are kept for them.
    target.wdBtimgTouxiang = Utils.findRequiredViewAsType(source, R.id.wd_btimg_touxiang, "field 'wdBtimgTouxiang'", CircleImageView.class);
    target.wdTextName = Utils.findRequiredViewAsType(source, R.id.wd_text_name, "field 'wdTextName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wd_text_lv, "field 'edTextLv' and method 'onViewClicked'");
    target.edTextLv = Utils.castView(view, R.id.wd_text_lv, "field 'edTextLv'", TextView.class);
    edTextLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wdTextAvailableprice = Utils.findRequiredViewAsType(source, R.id.wd_text_availableprice, "field 'wdTextAvailableprice'", TextView.class);
    // Field and id names differ here: wdBttextQuanbudd is bound to R.id.wd_text_dingdan. Renaming
    // either side must keep this pairing.
    target.wdBttextQuanbudd = Utils.findRequiredViewAsType(source, R.id.wd_text_dingdan, "field 'wdBttextQuanbudd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wd_bt_daifk, "field 'wdBtDaifk' and method 'onViewClicked'");
    // Cast to Button, so the layout must declare a Button or a subclass of it at wd_bt_daifk.
    target.wdBtDaifk = Utils.castView(view, R.id.wd_bt_daifk, "field 'wdBtDaifk'", Button.class);
    wdBtDaifkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_bt_yifk, "field 'wdBtYifk' and method 'onViewClicked'");
    target.wdBtYifk = Utils.castView(view, R.id.wd_bt_yifk, "field 'wdBtYifk'", Button.class);
    wdBtYifkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_bt_success, "field 'wdBtSuccess' and method 'onViewClicked'");
    target.wdBtSuccess = Utils.castView(view, R.id.wd_bt_success, "field 'wdBtSuccess'", Button.class);
    wdBtSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_bt_wuxiao, "field 'wdBtWuxiao' and method 'onViewClicked'");
    target.wdBtWuxiao = Utils.castView(view, R.id.wd_bt_wuxiao, "field 'wdBtWuxiao'", Button.class);
    wdBtWuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_bt_qiandao, "field 'wdBtQiandao' and method 'onViewClicked'");
    target.wdBtQiandao = Utils.castView(view, R.id.wd_bt_qiandao, "field 'wdBtQiandao'", Button.class);
    wdBtQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_bt_yaoqingjl, "field 'wdBtYaoqingjl' and method 'onViewClicked'");
    target.wdBtYaoqingjl = Utils.castView(view, R.id.wd_bt_yaoqingjl, "field 'wdBtYaoqingjl'", Button.class);
    wdBtYaoqingjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_bt_helpcenter, "field 'wdBtHelpcenter' and method 'onViewClicked'");
    target.wdBtHelpcenter = Utils.castView(view, R.id.wd_bt_helpcenter, "field 'wdBtHelpcenter'", Button.class);
    wdBtHelpcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The description lists onViewClicked twice because two handler overloads are bound to this
    // one id.
    view = Utils.findRequiredView(source, R.id.wd_rl_info, "field 'wdRlInfo', method 'onViewClicked', and method 'onViewClicked'");
    target.wdRlInfo = Utils.castView(view, R.id.wd_rl_info, "field 'wdRlInfo'", RelativeLayout.class);
    wdRlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both overloads run on each click, the view-taking one first and then the no-argument
        // one. Swapping these lines changes which side effects happen first.
        target.onViewClicked(clickedView);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wdno_bt_login, "field 'wdnoBtLogin' and method 'onViewClicked'");
    target.wdnoBtLogin = Utils.castView(view, R.id.wdno_bt_login, "field 'wdnoBtLogin'", Button.class);
    wdnoBtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // wdnoLl is bound as a plain field with no listener.
    target.wdnoLl = Utils.findRequiredViewAsType(source, R.id.wdno_ll, "field 'wdnoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wdno_btimg_setting, "field 'wdnoBtimgSetting' and method 'onViewClicked'");
    target.wdnoBtimgSetting = Utils.castView(view, R.id.wdno_btimg_setting, "field 'wdnoBtimgSetting'", ImageView.class);
    wdnoBtimgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_bt_quanbu, "field 'wdBtQuanbu' and method 'onViewClicked'");
    target.wdBtQuanbu = Utils.castView(view, R.id.wd_bt_quanbu, "field 'wdBtQuanbu'", Button.class);
    wdBtQuanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_btrl_keyongye, "field 'wdBtrlKeyongye' and method 'onViewClicked'");
    // Cast to LinearLayout rather than a button. Any View can carry the click listener.
    target.wdBtrlKeyongye = Utils.castView(view, R.id.wd_btrl_keyongye, "field 'wdBtrlKeyongye'", LinearLayout.class);
    wdBtrlKeyongyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The refresh layout and its header are bound as plain fields; no listener is attached to them
    // here.
    target.wdRlFu = Utils.findRequiredViewAsType(source, R.id.wd_rl_fu, "field 'wdRlFu'", RelativeLayout.class);
    target.wdSmartRefresh = Utils.findRequiredViewAsType(source, R.id.wd_smart_refresh, "field 'wdSmartRefresh'", SmartRefreshLayout.class);
    target.wdSmartClass = Utils.findRequiredViewAsType(source, R.id.wd_smart_class, "field 'wdSmartClass'", ClassicsHeader.class);
    view = Utils.findRequiredView(source, R.id.kuaisu_zhuanqu_yongjin, "field 'kuaisuZhuanquYongjin' and method 'onViewClicked'");
    target.kuaisuZhuanquYongjin = Utils.castView(view, R.id.kuaisu_zhuanqu_yongjin, "field 'kuaisuZhuanquYongjin'", RelativeLayout.class);
    kuaisuZhuanquYongjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_text_dengji, "field 'wdTextDengji' and method 'onViewClicked'");
    target.wdTextDengji = Utils.castView(view, R.id.wd_text_dengji, "field 'wdTextDengji'", TextView.class);
    wdTextDengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myUserJifen = Utils.findRequiredViewAsType(source, R.id.my_user_jifen, "field 'myUserJifen'", TextView.class);
    // Only the method is bound for this id. No cast is made, the view is reachable only through
    // wdBtAnquancenterView, and unbind has no fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.wd_bt_anquancenter, "method 'onViewClicked'");
    wdBtAnquancenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 26 fragment fields the constructor assigned, so the fragment keeps no stale views
    // once its view hierarchy is gone.
    target.wdBtimgMsg = null;
    target.wdBtimgSetting = null;
    target.wdBtimgTouxiang = null;
    target.wdTextName = null;
    target.edTextLv = null;
    target.wdTextAvailableprice = null;
    target.wdBttextQuanbudd = null;
    target.wdBtDaifk = null;
    target.wdBtYifk = null;
    target.wdBtSuccess = null;
    target.wdBtWuxiao = null;
    target.wdBtQiandao = null;
    target.wdBtYaoqingjl = null;
    target.wdBtHelpcenter = null;
    target.wdRlInfo = null;
    target.wdnoBtLogin = null;
    target.wdnoLl = null;
    target.wdnoBtimgSetting = null;
    target.wdBtQuanbu = null;
    target.wdBtrlKeyongye = null;
    target.wdRlFu = null;
    target.wdSmartRefresh = null;
    target.wdSmartClass = null;
    target.kuaisuZhuanquYongjin = null;
    target.wdTextDengji = null;
    target.myUserJifen = null;

    // Detaches each of the 18 listeners set in the constructor, which drops the fragment reference
    // each listener captured, and then forgets the kept view. Each kept view must be non-null
    // here, which holds only if the constructor finished.
    wdBtimgMsgView.setOnClickListener(null);
    wdBtimgMsgView = null;
    wdBtimgSettingView.setOnClickListener(null);
    wdBtimgSettingView = null;
    edTextLvView.setOnClickListener(null);
    edTextLvView = null;
    wdBtDaifkView.setOnClickListener(null);
    wdBtDaifkView = null;
    wdBtYifkView.setOnClickListener(null);
    wdBtYifkView = null;
    wdBtSuccessView.setOnClickListener(null);
    wdBtSuccessView = null;
    wdBtWuxiaoView.setOnClickListener(null);
    wdBtWuxiaoView = null;
    wdBtQiandaoView.setOnClickListener(null);
    wdBtQiandaoView = null;
    wdBtYaoqingjlView.setOnClickListener(null);
    wdBtYaoqingjlView = null;
    wdBtHelpcenterView.setOnClickListener(null);
    wdBtHelpcenterView = null;
    wdRlInfoView.setOnClickListener(null);
    wdRlInfoView = null;
    wdnoBtLoginView.setOnClickListener(null);
    wdnoBtLoginView = null;
    wdnoBtimgSettingView.setOnClickListener(null);
    wdnoBtimgSettingView = null;
    wdBtQuanbuView.setOnClickListener(null);
    wdBtQuanbuView = null;
    wdBtrlKeyongyeView.setOnClickListener(null);
    wdBtrlKeyongyeView = null;
    kuaisuZhuanquYongjinView.setOnClickListener(null);
    kuaisuZhuanquYongjinView = null;
    wdTextDengjiView.setOnClickListener(null);
    wdTextDengjiView = null;
    wdBtAnquancenterView.setOnClickListener(null);
    wdBtAnquancenterView = null;
  }
}
