/*
 * Wires the partner screen's layout to its fields and its click handler. The constructor finds
 * each view by id inside the given root, casts it to the field's type and stores it in the
 * activity. For the nine tappable views it also keeps its own reference and installs a listener
 * that forwards the click to the activity's onClick. unbind reverses all of this once: it clears
 * the activity's fields and detaches those listeners.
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
import com.liji.circleimageview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlliancePartnerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It becomes null in unbind, which is how a second unbind is
   * detected.
   */
  private AlliancePartnerActivity target;

  /**
   * These nine fields keep the views that got click listeners, so unbind can detach the listeners
   * later; views without listeners are not kept here.
   */
  private View allianceBackView;

  private View huodeYongjinLlView;

  private View yongjinMingxiLlView;

  private View wodeJazuLlView;

  private View jiazuDingdanLlView;

  private View yingxiongbangLlView;

  private View kaishiTuiguangLlView;

  private View alliancepartnerTixiandaoyueView;

  private View allianceShengjiView;

  @UiThread
  public AlliancePartnerActivity_ViewBinding(AlliancePartnerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // names the field and method in that error. castView then fails if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.alliance_back, "field 'allianceBack' and method 'onClick'");
    target.allianceBack = Utils.castView(view, R.id.alliance_back, "field 'allianceBack'", ImageView.class);
    allianceBackView = view;
    // DebouncingOnClickListener ignores further clicks until its reset post runs on the main
    // thread, so a quick double tap reaches onClick once. The flag behind this is shared by all
    // such listeners, so taps on two different buttons in the same moment also collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so the activity's switch on its id chooses
        // the action.
        target.onClick(v);
      }
    });
    // Views without click handling are looked up and type-checked in a single call and are not
    // kept here, since unbind only needs to clear the activity's field for them.
    target.allianceTextTitle = Utils.findRequiredViewAsType(source, R.id.alliance_text_title, "field 'allianceTextTitle'", TextView.class);
    target.superTitle = Utils.findRequiredViewAsType(source, R.id.super_title, "field 'superTitle'", RelativeLayout.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.allianceUserName = Utils.findRequiredViewAsType(source, R.id.alliance_user_name, "field 'allianceUserName'", TextView.class);
    target.allianceUserState = Utils.findRequiredViewAsType(source, R.id.alliance_user_state, "field 'allianceUserState'", TextView.class);
    target.allianceUserRecommend = Utils.findRequiredViewAsType(source, R.id.alliance_user_recommend, "field 'allianceUserRecommend'", TextView.class);
    target.allianceYongjinName = Utils.findRequiredViewAsType(source, R.id.alliance_yongjin_name, "field 'allianceYongjinName'", TextView.class);
    target.allianceYongjin = Utils.findRequiredViewAsType(source, R.id.alliance_yongjin, "field 'allianceYongjin'", TextView.class);
    target.huodeYongjinMoney = Utils.findRequiredViewAsType(source, R.id.huode_yongjin_money, "field 'huodeYongjinMoney'", TextView.class);
    // Each tappable layout follows the same steps as the back button: look up, cast, keep the
    // reference and forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.huode_yongjin_ll, "field 'huodeYongjinLl' and method 'onClick'");
    target.huodeYongjinLl = Utils.castView(view, R.id.huode_yongjin_ll, "field 'huodeYongjinLl'", LinearLayout.class);
    huodeYongjinLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yongjinMingxiBishu = Utils.findRequiredViewAsType(source, R.id.yongjin_mingxi_bishu, "field 'yongjinMingxiBishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yongjin_mingxi_ll, "field 'yongjinMingxiLl' and method 'onClick'");
    target.yongjinMingxiLl = Utils.castView(view, R.id.yongjin_mingxi_ll, "field 'yongjinMingxiLl'", LinearLayout.class);
    yongjinMingxiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wodeJiazuRenshu = Utils.findRequiredViewAsType(source, R.id.wode_jiazu_renshu, "field 'wodeJiazuRenshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wode_jazu_ll, "field 'wodeJazuLl' and method 'onClick'");
    target.wodeJazuLl = Utils.castView(view, R.id.wode_jazu_ll, "field 'wodeJazuLl'", LinearLayout.class);
    wodeJazuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jiazuDingdanGeshu = Utils.findRequiredViewAsType(source, R.id.jiazu_dingdan_geshu, "field 'jiazuDingdanGeshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiazu_dingdan_ll, "field 'jiazuDingdanLl' and method 'onClick'");
    target.jiazuDingdanLl = Utils.castView(view, R.id.jiazu_dingdan_ll, "field 'jiazuDingdanLl'", LinearLayout.class);
    jiazuDingdanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingxiongbang_ll, "field 'yingxiongbangLl' and method 'onClick'");
    target.yingxiongbangLl = Utils.castView(view, R.id.yingxiongbang_ll, "field 'yingxiongbangLl'", LinearLayout.class);
    yingxiongbangLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaishi_tuiguang_ll, "field 'kaishiTuiguangLl' and method 'onClick'");
    target.kaishiTuiguangLl = Utils.castView(view, R.id.kaishi_tuiguang_ll, "field 'kaishiTuiguangLl'", LinearLayout.class);
    kaishiTuiguangLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alliancepartner_tixiandaoyue, "field 'alliancepartnerTixiandaoyue' and method 'onClick'");
    target.alliancepartnerTixiandaoyue = Utils.castView(view, R.id.alliancepartner_tixiandaoyue, "field 'alliancepartnerTixiandaoyue'", ImageView.class);
    alliancepartnerTixiandaoyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The refresh layout must be bound by the time this constructor returns, because setupRefresh
    // in onCreate uses it right after binding.
    target.lianmengSmartRefresh = Utils.findRequiredViewAsType(source, R.id.lianmeng_smart_refresh, "field 'lianmengSmartRefresh'", SmartRefreshLayout.class);
    target.allianceStateLogo = Utils.findRequiredViewAsType(source, R.id.alliance_state_logo, "field 'allianceStateLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alliance_shengji, "field 'allianceShengji' and method 'onClick'");
    target.allianceShengji = Utils.castView(view, R.id.alliance_shengji, "field 'allianceShengji'", TextView.class);
    allianceShengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlliancePartnerActivity target = this.target;
    // A second unbind fails here instead of running again against fields and views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling every field drops the activity's references to the layout's views, so any use of
    // these fields after unbind sees null.
    target.allianceBack = null;
    target.allianceTextTitle = null;
    target.superTitle = null;
    target.circleImageView = null;
    target.allianceUserName = null;
    target.allianceUserState = null;
    target.allianceUserRecommend = null;
    target.allianceYongjinName = null;
    target.allianceYongjin = null;
    target.huodeYongjinMoney = null;
    target.huodeYongjinLl = null;
    target.yongjinMingxiBishu = null;
    target.yongjinMingxiLl = null;
    target.wodeJiazuRenshu = null;
    target.wodeJazuLl = null;
    target.jiazuDingdanGeshu = null;
    target.jiazuDingdanLl = null;
    target.yingxiongbangLl = null;
    target.kaishiTuiguangLl = null;
    target.alliancepartnerTixiandaoyue = null;
    target.lianmengSmartRefresh = null;
    target.allianceStateLogo = null;
    target.allianceShengji = null;

    // Each listener captured the activity when it was created, so removing it from the kept view
    // cuts the view's path back to the activity. Dropping the kept reference then releases the
    // view from this binding.
    allianceBackView.setOnClickListener(null);
    allianceBackView = null;
    huodeYongjinLlView.setOnClickListener(null);
    huodeYongjinLlView = null;
    yongjinMingxiLlView.setOnClickListener(null);
    yongjinMingxiLlView = null;
    wodeJazuLlView.setOnClickListener(null);
    wodeJazuLlView = null;
    jiazuDingdanLlView.setOnClickListener(null);
    jiazuDingdanLlView = null;
    yingxiongbangLlView.setOnClickListener(null);
    yingxiongbangLlView = null;
    kaishiTuiguangLlView.setOnClickListener(null);
    kaishiTuiguangLlView = null;
    alliancepartnerTixiandaoyueView.setOnClickListener(null);
    alliancepartnerTixiandaoyueView = null;
    allianceShengjiView.setOnClickListener(null);
    allianceShengjiView = null;
  }
}
