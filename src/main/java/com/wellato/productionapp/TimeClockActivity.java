/*
 * Toggles the foreman between clocked in and out on each button press and keeps three records in
 * step: the status on the shared IntentParcelable, the stored preference, and a new database row.
 * The status that decides the action is always read from the shared instance. Dealer and employee
 * IDs come from parcelObject, which may be a project copy. A clock-out row carries the ID and time
 * of the latest clock-in row, so the two can be paired.
 */
package com.wellato.productionapp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellato.models.ClockInStatus;
import com.wellato.models.IntentParcelable;
import com.wellato.productionapp.com.wellato.productionapp.manager.DatabaseHandler;
import com.wellato.utils.AppInsights;
import com.wellato.utils.ShardPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Shows the foreman's clock status and clocks him in or out. The shared IntentParcelable holds the
 * status the header clocks show (1 in, 0 out); each change is stored as a foreman row.
 */
public class TimeClockActivity extends BaseActivity {
	Context context;
	TextView clockStatus;
	Button clockButton;
	IntentParcelable parcelObject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.time_clock);
		// Kept for the click listener and setClock, which need a Context outside onCreate.
		context = this;
		// Dealer and employee come from the project handed in PROJECT, else the shared instance.
		parcelObject = IntentParcelable.getInstance();
		if (getIntent().hasExtra("PROJECT")) {
			parcelObject = (IntentParcelable) getIntent().getParcelableExtra("PROJECT");
		}
		clockStatus = (TextView) findViewById(R.id.clockStatus);
		clockButton = (Button) findViewById(R.id.clockButton);
		// Called before the listener is set, so the labels match the stored status as soon as the
		// screen shows.
		showStatus();
		clockButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String dealerId = String.valueOf(parcelObject.getDealerId());
				String employeeId = String.valueOf(parcelObject.getEmployeeId());
				// US-locale month/day/year with a 24-hour time; the same string is passed both as
				// the event time and as the row's last field.
				String now = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date());
				HashMap<String, String> attributes = new HashMap<String, String>();
				attributes.put("EmployeeId", employeeId);
				DatabaseHandler db = new DatabaseHandler(context);
				// Any status other than 1, including the initial value, counts as clocked out, so
				// the press clocks in.
				if (IntentParcelable.getInstance().getClockStatus() == 1) {
					// The clock-out row points at the last clock-in row.
					String clockInId = "", clockInTime = "";
					ArrayList<ClockInStatus> clockIns = db.getTime_Clock_In_Status();
					// With no clock-in rows, the clock-out row gets an empty ID and time instead
					// of failing on get.
					if (!clockIns.isEmpty()) {
						clockInId = clockIns.get(clockIns.size() - 1).getLocalUniqueId();
						clockInTime = clockIns.get(clockIns.size() - 1).getClockInDateTime();
					}
					// Each row gets a fresh random UUID as its local unique ID, which a later
					// clock-out row copies as clockInId.
					db.insertforman_clockout_me(dealerId, employeeId, clockInId, clockInTime, now,
							UUID.randomUUID().toString(), "0", now);
					setClock(0);
					AppInsights.dbgRecordBreadcrumb(AppInsights.CLOCK_OUT_FOREMAN, attributes);
				} else {
					db.insertforman_clocin_me(dealerId, employeeId, now, UUID.randomUUID().toString(), "1", now);
					setClock(1);
					AppInsights.dbgRecordBreadcrumb(AppInsights.CLOCK_IN_FOREMAN, attributes);
				}
				// Runs after setClock, so the labels reflect the new status.
				showStatus();
			}
		});
	}

	/**
	 * Writes the in-memory status and the preference together, so code reading either one sees the
	 * same value.
	 */
	private void setClock(int status) {
		IntentParcelable.getInstance().setClockStatus(status);
		new ShardPref().setClockIn(context, status);
	}

	private void showStatus() {
		if (IntentParcelable.getInstance().getClockStatus() == 1) {
			clockStatus.setText(R.string.clocked_in);
			clockButton.setText(R.string.clock_out);
		} else {
			clockStatus.setText(R.string.clocked_out);
			clockButton.setText(R.string.clock_in);
		}
	}
}
