package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC.PreviewHostG;
import com.yausername.youtubedl_android.DownloadProgressCallback;

import app.util.StringUtils;

/**
 * Download progress may be reported off the UI thread; updates are therefore posted to it with
 * runOnUiThread.
 */
public class PreviewProgressListenerG implements DownloadProgressCallback {

    private final PreviewHostG host;

    public PreviewProgressListenerG(PreviewHostG host) {
        this.host = host;
    }

    @Override
    public void onProgressUpdate(float progress, long estimatedTime) {
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Truncation means 99.9 sets the bar to 99, while the status text reads
                // "Downloading 99.9% ..".
                host.activity.progressBar.setProgress((int) progress);
                host.activity.statusText.setText(StringUtils.builder("Downloading ").append(String.valueOf(progress)).append("% ..").toString());
            }
        });
    }
}
