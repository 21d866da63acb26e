// Stand-in name for RxJava 2's Scheduler; real work, handed on to an io.reactivex.Scheduler.
package f.a;

import io.reactivex.Scheduler;

public class f_2 {
    public final Scheduler s;

    public f_2(Scheduler s) {
        this.s = s;
    }

    public f.a.h.b_2 b(Runnable r) {
        return s.scheduleDirect(r)::dispose;
    }
}
