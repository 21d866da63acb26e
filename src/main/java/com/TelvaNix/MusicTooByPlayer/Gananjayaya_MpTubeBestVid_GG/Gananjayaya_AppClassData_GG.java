/*
 * Application subclass that sets up process-wide services when the app starts. attachBaseContext
 * installs multidex before anything else runs. onCreate then enables vector resources, resets the
 * VM StrictMode policy and initialises OneSignal from manifest metadata. It also registers a
 * shared OkHttp client and a global RxJava error handler, and starts youtube-dl initialisation on
 * a background thread, showing a toast if that fails.
 */
package com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.appcompat.widget.VectorEnabledTintResources;
import androidx.multidex.MultiDex;

import com.onesignal.OneSignal;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLException;
import com.zhy.http.okhttp.OkHttpUtils;

import app.rx.InterruptedErrorHandler;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Gananjayaya_AppClassData_GG extends Application {

	public static final int NO_VALUE = 0;

		
    @Override
    public void attachBaseContext(Context base) {
         super.attachBaseContext(base);
         // Runs here rather than in onCreate so classes in secondary dex files can be loaded
         // before any other startup code needs them.
         MultiDex.install(this);
    }
	
	
	@Override
    public void onCreate() {
        super.onCreate();
		VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true);
		
		// Replaces the VM policy with one built with no detections enabled.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		
		//  ONE SIGNAL .................
		OneSignal.Builder oneSignalBuilder = new OneSignal.Builder(this);
		oneSignalBuilder.mNotificationOpenedHandler = new OpenedNotificationHandler();
		oneSignalBuilder.d = true;
		OneSignal.mInitBuilder = oneSignalBuilder;
		// the builder hands its context over to the init call and drops its own reference
		Context oneSignalContext = oneSignalBuilder.mContext;
		oneSignalBuilder.mContext = null;
		try {
			String googleProjectNumber;
			PackageManager packageManager = oneSignalContext.getPackageManager();
			// If the package lookup fails or the manifest has no metadata bundle, the resulting
			// exception is caught below and OneSignal.init is skipped.
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(oneSignalContext.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = applicationInfo.metaData;
			String rawProjectNumber = metaData.getString("onesignal_google_project_number");
			 // Drops the first four characters when the value is longer than four, so "abcd1234"
			 // becomes "1234"; a null value or one of four characters or fewer is passed on
			 // unchanged.
			 googleProjectNumber = rawProjectNumber != null && rawProjectNumber.length() > 4 ? rawProjectNumber.substring(4) : rawProjectNumber;
			String oneSignalAppId = metaData.getString("onesignal_app_id");
			OneSignal.init(oneSignalContext, googleProjectNumber,  oneSignalAppId,  oneSignalBuilder.mNotificationOpenedHandler,  oneSignalBuilder.mNotificationReceivedHandler);
		} catch (Throwable e) {
				e.printStackTrace();
		}
		
		// The 60-second timeouts apply separately to connecting, reading and writing, and NO_PROXY
		// makes requests ignore any system proxy.
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
			.connectTimeout(60, TimeUnit.SECONDS)
			.readTimeout(60, TimeUnit.SECONDS)
			.writeTimeout(60, TimeUnit.SECONDS)
			.proxy(Proxy.NO_PROXY);
		OkHttpClient okHttpClient = builder.build();
       	// Registers this client as the shared one used by OkHttpUtils requests.
       	OkHttpUtils.initClient(okHttpClient);
		
		
		RxJavaPlugins.setErrorHandler(InterruptedErrorHandler.INSTANCE);
    	
		
		// initialize youtube-dl on a background scheduler and report failures on the main thread
		Action initAction = new Action() {
            @Override
            public void run() throws Exception {
                try {
                    // Init errors are printed here and passed on to the observer's failure callback.
                    YoutubeDL.getInstance().init(Gananjayaya_AppClassData_GG.this);
                } catch (YoutubeDLException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
		};
		// An exception thrown by the action, including the rethrown YoutubeDLException, reaches
		// the observer's onError.
		Completable initCompletable = Completable.fromAction(initAction);
		DisposableCompletableObserver initObserver = new DisposableCompletableObserver() {
                @Override
                public void onError(Throwable e) {
                    Toast
						.makeText(Gananjayaya_AppClassData_GG.this.getApplicationContext(), "initialization failed: " + e.getLocalizedMessage(), Toast.LENGTH_LONG)
						.show();
                }

                @Override
                public void onComplete() {
                }
            };
		// The init runs on the computation scheduler, and results are delivered on the main thread
		// because Toast must be shown from a looper thread.
		initCompletable.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(initObserver);
    }
	/**
	 * A non-static inner class, so each instance keeps a reference to this Application; the
	 * instance is created in onCreate and passed to OneSignal.
	 */
	public class OpenedNotificationHandler implements OneSignal.NotificationOpenedHandler {
	
		OpenedNotificationHandler(){
		}
    }
	
	

}
