package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import io.reactivex.functions.Consumer;

/**
 * Passes fetched VideoInfo to the preview activity; a wrong argument type or an exception in
 * playStream is printed and swallowed.
 */
public class VideoInfoConsumer implements Consumer {

    private final Chandika_PreviewHDVideoActivity_CC activity;

    public VideoInfoConsumer(Chandika_PreviewHDVideoActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object videoInfo) {
        try {
            activity.playStream((VideoInfo) videoInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
