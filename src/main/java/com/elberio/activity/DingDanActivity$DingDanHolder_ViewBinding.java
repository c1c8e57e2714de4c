/*
 * Fills the view fields of a DingDanActivity.DingDanHolder from one inflated row view and clears
 * them again on unbind. The constructor looks up each of the eleven ids inside source and stores
 * the typed view in the matching holder field. unbind nulls the same eleven fields so the holder
 * no longer holds those views. Construction comes first, and unbind may run only once.
 */
package com.elberio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberio.R;

public class DingDanActivity$DingDanHolder_ViewBinding implements Unbinder {
  private DingDanActivity.DingDanHolder target;

  @UiThread
  public DingDanActivity$DingDanHolder_ViewBinding(DingDanActivity.DingDanHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source and its children by id. If the id is absent or the view has
    // another type, it fails with an exception naming the field, so a row layout that lacks any of
    // these ids cannot be bound.
    target.ddlistTextBianhao = Utils.findRequiredViewAsType(source, R.id.ddlist_text_bianhao, "field 'ddlistTextBianhao'", TextView.class);
    target.ddlistTextShijian = Utils.findRequiredViewAsType(source, R.id.ddlist_text_shijian, "field 'ddlistTextShijian'", TextView.class);
    target.ddlistTextLin1 = Utils.findRequiredViewAsType(source, R.id.ddlist_text_lin1, "field 'ddlistTextLin1'", TextView.class);
    target.ddlistImgSpicon = Utils.findRequiredViewAsType(source, R.id.ddlist_img_spicon, "field 'ddlistImgSpicon'", ImageView.class);
    target.ddlistTextSpname = Utils.findRequiredViewAsType(source, R.id.ddlist_text_spname, "field 'ddlistTextSpname'", TextView.class);
    target.ddlistTextJifen = Utils.findRequiredViewAsType(source, R.id.ddlist_text_jifen, "field 'ddlistTextJifen'", TextView.class);
    target.ddlistBtrlShangpin = Utils.findRequiredViewAsType(source, R.id.ddlist_btrl_shangpin, "field 'ddlistBtrlShangpin'", RelativeLayout.class);
    target.ddlistBt = Utils.findRequiredViewAsType(source, R.id.ddlist_bt, "field 'ddlistBt'", Button.class);
    target.ddlistTextPay = Utils.findRequiredViewAsType(source, R.id.ddlist_text_pay, "field 'ddlistTextPay'", TextView.class);
    target.ddlistTextShulinag = Utils.findRequiredViewAsType(source, R.id.ddlist_text_shulinag, "field 'ddlistTextShulinag'", TextView.class);
    target.ddlistRlItem = Utils.findRequiredViewAsType(source, R.id.ddlist_rl_item, "field 'ddlistRlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDanActivity.DingDanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the check above rejects any later unbind
    // call.
    this.target = null;

    target.ddlistTextBianhao = null;
    target.ddlistTextShijian = null;
    target.ddlistTextLin1 = null;
    target.ddlistImgSpicon = null;
    target.ddlistTextSpname = null;
    target.ddlistTextJifen = null;
    target.ddlistBtrlShangpin = null;
    target.ddlistBt = null;
    target.ddlistTextPay = null;
    target.ddlistTextShulinag = null;
    target.ddlistRlItem = null;
  }
}
