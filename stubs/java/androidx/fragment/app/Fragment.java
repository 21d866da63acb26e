// Stand-in for the androidx Fragment, on the framework Fragment.
package androidx.fragment.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {

    public Activity getLifecycleActivity() {
        return getActivity();
    }
}
