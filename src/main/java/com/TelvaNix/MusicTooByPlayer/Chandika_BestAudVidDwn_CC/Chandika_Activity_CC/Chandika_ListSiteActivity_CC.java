/*
 * Runs the start screen that lists sites to open, shows IronSource banner and interstitial ads,
 * and starts a background update task whose subscription is held in disposables until onDestroy.
 * onCreate works in a fixed order: ads, list wiring, the update task, a storage permission
 * request, a launch counter and an app-link check in shared preferences, then an optional update
 * dialog driven by the appnew flag. The interstitial counter is a static field in AppConfig that
 * the supported-sites screen bumps the same way. onRequestPermissionsResult closes the screen when
 * the request is refused, and tapping a row passes that site's name to the preview screen.
 */
package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.TelvaNix.MusicTooByPlayer.R;
import com.githang.statusbar.StatusBarCompat;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.main.core.config.AppConfig;
import app.rx.AppUtils;
import app.download.adapter.SiteAdapter;
import app.ui.SiteListBannerListener;
import app.ui.SiteListErrorHandler;
import app.ui.SiteListInterstitialListener;
import app.ui.UpdateStatusConsumer;
import app.ui.YoutubeDlUpdateTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Chandika_ListSiteActivity_CC extends AppCompatActivity {

    public ListView listView;
    public SiteAdapter adapter;
    public RelativeLayout progressOverlay;
    /**
     * Static, so it would keep a view of this screen alive past the screen's life; onDestroy sets
     * it back to null.
     */
    public static RelativeLayout adViewContainer;
    public IronSourceBannerLayout bannerLayout;
    public SharedPreferences prefs;
    public AppConfig appSettings;
    public AlertDialog.Builder alertBuilder;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chandika_activity_main_site);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_ikjnm);
        setSupportActionBar(toolbar);
        StatusBarCompat.setStatusBarColor(Chandika_ListSiteActivity_CC.this, Color.parseColor("#ffffff"));
        progressOverlay = (RelativeLayout) findViewById(R.id.progress_overlay);

        // Any failure while building or loading the banner is swallowed, so the screen still opens
        // without an ad.
        if (AppConfig.bannerEnabled) {
            try {
                // Banner Ads
                adViewContainer = (RelativeLayout) findViewById(R.id.adView);
                bannerLayout = new IronSourceBannerLayout(this, ISBannerSize.SMART);
                adViewContainer.addView(bannerLayout);
                bannerLayout.setBannerListener(new SiteListBannerListener(this));
                IronSource.loadBanner(bannerLayout);
            } catch (Exception ignored) {
            }
        }


        // Interstitial Ads
        if (AppConfig.interstitialEnabled) {
            // adCounter is static and counts screen openings across the app, and an interstitial
            // loads only once it passes the threshold. Example: starting at 0 with a threshold of
            // 2, the first three openings skip the ad and the fourth, seeing 3, loads one.
            if (AppConfig.adCounter > AppConfig.interstitialThreshold) {
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new SiteListInterstitialListener(this));
                // The overlay covers the screen while the ad loads; showLoadingOverlay is a
                // string, so only the exact text "true" makes it visible.
                if (AppConfig.showLoadingOverlay.equals("true")) {
                    progressOverlay.setVisibility(View.VISIBLE);
                } else {
                    progressOverlay.setVisibility(View.INVISIBLE);
                }
            }
            // Counted on every opening with interstitials enabled, whether or not an ad was loaded
            // this time.
            AppConfig.adCounter++;
        }


        listView = (ListView) findViewById(R.id.list_view_uhygvb);
        adapter = new SiteAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Chandika_ListSiteActivity_CC.this, Chandika_PreviewHDVideoActivity_CC.class);
                // Relies on adapter.sites being in the same order as the rows, so position picks
                // the tapped site's name.
                intent.putExtra("name", adapter.sites[position]);
                Chandika_ListSiteActivity_CC.this.startActivity(intent);

            }
        });

        // The update task runs on an IO thread, and its result or error is handled on the main
        // thread; the subscription is kept so onDestroy can end it.
        disposables.add(
                Observable.fromCallable(new YoutubeDlUpdateTask(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UpdateStatusConsumer.INSTANCE, SiteListErrorHandler.INSTANCE));

        final String country = getResources().getConfiguration().locale.getCountry();
        final String language = Locale.getDefault().getLanguage();

        // Request permissions if needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // Requests only what is still missing, under code 1000, which
            // onRequestPermissionsResult looks for.
            if (permissions.size() != 0) {
                String[] allPermissions = new String[permissions.size()];
                permissions.toArray(allPermissions);
                requestPermissions(allPermissions, 1000);
            }
        }

        appSettings = new AppConfig(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);



        // Launch counter: reads the stored count (0 if none), adds one and writes it back
        // synchronously, so the first launch stores 1.
        int n = prefs.getInt("firstTime",0);

        prefs.getString("lastmovie", "0");

        int count = n+1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("firstTime",  count);
        editor.commit();

        if (count ==0){

            SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor2.putString("applink", AppConfig.appLink);
            editor2.commit();

        }else {

            // A changed app link clears the stored update flag
            String storedLink =PreferenceManager.getDefaultSharedPreferences(this).getString("applink", "");

            // Only a differing link clears appnew; the same link leaves the flag as an earlier
            // Install tap set it.
            if (!storedLink.equals(AppConfig.appLink)){

                appSettings.editor.putBoolean("appnew", false);
                appSettings.editor.commit();

            }

        }


        // Dialog Part
        alertBuilder = new AlertDialog.Builder(new ContextThemeWrapper(Chandika_ListSiteActivity_CC.this, R.style.AppThemeData));
        // updateDialogEnabled is a string flag, and the dialog appears only while appnew is false,
        // that is until the user taps Install for the current link.
        if (AppConfig.updateDialogEnabled.equals("true")) {

            Boolean appNew = appSettings.preferences.getBoolean("appnew",false);

            appSettings.editor.putBoolean("appnew", appNew);

            if (!appNew){

                alertBuilder.setMessage(AppConfig.updateDialogMessage);
                alertBuilder.setCancelable(false);
                // Install closes this screen and opens appLink, then marks appnew true and records
                // the link, so the dialog stays hidden on later launches until appLink changes.
                alertBuilder.setPositiveButton("Install", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.appLink)));
                        appSettings.editor.putBoolean("appnew", true);
                        appSettings.editor.commit();
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplication()).edit();
                        editor.putString("applink", AppConfig.appLink);
                        editor.commit();
                    }
                });
                // Declining only cancels the dialog; appnew stays false, so the dialog appears
                // again the next time this screen is created.
                alertBuilder.setNegativeButton("Try To Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                //Creating dialog box
                AlertDialog alert = alertBuilder.create();
                alert.setTitle(AppConfig.updateDialogTitle);
                alert.show();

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

    /**
     * Hides the overlay that onCreate shows while an interstitial loads; it is public, and the ad
     * listeners are handed this activity.
     */
    public void hideProgressOverlay() {
        progressOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.chandika_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Disposing first stops the update task's main-thread callbacks from reaching a screen
        // that is being destroyed.
        disposables.dispose();
        // The banner and the static container go with this screen.
        if (bannerLayout != null) {
            IronSource.destroyBanner(bannerLayout);
        }
        adViewContainer = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each of the three items is matched by id; every path, matched or not, still returns the
        // superclass result.
        if (item.getItemId() == R.id.action_downloaded_uhjnb) {
            startActivity(new Intent(this, Chandika_DownloadedHDVideoActivity_CC.class));
        }else if (item.getItemId() == R.id.action_support_sdfh) {
            startActivity(new Intent(Chandika_ListSiteActivity_CC.this,Chandika_SupportSiteActivity_CC.class));
        }else if (item.getItemId() == R.id.action_score_uhjk) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);

            dialog.setTitle("Ratings and reviews");
            dialog.setMessage("Would you like to rate us stars?");

            dialog.setPositiveButton("Yes, I do.", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Records the rating tap before sending the user to the store page for this
                    // app's package.
                    AppUtils.saveRateClicked(Chandika_ListSiteActivity_CC.this);
                    AppUtils.openPlayStore(Chandika_ListSiteActivity_CC.this, getPackageName());
                }
            });

            dialog.setNegativeButton("No", null);
            dialog.create().show();


        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            // Starts true, so an empty grantResults array, as from an interrupted request, counts
            // as granted and keeps the screen open; a single denial flips it.
            boolean granted = true;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                return;
            }
        }
        // Reached on a denial or on any other request code, and closes the screen.
        finish();
    }


    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
