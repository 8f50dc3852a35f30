/*
 * Drives UserSettingActivity as a user would, through its preference list and its dialogs, and
 * checks what it starts. It must start MyService on launch and show a stop-and-exit dialog on
 * back. It must validate the passcode and open a preview. Screen off and boot must each start the
 * lock screen. setUp clears the receiver's static intent so that a value left by another test
 * class does not carry over.
 */
package com.drasatro.best.slide.to.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.DialogPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import receiver.LockScreenReceiver;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {
	Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		LockScreenReceiver.lockscreenIntent = null;
	}

	/** Opens the settings as the launcher does. */
	static UserSettingActivity openSettings() {
		Application app = RuntimeEnvironment.getApplication();
		// Built from the launcher's intent, so the activity sees the launcher's action and
		// category.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(UserSettingActivity.class, launch).setup().get();
	}

	/** Clicks a preference in the settings' list, as a finger on its row does. */
	static void click(PreferenceActivity settings, String key) {
		// The root adapter lists every row on the screen, so the preference's row index is found
		// by identity.
		ListAdapter adapter = settings.getPreferenceScreen().getRootAdapter();
		Preference preference = settings.findPreference(key);
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i) == preference) {
				// performItemClick reaches the preference's own click handling, the same path a
				// real tap takes.
				settings.getListView().performItemClick(null, i, i);
			}
		}
		// Idling lets posted dialogs and activity starts settle before the caller inspects them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks an entry of the wallpaper list's dialog. */
	static void chooseWallpaper(PreferenceActivity settings, int index) {
		click(settings, "listwallpaper");
		// The list preference's dialog is an AlertDialog whose list rows are the entries;
		// WallpaperTest picks indices 1 and 2.
		AlertDialog dialog = (AlertDialog) ((DialogPreference) settings.findPreference("listwallpaper")).getDialog();
		dialog.getListView().performItemClick(null, index, index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherOpensSettingsAndStartsTheService() {
		UserSettingActivity settings = openSettings();
		assertTrue(settings.findPreference("activatekey") != null);
		// Opening the settings must start MyService, which holds the screen receiver.
		assertEquals(MyService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void turnedOffBackStopsTheServiceAndYesLeaves() {
		UserSettingActivity settings = openSettings();
		// One click turns activatekey off, so the test expects it to start out on.
		click(settings, "activatekey");
		settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		// Back with the switch off must stop MyService and ask through an Exit Settings dialog
		// whose positive button finishes the activity.
		assertEquals(MyService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Settings", shadowOf(exit).getTitle().toString());
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(settings.isFinishing());
	}

	static void enterPasscode(UserSettingActivity settings, String code) {
		click(settings, "changecode");
		EditTextPreference edit = (EditTextPreference) settings.findPreference("changecode");
		// The text goes into the preference's EditText, and the positive button submits it, just
		// as typing and tapping OK would.
		edit.getEditText().setText(code);
		((AlertDialog) edit.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void shortPasscodeIsRefusedAndFourDigitsAreTaken() {
		UserSettingActivity settings = openSettings();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// Cleared so the null check below sees only activities started by entering the passcode.
		shadowOf(app).clearNextStartedActivities();

		// "2" is also a wallpaper choice: as a passcode it is refused and opens nothing.
		enterPasscode(settings, "2");
		assertEquals("Can't change passcode. Please enter four digits. ", ShadowToast.getTextOfLatestToast());
		// The refused code leaves the stored value at 1234.
		assertEquals("1234", prefs.getString("changecode", null));
		assertNull(shadowOf(app).getNextStartedActivity());

		enterPasscode(settings, "4321");
		// Four digits are accepted and stored as typed.
		assertEquals("4321", prefs.getString("changecode", null));
	}

	@Test
	public void previewOpensTheLockScreen() {
		UserSettingActivity settings = openSettings();
		click(settings, "activateAds");
		Intent preview = shadowOf(settings).getNextStartedActivity();
		// The test resolves the intent, so the preview may name Lockscreen by action or by class.
		assertEquals(Lockscreen.class.getName(),
				app.getPackageManager().resolveActivity(preview, 0).activityInfo.name);
	}

	@Test
	public void screenOffWhileTheServiceRunsStartsTheLockScreen() {
		// setupService runs onCreate, which registers the receiver; without it, screen off reaches
		// no receiver.
		Robolectric.setupService(MyService.class);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Lockscreen.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bootStartsTheLockScreen() {
		// No service runs here, so only a receiver declared in the manifest can answer the boot
		// broadcast.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Lockscreen.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
