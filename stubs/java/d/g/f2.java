// Stand-in for the push SDK's main class (OneSignal-like, obfuscated d.g.f2); plain stand-in, not rebuilt:
// init keeps the context and runs the tasks queued before it, nothing is registered anywhere.
package d.g;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class f2 {
    public static g_2 J;
    public static Context c;
    public static r n;
    private static final List<Runnable> pending = new ArrayList<>();

    /** Notification-opened handler. */
    public interface l {
    }

    /** Notification-received handler. */
    public interface m {
    }

    /** Ids callback: the user id and the push registration id (null here). */
    public interface r {
        void a(String userId, String registrationId);
    }

    /** Init builder. */
    public static class g_2 {
        public Context a;
        public l b;
        public m c;
        public boolean d;

        public g_2(Context a, l b) {
            this.a = a;
            this.b = b;
        }
    }

    /** A task queued until init. */
    public static class q implements Runnable {
        private final Runnable task;

        public q(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }
    }

    public static void v(Context context, String projectNumber, String appId, l opened, m received) {
        List<Runnable> tasks;
        synchronized (pending) {
            c = context;
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** True when the call must be refused for missing privacy consent: never here. */
    public static boolean G(String method) {
        return false;
    }

    /** True while init has not finished. */
    public static boolean H() {
        return c == null;
    }

    public static void a(int level, String message, Throwable error) {
        Log.println(level, "OneSignal", error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }

    public static void e(Runnable task) {
        synchronized (pending) {
            pending.add(task);
        }
    }
}
