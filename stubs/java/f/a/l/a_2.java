// Stand-in name for RxJava 2's DisposableCompletableObserver: subclasses give b(Throwable) and onComplete().
package f.a.l;

public abstract class a_2 implements f.a.b_2 {
    @Override
    public void a(f.a.h.b_2 d) {
    }
}
