package app.main.core.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings served to the launcher splash and read by every screen, plus the app's own stored
 * preferences. The defaults let a screen opened before any settings arrive work.
 */
public class AppConfig {

    public static String showLoadingOverlay = "false", appOpenAdId = "", projectNumber = "", osId = "",
            ironSourceId = "", latestVersion = "", updateLink = "", updateDialogEnabled = "false",
            appLink = "", updateDialogTitle = "", updateDialogMessage = "", mpTubeStarPortion = "",
            serviceUrl = "", getDataUrl = "", ipInfoUrl = "", googleIsp = "", isp = "", notificationId = "";
    public static boolean bannerEnabled = false, interstitialEnabled = false, openAd = false;
    /** The shared interstitial counter: the splash sets its start value, the screens raise it. */
    public static int adCounter = 0;
    public static int interstitialThreshold = 0;

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public AppConfig(Context context) {
        preferences = context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
