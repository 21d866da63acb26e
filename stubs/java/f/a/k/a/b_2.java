// Stand-in name for RxJava 2's DisposableHelper: b(ref, d) puts d into ref.
package f.a.k.a;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public static void b(AtomicReference<f.a.h.b_2> ref, f.a.h.b_2 d) {
        ref.set(d);
    }
}
