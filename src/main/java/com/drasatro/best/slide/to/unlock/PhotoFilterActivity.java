/*
 * Lets the user pick a phone photo as the lock screen background in two steps. The from-phone
 * button launches the system picker with request code RESULT_LOAD_IMAGE. onActivityResult resolves
 * the returned content URI to a file path through the media store and previews it. The set button
 * then writes picturePath to the default shared preferences and closes the activity. picturePath
 * is the only state the two steps share.
 */
package com.drasatro.best.slide.to.unlock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Asks the phone's picture picker for an image, shows it, and saves its file path under "path",
 * which Lockscreen decodes as its background.
 */
public class PhotoFilterActivity extends Activity {
	/**
	 * onActivityResult matches this code; results for any other request are ignored.
	 */
	private static int RESULT_LOAD_IMAGE = 1;
	ImageView imageView;
	/**
	 * Stays empty until a pick succeeds, and set saves whatever it holds at that moment.
	 */
	String picturePath = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		imageView = findViewById(R.id.imageView);

		Button fromPhone = findViewById(R.id.button_from_phone);
		fromPhone.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(i, RESULT_LOAD_IMAGE);
			}
		});

		Button setWallpaper = findViewById(R.id.setWallpaperId);
		setWallpaper.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(PhotoFilterActivity.this).edit();
				edit.putString("path", picturePath);
				// commit writes synchronously, so the new path is stored before a lock screen that
				// starts right after reads it.
				edit.commit();
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a null result leaves picturePath and the preview unchanged.
		if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && data != null) {
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
			cursor.moveToFirst();
			// The DATA column gives the image's file path, which decodeFile needs instead of the
			// content URI.
			picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
			cursor.close();
			imageView.setImageBitmap(BitmapFactory.decodeFile(picturePath));
		}
	}
}
