// Stand-in name for RxJava 2's Consumer (io.reactivex.functions.Consumer).
package f.a.j;

public interface b_2<T> {
    void a(T t) throws Exception;
}
