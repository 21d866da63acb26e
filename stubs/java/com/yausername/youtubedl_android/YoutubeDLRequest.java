// Stands for youtubedl-android's YoutubeDLRequest: a link and yt-dlp options.
package com.yausername.youtubedl_android;

import java.util.ArrayList;
import java.util.List;

public class YoutubeDLRequest {
    final String url;
    final List<String> options = new ArrayList<>();

    public YoutubeDLRequest(String url) {
        this.url = url;
    }

    public void addOption(String name, String value) {
        options.add(name);
        options.add(value);
    }
}
