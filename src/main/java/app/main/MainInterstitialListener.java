/*
 * Steers the main activity through one interstitial attempt. When an ad is ready it is shown and
 * the shared AppConfig.adCounter is reset. A failed load, a ready ad and a failed show all call
 * resumeAfterAd, so the activity continues whether or not an ad appears.
 */
package app.main;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MainActivity_GG;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.main.core.config.AppConfig;

public class MainInterstitialListener implements InterstitialListener {

    private final Gananjayaya_MainActivity_GG activity;

    public MainInterstitialListener(Gananjayaya_MainActivity_GG activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        activity.resumeAfterAd();
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial();
        // Zero is written only on this ready path; a failed load or show leaves the counter as it
        // was.
        AppConfig.adCounter = 0;
        // Runs straight after the show request, not from the empty onInterstitialAdClosed, so the
        // activity does not wait for the ad to close.
        activity.resumeAfterAd();
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        activity.resumeAfterAd();
    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }
}
