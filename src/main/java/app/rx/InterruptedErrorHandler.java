package app.rx;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_AppClassData_GG;

import f.a.j.b_2;

/**
 * Shared stateless error consumer; the cast throws ClassCastException for a non-Throwable
 * argument, which is caught and printed.
 */
public final class InterruptedErrorHandler implements b_2 {

    public static final InterruptedErrorHandler INSTANCE = new InterruptedErrorHandler();

    @Override
    public final void a(Object throwable) {
        try {
            Throwable it = (Throwable) throwable;
            int unused = Gananjayaya_AppClassData_GG.appVersion;
            // A wrapper of type f.a.i.d_2 is unwrapped to its cause before the
            // InterruptedException test.
            Throwable t = it instanceof f.a.i.d_2 ? it.getCause() : it;
            boolean unused2 = t instanceof InterruptedException;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
