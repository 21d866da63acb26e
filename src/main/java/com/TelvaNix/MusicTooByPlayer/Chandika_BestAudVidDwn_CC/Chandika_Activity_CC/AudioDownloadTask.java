package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;

import app.ui.PreviewAudioProgressListener;

import java.util.concurrent.Callable;

/**
 * Runs the prepared request through YoutubeDL, with PreviewAudioProgressListener receiving progress.
 * Any exception from execute is printed and passed on, so it reaches the error callback.
 */
public class AudioDownloadTask implements Callable {
    public final AudioDownloadClickListener listener;
    public final YoutubeDLRequest youtubeDLRequest;

    public AudioDownloadTask(AudioDownloadClickListener listener, YoutubeDLRequest youtubeDLRequest) {
        this.listener = listener;
        this.youtubeDLRequest = youtubeDLRequest;
    }

    @Override
    public final Object call() throws Exception {

        try {
            return YoutubeDL.getInstance().execute(youtubeDLRequest, new PreviewAudioProgressListener(listener));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
