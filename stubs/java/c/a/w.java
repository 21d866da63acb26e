// Plain stand-in for the JiaoZi video player's static controls (Jzvd): back press and release all.
package c.a;

import cn.jzvd.JZMediaSystem;

public class w {

    // backPress: only a fullscreen player takes it, and this stand-in never goes fullscreen.
    public static boolean a() {
        return false;
    }

    // releaseAllVideos
    public static void r() {
        JZMediaSystem.releaseAll();
    }
}
