// Stand-in for the push SDK's main class (OneSignal); plain stand-in, not rebuilt: init keeps the
// context and runs the tasks queued before it, nothing is registered anywhere.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OneSignal {
    public static Builder mInitBuilder;
    public static Context appContext;
    private static IdsAvailableHandler idsAvailableHandler;
    private static final List<Runnable> pending = new ArrayList<>();

    public interface NotificationOpenedHandler {
    }

    public interface NotificationReceivedHandler {
    }

    /** Ids callback: the user id and the push registration id (null here). */
    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static class Builder {
        public Context mContext;
        public NotificationOpenedHandler mNotificationOpenedHandler;
        public NotificationReceivedHandler mNotificationReceivedHandler;
        public boolean d;

        public Builder(Context context) {
            mContext = context;
        }
    }

    public static void init(Context context, String googleProjectNumber, String oneSignalAppId,
                            NotificationOpenedHandler opened, NotificationReceivedHandler received) {
        List<Runnable> tasks;
        synchronized (pending) {
            appContext = context;
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * Makes a user id once (kept in the SDK's prefs) and posts it to the handler on the main looper,
     * with no registration id. Before init the lookup waits in a queue.
     */
    public static void idsAvailable(IdsAvailableHandler handler) {
        idsAvailableHandler = handler;
        Runnable lookup = () -> {
            SharedPreferences prefs = appContext.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
            String id = prefs.getString("user_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("user_id", id).apply();
            }
            final String userId = id;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (idsAvailableHandler != null) {
                    idsAvailableHandler.idsAvailable(userId, null);
                }
            });
        };
        synchronized (pending) {
            if (appContext == null) {
                Log.d("OneSignal", "You must initialize OneSignal before getting tags! Moving this tag operation to a pending queue.");
                pending.add(lookup);
                return;
            }
        }
        lookup.run();
    }
}
