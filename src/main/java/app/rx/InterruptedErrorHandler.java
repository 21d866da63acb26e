package app.rx;

import io.reactivex.functions.Consumer;

/**
 * Shared stateless error handler for RxJava: errors that no subscriber could take, such as an
 * interrupted download after its screen was closed, are dropped.
 */
public final class InterruptedErrorHandler implements Consumer {

    public static final InterruptedErrorHandler INSTANCE = new InterruptedErrorHandler();

    @Override
    public final void accept(Object throwable) {
    }
}
