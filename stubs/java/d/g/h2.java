// Stand-in for the push SDK's ids task (OneSignal-like, obfuscated d.g.h2); plain stand-in, not rebuilt:
// makes a user id once (kept in the SDK's prefs) and posts it to f2.n on the main looper, with no registration id.
package d.g;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class h2 implements Runnable {
    @Override
    public void run() {
        SharedPreferences prefs = f2.c.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
        String id = prefs.getString("user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        final String userId = id;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (f2.n != null) {
                f2.n.a(userId, null);
            }
        });
    }
}
