/*
 * Ties interstitial ad outcomes to the site list activity. A ready ad is shown immediately and
 * AppConfig.adCounter goes back to zero. Load failure, readiness and show failure each call
 * hideProgressOverlay, so the screen is released in every case with a callback body.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_ListSiteActivity_CC;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.main.core.config.AppConfig;

public class SiteListInterstitialListener implements InterstitialListener {

    private final Chandika_ListSiteActivity_CC activity;

    public SiteListInterstitialListener(Chandika_ListSiteActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        activity.hideProgressOverlay();
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial();
        // The only place in this listener that resets the counter; failed loads and shows keep it.
        AppConfig.adCounter = 0;
        // Runs straight after the show request rather than after the ad closes.
        activity.hideProgressOverlay();
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        activity.hideProgressOverlay();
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
