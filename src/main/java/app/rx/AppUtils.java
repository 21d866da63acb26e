package app.rx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.yausername.youtubedl_android.YoutubeDLResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rate state, the store page, the download folders and the file that a download saved.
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

    /**
     * The file that a youtube-dl run saved, or found saved already, as its output names it; "" when
     * the output names none.
     */
    public static String getDownloadedFile(YoutubeDLResponse response) {
        String path = "";
        Matcher m = Pattern.compile("^\\[download\\] (?:Destination: (.+)|(.+) has already been downloaded)$", Pattern.MULTILINE)
                .matcher(response.getOut());
        while (m.find()) {
            path = m.group(1) != null ? m.group(1) : m.group(2);
        }
        return path;
    }
}
