/*
 * Reacts to interstitial events on the supported-sites screen. When an ad is ready it is shown and
 * the shared ad counter is set to zero. After a load failure, a ready ad or a show failure,
 * hideProgressOverlay lets the user carry on whether or not an ad appears.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_SupportSiteActivity_CC;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.main.core.config.AppConfig;

public class SupportSiteInterstitialListener implements InterstitialListener {

    private final Chandika_SupportSiteActivity_CC activity;

    public SupportSiteInterstitialListener(Chandika_SupportSiteActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        activity.hideProgressOverlay();
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial();
        // Only the ready path zeroes the counter; failures keep its current value.
        AppConfig.adCounter = 0;
        // Hides the overlay as soon as the ad is requested, not when it closes.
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
