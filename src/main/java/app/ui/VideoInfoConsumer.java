package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import f.a.j.b_2;

/**
 * Passes fetched VideoInfo to the preview activity; a wrong argument type or an exception in
 * showVideoInfo is printed and swallowed.
 */
public class VideoInfoConsumer implements b_2 {

    private final Chandika_PreviewHDVideoActivity_CC activity;

    public VideoInfoConsumer(Chandika_PreviewHDVideoActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object videoInfo) {
        try {
            activity.playStream((VideoInfo) videoInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
