/*
 * Handles the download button on the preview screen. After the same link checks as the audio and
 * video buttons, it starts a youtube-dl request for the best single format and saves it into the
 * video download folder. BestDownloadTask runs the request on an IO thread. BestSuccessCallback or
 * BestErrorCallback receive the outcome on the main thread, and each holds this listener to reach
 * the activity. State lives on the activity, not here: downloadInProgress, filePath and the
 * progress views are shared with the other download buttons.
 */
package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.yausername.youtubedl_android.YoutubeDLRequest;

import app.rx.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Random;

public class BestDownloadClickListener implements View.OnClickListener {
    /**
     * The screen whose views and fields every step of this download reads and updates.
     */
    public final Chandika_PreviewHDVideoActivity_CC activity;

    public BestDownloadClickListener(Chandika_PreviewHDVideoActivity_CC activity) {
        this.activity = activity;
    }

    /**
     * Called by BestSuccessCallback. It sets the bar to 100 whatever progress was last reported,
     * clears downloadInProgress and shows the open link for the file that the callback put in
     * filePath.
     */
    public void onDownloadSuccess() {
        activity.downloadProgress.setProgress(100);
        activity.downloadText.setText("Downloaded 100%");
        Toast.makeText(activity, "download successful", Toast.LENGTH_LONG).show();
        activity.downloadInProgress = false;
        activity.openFileText.setVisibility(View.VISIBLE);

        // Occasionally ask for a rating
        if(AppUtils.getRateState(activity) == 0){
            // nextInt(10) returns 0 to 9, so the prompt appears on about one success in ten while
            // getRateState returns 0.
            int number = (new Random()).nextInt(10);
            if(number == 1){
                AlertDialog.Builder builder=new AlertDialog.Builder(activity);
                builder.setTitle("Ratings and reviews");
                builder.setMessage("Go to the Play Store to rate?");
                // Only the positive button has a listener, so No just closes the dialog.
                builder.setPositiveButton("Yes, I do.", new BestRateDialogClickListener(BestDownloadClickListener.this));
                builder.setNegativeButton("No", null);
                builder.create().show();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The lower-cased copy is used only for the checks. The request takes the text as typed,
        // so a case-sensitive path keeps its case.
        final String url = activity.urlInput.getText().toString().toLowerCase();
        // The checks run in order, and the first that fails shows its message and ends the click
        // without downloading.
        if(TextUtils.isEmpty(url)){
            Toast.makeText(activity, "The url cannot be empty!", Toast.LENGTH_LONG).show();
        }else if(!url.startsWith("http://") && !url.startsWith("https://")){
            Toast.makeText(activity, "Url is not valid!", Toast.LENGTH_LONG).show();
        }else{
            // YouTube links are refused whatever siteName is, before any per-site check.
            if(url.contains("youtube") || url.contains("youtu.be")){
                AlertDialog.Builder alertBuilder = new  AlertDialog.Builder(activity);
                alertBuilder.setTitle("Warning");
                alertBuilder.setMessage("Due to YouTube terms, you cannot download YouTube videos!");
                alertBuilder.setPositiveButton("Ok, I know.", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertBuilder.create().show();
            }else if("Facebook".equals(activity.siteName) && !url.contains("facebook.com/")){
                Toast.makeText(activity, "Facebook Url is not valid!", Toast.LENGTH_LONG).show();
            }else if("Twitter".equals(activity.siteName) && !url.contains("twitter.com/")){
                Toast.makeText(activity, "Twitter Url is not valid!", Toast.LENGTH_LONG).show();
            }else if("Instagram".equals(activity.siteName) && !url.contains("instagram.com/")){
                Toast.makeText(activity, "Instagram Url is not valid!", Toast.LENGTH_LONG).show();
            }else if("Tumblr".equals(activity.siteName) && !url.contains("tumblr.com/")){
                Toast.makeText(activity, "Tumblr Url is not valid!", Toast.LENGTH_LONG).show();
            }else if("Tiktok".equals(activity.siteName) && !url.contains("tiktok")){
                Toast.makeText(activity, "Tiktok Url is not valid!", Toast.LENGTH_LONG).show();
            }else if("Vimeo".equals(activity.siteName) && !url.contains("vimeo")){
                Toast.makeText(activity, "Vimeo Url is not valid!", Toast.LENGTH_LONG).show();
            }else if("Dailymotion".equals(activity.siteName) && !url.contains("dailymotion")){
                Toast.makeText(activity, "Dailymotion Url is not valid!", Toast.LENGTH_LONG).show();
            }else if("LiveLeak".equals(activity.siteName) && !url.contains("liveleak")){
                Toast.makeText(activity, "LiveLeak Url is not valid!", Toast.LENGTH_LONG).show();
            }else if("BiliBili".equals(activity.siteName) && !url.contains("bilibili")){
                Toast.makeText(activity, "BiliBili Url is not valid!", Toast.LENGTH_LONG).show();
            }else if("VK".equals(activity.siteName) && !url.contains("vk")){
                Toast.makeText(activity, "VK Url is not valid!", Toast.LENGTH_LONG).show();
            }else{
                // The flag is shared with the audio and video buttons, so any running download
                // blocks this one, and return leaves all state untouched.
                if(activity.downloadInProgress){
                    Toast.makeText(activity, "cannot start download. a download is already in progress", Toast.LENGTH_LONG).show();
                    return;
                }

                // Set before the task starts so that a second tap on any download button is
                // refused. onDownloadSuccess or BestErrorCallback clears it.
                activity.downloadInProgress = true;

                // Same folder as the video button; the file name suffixes keep the two apart.
                File appDir = new File(AppUtils.getVideoDownloadDir());
                // Built from the raw input, not the lower-cased url.
                final YoutubeDLRequest request = new YoutubeDLRequest(activity.urlInput.getText().toString());
                // youtube-dl output template: a title "Clip" with extension "mp4" gives
                // <dir>/Clip_best.mp4, while the video button would write Clip_bestvideo.mp4.
                request.addOption("-o", appDir.getAbsolutePath() + "/%(title)s_best.%(ext)s");
                // Selects the best single format that carries both video and audio.
                request.addOption("-f", "best");
                // The bar and text restart at 0 for each download, and onDownloadSuccess sets them
                // to 100 at the end.
                activity.downloadProgress.setProgress(0);
                activity.downloadText.setText("Downloading 0% ..");
                activity.downloadLayout.setVisibility(View.VISIBLE);
                // subscribeOn runs the task on an IO thread, and observeOn hands the result to the
                // main thread. Keeping the subscription in compositeDisposable lets the activity
                // dispose it in onDestroy.
                activity.compositeDisposable.add(Observable.fromCallable(new BestDownloadTask(BestDownloadClickListener.this, request))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BestSuccessCallback(BestDownloadClickListener.this), new BestErrorCallback(BestDownloadClickListener.this)));

                // These run before either callback, because callbacks are posted to the main
                // thread, which is still busy with this click. The success callback later sets
                // filePath and shows the link.
                activity.openFileText.setVisibility(View.GONE);
                activity.filePath = "";
            }
        }
    }
}
