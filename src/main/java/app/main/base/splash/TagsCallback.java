package app.main.base.splash;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_SplashScreenNew_GG;
import com.onesignal.OneSignal;

import app.main.core.config.AppConfig;

/**
 * Receives the push ids: keeps the user id as the notification id, then starts the IP lookup.
 */
public class TagsCallback implements OneSignal.IdsAvailableHandler {

    private final Gananjayaya_SplashScreenNew_GG.ConfigLoadTask task;

    public TagsCallback(Gananjayaya_SplashScreenNew_GG.ConfigLoadTask task) {
        this.task = task;
    }

    @Override
    public void idsAvailable(String userId, String registrationId) {
        AppConfig.notificationId = userId;
        task.activity.new IpInfoTask().execute(AppConfig.ipInfoUrl);
    }
}
