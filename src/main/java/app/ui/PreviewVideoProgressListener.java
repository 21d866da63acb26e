/*
 * Forwards youtube-dl video download progress to the activity reached through the host click
 * listener. A Runnable updates the bar and label on the main thread, since views may only be
 * changed there.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.VideoDownloadClickListener;
import com.yausername.youtubedl_android.DownloadProgressCallback;

public class PreviewVideoProgressListener implements DownloadProgressCallback {

    private final VideoDownloadClickListener host;

    public PreviewVideoProgressListener(VideoDownloadClickListener host) {
        this.host = host;
    }

    @Override
    public void onProgressUpdate(float progress, long estimatedTime) {
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Truncation example: a progress of 7.5 sets the bar to 7, and the text reads
                // "Downloading 7.5% ..".
                host.activity.downloadProgress.setProgress((int) progress);
                host.activity.downloadText.setText("Downloading " + progress + "% ..");
            }
        });
    }
}
