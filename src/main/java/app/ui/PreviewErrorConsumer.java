package app.ui;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC;

import f.a.j.b_2;

/**
 * Every error, whatever its type, leads to the same showPreviewError call; the throwable itself is
 * only cast and never inspected.
 */
public class PreviewErrorConsumer implements b_2 {

    private final Chandika_PreviewHDVideoActivity_CC activity;

    public PreviewErrorConsumer(Chandika_PreviewHDVideoActivity_CC activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object throwable) {
        try {
            Chandika_PreviewHDVideoActivity_CC it = activity;
            Throwable e = (Throwable) throwable;
            it.showStreamError();
        } catch (Exception throwable2) {
            throwable2.printStackTrace();
        }
    }
}
