/*
 * Settings screen built from a preference XML that also starts or stops MyService from the
 * "activatekey" switch, sends wallpaper choices to other activities, checks the passcode length
 * and shows banner and interstitial ads. onCreate wires the listeners and must run first: it calls
 * ads() so interstitial exists before anything can reach displayInterstitial. The pair
 * displayInterstitial() then ads() shows any ad that is ready and then starts loading a fresh one
 * for the next time. The back key opens the exit dialog built in onCreate instead of leaving
 * directly.
 */
package com.drasatro.best.slide.to.unlock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class UserSettingActivity extends PreferenceActivity implements OnPreferenceChangeListener,OnPreferenceClickListener {
	private static  int RESULT_LOAD_IMAGE = 1;
	SharedPreferences pref;
	String value;
	Bitmap thumbnail=null;
	boolean val = false;
	TextView tv;
	AlertDialog.Builder altBx;
	AlertDialog alert;
	SharedPreferences sharedPrefs;
	boolean activateState;
	/** The ad unit ID for the banner ad. */
	  private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	  
	  /** The banner ad view. */
	  private AdView adView;
	  
	  private InterstitialAd interstitial;

	  
	/**
	 * Order matters here: ads() runs before any listener is registered, so interstitial is
	 * non-null whenever a click or the back key reaches displayInterstitial.
	 */
	@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        addPreferencesFromResource(R.xml.settings);
	       
	    	   setContentView(R.layout.adslayout);
	    	   ads();
	      
	    	   // Sets the flag "c" to true in the private "m" preferences each time the screen
	    	   // opens; commit() writes it synchronously.
	    	   SharedPreferences pref=getSharedPreferences("m",Context.MODE_PRIVATE);
	           SharedPreferences.Editor editor=pref.edit();
	           editor.putBoolean("c", true);
	           editor.commit();
	           
	           sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	   		   // A missing "activatekey" counts as on, so on first run the service is started.
	   		   activateState = sharedPrefs.getBoolean("activatekey",true);
	   		   		
	   		if(activateState==true)
	   		  {
	   			startService(new Intent(this, MyService.class));
	   		  }
	   		  
	   		  if(activateState==false)
	   		  {
	   			  Intent intent = new Intent(getApplicationContext(),MyService.class);
	   			  stopService(intent);
	   		  }
	   		  
				// Create the banner AdView, add it to the layout and load a request.
		           adView = new AdView(this);
			        adView.setAdSize(AdSize.BANNER);
			        adView.setAdUnitId(AD_UNIT_ID);
				    // adslayout must hold a RelativeLayout with id admob, or the lookup or addView
				    // fails here.
				    RelativeLayout layout=findViewById(R.id.admob);
					
					layout.addView(adView);
				    AdRequest adRequest = new AdRequest.Builder().build();
				    adView.loadAd(adRequest);
	        // The activity itself handles both the click (ad check) and the change (wallpaper
	        // routing) of the wallpaper list.
	        ListPreference lp=(ListPreference)findPreference("listwallpaper");
	        lp.setOnPreferenceClickListener(this);
	        lp.setOnPreferenceChangeListener(this);

	        Preference per =  findPreference("activateAds");
	      
	        // Opens the screen for the android.intent.action.Lockscreen action, then shows any
	        // ready interstitial and queues a new one; returning false lets the preference's
	        // default click handling still run.
	        per.setOnPreferenceClickListener(new OnPreferenceClickListener() {

	        	public boolean onPreferenceClick(Preference preference) {

	        		Intent i = new Intent("android.intent.action.Lockscreen");
		        	startActivity(i);
		        	displayInterstitial();
		  	       ads();
	        		return false;
	        	}
			});
	        
	        
	   	        
	        EditTextPreference edit=(EditTextPreference)findPreference("changecode");
	        
	         edit.getEditText().length();
	         edit.setOnPreferenceChangeListener(this);
			if(val)
			{
				Toast.makeText(this, "Can't change passcode. Please enter four digits. ", Toast.LENGTH_SHORT).show();
			}
	        
	        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	         PreferenceManager.getDefaultSharedPreferences(this);
	         // Built once here and shown only from the back key in dispatchKeyEvent, so alert must
	         // exist before any key event arrives.
	         AlertDialog.Builder builder = new AlertDialog.Builder(this);

	         builder.setTitle("Exit Settings");
	         builder.setMessage("if you like this Best Slide To Unlock, you must try our other apps too.");
	         builder.setPositiveButton("Yes", new OnClickListener() {
	      			public void onClick(DialogInterface dialog, int which) {
	      			
	      				dialog.dismiss();
	      				// finish() does not return early, so the interstitial call and the reload
	      				// after it still run.
	      				finish();
	      				displayInterstitial();
	      		  	    ads();
	      			}
	      		});

	      		builder.setNegativeButton("No", new OnClickListener() {
	      			public void onClick(DialogInterface dialog, int which) {
	      				displayInterstitial();
	      		  	    ads();
	      			}
	      		});
	      		 alert = builder.create();

	    }
	    /**
	     * Shows nothing when the current ad has not finished loading; callers then call ads(),
	     * which replaces it and starts a new load.
	     */
	    public void displayInterstitial() {
	        if (interstitial.isLoaded()) {
	          interstitial.show();
	        }
	      }
	    /**
	     * Each call replaces interstitial with a new ad object and starts loading it, which is why
	     * every show is followed by a call here to have the next ad ready.
	     */
	    public void ads()
	    {
	    	interstitial = new InterstitialAd(this);
		    interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		    AdRequest interstitialRequest = new AdRequest.Builder().build();
		    
		    interstitial.loadAd(interstitialRequest);
	    }
		/**
		 * Power, volume-down and home return false without reaching super, so the activity applies
		 * no default handling to them, while back is consumed below.
		 */
		@Override
	 	public boolean dispatchKeyEvent(KeyEvent event){
	      boolean result;
	      switch (event.getKeyCode()){
	      case KeyEvent.KEYCODE_POWER:
	      case KeyEvent.KEYCODE_VOLUME_DOWN:
	      case KeyEvent.KEYCODE_HOME:
	              result = false;
	              break;

	      case KeyEvent.KEYCODE_BACK:
	    	  // Back shows the exit dialog instead of closing and re-applies the current
	    	  // "activatekey" value to MyService, as onCreate does.
	    	  alert.show();
	    	  
		  		activateState = sharedPrefs.getBoolean("activatekey",true);
		    
		  		if(activateState==true)
		  		{
		  		 startService(new Intent(this, MyService.class));
		  		}
		    
		  		if(activateState==false)
		  		{
		  		Intent intent = new Intent(getApplicationContext(),MyService.class);
				stopService(intent);
		  		}
	      
	    	  // true marks back as handled, so the default finish does not happen.
	    	  result = true;
	              break;

	      default:
	              result = super.dispatchKeyEvent(event);
	      }
	      return result;
	  }
		@Override
		 public boolean onPreferenceChange(Preference preference, Object newValue){
			 boolean result;
	        result = true;
	        // The passcode shares this listener with the wallpaper list, so its values are told
	        // apart by the key, not by "1", "2" or "3".
	        if(preference.getKey().equals("changecode"))
	        {
	            try
	            {
	                // Only the length is checked: "123" gives 3 < 4, shows the toast and is
	                // refused, while "12345" passes.
	                if(newValue.toString().length() < 4)
	                {
	                  Toast.makeText(this, "Can't change passcode. Please enter four digits. ", Toast.LENGTH_SHORT).show();
	                  result = false;
	                }
	            }
	            catch(Exception e)
	            {
	                // A null newValue throws in toString() and is rejected here.
	                result = false;
	            }
	        }
	        else if(newValue.equals("2"))
	        {
	          // Choice "2" opens GalleryViewWallpaper, "3" opens PhotoFilterActivity and "1" opens
	          // nothing; each returns true, so the choice is stored.
	          Intent i = new Intent(this, GalleryViewWallpaper.class);
	          startActivity(i);
	        }
	        else if(newValue.equals("1"))
	        {
	        }
	        else if(newValue.equals("3"))
	        {
	          Intent i = new Intent(this, PhotoFilterActivity.class);
	          startActivity(i);
	        }
	        
	        
	    return result;
	      }
		@Override
	    public boolean onPreferenceClick( final Preference preference ) {
			// Runs when the list is tapped, before a new choice is saved, so it sees the previous
			// value; an unset key gives "" and matches nothing.
			value = sharedPrefs.getString("listwallpaper", "");
			if(value.equals("1"))
			{
				displayInterstitial();
		  	       ads();
			}
			
	    	 // false lets the list still open its choice dialog.
	    	 return false;
	    	
	    } 
		@Override
		protected void onStop() {
			super.onStop();
		}


		
}
