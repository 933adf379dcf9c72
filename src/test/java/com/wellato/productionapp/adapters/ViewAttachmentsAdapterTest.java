/*
 * Checks that the attachment list adapter shows the bundled PDF picture for a PDF URL and loads
 * the real picture for an image file URL. The test writes a 3 by 5 PNG into the app's files folder
 * and builds one row for each kind. It then asks the adapter for each row's view. The image row
 * fills in later, so the test keeps running the main looper until a bitmap of the PNG's width
 * appears.
 */
package com.wellato.productionapp.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wellato.adapters.ViewAttachmentsAdapter;
import com.wellato.models.ViewAttachments;
import com.wellato.productionapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ViewAttachmentsAdapterTest {

	/**
	 * Uses the URL as the description as well, so each row has some text without a second
	 * argument.
	 */
	static ViewAttachments attachment(String url) {
		ViewAttachments a = new ViewAttachments();
		a.setAttachmentURL(url);
		a.setAttachmentDescription(url);
		return a;
	}

	@Test
	public void pdfRowShowsPdfArtAndImageRowLoadsThroughImageLoader() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File png = new File(app.getFilesDir(), "roof.png");
		ImageIO.write(new BufferedImage(3, 5, BufferedImage.TYPE_INT_RGB), "png", png);
		ArrayList<ViewAttachments> items = new ArrayList<ViewAttachments>();
		// The extension is in upper case, so a pass shows that the adapter still treats this URL
		// as a PDF.
		items.add(attachment("file:///attachments/Invoice.PDF"));
		items.add(attachment("file://" + png.getAbsolutePath()));
		ViewAttachmentsAdapter adapter = new ViewAttachmentsAdapter(app, items);
		FrameLayout parent = new FrameLayout(app);

		ImageView pdf = (ImageView) adapter.getView(0, null, parent).findViewById(R.id.image);
		// getCreatedFromResId tells which resource the drawable came from, so this checks for the
		// PDF art itself and not just for some drawable.
		assertEquals(R.drawable.pdf, shadowOf(pdf.getDrawable()).getCreatedFromResId());

		ImageView image = (ImageView) adapter.getView(1, null, parent).findViewById(R.id.image);
		// Polls up to 3000 times with a 10 ms sleep, which bounds the wait at roughly 30 seconds.
		// Each pass runs the callbacks queued on the main looper, so the loaded bitmap can reach
		// the view. A width of 3 picks out the test PNG and rules out any placeholder image.
		for (int i = 0; i < 3000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Drawable shown = image.getDrawable();
			if (shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 3) {
				return;
			}
			Thread.sleep(10);
		}
		fail("the attachment image was not loaded");
	}
}
