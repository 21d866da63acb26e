// Stand-in for the androidx ViewPager: one child container per page, each holding its fragment
// (added through the adapter's fragment manager); only the current page is visible. No swiping.
package androidx.viewpager.widget;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<Fragment> pages = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private int current;
    private boolean buildPosted;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Every page is kept, so there is no limit to apply.
    public void setOffscreenPageLimit(int limit) {
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                postBuild();
            }
        });
        postBuild();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
    }

    // Pages are built on the main looper once the view is attached, so changes made together (e.g.
    // setAdapter then the adapter's notifyDataSetChanged()) build once, with its latest fragments.
    private void postBuild() {
        if (!buildPosted) {
            buildPosted = true;
            post(this::build);
        }
    }

    private void build() {
        buildPosted = false;
        FragmentManager fm = adapter.fragmentManager.manager;
        if (fm.isDestroyed()) {
            return;
        }
        FragmentTransaction removal = fm.beginTransaction();
        for (Fragment f : pages) {
            removal.remove(f);
        }
        removal.commitNowAllowingStateLoss();
        pages.clear();
        removeAllViews();
        FragmentTransaction adding = fm.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(generateViewId());
            addView(page);
            Fragment f = adapter.getItem(i);
            adding.add(page.getId(), f);
            pages.add(f);
        }
        adding.commitNowAllowingStateLoss();
        setCurrentItem(current < pages.size() ? current : 0);
    }
}
