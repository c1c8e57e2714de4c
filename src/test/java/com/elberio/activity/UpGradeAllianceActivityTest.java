/*
 * Robolectric tests of the partner upgrade screen: each stores a user id, opens the screen, waits
 * for the served tiers, and checks the texts, what the tier, agreement and quit taps start or
 * toast, and that late or refused answers leave nothing broken. The served data decides the cases:
 * user 1001 is a silver partner, 1002 has too little commission to quit and 4242 gets no tiers.
 */
package com.elberio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.elberio.ScreenTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class UpGradeAllianceActivityTest extends ScreenTestBase {

    private UpGradeAllianceActivity open(String user) throws Exception {
        // The user is stored before the activity is built, since the screen asks for its data with
        // that user as it starts.
        storeUser(user);
        UpGradeAllianceActivity activity = Robolectric.setupActivity(UpGradeAllianceActivity.class);
        waitForAnswers();
        return activity;
    }

    @Test
    public void showsTiersDepositAndQuitCondition() throws Exception {
        UpGradeAllianceActivity a = open("1001");
        assertEquals("金牌合伙人", a.jinpai.getText().toString());
        assertEquals("银牌合伙人", a.yinpai.getText().toString());
        assertEquals("铜牌合伙人", a.tongpai.getText().toString());
        assertEquals("500", a.hehuorenMoney.getText().toString());
        assertEquals("您现在是银牌合伙人，累计佣金达到200元才能退出合伙人\n申请退出合伙人后，您的保证金将在7个工作日内完成退回",
                a.tuichuTiaojian.getText().toString());
    }

    @Test
    public void higherTierOpensPaymentAndOwnOrLowerTierToasts() throws Exception {
        UpGradeAllianceActivity a = open("1001");
        // For a silver partner the gold tier opens payment with the price gap and the gold level
        // id, 500 and 3 in the served data.
        tap(a.hehuorenJinpai);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayStyleActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(500f, pay.getFloatExtra("chajia", 0), 0);
        assertEquals(3, pay.getIntExtra("levelid", 0));

        tap(a.hehuorenYinpai);
        assertEquals("您现是银牌合伙人", ShadowToast.getTextOfLatestToast());
        // Resetting between the two taps makes the second assertion see only the bronze tap's
        // toast, not the silver one's.
        ShadowToast.reset();
        tap(a.hehuorenTongpai);
        assertEquals("您现是银牌合伙人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        tap(a.hehuorenXieyiRl);
        Intent agreement = shadowOf(a).getNextStartedActivity();
        assertEquals(ZHJTActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("合伙人协议", agreement.getStringExtra("title"));
    }

    @Test
    public void confirmedQuitSendsRequestClosesProfileAndFinishes() throws Exception {
        storeUser("1001");
        // The profile screen is opened first so the test can see that a confirmed quit finishes it
        // as well as this screen.
        AlliancePartnerActivity profile = Robolectric.setupActivity(AlliancePartnerActivity.class);
        UpGradeAllianceActivity a = open("1001");
        tap(a.hehuorenTuichu);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForAnswers();
        // Recorded requests are strings beginning with their path, so a prefix match finds the
        // quit call.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/soukeDistribution/distributor/quit")));
        assertTrue(profile.isFinishing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void quitBelowMinimumCommissionDoesNothing() throws Exception {
        UpGradeAllianceActivity a = open("1002");
        tap(a.hehuorenTuichu);
        // With too little commission the quit tap shows no confirm dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(a.isFinishing());
    }

    @Test
    public void tierTapsWithoutTiersDoNothing() throws Exception {
        UpGradeAllianceActivity a = open("4242");
        tap(a.hehuorenJinpai);
        tap(a.hehuorenYinpai);
        tap(a.hehuorenTongpai);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheTiersAnswerIsSafe() throws Exception {
        storeUser("1001");
        // Answers to requests matched by user_id are held until the latch opens, after the screen
        // is destroyed; the test fails only if those late answers throw.
        CountDownLatch answers = hold("user_id", 10_000);
        Robolectric.buildActivity(UpGradeAllianceActivity.class).setup().pause().stop().destroy();
        answers.countDown();
        waitForAnswers();
    }

    @Test
    public void aRefusedQuitSaysSoAndStays() throws Exception {
        UpGradeAllianceActivity a = open("1001");
        // Set after opening, so only the quit request gets the refusal while the tiers loaded as
        // usual.
        answer("/soukeDistribution/distributor/quit", "{\"result_code\":500}");
        tap(a.hehuorenTuichu);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForAnswers();
        assertEquals("退出失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
