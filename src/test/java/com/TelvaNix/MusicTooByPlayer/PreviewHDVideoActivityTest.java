/*
 * Drives the site screen against media served from the test's media folder: links are typed or
 * pasted, buttons are clicked, and the test waits on downloadInProgress and on toasts. Each of the
 * three download buttons saves into the Video or Audio folder under a name built from the source
 * and the format, and each one refuses to start while another download runs.
 */
package com.TelvaNix.MusicTooByPlayer;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.rx.AppUtils;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Site screen: Get, best/audio/video downloads, clipboard offer, clear, back. */
public class PreviewHDVideoActivityTest extends AppTestBase {

    @Before
    public void makeMedia() throws Exception {
        // Small media files plus a DASH manifest whose one video and one audio representation
        // point at v.mp4 and a.m4a, which gives the video-only download separate streams to choose
        // from.
        for (String f : new String[]{"clip.mp4", "song.mp3", "v.mp4", "a.m4a"}) Files.write(new File(media, f).toPath(), new byte[]{1, 2, 3});
        Files.writeString(new File(media, "dash.mpd").toPath(), "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT1S\"><Period>"
                + "<AdaptationSet mimeType=\"video/mp4\"><Representation id=\"v\" codecs=\"avc1.4d401e\" bandwidth=\"1000\" width=\"320\" height=\"240\"><BaseURL>v.mp4</BaseURL></Representation></AdaptationSet>"
                + "<AdaptationSet mimeType=\"audio/mp4\"><Representation id=\"a\" codecs=\"mp4a.40.2\" bandwidth=\"100\"><BaseURL>a.m4a</BaseURL></Representation></AdaptationSet></Period></MPD>");
    }

