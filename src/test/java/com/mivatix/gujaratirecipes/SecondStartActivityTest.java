/*
 * Robolectric tests that start the launcher activity, tap its buttons by view id and check the
 * intent each tap starts, or that none starts. Every tap builds a fresh activity through launch.
 * The ad checks depend on the stub ad classes, which finish loading on the main looper and log
 * each interstitial show.
 */
package com.mivatix.gujaratirecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class SecondStartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails at once if the manifest's launch intent stops naming SecondStartActivity; setup()
     * takes the activity through create, start and resume.
     */
    private SecondStartActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SecondStartActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SecondStartActivity.class, intent).setup().get();
    }

    /**
     * Returns the next start recorded by the application's shadow, or null when the click started
     * nothing.
     */
    private Intent tap(int id) {
        SecondStartActivity activity = launch();
        activity.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launchShowsScreenAndNativeAd() {
        // setup() runs the main looper, where the native ad loads.
        assertEquals(1, ((ViewGroup) launch().findViewById(R.id.fbnative)).getChildCount());
    }

    @Test
    public void startOpensHome() {
        Intent intent = tap(R.id.Start);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // Building HomeActivity from the returned intent checks that it can be created.
        Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    @Test
    public void shareSendsBannerPng() throws Exception {
        Intent chooser = tap(R.id.share);
        assertEquals("Share Image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A PNG signature is one non-ASCII byte followed by the letters PNG, so skipping one byte
        // and reading three checks that the shared file is a PNG.
        try (FileInputStream in = new FileInputStream(stream.getPath())) {
            in.skip(1);
            assertEquals("PNG", new String(in.readNBytes(3), "US-ASCII"));
        }
    }

    @Test
    public void privacyOpensPolicyOrStaysWhenNothingCanOpenIt() {
        Intent view = tap(R.id.pravicy);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://privacy-policy.example/privacy-policy.html", view.getDataString());
        // From here on, starting an intent that no activity resolves throws, so the null below
        // passes only if the activity catches that failure.
        shadowOf(app).checkActivities(true);
        assertNull(tap(R.id.pravicy));
    }

    @Test
    public void tapShowsOneInterstitial() {
        tap(R.id.Start);
        // Lets the posted ad-load callbacks run; the stub logs one line per show under this tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
