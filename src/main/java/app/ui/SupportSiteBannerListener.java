/*
 * Banner listener for the supported-sites activity; every IronSource banner event is received and
 * ignored.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_SupportSiteActivity_CC;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class SupportSiteBannerListener implements BannerListener {

    /**
     * The supported-sites activity is taken in but not stored anywhere.
     */
    public SupportSiteBannerListener(Chandika_SupportSiteActivity_CC activity) {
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
