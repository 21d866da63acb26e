// Stand-in for Material's TabLayout: a row of TextView tabs, one per page title of a ViewPager;
// a tab click shows its page. Rebuilt when the pager's adapter reports a change.
package com.google.android.material.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A LinearLayout of plain TextViews with no selection indicator, where Material's TabLayout is a
 * HorizontalScrollView.
 */
public class TabLayout extends LinearLayout {
    private ViewPager pager;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A pager with no adapter throws here, while Material's TabLayout accepts it.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                build();
            }
        });
        build();
    }

    private void build() {
        removeAllViews();
        FragmentPagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            final int page = i;
            tab.setOnClickListener(v -> select(page));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(pager.getCurrentItem() < getChildCount() ? pager.getCurrentItem() : 0);
    }

    private void select(int page) {
        pager.setCurrentItem(page);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == page);
        }
    }
}
