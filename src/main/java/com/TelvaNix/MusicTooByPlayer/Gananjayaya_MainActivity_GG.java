package com.TelvaNix.MusicTooByPlayer;

import android.os.Bundle;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_ListSiteActivity_CC;
import com.ironsource.mediationsdk.IronSource;

import app.main.MainBannerListener;
import app.main.MainInterstitialListener;
import app.main.core.config.AppConfig;

/**
 * The main screen that the settings splash opens: the site list, with its ads going through the
 * main screen's listeners.
 */
public class Gananjayaya_MainActivity_GG extends Chandika_ListSiteActivity_CC {

    /** Data kept from an earlier launch; the settings splash clears it before opening this screen. */
    public static Object cachedData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (bannerLayout != null) {
            bannerLayout.setBannerListener(new MainBannerListener(this));
        }
        if (AppConfig.interstitialEnabled) {
            IronSource.setInterstitialListener(new MainInterstitialListener(this));
        }
    }

    public void resumeAfterAd() {
        hideProgressOverlay();
    }
}
