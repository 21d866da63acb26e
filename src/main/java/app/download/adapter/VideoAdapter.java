/*
 * Binds a list of file entries, each a name and a filesystem path, to rows showing the name, the
 * path, a Glide-loaded thumbnail and a delete icon. Tapping the delete icon opens a confirmation
 * dialog; confirming deletes the file at the entry's path if it exists, removes the entry from
 * videoList and refreshes the list. Owners fill videoList directly and call notifyDataSetChanged
 * after changing it.
 */
package app.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Bean_CC.Chandika_VideoBean_CC;
import com.TelvaNix.MusicTooByPlayer.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class VideoAdapter extends BaseAdapter {

    /**
     * Read live by getCount, getItem and getView, so each change needs a following
     * notifyDataSetChanged on the main thread.
     */
    public List<Chandika_VideoBean_CC> videoList = new ArrayList<>();

    /**
     * Holds the adapter and the row position captured when getView bound the row; the dialog
     * listener reads both back through it.
     */
    private static class DeleteButtonListener implements View.OnClickListener {

        private static class DeleteDialogListener implements DialogInterface.OnClickListener {

            private final DeleteButtonListener listener;

            public DeleteDialogListener(DeleteButtonListener listener) {

                this.listener = listener;

            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The entry's url is a file path. The entry is removed from the list whether or
                // not the file existed or the delete succeeded.
                File file = new File(listener.adapter.videoList.get(listener.position).getUrl());
                if (file.exists()) {
                    file.delete();
                }
                listener.adapter.videoList.remove(listener.position);
                listener.adapter.notifyDataSetChanged();
            }
        }

        private final VideoAdapter adapter;
        private final int position;

        public DeleteButtonListener(VideoAdapter adapter, int position) {

            this.adapter = adapter;
            this.position = position;

        }

        @Override
        public void onClick(View v) {

            // The dialog is built on the adapter's context, so that context needs to be one that
            // can host a dialog window, such as an activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);

            // Fill the dialog parameters: title, message, positive and negative buttons
            builder.setTitle("Delete or not?");
            String name = this.adapter.videoList.get(this.position).getName();
            builder.setMessage(name);
            DeleteDialogListener dialogListener = new DeleteDialogListener(this);
            builder.setPositiveButton("Delete", dialogListener);
            builder.setNegativeButton("Cancel", null);
            builder.create().show();
        }


    }

    public class VideoHolder {
        public TextView nameView;
        public TextView pathView;
        public ImageView deleteButton;
        public ImageView thumbnail;
    }

    public Context context;
    public VideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.chandika_adapter_downloaded_video, parent, false);
            holder = new VideoHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name_ujikol);
            holder.pathView = (TextView) convertView.findViewById(R.id.tv_path_ioplkj);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.iv_pic_uhjnbv);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_delete_ijkmmnbh);
            convertView.setTag(holder);
        } else {
            holder = (VideoHolder)convertView.getTag();
        }

        holder.nameView.setText(this.videoList.get(position).getName());
        holder.pathView.setText(this.videoList.get(position).getUrl());
        // A new listener is set on every bind, because a recycled row would otherwise keep the
        // listener, and the position, of the row it showed before.
        holder.deleteButton.setOnClickListener(new DeleteButtonListener(this, position));
        // Glide.with ties the request to the context's lifecycle; the default video icon shows
        // while the thumbnail loads, and the audio icon replaces it if the load fails.
        Glide.with(this.context).load(this.videoList.get(position).getUrl()).centerCrop().placeholder(R.drawable.chandika_video_default_icon).error(R.drawable.chandika_audio_icon).into(holder.thumbnail);

        return convertView;
    }
}
