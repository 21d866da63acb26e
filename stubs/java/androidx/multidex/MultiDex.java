// Plain stand-in for androidx MultiDex: there are no secondary dex files to install on this host.
package androidx.multidex;

import android.content.Context;

public class MultiDex {

    public static void install(Context context) {
    }
}
