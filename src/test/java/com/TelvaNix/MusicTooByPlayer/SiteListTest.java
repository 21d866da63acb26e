/*
 * Opens the site list screen for each case and checks a row's label, its icon and the screen it
 * starts. It also covers the promotion dialog set up through AppConfig fields, the storage
 * permission request and the menu. Dialogs are read from the alert dialog shadow, started screens
 * are popped from the application shadow, and the rate state comes from AppUtils. The promotion
 * test opens the screen four times and relies on what earlier opens stored: Install is remembered
 * per link, so the same link shows no dialog and a changed link shows it again.
 */
package com.TelvaNix.MusicTooByPlayer;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.main.core.config.AppConfig;
import app.rx.AppUtils;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SiteListTest extends AppTestBase {

    private static Chandika_ListSiteActivity_CC open() {
        // setup() runs create, start and resume, so the list, any dialog and any permission
        // request exist by the time it returns.
        return Robolectric.buildActivity(Chandika_ListSiteActivity_CC.class).setup().get();
    }

    /** Rows with label and icon; a row opens the site screen for its site. */
    @Test
    public void rowOpensSiteScreen() {
        ListView list = open().findViewById(R.id.list_view_uhygvb);
        // Child 2 is the third laid-out row, which matches adapter position 2 only while the list
        // sits at its top, as it does right after opening.
        android.view.View row = list.getChildAt(2);
        assertEquals("Video Download For Twitter", ((TextView) row.findViewById(R.id.tv_site_oplkn)).getText().toString());
        ImageView icon = row.findViewById(R.id.iv_site_ijkmn);
        assertEquals(R.drawable.chandika_twitter, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Position and row id are both 2, the same row as above.
        list.performItemClick(row, 2, 2);
        Intent started = awaitStarted();
        assertStarts(started, Chandika_PreviewHDVideoActivity_CC.class);
        // The extra carries the short site name, not the row's longer label.
        assertEquals("Twitter", started.getStringExtra("name"));
    }

    /** Promotion dialog: "Try To Later" only closes it; "Install" opens the link, closes the screen and is remembered. */
    @Test
    public void promotionDialog() {
        // The flag is a string, set to "true".
        AppConfig.updateDialogEnabled = "true";
        AppConfig.updateDialogTitle = "New app";
        AppConfig.updateDialogMessage = "Get our new app";
        AppConfig.appLink = "https://example.org/new";
        Chandika_ListSiteActivity_CC a = open();
        AlertDialog d = awaitDialog();
        assertEquals("New app", shadowOf(d).getTitle().toString());
        assertEquals("Get our new app", shadowOf(d).getMessage().toString());
        assertEquals("Try To Later", d.getButton(BUTTON_NEGATIVE).getText().toString());
        click(d, BUTTON_NEGATIVE);
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The dialog shows again on this second open, which shows that Try To Later stored
        // nothing.
        a = open();
        d = awaitDialog();
        assertEquals("Install", d.getButton(BUTTON_POSITIVE).getText().toString());
        click(d, BUTTON_POSITIVE);
        // Install finishes the screen before the link intent is read back.
        assertTrue(a.isFinishing());
        Intent started = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/new", started.getDataString());

        // Clears the remembered latest dialog so that the null below means this open showed none.
        ShadowAlertDialog.reset();
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AppConfig.appLink = "https://example.org/newer"; // a changed link asks again
        open();
        awaitDialog();
    }

    /** Storage permission: the screen asks when it is missing and closes when it is denied. */
    @Test
    public void deniedStoragePermissionClosesScreen() {
        // With the permission denied the screen requests it on open; the request is read back from
        // the activity shadow.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Chandika_ListSiteActivity_CC a = open();
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, r.requestedPermissions);
        // Granted and then denied results go to the same request in that order; the other way
        // round, the denial would already have finished the screen.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PERMISSION_GRANTED});
        assertFalse(a.isFinishing());
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PERMISSION_DENIED});
        assertTrue(a.isFinishing());
    }

    /** Menu: Downloaded and Supported sites open their screens; Rate records and opens the store page. */
    @Test
    public void menu() {
        Chandika_ListSiteActivity_CC a = open();
        // clickMenuItem calls the activity's menu handler with that item id.
        shadowOf(a).clickMenuItem(R.id.action_downloaded_uhjnb);
        assertStarts(awaitStarted(), Chandika_DownloadedHDVideoActivity_CC.class);
        shadowOf(a).clickMenuItem(R.id.action_support_sdfh);
        assertStarts(awaitStarted(), Chandika_SupportSiteActivity_CC.class);
        shadowOf(a).clickMenuItem(R.id.action_score_uhjk);
        // The state is 0 before the rate dialog is confirmed and 1 after, so the positive button
        // sets it, not the opening of the dialog.
        assertEquals(0, AppUtils.getRateState(app));
        click(awaitDialog(), BUTTON_POSITIVE);
        // Store page for the app's own package name.
        assertEquals("market://details?id=com.TelvaNix.MusicTooByPlayer", awaitStarted().getDataString());
        assertEquals(1, AppUtils.getRateState(app));
    }
}
