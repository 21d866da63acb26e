package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;

import app.ui.PreviewProgressListenerF;

import java.util.concurrent.Callable;

/**
 * Runs the prepared request through YoutubeDL, with PreviewProgressListenerF receiving progress.
 * Any exception from execute is printed, and null is returned instead of a response.
 */
public class BestDownloadTask implements Callable {
    public final BestDownloadClickListener listener;
    public final YoutubeDLRequest youtubeDLRequest;

    public BestDownloadTask(BestDownloadClickListener listener, YoutubeDLRequest youtubeDLRequest) {
        this.listener = listener;
        this.youtubeDLRequest = youtubeDLRequest;
    }

    @Override
    public final Object call() {

        try {
            BestDownloadClickListener clickListener = listener;
            YoutubeDLRequest youtubeDLRequest = this.youtubeDLRequest;
            return YoutubeDL.getInstance().execute(youtubeDLRequest, new PreviewProgressListenerF(clickListener));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
