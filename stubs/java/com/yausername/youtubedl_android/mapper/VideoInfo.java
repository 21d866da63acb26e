// Stands for youtubedl-android's VideoInfo: read from yt-dlp's -J JSON.
package com.yausername.youtubedl_android.mapper;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads only four keys; the library's VideoInfo is filled by Jackson and maps many more, such as
 * duration.
 */
public class VideoInfo {
    private final String title;
    private final String thumbnail;
    private final String formatId;
    private final List<VideoFormat> formats = new ArrayList<>();

    public VideoInfo(JSONObject j) throws JSONException {
        title = str(j, "title");
        thumbnail = str(j, "thumbnail");
        formatId = str(j, "format_id");
        JSONArray a = j.optJSONArray("formats");
        for (int i = 0; a != null && i < a.length(); i++) {
            formats.add(new VideoFormat(a.getJSONObject(i)));
        }
    }

    static String str(JSONObject j, String key) {
        return j.isNull(key) ? null : j.optString(key);
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFormatId() {
        return formatId;
    }

    public List<VideoFormat> getFormats() {
        return formats;
    }
}
