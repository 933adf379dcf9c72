/*
 * Fills two text views from a project record: by default the shared IntentParcelable, replaced by
 * the parcelable copy when the launching intent carries PROJECT.
 */
package com.wellato.productionapp;

import android.os.Bundle;
import android.widget.TextView;

import com.wellato.models.IntentParcelable;

/**
 * Shows the customer name and address of the project handed in the PROJECT extra.
 */
public class MyScheduleActivity extends BaseActivity {
	TextView customerName, customerAddress;
	IntentParcelable parcelObject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_schedule);
		// Fetched first, so a screen opened without the extra still shows the shared customer
		// values.
		parcelObject = IntentParcelable.getInstance();
		if (getIntent().hasExtra("PROJECT")) {
			parcelObject = (IntentParcelable) getIntent().getParcelableExtra("PROJECT");
		}
		customerName = (TextView) findViewById(R.id.customerName);
		customerAddress = (TextView) findViewById(R.id.customerAddress);
		customerName.setText(parcelObject.getCustomerName());
		customerAddress.setText(parcelObject.getCustomerAddress());
	}
}
