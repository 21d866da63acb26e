// Stand-in name for RxJava 2's Action; it is io.reactivex.functions.Action (run()).
package f.a.j;

public interface a_2 extends io.reactivex.functions.Action {
}
