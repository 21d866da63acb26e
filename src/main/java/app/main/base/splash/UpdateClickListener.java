/*
 * View click handler that opens AppConfig.updateLink through ACTION_VIEW, starting it from the
 * IP-info task's activity; the link is read at click time, so a value served after construction is
 * used.
 */
package app.main.base.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_SplashScreenNew_GG;

import app.main.core.config.AppConfig;

/**
 * The update dialog's button: opens the served update link.
 */
public class UpdateClickListener implements View.OnClickListener {

    private final Gananjayaya_SplashScreenNew_GG.IpInfoTask task;

    public UpdateClickListener(Gananjayaya_SplashScreenNew_GG.IpInfoTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        task.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
    }
}
