// Stands for youtubedl-android's DownloadProgressCallback: percent done and seconds left (-1 if unknown).
package com.yausername.youtubedl_android;

public interface DownloadProgressCallback {
    void onProgressUpdate(float progress, long etaInSeconds);
}
