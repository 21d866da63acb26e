/*
 * Runnable that shows a long toast on the activity held by its settings-load task; the message is
 * fixed text, so no error detail reaches the user.
 */
package app.main.base.splash;

import android.widget.Toast;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_SplashScreenNew_GG;

/**
 * Tells the user that the served settings could not be read.
 */
public class ConfigErrorRunnable implements Runnable {

    private final Gananjayaya_SplashScreenNew_GG.ConfigLoadTask task;

    public ConfigErrorRunnable(Gananjayaya_SplashScreenNew_GG.ConfigLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(task.activity, "The app settings could not be read", Toast.LENGTH_LONG).show();
    }
}
