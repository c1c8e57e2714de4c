/*
 * Wires ShopContentLayoutActivity to its layout with ButterKnife, looking up 29 ids in all: 28
 * that fill fields plus share_zhuan_back. Of the six clickable ids, five also fill fields; the
 * lookups run in layout order, and the first missing id or view of the wrong class makes the
 * constructor throw, leaving the remaining fields unset. unbind nulls every field, then detaches
 * the six listeners it kept here, and throws if called again.
 */
package com.elberio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberio.R;
import com.youth.banner.Banner;

/**
 * Binds the product detail's 28 views by id and routes the clicks of six ids to its onClick;
 * unbind undoes both. share_zhuan_back has no field but is required too, so shop_content_layout
 * must hold it.
 */
public class ShopContentLayoutActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding already undone.
   */
  private ShopContentLayoutActivity target;

  /**
   * The only reference to the share_zhuan_back view, kept so unbind can take its listener off; the
   * five View fields below play the same part for views the activity also stores.
   */
  private View shareZhuanBackView;

  private View shopContentLingquanRlView;

  private View shopContentGobuyView;

  private View shopContentBackView;

  private View shopContentShareView;

  private View shopContentZhidingView;

  @UiThread
  public ShopContentLayoutActivity_ViewBinding(ShopContentLayoutActivity target, View source) {
    this.target = target;

    View view;
    // Found only for its click, so the text names just the method; the error still fires if the
    // layout lacks the id.
    view = Utils.findRequiredView(source, R.id.share_zhuan_back, "method 'onClick'");
    shareZhuanBackView = view;
    // Debounced: after one tap, further taps on any debounced view are dropped until a re-enable
    // posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six ids reach one onClick, which gets the tapped view as v and must branch on it.
        target.onClick(v);
      }
    });
    // These lookups need no listener, so find and cast happen in one call; a view of another class
    // throws here.
    target.shopContentBanner = Utils.findRequiredViewAsType(source, R.id.shop_content_banner, "field 'shopContentBanner'", Banner.class);
    target.shopContentRv = Utils.findRequiredViewAsType(source, R.id.shop_content_rv, "field 'shopContentRv'", RecyclerView.class);
    target.shopContentDianpuLogo = Utils.findRequiredViewAsType(source, R.id.shop_content_dianpuLogo, "field 'shopContentDianpuLogo'", ImageView.class);
    target.shopContentShopTitle = Utils.findRequiredViewAsType(source, R.id.shop_content_shop_title, "field 'shopContentShopTitle'", TextView.class);
    // The rating view must be a RatingBar or a subclass of it in the layout.
    target.shopContentRcRate = Utils.findRequiredViewAsType(source, R.id.shop_content_rcRate, "field 'shopContentRcRate'", RatingBar.class);
    target.shopContentShopYuanjia = Utils.findRequiredViewAsType(source, R.id.shop_content_shop_yuanjia, "field 'shopContentShopYuanjia'", TextView.class);
    target.shopContentQuanhoujia = Utils.findRequiredViewAsType(source, R.id.shop_content_quanhoujia, "field 'shopContentQuanhoujia'", TextView.class);
    target.shopContentYouhuiquan = Utils.findRequiredViewAsType(source, R.id.shop_content_youhuiquan, "field 'shopContentYouhuiquan'", TextView.class);
    target.shopContentQixian = Utils.findRequiredViewAsType(source, R.id.shop_content_qixian, "field 'shopContentQixian'", TextView.class);
    target.shopContentXiaoliang = Utils.findRequiredViewAsType(source, R.id.shop_content_xiaoliang, "field 'shopContentXiaoliang'", TextView.class);
    // A RelativeLayout row is both stored and made clickable, so the whole row takes the tap.
    view = Utils.findRequiredView(source, R.id.shop_content_lingquan_rl, "field 'shopContentLingquanRl' and method 'onClick'");
    target.shopContentLingquanRl = Utils.castView(view, R.id.shop_content_lingquan_rl, "field 'shopContentLingquanRl'", RelativeLayout.class);
    shopContentLingquanRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stored as a Button; castView checks the view against the class named.
    view = Utils.findRequiredView(source, R.id.shop_content_gobuy, "field 'shopContentGobuy' and method 'onClick'");
    target.shopContentGobuy = Utils.castView(view, R.id.shop_content_gobuy, "field 'shopContentGobuy'", Button.class);
    shopContentGobuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shopContentShopicon = Utils.findRequiredViewAsType(source, R.id.shop_content_shopicon, "field 'shopContentShopicon'", ImageView.class);
    target.shopContentShopname = Utils.findRequiredViewAsType(source, R.id.shop_content_shopname, "field 'shopContentShopname'", TextView.class);
    // The ids from cpShopDec to rlShopScore are camel case unlike the snake case of the rest, so
    // the R.id names must be kept exactly as written.
    target.cpShopDec = Utils.findRequiredViewAsType(source, R.id.cpShopDec, "field 'cpShopDec'", TextView.class);
    target.imgShopDec = Utils.findRequiredViewAsType(source, R.id.imgShopDec, "field 'imgShopDec'", ImageView.class);
    target.cpSellerServer = Utils.findRequiredViewAsType(source, R.id.cpSellerServer, "field 'cpSellerServer'", TextView.class);
    target.imgSellerServer = Utils.findRequiredViewAsType(source, R.id.imgSellerServer, "field 'imgSellerServer'", ImageView.class);
    target.cpLogisticsServer = Utils.findRequiredViewAsType(source, R.id.cpLogisticsServer, "field 'cpLogisticsServer'", TextView.class);
    target.imgLogisticsServer = Utils.findRequiredViewAsType(source, R.id.imgLogisticsServer, "field 'imgLogisticsServer'", ImageView.class);
    target.rlShopScore = Utils.findRequiredViewAsType(source, R.id.rlShopScore, "field 'rlShopScore'", RelativeLayout.class);
    target.shopContentCpAllCoupon = Utils.findRequiredViewAsType(source, R.id.shop_content_cpAllCoupon, "field 'shopContentCpAllCoupon'", TextView.class);
    target.shopContentTitle = Utils.findRequiredViewAsType(source, R.id.shop_content_title, "field 'shopContentTitle'", TextView.class);
    // Stored as an ImageView and clickable, like shop_content_zhiding below.
    view = Utils.findRequiredView(source, R.id.shop_content_back, "field 'shopContentBack' and method 'onClick'");
    target.shopContentBack = Utils.castView(view, R.id.shop_content_back, "field 'shopContentBack'", ImageView.class);
    shopContentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A TextView serves as the share control, taking taps through the same onClick.
    view = Utils.findRequiredView(source, R.id.shop_content_share, "field 'shopContentShare' and method 'onClick'");
    target.shopContentShare = Utils.castView(view, R.id.shop_content_share, "field 'shopContentShare'", TextView.class);
    shopContentShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shopContentToolbarRl = Utils.findRequiredViewAsType(source, R.id.shop_content_toolbar_rl, "field 'shopContentToolbarRl'", RelativeLayout.class);
    // Stored as a NestedScrollView; a layout using another scroll view class would throw here.
    target.shopContentNested = Utils.findRequiredViewAsType(source, R.id.shop_content_nested, "field 'shopContentNested'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.shop_content_zhiding, "field 'shopContentZhiding' and method 'onClick'");
    target.shopContentZhiding = Utils.castView(view, R.id.shop_content_zhiding, "field 'shopContentZhiding'", ImageView.class);
    shopContentZhidingView = view;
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
    ShopContentLayoutActivity target = this.target;
    // Reached on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 view fields are nulled so the activity no longer holds the layout's views.
    target.shopContentBanner = null;
    target.shopContentRv = null;
    target.shopContentDianpuLogo = null;
    target.shopContentShopTitle = null;
    target.shopContentRcRate = null;
    target.shopContentShopYuanjia = null;
    target.shopContentQuanhoujia = null;
    target.shopContentYouhuiquan = null;
    target.shopContentQixian = null;
    target.shopContentXiaoliang = null;
    target.shopContentLingquanRl = null;
    target.shopContentGobuy = null;
    target.shopContentShopicon = null;
    target.shopContentShopname = null;
    target.cpShopDec = null;
    target.imgShopDec = null;
    target.cpSellerServer = null;
    target.imgSellerServer = null;
    target.cpLogisticsServer = null;
    target.imgLogisticsServer = null;
    target.rlShopScore = null;
    target.shopContentCpAllCoupon = null;
    target.shopContentTitle = null;
    target.shopContentBack = null;
    target.shopContentShare = null;
    target.shopContentToolbarRl = null;
    target.shopContentNested = null;
    target.shopContentZhiding = null;

    // share_zhuan_back has no activity field, so this listener removal is the only cleanup it
    // needs.
    shareZhuanBackView.setOnClickListener(null);
    shareZhuanBackView = null;
    shopContentLingquanRlView.setOnClickListener(null);
    shopContentLingquanRlView = null;
    shopContentGobuyView.setOnClickListener(null);
    shopContentGobuyView = null;
    shopContentBackView.setOnClickListener(null);
    shopContentBackView = null;
    shopContentShareView.setOnClickListener(null);
    shopContentShareView = null;
    shopContentZhidingView.setOnClickListener(null);
    shopContentZhidingView = null;
  }
}
