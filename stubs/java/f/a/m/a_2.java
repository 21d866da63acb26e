// Stand-in name for RxJava 2's Schedulers: a = computation, b = io (real io.reactivex schedulers).
package f.a.m;

import f.a.f_2;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    public static final f_2 a = new f_2(Schedulers.computation());
    public static final f_2 b = new f_2(Schedulers.io());
}
