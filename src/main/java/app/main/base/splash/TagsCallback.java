package app.main.base.splash;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_SplashScreenNew_GG;

import app.main.core.config.AppConfig;
import d.g.f2;

/**
 * Receives the push ids: keeps the user id as the notification id, then starts the IP lookup.
 */
public class TagsCallback implements f2.r {

    private final Gananjayaya_SplashScreenNew_GG.ConfigLoadTask task;

    public TagsCallback(Gananjayaya_SplashScreenNew_GG.ConfigLoadTask task) {
        this.task = task;
    }

    @Override
    public void a(String userId, String registrationId) {
        AppConfig.notificationId = userId;
        task.activity.new IpInfoTask().execute(AppConfig.ipInfoUrl);
    }
}
