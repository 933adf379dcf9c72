package com.wellato.utils;

import android.os.Build;

/**
 * Reports whether the device runs API level 23 (Marshmallow) or newer.
 */
public class DeviceAPIUtils {
    public static boolean hasMarshmallow() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }
}
