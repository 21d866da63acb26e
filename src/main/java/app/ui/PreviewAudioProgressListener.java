/*
 * Mirrors youtube-dl audio download progress onto the owning activity's progress bar and status
 * text. Each update is posted to the main thread, where Android requires views to be changed.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.AudioDownloadClickListener;
import com.yausername.youtubedl_android.DownloadProgressCallback;

public class PreviewAudioProgressListener implements DownloadProgressCallback {

    private final AudioDownloadClickListener host;

    public PreviewAudioProgressListener(AudioDownloadClickListener host) {
        this.host = host;
    }

    @Override
    public void onProgressUpdate(float progress, long estimatedTime) {
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The cast truncates the value: 42.7 sets the bar to 42, while the text below
                // reads "Downloading 42.7% ..".
                host.activity.downloadProgress.setProgress((int) progress);
                host.activity.downloadText.setText("Downloading " + progress + "% ..");
            }
        });
    }
}