    /**
     * The "name" extra picks the site: "More" applies only the general link checks, while
     * "Facebook" also requires a Facebook link.
     */
    private Chandika_PreviewHDVideoActivity_CC open(String site) {
        return Robolectric.buildActivity(Chandika_PreviewHDVideoActivity_CC.class,
                new Intent(app, Chandika_PreviewHDVideoActivity_CC.class).putExtra("name", site)).setup().get();
    }

    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", text));
    }

    /** Types the link (a name in the media folder, or a full link) and clicks the button; gives the latest toast. */
    private String tap(Chandika_PreviewHDVideoActivity_CC a, int button, String link) {
        // A bare name becomes this server's /media/ link; an empty text or one with a colon, such
        // as a full URL, is typed as given.
        a.urlInput.setText(link.isEmpty() || link.contains(":") ? link : server.url("/media/" + link));
        // Resetting first means the returned toast, or null, comes from this click alone.
        ShadowToast.reset();
        a.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Chandika_PreviewHDVideoActivity_CC a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Downloads the served file with the button and checks the bar, text, toast, the file made and its open link. */
    private void download(int button, String name, String dir, String file) {
        File made = new File(dir, file);
        // Deleting the target first lets the later isFile check prove that this run wrote it.
        made.delete();
        Chandika_PreviewHDVideoActivity_CC a = open("More");
        tap(a, button, name);
        // downloadInProgress goes false when the download ends, whether it succeeded or failed.
        await(() -> !a.downloadInProgress);
        assertEquals("download successful", ShadowToast.getTextOfLatestToast());
        assertEquals(100, ((ProgressBar) a.findViewById(R.id.down_progress_hd)).getProgress());
        assertEquals("Downloaded 100%", text(a, R.id.tv_download_ikjnmb));
        assertTrue(file, made.isFile());
        // the open link names the saved file (no viewer is installed here)
        assertEquals(View.VISIBLE, a.openFileText.getVisibility());
        a.openFileText.performClick();
        assertEquals("No app installed to play this file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getPastesAndPlaysTheStreamWithItsTitle() {
        Chandika_PreviewHDVideoActivity_CC a = open("More");
        String link = server.url("/media/clip.mp4");
        copy(link);
        a.findViewById(R.id.bt_get_ijkmn).performClick();
        assertEquals(link, text(a, R.id.et_url_ijkmn));
        ViewGroup player = a.findViewById(R.id.player_ijuhb);
        // Child 1 of the player view holds the title, which must become the file's base name.
        TextView title = (TextView) player.getChildAt(1); // the stand-in's title view
        await(() -> "clip".contentEquals(title.getText()));

        // A link the server cannot serve ends in a streaming-failure toast.
        copy(server.url("/media/missing.mp4"));
        a.findViewById(R.id.bt_get_ijkmn).performClick();
        await(() -> "streaming failed. failed to get stream info".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void linkChecksRefuseBeforeDownloading() {
        Chandika_PreviewHDVideoActivity_CC a = open("More");
        assertEquals("The url cannot be empty!", tap(a, R.id.bt_download_hd, ""));
        // An ftp link is refused as invalid, and a YouTube watch link gets a Warning dialog
        // instead of a download.
        assertEquals("Url is not valid!", tap(a, R.id.bt_download_hd, "ftp://host/clip.mp4"));
        tap(a, R.id.bt_download_hd, "https://www.youtube.com/watch?v=abc");
        assertEquals("Warning", shadowOf(awaitDialog()).getTitle().toString());
        Chandika_PreviewHDVideoActivity_CC fb = open("Facebook");
        // On the Facebook screen a plain served link fails the site check.
        assertEquals("Facebook Url is not valid!", tap(fb, R.id.bt_download_hd, "clip.mp4"));
        assertFalse(a.downloadInProgress || fb.downloadInProgress);
    }

    @Test
    public void bestDownload() {
        // clip.mp4 saved with the best format becomes clip_best.mp4 in the Video folder; the audio
        // and video-only cases below follow the same naming.
        download(R.id.bt_download_hd, "clip.mp4", AppUtils.getVideoDownloadDir(), "clip_best.mp4");
    }

    @Test
    public void audioDownload() {
        download(R.id.bt_audio_hd, "song.mp3", AppUtils.getAudioDownloadDir(), "song_bestaudio.mp3");
    }

    @Test
    public void videoOnlyDownload() {
        download(R.id.bt_video_hd, "dash.mpd", AppUtils.getVideoDownloadDir(), "dash_bestvideo.mp4");
    }

    @Test
    public void oneDownloadAtATime() {
        Chandika_PreviewHDVideoActivity_CC a = open("More");
        // The first download is still running when the buttons are tried, so each one returns the
        // refusal toast.
        tap(a, R.id.bt_download_hd, "clip.mp4");
        for (int id : new int[]{R.id.bt_download_hd, R.id.bt_audio_hd, R.id.bt_video_hd}) {
            assertEquals("cannot start download. a download is already in progress", tap(a, id, "clip.mp4"));
        }
        // Waiting for the first download to finish keeps it from running past the test.
        await(() -> !a.downloadInProgress);
    }

    @Test
    public void failedDownloadsToastAndFreeTheScreen() {
        Chandika_PreviewHDVideoActivity_CC a = open("More");
        int[] buttons = {R.id.bt_download_hd, R.id.bt_audio_hd, R.id.bt_video_hd};
        // Each button has its own failure toast; the flag is set at the click and cleared once the
        // failure is reported.
        String[] toasts = {"download failed", "No Audio", "No Video"};
        for (int i = 0; i < 3; i++) {
            tap(a, buttons[i], "missing.mp4");
            assertTrue(a.downloadInProgress);
            await(() -> !a.downloadInProgress);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void launchOffersClipboardLinkClearEmptiesBackCloses() {
        String link = server.url("/media/clip.mp4");
        copy(link);
        Chandika_PreviewHDVideoActivity_CC a = open("More");
        // A link already on the clipboard at launch is offered in a dialog; accepting pastes it,
        // the clear icon empties the field, and back finishes the screen.
        AlertDialog offer = awaitDialog();
        assertEquals("Paste it into the downloader?", shadowOf(offer).getTitle().toString());
        assertEquals(link, shadowOf(offer).getMessage().toString());
        click(offer, AlertDialog.BUTTON_POSITIVE);
        assertEquals(link, text(a, R.id.et_url_ijkmn));
        a.findViewById(R.id.iv_clear_hd).performClick();
        assertEquals("", text(a, R.id.et_url_ijkmn));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
