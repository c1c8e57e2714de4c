/*
 * Wires DingDanActivity to its layout with ButterKnife: the constructor finds ten views by id in
 * source, stores them in the activity's fields and makes five of them call onViewClicked. Each
 * required lookup throws when the id is absent or the view has another type, so the layout must
 * hold all ten. The five clickable views are also kept here so unbind can detach their listeners
 * after nulling the activity's fields; unbind works once, then throws.
 */
package com.elberio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Binds the order list's views by id and routes the clicks of five views to its onViewClicked;
 * unbind undoes both.
 */
public class DingDanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  private DingDanActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the four View fields
   * below.
   */
  private View dingdanImgBackView;

  private View dingdanRbtTaobaoView;

  private View dingdanRbtShangchengView;

  private View dingdanImgHelpView;

  private View dingdanTextNofindView;

  @UiThread
  public DingDanActivity_ViewBinding(final DingDanActivity target, View source) {
    this.target = target;

    View view;
    // The text goes into the error raised when the id is missing, naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.dingdan_img_back, "field 'dingdanImgBack' and method 'onViewClicked'");
    target.dingdanImgBack = Utils.castView(view, R.id.dingdan_img_back, "field 'dingdanImgBack'", ImageView.class);
    dingdanImgBackView = view;
    // The debouncing listener drops any tap that follows another before its posted re-enable runs
    // on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views call the same handler, so it can tell them apart only through v, such as
        // by its id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the find and the cast in one step, used where no listener is
    // needed.
    target.dingdanTabLayout = Utils.findRequiredViewAsType(source, R.id.dingdan_tabLayout, "field 'dingdanTabLayout'", TabLayout.class);
    target.dingdanRecycleview = Utils.findRequiredViewAsType(source, R.id.dingdan_recycleview, "field 'dingdanRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dingdan_rbt_taobao, "field 'dingdanRbtTaobao' and method 'onViewClicked'");
    target.dingdanRbtTaobao = Utils.castView(view, R.id.dingdan_rbt_taobao, "field 'dingdanRbtTaobao'", RadioButton.class);
    dingdanRbtTaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingdan_rbt_shangcheng, "field 'dingdanRbtShangcheng' and method 'onViewClicked'");
    target.dingdanRbtShangcheng = Utils.castView(view, R.id.dingdan_rbt_shangcheng, "field 'dingdanRbtShangcheng'", RadioButton.class);
    dingdanRbtShangchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout and footer types must match what the layout declares, or the cast throws.
    target.dingdanSmartRefresh = Utils.findRequiredViewAsType(source, R.id.dingdan_smart_refresh, "field 'dingdanSmartRefresh'", SmartRefreshLayout.class);
    target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'refreshFooter'", ClassicsFooter.class);
    target.dingdanImgNosp = Utils.findRequiredViewAsType(source, R.id.dingdan_img_nosp, "field 'dingdanImgNosp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dingdan_img_help, "field 'dingdanImgHelp' and method 'onViewClicked'");
    target.dingdanImgHelp = Utils.castView(view, R.id.dingdan_img_help, "field 'dingdanImgHelp'", ImageView.class);
    dingdanImgHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingdan_text_nofind, "field 'dingdanTextNofind' and method 'onViewClicked'");
    target.dingdanTextNofind = Utils.castView(view, R.id.dingdan_text_nofind, "field 'dingdanTextNofind'", TextView.class);
    dingdanTextNofindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDanActivity target = this.target;
    // A second unbind lands here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be freed once the layout is gone, even if the
    // activity lives on.
    target.dingdanImgBack = null;
    target.dingdanTabLayout = null;
    target.dingdanRecycleview = null;
    target.dingdanRbtTaobao = null;
    target.dingdanRbtShangcheng = null;
    target.dingdanSmartRefresh = null;
    target.refreshFooter = null;
    target.dingdanImgNosp = null;
    target.dingdanImgHelp = null;
    target.dingdanTextNofind = null;

    // Removing each listener drops the anonymous class, which holds the activity, from the view.
    dingdanImgBackView.setOnClickListener(null);
    dingdanImgBackView = null;
    dingdanRbtTaobaoView.setOnClickListener(null);
    dingdanRbtTaobaoView = null;
    dingdanRbtShangchengView.setOnClickListener(null);
    dingdanRbtShangchengView = null;
    dingdanImgHelpView.setOnClickListener(null);
    dingdanImgHelpView = null;
    dingdanTextNofindView.setOnClickListener(null);
    dingdanTextNofindView = null;
  }
}
