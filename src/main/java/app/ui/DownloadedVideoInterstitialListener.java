/*
 * Connects interstitial events to the downloaded-video activity's progress overlay. A ready ad is
 * shown at once and resets the shared ad counter. The overlay is hidden after a load failure, a
 * ready ad or a show failure, so it never stays up waiting on the ad network.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_DownloadedHDVideoActivity_CC;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.main.core.config.AppConfig;

public class DownloadedVideoInterstitialListener implements InterstitialListener {

    private final Chandika_DownloadedHDVideoActivity_CC activity;

    public DownloadedVideoInterstitialListener(Chandika_DownloadedHDVideoActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        activity.hideProgressOverlay();
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial();
        // Only a ready ad clears the counter; the two failure callbacks leave it untouched.
        AppConfig.adCounter = 0;
        // The overlay is hidden as soon as the show is requested, without waiting for the ad to
        // close.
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
