// Stand-in name for RxJava 2's CompletableFromAction; real work, handed on to io.reactivex.Completable.fromAction.
package f.a.k.e.a;

import io.reactivex.Completable;

public final class a_2 {
    final Completable c;

    public a_2(f.a.j.a_2 action) {
        c = Completable.fromAction(action);
    }
}
