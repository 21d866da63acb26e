/*
 * Error consumer for a video-only download. It shows a toast and clears downloadInProgress so that
 * a new download can start, and it ignores the error, which VideoDownloadTask has already printed.
 */
package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

public class VideoErrorCallback implements Consumer {
    public final VideoDownloadClickListener listener;

    public VideoErrorCallback(VideoDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {

        try {
            Toast.makeText(listener.activity, "No Video", Toast.LENGTH_LONG).show();
            // The progress bar and text are left as they were. The next download resets them.
            listener.activity.downloadInProgress = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
