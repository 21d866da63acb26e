/*
 * Screen for fetching and downloading media for the site named in the "name" intent extra. The Get
 * button takes a link from the clipboard or the input, checks it, and runs VideoInfoTask on an IO
 * thread behind progressDialog. playStream or showStreamError then close that dialog and either
 * play the chosen stream in the player or report the failure. Three download buttons each get
 * their own click listener. They share downloadInProgress, filePath and the progress views held
 * here, so only one download runs at a time. compositeDisposable collects every subscription, and
 * onDestroy disposes it along with the banner and player.
 */
package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.TelvaNix.MusicTooByPlayer.R;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.yausername.youtubedl_android.mapper.VideoFormat;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import app.main.core.config.AppConfig;
import app.ui.PreviewBannerListener;
import app.ui.PreviewDialogClickListener;
import app.ui.PreviewErrorConsumer;
import app.ui.PreviewInterstitialListener;
import app.ui.VideoInfoConsumer;
import app.ui.VideoInfoTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class Chandika_PreviewHDVideoActivity_CC extends AppCompatActivity {

    /**
     * Holds the info fetch and every download subscription started from this screen; onDestroy
     * disposes them all at once.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public RelativeLayout progressOverlay;
    public EditText urlInput;
    public LinearLayout downloadLayout;


    /**
     * Stays null when banners are off or building one threw, and onDestroy destroys it only when
     * it is set.
     */
    public IronSourceBannerLayout bannerLayout;
    /**
     * Static, so it is not tied to one instance of this screen; onDestroy sets it back to null.
     */
    public static RelativeLayout adContainer;
    public ProgressDialog progressDialog;
    /**
     * Preview player, set up in playStream and released in onDestroy through
     * Jzvd.releaseAllVideos.
     */
    public JzvdStd player;
    public ImageView siteImage;

    /**
     * Shared by all three download buttons. Each start resets it to 0, and each success sets it to
     * 100.
     */
    public ProgressBar downloadProgress;
    public TextView downloadText, siteDescription, howToUseText;
    public TextView openFileText;
    /**
     * Path of a finished file for the open link, set by each download's success callback. Every
     * download start resets it to "".
     */
    public String filePath;
    /**
     * Comes from the "name" extra and selects the per-site link check, title, icon and
     * description. Every check calls equals on the literal, so a null name simply matches none of
     * them.
     */
    public String siteName;

    /**
     * Guard shared by the three download listeners. Each listener sets it when it starts, and its
     * success or error callback clears it, so a second start of any kind is refused meanwhile.
     */
    public boolean downloadInProgress = false;
    /**
     * Filled in playStream from the fetched info. The title goes to the player, and the thumbnail
     * is loaded into player.thumbImageView.
     */
    public String thumbnailUrl = "";
    public String videoTitle = "";

    @Override
    public void onBackPressed() {
        // The player consumes the back press first, e.g. to leave fullscreen
        if(!Jzvd.backPress())
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chandika_activity_detail_video);

        siteName = getIntent().getStringExtra("name");

        androidx.appcompat.widget.Toolbar mToolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar_ikjnm);

        // Sets the status bar to white.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        // Without a toolbar in the layout, no up arrow or navigation handler is set up.
        if(mToolbar != null){
            getDelegate().setSupportActionBar(mToolbar);
            if(getSupportActionBar() != null){
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            // The arrow calls finish directly, so unlike the back key it does not give the player
            // a chance to leave fullscreen first.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        // Always replaced later in this method by setTitle(siteName).
        setTitle("Get Videos");

        progressOverlay = (RelativeLayout) findViewById(R.id.progress_overlay);

        if(AppConfig.bannerEnabled) {
            // Any failure while building the banner is swallowed, and the screen then runs without
            // one.
            try {

                adContainer = (RelativeLayout) findViewById(R.id.adView);
                bannerLayout = new IronSourceBannerLayout(this, ISBannerSize.SMART);
                adContainer.addView(bannerLayout);
                bannerLayout.setBannerListener(new PreviewBannerListener(this));
                // The listener gets this activity so that it can reach the screen when banner
                // events arrive.
                IronSource.loadBanner(bannerLayout);
            }catch (Exception ignored){
            }

        }
        if(AppConfig.interstitialEnabled) {
            // The check runs before the increment. With interstitialThreshold 3 and the counter
            // starting at 0, creations see 0, 1, 2, 3, so the fifth creation, which sees 4, is the
            // first to load one, and every later creation does too.
            if (AppConfig.adCounter > AppConfig.interstitialThreshold) {
                IronSource.loadInterstitial();
                // The listener receives this activity, which offers hideProgressOverlay for
                // undoing the overlay shown below.
                IronSource.setInterstitialListener(new PreviewInterstitialListener(this));
                // showLoadingOverlay is a string flag, and only the exact text "true" shows the
                // overlay. hideProgressOverlay hides it again.
                if (AppConfig.showLoadingOverlay.equals("true")) {
                    progressOverlay.setVisibility(View.VISIBLE);
                } else {
                    progressOverlay.setVisibility(View.INVISIBLE);
                }
            }
            // Counts every creation of this screen while interstitials are enabled, whether or not
            // one was loaded.
            AppConfig.adCounter++;
        }
        player = (JzvdStd) findViewById(R.id.player_ijuhb);
        siteImage = (ImageView) findViewById(R.id.iv_site_ijkmn);
        downloadLayout = (LinearLayout) findViewById(R.id.ll_download_ijkmnb);
        downloadText = (TextView) findViewById(R.id.tv_download_ikjnmb);
        siteDescription = (TextView) findViewById(R.id.tv_site_oplkn);
        urlInput = (EditText) findViewById(R.id.et_url_ijkmn);


        // Starts empty; the clipboard offer at the end of onCreate may fill it.
        urlInput.setText("");
        Button getButton = (Button) findViewById(R.id.bt_get_ijkmn);
        getButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every tap replaces the input with the first clipboard item when there is one, so
                // typed text is overwritten. An item with no text becomes "null" through
                // String.valueOf and then fails the scheme check.
                ClipboardManager myClipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData primaryClip = myClipboard.getPrimaryClip();
                if(myClipboard.hasPrimaryClip()&&(primaryClip!=null)&&(primaryClip.getItemCount()>0)){
                    urlInput.setText(String.valueOf(primaryClip.getItemAt(0).getText()));
                }
                // Moves the cursor to the start of the link.
                urlInput.setSelection(0);

                // Lower-cased only for the checks below.
                final String url = urlInput.getText().toString().toLowerCase();
                if(TextUtils.isEmpty(url)){
                    Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "The url cannot be empty!", Toast.LENGTH_LONG).show();
                }else if(!url.startsWith("http://") && !url.startsWith("https://")){
                    Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "Url is not valid!", Toast.LENGTH_LONG).show();
                }else{
                    // Host checks below are plain substring tests on the lower-cased link, and
                    // each applies only when siteName matches. For example, on the VK page any
                    // link containing "vk" anywhere passes. "More" and unlisted names skip them
                    // all.
                    // YouTube links are refused
                    if(url.contains("youtube") || url.contains("youtu.be")){
                        AlertDialog.Builder alertBuilder = new  AlertDialog.Builder(Chandika_PreviewHDVideoActivity_CC.this);
                        alertBuilder.setTitle("Warning");
                        alertBuilder.setMessage("Due to YouTube terms, you cannot download YouTube videos!");
                        alertBuilder.setPositiveButton("Ok, I know.", new PreviewDialogClickListener(Chandika_PreviewHDVideoActivity_CC.this));
                        alertBuilder.create().show();
                    }else if("Facebook".equals(siteName) && !url.contains("facebook.com/")){
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "Facebook Url is not valid!", Toast.LENGTH_LONG).show();
                    }else if("Twitter".equals(siteName) && !url.contains("twitter.com/")){
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "Twitter Url is not valid!", Toast.LENGTH_LONG).show();
                    }else if("Instagram".equals(siteName) && !url.contains("instagram.com/")){
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "Instagram Url is not valid!", Toast.LENGTH_LONG).show();
                    }else if("Tumblr".equals(siteName) && !url.contains("tumblr.com/")){
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "Tumblr Url is not valid!", Toast.LENGTH_LONG).show();
                    }else if("Tiktok".equals(siteName) && !url.contains("tiktok")){
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "Tiktok Url is not valid!", Toast.LENGTH_LONG).show();
                    }else if("Vimeo".equals(siteName) && !url.contains("vimeo")){
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "Vimeo Url is not valid!", Toast.LENGTH_LONG).show();
                    }else if("Dailymotion".equals(siteName) && !url.contains("dailymotion")){
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "Dailymotion Url is not valid!", Toast.LENGTH_LONG).show();
                    }else if("LiveLeak".equals(siteName) && !url.contains("liveleak")){
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "LiveLeak Url is not valid!", Toast.LENGTH_LONG).show();
                    }else if("BiliBili".equals(siteName) && !url.contains("bilibili")){
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "BiliBili Url is not valid!", Toast.LENGTH_LONG).show();
                    }else if("VK".equals(siteName) && !url.contains("vk")){
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "VK Url is not valid!", Toast.LENGTH_LONG).show();
                    }else{
                        // Shown before the fetch starts. playStream and showStreamError both
                        // dismiss it.
                        progressDialog.show();
                        compositeDisposable.add(Observable.fromCallable(new VideoInfoTask(Chandika_PreviewHDVideoActivity_CC.this))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new VideoInfoConsumer(Chandika_PreviewHDVideoActivity_CC.this), new PreviewErrorConsumer(Chandika_PreviewHDVideoActivity_CC.this)));
                    }
                }

                // Hides the keyboard after every tap, whichever branch ran.
                InputMethodManager imm = (InputMethodManager) urlInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(urlInput.getWindowToken(), 0);


            }
        });

        ImageView clearButton = (ImageView) findViewById(R.id.iv_clear_hd);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlInput.setText("");
            }
        });

        // Created while onCreate runs, so it exists before any Get tap can call show on it, and
        // onDestroy can dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Get Videos..");

        downloadProgress = (ProgressBar) findViewById(R.id.down_progress_hd);

        howToUseText = (TextView) findViewById(R.id.tv_use_hd);
        // The two-argument Html.fromHtml with a mode flag needs API 24 (N); older versions use the
        // one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            howToUseText.setText(Html.fromHtml("<b>how to use</b>:<br/>1. Copy URL link From App or website, Fb & Ins & Twitter etc..<br/>2. Paste URL link.<br/>3. Preview or download video & Audio.", Html.FROM_HTML_MODE_LEGACY));
        }else {
            howToUseText.setText(Html.fromHtml("<b>how to use</b>:<br/>1. Copy URL link From App or website, Fb & Ins & Twitter etc..<br/>2. Paste URL link.<br/>3. Preview or download video & Audio."));
        }

        openFileText = (TextView) findViewById(R.id.tv_open_hd);
        // Underlined so the text reads as a link. The download listeners hide it at start and show
        // it on success.
        openFileText.setText(Html.fromHtml("<u>Open This Video File</u>"));
        openFileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // filePath is null before any download and "" while one runs or after one fails,
                // so a tap does nothing then.
                if(!TextUtils.isEmpty(filePath)){
                    File file = new File(filePath);
                    // The file may have been removed since the download finished, which is
                    // reported below instead of opening a viewer.
                    if(file.exists()){
                        // FileProvider wraps the file in a content Uri for the viewer. The
                        // authority string has to match the FileProvider declared for this app.
                        Uri uri = FileProvider.getUriForFile(Chandika_PreviewHDVideoActivity_CC.this, "com.TelvaNix.MusicTooByPlayer.provider", file);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "video/*");
                        // Lets the receiving app read the content Uri without storage permission
                        // of its own.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        // Checks for a handling app first, because startActivity with no match
                        // throws ActivityNotFoundException.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }else{
                            Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "No app installed to play this file", Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(Chandika_PreviewHDVideoActivity_CC.this, "Video files don't exist", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // The title follows the site name. "More" overrides it below, and for an unlisted name the
        // description and image stay as the layout sets them.
        setTitle(siteName);
        if("Facebook".equals(siteName)){
            siteDescription.setText("Video Downloader For Facebook");
            siteImage.setImageResource(R.drawable.chandika_facebook);
        }else if("Twitter".equals(siteName)){
            siteDescription.setText("Video Downloader For Twitter");
            siteImage.setImageResource(R.drawable.chandika_twitter);
        }else if("Instagram".equals(siteName)){
            siteDescription.setText("Video Downloader For Instagram");
            siteImage.setImageResource(R.drawable.chandika_instagram);
        }else if("Tumblr".equals(siteName)){
            siteDescription.setText("Video Downloader For Tumblr");
            siteImage.setImageResource(R.drawable.chandika_tumblr);
        }else if("Tiktok".equals(siteName)){
            siteDescription.setText("Video Downloader For Tiktok");
            siteImage.setImageResource(R.drawable.chandika_tiktok);
        }else if("Vimeo".equals(siteName)){
            siteDescription.setText("Video Downloader For Vimeo");
            siteImage.setImageResource(R.drawable.chandika_vimeo);
        }else if("Dailymotion".equals(siteName)){
            siteDescription.setText("Video Downloader For Dailymotion");
            siteImage.setImageResource(R.drawable.chandika_dailymotion);
        }else if("LiveLeak".equals(siteName)){
            siteDescription.setText("Video Downloader For LiveLeak");
            siteImage.setImageResource(R.drawable.chandika_liveleak);
        }else if("BiliBili".equals(siteName)){
            siteDescription.setText("Video Downloader For BiliBili");
            siteImage.setImageResource(R.drawable.chandika_bilibili);
        }else if("VK".equals(siteName)){
            siteDescription.setText("Video Downloader For VK");
            siteImage.setImageResource(R.drawable.chandika_vk);
        }else if("More".equals(siteName)){
            siteDescription.setText("Download More..");
            siteImage.setImageResource(R.drawable.chandika_more);
            setTitle("Download More..");
        }

        // Each button gets its own listener holding this activity. The best and video buttons save
        // into the video folder with different suffixes, and the audio button saves into the audio
        // folder.
        Button downloadButton = (Button) findViewById(R.id.bt_download_hd);
        downloadButton.setOnClickListener(new BestDownloadClickListener(this));
        Button audioButton = (Button) findViewById(R.id.bt_audio_hd);
        audioButton.setOnClickListener(new AudioDownloadClickListener(this));
        Button videoButton = (Button) findViewById(R.id.bt_video_hd);
        videoButton.setOnClickListener(new VideoDownloadClickListener(this));


        // Offer to paste a link found on the clipboard
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        if(clipData != null && clipData.getItemCount() >0){
            final String clip = String.valueOf(clipData.getItemAt(0).getText());
            if(!TextUtils.isEmpty(clip) && (clip.startsWith("http://") || clip.startsWith("https://"))){
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                builder.setTitle("Paste it into the downloader?");
                builder.setMessage(clip);
                // Paste only fills the input; nothing is fetched until Get or a download button is
                // tapped.
                builder.setPositiveButton("Paste", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        urlInput.setText(clip);
                    }
                });
                builder.create().show();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Disposing comes first, so no running fetch or download callback reaches this screen's
        // views during or after teardown.
        compositeDisposable.dispose();
        // The disposed fetch can no longer close its dialog, and the banner and the static
        // container go with this screen.
        progressDialog.dismiss();
        if (bannerLayout != null) {
            IronSource.destroyBanner(bannerLayout);
        }
        adContainer = null;
        // Stops and releases any playback started by playStream.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * Receives the fetched info and closes the fetch dialog first. Null info or a null format list
     * shows a toast and returns before the title, thumbnail or player change.
     */
    public void playStream(VideoInfo videoInfo) {
        progressDialog.dismiss();

        // Prefer the selected format, otherwise the first mp4 one
        String streamUrl = null;
        if(videoInfo != null && videoInfo.getFormats() != null) {
            for (VideoFormat format : videoInfo.getFormats()) {
                // Matches on the format id that the info reports as selected, using equals. A
                // format with a null id never matches.
                if (format.getFormatId() != null && format.getFormatId().equals(videoInfo.getFormatId())) {
                    streamUrl = format.getUrl();
                    break;
                }
            }

            // For example, with formats A (webm) and B (mp4) and a selected id C, the first loop
            // finds nothing, so B's url is used. With selected id A, A is used even though it is
            // webm.
            if (streamUrl == null) {
                for (VideoFormat format : videoInfo.getFormats()) {
                    if ("mp4".equals(format.getExt())) {
                        streamUrl = format.getUrl();
                        break;
                    }
                }
            }
        }else{
            Toast.makeText(this, "failed to get stream url", Toast.LENGTH_LONG).show();
            return;
        }

        // Title and thumbnail are stored even when no stream url is found.
        videoTitle = videoInfo.getTitle();
        thumbnailUrl = videoInfo.getThumbnail();
        // Empty covers both cases: neither loop found a format, or the matching format had an
        // empty url.
        if(TextUtils.isEmpty(streamUrl)){
            Toast.makeText(this, "failed to get stream url", Toast.LENGTH_LONG).show();
        }else{
            // Starts playback at normal size with the system media engine, with the title shown on
            // the player.
            player.setUp(new JZDataSource(streamUrl, videoTitle), Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
            player.startVideo();
            // Loads the thumbnail into the player's own image view, cropped to fill it.
            Glide.with(this).load(thumbnailUrl).centerCrop().into(player.thumbImageView);
        }
    }

    /**
     * Failure path of the info fetch. It also closes the dialog that the Get button opened.
     */
    public void showStreamError() {
        progressDialog.dismiss();
        Toast.makeText(this, "streaming failed. failed to get stream info", Toast.LENGTH_LONG).show();
    }


    /**
     * Hides the overlay that onCreate shows when AppConfig.showLoadingOverlay is "true".
     */
    public void hideProgressOverlay() {
        progressOverlay.setVisibility(View.INVISIBLE);
    }
}
