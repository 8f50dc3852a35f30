/*
 * Feeds the hosting GalleryViewWallpaper's image ids to a Gallery. The adapter keeps a reference
 * to that activity's array, so the count, the items and the views all read the same order. Each
 * row is a new 200 by 200 ImageView that stretches its picture with FIT_XY.
 */
package com.drasatro.best.slide.to.unlock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Shows GalleryViewWallpaper's pictures in its order, so a clicked position is the picture that
 * the activity previews and saves.
 */
public class GalleryImageAdapter extends BaseAdapter {
	private Context mContext;
	private Integer[] mImageIds;

	public GalleryImageAdapter(Context context) {
		mContext = context;
		// The cast means only a GalleryViewWallpaper can build this adapter; any other Context
		// throws ClassCastException here.
		mImageIds = ((GalleryViewWallpaper) context).mImageIds;
	}

	public int getCount() {
		return mImageIds.length;
	}

	public Object getItem(int position) {
		return mImageIds[position];
	}

	public long getItemId(int position) {
		// The position serves as the id because the array holds no other key.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so every call inflates nothing but builds a new view.
		ImageView imageView = new ImageView(mContext);
		imageView.setImageResource(mImageIds[position]);
		imageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}
}
