// Stand-in name for RxJava 2's CompletableObserver: a(...) on subscribe, b(...) on error, onComplete().
package f.a;

public interface b_2 {
    void a(f.a.h.b_2 d);

    void b(Throwable e);

    void onComplete();
}
