package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC.PreviewHostH;
import com.yausername.youtubedl_android.DownloadProgressCallback;

import app.util.StringUtils;

/**
 * Updates are posted via runOnUiThread because this callback may fire on a download thread rather
 * than the UI thread.
 */
public class PreviewProgressListenerH implements DownloadProgressCallback {

    private final PreviewHostH host;

    public PreviewProgressListenerH(PreviewHostH host) {
        this.host = host;
    }

    @Override
    public void onProgressUpdate(float progress, long estimatedTime) {
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The cast drops the fraction, so 12.5 sets the bar to 12, while the label shows
                // "Downloading 12.5% ..".
                host.activity.progressBar.setProgress((int) progress);
                host.activity.statusText.setText(StringUtils.builder("Downloading ").append(String.valueOf(progress)).append("% ..").toString());
            }
        });
    }
}
