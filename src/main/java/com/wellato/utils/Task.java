package com.wellato.utils;

import android.os.AsyncTask;

/**
 * Background task with a progress message; when it finishes it keeps its result and tells the
 * progress tracker and the complete listener, when set.
 */
public abstract class Task extends AsyncTask<Object, String, Boolean> {

	protected String mProgressMessage;
	protected IProgressTracker mProgressTracker;
	protected OnTaskCompleteListener mOnTaskCompleteListener;
	protected Boolean mResult;

	@Override
	protected void onPostExecute(Boolean result) {
		mResult = result;
		if (mProgressTracker != null) {
			mProgressTracker.onComplete();
		}
		if (mOnTaskCompleteListener != null) {
			mOnTaskCompleteListener.onTaskComplete(this);
		}
	}

}
