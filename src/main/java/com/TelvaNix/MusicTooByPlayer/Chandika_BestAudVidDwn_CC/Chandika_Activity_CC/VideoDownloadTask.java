package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;

import app.ui.PreviewProgressListenerH;

import java.util.concurrent.Callable;

/**
 * Runs the prepared request through YoutubeDL, with PreviewProgressListenerH receiving progress.
 * Any exception from execute is printed, and null is returned instead of a response.
 */
public class VideoDownloadTask implements Callable {
    public final VideoDownloadClickListener listener;
    public final YoutubeDLRequest youtubeDLRequest;

    public VideoDownloadTask(VideoDownloadClickListener listener, YoutubeDLRequest youtubeDLRequest) {
        this.listener = listener;
        this.youtubeDLRequest = youtubeDLRequest;
    }

    @Override
    public final Object call() {

        try {
            VideoDownloadClickListener clickListener = listener;
            YoutubeDLRequest youtubeDLRequest = this.youtubeDLRequest;
            return YoutubeDL.getInstance().execute(youtubeDLRequest, new PreviewProgressListenerH(clickListener));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
