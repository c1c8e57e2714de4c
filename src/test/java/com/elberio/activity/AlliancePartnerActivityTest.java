/*
 * Checks the alliance-partner screen against the StandInServer. The profile request fills the
 * header, a successful profile triggers the totals request, a pull-down reloads both, and taps
 * open the screens they name with the right extras. The stored user id picks the server's answers:
 * 1001 has a full profile, 1002 a profile that does not open the upgrade screen, and 4242 a
 * profile answer without result_data.
 */
package com.elberio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elberio.R;
import com.elberio.ScreenTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class AlliancePartnerActivityTest extends ScreenTestBase {

    /**
     * The id is stored before the activity starts, because the screen sends it with its first
     * request.
     */
    private AlliancePartnerActivity open(String user) throws Exception {
        storeUser(user);
        AlliancePartnerActivity activity = Robolectric.setupActivity(AlliancePartnerActivity.class);
        waitForAnswers();
        return activity;
    }

    private long count(String path) {
        // Requests are recorded starting with their path, and "/distributor/orderInfo" does not
        // start with "/distributor/info", so the two counts stay apart.
        return server.requests.stream().filter(r -> r.startsWith(path)).count();
    }

    @Test
    public void showsProfileThenTotalsAndReloadsOnPull() throws Exception {
        AlliancePartnerActivity a = open("1001");
        assertEquals("小美", a.allianceUserName.getText().toString());
        assertEquals("银牌合伙人", a.allianceUserState.getText().toString());
        assertEquals("推荐人：老王", a.allianceUserRecommend.getText().toString());
        // Totals are shown with two decimals and their units, as in 218.00元 and 3笔数.
        assertEquals("205.50", a.allianceYongjin.getText().toString());
        assertEquals("218.00元", a.huodeYongjinMoney.getText().toString());
        assertEquals("3笔数", a.yongjinMingxiBishu.getText().toString());
        assertEquals("2人", a.wodeJiazuRenshu.getText().toString());
        assertEquals("3个", a.jiazuDingdanGeshu.getText().toString());

        // A 400-pixel pull down starts a reload, after which each endpoint has been asked twice.
        pull(a.lianmengSmartRefresh, 400);
        waitForAnswers();
        assertEquals(2, count("/soukeDistribution/distributor/info"));
        assertEquals(2, count("/soukeDistribution/distributor/orderInfo"));
    }

    @Test
    public void profileWithoutResultDataAsksNoTotalsAndPullDoesNotRetry() throws Exception {
        AlliancePartnerActivity a = open("4242");
        // Without result_data nothing is filled in and no totals are asked; a pull does not resend
        // the profile request either.
        assertEquals("", a.allianceUserName.getText().toString());
        pull(a.lianmengSmartRefresh, 400);
        waitForAnswers();
        assertEquals(1, count("/soukeDistribution/distributor/info"));
        assertEquals(0, count("/soukeDistribution/distributor/orderInfo"));
    }

    @Test
    public void upgradeOpensTheUpgradeScreenOnlyForLevelUpType7() throws Exception {
        AlliancePartnerActivity a = open("1001");
        tap(a.allianceShengji);
        assertEquals(UpGradeAllianceActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        AlliancePartnerActivity other = open("1002");
        tap(other.allianceShengji);
        // For 1002 the button keeps its explanatory label, and a tap starts nothing.
        assertEquals("升级说明", other.allianceShengji.getText().toString());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void withdrawAndRowsOpenTheirScreens() throws Exception {
        AlliancePartnerActivity a = open("1001");
        tap(a.alliancepartnerTixiandaoyue);
        Intent withdraw = shadowOf(a).getNextStartedActivity();
        assertEquals(TiXianDaoYueActivity.class.getName(), withdraw.getComponent().getClassName());
        // Withdraw carries state 1 and the commission exactly as shown on screen, as a string.
        assertEquals(1, withdraw.getIntExtra("tixianstate", 0));
        assertEquals("205.50", withdraw.getStringExtra("yongjin"));

        View[] rows = {a.huodeYongjinLl, a.yongjinMingxiLl, a.wodeJazuLl, a.jiazuDingdanLl, a.yingxiongbangLl};
        Class<?>[] screens = {HuoDeYongJinActivity.class, YongJinMingXiAcitivity.class, MyFamilyActivity.class,
                FamilyOrderActivity.class, HeroActivity.class};
        // Each row opens its own screen, in this order; getNextStartedActivity consumes one intent
        // per tap.
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }

        tap(a.findViewById(R.id.kaishi_tuiguang_ll));
        Intent promotion = shadowOf(a).getNextStartedActivity();
        assertEquals(ZHJTActivity.class.getName(), promotion.getComponent().getClassName());
        // The promotion page URL ends with the stored user id.
        assertTrue(promotion.getStringExtra("zhjturl").endsWith("/soukeDistribution/h5/tuiguang.html?userId=1001"));
        assertEquals("开始推广", promotion.getStringExtra("title"));
    }

    @Test
    public void closesOnTheQuitEventOnly() throws Exception {
        AlliancePartnerActivity a = open("1001");
        // Only the exact string event "tuichuhehuoren" on the default bus finishes the screen.
        EventBus.getDefault().post("something else");
        assertFalse(a.isFinishing());
        EventBus.getDefault().post("tuichuhehuoren");
        assertTrue(a.isFinishing());
    }

    @Test
    public void upgradeAndWithdrawWaitForProfileAndTotals() throws Exception {
        AlliancePartnerActivity a = open("4242");
        tap(a.allianceShengji);
        tap(a.alliancepartnerTixiandaoyue);
        // With no profile, neither button starts anything.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Here the profile answers normally but the totals come back empty, and that still blocks
        // withdraw.
        answer("/soukeDistribution/distributor/orderInfo", "{\"result_code\":200,\"result_data\":{}}");
        AlliancePartnerActivity b = open("1001");
        assertEquals("小美", b.allianceUserName.getText().toString());
        tap(b.alliancepartnerTixiandaoyue);
        assertNull(shadowOf(b).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheProfileAnswersIsSafe() throws Exception {
        storeUser("1001");
        // Holds the profile request (its body holds user_id) while the activity is destroyed.
        // After release only that one request reaches the server, so a late answer triggers no
        // totals request.
        CountDownLatch answer = hold("user_id", 10_000);
        Robolectric.buildActivity(AlliancePartnerActivity.class).setup().pause().stop().destroy();
        answer.countDown();
        waitForAnswers();
        assertEquals(1, server.requests.size());
    }
}
