/*
 * Checks that Robolectric's application is the app's own class and that starting it registered the
 * app as the push SDK's context, set its nested handler for opened notifications, and installed
 * the shared RxJava error handler.
 */
package com.TelvaNix.MusicTooByPlayer;

import app.rx.InterruptedErrorHandler;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_AppClassData_GG;
import com.onesignal.OneSignal;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class AppClassTest extends AppTestBase {

    @Test
    public void startSetsUpPushAndErrorHook() {
        assertTrue(app instanceof Gananjayaya_AppClassData_GG);
        assertSame(app, OneSignal.appContext);
        assertTrue(OneSignal.mInitBuilder.mNotificationOpenedHandler instanceof Gananjayaya_AppClassData_GG.OpenedNotificationHandler);
        assertSame(InterruptedErrorHandler.INSTANCE, RxJavaPlugins.getErrorHandler());
    }
}
