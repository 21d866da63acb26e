package app.ui;

import android.widget.RelativeLayout;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_ListSiteActivity_CC;
import com.yausername.youtubedl_android.YoutubeDL;

import io.reactivex.functions.Consumer;

/**
 * Consumer for YoutubeDL update results; a non-UpdateStatus argument fails the cast and is caught.
 */
public final class UpdateStatusConsumer implements Consumer {

    public static final UpdateStatusConsumer INSTANCE = new UpdateStatusConsumer();

    @Override
    public final void accept(Object status) {
        try {
            YoutubeDL.UpdateStatus it = (YoutubeDL.UpdateStatus) status;
            RelativeLayout unused = Chandika_ListSiteActivity_CC.adViewContainer;
            // The lookup table must have an entry for every UpdateStatus ordinal, or an
            // ArrayIndexOutOfBoundsException is caught and printed.
            int index = Chandika_ListSiteActivity_CC.UpdateStatusMap.updateStatusIndex[it.ordinal()];
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
