// Stand-in name for RxJava 2's RxJavaPlugins error hooks; real work: a (set by the app) is made RxJava's
// error handler, t throws fatal errors (io.reactivex.exceptions.Exceptions), q reports undeliverable errors.
package d.g;

import f.a.i.d_2;
import f.a.j.b_2;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

public final class w3 {
    public static b_2<Throwable> a;

    static {
        RxJavaPlugins.setErrorHandler(e -> q(e instanceof UndeliverableException ? e.getCause() : e));
    }

    public static void t(Throwable e) {
        Exceptions.throwIfFatal(e);
    }

    public static void q(Throwable e) {
        b_2<Throwable> h = a;
        if (h == null) {
            e.printStackTrace();
            return;
        }
        try {
            h.a(e instanceof d_2 ? e : new d_2(e));
        } catch (Throwable x) {
            x.printStackTrace();
        }
    }
}
