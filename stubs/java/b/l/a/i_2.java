// Stand-in for the androidx FragmentManager: wraps the activity's framework FragmentManager.
package b.l.a;

import android.app.FragmentManager;

public class i_2 {
    public final FragmentManager manager;

    public i_2(FragmentManager manager) {
        this.manager = manager;
    }
}
