/*
 * Drives Lockscreen and PinCode under Robolectric through the Intent that the receiver keeps. The
 * tests check the clock and date text, the chosen background, the shortcut launches, unlocking by
 * touch with vibration and sound, and the passcode keypad. Each test writes only the preference
 * keys it needs into the default shared preferences that the app reads. setUp restores the shared
 * static state before every test.
 */
package com.drasatro.best.slide.to.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import receiver.LockScreenReceiver;

@RunWith(RobolectricTestRunner.class)
public class LockscreenTest {
	Application app;
	SharedPreferences prefs;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// Every data source gets a 150 ms clip that prepares without delay, so the unlock sound
		// can be prepared and started; ShadowMediaPlayer refuses sources it has no info for.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
		// Unlocking sets this static to null, so each test restores it before lock() reads it.
		LockScreenReceiver.lockscreenIntent = new Intent(app, Lockscreen.class);
	}

	/** Starts the lock screen as LockScreenReceiver does. */
	static Lockscreen lock() {
		// The pulsing arrow restarts its animation forever; a paused choreographer lets setup() return.
		ShadowChoreographer.setPaused(true);
		// setup runs create, start, resume and visible, so the returned activity has already read
		// every preference written before the call.
		return Robolectric.buildActivity(Lockscreen.class, LockScreenReceiver.lockscreenIntent).setup().get();
	}

	static int background(Lockscreen lockscreen) {
		// Works only for a background created from a resource id; WallpaperTest checks a picked
		// photo by its bitmap's path instead.
		return shadowOf(lockscreen.findViewById(R.id.bgID).getBackground()).getCreatedFromResId();
	}

	/**
	 * Sends a tap at x 100, down then up with the same time stamp. The tests use y to choose the
	 * region: 10 is near the top, and windowheight - 1 is the last pixel row.
	 */
	static void touch(Lockscreen lockscreen, int y) {
		long now = SystemClock.uptimeMillis();
		lockscreen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
		lockscreen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, y, 0));
	}

	static String clock(Lockscreen lockscreen) {
		// a frame attaches the views, and the clock starts ticking
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return ((TextView) lockscreen.findViewById(R.id.digitalClock1)).getText().toString();
	}

	@Test
	public void showsTimeWithoutSecondsAndTodaysDate() {
		Lockscreen lockscreen = lock();
		String time = clock(lockscreen);
		// The 12-hour form has no seconds and ends in AM or PM, for example 9:05 AM.
		assertTrue(time, time.matches("\\d{1,2}:\\d\\d [AP]M"));
		// The date view must equal today's date, formatted with weekday, month, day and year in
		// the default locale.
		assertEquals(new SimpleDateFormat("EEE MMM dd yyyy", Locale.getDefault()).format(new Date()),
				((TextView) lockscreen.findViewById(R.id.abc)).getText().toString());

		// After the system setting switches to 24 hours, a newly started lock screen must show,
		// for example, 21:05 with no suffix.
		Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
		time = clock(lock());
		assertTrue(time, time.matches("\\d{1,2}:\\d\\d"));
	}

	@Test
	public void showsTheChosenWallpaper() {
		// Choice 1 is the bundled default picture bg.
		prefs.edit().putString("listwallpaper", "1").commit();
		assertEquals(R.drawable.bg, background(lock()));
		// a built-in picture that was never saved; a saved one and a photo are in WallpaperTest
		prefs.edit().putString("listwallpaper", "2").commit();
		assertEquals(R.drawable.bg, background(lock()));
	}

	@Test
	public void shortcutsShowWhenOnAndOpenTheirApps() {
		prefs.edit().putBoolean("activateCalendar", true).putBoolean("activateMessaging", true)
				.putBoolean("activatePhone", true).commit();
		Lockscreen lockscreen = lock();
		// Each shortcut must be visible while its preference is on, and clicking it must start an
		// activity.
		for (int id : new int[] { R.id.calendarId, R.id.MessageId, R.id.phoneId }) {
			assertEquals(View.VISIBLE, lockscreen.findViewById(id).getVisibility());
			lockscreen.findViewById(id).performClick();
		}
		// the latest start comes first
		assertEquals(Intent.ACTION_DIAL, shadowOf(app).getNextStartedActivity().getAction());
		// Messaging is started by MIME type, the calendar by its time content URI, and the phone
		// by the dial action.
		assertEquals("vnd.android-dir/mms-sms", shadowOf(app).getNextStartedActivity().getType());
		assertEquals("content://com.android.calendar/time", shadowOf(app).getNextStartedActivity().getDataString());
	}

	@Test
	public void touchInTheUpperPartUnlocksWithVibrationAndSound() {
		// Both switches are on, so unlocking must drive both the vibrator and the player.
		prefs.edit().putBoolean("activateVibration", true).putBoolean("activateSound", true).commit();
		Lockscreen lockscreen = lock();
		touch(lockscreen, 10);
		// idleFor runs any work posted within 600 ms. After that the activity must be finishing,
		// the intent must be cleared, the vibrator must have run for 100 ms and the player must
		// have started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

		assertTrue(lockscreen.isFinishing());
		assertNull(LockScreenReceiver.lockscreenIntent);
		assertEquals(100, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// The test reads lockscreen.player directly, so that field must stay reachable from this
		// package.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(lockscreen.player).getState());
	}

	@Test
	public void touchInTheLowestQuarterOnlyBounces() {
		Lockscreen lockscreen = lock();
		// windowheight - 1 lies in the lowest quarter; even after 2.5 s of looper time the
		// activity must not finish.
		touch(lockscreen, lockscreen.windowheight - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertFalse(lockscreen.isFinishing());
	}

	@Test
	public void homeStartsTheLockScreenAgain() {
		Lockscreen lockscreen = lock();
		// A Home key press must make Lockscreen start another copy of itself.
		lockscreen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
		assertEquals(Lockscreen.class.getName(),
				shadowOf(lockscreen).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * openPinCode sets this, so tests can check that the screen behind the keypad finishes only on
	 * a correct code.
	 */
	Lockscreen behindPinCode;

	PinCode openPinCode() {
		// With the passcode switch on, a tap in the upper part must start PinCode instead of
		// unlocking.
		prefs.edit().putBoolean("activatepasscodekey", true).commit();
		behindPinCode = lock();
		touch(behindPinCode, 10);
		Intent keypad = shadowOf(behindPinCode).getNextStartedActivity();
		assertEquals(PinCode.class.getName(), keypad.getComponent().getClassName());
		// The keypad is built from the same intent that Lockscreen sent, so any extras it carries
		// reach PinCode.
		PinCode pinCode = Robolectric.buildActivity(PinCode.class, keypad).setup().get();
		// the lock screen stays behind the keypad, so leaving the keypad does not unlock
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertFalse(behindPinCode.isFinishing());
		return pinCode;
	}

	static void press(PinCode pinCode, int... keys) {
		for (int key : keys) {
			pinCode.findViewById(key).performClick();
		}
	}

	@Test
	public void savedPasscodeUnlocks() {
		// A saved code is used for the check. Four matching digits must finish both the keypad and
		// the lock screen, and must clear the receiver's intent.
		prefs.edit().putString("changecode", "5670").commit();
		PinCode pinCode = openPinCode();
		press(pinCode, R.id.fiveId, R.id.sixId, R.id.sevenId, R.id.zeroId);
		assertTrue(pinCode.isFinishing());
		assertTrue(behindPinCode.isFinishing());
		assertNull(LockScreenReceiver.lockscreenIntent);
	}

	@Test
	public void wrongPasscodeClearsAndCancelGoesBack() {
		PinCode pinCode = openPinCode();
		press(pinCode, R.id.oneId, R.id.twoId);
		ImageView dot = pinCode.findViewById(R.id.valuetwo);
		// After two presses, the second dot shows circlepress.
		assertEquals(R.drawable.circlepress, shadowOf(dot.getDrawable()).getCreatedFromResId());
		// The fourth press completes the attempt 1235. It must be refused with a toast, every dot
		// must return to circle, and the keypad must stay open.
		press(pinCode, R.id.threeId, R.id.fiveId);

		assertEquals("Wrong pin!", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.circle, shadowOf(dot.getDrawable()).getCreatedFromResId());
		assertFalse(pinCode.isFinishing());

		// Cancel closes the keypad and starts a new Lockscreen, while the one behind stays
		// unfinished.
		press(pinCode, R.id.cancelid);
		assertTrue(pinCode.isFinishing());
		assertFalse(behindPinCode.isFinishing());
		assertEquals(Lockscreen.class.getName(),
				shadowOf(pinCode).getNextStartedActivity().getComponent().getClassName());
	}
}
