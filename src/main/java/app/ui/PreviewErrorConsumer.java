package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC;

import io.reactivex.functions.Consumer;

/**
 * Every error, whatever its type, leads to the same showStreamError call; the throwable itself is
 * only cast and never inspected.
 */
public class PreviewErrorConsumer implements Consumer {

    private final Chandika_PreviewHDVideoActivity_CC activity;

    public PreviewErrorConsumer(Chandika_PreviewHDVideoActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object throwable) {
        try {
            Chandika_PreviewHDVideoActivity_CC it = activity;
            Throwable e = (Throwable) throwable;
            it.showStreamError();
        } catch (Exception throwable2) {
            throwable2.printStackTrace();
        }
    }
}
