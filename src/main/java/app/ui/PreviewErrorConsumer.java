package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC;

import io.reactivex.functions.Consumer;

/**
 * Every error, whatever its type, leads to the same showStreamError call; the throwable itself is
 * never inspected.
 */
public class PreviewErrorConsumer implements Consumer {

    private final Chandika_PreviewHDVideoActivity_CC activity;

    public PreviewErrorConsumer(Chandika_PreviewHDVideoActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object throwable) {
        try {
            activity.showStreamError();
        } catch (Exception throwable2) {
            throwable2.printStackTrace();
        }
    }
}
