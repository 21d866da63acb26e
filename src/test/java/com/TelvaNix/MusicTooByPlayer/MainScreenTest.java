/*
 * Builds the main screen with the interstitial on, threshold 0 and counter 1, so the overlay is up
 * right after create; once the screen is started and resumed, a failed ad load must hide the
 * overlay, and the list must show nine sites with Facebook first.
 */
package com.TelvaNix.MusicTooByPlayer;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.main.core.config.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class MainScreenTest extends AppTestBase {

    /** The main screen is the site list; its interstitial overlay goes when the load fails. */
    @Test
    public void showsSitesAndHidesAdOverlayAfterLoadFailure() {
        AppConfig.interstitialEnabled = true;
        AppConfig.interstitialThreshold = 0;
        AppConfig.adCounter = 1;
        AppConfig.showLoadingOverlay = "true";
        ActivityController<Gananjayaya_MainActivity_GG> c = Robolectric.buildActivity(Gananjayaya_MainActivity_GG.class).create();
        View overlay = c.get().findViewById(R.id.progress_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        c.start().resume().visible();
        await(() -> overlay.getVisibility() == View.INVISIBLE);
        ListView list = c.get().findViewById(R.id.list_view_uhygvb);
        // getCount counts adapter rows, including any not laid out on screen.
        assertEquals(9, list.getCount());
        assertEquals("Video Download For Facebook",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_site_oplkn)).getText().toString());
    }
}
