/*
 * Lets a drawable expose the Bitmap it draws through getBitmap.
 */
package com.wellato.utils.zoom.imagezoom.graphics;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
    Bitmap getBitmap();
}
