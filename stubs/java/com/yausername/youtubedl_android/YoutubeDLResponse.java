// Stands for youtubedl-android's YoutubeDLResponse: the exit code, stdout and stderr of a yt-dlp run.
package com.yausername.youtubedl_android;

public class YoutubeDLResponse {
    public final int exitCode;
    public final String out;
    public final String err;

    YoutubeDLResponse(int exitCode, String out, String err) {
        this.exitCode = exitCode;
        this.out = out;
        this.err = err;
    }

    public String getOut() {
        return out;
    }
}
