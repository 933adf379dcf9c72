package com.wellato.utils;

import android.widget.TextView;

/**
 * Holds five TextView references for date, GPS, mileage, employee and truck values.
 */
public class DOTHolder {
    public TextView date;
    public TextView gps;
    public TextView mileage;
    public TextView employee;
    public TextView truck;
}
