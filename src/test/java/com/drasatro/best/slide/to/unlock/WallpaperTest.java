/*
 * Walks the settings' wallpaper list into its two choosers and checks what a later lock screen
 * shows. Entry 1 opens GalleryViewWallpaper, where the clicked picture must match the preview and
 * then become the background. Entry 2 opens PhotoFilterActivity, where the picked photo's path is
 * saved and decoded. MediaStoreProvider answers the media authority so that the picker's content
 * URI resolves to PHOTO. The tests reuse helpers from UserSettingActivityTest and LockscreenTest,
 * so the setup those helpers assume applies here as well.
 */
package com.drasatro.best.slide.to.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	/**
	 * Never read from disk: the decoded bitmap only records this path, and the last assertion
	 * checks it.
	 */
	static final String PHOTO = "/sdcard/DCIM/photo.jpg";

	/** The phone's media store, as far as the picker's answer goes: the picked image's file path. */
	public static class MediaStoreProvider extends ContentProvider {
		public boolean onCreate() { return true; }
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Ignores the URI and the selection and returns one row holding PHOTO under whatever
			// column was asked for, which PhotoFilterActivity reads as DATA.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { PHOTO });
			return cursor;
		}
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/** Chooses an entry of the settings' wallpaper list and starts the screen that it opens. */
	static <T extends Activity> T choose(int index, Class<T> screen) {
		UserSettingActivity settings = UserSettingActivityTest.openSettings();
		UserSettingActivityTest.chooseWallpaper(settings, index);
		Intent started = shadowOf(settings).getNextStartedActivity();
		// Fails unless the chosen entry started the expected class; the screen is then built from
		// the same intent.
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	static String path() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("path", null);
	}

	@Test
	public void builtInPictureIsPreviewedSavedAndShown() {
		GalleryViewWallpaper wallpapers = choose(1, GalleryViewWallpaper.class);
		Gallery gallery = wallpapers.findViewById(R.id.gallery1);
		// Clicking position 2 must preview the picture that the adapter shows at 2, so the gallery
		// and the activity keep one order.
		gallery.performItemClick(null, 2, 2);
		ImageView shown = (ImageView) gallery.getAdapter().getView(2, null, gallery);
		ImageView preview = wallpapers.findViewById(R.id.imageView1);
		assertEquals(shadowOf(shown.getDrawable()).getCreatedFromResId(),
				shadowOf(preview.getDrawable()).getCreatedFromResId());

		// button1 saves and closes; a new lock screen must then show threebg, the picture at
		// position 2.
		wallpapers.findViewById(R.id.button1).performClick();
		assertTrue(wallpapers.isFinishing());
		assertEquals(R.drawable.threebg, LockscreenTest.background(LockscreenTest.lock()));
	}

	@Test
	public void pickedPhotoIsSavedAndShown() {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		PhotoFilterActivity photos = choose(2, PhotoFilterActivity.class);
		photos.findViewById(R.id.button_from_phone).performClick();
		// The picker is only recorded, so the test answers it itself with receiveResult.
		Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

		shadowOf(photos).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		assertNotNull(((ImageView) photos.findViewById(R.id.imageView)).getDrawable());
		photos.findViewById(R.id.setWallpaperId).performClick();
		assertTrue(photos.isFinishing());
		assertEquals(PHOTO, path());

		// A photo background is a BitmapDrawable, so it is checked by the path it was decoded from
		// rather than by a resource id.
		BitmapDrawable shown = (BitmapDrawable) LockscreenTest.lock().findViewById(R.id.bgID).getBackground();
		assertEquals(PHOTO, shadowOf(shown.getBitmap()).getCreatedFromPath());
	}

	@Test
	public void setWithNoPhotoKeepsTheDefaultPicture() {
		PhotoFilterActivity photos = choose(2, PhotoFilterActivity.class);
		// Pressing set before any pick must leave the lock screen on bg.
		photos.findViewById(R.id.setWallpaperId).performClick();
		assertEquals(R.drawable.bg, LockscreenTest.background(LockscreenTest.lock()));
	}
}
