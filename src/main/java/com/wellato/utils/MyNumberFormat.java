/*
 * Turns numbers into progress labels instead of numerals and cannot parse. A non-negative double d
 * renders as "Overall Progress: " plus (int)(d*100) and "%", so 0.456 gives 45%. A long n renders
 * as "Video: " plus n*100, so 3 gives 300%. Negative values append nothing, and parse always
 * throws.
 */
package com.wellato.utils;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

public class MyNumberFormat extends NumberFormat {

	private static final long serialVersionUID = 1L;
	String val;

	@Override
	public StringBuffer format(double number, StringBuffer toAppendTo,
			FieldPosition pos) {
		if (number >= 0) {
			return toAppendTo.append("Overall Progress: "
					+ ((int) (number * 100)) + "%");
		} else
			return toAppendTo.append("");
	}

	public StringBuffer format(long number, StringBuffer toAppendTo,
			FieldPosition pos) {
		if (number >= 0)
			return toAppendTo.append("Video: " + ((int) (number * 100)) + "%");
		else
			return toAppendTo.append("");
	}

	public Number parse(String source, ParsePosition parsePosition) {
		throw new UnsupportedOperationException();
	}

}
