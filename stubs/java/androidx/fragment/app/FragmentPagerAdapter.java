// Stand-in for the androidx FragmentPagerAdapter: pages, count, titles and the change notice.
package androidx.fragment.app;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Not a PagerAdapter and never calls getItem, whereas the androidx class adds those fragments
 * itself.
 */
public abstract class FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    private final DataSetObservable observers = new DataSetObservable();

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
        observers.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }
}
