/*
 * Launches the settings splash against the local server and changes the server's answers between
 * launches to check the outcomes: registration and ad settings before the site list, routing by
 * api_code and the served ISP name, the install and update dialogs, the no-network alert, and the
 * two settings-failure toasts.
 */
package com.TelvaNix.MusicTooByPlayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_ListSiteActivity_CC;
import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_SplashScreenNew_GG;

import java.util.Map;

import app.main.core.config.AppConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The launcher splash. */
public class LauncherSplashTest extends AppTestBase {

    private Gananjayaya_SplashScreenNew_GG launch() {
        return Robolectric.buildActivity(Gananjayaya_SplashScreenNew_GG.class).setup().get();
    }

    /**
     * Returns the live JSON the server answers from, so a put or remove changes every later
     * response within the test.
     */
    private JSONObject data(String key) throws Exception {
        return server.data.getJSONObject(key);
    }

    private static void assertView(Intent i, String url) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    @Test
    public void registersDeviceAppliesAdSettingsAndOpensSiteList() throws Exception {
        // The registration answer's AdStartCount and AdRepeatCount become the counter's start
        // value, 3, and the interstitial threshold, 5.
        data("register").put("AdStartCount", 3).put("AdRepeatCount", 5);
        // Clearing serviceUrl first shows that the splash sets it from the served data, here the
        // server's /app path.
        AppConfig.serviceUrl = "";
        Gananjayaya_SplashScreenNew_GG splash = launch();
        assertStarts(awaitStarted(), Chandika_ListSiteActivity_CC.class);
        assertTrue(splash.isFinishing());
        assertEquals(1, server.devices.size());
        Map<String, String> device = server.devices.get(0);
        // The push id that the SDK stored under user_id must equal the NotiFicationID the splash
        // registered.
        String pushId = app.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).getString("user_id", null);
        assertNotNull(pushId);
        assertEquals(pushId, device.get("NotiFicationID"));
        assertEquals("1.0", device.get("AppVersion"));
        // Ipinfo carries the IP lookup's answer, in which the local server names its ISP.
        assertTrue(device.get("Ipinfo").contains("Local Loopback ISP"));
        assertEquals(3, AppConfig.adCounter);
        assertEquals(5, AppConfig.interstitialThreshold);
        assertTrue(AppConfig.bannerEnabled && AppConfig.interstitialEnabled);
        assertEquals(server.url("/app"), AppConfig.serviceUrl);
        // an answer without an expected key still opens the site list
        data("register").remove("AdRepeatCount");
        launch();
        assertStarts(awaitStarted(), Chandika_ListSiteActivity_CC.class);
    }

    @Test
    public void routesByApiCodeAndIsp() throws Exception {
        // For codes 2 and 3 the served Dhirashuraya_Gogle value picks the screen: "Google" leads
        // to Gananjayaya_SplashActivity_GG, "Loopback" to the site list.
        for (String code : new String[]{"2", "3"}) {
            data("register").put("api_code", code);
            data("settings").put("Dhirashuraya_Gogle", "Google");
            launch();
            assertStarts(awaitStarted(), Gananjayaya_SplashActivity_GG.class);
            data("settings").put("Dhirashuraya_Gogle", "Loopback");
            launch();
            assertStarts(awaitStarted(), Chandika_ListSiteActivity_CC.class);
        }
        // Code 9 shows the served api_msg with an Install button and opens nothing until that
        // button is pressed; pressing it views /install and finishes the splash.
        data("register").put("api_code", "9").put("api_msg", "Get the new app");
        Gananjayaya_SplashScreenNew_GG splash = launch();
        AlertDialog dialog = awaitDialog();
        assertEquals("Get the new app", shadowOf(dialog).getMessage().toString());
        assertEquals("Install", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertView(shadowOf(app).getNextStartedActivity(), server.url("/install"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerServedVersionShowsUpdateDialog() throws Exception {
        // A served version of 1.5, above the app's 1.0, brings up the update dialog before any
        // device is registered, and the splash stays open after the button opens /update.
        data("settings").put("Dhirashuraya_AVersion", "1.5");
        Gananjayaya_SplashScreenNew_GG splash = launch();
        AlertDialog dialog = awaitDialog();
        dialog.findViewById(R.id.dialog_button_positive).performClick();
        assertView(shadowOf(app).getNextStartedActivity(), server.url("/update"));
        assertTrue(server.devices.isEmpty());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void noNetworkAlertClosesSplash() throws Exception {
        // With no active default network the splash shows an alert instead and stays open until
        // its OK button finishes it.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        Gananjayaya_SplashScreenNew_GG splash = launch();
        AlertDialog dialog = awaitDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Network Not Available!"));
        assertFalse(splash.isFinishing());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void settingsMissingOrUnreadableTellTheUser() throws Exception {
        // An address that serves nothing gives the not-available toast; a settings answer without
        // Dhirashuraya_FullScreenLoading gives the could-not-be-read toast.
        System.setProperty("app.settingsUrl", server.url("/missing"));
        launch();
        await(() -> "The app settings are not available".equals(ShadowToast.getTextOfLatestToast()));
        // Restored so the second launch reaches the real settings answer.
        System.setProperty("app.settingsUrl", server.url("/settings"));
        data("settings").remove("Dhirashuraya_FullScreenLoading");
        launch();
        await(() -> "The app settings could not be read".equals(ShadowToast.getTextOfLatestToast()));
    }
}
