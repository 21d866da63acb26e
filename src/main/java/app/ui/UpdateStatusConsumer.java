package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Consumer for YoutubeDL update results; the result is not shown.
 */
public final class UpdateStatusConsumer implements Consumer {

    public static final UpdateStatusConsumer INSTANCE = new UpdateStatusConsumer();

    @Override
    public final void accept(Object status) {
    }
}
