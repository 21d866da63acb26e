/*
 * Runnable that shows a long toast on the activity held by its settings-load task; it differs from
 * the unreadable-settings runnable only in its fixed message.
 */
package app.main.base.splash;

import android.widget.Toast;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_SplashScreenNew_GG;

/**
 * Tells the user that the settings server could not be reached.
 */
public class ConfigMissingRunnable implements Runnable {

    private final Gananjayaya_SplashScreenNew_GG.ConfigLoadTask task;

    public ConfigMissingRunnable(Gananjayaya_SplashScreenNew_GG.ConfigLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(task.activity, "The app settings are not available", Toast.LENGTH_LONG).show();
    }
}
