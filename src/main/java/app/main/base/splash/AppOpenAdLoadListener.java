package app.main.base.splash;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_SplashScreenNew_GG;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows the app-open ad when it loads; loaded or not, the splash then goes on to the next screen.
 */
public class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {

    private final Gananjayaya_SplashScreenNew_GG activity;

    public AppOpenAdLoadListener(Gananjayaya_SplashScreenNew_GG activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        ad.show(activity);
        activity.openNextScreen();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.openNextScreen();
    }
}
