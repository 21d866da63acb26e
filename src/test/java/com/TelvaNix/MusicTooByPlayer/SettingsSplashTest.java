/*
 * Launches the settings splash against the test server's app entry, after putting chosen fields
 * into the first object of its app array. Each test then checks which screens start, what lands in
 * shared preferences, and when the update image and close button show. Fields put by one launch
 * stay in that JSON object, so later launches in the same test inherit them, and imageBranches
 * builds on this. Started screens are popped one by one from the application shadow, so each
 * assertion consumes what it checks.
 */
package com.TelvaNix.MusicTooByPlayer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.main.core.config.AppConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The settings splash. */
public class SettingsSplashTest extends AppTestBase {

    /**
     * Data string expected on the store intent; assertStore compares it exactly, along with
     * ACTION_VIEW.
     */
    private static final String STORE = "market://details?id=com.example.localapp";

    @Before
    public void serveSettings() {
        // Runs before each test, so it also undoes the switch to /missing made in
        // storesServedPrefsThenOpensMainScreen.
        AppConfig.serviceUrl = server.url("/app");
    }

    /** Serves the given fields (name, value, ...) and opens the settings splash. */
    private Gananjayaya_SplashActivity_GG launch(Object... fields) throws Exception {
        JSONObject entry = server.data.getJSONObject("app").getJSONArray("app").getJSONObject(0);
        // Arguments come in name, value pairs; an odd count makes fields[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) entry.put((String) fields[i], fields[i + 1]);
        // setup() takes the activity through create, start and resume, so the fetch has begun when
        // it returns.
        return Robolectric.buildActivity(Gananjayaya_SplashActivity_GG.class).setup().get();
    }

    private void assertMainOnly() {
        assertStarts(awaitStarted(), Gananjayaya_MainActivity_GG.class);
        // getNextStartedActivity removes what it returns, so null here means the main screen was
        // the only start.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The latest started screen is the store page (the started list is read newest first). */
    private void assertStore(Intent i) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(STORE, i.getDataString());
    }

    /** Waits for the image, then checks the close button and that no screen was started. */
    private Gananjayaya_SplashActivity_GG awaitImage(Gananjayaya_SplashActivity_GG s, int close) {
        await(() -> s.updateImage.getVisibility() == View.VISIBLE);
        // close is a View visibility constant: VISIBLE when the close button should show,
        // INVISIBLE otherwise.
        assertEquals(close, s.closeButton.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        return s;
    }

    @Test
    public void storesServedPrefsThenOpensMainScreen() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("Mysharedprefences", 0);
        // Set beforehand so that the null check below shows the splash clearing it.
        Gananjayaya_MainActivity_GG.cachedData = "old";
        launch("convert", "served", "searchsitevalue", "v =");
        assertMainOnly();
        assertNull(Gananjayaya_MainActivity_GG.cachedData);
        assertEquals("served", prefs.getString("convert", null));
        assertEquals("v =", prefs.getString("searchsitevalue", null));
        // an empty required field: the fixed defaults are stored
        launch("src", "");
        assertMainOnly();
        // convert is still "served" in the entry from the first launch, yet "gogogo" is stored, so
        // an empty src sets aside every served field.
        assertEquals("gogogo", prefs.getString("convert", null));
        assertEquals("var ytInitialData =", prefs.getString("searchsitevalue", null));
        // fetch failure
        AppConfig.serviceUrl = server.url("/missing");
        launch();
        assertMainOnly();
    }

    @Test
    public void directOpensMainThenStorePage() throws Exception {
        launch("direct", "yes");
        assertStore(awaitStarted());
        assertMainOnly();
    }

    @Test
    public void imageBranches() throws Exception {
        // updatemyapp only counts for a version above the installed one (1)
        launch("updatemyapp", "yes", "version", 1);
        // Version 1 equals the installed one, so no image shows and the main screen opens.
        assertMainOnly();
        // updatemyapp is still "yes", and with version 2 the image shows, without a close button.
        awaitImage(launch("version", 2), View.INVISIBLE);
        // Version stays 2, so here the image comes from update "yes" alone.
        Gananjayaya_SplashActivity_GG s = awaitImage(launch("updatemyapp", "no", "update", "yes"), View.INVISIBLE);
        s.updateImage.performClick();
        assertStore(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Tapping the image opens the store page but leaves the splash running.
        assertFalse(s.isFinishing());
        // With ads "yes" the close button shows as well.
        s = awaitImage(launch("update", "no", "ads", "yes"), View.VISIBLE);
        s.closeButton.performClick();
        assertMainOnly();
        // No new fields: update "no", updatemyapp "no", ads "yes" and version 2 carry over, so
        // image and close button show again, and a tap opens the store page and then main.
        awaitImage(launch(), View.VISIBLE).updateImage.performClick();
        assertStore(shadowOf(app).getNextStartedActivity());
        assertMainOnly();
    }
}
