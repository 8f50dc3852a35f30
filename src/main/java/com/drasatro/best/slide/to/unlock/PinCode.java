/*
 * Shows a PIN pad in front of the lock screen and unlocks when the entered digits match the stored
 * code. Each digit key shows a pressed image and schedules a runnable to restore it 100 ms later.
 * The key then appends its digit to value and calls pinCode(). pinCode() fills one indicator dot
 * per digit and compares value with passcode on the fourth digit. A match finishes both this
 * activity and the lock screen, while a mismatch or a cancel clears the dots and the entry.
 */
package com.drasatro.best.slide.to.unlock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import receiver.LockScreenReceiver;

public class PinCode extends Activity implements View.OnClickListener {
	ImageView valueone, valuetwo, valuethree;
	TextView cancel, tvValue;
	SharedPreferences sharedPrefs3;
	boolean activateVibration, activatePassCode;
	String passcode;
	SharedPreferences sharedPrefs;
	/**
	 * value holds the digits typed so far, in press order, and is emptied after a wrong fourth
	 * digit and on cancel.
	 */
	String value, checkcode,micSpeakText;
	String wallpaperId, pincode;
	/**
	 * Counts the digits since the last reset; pinCode() uses it to pick which dot to fill and when
	 * to compare, and cancel uses a zero count to leave the pad.
	 */
	int codelenght;
	String getValue;
	String  displayMessage;
	ImageView one, two, three, four, five, six, seven, eight, nine, zero,hash,star,call,microphone,clean;

	/**
	 * Created in onCreate on the UI thread, so the restore runnables below run there and may
	 * change views.
	 */
	Handler handel;

	/**
	 * Each of these restores a key's normal image after onClick swapped in its pressed one; runone
	 * also makes its key visible.
	 */
	final Runnable runone = new Runnable() {
		public void run() {
			one.setVisibility(View.VISIBLE);
			one.setImageResource(R.drawable.one);
		}
	};
	final Runnable runtwo = new Runnable() {
		public void run() {
			two.setImageResource(R.drawable.two);
		}
	};
	final Runnable runthree = new Runnable() {
		public void run() {
			three.setImageResource(R.drawable.three);
		}
	};
	final Runnable runfour = new Runnable() {
		public void run() {
			four.setImageResource(R.drawable.four);
		}
	};
	final Runnable runfive = new Runnable() {
		public void run() {
			five.setImageResource(R.drawable.five);
		}
	};
	final Runnable runsix = new Runnable() {
		public void run() {
			six.setImageResource(R.drawable.six);
		}
	};
	final Runnable runseven = new Runnable() {
		public void run() {
			seven.setImageResource(R.drawable.seven);
		}
	};
	final Runnable runeight = new Runnable() {
		public void run() {
			eight.setImageResource(R.drawable.eight);
		}
	};
	final Runnable runnine = new Runnable() {
		public void run() {
			nine.setImageResource(R.drawable.nine);
		}
	};

	final Runnable runzero = new Runnable() {
		public void run() {
			zero.setImageResource(R.drawable.zeero);
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.piccode);
		// The "checks" flag in the "mic" preferences is set true here and false again in onStop;
		// commit() writes it synchronously.
		SharedPreferences preferences=getSharedPreferences("mic", MODE_PRIVATE);
		SharedPreferences.Editor dditor=preferences.edit();
	    dditor.putBoolean("checks", true);
	    dditor.commit();
		value = "";
		checkcode = "";
		// checkcode is empty, so the count starts at 0.
		codelenght = checkcode.length();

		sharedPrefs3 = PreferenceManager.getDefaultSharedPreferences(PinCode.this);
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(PinCode.this);
		// The vibration setting is read once, so changing it takes effect only when the pad is
		// created again.
		activateVibration = sharedPrefs3.getBoolean("activateVibration", false);

		// With nothing stored the code is "1234", so pressing 1, 2, 3, 4 unlocks.
		passcode = sharedPrefs.getString("changecode", "1234");

		handel = new Handler();

		// number Code

		valueone = findViewById(R.id.valueone);
		valuetwo = findViewById(R.id.valuetwo);
		valuethree = findViewById(R.id.valuethree);
		
		cancel = findViewById(R.id.cancelid);

		// links passcode

		one = findViewById(R.id.oneId);
		two = findViewById(R.id.twoId);
		three = findViewById(R.id.threeId);
		four = findViewById(R.id.fourId);
		five = findViewById(R.id.fiveId);
		six = findViewById(R.id.sixId);
		seven = findViewById(R.id.sevenId);
		eight = findViewById(R.id.eightId);
		nine = findViewById(R.id.nineId);
		zero = findViewById(R.id.zeroId);

		// action for Digits

		cancel.setOnClickListener(this);
		one.setOnClickListener(this);
		two.setOnClickListener(this);
		three.setOnClickListener(this);
		four.setOnClickListener(this);
		five.setOnClickListener(this);
		six.setOnClickListener(this);
		seven.setOnClickListener(this);
		eight.setOnClickListener(this);
		nine.setOnClickListener(this);
		zero.setOnClickListener(this);
		
	}

