/*
 * Feeds a list view with site names. Each row inflates chandika_adapter_support_sites, and its one
 * TextView shows the string at that position in items. A recycled row carries a ViewHolder in its
 * tag, so findViewById runs only once per inflated row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.TelvaNix.MusicTooByPlayer.R;

import java.util.ArrayList;
import java.util.List;

public class SupportSiteAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 until a caller fills the list; getItem and getView throw
     * for a position outside it.
     */
    public List<String> items = new ArrayList<>();
    public Context context;

    public SupportSiteAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The position doubles as the id, so an id follows the slot, not the string, when items are
     * reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {

        public TextView nameView;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // The parent is passed with attachToRoot false, so layout params resolve against the
            // list while the list view does its own attaching.
            view = LayoutInflater.from(context).inflate(R.layout.chandika_adapter_support_sites, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name_ujikol);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.nameView.setText(items.get(position));
        return view;
    }
}
