/*
 * Shows the detail page for one item, whose id arrives in the launching intent. onCreate binds the
 * views, sets up scroll behaviour and builds the taokouling dialog, then sends two independent GET
 * requests. The detail request fills the banner, shop block and seller ratings, and starts a third
 * request that fills the description image list. The coupon search fills the title, prices and
 * coupon text from its first result, and sets searchResult and couponPrice, which the share
 * actions read. Requesting a taokouling shows the dialog, and copying from it puts the text on the
 * clipboard and a snapshot of its image into taokoulingBitmap for the channel sheet.
 */
package com.elberio.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elberio.R;
import com.elberio.bean.QuanWangSearchBean;
import com.elberio.bean.ShopContentBean;
import com.elberio.utils.AppConstants;
import com.elberio.utils.AppLog;
import com.elberio.utils.PriceTextHelper;
import com.elberio.utils.SpUtils;
import com.elberio.utils.RatingBarHelper;
import com.elberio.utils.ShareHelper;
import com.elberio.utils.ViewHelper;
import com.elberio.view.CenterImageSpan;
import com.google.gson.Gson;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopContentLayoutActivity extends BaseActivity  {

    @BindView(R.id.shop_content_banner)
    Banner shopContentBanner;
    @BindView(R.id.shop_content_rv)
    RecyclerView shopContentRv;

    @BindView(R.id.shop_content_dianpuLogo)
    ImageView shopContentDianpuLogo;
    @BindView(R.id.shop_content_shop_title)
    TextView shopContentShopTitle;
    @BindView(R.id.shop_content_rcRate)
    RatingBar shopContentRcRate;
    @BindView(R.id.shop_content_shop_yuanjia)
    TextView shopContentShopYuanjia;
    @BindView(R.id.shop_content_quanhoujia)
    TextView shopContentQuanhoujia;
    @BindView(R.id.shop_content_youhuiquan)
    TextView shopContentYouhuiquan;
    @BindView(R.id.shop_content_qixian)
    TextView shopContentQixian;
    @BindView(R.id.shop_content_xiaoliang)
    TextView shopContentXiaoliang;
    @BindView(R.id.shop_content_lingquan_rl)
    RelativeLayout shopContentLingquanRl;
    @BindView(R.id.shop_content_gobuy)
    Button shopContentGobuy;
    @BindView(R.id.shop_content_shopicon)
    ImageView shopContentShopicon;
    @BindView(R.id.shop_content_shopname)
    TextView shopContentShopname;
    @BindView(R.id.cpShopDec)
    TextView cpShopDec;
    @BindView(R.id.imgShopDec)
    ImageView imgShopDec;
    @BindView(R.id.cpSellerServer)
    TextView cpSellerServer;
    @BindView(R.id.imgSellerServer)
    ImageView imgSellerServer;
    @BindView(R.id.cpLogisticsServer)
    TextView cpLogisticsServer;
    @BindView(R.id.imgLogisticsServer)
    ImageView imgLogisticsServer;
    @BindView(R.id.rlShopScore)
    RelativeLayout rlShopScore;
    @BindView(R.id.shop_content_cpAllCoupon)
    TextView shopContentCpAllCoupon;
    @BindView(R.id.shop_content_title)
    TextView shopContentTitle;
    @BindView(R.id.shop_content_back)
    ImageView shopContentBack;
    @BindView(R.id.shop_content_share)
    TextView shopContentShare;
    @BindView(R.id.shop_content_toolbar_rl)
    RelativeLayout shopContentToolbarRl;
    @BindView(R.id.shop_content_nested)
    NestedScrollView shopContentNested;
    @BindView(R.id.shop_content_zhiding)
    ImageView shopContentZhiding;

    /**
     * Parsed item detail, set only in the detail callback. bindSellerInfo reads it after the
     * callback has checked its four parts for null.
     */
    private ShopContentBean shopDetail;
    private LinearLayoutManager layoutManager;
    /**
     * Comes from the "numiid" extra and is null when the extra is absent, in which case onCreate
     * sends no request. Buttons and share links read it as it is.
     */
    private String itemId;
    /**
     * Title text holding the icon span for userType 0; tmallTitle below is the counterpart for
     * every other userType.
     */
    private SpannableStringBuilder taobaoTitle;
    private SpannableStringBuilder tmallTitle;
    private ImageAdapter imageAdapter;
    /**
     * Set by the coupon search callback even when its list is empty. bindCouponInfo, the share
     * sheet and createTaokouling all read entry 0 of its page list.
     */
    private QuanWangSearchBean searchResult;
    /**
     * Discounted price minus coupon amount, set in bindCouponInfo. A null value means coupon data
     * is not bound yet, and the share buttons check that before they touch searchResult.
     */
    private BigDecimal couponPrice;
    private Gson gson = new Gson();
    private String userId = "";
    /**
     * Server text with <br> replaced by newlines. It is shown in the dialog and is the text the
     * copy button puts on the clipboard.
     */
    private String taokoulingText;
    /**
     * Snapshot of the dialog image made on copy, later handed to the image share calls in
     * showShareChannelDialog.
     */
    private Bitmap taokoulingBitmap;
    private ImageView taokoulingImageView;
    private TextView taokoulingTextView;
    private View taokoulingView;
    /**
     * Builder and dialog are created once in initDialog. The same dialog is shown for every
     * generated taokouling and dismissed from onClick.
     */
    private AlertDialog.Builder tkl = null;
    private TextView backButton;
    private TextView copyButton;
    private Dialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_content_layout);
        ButterKnife.bind(this);
        // Read once and cached here, falling back to "" when nothing is stored. The share targets
        // read the preference again on every tap, so a login made after onCreate is included.
        userId = SpUtils.getString(this, AppConstants.USER_ID_KEY, "");
        // Without the extra, itemId stays null, the requests below are skipped and the page keeps
        // its layout defaults.
        Intent intent = getIntent();
        itemId = intent.getStringExtra("numiid");
        AppLog.log("是落地页接收到的商品ID吗====", itemId + "");
        // Views and the dialog are set up before any request is sent, because the callbacks write
        // into the RecyclerView, toolbar views and dialog views.
        initViews();
        initDialog();
        // The two requests run independently and can finish in either order; each callback binds
        // only its own views.
        if (itemId != null) {
            loadItemDetail(itemId);
            searchCoupon(itemId);
        }
    }

    /**
     * Inflates the dialog layout once and keeps its text, image and two buttons in fields so
     * createTaokouling can fill them later. Both buttons route to this activity's onClick, and
     * because the dialog is not cancelable, those buttons are the only way to close it.
     */
    private void initDialog() {
        tkl = new AlertDialog.Builder(this);
        taokoulingView = LayoutInflater.from(this).inflate(R.layout.share_zhuan_taokouling, null);
        taokoulingTextView = taokoulingView.findViewById(R.id.share_zhuan_taokouling);
        taokoulingImageView = taokoulingView.findViewById(R.id.taokouling_img);
        backButton = taokoulingView.findViewById(R.id.share_zhuan_back);
        copyButton = taokoulingView.findViewById(R.id.share_zhuan_copy);
        backButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        tkl.setView(taokoulingView);
        tkl.setCancelable(false);
        dialog = tkl.create();
    }

    /**
     * Searches with the item's page address as the query. A response is parsed into
     * QuanWangSearchBean, and bindCouponInfo runs only when the page list has at least one entry,
     * since it reads entry 0. Errors are ignored, which leaves couponPrice null and keeps the
     * coupon-based share actions inactive.
     */
    private void searchCoupon(String itemId) {
        OkHttpUtils
                .get()
                .url("https://pub.alimama.com/items/search.json?q=" + "http://item.taobao.com/item.htm?id=" + itemId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AppLog.log("获取商品价格相关", response + "====" + id);
                        if (response != null) {
                            searchResult = gson.fromJson(response, QuanWangSearchBean.class);
                            // All three checks are needed: a null data object, a null list or an
                            // empty list would each fail on get(0) inside bindCouponInfo.
                            if (searchResult.getData() != null && searchResult.getData().getPageList() != null
                                    && !searchResult.getData().getPageList().isEmpty()) {
                                bindCouponInfo();
                            }
                        }

                    }
                });
    }

    /**
     * Fetches the item detail JSON and parses it into ShopContentBean. Binding goes ahead only
     * when the data, item info, description info and seller are all present. On an error nothing
     * is shown.
     */
    private void loadItemDetail(final String itemId) {

        String url = "https://hws.m.taobao.com/cache/wdetail/5.0/?id=" + itemId;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        AppLog.log("是商品详情数据吗", response + "====" + i);
                        // Dropped once the screen is destroyed: Glide refuses loads for it.
                        if (response != null && !isDestroyed()) {
                            shopDetail = gson.fromJson(response, ShopContentBean.class);
                            // All four parts are checked because loadDescImages reads the
                            // description URL and bindSellerInfo reads the item info and seller
                            // with no further null checks.
                            if (shopDetail.getData() != null &&
                                    shopDetail.getData().getItemInfoModel() != null
                                    && shopDetail.getData().getDescInfo() != null
                                    && shopDetail.getData().getSeller() != null) {
                                // Starts a separate request. The image list fills whenever it
                                // returns, independently of the binding on the next call.
                                loadDescImages(shopDetail.getData().getDescInfo().getBriefDescUrl());

                                bindSellerInfo();
                            }
                        }
                    }
                });
    }

    /**
     * Expects a JSON object whose "data" holds an "images" array of image addresses. A missing key
     * or a malformed body throws JSONException, which is only printed, so the list stays empty.
     */
    private void loadDescImages(String url) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AppLog.log("获取商品价格相关", response + "====" + id);
                        if (response != null) {
                            try {
                                JSONObject object = new JSONObject(response);
                                JSONObject jsonData = object.getJSONObject("data");

                                JSONArray images = jsonData.getJSONArray("images");
                                // A new adapter replaces any earlier one. It keeps the JSONArray
                                // itself and shows one row per element.
                                imageAdapter = new ImageAdapter(ShopContentLayoutActivity.this, images);
                                shopContentRv.setAdapter(imageAdapter);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void initViews() {
        layoutManager = new LinearLayoutManager(this);
        shopContentRv.setLayoutManager(layoutManager);
        shopContentRv.setHasFixedSize(true);
        // Glide requests are paused when a drag starts and resumed only at idle. During the
        // settling state after a fling neither branch runs, so loading stays paused until
        // scrolling stops.
        shopContentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Glide.with(ShopContentLayoutActivity.this).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(ShopContentLayoutActivity.this).resumeRequests();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The toolbar fades in over the first 250 px by using scrollY as the alpha. At scrollY 100
        // the background is argb(100, 250, 250, 250), about 39% opaque, and the title is black at
        // the same alpha. Past 250 both switch to solid resource colours.
        shopContentNested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 250) {
                    shopContentToolbarRl.setBackgroundColor(Color.argb(scrollY, 250, 250, 250));
                    shopContentTitle.setTextColor(Color.argb(scrollY, 0, 0, 0));

                } else {
                    shopContentToolbarRl.setBackgroundResource(R.color.white);
                    shopContentTitle.setTextColor(getResources().getColor(R.color.black));
                }
                // The back-to-top button shows only beyond 600 px. Its click scrolls the
                // NestedScrollView to 0,0, which hides it again through this same listener.
                if (scrollY > 600) {
                    shopContentZhiding.setVisibility(View.VISIBLE);
                } else {
                    shopContentZhiding.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the banner, shop icon and name, three evaluation rows and the credit-level rating from
     * shopDetail. It needs at least three evaluateInfo entries, each with a decimal score string,
     * and a creditLevel that parses as an integer. Otherwise an index or number-format exception
     * is thrown inside the response callback.
     */
    private void bindSellerInfo() {
        shopContentBanner.setImageLoader(new BannerImageLoader());
        // A null or empty picture list gives the banner no images, but it is still configured and
        // started below.
        if (shopDetail.getData().getItemInfoModel().getPicsPath() != null) {
            if (shopDetail.getData().getItemInfoModel().getPicsPath().size() == 0) {

            } else {
                shopContentBanner.setImages(shopDetail.getData().getItemInfoModel().getPicsPath());
            }
        }
        // The banner rotates every 4000 ms.
        shopContentBanner.setDelayTime(4000);
        shopContentBanner.start();

        Glide.with(this)
                .load(shopDetail.getData().getSeller().getPicUrl())
                .into(shopContentShopicon);
        shopContentShopname.setText(shopDetail.getData().getSeller().getShopTitle());

        cpShopDec.setText(shopDetail.getData().getSeller().getEvaluateInfo().get(0).getName()
                + "：" + shopDetail.getData().getSeller().getEvaluateInfo().get(0).getScore());
        // Scores are trimmed before parsing because BigDecimal rejects surrounding whitespace.
        // Against 4.6 and 4.7, a lower score shows the low icon, exactly 4.6 or 4.7 shows the flat
        // icon, and a higher one shows the high icon. compareTo ignores scale, so "4.60" counts as
        // 4.6. A score such as 4.65 matches no branch, and the icon keeps its previous drawable.
        String score = shopDetail.getData().getSeller().getEvaluateInfo().get(0).getScore().trim();
        BigDecimal score1 = new BigDecimal(score);
        if (score1.compareTo(new BigDecimal("4.6")) == -1) {
            imgShopDec.setImageResource(R.drawable.img_shop_store_level_low);
        } else if (score1.compareTo(new BigDecimal("4.6")) == 0 || score1.compareTo(new BigDecimal("4.7")) == 0) {
            imgShopDec.setImageResource(R.drawable.img_shop_store_level_flat);
        } else if (score1.compareTo(new BigDecimal("4.7")) == 1) {
            imgShopDec.setImageResource(R.drawable.img_shop_store_level_hight);
        }

        // The second evaluation entry uses the same trim and the same 4.6 and 4.7 thresholds as
        // the first.
        String score2 = shopDetail.getData().getSeller().getEvaluateInfo().get(1).getScore().trim();

        AppLog.log("score1score1score1score1", score2 + "-----");
        cpSellerServer.setText(shopDetail.getData().getSeller().getEvaluateInfo().get(1).getName()
                + "：" + shopDetail.getData().getSeller().getEvaluateInfo().get(1).getScore());
        if (new BigDecimal(score2).compareTo(new BigDecimal("4.6")) == -1) {
            imgSellerServer.setImageResource(R.drawable.img_shop_store_level_low);
        } else if (new BigDecimal(score2).compareTo(new BigDecimal("4.6")) == 0 || new BigDecimal(score2).compareTo(new BigDecimal("4.7")) == 0) {
            imgSellerServer.setImageResource(R.drawable.img_shop_store_level_flat);
        } else if (new BigDecimal(score2).compareTo(new BigDecimal("4.7")) == 1) {
            imgSellerServer.setImageResource(R.drawable.img_shop_store_level_hight);
        }



        // The third entry is mapped the same way; indexes 0, 1 and 2 are read directly, so all
        // three entries must exist.
        String score3 = shopDetail.getData().getSeller().getEvaluateInfo().get(2).getScore().trim();
        cpLogisticsServer.setText(shopDetail.getData().getSeller().getEvaluateInfo().get(2).getName()
                + "：" + shopDetail.getData().getSeller().getEvaluateInfo().get(2).getScore());
        if (new BigDecimal(score3).compareTo(new BigDecimal("4.6")) == -1) {
            imgLogisticsServer.setImageResource(R.drawable.img_shop_store_level_low);
        } else if (new BigDecimal(score3).compareTo(new BigDecimal("4.6")) == 0 || new BigDecimal(score3).compareTo(new BigDecimal("4.7")) == 0) {
            imgLogisticsServer.setImageResource(R.drawable.img_shop_store_level_flat);
        } else if (new BigDecimal(score3).compareTo(new BigDecimal("4.7")) == 1) {
            imgLogisticsServer.setImageResource(R.drawable.img_shop_store_level_hight);
        }


        // Credit levels come in four tiers of five steps each, each tier with its own icon
        int creditLevel = Integer.parseInt(shopDetail.getData().getSeller().getCreditLevel());
        AppLog.log("店铺等级=======", creditLevel + "");
        // Within a tier the star count is (creditLevel - 1) % 5 + 1. For example, level 7 uses the second
        // drawable with 2 stars, and level 15 the third with 5. For a level of 0 or below, the first
        // drawable is set but no case matches, so the rating keeps its previous value. Above 20
        // nothing changes.
        if (creditLevel <= 5) {
            RatingBarHelper.setRatingDrawable(shopContentRcRate, R.drawable.rating_bar_hongxin);

            // In this first tier the rating equals the level itself.
            switch (creditLevel) {
                case 1:
                    shopContentRcRate.setRating(1);
                    break;
                case 2:
                    shopContentRcRate.setRating(2);
                    break;
                case 3:
                    shopContentRcRate.setRating(3);
                    break;
                case 4:
                    shopContentRcRate.setRating(4);
                    break;
                case 5:
                    shopContentRcRate.setRating(5);
                    break;
            }
        } else if (creditLevel >= 6 && creditLevel <= 10) {
            RatingBarHelper.setRatingDrawable(shopContentRcRate, R.drawable.rating_bar_zuan);
            switch (creditLevel) {
                case 6:
                    shopContentRcRate.setRating(1);
                    break;
                case 7:
                    shopContentRcRate.setRating(2);
                    break;
                case 8:
                    shopContentRcRate.setRating(3);
                    break;
                case 9:
                    shopContentRcRate.setRating(4);
                    break;
                case 10:
                    shopContentRcRate.setRating(5);
                    break;
            }
        } else if (creditLevel >= 11 && creditLevel <= 15) {
            RatingBarHelper.setRatingDrawable(shopContentRcRate, R.drawable.rating_bar_languan);
            switch (creditLevel) {
                case 11:
                    shopContentRcRate.setRating(1);
                    break;
                case 12:
                    shopContentRcRate.setRating(2);
                    break;
                case 13:
                    shopContentRcRate.setRating(3);
                    break;
                case 14:
                    shopContentRcRate.setRating(4);
                    break;
                case 15:
                    shopContentRcRate.setRating(5);
                    break;
            }
        } else if (creditLevel >= 16 && creditLevel <= 20) {
            RatingBarHelper.setRatingDrawable(shopContentRcRate, R.drawable.rating_bar_huangguan);
            switch (creditLevel) {
                case 16:
                    shopContentRcRate.setRating(1);
                    break;
                case 17:
                    shopContentRcRate.setRating(2);
                    break;
                case 18:
                    shopContentRcRate.setRating(3);
                    break;
                case 19:
                    shopContentRcRate.setRating(4);
                    break;
                case 20:
                    shopContentRcRate.setRating(5);
                    break;
            }
        }
    }

    /**
     * Adapter the banner library calls for each entry of the picture list. It passes the entry
     * unchanged to Glide, so any type Glide can load works as a path.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Binds the title, list price, price after coupon, monthly sales, coupon amount and validity
     * from the first search entry. userType 0 selects the first icon and price label, hides the
     * shop logo and shows the credit rating. Any other value selects the second icon and label,
     * shows the logo and hides the rating.
     */
    private void bindCouponInfo() {
        if (searchResult.getData().getPageList().get(0).getUserType() == 0) {
            Drawable taobao = getResources().getDrawable(R.mipmap.common_icon_taobao);
            taobao.setBounds(0, 0, taobao.getIntrinsicWidth(), taobao.getIntrinsicHeight());
            // The two leading spaces give the icon something to cover: the span runs from index 0
            // to 1, so the first space is drawn as the icon and the second separates it from the
            // title.
            taobaoTitle = new SpannableStringBuilder("  " + searchResult.getData().getPageList().get(0).getTitle());
            CenterImageSpan imageSpan = new CenterImageSpan(taobao);
            taobaoTitle.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            shopContentShopTitle.setText(taobaoTitle);
            shopContentShopYuanjia.setText("淘宝价  ￥" + searchResult.getData().getPageList().get(0).getZkPrice());
            shopContentDianpuLogo.setVisibility(View.GONE);
            shopContentRcRate.setVisibility(View.VISIBLE);
        } else {
            Drawable tianmao = getResources().getDrawable(R.mipmap.commom_icon_tianmao);
            tianmao.setBounds(0, 0, tianmao.getIntrinsicWidth(), tianmao.getIntrinsicHeight());
            tmallTitle = new SpannableStringBuilder("  " + searchResult.getData().getPageList().get(0).getTitle());
            CenterImageSpan imageSpan = new CenterImageSpan(tianmao);
            tmallTitle.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            shopContentShopTitle.setText(tmallTitle);
            shopContentShopYuanjia.setText("天猫价  ￥" + searchResult.getData().getPageList().get(0).getZkPrice());
            shopContentDianpuLogo.setVisibility(View.VISIBLE);
            shopContentDianpuLogo.setImageResource(R.drawable.img_shopstore_tianmao_logo);
            shopContentRcRate.setVisibility(View.GONE);
        }

        // Both values are parsed from strings as BigDecimal, so there is no float rounding. For
        // example, "39.90" minus "10" gives 29.90, with the scale kept. A non-numeric string
        // throws NumberFormatException, and couponPrice then stays null.
        couponPrice = new BigDecimal(searchResult.getData().getPageList().get(0).getZkPrice())
                .subtract(new BigDecimal(searchResult.getData().getPageList().get(0).getCouponAmount()));
        // couponPrice.toString() keeps the scale from the subtraction, so 29.90 is shown with two
        // decimals.
        PriceTextHelper.builder("", this)
                .append("￥")
                .append(couponPrice.toString())
                .setProportion(1.5f)
                .into(shopContentQuanhoujia);

        shopContentXiaoliang.setText("月销量：" + searchResult.getData().getPageList().get(0).getBiz30day());

        shopContentYouhuiquan.setText(searchResult.getData().getPageList().get(0).getCouponAmount() + "元优惠券");
        // Start and end times are shown as received, joined by "--", with no date formatting.
        shopContentQixian.setText("使用期限： " + searchResult.getData().getPageList().get(0).getCouponEffectiveStartTime()
                + "--" + searchResult.getData().getPageList().get(0).getCouponEffectiveEndTime());
    }

    /**
     * Takes clicks from the page views bound by Butterknife and from the dialog's back and copy
     * buttons, which initDialog wires by hand.
     */
    @OnClick({R.id.share_zhuan_back, R.id.shop_content_lingquan_rl, R.id.shop_content_gobuy,
            R.id.shop_content_back, R.id.shop_content_share, R.id.shop_content_zhiding})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The coupon row and the buy button both lead to the same jump with the current
            // itemId.
            case R.id.shop_content_lingquan_rl:
                jumpToTaobao(itemId);
                break;
            case R.id.shop_content_gobuy:
                jumpToTaobao(itemId);
                break;
            case R.id.shop_content_back:
                finish();
                break;
            case R.id.shop_content_share:
                showShareDialog();
                break;
            case R.id.share_zhuan_back:
                // Back only closes the dialog; the generated text stays in taokoulingText.
                dialog.dismiss();
                break;
            case R.id.shop_content_zhiding:
                shopContentNested.scrollTo(0,0);
                break;
            // The text goes to the clipboard, and the image view's drawing cache is turned into
            // taokoulingBitmap while caching is enabled, before it is switched off. The channel
            // sheet then shares that bitmap.
            case R.id.share_zhuan_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                taokoulingImageView.setDrawingCacheEnabled(true);
                taokoulingBitmap = Bitmap.createBitmap(taokoulingImageView.getDrawingCache());
                ClipData clip = ClipData.newPlainText(null, taokoulingText);
                cmb.setPrimaryClip(clip);
                // Channel 1 is the only value showShareChannelDialog acts on for its image
                // targets.
                showShareChannelDialog(1);
                taokoulingImageView.setDrawingCacheEnabled(false);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Bottom sheet with two image share targets and a cancel button, each closing the sheet. The
     * targets send taokoulingBitmap only when channel is 1; with any other channel they just
     * dismiss. This file's one call passes 1 right after the bitmap is captured on copy.
     */
    public void showShareChannelDialog(final int channel) {
        NiceDialog.init()
                .setLayoutId(R.layout.fenxiang_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(com.othershe.nicedialog.ViewHolder holder, final BaseNiceDialog dialog) {
                        //分享到微信好友
                        holder.setOnClickListener(R.id.weixin, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (channel == 1) {
                                    shareImageToWeChat(taokoulingBitmap);
                                }
                                dialog.dismiss();
                            }
                        });
                        //分享到微信朋友圈
                        holder.setOnClickListener(R.id.pengyouquan, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (channel == 1) {
                                    shareImageToMoments(taokoulingBitmap);
                                }
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.fenxiang_cancal, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }


    /**
     * Bottom share sheet with its money, text and points views hidden. The first target needs the
     * chat app installed, a login and bound coupon data, and then requests a taokouling whose
     * result opens the dialog. The moments target checks only the login. The poster target needs
     * coupon data. Tapping outside closes the sheet.
     */
    private void showShareDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.shop_share_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(com.othershe.nicedialog.ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.getView(R.id.shop_share_money_logo).setVisibility(View.GONE);
                        holder.getView(R.id.shop_share_wenzi_ll).setVisibility(View.GONE);
                        holder.getView(R.id.shop_share_jifen).setVisibility(View.GONE);
                        holder.setOnClickListener(R.id.shop_share_weixin, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (BaseActivity.isWeChatInstalled(ShopContentLayoutActivity.this)) {
                                    if (ShareHelper.needsLogin(ShopContentLayoutActivity.this)) {
                                        Toast.makeText(ShopContentLayoutActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(ShopContentLayoutActivity.this, LoginActivity.class));
                                    } else if (couponPrice != null) {
                                        createTaokouling(itemId, searchResult.getData().getPageList().get(0).getTitle());
                                        dialog.dismiss();
                                    }
                                } else {
                                    Toast.makeText(ShopContentLayoutActivity.this, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                        //分享到微信朋友圈
                        holder.setOnClickListener(R.id.shop_share_pengyouquan, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ShareHelper.needsLogin(ShopContentLayoutActivity.this)) {
                                    Toast.makeText(ShopContentLayoutActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(ShopContentLayoutActivity.this, LoginActivity.class));
                                } else {
                                    // Shares the item with the timeline scene, together with the
                                    // user id read from preferences at tap time.
                                    shareItemToMoments(itemId, SpUtils.getString(ShopContentLayoutActivity.this, AppConstants.USER_ID_KEY, ""), SendMessageToWX.Req.WXSceneTimeline);
                                    dialog.dismiss();
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.shop_share_haibao, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads searchResult and couponPrice, so this does nothing until
                                // a coupon search has been bound.
                                if (couponPrice == null) {
                                    return;
                                }
                                String title = searchResult.getData().getPageList().get(0).getTitle();
                                String zkPrice = searchResult.getData().getPageList().get(0).getZkPrice();
                                String couponAmount = searchResult.getData().getPageList().get(0).getCouponAmount();
                                int userType = searchResult.getData().getPageList().get(0).getUserType();
                                String coupPrice = couponPrice.toString();
                                // The picture address is prefixed with "https:", so it is expected
                                // to start with "//".
                                String url = "https:" + searchResult.getData().getPageList().get(0).getPictUrl();
                                // The poster link combines BASE_URL, the item id and the stored
                                // user id; with no stored id the user_id parameter is left empty.
                                ShareHelper.showPosterDialog(ShopContentLayoutActivity.this, title, zkPrice, couponAmount, userType, coupPrice, url, AppConstants.BASE_URL + "/mobile/item/item.html?is_ios=0&item_id=" + itemId + "&user_id=" + SpUtils.getString(ShopContentLayoutActivity.this, AppConstants.USER_ID_KEY, ""));
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.fenxiang_cancal, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Posts is_ios 0, the item id and title, url_type 1 and the stored user id as a JSON body. On
     * result_code 200 it fills the dialog's text and image and shows the dialog; any other code
     * shows result_message as a toast. Encoding and JSON failures are only printed, and the dialog
     * stays hidden.
     */
    public void createTaokouling(String itemId, String itemTitle) {
        Map<String, Object> params = new HashMap<>();
        params.put("is_ios", 0);
        params.put("item_id", itemId);
        params.put("item_title", itemTitle);
        params.put("url_type", 1);
        params.put("user_id", SpUtils.getString(this, AppConstants.USER_ID_KEY, ""));
        String json = gson.toJson(params);
        OkHttpUtils.postString()
                .url(AppConstants.taokoulingUrl)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        AppLog.log("onError", e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The body arrives decoded as ISO-8859-1; re-decode its bytes as UTF-8
                            String result = new String(response.getBytes("ISO-8859-1"), "utf-8");
                            AppLog.log("生成淘口令的返回数据", result);
                            JSONObject jsonObject = new JSONObject(result);
                            // A missing result_code throws JSONException, which lands in the catch
                            // below.
                            int status = jsonObject.getInt("result_code");
                            if (status == 200) {
                                String taokouling = jsonObject.getString("result_data").trim();
                                // Server line breaks arrive as <br>; for example "a<br>b" becomes
                                // two lines, and that form is both shown and copied.
                                taokoulingText = taokouling.replaceAll("<br>", "\n");
                                AppLog.log("生成淘口令", result + "===" + taokoulingText);
                                taokoulingTextView.setText(taokoulingText);
                                AppLog.log("是淘口令产生的图片吗", searchResult.getData().getPageList().get(0).getPictUrl());
                                // Loads the same "https:"-prefixed picture as the poster into the
                                // dialog image, which the copy button later snapshots.
                                Glide.with(ShopContentLayoutActivity.this)
                                        .load("https:" + searchResult.getData().getPageList().get(0).getPictUrl())
                                        .into(taokoulingImageView);
                                dialog.show();
                            } else if (status == 501) {
                                Toast.makeText(ShopContentLayoutActivity.this, jsonObject.getString("result_message"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ShopContentLayoutActivity.this, jsonObject.getString("result_message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * RecyclerView adapter over the description JSONArray. Each element's string form is loaded by
     * Glide into one image row, with a placeholder and DiskCacheStrategy.ALL, and the row's
     * ImageView is adjusted by ViewHelper when its holder is created.
     */
    class ImageAdapter extends RecyclerView.Adapter{
        private Context context;
        private JSONArray images;

        public ImageAdapter(Context context, JSONArray images) {
            this.context = context;
            this.images = images;
        }

        /**
         * Inflates one row without attaching it to the parent; onCreateViewHolder delegates here
         * and ignores viewType.
         */
        public ImageViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.shop_content_rv_iv_item, parent, false);
            return new ImageViewHolder(view);
        }

        /**
         * Tags the row with its position. If get throws JSONException, the error is only printed
         * and Glide is not called, so a recycled row keeps its previous image.
         */
        public void bindItem(ImageViewHolder holder, int position) {
            holder.itemView.setTag(position);
            try {
                Glide
                        .with(context)
                        .load(images.get(position).toString())
                        .placeholder(R.mipmap.commom_images_banner_shangpin)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
                AppLog.log("是图片吗", images.get(position).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // One row per array element, and zero rows for an empty array.
            return images.length();
        }

        /**
         * Holds the row's ImageView, which ViewHelper adjusts once when the holder is built.
         */
        class ImageViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                this.imageView = itemView.findViewById(R.id.shop_content_rv_iv_item);
                ViewHelper.adjustImageView(context, imageView, 0);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast always succeeds, because onCreateViewHolder returns only ImageViewHolder
            // instances.
            bindItem(((ImageViewHolder) holder), position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           return  createItemHolder(parent,viewType);
        }
    }
}
