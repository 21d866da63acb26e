// Stand-in name for RxJava 2's completable observe-on observer: completion or error reaches the downstream on the scheduler.
package f.a.k.e.a;

import f.a.f_2;

public final class b_2 implements f.a.b_2 {
    private final f.a.b_2 down;
    private final f_2 s;

    public b_2(f.a.b_2 down, f_2 s) {
        this.down = down;
        this.s = s;
    }

    @Override
    public void a(f.a.h.b_2 d) {
        down.a(d);
    }

    @Override
    public void b(Throwable e) {
        s.b(() -> down.b(e));
    }

    @Override
    public void onComplete() {
        s.b(down::onComplete);
    }
}
