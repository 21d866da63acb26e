package app.rx;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_AppClassData_GG;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

/**
 * Shared stateless error consumer; the cast throws ClassCastException for a non-Throwable
 * argument, which is caught and printed.
 */
public final class InterruptedErrorHandler implements Consumer {

    public static final InterruptedErrorHandler INSTANCE = new InterruptedErrorHandler();

    @Override
    public final void accept(Object throwable) {
        try {
            Throwable it = (Throwable) throwable;
            int unused = Gananjayaya_AppClassData_GG.appVersion;
            // An UndeliverableException is unwrapped to its cause before the InterruptedException
            // test.
            Throwable t = it instanceof UndeliverableException ? it.getCause() : it;
            boolean unused2 = t instanceof InterruptedException;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
