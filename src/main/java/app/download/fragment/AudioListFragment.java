/*
 * Shows the files in the audio download directory as a list and opens a tapped one in another app
 * that plays audio. onCreateView inflates the layout, wires the click handler, attaches a fresh
 * VideoAdapter and starts a background scan of the directory. The scan builds entries off the main
 * thread, and onPostExecute swaps them into the adapter's list on the main thread. A tap turns the
 * entry's path into a content URI through FileProvider and launches an ACTION_VIEW intent for it.
 */
package app.download.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.rx.AppUtils;
import app.download.adapter.VideoAdapter;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Bean_CC.Chandika_VideoBean_CC;
import com.TelvaNix.MusicTooByPlayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioListFragment extends Fragment  {

    public VideoAdapter adapter;

    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.chandika_fragment_download_video_list, container, false);

        listView = rootView.findViewById(R.id.listview_hd);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes adapter.videoList directly, which lines up because the list has
                // no header rows; the file may have gone since the scan, hence the exists check.
                File videoFile = new File(adapter.videoList.get(position).getUrl());
                if(!videoFile.exists()) {
                    Toast.makeText(getActivity(), "files don't exist", Toast.LENGTH_LONG).show();
                    return;
                }

                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for this authority, so the string must match the provider
                // declared in the manifest.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.TelvaNix.MusicTooByPlayer.provider", videoFile);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(photoURI, "audio/*");
                // Grant temporary read permission to the content URI
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                // On API 23 and lower the intent also starts in a new task.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // resolveActivity returns null when no installed activity accepts this URI and
                // type, which avoids an ActivityNotFoundException from startActivity.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    getActivity().startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "No app installed to play this file", Toast.LENGTH_LONG).show();
                }
            }
        });

        adapter = new VideoAdapter(getActivity());
        listView.setAdapter(adapter);

        // doInBackground runs on a worker thread and only builds a new list; the adapter is
        // touched only in onPostExecute, on the main thread.
        AsyncTask<Void, Void, List<Chandika_VideoBean_CC>> asyncTask = new AsyncTask<Void, Void, List<Chandika_VideoBean_CC>>() {
            @Override
            protected List<Chandika_VideoBean_CC> doInBackground(Void... voids) {
                File dir = new File(AppUtils.getAudioDownloadDir());
                List<Chandika_VideoBean_CC> videoBeans = new ArrayList<>();
                if (dir.exists()) {
                    File[] files = dir.listFiles();

                    String name;
                    Chandika_VideoBean_CC videoBean;

                    videoBeans.clear();

                    // listFiles() returns null when the directory cannot be read
                    if (files != null) {
                        // Walks the array from last to first, so rows appear in reverse listFiles
                        // order: files a, b, c become entries c, b, a. Directories are skipped.
                        for (int index = files.length - 1; index >= 0; --index) {
                            if (files[index].isFile()) {
                                name = files[index].getName();
                                videoBean = new Chandika_VideoBean_CC();
                                videoBean.setName(name);
                                videoBean.setUrl(files[index].getPath());
                                videoBeans.add(videoBean);
                            }
                        }
                    }
                }
                return videoBeans;
            }

            @Override
            protected void onPostExecute(List<Chandika_VideoBean_CC> videoBeans) {
                super.onPostExecute(videoBeans);
                // Clearing before adding replaces any earlier contents; a missing directory yields
                // an empty list, leaving no rows.
                adapter.videoList.clear();
                adapter.notifyDataSetChanged();
                adapter.videoList.addAll(videoBeans);
                adapter.notifyDataSetChanged();
            }
        };
        asyncTask.execute();

        return rootView;
    }

}
