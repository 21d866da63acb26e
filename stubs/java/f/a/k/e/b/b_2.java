// Stand-in name for RxJava 2's ObservableFromCallable with subscribeOn (e), observeOn (a) and subscribe (b);
// real work, handed on to io.reactivex.Observable (a null from the callable reaches onError as NullPointerException).
package f.a.k.e.b;

import f.a.f_2;
import io.reactivex.Observable;
import java.util.concurrent.Callable;

public final class b_2<T> {
    private final Observable<T> o;

    public b_2(Callable<? extends T> c) {
        this(Observable.fromCallable(c));
    }

    private b_2(Observable<T> o) {
        this.o = o;
    }

    public b_2<T> e(f_2 s) {
        return new b_2<>(o.subscribeOn(s.s));
    }

    public b_2<T> a(f_2 s) {
        return new b_2<>(o.observeOn(s.s));
    }

    public f.a.h.b_2 b(f.a.j.b_2<? super T> next, f.a.j.b_2<? super Throwable> error) {
        return o.subscribe(next::a, error::a)::dispose;
    }
}
