/*
 * Stores a boolean check flag and a clock-in integer in private SharedPreferences files. Each
 * value has a setter that writes with commit and a getter that reads it back.
 */
package com.wellato.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each value lives in its own preferences file, opened in private mode.
 */
public class ShardPref {

	public void setCheckValue(Context context, Boolean checkValue) {
		SharedPreferences spref = context.getSharedPreferences("CHECKVALUE", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = spref.edit();
		edit.putBoolean("CHECK", checkValue);
		// commit writes synchronously, so a get right after this set sees the new value.
		edit.commit();

	}

	public boolean getCheckValue(Context context) {
		SharedPreferences spref = context.getSharedPreferences("CHECKVALUE", Context.MODE_PRIVATE);
		boolean check = spref.getBoolean("CHECK", false);
		return check;

	}
	
	public void setClockIn(Context context, int checkValue) {
		SharedPreferences spref = context.getSharedPreferences("CLOCKINVALUE", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = spref.edit();
		edit.putInt("CLOCKINVALUE", checkValue);
		edit.commit();

	}

	public int getClockIn(Context context) {
		SharedPreferences spref = context.getSharedPreferences("CLOCKINVALUE", Context.MODE_PRIVATE);
		// Returns 0 when nothing has been stored yet; getCheckValue likewise returns false when
		// the key is absent.
		int check = spref.getInt("CLOCKINVALUE", 0);
		return check;

	}
}
