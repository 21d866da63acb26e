/*
 * Fetches metadata for the URL typed into the preview activity, asking youtube-dl for its "best"
 * format. The result is a VideoInfo, the type VideoInfoConsumer passes to playStream.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;

import java.util.concurrent.Callable;

public class VideoInfoTask implements Callable<Object> {

    private final Chandika_PreviewHDVideoActivity_CC activity;

    public VideoInfoTask(Chandika_PreviewHDVideoActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() throws Exception {
        try {
            // A null urlInput raises a NullPointerException here, which the catch prints and
            // rethrows.
            String url = activity.urlInput.getText().toString();
            YoutubeDLRequest ytDlRequest = new YoutubeDLRequest(url);
            // -f best selects youtube-dl's single best format that already holds both video and
            // audio.
            ytDlRequest.addOption("-f", "best");
            return YoutubeDL.getInstance().getInfo(ytDlRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures, including an empty or invalid URL, go on to the error consumer.
            throw e;
        }
    }
}
