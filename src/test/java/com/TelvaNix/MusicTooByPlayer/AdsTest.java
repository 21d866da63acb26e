/*
 * Checks how the downloaded-files screen gates its ads on the AppConfig statics: each create
 * raises the shared counter, the loading overlay shows only once the counter is past the threshold
 * and only for the exact string "true", and the banner goes into adView only when enabled.
 */
package com.TelvaNix.MusicTooByPlayer;

import android.view.View;
import android.view.ViewGroup;

import app.main.core.config.AppConfig;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_DownloadedHDVideoActivity_CC;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdsTest extends AppTestBase {

    private static ActivityController<Chandika_DownloadedHDVideoActivity_CC> create() {
        return Robolectric.buildActivity(Chandika_DownloadedHDVideoActivity_CC.class).create();
    }

    private static int overlay(ActivityController<?> c) {
        return c.get().findViewById(R.id.progress_overlay).getVisibility();
    }

    /** The shared counter gates the interstitial and its overlay; the banner goes into adView. */
    @Test
    public void interstitialCounterOverlayAndBanner() {
        AppConfig.interstitialEnabled = true;
        AppConfig.interstitialThreshold = 2;
        AppConfig.adCounter = 2;
        AppConfig.showLoadingOverlay = "true";
        // Threshold 2 and counter 2: this create raises the counter to 3 but shows no overlay,
        // since 2 is not above 2.
        ActivityController<?> c = create();
        assertEquals(View.INVISIBLE, overlay(c)); // counter not above the threshold
        assertEquals(3, AppConfig.adCounter);
        // AppTestBase turned the banner off, so adView has no child yet.
        assertEquals(0, ((ViewGroup) c.get().findViewById(R.id.adView)).getChildCount());

        // The counter now starts at 3, above 2, so the overlay shows and the counter goes to 4;
        // the statics carry over between creates.
        ActivityController<?> shown = create();
        assertEquals(View.VISIBLE, overlay(shown));
        assertEquals(4, AppConfig.adCounter);
        shown.start().resume();
        await(() -> overlay(shown) == View.INVISIBLE); // the stand-in's load failure hides it

        AppConfig.showLoadingOverlay = "True"; // only the exact string "true" shows it
        assertEquals(View.INVISIBLE, overlay(create()));

        AppConfig.bannerEnabled = true;
        ViewGroup adView = create().get().findViewById(R.id.adView);
        assertTrue(adView.getChildAt(0) instanceof IronSourceBannerLayout);
    }
}
