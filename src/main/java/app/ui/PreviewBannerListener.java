/*
 * Banner listener for the preview screen whose six callbacks are all empty, so banner events
 * change nothing there.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class PreviewBannerListener implements BannerListener {

    /**
     * The preview activity is taken as an argument but not saved.
     */
    public PreviewBannerListener(Chandika_PreviewHDVideoActivity_CC activity) {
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
