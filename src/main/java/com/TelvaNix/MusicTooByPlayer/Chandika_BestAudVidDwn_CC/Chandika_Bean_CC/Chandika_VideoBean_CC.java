/*
 * Mutable record of a downloaded file's name and location string; the fields are public, so the
 * getters and setters add no checks.
 */
package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Bean_CC;

/**
 * A downloaded file: its name and its path.
 */
public class Chandika_VideoBean_CC {

    public String name;
    public String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
