/*
 * Base for the Robolectric tests, run with native graphics: each test class starts the local API
 * server on port 8480 from the stubs/apiserver folder, each test registers Picasso's content
 * provider, and the static helpers poll until a condition holds, take and build the next started
 * activity, and collect the visible text of a view tree.
 */
package com.obsazo.dailywallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.BindException;
import java.time.Duration;
import java.util.concurrent.Callable;

/** What the tests share: the API server stand-in, the host's part for Picasso, and waiting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // A port that is already bound ends in a BindException that is swallowed, so a class run
        // after the server is up in the same JVM doesn't fail at setup.
        try {
            apiserver.ApiServer.start(8480, new File("stubs/apiserver"));
        } catch (BindException startedByAnEarlierClass) {
        }
    }

    @Before
    public void setUpHost() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 200 rounds, each sleeping 50 ms so other threads can progress and then running
        // main-looper tasks due in the next 50 ms, which gives about 10 s before the last check
        // fails with "timed out".
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", condition.call());
    }

    static Callable<Boolean> shown(Activity activity, int id) {
        // A missing view counts as not shown; the view is looked up on every call, so the result
        // can change between polls.
        return () -> activity.findViewById(id) != null && activity.findViewById(id).isShown();
    }

    static <T extends Activity> T next(Activity from, Class<T> c) throws Exception {
        // Peeking waits without taking the intent; getNextStartedActivity then removes it, so a
        // later call on the same activity sees the following start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        // The target is built from the captured intent, so it gets that intent's extras.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static String shownText(View view) {
        // Each non-empty TextView adds its text and a newline, then its children follow in order;
        // a view that isn't VISIBLE yields "" for itself and its whole subtree. Example: a visible
        // layout with TextViews "a" and "" gives "a\n".
        String text = view instanceof TextView && ((TextView) view).length() > 0 ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += shownText(((ViewGroup) view).getChildAt(i));
        }
        return view.getVisibility() == View.VISIBLE ? text : "";
    }
}
