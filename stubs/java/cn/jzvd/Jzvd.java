// Plain stand-in for the JiaoZi video player's static controls (Jzvd): back press and release all.
package cn.jzvd;

public class Jzvd {
    public static final int SCREEN_NORMAL = 0;

    // Only a fullscreen player takes the back press, and this stand-in never goes fullscreen.
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        JZMediaSystem.releaseAll();
    }
}
