package app.download.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.l.a.i_2;
import b.l.a.p;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends p {

    public static final String[] titles = {"Video", "Audio"};

    public static List<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(Context context, i_2 fm) {
        super(fm);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    /** Replaces the pages; the list is static, so the last visit's pages go first. */
    public void addAll(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        h();
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence e(int position) {
        return titles[position];
    }
}
