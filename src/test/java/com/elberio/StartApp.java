/*
 * Command-line entry that runs one screen under Robolectric. It stores an optional user id, then
 * opens the named activity or fragment with string extras taken from system properties, and waits
 * for the network answers. It then prints the visible texts and the latest toast and saves a PNG
 * of the window. The fixed screen height and the native graphics mode give a drawing at a real
 * layout size.
 */
package com.elberio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * The start: shows one screen against the stand-in server, prints its texts and any toast, and
 * draws it to target/screen.png. Run as the README says:
 * mvn -q test -Dtest=StartApp -Dscreen=CLASS [-Duser=ID] [-Dextra.NAME=VALUE ...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h760dp")
public class StartApp extends ScreenTestBase {
    @Test
    public void start() throws Exception {
        String user = System.getProperty("user");
        // Stored before the screen starts, because screens read the user id while starting.
        if (user != null && !user.isEmpty()) storeUser(user);
        // Takes a fully qualified class name; without -Dscreen the SCdingFragment is shown.
        Class<?> screen = Class.forName(System.getProperty("screen", "com.elberio.fragment.SCdingFragment"));
        Activity activity;
        // A fragment needs a public no-argument constructor and is hosted in a plain activity; any
        // other class must be an Activity.
        if (Fragment.class.isAssignableFrom(screen)) {
            activity = host((Fragment) screen.getDeclaredConstructor().newInstance());
        } else {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
            for (Map.Entry<Object, Object> p : System.getProperties().entrySet()) {
                String key = p.getKey().toString();
                // Every extra.NAME property becomes a string extra: -Dextra.tab=dfk puts "dfk"
                // under "tab".
                if (key.startsWith("extra.")) intent.putExtra(key.substring(6), p.getValue().toString());
            }
            activity = (Activity) Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        }
        waitForAnswers();

        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + screen.getSimpleName() + " ==");
        for (String text : texts(decor)) System.out.println(text);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Drawn at the decor's laid-out size. If compress fails, the run fails, and the target
        // directory must already exist.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screen: target/screen.png");
    }
}
