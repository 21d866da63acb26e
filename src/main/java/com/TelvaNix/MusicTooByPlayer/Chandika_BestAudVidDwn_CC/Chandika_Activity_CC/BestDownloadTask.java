package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;

import app.ui.PreviewBestProgressListener;

import java.util.concurrent.Callable;

/**
 * Runs the prepared request through YoutubeDL, with PreviewBestProgressListener receiving progress.
 * Any exception from execute is printed and passed on, so it reaches the error callback.
 */
public class BestDownloadTask implements Callable {
    public final BestDownloadClickListener listener;
    public final YoutubeDLRequest youtubeDLRequest;

    public BestDownloadTask(BestDownloadClickListener listener, YoutubeDLRequest youtubeDLRequest) {
        this.listener = listener;
        this.youtubeDLRequest = youtubeDLRequest;
    }

    @Override
    public final Object call() throws Exception {

        try {
            return YoutubeDL.getInstance().execute(youtubeDLRequest, new PreviewBestProgressListener(listener));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
