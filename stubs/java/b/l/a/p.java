// Stand-in for the androidx FragmentPagerAdapter: pages (a), count (c), titles (e), change notice (h).
package b.l.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import androidx.fragment.app.Fragment;

public abstract class p {
    public final i_2 fragmentManager;
    private final DataSetObservable observers = new DataSetObservable();

    public p(i_2 fm) {
        fragmentManager = fm;
    }

    public abstract int c();

    public abstract Fragment a(int position);

    public CharSequence e(int position) {
        return null;
    }

    // notifyDataSetChanged
    public void h() {
        observers.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }
}
