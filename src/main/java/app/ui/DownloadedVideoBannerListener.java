/*
 * Banner callbacks for the downloaded-video activity; each of the six IronSource events returns at
 * once without touching the screen.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_DownloadedHDVideoActivity_CC;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class DownloadedVideoBannerListener implements BannerListener {

    /**
     * The activity passed in is not kept, so no callback can reach it.
     */
    public DownloadedVideoBannerListener(Chandika_DownloadedHDVideoActivity_CC activity) {
    }

    @Override
    public void onBannerAdLoaded() {

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {

    }

    @Override
    public void onBannerAdLeftApplication() {

    }
}
