// Stand-in name for RxJava 2's CompositeDisposable; real work, handed on to io.reactivex.disposables.CompositeDisposable.
package f.a.h;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;

public final class a_2 {
    private final CompositeDisposable c = new CompositeDisposable();

    public void b(b_2 x) {
        c.add(Disposables.fromAction(x::d));
    }

    public void d() {
        c.dispose();
    }
}
