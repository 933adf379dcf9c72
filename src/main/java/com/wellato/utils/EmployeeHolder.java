package com.wellato.utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views and values for one employee entry: name and clock-status labels, images, a
 * layout, an id, and a PDF flag that starts false.
 */
public class EmployeeHolder {
    public TextView empName;
    public TextView clock_status;
    public ImageView empImage;
    public ImageView checkView;
    public int id;
    public LinearLayout Text_layout;
    public Boolean isPDF = false;
    public ImageView crew_remove;

}
