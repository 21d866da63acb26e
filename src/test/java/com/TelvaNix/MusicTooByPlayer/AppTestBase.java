/*
 * Before each test it makes a fresh media folder, starts the local server from stubs/server.json
 * with that folder, resets the ad and update switches and grants storage access; after each test
 * it stops the server. Its helpers poll the main looper until a started activity, a toast or a
 * showing dialog appears, and fail after 30 seconds.
 */
package com.TelvaNix.MusicTooByPlayer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.main.core.config.AppConfig;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the local server for each test and points the app's fixed addresses at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected LocalServer server;
    protected File media;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        media = tmp.newFolder("media");
        server = new LocalServer(new File("stubs/server.json"), media);
        server.start();
        // Set before any screen is built, so screens created later in the test read this server's
        // addresses.
        System.setProperty("app.settingsUrl", server.url("/settings"));
        System.setProperty("app.supportedSitesUrl", server.url("/supportedsites.html"));
        // AppConfig keeps these values in statics, so they are put back to off in case an earlier
        // test turned them on.
        AppConfig.bannerEnabled = false;
        AppConfig.interstitialEnabled = false;
        AppConfig.updateDialogEnabled = "false";
        // Granted up front so screens that check the storage permission find it already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most 30 seconds. */
    protected static void await(BooleanSupplier condition) {
        // Each pass runs the work queued on the main looper, such as runOnUiThread posts from
        // download threads, checks the condition, then sleeps 20 ms so those threads can progress.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Waits for the next activity that the app starts. */
    protected Intent awaitStarted() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started activity.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static String awaitToast() {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static AlertDialog awaitDialog() {
        // The latest dialog must also be showing, since a dismissed earlier dialog would otherwise
        // match.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Clicks a dialog button and runs its listener. */
    protected static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void assertStarts(Intent intent, Class<? extends Activity> screen) {
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            fail("expected " + screen.getSimpleName() + " but got " + intent);
        }
    }
}
