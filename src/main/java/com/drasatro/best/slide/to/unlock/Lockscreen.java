/*
 * Runs the lock screen: a clock trimmed to hours and minutes, the date, a pulsing direction hint
 * and optional calendar, messaging and phone shortcuts, all chosen from default shared preferences
 * read once in onCreate. The background comes from the "listwallpaper" mode together with the
 * saved "position" or "path". Each touch is judged by where it went down: below three quarters of
 * the screen height the layout bounces, above it the layout slides away and the activity finishes.
 * With the passcode option on, a press opens PinCode instead. The "mics" preference "check" is set
 * true on creation and false in onStop.
 */
package com.drasatro.best.slide.to.unlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import receiver.LockScreenReceiver;

public class Lockscreen extends Activity implements View.OnClickListener {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lockscreen);
		
		DigitalClock dc = findViewById(R.id.digitalClock1);
		dc.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			// strip the seconds part from the clock text
			public void afterTextChanged(Editable s) {
				// the delete below calls this again; a 24-hour time is then at most five characters long
				if (s.length() <= 5) {
					return;
				}
				// For "12:34:56" the second colon is at index 5, so delete(5, 8) leaves "12:34".
				// For "1:23:45" it is at index 4, so delete(4, 7) leaves "1:23", and any text
				// after the seconds is kept.
				if (s.charAt(4) == ':') {
				    s.delete(4, 7);
				  } else if (s.charAt(5) == ':') {
				    s.delete(5, 8);
				  }
			}
		});
		directionImg = findViewById(R.id.anim);
		// anim grows the hint to 110% around its centre and anim2 shrinks it back. Each one's end
		// listener starts the other, so the pulse repeats for as long as the view is shown,
		// without any repeat count.
		anim = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,                 //These are x and y scaling multipliers
				Animation.RELATIVE_TO_SELF, 0.5f,    //These are x and y pivot points
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim2 = new ScaleAnimation(1.1f, 1f, 1.1f, 1f,                 //These are x and y scaling multipliers
				Animation.RELATIVE_TO_SELF, 0.5f,    //These are x and y pivot points
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(500);
		anim2.setDuration(500);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}
			@Override
			public void onAnimationRepeat(Animation arg0) {

			}
			@Override
			public void onAnimationEnd(Animation arg0) {
				directionImg.startAnimation(anim2);
			}
		});
		anim2.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}
			@Override
			public void onAnimationRepeat(Animation arg0) {

			}
			@Override
			public void onAnimationEnd(Animation arg0) {
				directionImg.startAnimation(anim);
			}
		});
		directionImg.startAnimation(anim);
		ads();
		clock = findViewById(R.id.digitalClock1);
		instance = this;
		SharedPreferences preferences = getSharedPreferences("mics",MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Marks the lock screen as created in the private "mics" file; onStop clears the same
		// flag.
		editor.putBoolean("check", true);
		editor.commit();
		// The height is read once at creation, so a 1920-pixel display gives threeQuarterHeight
		// 1440, the line that separates a bounce from an unlock in onTouchEvent.
		windowheight = getWindowManager().getDefaultDisplay().getHeight();
		threeQuarterHeight = windowheight *3/4;
		rlayout = findViewById(R.id.bgID);
		calendar = findViewById(R.id.calendarId);
		message = findViewById(R.id.MessageId);
		phone = findViewById(R.id.phoneId);
		date = findViewById(R.id.abc);
		// All ten fields refer to the same default preferences, so it makes no difference which
		// one reads a given key.
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs2 = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs3 = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs4 = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs5 = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs6 = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs7 = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs8 = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs9 = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs10 = PreferenceManager.getDefaultSharedPreferences(this);
		activateCalendar = sharedPrefs.getBoolean("activateCalendar", false);
		activateMessaging = sharedPrefs2.getBoolean("activateMessaging", false);
		activatePhone = sharedPrefs4.getBoolean("activatePhone", false);
		activateVibration = sharedPrefs3.getBoolean("activateVibration", false);
		// Empty-string defaults keep the equals checks below from meeting null when a key was
		// never saved.
		storeposition = sharedPrefs5.getString("position", "");
		wallpaperId = sharedPrefs6.getString("listwallpaper", "");
		wallpaper = sharedPrefs7.getString("gallery", "");
		activateSound = sharedPrefs8.getBoolean("activateSound", false);
		storePath = sharedPrefs9.getString("path", "");
		activatePasscode = sharedPrefs10.getBoolean("activatepasscodekey", false);
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		SimpleDateFormat sdf =
				new SimpleDateFormat("EEE MMM dd yyyy", Locale.getDefault());
		String sDate = sdf.format(cal.getTime());
		date.setText(sDate);
		// Each shortcut icon is shown and made clickable only when its preference is on; otherwise
		// it keeps the visibility given in the layout.
		if(activateCalendar) {
			calendar.setVisibility(View.VISIBLE);
			calendar.setOnClickListener(this);
		}
		// "1" selects the bundled default background and "2" the gallery picture whose 1-based
		// position was saved. A mode other than "1", "2" or "3", including the empty default,
		// leaves the layout's own background in place.
		if(wallpaperId .equals("1")) {
			rlayout.setBackgroundResource(R.drawable.bg);
		}
		else if(wallpaperId.equals("2")) {
			if(storeposition.equals("1")){
				rlayout.setBackgroundResource(R.drawable.onebg);
			}
			else if(storeposition.equals("2")) {
				rlayout.setBackgroundResource(R.drawable.twobg);
			}
			else if(storeposition.equals("3")) {
				rlayout.setBackgroundResource(R.drawable.threebg);
			}
			else if(storeposition.equals("4")) {
				rlayout.setBackgroundResource(R.drawable.fourbg);
			}
			else if(storeposition.equals("5")) {
				rlayout.setBackgroundResource(R.drawable.fivebg);
			}
			else {
				rlayout.setBackgroundResource(R.drawable.bg);
			}
		}
		// Mode "3" decodes the image file at the saved path; an empty path falls back to the
		// default background.
		if(wallpaperId.equals("3")) {
			if(storePath.length() > 0) {
				Bitmap bitmap = BitmapFactory.decodeFile(storePath);
				Drawable d = new BitmapDrawable(getResources(), bitmap);
				rlayout.setBackgroundDrawable(d);
			}
			else {
				rlayout.setBackgroundResource(R.drawable.bg);
			}
		}
		if(activateMessaging) {
			message.setVisibility(View.VISIBLE);
			message.setOnClickListener(this);
		}
		if(activatePhone) {
			phone.setVisibility(View.VISIBLE);
			phone.setOnClickListener(this);
		}
	}

	SharedPreferences sharedPrefs6,sharedPrefs7,sharedPrefs,sharedPrefs2,
	sharedPrefs3,sharedPrefs4,sharedPrefs5,sharedPrefs8,sharedPrefs9,sharedPrefs10;
	private ScaleAnimation anim,anim2;
	/**
	 * Shows the interstitial only if the last request has finished loading, so a tap soon after
	 * ads() may show nothing.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Each call replaces the interstitial field with a new ad and starts loading it, which is why
	 * every caller follows displayInterstitial with ads().
	 */
	public void ads() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitial.loadAd(interstitialRequest);
	}

	static String storePath,wallpaperId,storeposition;
	String wallpaper;
	ImageView directionImg;
	boolean activatePasscode;
	MediaPlayer player;
	/**
	 * Each call builds a new player for the unlock sound, and the player releases itself when
	 * playback completes. Nothing happens unless the sound option is on.
	 */
	public void sound() {
		if(activateSound) {
			player = MediaPlayer.create(this, R.raw.unlock);
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			player.start();
		}
	}
	private InterstitialAd interstitial;
	boolean activateSound;
	TextView date;
	ImageView calendar,message,phone;
	static boolean flag;
	DigitalClock clock;
	static RelativeLayout rlayout;
	static Lockscreen instance;
	private SimpleGestureFilter detector;
	boolean activateVibration;
	static int counter = 0;
	int windowheight,threeQuarterHeight;
	static boolean activateCalendar,activateMessaging,activatePhone;
	boolean checkup = false;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()) {
		case MotionEvent.ACTION_DOWN : 
			// Only the press position is kept, so the release case decides using where the finger
			// first touched, not where it lifted.
			y = (int) event.getY();
			// With the passcode on, every press opens PinCode, sliding in from the left.
			if(activatePasscode) {
				Intent intent = new Intent(this,PinCode.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
			break;
		case MotionEvent.ACTION_UP : 
			// with the passcode on, this screen stays until PinCode takes the right code and finishes it
			if(activatePasscode) {
				break;
			}
			// With threeQuarterHeight 1440, a press at y 1500 drops the layout in from 200 pixels
			// above and bounces it into place. A press at y 1000 unlocks. A press at exactly 1440
			// does neither.
			if(y > threeQuarterHeight ) {
				TranslateAnimation bounce = new TranslateAnimation(0, 0, -200,0);
				bounce.setStartOffset(100);
				bounce.setDuration(2000);
				bounce.setFillAfter(true);
				bounce.setInterpolator(new BounceInterpolator());
				rlayout.startAnimation(bounce);

			}
			else if(y < threeQuarterHeight) {
				// The layout slides 800 pixels up over 500 ms after a 100 ms offset, and fillAfter
				// holds it there until the delayed finish.
				TranslateAnimation slideAway = new TranslateAnimation(0, 0, 0, -800);
				slideAway.setStartOffset(100);
				slideAway.setDuration(500);
				slideAway.setFillAfter(true);
				rlayout.startAnimation(slideAway);
				// The 500 ms delay lets the slide play before the activity closes. The receiver's
				// stored intent is cleared first, and the vibration and sound follow the finish.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						LockScreenReceiver.lockscreenIntent = null;
						Lockscreen.this.finish();
						vibrate();
						sound();
					}
				}, 500L);
			}
			default : 
		}
		// Returning false reports the touch as unconsumed.
		return false;
	}

	int y;
	@Override
	public void onClick(View v) {
		// Each shortcut opens its app, buzzes, shows any loaded ad and requests another. If any
		// step throws, such as when no activity handles the intent, the exception is swallowed and
		// the remaining steps are skipped.
		switch(v.getId()) {
		case R.id.calendarId : 
			try {
				Intent i = new Intent(Intent.ACTION_VIEW);
				// Above Gingerbread the calendar time URI uses the com.android.calendar authority;
				// older releases use the bare calendar authority.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
					i.setData(Uri.parse("content://com.android.calendar/time"));
				} else {
					i.setData(Uri.parse("content://calendar/time"));
				}
				startActivity(i);
				vibrate();
				displayInterstitial();
				ads();
			} catch (Exception e) {
			}
			break;
		case R.id.MessageId : 
			try {
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.setType("vnd.android-dir/mms-sms");
				startActivity(sendIntent);
				vibrate();
				displayInterstitial();
				ads();
			} catch (Exception e) {
			}
			break;
		case R.id.phoneId : 
			try {
				// ACTION_DIAL with no number opens the dialer without placing a call.
				Intent dial  = new Intent(Intent.ACTION_DIAL, null);
				startActivity(dial);
				vibrate();
				displayInterstitial();
				ads();
			} catch(Exception e) {

			}
		}

	}

	public void vibrate() {
		if(activateVibration == true) {
			// A single 100 ms buzz.
			Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(100);
		}
	}
	// Home relaunches the lock screen; every other key is left unhandled
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_HOME) {
			Intent intent = new Intent(this,Lockscreen.class);
			startActivity(intent);
			finish();
			return true;
		}
		else {
			return false;
		}
	}
	/**
	 * Because super is never called, key events do not reach the default dispatch, and so do not
	 * reach onKeyDown from here. Home starts another Lockscreen without finishing this one, and
	 * every other key returns false.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
	    int keyCode = event.getKeyCode();
	    if(keyCode == KeyEvent.KEYCODE_HOME) {
			Intent intent = new Intent(this,Lockscreen.class);
			startActivity(intent);
			return true;
		}
	    return false;
	}
	protected void onPause() {
		super.onPause();
	}
	/**
	 * Clears the "check" flag that onCreate set, each time the screen leaves view and not only
	 * when it is destroyed.
	 */
	protected void onStop() {
		super.onStop();
		SharedPreferences preferences = getSharedPreferences("mics",MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("check", false);
		editor.commit();
	}

}
