package com.wellato.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads, in the background, the photo whose URL is the image view's tag and sets it on the view.
 * A null or empty tag, or a photo that cannot be read, leaves the view as it is.
 */
@SuppressWarnings("deprecation")
public class EmployeeImage extends AsyncTask<Void, Void, Bitmap> {
	ImageView imageView;
	Context context;
	String url;

	public EmployeeImage(ImageView imageView, Context context) {
		this.imageView = imageView;
		this.context = context;
		this.url = (String) imageView.getTag();
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		if (url == null || url.equals("")) {
			return null;
		}
		try {
			InputStream in = new URL(url).openStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			System.out.println(e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
