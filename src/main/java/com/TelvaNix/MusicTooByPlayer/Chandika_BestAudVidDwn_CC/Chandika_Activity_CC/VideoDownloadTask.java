package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;

import app.ui.PreviewVideoProgressListener;

import java.util.concurrent.Callable;

/**
 * Runs the prepared request through YoutubeDL, with PreviewVideoProgressListener receiving progress.
 * Any exception from execute is printed and passed on, so it reaches the error callback.
 */
public class VideoDownloadTask implements Callable {
    public final VideoDownloadClickListener listener;
    public final YoutubeDLRequest youtubeDLRequest;

    public VideoDownloadTask(VideoDownloadClickListener listener, YoutubeDLRequest youtubeDLRequest) {
        this.listener = listener;
        this.youtubeDLRequest = youtubeDLRequest;
    }

    @Override
    public final Object call() throws Exception {

        try {
            return YoutubeDL.getInstance().execute(youtubeDLRequest, new PreviewVideoProgressListener(listener));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
