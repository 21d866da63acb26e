package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Stateless error consumer shared through INSTANCE; a failed youtube-dl update is ignored.
 */
public final class SiteListErrorHandler implements Consumer {

    public static final SiteListErrorHandler INSTANCE = new SiteListErrorHandler();

    @Override
    public final void accept(Object throwable) {
    }
}
