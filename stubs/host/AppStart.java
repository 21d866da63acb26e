/*
 * The start: runs the app as its users do, with Robolectric as the host. It starts the local
 * server (stubs/java/localserver), points the app's fixed addresses at it, launches the launcher
 * activity and prints each screen it reaches: its class, title, the texts of its views and any
 * dialog or toast it shows, following each screen to the next one the app starts.
 * Run it with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        LocalServer server = new LocalServer(new File("stubs/server.json"), java.nio.file.Files.createTempDirectory("media").toFile());
        server.start();
        System.setProperty("app.settingsUrl", server.url("/settings"));
        System.setProperty("app.supportedSitesUrl", server.url("/supportedsites.html"));
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Class<? extends Activity> next = Class.forName("com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_SplashScreenNew_GG").asSubclass(Activity.class);
            Intent intent = null;
            Dialog printed = null;
            CharSequence toast = null;
            while (next != null) {
                Activity activity = Robolectric.buildActivity(next, intent).setup().get();
                Intent started = null;
                for (long end = System.currentTimeMillis() + 10000; started == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                    shadowOf(Looper.getMainLooper()).idle();
                    started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                System.out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
                print(activity.getWindow().getDecorView(), "   ");
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog != printed && dialog.isShowing()) {
                    System.out.println("   dialog:");
                    print(dialog.getWindow().getDecorView(), "     ");
                    printed = dialog;
                }
                if (ShadowToast.getTextOfLatestToast() != toast) {
                    toast = ShadowToast.getTextOfLatestToast();
                    System.out.println("   toast: " + toast);
                }
                next = null;
                if (started != null && started.getComponent() != null) {
                    next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                    intent = started;
                } else if (started != null) {
                    System.out.println("-> " + started.getAction() + " " + started.getData());
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
