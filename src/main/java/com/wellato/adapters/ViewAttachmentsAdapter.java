/*
 * Feeds a list view with attachment rows, each showing a description and a thumbnail. The
 * constructor configures the shared ImageLoader singleton only if nothing has initialised it yet.
 * It also builds display options that show a loader drawable while loading, for an empty URI and
 * on failure, with memory and disk caching. getView reuses rows through an EmployeeHolder tag and
 * then chooses the image by extension. URLs ending in .pdf, in any case, get a fixed pdf icon, and
 * every other URL is loaded asynchronously by the image loader.
 */
package com.wellato.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellato.models.ViewAttachments;
import com.wellato.productionapp.R;
import com.wellato.utils.Constants;
import com.wellato.utils.EmployeeHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class ViewAttachmentsAdapter extends BaseAdapter {

	Context cxt;
	ArrayList<ViewAttachments> itemsList = new ArrayList<ViewAttachments>();
	ViewAttachments objBean = new ViewAttachments();

	DisplayImageOptions options;
	ImageLoader imageLoader = ImageLoader.getInstance();

	public ViewAttachmentsAdapter(Context context,
			ArrayList<ViewAttachments> items) {
		this.cxt = context;
		this.itemsList = items;
		// Guarded so the singleton is configured once and shared by every adapter that uses it.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		}

		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.big_loader)
				.showImageForEmptyUri(R.drawable.big_loader)
				.showImageOnFail(R.drawable.big_loader).cacheInMemory(true)
				.cacheOnDisc(true).build();
	}

	@Override
	public int getCount() {
		return itemsList.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		EmployeeHolder view = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(cxt).inflate(
					R.layout.view_attachment_row, parent, false);
			view = new EmployeeHolder();
			view.empName = (TextView) convertView.findViewById(R.id.text_Name);
			view.empImage = (ImageView) convertView.findViewById(R.id.image);

			convertView.setTag(view);
		} else {
			view = (EmployeeHolder) convertView.getTag();
		}
		ViewAttachments newsItem = itemsList.get(position);
		view.empName.setText(newsItem.getAttachmentDescription());
		// The placeholder goes in first so a recycled row does not keep showing the previous
		// item's image while the new one loads.
		view.empImage.setImageResource(R.drawable.big_loader);
		view.empImage.setTag(newsItem);
		// The extension test ignores case: "Plan.Pdf" upper-cases to "PLAN.PDF" and takes the pdf
		// branch, while "photo.jpg" is loaded from its URL.
		if (!newsItem.getAttachmentURL().toUpperCase().endsWith(".PDF")) {

			String filename = Constants.getLastBitFromUrl(newsItem
					.getAttachmentURL());
			String newUrl = "http://files.example/attachments/"
					+ filename;
			imageLoader.displayImage(newsItem.getAttachmentURL(), view.empImage,
					options);
			// isPDF is stored on the holder for each row, so code holding the row's tag can tell
			// which kind of attachment it shows.
			view.isPDF = false;
		} else {
			view.empImage.setImageResource(R.drawable.pdf);
			view.isPDF = true;
		}
		convertView.setPadding(10, 0, 0, 10);

		return convertView;
	}

}
