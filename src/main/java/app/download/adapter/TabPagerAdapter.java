/*
 * Feeds a FragmentPagerAdapter from one static fragment list shared by every instance, with page
 * titles taken by position from a fixed two-entry array. addAll swaps the list's contents and
 * tells the pager to refresh.
 */
package app.download.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public static final String[] titles = {"Video", "Audio"};

    public static List<Fragment> fragments = new ArrayList<>();

    /**
     * The context argument is not kept; only the fragment manager reaches the superclass.
     */
    public TabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** Replaces the pages; the list is static, so the last visit's pages go first. */
    public void addAll(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
