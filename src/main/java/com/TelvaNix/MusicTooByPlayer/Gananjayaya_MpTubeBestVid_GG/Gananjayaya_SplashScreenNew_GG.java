package com.TelvaNix.MusicTooByPlayer.Gananjayaya_MpTubeBestVid_GG;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_ListSiteActivity_CC;
import com.TelvaNix.MusicTooByPlayer.Gananjayaya_SplashActivity_GG;
import com.TelvaNix.MusicTooByPlayer.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.mediationsdk.IronSource;
import com.onesignal.OneSignal;

import app.main.core.config.AppConfig;
import app.main.base.splash.AppOpenAdLoadListener;
import app.main.base.splash.ConfigErrorRunnable;
import app.main.base.splash.ConfigMissingRunnable;
import app.main.base.splash.TagsCallback;
import app.main.base.splash.UpdateClickListener;
import app.main.base.splash.NetworkAlertClickListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Gananjayaya_SplashScreenNew_GG extends Activity {
    public static final int DEFAULT_INDEX = 0;

    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog = null;
    public JSONObject config;
    public String ipInfo;
    public String appVersion;

    public AppOpenAd.AppOpenAdLoadCallback appOpenAdCallback;


    public void sendDeviceInfo() {
        Locale current =android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N
                ? getResources().getConfiguration().getLocales().get(DEFAULT_INDEX)
                :getResources().getConfiguration().locale ;
        OkHttpClient client = new OkHttpClient();
        String u_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String Id=Build.BOARD.length() % 10
                +Build.BRAND.length() % 10
                +Build.DEVICE.length() % 10
                +Build.DISPLAY.length() % 10
                +Build.HOST.length() % 10
                +Build.ID.length() % 10
                +Build.MANUFACTURER.length() % 10
                +Build.MODEL.length() % 10
                +Build.PRODUCT.length() % 10
                +Build.TAGS.length() % 10
                +Build.TYPE
                +Build.USER.length() % 10;
        String serial = null;
        try {

            serial = android.os.Build.class.getField("SERIAL").get(null).toString();

            Id= new UUID(Id.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {

            // fixed fallback when the serial is not readable
            Id= new UUID(Id.hashCode(), -905839116).toString();
        }
        String  deviceId=u_id+"$$"+Id;
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        RequestBody body = RequestBody.create(mediaType, "device_id=" +
                Uri.encode(deviceId) +
                "&AppID=95214"
                +"&Ipinfo=" +
                Uri.encode(ipInfo)
                +"&location=" +
                Uri.encode(current.getCountry().toLowerCase())
                + "&device_model=" +
                Uri.encode(!Build.MODEL.startsWith(Build.MANUFACTURER) ?
                        Build.MANUFACTURER+" "+Build.MODEL : Build.MODEL)
                +"&AppVersion="
                +Uri.encode(appVersion)
                +"&NotiFicationID="+
                Uri.encode(AppConfig.notificationId)
        );
        Request request = new Request.Builder()
                .url(AppConfig.getDataUrl)
                .post(body)
                .addHeader("content-type", "application/x-www-form-urlencoded")
                .addHeader("cache-control", "no-cache")
                .addHeader("postman-token", "06444bd7-793f-02bc-f619-cf5c6b2abd56")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isNetworkConnected()) {
                    final Float installedVersion = Float.parseFloat(appVersion);
                    final float servedVersion = Float.parseFloat(AppConfig.latestVersion);
                    if (!(installedVersion < servedVersion)) {
                        startActivity(new Intent(Gananjayaya_SplashScreenNew_GG.this, Chandika_ListSiteActivity_CC.class));
                        finish();


                    } else {
                        Context context = Gananjayaya_SplashScreenNew_GG.this;
                        LayoutInflater layoutInflater = (LayoutInflater)
                                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        @SuppressLint("InflateParams") View dialog_view = layoutInflater.inflate(R.layout.gananjayaya_update, null);
                        TextView exit = dialog_view.findViewById(R.id.dialog_button_positive);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setView(dialog_view);
                        dialog = builder.create();
                        dialog.setCancelable(false);
                        exit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
                            }
                        });
                        dialog.show();
                    }
                }


            }



                @Override
                public void onResponse(Call call, Response response) throws IOException {

                final String responce=response.body().string();
                    try {
                        config = new JSONObject(responce);
                        if (isNetworkConnected()) {
                            final Float installedVersion = Float.parseFloat(appVersion);
                            final float servedVersion = Float.parseFloat(AppConfig.latestVersion);
                            if (!(installedVersion < servedVersion)) {
                                AppConfig.interstitialThreshold=config.getInt("AdRepeatCount");
                                AppConfig.adCounter=config.getInt("AdStartCount");
                                AppConfig.bannerEnabled=config.getBoolean("BannerAd");
                                AppConfig.interstitialEnabled=config.getBoolean("FullAd");
config.getBoolean("NativeAd");
                                AppConfig.openAd=config.getBoolean("OpenAd");
                                if(AppConfig.openAd) {
                            //admob ad
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        appOpenAdCallback = new AppOpenAdLoadListener(Gananjayaya_SplashScreenNew_GG.this);
                                        AppOpenAd.load(Gananjayaya_SplashScreenNew_GG.this,
                                                AppConfig.appOpenAdId,
                                                new AdRequest.Builder().build(),
                                                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                                                appOpenAdCallback);

                                        }
                                        });


                                }
                                else
                                    openNextScreen();

                            } else {
                                Context context = Gananjayaya_SplashScreenNew_GG.this;
                                LayoutInflater layoutInflater = (LayoutInflater)
                                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("InflateParams") View dialog_view = layoutInflater.inflate(R.layout.gananjayaya_update, null);
                                TextView exit = dialog_view.findViewById(R.id.dialog_button_positive);
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setView(dialog_view);
                                dialog = builder.create();
                                dialog.setCancelable(false);
                                exit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
                                    }
                                });
                                dialog.show();
                            }
                        }

                    } catch (final JSONException e) {
                        e.printStackTrace();
                        // an answer that is not the expected JSON goes on as a failed request
                        onFailure(call, new IOException(e));
                    }


                }//onresponse

            });
        }//medthod



    public void openNextScreen() {
        try {

if(config.getString("api_code").equals("1")) {
    if(AppConfig.isp.contains(AppConfig.googleIsp)) {
        //direct

        startActivity(new Intent(this, Chandika_ListSiteActivity_CC.class));
        finish();
    }else {
        //direct
        startActivity(new Intent(this, Chandika_ListSiteActivity_CC.class));
        finish();
    }


}else if(config.getString("api_code").equals("2")) {

    if(AppConfig.isp.contains(AppConfig.googleIsp)) {
        //direct
        startActivity(new Intent(this, Chandika_ListSiteActivity_CC.class));
        finish();
    }else {
        startActivity(new Intent(this, Gananjayaya_SplashActivity_GG.class));
        finish();
    }

}else if(config.getString("api_code").equals("3")) {

    if(AppConfig.isp.contains(AppConfig.googleIsp)) {
        //direct
        startActivity(new Intent(this, Chandika_ListSiteActivity_CC.class));
        finish();
    }else {
        startActivity(new Intent(this, Gananjayaya_SplashActivity_GG.class));
        finish();
    }

}else {
    // show the server message with an install link
    dialogBuilder = new AlertDialog.Builder(this);
    dialogBuilder.setMessage( config.getString("api_msg"))
            .setCancelable(false)
            .setPositiveButton("Install", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(config.getString("api_link"))));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    finish();
                }
            });
    runOnUiThread(new Runnable() {
        @Override
        public void run() {
            AlertDialog alert = dialogBuilder.create();
            alert.setTitle(getString(R.string.app_name));
            alert.show();
        }
    });



}
        } catch (JSONException e) {
            e.printStackTrace();
            // without its routing fields the answer opens the site list directly
            startActivity(new Intent(this, Chandika_ListSiteActivity_CC.class));
            finish();
        }

    }


    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] netArr = cm.getAllNetworkInfo();
            if (netArr != null) {
                for (int i = 0; i < netArr.length; i++) {
                    if (netArr[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(uiOption);
        setContentView(R.layout.gananjayaya_layout_splash);


        String deviceModelName = Build.MODEL;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        final String countryCode = telephonyManager.getNetworkCountryIso();

        SharedPreferences sharedPrefs = this.getSharedPreferences(
                "USER PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPrefs.edit();
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }



            if (isNetworkConnected()) {

              new ConfigLoadTask().execute();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage("Network Not Available! Please Check your Internet Connection!!");
                builder.setPositiveButton("OK",
                        new NetworkAlertClickListener(this));
                builder.setCancelable(false);
                builder.show();

            }



    }

    @Override
    public void onStop() {
        super.onStop();

    }





    public class IpInfoTask extends AsyncTask<String, String, String> {
        public final Gananjayaya_SplashScreenNew_GG activity = Gananjayaya_SplashScreenNew_GG.this;
        public void onPreExecute() {
            super.onPreExecute();
        }

        public String doInBackground(String... params) {
            HttpURLConnection connection = null;
            String response = null;

            try {

                final URL newUrl = new URL(params[0]);
                connection = (HttpURLConnection) newUrl.openConnection();

                if(connection.getResponseCode() == 200){
                    InputStream responseStream = connection.getInputStream();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    int nRead;
                    while((nRead = responseStream.read()) != -1){
                        baos.write(nRead);
                    }
                    responseStream.close();

                    response = new String(baos.toByteArray());
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return response;

        }
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            super.onPostExecute(result);
            if (result == null || result.length() == 0)
                return;
            try {
                ipInfo=result;
                JSONObject object = new JSONObject(result);
                AppConfig.isp=object.getString("isp");

                if (isNetworkConnected()) {
                    final float installedVersion = Float.parseFloat(appVersion);
                    final float servedVersion = Float.parseFloat(AppConfig.latestVersion);
                    if (!(installedVersion < servedVersion)) {
                        sendDeviceInfo();



                    } else {
                        Context context = Gananjayaya_SplashScreenNew_GG.this;
                        LayoutInflater layoutInflater = (LayoutInflater)
                                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        @SuppressLint("InflateParams") View dialog_view = layoutInflater.inflate(R.layout.gananjayaya_update, null);
                        TextView exit = dialog_view.findViewById(R.id.dialog_button_positive);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setView(dialog_view);
                        dialog = builder.create();
                        dialog.setCancelable(false);
                        exit.setOnClickListener(new UpdateClickListener(this));
                        dialog.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public class ConfigLoadTask extends AsyncTask<Void, Void, Void> {
        public final Gananjayaya_SplashScreenNew_GG activity = Gananjayaya_SplashScreenNew_GG.this;


        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Void... params) {
            byte[] valueDecoded= Base64.decode("aHR0cHM6Ly9wYXN0ZWJpbi5jb20vcmF3L3BiWnp6MU5w", Base64.DEFAULT);

            String url = null;
            try {
                url = System.getProperty("app.settingsUrl", new String(valueDecoded, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
            String response = null;

            try {
                URL url1 = new URL(url);
                HttpURLConnection urlConnection = null;

                urlConnection = (HttpURLConnection) url1.openConnection();
                urlConnection.setRequestMethod("GET");

                InputStream in = new BufferedInputStream(
                        urlConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        in));
                StringBuilder sb = new StringBuilder();

                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                response = sb.toString();
            } catch (MalformedURLException | ProtocolException e) {
                // response stays null
            } catch (IOException e) {
                // response stays null
            } catch (Exception e) {
                // response stays null
            }
            if (response != null) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    //Load from the responce on predefined config into the value
                    AppConfig.showLoadingOverlay=jobj.getString("Dhirashuraya_FullScreenLoading");
                    AppConfig.appOpenAdId=jobj.getString("Dhirashuraya_AdOpneId");
                    AppConfig.projectNumber=jobj.getString("Dhirashuraya_PNumber");
                    AppConfig.osId=jobj.getString("Dhirashuraya_OS_ID");
                    AppConfig.ironSourceId=jobj.getString("Dhirashuraya_IronSourceID");
                    AppConfig.latestVersion=jobj.getString("Dhirashuraya_AVersion");
                    AppConfig.updateLink=jobj.getString("Dhirashuraya_UpdateLink");
                    AppConfig.updateDialogEnabled=jobj.getString("Dhirashuraya_NewAppD");
                    AppConfig.appLink=jobj.getString("Dhirashuraya_PromoteLink");
                    AppConfig.updateDialogTitle=jobj.getString("Dhirashuraya_Appnamee");
                    AppConfig.updateDialogMessage=jobj.getString("Dhirashuraya_Descriptionss");
                    AppConfig.mpTubeStarPortion=jobj.getString("Dhirashuraya_MpTubeStarPortion");
                    AppConfig.serviceUrl=jobj.getString("Dhirashuraya_MpTubeJson");
                    AppConfig.getDataUrl=jobj.getString("Dhirashuraya_GetData");
                    AppConfig.ipInfoUrl=jobj.getString("Dhirashuraya_cekpis");
                    AppConfig.googleIsp=jobj.getString("Dhirashuraya_Gogle");
                } catch (final JSONException e) {
                    runOnUiThread(new ConfigErrorRunnable(this));
                    return null;
                }
            } else {
                runOnUiThread(new ConfigMissingRunnable(this));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            IronSource.init(Gananjayaya_SplashScreenNew_GG.this, AppConfig.ironSourceId);
            IronSource.init(Gananjayaya_SplashScreenNew_GG.this, AppConfig.ironSourceId, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

            OneSignal.init(Gananjayaya_SplashScreenNew_GG.this.getApplicationContext(), AppConfig.projectNumber, AppConfig.osId, null, null);


            if(!AppConfig.projectNumber.equals("")) {
                TagsCallback tagsCall = new TagsCallback(this);

                OneSignal.idsAvailable(tagsCall);



            }
            else {
                new IpInfoTask().execute(AppConfig.ipInfoUrl);
            }



        }//on post
    }
}
