/*
 * Gives the main activity an IronSource banner listener that reacts to nothing: every callback
 * body is empty, so loads, failures and clicks leave the screen unchanged.
 */
package app.main;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MainActivity_GG;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class MainBannerListener implements BannerListener {

    /**
     * The activity argument is accepted but never stored.
     */
    public MainBannerListener(Gananjayaya_MainActivity_GG activity) {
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
