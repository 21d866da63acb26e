// Stand-in for the IronSource mediation SDK entry point (com.ironsource.mediationsdk.IronSource); plain stand-in, not rebuilt:
// no ad is ever served, each load posts its failure to the main looper; a destroyed banner drops its listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    private static InterstitialListener interstitialListener;

    public static void init(Activity activity, String appKey) {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... units) {
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (banner.listener != null) {
                banner.listener.onBannerAdLoadFailed(new IronSourceError(606, "No ads to load"));
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.listener = null;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(509, "No ads to show"));
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void showInterstitial() {
    }
}
