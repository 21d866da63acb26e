package app.ui;

import android.widget.RelativeLayout;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_ListSiteActivity_CC;

import io.reactivex.functions.Consumer;

/**
 * Stateless error consumer shared through INSTANCE; a non-Throwable argument makes the cast fail,
 * which is caught and printed.
 */
public final class SiteListErrorHandler implements Consumer {

    public static final SiteListErrorHandler INSTANCE = new SiteListErrorHandler();

    @Override
    public final void accept(Object throwable) {
        try {
            Throwable it = (Throwable) throwable;
            RelativeLayout unused = Chandika_ListSiteActivity_CC.adViewContainer;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
