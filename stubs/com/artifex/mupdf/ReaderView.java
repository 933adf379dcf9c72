/*
 * Stand-in for MuPDF's ReaderView (not served here): shows the adapter's first page; no paging or
 * zooming.
 */
package com.artifex.mupdf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class ReaderView extends FrameLayout {
	public ReaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(Adapter adapter) {
		removeAllViews();
		if (adapter.getCount() > 0) {
			addView(adapter.getView(0, null, this));
		}
	}
}
