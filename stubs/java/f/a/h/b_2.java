// Stand-in name for RxJava 2's Disposable (io.reactivex.disposables.Disposable); real work: d() disposes.
package f.a.h;

public interface b_2 {
    void d();
}
