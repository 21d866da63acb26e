// Stands for youtubedl-android's YoutubeDLException: a failed yt-dlp run.
package com.yausername.youtubedl_android;

public class YoutubeDLException extends Exception {
    public YoutubeDLException(String message) {
        super(message);
    }

    public YoutubeDLException(Throwable cause) {
        super(cause);
    }
}
