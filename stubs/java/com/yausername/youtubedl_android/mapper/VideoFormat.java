// Stands for youtubedl-android's VideoFormat: one entry of yt-dlp's "formats" JSON.
package com.yausername.youtubedl_android.mapper;

import org.json.JSONObject;

/**
 * Maps three keys; the library's class has many more.
 */
public class VideoFormat {
    private final String formatId;
    private final String url;
    private final String ext;

    VideoFormat(JSONObject j) {
        formatId = VideoInfo.str(j, "format_id");
        url = VideoInfo.str(j, "url");
        ext = VideoInfo.str(j, "ext");
    }

    public String getFormatId() {
        return formatId;
    }

    public String getUrl() {
        return url;
    }

    public String getExt() {
        return ext;
    }
}
