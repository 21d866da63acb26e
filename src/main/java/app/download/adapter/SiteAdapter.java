/*
 * Supplies a ListView with one row per entry in a fixed list of site names, each row showing a
 * "Video Download For ..." label and a matching drawable. getView inflates a row layout only when
 * no recycled view is passed in, and keeps the row's two child views in a holder stored as the
 * view's tag so later binds skip the lookups. The item for a position is the site name string
 * itself, and the item id is just the position.
 */
package app.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.TelvaNix.MusicTooByPlayer.R;

public class SiteAdapter extends BaseAdapter {

    /**
     * Array order is row order, and getCount, getItem and getView all index this array. A name
     * added here also needs a branch in getView, or its row keeps the text and image it was
     * inflated or last bound with.
     */
    public String[] sites = {"Facebook", "Instagram", "Twitter", "Vimeo", "VK", "LiveLeak", "Tiktok", "Tumblr", "More"};

    public Context context;

    public SiteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.sites.length;
    }

    @Override
    public Object getItem(int position) {
        return this.sites[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SiteHolder holder;
        // A null convertView means there is no recycled row to reuse; otherwise the holder saved
        // in the tag at inflate time is read back.
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the row's layout parameters resolve
            // against the list while the ListView itself adds the row.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.chandika_adapter_sites, parent, false);
            holder = new SiteHolder();
            holder.label = (TextView) convertView.findViewById(R.id.tv_site_oplkn);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_site_ijkmn);
            convertView.setTag(holder);
        } else {
            holder = (SiteHolder) convertView.getTag();
        }

        String siteName = this.sites[position];

        // Putting the literal first keeps each equals check null-safe, and the branch chosen by
        // the name sets both the label and the icon.
        if ("Facebook".equals(siteName)) {
            holder.label.setText("Video Download For Facebook");
            holder.icon.setImageResource(R.drawable.chandika_facebook);
        } else if ("Twitter".equals(siteName)) {
            holder.label.setText("Video Download For Twitter");
            holder.icon.setImageResource(R.drawable.chandika_twitter);
        } else if ("Instagram".equals(siteName)) {
            holder.label.setText("Video Download For Instagram");
            holder.icon.setImageResource(R.drawable.chandika_instagram);
        } else if ("Tumblr".equals(siteName)) {
            holder.label.setText("Video Download For Tumblr");
            holder.icon.setImageResource(R.drawable.chandika_tumblr);
        } else if ("Tiktok".equals(siteName)) {
            holder.label.setText("Video Download For Tiktok");
            holder.icon.setImageResource(R.drawable.chandika_tiktok);
        } else if ("Vimeo".equals(siteName)) {
            holder.label.setText("Video Download For Vimeo");
            holder.icon.setImageResource(R.drawable.chandika_vimeo);
        } else if ("Dailymotion".equals(siteName)) {
            holder.label.setText("Video Download For Dailymotion");
            holder.icon.setImageResource(R.drawable.chandika_dailymotion);
        } else if ("LiveLeak".equals(siteName)) {
            holder.label.setText("Video Download For LiveLeak");
            holder.icon.setImageResource(R.drawable.chandika_liveleak);
        } else if ("BiliBili".equals(siteName)) {
            holder.label.setText("Video Download For BiliBili");
            holder.icon.setImageResource(R.drawable.chandika_bilibili);
        } else if ("VK".equals(siteName)) {
            holder.label.setText("Video Download For VK");
            holder.icon.setImageResource(R.drawable.chandika_vk);
        } else if ("More".equals(siteName)) {
            holder.label.setText("Video Download For More..");
            holder.icon.setImageResource(R.drawable.chandika_more);
        }

        return convertView;
    }

    public class SiteHolder {
        public ImageView icon;
        public TextView label;
    }
}
