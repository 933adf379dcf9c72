/*
 * Uploads a photo off the UI thread. The constructor stores the IDs, description and file path and
 * sets the progress text from a string resource. doInBackground passes them to
 * HttpConnection.sendPhoto and turns the reply into a Boolean. A reply other than "1" sets
 * authError, while JSON and I/O exceptions just yield false.
 */
package com.wellato.utils;

import android.content.Context;
import android.widget.Toast;

import com.wellato.productionapp.R;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONException;

/**
 * Background task that uploads one photo file with its description; the result is true when the
 * server accepted the upload.
 */
public final class SendPhoto extends Task {

	/**
	 * True only for a reply other than "1"; a thrown exception leaves it false, so callers can
	 * tell a rejected upload from a failed request.
	 */
	public boolean authError = false;
	Context context;
	int mDealerId, mCustomerId, mUserId, mSectionId;
	String mDesc;
	public long mTripID;
	String mFilePath;

	public SendPhoto(Context context, int dealerID, int customerID,
			int userID, String desc, int sectionID, String filePath) {

		this.mDealerId = dealerID;
		this.mCustomerId = customerID;
		this.mUserId = userID;
		this.mDesc = desc;
		this.mSectionId = sectionID;
		this.mFilePath = filePath;

		this.context = context;

		mProgressMessage = context.getResources()
				.getString(R.string.sending);

	}

	@Override
	protected Boolean doInBackground(Object... args) {
		Boolean result = false;

		try {

			// The server reply "1" means the photo was accepted
			HttpConnection hc = new HttpConnection();
			if (!hc.sendPhoto(mDealerId, mCustomerId, mUserId, mDesc,
					mSectionId, mFilePath).equals("1")) {
				authError = true;
				return result;
			}

		} catch (JSONException e) {
			return result;
		} catch (FileNotFoundException e) {
			return result;
		} catch (IOException e) {
			return result;
		}

		result = true;
		return result;
	}

	@Override
	protected void onProgressUpdate(String... values) {

		// Tests the stored mProgressMessage rather than values, so the toast shows only when that
		// field reads "success"; any other text goes to the tracker.
		if (mProgressMessage.equals("success")) {

			Toast.makeText(
					context,
					context.getResources().getString(
							R.string.photo_has_been_sent), 1000)
					.show();

		} else {

			if (mProgressTracker != null) {
				mProgressTracker.onProgress(mProgressMessage);
			}

		}

	}

}
