package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import android.widget.Toast;

import f.a.j.b_2;

/**
 * Error handler for a best-quality download. It shows a fixed toast, not the throwable's message,
 * and clears downloadInProgress so another download can start.
 */
public class BestErrorCallback implements b_2 {
    public final BestDownloadClickListener listener;

    public BestErrorCallback(BestDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(Object obj) {

        try {
            BestDownloadClickListener clickListener = listener;
            Throwable th = (Throwable) obj;
            Toast.makeText(clickListener.activity, "download failed", Toast.LENGTH_LONG).show();
            Chandika_PreviewHDVideoActivity_CC activity = clickListener.activity;
            activity.downloadInProgress = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
