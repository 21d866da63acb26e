/*
 * Updates the youtube-dl binary through the library, using the site list activity's application,
 * and returns the update status, or null on any failure.
 */
package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_ListSiteActivity_CC;
import com.yausername.youtubedl_android.YoutubeDL;

import java.util.Objects;
import java.util.concurrent.Callable;

public class YoutubeDlUpdateTask implements Callable<Object> {

    private final Chandika_ListSiteActivity_CC activity;

    public YoutubeDlUpdateTask(Chandika_ListSiteActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        try {
            // A null activity throws here, lands in the catch and yields null instead of an
            // exception.
            Objects.requireNonNull(activity);
            return YoutubeDL.getInstance().updateYoutubeDL(activity.getApplication());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
