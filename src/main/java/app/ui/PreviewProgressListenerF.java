package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC.PreviewHostF;
import com.yausername.youtubedl_android.DownloadProgressCallback;

import app.util.StringUtils;

/**
 * Progress callbacks can arrive off the UI thread, so view updates are posted with runOnUiThread.
 */
public class PreviewProgressListenerF implements DownloadProgressCallback {

    private final PreviewHostF host;

    public PreviewProgressListenerF(PreviewHostF host) {
        this.host = host;
    }

    @Override
    public void onProgressUpdate(float progress, long estimatedTime) {
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The float is truncated for the bar, so 42.7 shows as 42, while the text keeps
                // "Downloading 42.7% ..".
                host.activity.progressBar.setProgress((int) progress);
                host.activity.statusText.setText(StringUtils.builder("Downloading ").append(String.valueOf(progress)).append("% ..").toString());
            }
        });
    }
}
