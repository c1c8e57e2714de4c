/*
 * Drives the order-list screen against the StandInServer. The tab extra picks the first tab and
 * its request, a pull-up asks for the next page and a pull-down for page 1, and a tab change
 * reloads page 1. Failures leave the paging where it was. The stored user selects the server's
 * orders: 1001 has orders, 1002 has none on the dfk tab. Checks read the last recorded order-list
 * request for order_status, pageNo and buyer_id.
 */
package com.elberio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elberio.R;
import com.elberio.ScreenTestBase;
import com.elberio.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The order list against the stand-in server; the screen is tall enough to lay out ten rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DingDanActivityTest extends ScreenTestBase {
    private DingDanActivity screen;

    private void start(String user, String tab) throws Exception {
        storeUser(user);
        // The flag extra is set only when a tab is given; a null tab leaves the screen with no tab
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DingDanActivity.class)
                .putExtra(AppConstants.KEY_ORDER_TAB, tab).putExtra("flag", tab == null ? null : "积分");
        screen = Robolectric.buildActivity(DingDanActivity.class, intent).setup().get();
        waitForAnswers();
    }

    /** Checks that the last order-list request asked for this status (as JSON) and page. */
    private void assertAsked(String status, int page) {
        // Keeps the last order-list request; if none was made, last stays null and the check
        // throws NullPointerException.
        String last = null;
        for (String r : server.requests) if (r.startsWith("/soukeAppService/order/list")) last = r;
        // Status is compared as raw JSON: 7 matches a number, "4,8,10,11" with quotes a string.
        // The request text is the failure message.
        assertTrue(last, last.contains("\"order_status\":" + status) && last.contains("\"pageNo\":" + page)
                && last.contains("\"buyer_id\":\"1001\""));
    }

    /** Row texts: number, then "integral|button text|enabled|grey or yellow". */
    private List<String> rows(boolean details) {
        // Only laid-out children are read, which is why the screen is tall enough for ten rows;
        // substring(5) drops the first five characters of the number label.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < screen.dingdanRecycleview.getChildCount(); i++) {
            View row = screen.dingdanRecycleview.getChildAt(i);
            Button bt = row.findViewById(R.id.ddlist_bt);
            // A ColorDrawable background reads as grey, and any other background as yellow.
            out.add(((TextView) row.findViewById(R.id.ddlist_text_bianhao)).getText().toString().substring(5)
                    + (details ? " " + ((TextView) row.findViewById(R.id.ddlist_text_jifen)).getText() + "|"
                    + bt.getText() + "|" + bt.isEnabled() + "|" + (bt.getBackground() instanceof ColorDrawable ? "grey" : "yellow") : ""));
        }
        return out;
    }

    private void pull(int dy) throws Exception {
        pull(screen.dingdanSmartRefresh, dy);
        waitForAnswers();
    }

    @Test
    public void startsOnTheExtrasTabWithItsOrders() throws Exception {
        start("1001", "dfk");
        // Extra "dfk" selects tab 1 and asks for status 7, page 1. The account-status request is
        // recorded as its path, a space and its JSON body.
        assertEquals(1, screen.dingdanTabLayout.getSelectedTabPosition());
        assertEquals(List.of("20261201001", "20261201002", "20261209012"), rows(false));
        assertAsked("7", 1);
        assertTrue(server.requests.contains("/soukeAppService/user/accountStatus {\"user_id\":\"1001\"}"));
    }

    @Test
    public void rowsFollowOrderType() throws Exception {
        start("1001", "quanbu");
        // Only 待付款 rows have an enabled yellow button; 订单状态 is enabled but grey; every other
        // status is disabled and grey.
        assertEquals(List.of("20261201001 返4积分|待付款|true|yellow", "20261201002 返2积分|待付款|true|yellow",
                "20261202003 返5积分|已付款|false|grey", "20261202004 返9积分|交易完成|false|grey",
                "20261203005 返4积分|交易关闭|false|grey", "20261203006 返2积分|交易关闭|false|grey",
                "20261204007 返5积分|交易完成|false|grey", "20261205008 返9积分|已付款|false|grey",
                "20261206009 返4积分|订单状态|true|grey", "20261207010 返2积分|交易完成|false|grey"), rows(true));
    }

    /** Pulls up for page 2 of all orders, then down for page 1 again. */
    private void loadMoreThenRefresh() throws Exception {
        // Page 2 of all orders adds two rows (10 to 12), and the refresh replaces them with page
        // 1's ten.
        pull(-200);
        assertAsked("0", 2);
        assertEquals(12, screen.dingdanRecycleview.getAdapter().getItemCount());
        pull(200);
        assertAsked("0", 1);
        assertEquals(10, screen.dingdanRecycleview.getAdapter().getItemCount());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshReloadsPageOne() throws Exception {
        start("1001", "quanbu");
        loadMoreThenRefresh();
    }

    @Test
    public void anEmptyNextPageSaysNoMoreAndATabChangeLoadsPageOne() throws Exception {
        start("1001", "dfk");
        // The dfk tab has no page 2: the toast says so and the three rows stay.
        pull(-200);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(3, screen.dingdanRecycleview.getAdapter().getItemCount());
        screen.dingdanTabLayout.getTabAt(4).select();
        waitForAnswers();
        // Tab 4 asks for several statuses as one string, page 1.
        assertAsked("\"4,8,10,11\"", 1);
        assertEquals(List.of("20261203005", "20261203006", "20261206009"), rows(false));
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyImage() throws Exception {
        start("1002", "dfk");
        // User 1002 has no dfk orders, so the image replaces the list.
        assertEquals(View.VISIBLE, screen.dingdanImgNosp.getVisibility());
        assertEquals(View.GONE, screen.dingdanSmartRefresh.getVisibility());
    }

    @Test
    public void mallShowsTheEmptyImageOnEveryTab() throws Exception {
        start("1001", "dfk");
        // In the mall view a tab change sends no order request (the last is still status 7, page
        // 1) and the empty image shows; tapping dingdanRbtTaobao hides it again.
        tap(screen.dingdanRbtShangcheng);
        screen.dingdanTabLayout.getTabAt(2).select();
        waitForAnswers();
        assertEquals(View.VISIBLE, screen.dingdanImgNosp.getVisibility());
        assertEquals(View.GONE, screen.dingdanSmartRefresh.getVisibility());
        assertAsked("7", 1);
        tap(screen.dingdanRbtTaobao);
        assertEquals(View.GONE, screen.dingdanImgNosp.getVisibility());
    }

    @Test
    public void tapsOpenTheirScreens() throws Exception {
        start("1001", "dfk");
        tap(screen.dingdanRecycleview.getChildAt(0));
        Intent row = shadowOf(screen).getNextStartedActivity();
        assertEquals(AliSdkWebViewProxyActivity.class.getName(), row.getComponent().getClassName());
        // A dfk-tab row opens the web proxy with page 7.
        assertEquals(7, row.getIntExtra("page", 0));
        tap(screen.dingdanImgHelp);
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZHJTActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(AppConstants.BASE_URL + "/soukeAppService/h5/html/help.html", help.getStringExtra("zhjturl"));
        tap(screen.dingdanTextNofind);
        assertEquals(DIngDanFindActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(screen.dingdanImgBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedRequestSaysSo() throws Exception {
        // The server is stopped before start, so every request fails and the onError toast shows.
        server.stop();
        start("1001", "dfk");
        assertEquals(screen.getString(R.string.onError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedOrRefusedLoadCanBeTriedAgain() throws Exception {
        start("1001", "quanbu");
        int[] network = {1};
        // network[0] switches the interceptor: 1 fails with an IOException, 2 answers result_code
        // 500, and 0 passes through to the server.
        intercept(chain -> {
            if (network[0] == 1) throw new IOException("down");
            return network[0] == 2 ? reply(chain.request(), "{\"result_code\":500}") : chain.proceed(chain.request());
        });
        pull(-200);
        pull(200);
        network[0] = 2;
        pull(-200);
        pull(200);
        network[0] = 0;
        // Even after two failures in each direction, load-more still asks for page 2 and refresh
        // for page 1, so failed loads do not move the page.
        loadMoreThenRefresh();
    }

    @Test
    public void withoutATabExtraNothingLoadsAndLoadMoreWaitsForAFirstPage() throws Exception {
        start("1001", null);
        // Without a tab extra there is no first page, so a pull-up loads nothing until a tab is
        // selected.
        pull(-200);
        assertEquals(0, screen.dingdanRecycleview.getChildCount());
        screen.dingdanTabLayout.getTabAt(1).select();
        waitForAnswers();
        assertEquals(List.of("20261201001", "20261201002", "20261209012"), rows(false));
    }

    @Test
    public void aLateAnswerOfAnEarlierTabIsNotShown() throws Exception {
        start("1001", "quanbu");
        // The latch is never opened, so tab 1's status-7 request is held 500 ms and answers after
        // tab 4's; the rows shown must be tab 4's.
        hold("\"order_status\":7", 500);
        screen.dingdanTabLayout.getTabAt(1).select();
        screen.dingdanTabLayout.getTabAt(4).select();
        waitForAnswers();
        assertEquals(List.of("20261203005", "20261203006", "20261206009"), rows(false));
    }
}
