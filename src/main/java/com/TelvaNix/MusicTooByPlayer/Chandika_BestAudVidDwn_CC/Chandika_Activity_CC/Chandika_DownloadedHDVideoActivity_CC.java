/*
 * Shows the downloaded-media screen: a toolbar whose back arrow closes the activity, an optional
 * banner and interstitial requested from the IronSource SDK according to AppConfig flags, and a
 * two-tab pager holding a video list and an audio list fragment. The banner container is held in a
 * static field, so onDestroy destroys the banner and clears that field. The options menu offers
 * one item that shows the video download folder in a dialog. hideProgressOverlay is a public hook
 * for hiding the loading overlay that onCreate may show while an interstitial is requested.
 */
package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.TelvaNix.MusicTooByPlayer.R;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.main.core.config.AppConfig;
import app.rx.AppUtils;
import app.download.adapter.TabPagerAdapter;
import app.ui.DownloadedVideoBannerListener;
import app.ui.DownloadedVideoInterstitialListener;
import app.download.fragment.AudioListFragment;
import app.download.fragment.VideoListFragment;

import java.util.ArrayList;

/**
 * Downloaded songs & videos Activity contains Tab to view songs and
 * Videos.
 */
public class Chandika_DownloadedHDVideoActivity_CC extends AppCompatActivity {


	 /**
	  * Static, so it outlives this instance; onDestroy sets it to null so it does not keep a
	  * finished activity's views reachable.
	  */
	 public static RelativeLayout adContainer;
	// ironsource banner ad
	public IronSourceBannerLayout banner;
	/**
	 * Shown only when an interstitial is requested and showLoadingOverlay is the string "true";
	 * hidden again through hideProgressOverlay.
	 */
	public RelativeLayout progressOverlay;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chandika_activity_downloaded_video);
		// The layout may lack this toolbar, so everything that depends on it sits inside the null
		// check below.
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_ikjnm);
		setTitle("Downloaded Videos");
		
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));

		if (toolbar != null) {
			// Must run before getSupportActionBar(), which returns null until a toolbar is installed.
			getDelegate().setSupportActionBar(toolbar);
			if (getSupportActionBar() != null) {
				// to enable up navigation
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setDisplayShowHomeEnabled(true);
			}
			// The back arrow finishes this activity instead of navigating to a declared parent.
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		progressOverlay = (RelativeLayout) findViewById(R.id.progress_overlay);

		// iron source banner ad
		if (AppConfig.bannerEnabled) {
			// Any exception here, such as a missing adView in the layout, is swallowed, so the
			// screen still opens without a banner.
			try {
				adContainer = (RelativeLayout) findViewById(R.id.adView);
				banner = new IronSourceBannerLayout(this, ISBannerSize.SMART);
				adContainer.addView(banner);
				banner.setBannerListener(new DownloadedVideoBannerListener(this));
				IronSource.loadBanner(banner);
			} catch (Exception e) {
			}
		}

		// iron source interstitial ad
		if (AppConfig.interstitialEnabled) {
			// Strictly greater: with a threshold of 2, a counter of 2 skips the request and a
			// counter of 3 triggers it.
			if (AppConfig.adCounter > AppConfig.interstitialThreshold) {

				IronSource.loadInterstitial();
				// Specify the implemented listener your Activity
				IronSource.setInterstitialListener(new DownloadedVideoInterstitialListener(this));
				// Exact string comparison, so any value other than "true", including "TRUE", hides
				// the overlay.
				if (AppConfig.showLoadingOverlay.equals("true")) {
					progressOverlay.setVisibility(View.VISIBLE);
				} else {
					progressOverlay.setVisibility(View.INVISIBLE);
				}
			}
			// Counts every opening of this screen while interstitials are enabled, whether or not
			// one was requested, and is never reset here.
			AppConfig.adCounter++;
		}


		pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
		tabLayout = (TabLayout) findViewById(R.id.tabs_music);
		ViewPager viewPagerMusic = (ViewPager) findViewById(R.id.view_pager_music);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPagerMusic.setOffscreenPageLimit(2);
        viewPagerMusic.setAdapter(pagerAdapter);
        // Insertion order sets the tab order, so videos come first and audio second.
        ArrayList fragmentsList = new ArrayList<>();
        VideoListFragment videoFragment=new VideoListFragment();
        fragmentsList.add(videoFragment);
        AudioListFragment audioFragment=new AudioListFragment();
        fragmentsList.add(audioFragment);
        // The tabs are linked to the pager before the fragments are handed to the adapter.
        tabLayout.setupWithViewPager(viewPagerMusic);
        pagerAdapter.addAll(fragmentsList);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater()
                .inflate(R.menu.chandika_menu_downloaded, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// The banner and the static container go with this screen.
		if (banner != null) {
			IronSource.destroyBanner(banner);
		}
		adContainer = null;
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Only the storage-path item is handled here; every other item, including home, goes to
		// the superclass.
		if (id == R.id.action_wenjian_ujik) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
                    this);
			// The empty listener still closes the dialog, because AlertDialog buttons dismiss it
			// by default.
			builder.setPositiveButton("Yes,I Know", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
				}
			});
			builder.setTitle("Video Storage Path:");
			String storagePath = AppUtils.getVideoDownloadDir();
			builder.setMessage(storagePath);

            AlertDialog dialog = builder.create();
			dialog.show();
			return true;
		}
		return super.onOptionsItemSelected(item);

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Uses INVISIBLE, so the overlay keeps its layout space.
	 */
	public void hideProgressOverlay() {
		progressOverlay.setVisibility(View.INVISIBLE);
	}

}
