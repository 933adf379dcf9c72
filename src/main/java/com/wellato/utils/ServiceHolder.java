/*
 * Plain holder of three public TextView references: date, mileage and notes.
 */
package com.wellato.utils;

import android.widget.TextView;

public class ServiceHolder {
		public TextView date, mileage, notes;
	}
