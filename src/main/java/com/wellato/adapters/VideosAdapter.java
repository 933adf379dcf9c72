/*
 * Supplies rows for a list view of Videos, each row showing a video's title beside a fixed video
 * icon, and filters the rows by title text. The adapter keeps two list references: completeList,
 * which every filter pass searches, and listOfVideos, the subset currently shown. Both start as
 * the same list passed to the constructor. The filter builds a new list in performFiltering, which
 * Android's Filter runs on a worker thread. publishResults then swaps that list into listOfVideos
 * and calls notifyDataSetChanged, so getCount and getView read the new subset. Row views are
 * reused through an EmployeeHolder stored as each row's tag.
 */
package com.wellato.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellato.models.Videos;
import com.wellato.productionapp.R;
import com.wellato.utils.EmployeeHolder;

import java.util.ArrayList;

public class VideosAdapter extends BaseAdapter implements Filterable {

	Context cntx;
	/**
	 * Source for every filter pass; nothing in this class reassigns it after construction.
	 */
	ArrayList<Videos> completeList;
	/**
	 * Rows currently shown; publishResults replaces it, so getCount and getView always follow the
	 * latest filter result.
	 */
	ArrayList<Videos> listOfVideos;

	public VideosAdapter(Context context, ArrayList<Videos> items) {
		this.listOfVideos = items;
		this.completeList = items;
		this.cntx = context;
	}

	@Override
	public int getCount() {
		return listOfVideos.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflator = LayoutInflater.from(cntx);
		EmployeeHolder view = null;
		// With no recycled row, one is inflated and its child views are looked up once and cached
		// in the holder tag, so later calls skip findViewById.
		if (convertView == null) {
			view = new EmployeeHolder();
			convertView = inflator.inflate(R.layout.view_attachment_row, null);
			view.empName = (TextView) convertView
					.findViewById(R.id.text_Name);
			view.empImage = (ImageView) convertView.findViewById(R.id.image);

			convertView.setTag(view);
		} else {
			view = (EmployeeHolder) convertView.getTag();
		}
		// Tags the image with this row's Videos object, so code holding only the view can reach
		// the item.
		view.empImage.setTag(listOfVideos.get(position));
		
			view.empName.setText(listOfVideos.get(position).getTitle());
			view.empImage.setImageResource(R.drawable.video);

			convertView.setPadding(10, 0, 10, 0);

		return convertView;
	}

	public Filter getFilter() {
		Filter filter = new Filter() {

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				listOfVideos = (ArrayList<Videos>) results.values;
				notifyDataSetChanged();

			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				// Matching ignores case because both the constraint and each title are
				// lower-cased: "Pump" becomes "pump", and the title "Pump Install" becomes "pump
				// install", contains it and is kept.
				if (!constraint.toString().equals("")) {
					ArrayList<Videos> FilteredArrayNames = new ArrayList<Videos>();
					constraint = constraint.toString().toLowerCase();
					// Searches completeList, not listOfVideos, so widening a query after narrowing
					// it brings back items the narrower pass hid.
					for (Videos videos : completeList) {

						if (videos.getTitle().toLowerCase()
								.contains(constraint.toString())) {

							FilteredArrayNames.add(videos);
						}
					}
					results.count = FilteredArrayNames.size();
					results.values = FilteredArrayNames;
				} else {
					// An empty search shows every video again
					results.count = completeList.size();
					results.values = completeList;
				}
				Log.e("VALUES",
						listOfVideos.toString() + results.values.toString()
								+ constraint.toString());
				return results;
			}
		};

		return filter;
	}
}
