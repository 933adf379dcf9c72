/*
 * Shows the product videos stored in the local database as a horizontal strip that narrows as the
 * user types in the search box. Tapping a video opens VideoViewActivity with that video's file
 * name. The header icons open the home, time clock and schedule screens, and each one receives
 * parcelObject under the PROJECT extra. The clock icon is green when the clock status is 1 and red
 * otherwise; the colour is chosen in onCreate and again in each onResume.
 */
package com.wellato.productionapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.VideoView;

import com.wellato.adapters.VideosAdapter;
import com.wellato.models.IntentParcelable;
import com.wellato.models.Videos;
import com.wellato.utils.DBAdapter;
import com.wellato.utils.EmployeeImage;
import com.wellato.utils.HorizontalListView;
import com.wellato.xmlhandlers.VideosHandler;

public class ProductVideosActivity extends BaseActivity {

	Context context;
	ImageView logoImage, clockImage, calendarImage;
	ImageView employeeImage;

	HorizontalListView imageHorizontalView;
	VideosHandler videoHandler;
	VideosAdapter adapter;

	SearchView search;

	/**
	 * Replaced in onCreate by the shared instance, and then by the PROJECT extra when the intent
	 * carries one.
	 */
	IntentParcelable parcelObject = new IntentParcelable();
	Dialog dialog ;
	VideoView player;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_videos);
        context= this;
		search = (SearchView) findViewById(R.id.search_videos);

		employeeImage = (ImageView) findViewById(R.id.employeeImage);
		imageHorizontalView = (HorizontalListView) findViewById(R.id.imageHorizontalView);

		parcelObject = IntentParcelable.getInstance();
		// The employee photo task starts only when the extra is present, after the view's tag has
		// been set from the parcel.
		if (getIntent().hasExtra("PROJECT")) {
			parcelObject = (IntentParcelable) getIntent().getParcelableExtra("PROJECT");
			employeeImage.setTag(parcelObject.getEmployeeImage());
			EmployeeImage empImg = new EmployeeImage(employeeImage, ProductVideosActivity.this);
			empImg.execute();
		}
		//reads the product videos from the database
		DBAdapter db = new DBAdapter(context); // for executing the database
		// The Product videos are fetched between open and close, so the database stays open only
		// for this one query.
		db.open(); // open the database
		adapter = new VideosAdapter(context, db.getVideos("Product")); //adapter for getting the data of videos
		db.close(); //database close

		imageHorizontalView.setAdapter(adapter); //this method sets the data in horizontal grid
		logoImage = (ImageView)findViewById(R.id.logoImage);
		logoImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent homeIntent = new Intent(ProductVideosActivity.this,HomeActivity.class);// changes to home activity
				// CLEAR_TOP brings an existing home screen forward and removes the activities
				// stacked above it, instead of adding another copy.
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				homeIntent.putExtra("PROJECT", parcelObject);
				startActivity(homeIntent);
			}
		});
		clockImage = (ImageView)findViewById(R.id.clock);
		// Any status other than 1, including 0, shows the red clock.
		if(parcelObject.getClockStatus()==1)
		{
		clockImage.setImageResource(R.drawable.greenclock);  //clocked in shows the green clock
		}else {
			clockImage.setImageResource(R.drawable.redclock);} // otherwise the red clock
		clockImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent timeToClock = new Intent(ProductVideosActivity.this,TimeClockActivity.class);
				timeToClock.putExtra("PROJECT", parcelObject);
				startActivity(timeToClock);
			}
		});
		calendarImage = (ImageView)findViewById(R.id.calendar);
		calendarImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mySchedule = new Intent(ProductVideosActivity.this,MyScheduleActivity.class);
				mySchedule.putExtra("PROJECT", parcelObject);
				startActivity(mySchedule);
			}
		});

		search.setOnQueryTextListener(new SearchView.OnQueryTextListener() { // filters the videos by the search text
			// Both callbacks apply the same filter, so the results update on each keystroke.
			// Returning false keeps SearchView's default handling.
			@Override
			public boolean onQueryTextSubmit(String query) {
				adapter.getFilter().filter(query);
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText)
			{
				adapter.getFilter().filter(newText);
				return false;
			}
		});

		imageHorizontalView.setOnItemClickListener(new AdapterView.OnItemClickListener() { // on click listener of items in horizontal grid view

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Videos videosData = new Videos();
				View mView =  arg1.findViewById(R.id.image);
				// The Videos record comes from the tag on the item's image view, so the adapter
				// must have tagged that view for file_name to be read.
				videosData = (Videos) mView.getTag();

				Intent videoIntent = new Intent(ProductVideosActivity.this,VideoViewActivity.class);
				videoIntent.putExtra("VideoPath", videosData.file_name);
				startActivity(videoIntent);
			}
		});

    }

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		Log.d("On Back Pressed","Key Pressed");
		((Activity)context).finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) // the activity closes if key event is back pressed.
	{
		// Returns true for every key, so all key presses count as handled here. Only back has an
		// effect, and it closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			((Activity)context).finish();
			Log.d("Back Key Pressed","Key Pressed");
		}
		return true;
	}

	@Override
	protected void onResume(){
		super.onResume();
		// Checked again each time the screen returns to the foreground, so the icon follows
		// parcelObject's status as it stands at that moment.
		if(parcelObject.getClockStatus()==1)
		{
			clockImage.setImageResource(R.drawable.greenclock); //green color button
		}else {
			clockImage.setImageResource(R.drawable.redclock);}
	}
}
