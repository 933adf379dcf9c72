package com.wellato.productionapp;

import android.app.Activity;

/**
 * The activity every screen of the app extends.
 */
public class BaseActivity extends Activity {
}
