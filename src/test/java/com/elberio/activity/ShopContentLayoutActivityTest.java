/*
 * Robolectric tests that open the item detail screen for an item id, let the served answers
 * arrive, and then check the filled views, the coupon and buy links, the share and poster dialogs,
 * the scroll effects and a teardown before the answer comes. Each test starts from the data
 * ScreenTestBase serves, changed per test through answer, hold, storeUser or server.data(). The
 * helpers must be used in order: open returns only after waitForAnswers, or the views would still
 * be empty, and tap idles the main looper, or the dialog a click opens would not yet be the latest
 * one.
 */
package com.elberio.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.elberio.R;
import com.elberio.ScreenTestBase;
import com.elberio.view.CenterImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class ShopContentLayoutActivityTest extends ScreenTestBase {
    private ShopContentLayoutActivity open(String numiid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopContentLayoutActivity.class)
                .putExtra("numiid", numiid);
        // setup() runs the activity through create, start and resume; the numiid extra is its only
        // input, so the item id alone picks which served item the screen loads.
        ShopContentLayoutActivity activity = Robolectric.buildActivity(ShopContentLayoutActivity.class, intent).setup().get();
        waitForAnswers();
        return activity;
    }

    private static int res(Drawable drawable) {
        // Drawables have no value equality, so the tests compare the resource id that
        // Robolectric's shadow records for the drawable instead.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Taps a view and lets the dialog it opens show; returns the latest dialog. */
    private static Dialog tap(ShopContentLayoutActivity activity, View view) {
        view.performClick();
        // Without running pending fragment transactions and then idling the main looper, a dialog
        // shown through a fragment or a posted message would not be up yet, and getLatestDialog
        // would return the previous one.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void detailAndCouponSearchFillTheScreen() throws Exception {
        // Item 5002 is a Taobao item in the served data: its price line starts with 淘宝价, its
        // rating bar shows and the Tmall logo is gone, the reverse of item 5004 in the next test.
        ShopContentLayoutActivity a = open("5002");

        assertEquals("暖足小铺", text(a.shopContentShopname));
        assertEquals("描述相符：4.6", text(a.cpShopDec));
        assertEquals(R.drawable.img_shop_store_level_flat, res(a.imgShopDec.getDrawable()));
        assertEquals(R.drawable.img_shop_store_level_hight, res(a.imgSellerServer.getDrawable()));
        assertEquals(R.drawable.img_shop_store_level_low, res(a.imgLogisticsServer.getDrawable()));
        // credit level 7: the second tier's drawable, 2 stars
        assertEquals(R.drawable.rating_bar_zuan, res(a.shopContentRcRate.getProgressDrawable()));
        assertEquals(2f, a.shopContentRcRate.getRating(), 0);
        // the banner's loader handed its first picture to Glide
        assertTrue(a.shopContentBanner.getChildAt(0).getTag() instanceof Request);

        // The title begins with two spaces, and the CenterImageSpan over the first character draws
        // an icon in front of the title text.
        Spanned title = (Spanned) a.shopContentShopTitle.getText();
        assertEquals("  纯棉袜子 男士中筒五双装", title.toString());
        assertEquals(1, title.getSpans(0, 1, CenterImageSpan.class).length);
        assertEquals("淘宝价  ￥19.90", text(a.shopContentShopYuanjia));
        assertEquals(View.VISIBLE, a.shopContentRcRate.getVisibility());
        assertEquals(View.GONE, a.shopContentDianpuLogo.getVisibility());
        assertEquals("￥19.90", text(a.shopContentQuanhoujia));
        assertEquals("月销量：3200", text(a.shopContentXiaoliang));
        assertEquals("0元优惠券", text(a.shopContentYouhuiquan));
        assertEquals(1, a.shopContentRv.getAdapter().getItemCount());
    }

    @Test
    public void tmallItemShowsItsLogoAndScoreOf47IsFlat() throws Exception {
        ShopContentLayoutActivity a = open("5004");

        assertEquals("天猫价  ￥89.00", text(a.shopContentShopYuanjia));
        assertEquals(View.VISIBLE, a.shopContentDianpuLogo.getVisibility());
        assertEquals(View.GONE, a.shopContentRcRate.getVisibility());
        assertEquals("￥69.00", text(a.shopContentQuanhoujia));
        assertEquals("使用期限： 2026-12-05--2026-12-25", text(a.shopContentQixian));
        // A score of 4.7 still maps to the flat drawable, as 4.6 did for item 5002.
        assertEquals(R.drawable.img_shop_store_level_flat, res(a.imgShopDec.getDrawable()));
        assertEquals(R.drawable.img_shop_store_level_hight, res(a.imgSellerServer.getDrawable()));
        assertEquals(R.drawable.rating_bar_huangguan, res(a.shopContentRcRate.getProgressDrawable()));
        assertEquals(3f, a.shopContentRcRate.getRating(), 0);
    }

    @Test
    public void emptyCouponSearchLeavesTheCouponPartEmpty() throws Exception {
        // Only the coupon search answers with an empty pageList; the item detail still comes from
        // the served data, so the shop name fills while the title, which this screen takes from
        // the search's first entry, stays empty.
        answer("/items/search.json", "{\"data\":{\"pageList\":[]}}");
        ShopContentLayoutActivity a = open("5001");

        assertEquals("", text(a.shopContentShopTitle));
        assertEquals("棉语旗舰店", text(a.shopContentShopname));
        // the poster, made from that list's first entry, is not shown
        Dialog share = tap(a, a.shopContentShare);
        share.findViewById(R.id.shop_share_haibao).performClick();
        // The poster tap opened no new dialog, so the share dialog is still the latest one.
        assertEquals(share, ShadowDialog.getLatestDialog());
    }

    @Test
    public void couponAreaAndBuyOpenTheItemPage() throws Exception {
        ShopContentLayoutActivity a = open("5001");

        a.shopContentLingquanRl.performClick();
        shadowOf(getMainLooper()).idle();
        a.shopContentGobuy.performClick();
        shadowOf(getMainLooper()).idle();
        // The coupon area and the buy button each start one activity; getNextStartedActivity takes
        // them in order, so both must be ACTION_VIEW intents for the item's page built from its
        // id.
        for (int i = 0; i < 2; i++) {
            Intent page = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("http://item.taobao.com/item.htm?id=5001", page.getDataString());
        }
    }

    @Test
    public void shareAsksForLoginAndWeChat() throws Exception {
        ShopContentLayoutActivity a = open("5001");

        Dialog share = tap(a, a.shopContentShare);
        // With no user stored, a share target toasts a login prompt and starts LoginActivity
        // instead of sharing.
        share.findViewById(R.id.shop_share_pengyouquan).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The user is stored after the screen opened and the next taps see it, so the screen reads
        // the login at tap time, not once at start.
        storeUser("1001");
        share.findViewById(R.id.shop_share_weixin).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // the poster's link carries the login made since the screen opened
        share.findViewById(R.id.shop_share_haibao).performClick();
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.poster_link)).endsWith("&user_id=1001"));
    }

    @Test
    public void weChatShareShowsTaokoulingAndCopyOpensChannels() throws Exception {
        storeUser("1001");
        // Installing a bare PackageInfo under WeChat's package name on Robolectric's package
        // manager is enough for the screen to count WeChat as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ShopContentLayoutActivity a = open("5001");

        tap(a, a.shopContentShare).findViewById(R.id.shop_share_weixin).performClick();
        waitForAnswers();
        // The last recorded request is the one the WeChat tap sent; its body names the item,
        // showing the share asked the server for a token for item 5001.
        assertTrue(server.requests.get(server.requests.size() - 1).contains("\"item_id\":\"5001\""));
        Dialog tkl = ShadowDialog.getLatestDialog();
        // The shared text is the bracketed title, the coupon price, an instruction line and the
        // token answered for item 5001 and user 1001, joined by newlines.
        String expected = "【纯棉短袖T恤 男士夏季宽松】\n券后价￥29.90\n复制这条信息，打开手机淘宝即可领券购买\n￥T5001U1001￥";
        assertEquals(expected, text(tkl.findViewById(R.id.share_zhuan_taokouling)));

        // The copy tap both puts the shared text on the clipboard and opens a dialog of channels,
        // recognised here by its weixin view.
        Dialog channels = tap(a, tkl.findViewById(R.id.share_zhuan_copy));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(channels.findViewById(R.id.weixin) != null);

        // an item the server no longer knows: 501 and its message
        server.data().getAsJsonArray("items").remove(0);
        tap(a, a.shopContentShare).findViewById(R.id.shop_share_weixin).performClick();
        waitForAnswers();
        assertEquals("商品5001不存在，无法生成淘口令", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareTargetsWaitForTheCouponSearch() throws Exception {
        storeUser("1001");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // With the server stopped the coupon search never answers, so the poster and WeChat taps
        // have nothing to work from and must leave the share dialog up as the latest one.
        server.stop();
        ShopContentLayoutActivity a = open("5001");

        Dialog share = tap(a, a.shopContentShare);
        share.findViewById(R.id.shop_share_haibao).performClick();
        share.findViewById(R.id.shop_share_weixin).performClick();
        assertEquals(share, ShadowDialog.getLatestDialog());
        assertTrue(share.isShowing());
    }

    @Test
    public void posterShowsTitleAndPrices() throws Exception {
        storeUser("1001");
        ShopContentLayoutActivity a = open("5001");

        tap(a, a.shopContentShare).findViewById(R.id.shop_share_haibao).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals("纯棉短袖T恤 男士夏季宽松", text(poster.findViewById(R.id.poster_title)));
        assertEquals("天猫价  ￥39.90", text(poster.findViewById(R.id.poster_price)));
        assertEquals("券后价  ￥29.90", text(poster.findViewById(R.id.poster_quanhoujia)));
        // The poster link joins the served item page with is_ios=0, the item id and the stored
        // user id.
        assertEquals("http://localhost:8080/mobile/item/item.html?is_ios=0&item_id=5001&user_id=1001",
                text(poster.findViewById(R.id.poster_link)));
    }

    @Test
    public void scrollFadesToolbarAndBackToTopReturns() throws Exception {
        ShopContentLayoutActivity a = open("5001");

        // At 125 pixels of scroll the title's text alpha, its top byte, is 125, equal to the
        // offset; the back-to-top button appears somewhere between 125 and 700.
        a.shopContentNested.scrollTo(0, 125);
        assertEquals(125, a.shopContentTitle.getCurrentTextColor() >>> 24);
        assertEquals(View.GONE, a.shopContentZhiding.getVisibility());
        a.shopContentNested.scrollTo(0, 700);
        assertEquals(View.VISIBLE, a.shopContentZhiding.getVisibility());

        a.shopContentZhiding.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, a.shopContentNested.getScrollY());
        assertEquals(View.GONE, a.shopContentZhiding.getVisibility());
    }

    @Test
    public void leavingBeforeTheItemAnswersIsSafe() throws Exception {
        // The item detail answer is held until the latch is released, and the activity is
        // destroyed first, so the test passes if that late answer reaching a destroyed screen
        // throws nothing.
        CountDownLatch answer = hold("/cache/wdetail/", 10_000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopContentLayoutActivity.class)
                .putExtra("numiid", "5001");
        Robolectric.buildActivity(ShopContentLayoutActivity.class, intent).setup().pause().stop().destroy();
        answer.countDown();
        waitForAnswers();
    }
}
