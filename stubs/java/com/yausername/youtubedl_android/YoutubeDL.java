// Stands for youtubedl-android's YoutubeDL; real work, running Debian's yt-dlp. updateYoutubeDL is a plain
// stand-in: the package manager updates yt-dlp here, so it reports ALREADY_UP_TO_DATE.
package com.yausername.youtubedl_android;

import android.app.Application;
import android.content.Context;
import com.yausername.youtubedl_android.mapper.VideoInfo;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();
    private static final Pattern PROGRESS = Pattern.compile("^\\[download\\]\\s+([\\d.]+)%.* ETA (?:([\\d:]+)|\\S+)");

    public enum UpdateStatus { DONE, ALREADY_UP_TO_DATE }

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    /**
     * Only checks that yt-dlp on the PATH runs; the library's init unpacks the Python and yt-dlp
     * it bundles.
     */
    public void init(Context context) throws YoutubeDLException {
        run(Arrays.asList("--version"), null);
    }

    public VideoInfo getInfo(YoutubeDLRequest request) throws YoutubeDLException {
        try {
            return new VideoInfo(new JSONObject(run(args(request, "-J"), null).out));
        } catch (JSONException e) {
            throw new YoutubeDLException(e);
        }
    }

    public YoutubeDLResponse execute(YoutubeDLRequest request, DownloadProgressCallback callback) throws YoutubeDLException {
        return run(args(request, "--newline"), callback);
    }

    public UpdateStatus updateYoutubeDL(Application application) {
        return UpdateStatus.ALREADY_UP_TO_DATE;
    }

    private static List<String> args(YoutubeDLRequest request, String extra) {
        List<String> a = new ArrayList<>(request.options);
        a.add(extra);
        a.add(request.url);
        return a;
    }

    private static YoutubeDLResponse run(List<String> args, DownloadProgressCallback callback) throws YoutubeDLException {
        List<String> cmd = new ArrayList<>();
        cmd.add("yt-dlp");
        cmd.addAll(args);
        try {
            Process p = new ProcessBuilder(cmd).start();
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            Thread drain = new Thread(() -> {
                try {
                    p.getErrorStream().transferTo(err);
                } catch (IOException ignored) {
                }
            });
            drain.start();
            StringBuilder out = new StringBuilder();
            BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                out.append(line).append('\n');
                Matcher m = PROGRESS.matcher(line);
                if (callback != null && m.find()) {
                    callback.onProgressUpdate(Float.parseFloat(m.group(1)), seconds(m.group(2)));
                }
            }
            int code = p.waitFor();
            drain.join();
            YoutubeDLResponse res = new YoutubeDLResponse(code, out.toString(), err.toString());
            if (res.exitCode != 0) {
                throw new YoutubeDLException(res.err);
            }
            return res;
        } catch (IOException | InterruptedException e) {
            throw new YoutubeDLException(e);
        }
    }

    private static long seconds(String eta) {
        if (eta == null) {
            return -1;
        }
        long s = 0;
        for (String part : eta.split(":")) {
            s = s * 60 + Long.parseLong(part);
        }
        return s;
    }
}
