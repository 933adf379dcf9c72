/*
 * Builds a table with one row for each entry of values, nine in all, and five cells per row that
 * each repeat the same entry. The header works as on the other screens: the logo returns home, the
 * clock icon opens the time clock and shows green or red by clock status, and the calendar opens
 * the schedule. Each of them passes parcelObject under PROJECT.
 */
package com.wellato.productionapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellato.models.IntentParcelable;
import com.wellato.utils.EmployeeImage;

public class RequestmaterialActivity extends BaseActivity {
	ImageView logoImage,clockImage,calendarImage,employeeImage;
	TableLayout tableLayout;
	Context context;


	/**
	 * Starts as the shared instance and is replaced by the PROJECT extra when one is present;
	 * onResume reads its clock status.
	 */
	IntentParcelable parcelObject;
	TableRow.LayoutParams param;
	String[] values = { "Android", "iPhone", "WindowsMobile",
            "Blackberry", "WebOS", "Ubuntu", "Windows7", "Max OS X", "Linux" };

	@Override
	protected void onCreate(Bundle savedInstanceState) { // activity creates a table and displays on screen
		super.onCreate(savedInstanceState);
		setContentView(R.layout.requestmaterialscreen);
		tableLayout = (TableLayout) findViewById(R.id.tableLayout);
		employeeImage = (ImageView)findViewById(R.id.employeeImage);
		parcelObject = IntentParcelable.getInstance();
		if(getIntent().hasExtra("PROJECT"))
		{
		parcelObject = (IntentParcelable) getIntent().getExtras().getParcelable("PROJECT"); // getting the intent values
		employeeImage.setTag(parcelObject.getEmployeeImage());
		}
		// The employee photo task starts whether or not the extra was present.
		EmployeeImage empImg = new EmployeeImage(employeeImage,this);
		empImg.execute();
		logoImage = (ImageView)findViewById(R.id.logoImage);
		logoImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent homeIntent = new Intent(RequestmaterialActivity.this,HomeActivity.class);
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				homeIntent.putExtra("PROJECT", parcelObject);					// clicking on logo takes to home activity
				startActivity(homeIntent);
			}
		});
		clockImage = (ImageView)findViewById(R.id.clock);
		// Only a status of exactly 1 shows green; every other value shows red.
		if(parcelObject.getClockStatus()==1)
		{
		clockImage.setImageResource(R.drawable.greenclock);
		}else {
			clockImage.setImageResource(R.drawable.redclock);}
		clockImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent timeToClock = new Intent(RequestmaterialActivity.this,TimeClockActivity.class);
				timeToClock.putExtra("PROJECT", parcelObject);
				startActivity(timeToClock);
			}
		});
		calendarImage = (ImageView)findViewById(R.id.calendar);
		calendarImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mySchedule = new Intent(RequestmaterialActivity.this,MyScheduleActivity.class);
				mySchedule.putExtra("PROJECT", parcelObject);
				startActivity(mySchedule);
			}
		});


		// Set Layout Params
		param = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
		// All cells share this one LayoutParams object, so each gets margins of 10 on the left and
		// right and 5 on the top and bottom. Any change to it would apply to every cell.
		param.setMargins(10, 5, 10, 5);
		// Create rows
		for(int i=0; i<values.length; i++) { // creating a row of five columns per value

			// Each row is attached to the table before its cells are added. With nine values this
			// gives nine rows and 45 text views.
			TableRow tr = new TableRow(this);
			tableLayout.addView(tr);


			TextView dateTextView = new TextView(this);
			dateTextView.setLayoutParams(param);
			dateTextView.setTextColor(Color.BLACK);
			// With i at 0, every cell of the first row reads Android, since all five cells take
			// values[i].
			dateTextView.setText(values[i]);
			tr.addView(dateTextView);

			TextView foremanTextView = new TextView(this);
			foremanTextView.setLayoutParams(param);
			foremanTextView.setTextColor(Color.BLACK);
			foremanTextView.setText(values[i]);
			tr.addView(foremanTextView);

			TextView notesTextView = new TextView(this);
			notesTextView.setLayoutParams(param);
			notesTextView.setTextColor(Color.BLACK);
			notesTextView.setText(values[i]);
			tr.addView(notesTextView);

			TextView locatorTextView = new TextView(this);
			locatorTextView.setLayoutParams(param);
			locatorTextView.setTextColor(Color.BLACK);
			locatorTextView.setText(values[i]);
			tr.addView(locatorTextView);

			TextView navigationTextView = new TextView(this);
			navigationTextView.setLayoutParams(param);
			navigationTextView.setTextColor(Color.BLACK);
			navigationTextView.setText(values[i]);
			tr.addView(navigationTextView);
		}

    }


	@Override
	protected void onResume(){ // for changing the color of clock according to the clock status
		super.onResume();
		// Repeated here so the colour is chosen again each time the screen comes back into view.
		if(parcelObject.getClockStatus()==1)
		{
			clockImage.setImageResource(R.drawable.greenclock);
		}else {
			clockImage.setImageResource(R.drawable.redclock);}
	}

}