	/**
	 * Method for Vibration
	 */
	public void vibrate() {
		// Without the setting this does nothing; with it, a 100 ms pulse.
		if (activateVibration) {
			Vibrator vibrate = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrate.vibrate(100);
		}
	}

	// checking entered code for unlocking
	public void pinCode() {

		// The digit is already appended when this runs, so presses one to three fill the matching
		// dot and the fourth reaches the comparison.
		codelenght++;

		if (codelenght == 1) {
			valueone.setImageResource(R.drawable.circlepress);

		} else if (codelenght == 2) {
			valuetwo.setImageResource(R.drawable.circlepress);
		} else if (codelenght == 3) {
			valuethree.setImageResource(R.drawable.circlepress);
		} else 
		 	if (value.equals(passcode)) {
			// Cleared only on a correct entry, before this activity and the lock screen behind it finish.
			LockScreenReceiver.lockscreenIntent = null;
			if (Lockscreen.instance != null) {
				Lockscreen.instance.finish();
			}
			finish();
			// finish() only schedules teardown, so this confirming vibration still runs.
			vibrate();
		} else {
			// A wrong code resets the count and value, so the next press starts a fresh four-digit
			// attempt.
			Toast.makeText(getBaseContext(), "Wrong pin!", Toast.LENGTH_SHORT).show();
			valueone.setImageResource(R.drawable.circle);
			valuetwo.setImageResource(R.drawable.circle);
			valuethree.setImageResource(R.drawable.circle);
			codelenght = 0;
			value = "";
		}

	}

	/**
	 * Each digit case sets the pressed image, schedules the restore, vibrates, appends and calls
	 * pinCode(); only the one key vibrates after pinCode() instead of before.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.oneId:
			one.setImageResource(R.drawable.onepress);
			handel.postDelayed(runone, 100);
			value += "1";
			pinCode();
			vibrate();

			break;
		case R.id.twoId:
			two.setImageResource(R.drawable.twopress);
			handel.postDelayed(runtwo, 100);
			
			vibrate();
			value += "2";
			pinCode();

			break;
		case R.id.threeId:
			three.setImageResource(R.drawable.threepress);
			handel.postDelayed(runthree, 100);
			vibrate();
			value += "3";
			pinCode();
			break;
		case R.id.fourId:
			four.setImageResource(R.drawable.fourpress);
			handel.postDelayed(runfour, 100);
		
			vibrate();
			value += "4";
			pinCode();
			break;
		case R.id.fiveId:
			five.setImageResource(R.drawable.fivepress);
			handel.postDelayed(runfive, 100);
			vibrate();
			value += "5";
			pinCode();
		
			break;
		case R.id.sixId:
			six.setImageResource(R.drawable.sixpress);
			handel.postDelayed(runsix, 100);
			vibrate();
			value += "6";
			pinCode();
			break;
		case R.id.sevenId:
			seven.setImageResource(R.drawable.sevenpress);
			handel.postDelayed(runseven, 100);
		
			vibrate();
			value += "7";
			pinCode();
			break;
		case R.id.eightId:
			eight.setImageResource(R.drawable.eightpress);
			handel.postDelayed(runeight, 100);
		
			vibrate();
			value += "8";
			pinCode();
			break;
		case R.id.nineId:
			nine.setImageResource(R.drawable.ninepress);
			handel.postDelayed(runnine, 100);
		
			vibrate();
			value += "9";
			pinCode();
			break;

		case R.id.zeroId:
			zero.setImageResource(R.drawable.zeropress);
			handel.postDelayed(runzero, 100);
			vibrate();
			value += "0";
			pinCode();
			break;
	
		case R.id.cancelid:
			// With nothing entered, cancel returns to the lock screen; otherwise it only clears
			// the partial entry, so backing out of a typed code takes two presses.
			if (codelenght <=0 ){
				Intent i=new Intent(PinCode.this, Lockscreen.class);
				// the lock screen is still behind this one: bring it back rather than open another
				i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(i);
				finish();
				// Called after finish() so that the exit slides to the right instead of using the
				// default animation.
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			}
			// Runs in both branches, so the dots and counter are reset even when leaving.
			valueone.setImageResource(R.drawable.circle);
			valuetwo.setImageResource(R.drawable.circle);
			valuethree.setImageResource(R.drawable.circle);
			codelenght = 0;
			value = "";
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Lowers the flag whenever the pad stops, whether after a correct code, a cancel or
		// leaving the screen.
		SharedPreferences preferences=getSharedPreferences("mic",MODE_PRIVATE);
		SharedPreferences.Editor editor=preferences.edit();
		editor.putBoolean("checks", false);
		editor.commit();
	}
}
