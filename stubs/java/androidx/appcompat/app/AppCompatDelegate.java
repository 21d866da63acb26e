// Stand-in for AppCompat's AppCompatDelegate: sets a toolbar as its activity's action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class AppCompatDelegate {
    private final AppCompatActivity activity;

    AppCompatDelegate(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
    }
}
