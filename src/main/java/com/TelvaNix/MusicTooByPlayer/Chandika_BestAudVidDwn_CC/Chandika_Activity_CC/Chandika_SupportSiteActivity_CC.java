/*
 * Shows the list of supported sites: it downloads an HTML page, takes the text of every list item,
 * drops empty entries and any naming youtube, soundcloud or spotify, and fills SupportSiteAdapter
 * with the rest. A wave side bar jumps the list to the first entry that starts with the tapped
 * letter. Banner and interstitial ads follow the same counter and overlay rules as the site list
 * screen, sharing the static AppConfig.adCounter. onDestroy releases the banner and clears the
 * static container.
 */
package com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.TelvaNix.MusicTooByPlayer.R;
import com.githang.statusbar.StatusBarCompat;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import app.main.core.config.AppConfig;
import app.ui.SupportSiteAdapter;
import app.ui.SupportSiteBannerListener;
import app.ui.SupportSiteInterstitialListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Chandika_SupportSiteActivity_CC extends AppCompatActivity {

    public ListView listView;
    public SupportSiteAdapter adapter;
    public WaveSideBar sideBar;
    public RelativeLayout progressOverlay;
    public static RelativeLayout adViewContainer;
    public IronSourceBannerLayout bannerLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chandika_activity_support_site);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_ikjnm);

        setTitle("Supported sites");

        StatusBarCompat.setStatusBarColor(Chandika_SupportSiteActivity_CC.this, Color.parseColor("#ffffff"));

        // Up navigation is wired only when the layout has a toolbar; tapping it finishes this
        // screen.
        if (toolbar != null) {
            getDelegate().setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }
        progressOverlay = (RelativeLayout) findViewById(R.id.progress_overlay);

        //Banner Ads
        if (AppConfig.bannerEnabled) {
            // Banner errors are swallowed so the list still loads without an ad.
            try {
                adViewContainer = (RelativeLayout) findViewById(R.id.adView);
                bannerLayout = new IronSourceBannerLayout(this, ISBannerSize.SMART);
                adViewContainer.addView(bannerLayout);
                bannerLayout.setBannerListener(new SupportSiteBannerListener(this));
                IronSource.loadBanner(bannerLayout);
            } catch (Exception ignored) {
            }
        }


        // Interstitial Ads
        if (AppConfig.interstitialEnabled) {
            // This is the same static counter the site list screen uses, so opening either screen
            // moves both toward the threshold.
            if (AppConfig.adCounter > AppConfig.interstitialThreshold) {
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new SupportSiteInterstitialListener(this));
                if (AppConfig.showLoadingOverlay.equals("true")) {
                    progressOverlay.setVisibility(View.VISIBLE);
                } else {
                    progressOverlay.setVisibility(View.INVISIBLE);
                }
            }
            AppConfig.adCounter++;
        }


        listView = (ListView) findViewById(R.id.listview_oikij);

        sideBar = (WaveSideBar) findViewById(R.id.side_bar_okij);
        sideBar.setMaxOffset(100);
        // The listener is set before adapter is assigned, but it only runs on a tap, and by then
        // onCreate has created the adapter.
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                Log.d("WaveSideBar", index);

                // Scans in list order and selects the first item whose upper-cased text starts
                // with the index, so "b..." becomes "B..." and matches index "B". With no match
                // the list does not move.
                for (int i = 0; i < adapter.getCount(); i++) {
                    String item = adapter.items.get(i);
                    item = item.toUpperCase();
                    if (item.startsWith(index)) {
                        listView.setSelection(i);
                        break;
                    }
                }
            }
        });

        adapter = new SupportSiteAdapter(this);

        listView.setAdapter(adapter);


        OkHttpUtils.get()
                .url(System.getProperty("app.supportedSitesUrl", "http://ytdl-org.github.io/youtube-dl/supportedsites.html"))
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        String html = response.body().string();
                        Document document = Jsoup.parse(html);

                        // Every li inside a ul becomes a candidate, and text() includes
                        // descendants, so nested lists add the outer item's full text as well as
                        // each inner item.
                        Elements elements = document.select("ul li");
                        List<String> items = new ArrayList<>();
                        if (elements != null && elements.size() > 0) {
                            for (int i = 0; i < elements.size(); i++) {
                                Element element = elements.get(i);
                                String item = element.text();
                                // Each text is lowercased before the three substring checks, so
                                // the filter ignores case and an entry such as "YouTube Music" is
                                // dropped.
                                if (!TextUtils.isEmpty(item) && !item.toLowerCase().contains("youtube") && !item.toLowerCase().contains("soundcloud") && !item.toLowerCase().contains("spotify")) {
                                    items.add(item);
                                }
                            }
                        }
                        return items;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // The cast holds because parseNetworkResponse returns a List<String>.
                        List<String> items = (List<String>) response;
                        // An empty result leaves the current items in place; otherwise the list is
                        // cleared and refilled, with a notify after each step.
                        if (items.size() > 0) {
                            adapter.items.clear();
                            adapter.notifyDataSetChanged();
                            adapter.items.addAll(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The banner and the static container go with this screen.
        if (bannerLayout != null) {
            IronSource.destroyBanner(bannerLayout);
        }
        // Nulls the static container so it does not hold this screen's views after the screen is
        // gone.
        adViewContainer = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void hideProgressOverlay() {
        progressOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
