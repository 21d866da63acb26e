// Stand-in name for RxJava 2's completable subscribe-on observer: run() (on the scheduler) subscribes the
// downstream to the source; field b holds the scheduled task, which d() disposes.
package f.a.k.e.a;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 implements Runnable, f.a.h.b_2 {
    public final AtomicReference<f.a.h.b_2> b = new AtomicReference<>();
    private final f.a.b_2 down;
    private final a_2 src;

    public c_2(f.a.b_2 down, a_2 src) {
        this.down = down;
        this.src = src;
    }

    @Override
    public void run() {
        src.c.subscribe(down::onComplete, down::b);
    }

    @Override
    public void d() {
        f.a.h.b_2 t = b.get();
        if (t != null) {
            t.d();
        }
    }
}
