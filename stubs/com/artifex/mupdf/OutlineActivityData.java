/*
 * Stand-in for MuPDF's OutlineActivityData (not served here): holds the current outline data.
 */
package com.artifex.mupdf;

public class OutlineActivityData {
	private static OutlineActivityData singleton;

	public static void set(OutlineActivityData d) {
		singleton = d;
	}
}
