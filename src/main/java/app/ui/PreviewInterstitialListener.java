/*
 * Handles IronSource interstitial events for the preview activity, showing the ad the moment one
 * is ready and resetting the shared ad counter at that point.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.main.core.config.AppConfig;

/**
 * Load failure, ready and show failure all call hideProgressOverlay, so the preview flow goes on
 * whether or not an ad appears.
 */
public class PreviewInterstitialListener implements InterstitialListener {

    private final Chandika_PreviewHDVideoActivity_CC activity;

    public PreviewInterstitialListener(Chandika_PreviewHDVideoActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        activity.hideProgressOverlay();
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial();
        // The counter is zeroed only when an ad is ready; the failure callbacks leave its value
        // unchanged.
        AppConfig.adCounter = 0;
        // Called right after showInterstitial is requested rather than from the empty
        // onInterstitialAdClosed, so the overlay is removed without waiting for the ad to end.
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
