/*
 * Shows a non-cancelable dialog with no title: a ProgressBar above a white text label on a
 * transparent background. Both constructors run init to build the vertical layout, and
 * setLoadingText changes the label afterwards.
 */
package com.wellato.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ActivityIndicator extends Dialog {
    TextView tv;
    LinearLayout lay;
    String loadingText = "Loading...";

    public ActivityIndicator(Context context) {
        super(context);
        init(context);
    }

    public ActivityIndicator(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    private void init(Context context) {
        // Window features must be requested before any content is added, which is why this call
        // runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        lay = new LinearLayout(context);
        lay.setOrientation(LinearLayout.VERTICAL);
        lay.addView(new ProgressBar(context), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv = new TextView(context);
        // tv must exist before this call, because setLoadingText writes into it; the label starts
        // as "Loading...".
        setLoadingText(loadingText);
        tv.setTextColor(Color.WHITE);
        lay.setGravity(Gravity.CENTER);
        lay.addView(tv);
        addContentView(lay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Back and outside touches do not close the dialog, so the caller must dismiss it.
        this.setCancelable(false);
    }

    public void setLoadingText(String loadingText) {
        tv.setText(loadingText);

    }

}
