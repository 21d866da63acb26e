/*
 * Positive button of the rating prompt after a best-format download. It records the tap through
 * AppUtils, then opens the Play Store page for this app's package name.
 */
package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import android.content.DialogInterface;

import app.rx.AppUtils;

public class BestRateDialogClickListener implements DialogInterface.OnClickListener {
    public final BestDownloadClickListener listener;

    public BestRateDialogClickListener(BestDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Recorded before the app hands over to the store.
        AppUtils.saveRateClicked(listener.activity);
        AppUtils.openPlayStore(listener.activity, listener.activity.getPackageName());
    }
}
