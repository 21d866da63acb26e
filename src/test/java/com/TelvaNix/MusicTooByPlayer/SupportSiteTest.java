/*
 * Opens the supported sites screen and checks that it lists the served page's "ul li" entries less
 * some hosts. It also checks that a page answered with an error status is not listed, and that the
 * side bar selects the first entry for a touched letter. The expected list is built from the same
 * page with Jsoup, so the check follows whatever the server serves. The error case starts its own
 * HTTP server and OkHttp client, and waits on that client's dispatcher instead of on the list.
 */
package com.TelvaNix.MusicTooByPlayer;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_SupportSiteActivity_CC;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SupportSiteTest extends AppTestBase {

    private Chandika_SupportSiteActivity_CC openLoaded() {
        Chandika_SupportSiteActivity_CC a = Robolectric.buildActivity(Chandika_SupportSiteActivity_CC.class).setup().get();
        // Waits for laid-out children as well, since rows read through getChildAt can come after
        // the adapter already has data.
        await(() -> a.listView.getCount() > 0 && a.listView.getChildCount() > 0);
        return a;
    }

    /** The list shows the page's "ul li" entries less youtube, soundcloud and spotify. */
    @Test
    public void listsPageEntriesLessFilteredHosts() throws Exception {
        Chandika_SupportSiteActivity_CC a = openLoaded();
        List<Element> page = Jsoup.connect(server.url("/supportedsites.html")).get().select("ul li");
        List<String> want = new ArrayList<>();
        for (Element e : page) {
            // Lower-casing makes the match ignore case, and matches needs the whole text, so the
            // .* on each side finds a host anywhere in it.
            if (!e.text().toLowerCase().matches(".*(youtube|soundcloud|spotify).*")) want.add(e.text());
        }
        // Makes sure the filter dropped something and kept a known entry, so the equality below
        // cannot pass on an unfiltered or empty list.
        assertTrue(want.size() < page.size() && want.contains("vimeo"));
        assertEquals(want, a.adapter.items);
        assertEquals(want.get(0), ((TextView) a.listView.getChildAt(0).findViewById(R.id.tv_name_ujikol)).getText().toString());
    }

    /** A page that answers an error status is not parsed: its items are not listed, the new screen's list stays empty. */
    @Test
    public void errorStatusLeavesListAsItWas() throws Exception {
        // Port 0 lets the system choose a free port, which is read back where the property is set.
        HttpServer errorPage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        errorPage.createContext("/", ex -> {
            byte[] body = "<html><body><ul><li>vimeo</li><li>vk</li></ul></body></html>".getBytes(StandardCharsets.UTF_8);
            // Status 500 with a body that would parse into two entries, so an empty list shows
            // that the status was checked.
            ex.sendResponseHeaders(500, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        errorPage.start();
        try {
            // The screen is expected to take its page address from this property.
            System.setProperty("app.supportedSitesUrl", "http://127.0.0.1:" + errorPage.getAddress().getPort() + "/");
            OkHttpClient client = new OkHttpClient();
            // A fresh client is handed to OkHttpUtils so the test can watch its dispatcher.
            OkHttpUtils.initClient(client);
            Chandika_SupportSiteActivity_CC a = Robolectric.buildActivity(Chandika_SupportSiteActivity_CC.class).setup().get();
            // Once no call is in flight the response has been handled off the main thread; idling
            // the main looper then runs any callback posted from it before the asserts.
            await(() -> client.dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.adapter.items.isEmpty());
            assertEquals(0, a.listView.getCount());
        } finally {
            errorPage.stop(0);
        }
    }

    /** The side bar (A-Z and '#' down its height) jumps to the first item starting with the touched letter, in any case. */
    @Test
    public void sideBarJumpsToLetter() {
        Chandika_SupportSiteActivity_CC a = openLoaded();
        String seen = ""; // find a letter whose first item is written in lower case
        int first = -1, letter = 0;
        // The loop has no bound and stops only when it finds a letter whose first entry, in list
        // order, starts in lower case. seen holds the upper-cased letters already met, so only the
        // first entry per letter counts. With entries "Abc", "ali", "bbc" it gives first 2 and
        // letter 1; if no such entry exists, get throws.
        for (int i = 0; first < 0; i++) {
            char c = a.adapter.items.get(i).charAt(0), up = Character.toUpperCase(c);
            if (up >= 'A' && up <= 'Z' && seen.indexOf(up) < 0) {
                seen += up;
                if (c != up) { first = i; letter = up - 'A'; }
            }
        }
        touch(a, MotionEvent.ACTION_DOWN, letter);
        assertEquals(first, a.listView.getSelectedItemPosition());
        // Band 26 is '#', which has no entry, so the selection must stay where the first touch put
        // it.
        touch(a, MotionEvent.ACTION_MOVE, 26); // '#': no item, the list stays
        assertEquals(first, a.listView.getSelectedItemPosition());
    }

    private static void touch(Chandika_SupportSiteActivity_CC a, int action, int letter) {
        // The bar's height splits into 27 equal bands, A to Z then '#', and y is the middle of the
        // chosen band: a 540 pixel bar and letter 1 give 540 × 1.5 / 27 = 30. x sits 5 pixels from
        // the left edge.
        float y = a.sideBar.getHeight() * (letter + 0.5f) / 27;
        a.sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, y, 0));
    }
}
