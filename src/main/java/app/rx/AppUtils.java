package app.rx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

/**
 * Rate state, the store page and the download folders.
 */
public class AppUtils {

    public static int getRateState(Context context) {
        return context.getSharedPreferences("rate", Context.MODE_PRIVATE).getInt("rated", 0);
    }

    public static void saveRateClicked(Context context) {
        context.getSharedPreferences("rate", Context.MODE_PRIVATE).edit().putInt("rated", 1).apply();
    }

    public static void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException e) {
        }
    }

    public static String getVideoDownloadDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/VideoDownloader/Video";
    }

    public static String getAudioDownloadDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/VideoDownloader/Audio";
    }
}
