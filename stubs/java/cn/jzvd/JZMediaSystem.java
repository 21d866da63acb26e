// Plain stand-in for the JiaoZi video player's MediaPlayer engine: plays a url with
// android.media.MediaPlayer, one at a time. No surface is attached (sound only).
package cn.jzvd;

import android.media.MediaPlayer;
import android.util.Log;

public class JZMediaSystem {
    private static JZMediaSystem current;
    private MediaPlayer player;

    public void prepare(String url) {
        releaseAll();
        current = this;
        player = new MediaPlayer();
        try {
            player.setOnPreparedListener(MediaPlayer::start);
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w("JZMediaSystem", "cannot play " + url, e);
            release();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (current == this) {
            current = null;
        }
    }

    public static void releaseAll() {
        if (current != null) {
            current.release();
        }
    }
}
