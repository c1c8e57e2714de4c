/*
 * Base for Robolectric screen tests. Before each test it starts a StandInServer and makes that
 * server's client the one OkHttpUtils uses; after the test it stops the server. Subclasses stack
 * interceptors to fake answers, delays or failures, then drive screens with taps and pulls. They
 * call waitForAnswers so replies reach the main thread before they assert. An interceptor must be
 * added before the screen sends the request it should affect.
 */
package com.elberio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elberio.standin.StandInServer;
import com.elberio.utils.AppConstants;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** Starts the stand-in server for each test and points OkHttpUtils at it. */
public abstract class ScreenTestBase {
    protected StandInServer server;
    /**
     * The newest client. Each intercept derives a new one from it, so interceptors pile up in the
     * order they were added. All of these clients share one dispatcher, which waitForAnswers
     * polls.
     */
    private OkHttpClient client;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        client = server.client();
        OkHttpUtils.initClient(client);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Puts the interceptor in front of the server, as a slow or failing network would be. */
    protected void intercept(Interceptor interceptor) {
        // newBuilder keeps the earlier interceptors and appends this one, so earlier ones run
        // first: after answer and then hold, a matching path is answered before the hold is
        // reached.
        client = client.newBuilder().addInterceptor(interceptor).build();
        OkHttpUtils.initClient(client);
    }

    /** Answers requests to the path with this JSON body in place of the server. */
    protected void answer(String path, String body) {
        // Compares the encoded path exactly and ignores query and body; other paths pass on to
        // later interceptors and the server.
        intercept(chain -> chain.request().url().encodedPath().equals(path) ? reply(chain.request(), body)
                : chain.proceed(chain.request()));
    }

    /** A 200 answer to the request with this body, sent as JSON. */
    protected static Response reply(Request request, String body) {
        // The response is built locally, so the server never records an answered request.
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), body)).build();
    }

    /**
     * Holds back each request whose address or body holds the text until the latch is opened or
     * ms milliseconds pass, as a slow network would.
     */
    protected CountDownLatch hold(String text, long ms) {
        CountDownLatch latch = new CountDownLatch(1);
        intercept(chain -> {
            Buffer body = new Buffer();
            // Copies the body into a buffer to read it; with no body, only the URL is matched.
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            try {
                // await returns after ms even if the latch is never opened, so each matching
                // request waits at most ms. For example, hold(text, 500) with no countDown delays
                // every match by 500 ms.
                if ((chain.request().url() + body.readUtf8()).contains(text)) latch.await(ms, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Rethrown as an IO error so OkHttp fails the call instead of proceeding.
                throw new InterruptedIOException();
            }
            return chain.proceed(chain.request());
        });
        return latch;
    }

    /** Stores the logged-in user's id where the app reads it. */
    protected static void storeUser(String userId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppConstants.USER_ID_KEY, userId).commit();
    }

    /** Lets every request finish and its answer reach the main thread (at most 10 s). */
    protected void waitForAnswers() throws InterruptedException {
        // Polls in 30 ms steps and stops once three checks in a row find no running call and an
        // idle main looper. One quiet check is not enough, because a reply handled on the main
        // thread may start another request. After 10 s it returns without failing and leaves the
        // asserts to notice.
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
            boolean busy = client.dispatcher().runningCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's pull on the view by dy pixels (down when positive), as a user does it. */
    protected static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        // Starts at mid-height, 10 pixels from the left edge, with events 100 ms apart: down, one
        // move by dy, up. The tests use positive dy to refresh and negative dy to load more.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** Taps the view and lets the click run. */
    protected static void tap(View view) {
        // performClick runs the listener at once; idling then runs whatever the listener posted to
        // the main looper.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows a fragment in a plain host activity, as a screen of its own. */
    protected static FragmentActivity host(Fragment fragment) {
        // setup takes the activity through create, start and resume; commitNow attaches the
        // fragment before returning.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the shown text views under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped along with its whole subtree. Visible views are walked
        // depth-first, parent before children, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
