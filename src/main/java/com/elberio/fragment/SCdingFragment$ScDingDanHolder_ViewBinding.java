/*
 * Binds the eight child views of one order list item into an ScDingDanHolder's fields and clears
 * them again on unbind. The constructor resolves each id under the item view and casts it to the
 * field's type. It fails with an IllegalStateException when an id is missing or of the wrong
 * class, and it attaches no click listeners.
 */
package com.elberio.fragment;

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

public class SCdingFragment$ScDingDanHolder_ViewBinding implements Unbinder {
  private SCdingFragment.ScDingDanHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor, so each inflated item row gets
   * its own binding object.
   */
  @UiThread
  public SCdingFragment$ScDingDanHolder_ViewBinding(SCdingFragment.ScDingDanHolder target,
      View source) {
    this.target = target;

    target.ddlistTextBianhao = Utils.findRequiredViewAsType(source, R.id.ddlist_text_bianhao, "field 'ddlistTextBianhao'", TextView.class);
    target.ddlistTextShijian = Utils.findRequiredViewAsType(source, R.id.ddlist_text_shijian, "field 'ddlistTextShijian'", TextView.class);
    target.ddlistTextLin1 = Utils.findRequiredViewAsType(source, R.id.ddlist_text_lin1, "field 'ddlistTextLin1'", TextView.class);
    target.ddlistImgSpicon = Utils.findRequiredViewAsType(source, R.id.ddlist_img_spicon, "field 'ddlistImgSpicon'", ImageView.class);
    target.ddlistTextSpname = Utils.findRequiredViewAsType(source, R.id.ddlist_text_spname, "field 'ddlistTextSpname'", TextView.class);
    target.ddlistTextJifen = Utils.findRequiredViewAsType(source, R.id.ddlist_text_jifen, "field 'ddlistTextJifen'", TextView.class);
    target.ddlistBtrlShangpin = Utils.findRequiredViewAsType(source, R.id.ddlist_btrl_shangpin, "field 'ddlistBtrlShangpin'", RelativeLayout.class);
    target.ddlistBt = Utils.findRequiredViewAsType(source, R.id.ddlist_bt, "field 'ddlistBt'", Button.class);
  }

  /**
   * Nulls this.target before the eight holder fields, so a repeated call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SCdingFragment.ScDingDanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddlistTextBianhao = null;
    target.ddlistTextShijian = null;
    target.ddlistTextLin1 = null;
    target.ddlistImgSpicon = null;
    target.ddlistTextSpname = null;
    target.ddlistTextJifen = null;
    target.ddlistBtrlShangpin = null;
    target.ddlistBt = null;
  }
}
