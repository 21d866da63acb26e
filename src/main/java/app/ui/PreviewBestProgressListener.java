/*
 * Shows progress for the best-format download on the activity behind the host click listener. Each
 * update hops to the main thread through runOnUiThread, because the callback may arrive off it.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.BestDownloadClickListener;
import com.yausername.youtubedl_android.DownloadProgressCallback;

public class PreviewBestProgressListener implements DownloadProgressCallback {

    private final BestDownloadClickListener host;

    public PreviewBestProgressListener(BestDownloadClickListener host) {
        this.host = host;
    }

    @Override
    public void onProgressUpdate(float progress, long estimatedTime) {
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // (int) drops the fraction: 99.9 shows as 99 on the bar, while the text keeps
                // "99.9%".
                host.activity.downloadProgress.setProgress((int) progress);
                host.activity.downloadText.setText("Downloading " + progress + "% ..");
            }
        });
    }
}
