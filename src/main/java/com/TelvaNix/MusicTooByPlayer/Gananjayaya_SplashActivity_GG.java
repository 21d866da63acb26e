/*
 * Splash screen that fetches a JSON configuration on a background AsyncTask and then decides where
 * to go next. The task's background step fills the activity's public string fields and the
 * configLoaded flag, and onPostExecute reads them on the UI thread. It then writes the settings to
 * SharedPreferences and either opens the main screen or shows a remote image with or without a
 * close button. Tapping that image opens the store listing for marketPackage, and openMainScreen
 * always clears the main activity's static cache before starting it and finishing the splash.
 */
package com.TelvaNix.MusicTooByPlayer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.TelvaNix.MusicTooByPlayer.Gananjayaya_Pacpages_GG.Gananjayaya_PostGet_GG.Gananjayaya_Get_GG;
import com.bumptech.glide.Glide;

import app.main.core.config.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public class Gananjayaya_SplashActivity_GG extends Activity {
	/**
	 * Each parsed entry overwrites these values. If the "app" array is empty, marketPackage stays
	 * empty, and the fallback branch then writes its own fixed values, so these defaults never
	 * reach the preferences.
	 */
	public String adsEnabled="no", convert="gogogo", updateMyApp="no",download="yes", searchSite="1", downloadSiteMusic="1", downloadUsaMusic="yes",downloadUsaVideo="yes",playerSite="1",playerLocal="no",downloadSiteVideo="1",imageSrc="";
	public String direct="no", firstAds="no",downloadVideo="yes",searchSiteValue="var ytInitialData =";
	public ImageView updateImage;
	public ImageButton closeButton;
	public ImageView textViewLoading;
	
	/**
	 * Starts true and becomes false only when the response is null or parsing throws.
	 */
	public boolean configLoaded = true;
	public String update="no";
	public String marketPackage="";
	/**
	 * Compared against the installed versionCode to decide whether the update image is shown.
	 */
	public int latestVersion = 0;
	
	 public SharedPreferences preferences;
	
	 public ProgressBar progressBar;
	/**
	 * Finishing right after starting the main activity keeps the splash out of the back stack.
	 */
	public void openMainScreen() {
		try{ Gananjayaya_MainActivity_GG.cachedData=null; }catch (Exception e){ }
		startActivity(new Intent(getApplicationContext(), Gananjayaya_MainActivity_GG.class)); finish(); }
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gananjayaya_layout_splash);
		preferences = getSharedPreferences("Mysharedprefences", MODE_PRIVATE);	
		updateImage = (ImageView) findViewById(R.id.imageViewDownload);
		closeButton=(ImageButton) findViewById(R.id.imageButtonClose);
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rltmyAd);
       
        textViewLoading = (ImageView) findViewById(R.id.textViewLoading);
        
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        
		closeButton.setOnClickListener(new View.OnClickListener() 
		{	
	          @Override
	          public void onClick(View v) 
	            {
	        	  openMainScreen();
	        
	            }
	        });
		
	
		
		updateImage.setOnClickListener(new View.OnClickListener() 
		{	
	          @Override
	          public void onClick(View v) 
	            {
	        	  // With no package name the tap does nothing.
	        	  if(marketPackage.equals(""))
	        	  {
	        		  
	        	  }
	        	  else
	        	  {
	        		  
	        		  // When update is "yes" the main screen is not opened, so the store listing
	        		  // is the only place left to go; otherwise the main screen starts first and
	        		  // the store listing opens on top of it.
	        		  if(update.equals("yes"))
	        		  {
	        			  
	        		  }
	        		  else
	        		  {
	        			  openMainScreen();
	        		  }
	        		  // The exception means no installed app handles the market URI; it is ignored
	        		  // and nothing opens.
	        		  try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + marketPackage)));
						} catch (android.content.ActivityNotFoundException e) {
							
						}
	        		  
	        	  }
	        	  
	        	  
	            }
	        });
		  
		// The task starts at once, so the close button and image only matter after onPostExecute
		// makes them visible.
		new FetchConfigTask().execute();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	// Loads the app settings from the server and decides where the splash screen goes next.
	public class FetchConfigTask extends AsyncTask<Void, String, Void> {

		@Override
		public void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		public Void doInBackground(Void... params) {
			String userdata;
			try {
				Gananjayaya_Get_GG httpGet = new Gananjayaya_Get_GG();

				userdata = httpGet.getService(AppConfig.serviceUrl);


				if (userdata != null) {
				  
					JSONObject settings = new JSONObject(userdata);
					JSONArray apps = settings.getJSONArray("app");
					// Every entry overwrites the same fields, so the last entry wins. A missing
					// key throws, which sets configLoaded to false and leaves the fields partly
					// overwritten.
					for (int i = 0; i < apps.length(); i++) {
						
						JSONObject appInfo = apps.getJSONObject(i);
						marketPackage = appInfo.getString("pacpagename");
						update = appInfo.getString("update");
						direct = appInfo.getString("direct");
						adsEnabled = appInfo.getString("ads");
						searchSite = appInfo.getString("searchsite");
						downloadSiteMusic = appInfo.getString("dwnsitemsc");
						downloadSiteVideo = appInfo.getString("dwnsitevid");
						imageSrc = appInfo.getString("src");
						firstAds = appInfo.getString("firstads");
						download = appInfo.getString("dwn");
						downloadVideo = appInfo.getString("dwnvideo");
						downloadUsaMusic = appInfo.getString("dwnusamsc");
						downloadUsaVideo = appInfo.getString("dwnusavid");
						playerSite = appInfo.getString("playersite");
						playerLocal = appInfo.getString("playerlocal");
						updateMyApp = appInfo.getString("updatemyapp");
						// Read as an int and compared with versionCode below; a non-numeric value
						// throws and fails the whole load.
						latestVersion = appInfo.getInt("version");
						searchSiteValue = appInfo.getString("searchsitevalue");
						convert = appInfo.getString("convert");
					}

				} else {
					// A null response is treated like a failed parse: the main screen opens and no
					// preferences are written.
					configLoaded = false;
				}
			} catch (Exception e) {
				configLoaded = false;
			}
		
			
			
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			// A splash that was closed, left or recreated meanwhile starts nothing.
			if (isFinishing() || isDestroyed()) {
				return;
			}
			
			if (configLoaded == false) {
				openMainScreen();
			} else {

				// An empty value in any of these five keys falls back to fixed settings. An empty
				// image URL alone is enough to trigger it, even when the other values are valid.
				if (marketPackage.equals("") || imageSrc.equals("") || searchSite.equals("") || update.equals("") || direct.equals("")) {
					SharedPreferences.Editor sedit = preferences.edit();
					sedit.putString("searchsite", "1");
					sedit.putString("dwnsitemsc", "1");
					sedit.putString("dwnsitevid", "1");
					sedit.putString("firstads", "no");
					sedit.putString("dwn", "yes");
					sedit.putString("dwnvideo", "yes");
					sedit.putString("dwnusamsc", "yes");
					sedit.putString("dwnusavid", "yes");
					sedit.putString("playersite", "1");
					sedit.putString("playerlocal", "no");
					sedit.putString("searchsitevalue", "var ytInitialData =");
					sedit.putString("convert", "gogogo");
					sedit.apply();
					openMainScreen();
				} else {

					// Only these twelve keys are saved; marketPackage, update, direct, ads, src,
					// updatemyapp and version only steer this screen. apply writes asynchronously,
					// so the main screen may start before the write reaches disk.
					SharedPreferences.Editor sedit = preferences.edit();
					sedit.putString("searchsite", searchSite);
					sedit.putString("dwnsitemsc", downloadSiteMusic);
					sedit.putString("dwnsitevid", downloadSiteVideo);
					sedit.putString("firstads", firstAds);
					sedit.putString("dwn", download);
					sedit.putString("dwnvideo", downloadVideo);
					sedit.putString("dwnusamsc", downloadUsaMusic);
					sedit.putString("dwnusavid", downloadUsaVideo);
					sedit.putString("playersite", playerSite);
					sedit.putString("playerlocal", playerLocal);
					sedit.putString("searchsitevalue", searchSiteValue);
					sedit.putString("convert", convert);
					sedit.apply();

					// Starts the main screen and then the store listing on top of it, without
					// showing the image.
					if (direct.equals("yes")) {
						openMainScreen();
						try
						{
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + marketPackage)));
						}catch(android.content.ActivityNotFoundException e){
							
						}
					} else {
						
						 
						// Kept if the package lookup fails, in which case the update image appears
						// only when latestVersion exceeds 1000.
						int Appversion=1000;
						try{ 
							Appversion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode; 
					        } 
					        catch(PackageManager.NameNotFoundException e) { 
					           
					        } 

						
						// With an installed versionCode of 5 and latestVersion 7 this shows the
						// update image; with 7 and 7 it falls through to the update flag.
						if(updateMyApp.equals("yes") && Appversion < latestVersion)
						{
							
							// No close button is shown, so tapping the image is the only way to
							// leave. Whether the main screen also opens then depends on update
							// being "yes".
							closeButton.setVisibility(View.INVISIBLE);
							updateImage.setVisibility(View.VISIBLE);
							textViewLoading.setVisibility(View.INVISIBLE);
							progressBar.setVisibility(View.INVISIBLE);
							
							Glide.with(getApplicationContext()).load(imageSrc).into(updateImage);
						}
						else if (update.equals("yes")) {

							closeButton.setVisibility(View.INVISIBLE);
							updateImage.setVisibility(View.VISIBLE);
							 textViewLoading.setVisibility(View.INVISIBLE);
							 progressBar.setVisibility(View.INVISIBLE);
							
				           	Glide.with(getApplicationContext()).load(imageSrc).into(updateImage);
				         

							
						} else {
							// Shows the image with a close button, which opens the main screen.
							if (adsEnabled.equals("yes")) {

								closeButton.setVisibility(View.VISIBLE);
								updateImage.setVisibility(View.VISIBLE);
								 textViewLoading.setVisibility(View.INVISIBLE);
								 progressBar.setVisibility(View.INVISIBLE);
								
					           	Glide.with(getApplicationContext()).load(imageSrc).into(updateImage);
					         
							
								
								
							} else {
								// Nothing to show, so the splash goes straight to the main screen.
								openMainScreen();
							}

						}

					}

				}

			}

		}

	}


}
