package com.TelvaNix.MusicTooByPlayer;

import app.rx.InterruptedErrorHandler;
import d.g.f2;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG.Gananjayaya_AppClassData_GG;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class AppClassTest extends AppTestBase {

    @Test
    public void startSetsUpPushAndErrorHook() {
        assertTrue(app instanceof Gananjayaya_AppClassData_GG);
        assertSame(app, f2.c);
        assertTrue(f2.J.b instanceof Gananjayaya_AppClassData_GG.OpenedNotificationHandler);
        assertSame(InterruptedErrorHandler.INSTANCE, RxJavaPlugins.getErrorHandler());
    }
}
