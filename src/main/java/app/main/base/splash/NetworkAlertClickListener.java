/*
 * Dialog click handler that finishes the activity given to it, whatever dialog or button index it
 * receives.
 */
package app.main.base.splash;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK on the no-network alert: closes the splash.
 */
public class NetworkAlertClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public NetworkAlertClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
