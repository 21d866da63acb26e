package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

/**
 * Error handler for an audio download. It shows a fixed "No Audio" toast and clears
 * downloadInProgress so another download can start.
 */
public class AudioErrorCallback implements Consumer {
    public final AudioDownloadClickListener listener;

    public AudioErrorCallback(AudioDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {

        try {
            AudioDownloadClickListener clickListener = listener;
            Throwable th = (Throwable) obj;
            Toast.makeText(clickListener.activity, "No Audio", Toast.LENGTH_LONG).show();
            Chandika_PreviewHDVideoActivity_CC activity = clickListener.activity;
            activity.downloadInProgress = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
