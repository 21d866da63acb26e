// Stand-in name for RxAndroid's AndroidSchedulers: a() is the main-thread scheduler (posts to the main Looper).
package f.a.g.a;

import android.os.Handler;
import android.os.Looper;
import f.a.f_2;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    public static f_2 a() {
        return new f_2(Schedulers.from(new Handler(Looper.getMainLooper())::post));
    }
}
