/*
 * Tests the downloaded-files screen against real files in the Video and Audio download folders:
 * each tab's page must list exactly that folder's files, a tap opens the file through a content
 * URI or toasts when it cannot, the delete icon confirms and then removes, and a menu item shows
 * the video folder's path.
 */
package com.TelvaNix.MusicTooByPlayer;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.download.adapter.TabPagerAdapter;
import app.rx.AppUtils;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_DownloadedHDVideoActivity_CC;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class DownloadedTest extends AppTestBase {

    /**
     * Creates the folder if needed and writes a one-byte file, returning it so a test can later
     * delete it or use its path.
     */
    private static File make(String dir, String name) throws Exception {
        new File(dir).mkdirs();
        return Files.write(new File(dir, name).toPath(), new byte[]{1}).toFile();
    }

    /**
     * setup() runs create, start, resume and visible, so the pages and lists get laid out.
     */
    private static Chandika_DownloadedHDVideoActivity_CC open() {
        return Robolectric.buildActivity(Chandika_DownloadedHDVideoActivity_CC.class).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Shows a tab and checks that its page lists exactly these files. */
    private static ListView page(Chandika_DownloadedHDVideoActivity_CC a, int tab, String... names) {
        ((ViewGroup) a.findViewById(R.id.tabs_music)).getChildAt(tab).performClick();
        ViewGroup pager = a.findViewById(R.id.view_pager_music);
        ListView[] list = new ListView[1];
        // Waits until both pages exist and the chosen page's list has one row per expected name;
        // the names are then compared as sets, so row order does not matter.
        await(() -> pager.getChildCount() == 2
                && (list[0] = ((ViewGroup) pager.getChildAt(tab)).findViewById(R.id.listview_hd)) != null
                && list[0].getChildCount() == names.length);
        TreeSet<String> shown = new TreeSet<>();
        for (int i = 0; i < names.length; i++) shown.add(text(list[0].getChildAt(i), R.id.tv_name_ujikol));
        assertEquals(new TreeSet<>(Arrays.asList(names)), shown);
        return list[0];
    }

    /** Tabs Video and Audio list the two folders; a tap opens the file in a viewer. */
    @Test
    public void tabsListFilesAndTapOpensViewer() throws Exception {
        make(AppUtils.getVideoDownloadDir(), "a.mp4");
        make(AppUtils.getVideoDownloadDir(), "b.mp4");
        File song = make(AppUtils.getAudioDownloadDir(), "c.mp3");
        ComponentName viewer = new ComponentName("org.viewer", "org.viewer.Play");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("audio/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);

        Chandika_DownloadedHDVideoActivity_CC a = open();
        ViewGroup tabs = a.findViewById(R.id.tabs_music);
        assertEquals(2, tabs.getChildCount());
        assertEquals("Video", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Audio", ((TextView) tabs.getChildAt(1)).getText().toString());
        page(a, 0, "a.mp4", "b.mp4");
        ListView audio = page(a, 1, "c.mp3");
        audio.performItemClick(audio.getChildAt(0), 0, 0);
        Intent started = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("audio/*", started.getType());
        // The data is a content URI whose authority is the package name plus ".provider", followed
        // by the file's absolute path.
        assertEquals("content://com.TelvaNix.MusicTooByPlayer.provider" + song.getAbsolutePath(), started.getDataString());
    }

    /** Every visit relists with two tabs; no viewer / missing file toasts; delete asks, then removes; menu shows the path. */
    @Test
    public void revisitTapDeleteAndStoragePath() throws Exception {
        make(AppUtils.getVideoDownloadDir(), "x.mp4");
        // A first visit lists x.mp4; y.mp4 is then added and a second screen opened to check that
        // it lists both.
        page(open(), 0, "x.mp4");
        File gone = make(AppUtils.getVideoDownloadDir(), "y.mp4");
        Chandika_DownloadedHDVideoActivity_CC a = open();
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.tabs_music)).getChildCount());
        // The adapter's static fragment list still holds exactly two entries after the second
        // visit.
        assertEquals(2, TabPagerAdapter.fragments.size());
        ListView video = page(a, 0, "x.mp4", "y.mp4");
        // Rows may come in either order, so the index of x.mp4's row is found first.
        int x = text(video.getChildAt(0), R.id.tv_name_ujikol).equals("x.mp4") ? 0 : 1;

        // No installed app accepts video here, so the tap toasts instead of starting a viewer.
        video.performItemClick(video.getChildAt(x), x, x);
        assertEquals("No app installed to play this file", ShadowToast.getTextOfLatestToast());
        // Deleting y.mp4 behind the list leaves its row in place, and tapping that row then
        // reports the missing file.
        assertTrue(gone.delete());
        video.performItemClick(video.getChildAt(1 - x), 1 - x, 1 - x);
        assertEquals("files don't exist", ShadowToast.getTextOfLatestToast());

        video.getChildAt(x).findViewById(R.id.iv_delete_ijkmmnbh).performClick();
        // The delete icon asks first, naming the file; only the positive button removes it, after
        // which the list drops to one row.
        AlertDialog d = awaitDialog();
        assertEquals("x.mp4", shadowOf(d).getMessage().toString());
        click(d, AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(AppUtils.getVideoDownloadDir(), "x.mp4").exists());
        await(() -> video.getChildCount() == 1);
        assertEquals("y.mp4", text(video.getChildAt(0), R.id.tv_name_ujikol));

        // The storage menu item opens a dialog whose message is the video download folder.
        shadowOf(a).clickMenuItem(R.id.action_wenjian_ujik);
        assertEquals(AppUtils.getVideoDownloadDir(), shadowOf(awaitDialog()).getMessage().toString());
    }
}
