/*
 * Success consumer for a video-only download. It casts the result to the youtube-dl response,
 * stores the file path that AppUtils derives from it in filePath, and then runs onDownloadSuccess.
 */
package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import com.yausername.youtubedl_android.YoutubeDLResponse;

import app.rx.AppUtils;

import io.reactivex.functions.Consumer;

public class VideoSuccessCallback implements Consumer {
    public final VideoDownloadClickListener listener;

    public VideoSuccessCallback(VideoDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {

        try {
            YoutubeDLResponse youtubeDLResponse = (YoutubeDLResponse) obj;
            // If the cast or this lookup throws, onDownloadSuccess is skipped, so
            // downloadInProgress stays set and the open link stays hidden.
            listener.activity.filePath = AppUtils.getDownloadedFile(youtubeDLResponse);
            listener.onDownloadSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
