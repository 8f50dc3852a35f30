/*
 * Lets the user pick one of five bundled pictures from a horizontal gallery and preview it in an
 * image view. On the button press it saves the pick's 1-based position under the default
 * preferences key "position", closes, and shows an interstitial ad if one has loaded. The lock
 * screen reads that key to choose its background, so the order here has to match its "1" to "5"
 * mapping. An ad is requested in onCreate so that one may be loaded by the time the button is
 * pressed.
 */
package com.drasatro.best.slide.to.unlock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GalleryViewWallpaper extends Activity {

        ImageView selectedImage;
        private InterstitialAd interstitial;
        Button button;
        SharedPreferences preferences;
        /**
         * Static, so the pending choice belongs to the class rather than to one activity instance.
         */
        static String holdPosition;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galleryview);

        ads();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // the button keeps the saved picture until another one is tapped
        holdPosition = preferences.getString("position", null);
        button = findViewById(R.id.button1);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("position", holdPosition);
                // commit writes synchronously, so the choice is stored before the activity closes.
                edit.commit();
                finish();
                // displayInterstitial only shows an ad that has finished loading; ads() then
                // replaces the field with a new request for the next time.
                displayInterstitial();
                ads();

            }
        });

         
        Gallery gallery = findViewById(R.id.gallery1);
        selectedImage = findViewById(R.id.imageView1);
                 
        gallery.setSpacing(2);
        gallery.setAdapter(new GalleryImageAdapter(this));
         

        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            	// The tapped position indexes mImageIds directly, so position 0 previews onebg and
            	// is saved as "1".
            	selectedImage.setImageResource(mImageIds[position]);
            	// stored position is 1-based
            	holdPosition = String.valueOf((position +1) );
            }
        });
    }
     
    /**
     * Indices 0 to 4 here correspond to the stored values "1" to "5" in the lock screen's
     * background switch.
     */
    Integer[] mImageIds = {
        R.drawable.onebg,
        R.drawable.twobg,
        R.drawable.threebg,
        R.drawable.fourbg,
        R.drawable.fivebg
    };
     
    public void displayInterstitial() {
    	  if (interstitial.isLoaded()) {
    	    interstitial.show();
    	  }
    	}

    public void ads() {
    	interstitial = new InterstitialAd(this);
    	interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    	AdRequest interstitialRequest = new AdRequest.Builder().build();
    	interstitial.loadAd(interstitialRequest);
    }
}
