/*
 * Robolectric tests of the whole-web search list inside ZhanNeiSearchActivity: the activity asks
 * for the search config, then the fragment searches the keyword and fills the list, and the tests
 * check row contents, sort tabs, the filter popup, paging, failures and answers that arrive after
 * the screen is gone. Paging is driven by scrolling to the last row, which makes BaseQuickAdapter
 * ask for the next page. The served data holds three items whose titles contain 纯棉, and addItems
 * copies the first one to reach page sizes, while searchesMayFail swaps in a client whose search
 * answers a test can break through searchFailure.
 */
package com.elberio.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberio.R;
import com.elberio.ScreenTestBase;
import com.elberio.activity.ShopContentLayoutActivity;
import com.elberio.activity.ZhanNeiSearchActivity;
import com.elberio.view.CenterImageSpan;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.common.util.concurrent.MoreExecutors;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import okhttp3.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class QuanWangSearchFragmentTest extends ScreenTestBase {
    private ZhanNeiSearchActivity activity;
    private QuanWangSearchFragment fragment;
    /**
     * Kept so a test can drive the lifecycle later, as answersAfterTheScreenIsGoneAreDropped does.
     */
    private ActivityController<ZhanNeiSearchActivity> screen;
    /** After searchesMayFail, what searches get instead of the answer: "" a network error, else this body. */
    private String searchFailure;

    private void open(String keyword) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhanNeiSearchActivity.class)
                .putExtra("keyword", keyword);
        screen = Robolectric.buildActivity(ZhanNeiSearchActivity.class, intent);
        activity = screen.setup().get();
        waitForAnswers();
        // The fragment is looked up only after the answers arrive, from the container the activity
        // places it in.
        fragment = (QuanWangSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.zhannei_search_content);
    }

    /** n more items whose titles hold 纯棉, copies of item 5001. */
    private void addItems(int n) {
        JsonArray items = server.data().getAsJsonArray("items");
        for (int i = 0; i < n; i++) {
            // A deep copy keeps each added item independent of item 5001; the new auctionIds run
            // from 6000, so addItems(105) adds 6000 to 6104.
            JsonObject copy = items.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("auctionId", String.valueOf(6000 + i));
            items.add(copy);
        }
    }

    /** Requests then run at once, each search failing as searchFailure says while it is not null. */
    private void searchesMayFail() {
        // The direct executor runs each call on the thread that enqueues it, and the interceptor
        // touches only search requests; searchFailure is read per request, so a test may change it
        // between calls.
        OkHttpUtils.initClient(server.client().newBuilder()
                .dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService()))
                .addInterceptor(chain -> {
                    if (searchFailure == null || !chain.request().url().encodedPath().startsWith("/items/search.json"))
                        return chain.proceed(chain.request());
                    // An empty searchFailure becomes a network error; any other text is served as
                    // the body in place of the real answer.
                    if (searchFailure.isEmpty()) throw new IOException("offline");
                    return reply(chain.request(), searchFailure);
                }).build());
    }

    private void tapAndWait(View view) throws Exception {
        view.performClick();
        waitForAnswers();
    }

    /** Shows the list's last row and lets whatever that asks for arrive. */
    private void scrollToEnd() throws Exception {
        fragment.quanwangRv.scrollToPosition(fragment.quanwangRv.getAdapter().getItemCount() - 1);
        // Idling 100 ms lets the list lay out, bind the last row and run what the adapter posts
        // from there, which is where the next page is asked for.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        waitForAnswers();
    }

    private String lastSearch() {
        String last = null;
        for (String request : server.requests) if (request.startsWith("/items/search.json")) last = request;
        return last;
    }

    private long searches() {
        return server.requests.stream().filter(r -> r.startsWith("/items/search.json")).count();
    }

    private View row(int position, int id) {
        // Works only for rows the list has laid out; findViewHolderForAdapterPosition gives null
        // for the others.
        return fragment.quanwangRv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String title(int position) {
        return ((TextView) row(position, R.id.linear_title)).getText().toString();
    }

    private static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void configThenFirstPageShowsTheRows() throws Exception {
        open("纯棉");

        // The config request comes first; the first search carries the keyword, page 1, query type
        // 0 and the minimum rate and sales values.
        assertTrue(server.requests.get(0).startsWith("/soukeAppService/search/config"));
        assertTrue(lastSearch().contains("q=纯棉, toPage=1, queryType=0, startTkRate=5, startBiz30day=100"));
        assertEquals(3, fragment.quanwangRv.getAdapter().getItemCount());
        // 5001: Tmall, coupon 10
        Spanned title = (Spanned) ((TextView) row(0, R.id.linear_title)).getText();
        assertEquals("  纯棉短袖T恤 男士夏季宽松", title.toString());
        assertEquals(R.mipmap.commom_icon_tianmao, res(title.getSpans(0, 1, CenterImageSpan.class)[0].getDrawable()));
        TextView original = (TextView) row(0, R.id.linear_zongjia);
        assertEquals("￥79.00", original.getText().toString());
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        Spanned price = (Spanned) ((TextView) row(0, R.id.linear_quanhou)).getText();
        assertEquals("￥39.90", price.toString());
        // Only the whole-yuan part of the coupon price, 39 of 39.90, carries a RelativeSizeSpan.
        RelativeSizeSpan big = price.getSpans(0, price.length(), RelativeSizeSpan.class)[0];
        assertEquals("39", price.subSequence(price.getSpanStart(big), price.getSpanEnd(big)).toString());
        assertEquals("10", ((TextView) row(0, R.id.linear_quane)).getText().toString());
        // 5002: Taobao, no coupon
        Spanned title2 = (Spanned) ((TextView) row(1, R.id.linear_title)).getText();
        assertEquals(R.mipmap.common_icon_taobao, res(title2.getSpans(0, 1, CenterImageSpan.class)[0].getDrawable()));
        assertEquals(View.GONE, row(1, R.id.linear_quane).getVisibility());
    }

    @Test
    public void sortTabsAskWithTheirOrderAndMarkTheTab() throws Exception {
        open("纯棉");
        int red = activity.getResources().getColor(R.color.zhudiaocolor);

        tapAndWait(fragment.quanwangXiaoliang);
        // Sales sorts with sortType=9 and turns its tab red while the default tab loses that
        // colour.
        assertTrue(lastSearch().contains("sortType=9"));
        assertEquals(red, fragment.quanwangXiaoliang.getCurrentTextColor());
        assertFalse(red == fragment.quanwangZonghe.getCurrentTextColor());
        assertTrue(title(0).contains("袜子"));

        // The price tab toggles: the first tap sorts with 4 and an up arrow, the second with 3 and
        // a down arrow, and the first row changes with the order the server applies.
        tapAndWait(fragment.quanwangJiage);
        assertTrue(lastSearch().contains("sortType=4"));
        assertEquals(R.mipmap.shouye_shaixuan_up, res(fragment.quanwangJiage.getCompoundDrawables()[2]));
        assertEquals(red, fragment.quanwangJiage.getCurrentTextColor());
        assertTrue(title(0).contains("袜子"));

        tapAndWait(fragment.quanwangJiage);
        assertTrue(lastSearch().contains("sortType=3"));
        assertEquals(R.mipmap.shouye_shaixuan_down, res(fragment.quanwangJiage.getCompoundDrawables()[2]));
        assertTrue(title(0).contains("床单"));

        tapAndWait(fragment.quanwangZonghe);
        // Going back to the default tab drops sortType from the search and sets the price arrow to
        // its neutral icon.
        assertFalse(lastSearch().contains("sortType"));
        assertEquals(R.mipmap.shouye_shaixuan_n, res(fragment.quanwangJiage.getCompoundDrawables()[2]));
        assertEquals(red, fragment.quanwangZonghe.getCurrentTextColor());
    }

    @Test
    public void filterPopupAsksForCouponAndFreeShipping() throws Exception {
        open("纯棉");

        tapAndWait(fragment.quanwangShaixuan);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tapAndWait(popup.getContentView().findViewById(R.id.quanwang_youquan));
        // The coupon filter searches with dpyhq=1, closes the popup and leaves two of the three
        // items; free shipping then leaves one.
        assertTrue(lastSearch().contains("dpyhq=1"));
        assertFalse(popup.isShowing());
        assertEquals(2, fragment.quanwangRv.getAdapter().getItemCount());

        tapAndWait(popup.getContentView().findViewById(R.id.quanwang_baoyou));
        assertTrue(lastSearch().contains("freeShipment=1"));
        assertEquals(1, fragment.quanwangRv.getAdapter().getItemCount());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndBackToTopReturns() throws Exception {
        addItems(105);
        open("纯棉");
        assertEquals(100, fragment.quanwangRv.getAdapter().getItemCount());

        scrollToEnd();
        // 105 copies plus the three matching items make 108: the first page holds 100 rows and
        // page 2 the other 8; request 0 is the config, 1 the first page and 2 the second.
        assertTrue(server.requests.get(2).contains("toPage=2"));
        assertEquals(108, fragment.quanwangRv.getAdapter().getItemCount());

        assertEquals(View.VISIBLE, fragment.quanwangZhiding.getVisibility());
        tapAndWait(fragment.quanwangZhiding);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, fragment.quanwangZhiding.getVisibility());
    }

    @Test
    public void failedLoadMoreToastsAndAsksForThatPageAgain() throws Exception {
        addItems(105);
        searchesMayFail();
        open("纯棉");

        // The second page now fails with a network error: the fragment toasts onError and keeps
        // its 100 rows.
        searchFailure = "";
        scrollToEnd();
        assertEquals(activity.getString(R.string.onError), ShadowToast.getTextOfLatestToast());
        assertEquals(100, fragment.quanwangRv.getAdapter().getItemCount());

        searchFailure = null;
        fragment.quanwangRv.scrollBy(0, -3000); // up a dozen rows, then down again
        // Scrolling up and back to the end binds the last row again, and since the failure cleared
        // the adapter's loading flag it asks for page 2 once more.
        scrollToEnd();
        assertTrue(lastSearch().contains("toPage=2"));
        assertEquals(108, fragment.quanwangRv.getAdapter().getItemCount());
    }

    @Test
    public void htmlAnswerToastsTheFailure() throws Exception {
        searchesMayFail();
        // An HTML body in place of JSON is treated like a failed search and toasts onError.
        searchFailure = "<html><body>请登录</body></html>";
        open("纯棉");

        assertEquals(activity.getString(R.string.onError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersAfterTheScreenIsGoneAreDropped() throws Exception {
        searchesMayFail();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhanNeiSearchActivity.class)
                .putExtra("keyword", "没有的东西");
        // This first screen is destroyed before its config answer arrives, and that answer must
        // not start a search or toast.
        Robolectric.buildActivity(ZhanNeiSearchActivity.class, intent).create().start().stop().destroy();
        waitForAnswers(); // the config's answer

        open("没有的东西");
        fragment.quanwangZonghe.performClick();
        screen.pause().stop().destroy();
        waitForAnswers(); // the search's answer
        // The one toast is 没有此商品, shown when the second screen's first search came back without a
        // pageList; the destroyed screen's config answer and the search answered after destroy add
        // none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void firstPageUnderTenRowsEndsLoadMore() throws Exception {
        addItems(6);
        open("纯棉");
        // Six copies plus the three items give 9 rows, under ten, so the first page ends load more
        // and scrolling to the end asks for nothing more.
        assertEquals(9, fragment.quanwangRv.getAdapter().getItemCount());

        scrollToEnd();
        assertEquals(1, searches());
    }

    @Test
    public void answerWithoutPageListToasts() throws Exception {
        open("没有的东西");

        assertEquals("没有此商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowTapOpensDetailAndRecordsHistory() throws Exception {
        storeUser("1001");
        open("纯棉");

        // The tap opens the detail for the row's id and also sends a browse-history record for the
        // stored user, which waitForAnswers lets reach the server.
        fragment.quanwangRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopContentLayoutActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5001", detail.getStringExtra("numiid"));
        waitForAnswers();
        JsonObject entry = server.data().getAsJsonArray("browse_history").get(0).getAsJsonObject();
        assertEquals("1001", entry.get("user_id").getAsString());
        assertEquals("5001", entry.get("auctionId").getAsString());
        assertEquals("纯棉短袖T恤 男士夏季宽松", entry.get("title").getAsString());
    }
}
