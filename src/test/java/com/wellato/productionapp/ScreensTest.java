/*
 * Drives the app from the launcher screen through each feature: product video listing, search and
 * playback, the material table, the invoice reader, the header icons and the time clock. Each test
 * starts Home fresh after resetting the shared IntentParcelable to clocked out with a known
 * customer. Screens are reached by clicking a view and starting the recorded next intent with
 * AppStartTest.start, so each hop uses the intent the click produced. Background work is awaited
 * by idling the main looper in a polling loop.
 */
package com.wellato.productionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import com.artifex.mupdf.ReaderView;
import com.newrelic.agent.android.NewRelic;
import com.wellato.adapters.VideosAdapter;
import com.wellato.models.IntentParcelable;
import com.wellato.models.Videos;
import com.wellato.productionapp.com.wellato.productionapp.manager.DatabaseHandler;
import com.wellato.utils.AppInsights;
import com.wellato.utils.DBAdapter;
import com.wellato.utils.HorizontalListView;
import com.wellato.utils.ShardPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	Activity home;

	@Before
	public void startApp() throws Exception {
		// The shared instance outlives a single test in this process, so its status and customer
		// are reset here; the schedule checks expect these two values.
		IntentParcelable.getInstance().setClockStatus(0);
		IntentParcelable.getInstance().setCustomerName("Ann Lee");
		IntentParcelable.getInstance().setCustomerAddress("1 Main St");
		home = AppStartTest.start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.wellato.productionapp")).get();
	}

	/** Clicks the view and starts the screen the click asks for. */
	static ActivityController<? extends Activity> open(Activity from, int viewId) throws Exception {
		// Under Robolectric the click only records the intent; getNextStartedActivity returns it,
		// or null when the click started nothing, which makes start throw.
		from.findViewById(viewId).performClick();
		return AppStartTest.start(shadowOf(from).getNextStartedActivity());
	}

	/** Runs the main looper until the background work the condition waits for has landed. */
	static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Polls up to 500 times with a 10 ms sleep, about five seconds, because filtering and
		// image loading finish on other threads before posting to the main looper.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}

	/**
	 * Only title, type and file name are set; the other fields stay null, and id stays 0.
	 */
	static Videos video(String title, String type, String fileName) {
		Videos v = new Videos();
		v.title = title;
		v.type = type;
		v.file_name = fileName;
		return v;
	}

	/** Stores two product videos and a training one, then opens Product Videos from home. */
	Activity videosScreen() throws Exception {
		// Three rows are stored, but the screen is expected to list two, the ones of type Product.
		DBAdapter db = new DBAdapter(home).open();
		db.insertVideo(video("Intro Video", "Product", "intro.mp4"));
		db.insertVideo(video("Roof install", "Product", "roof.mp4"));
		db.insertVideo(video("Safety", "Training", "safety.mp4"));
		db.close();
		return open(home, R.id.productVideosButton).get();
	}

	static int resId(ImageView view) {
		// The shadow reports which resource the drawable was loaded from, so the clock icon's
		// colour can be checked by resource ID.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void productVideosListSearchAndPlay() throws Exception {
		Activity videos = videosScreen();
		HorizontalListView list = (HorizontalListView) videos.findViewById(R.id.imageHorizontalView);
		final Adapter adapter = list.getAdapter();
		assertEquals(2, adapter.getCount());
		((SearchView) videos.findViewById(R.id.search_videos)).setQuery("roof", false);
		// Filtering runs in the background: the adapter count drops first, then the list lays out
		// again, so both are awaited before reading child 0.
		waitUntil(() -> adapter.getCount() == 1);
		waitUntil(() -> list.getChildCount() == 1);
		assertEquals("Roof install", ((TextView) list.getChildAt(0).findViewById(R.id.text_Name)).getText().toString());
		// Position 0 of the filtered list is the roof video, so the play intent's path must end
		// with its file name.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent play = shadowOf(videos).getNextStartedActivity();
		assertEquals(VideoViewActivity.class.getName(), play.getComponent().getClassName());
		assertTrue(play.getStringExtra("VideoPath").endsWith("/videos/roof.mp4"));
	}

	@Test
	public void productVideosWithProjectLoadsEmployeePhoto() throws Exception {
		// A 3 by 5 pixel PNG written to app storage and passed as a file URI, so the photo loads
		// from a local file rather than the network.
		File photo = new File(home.getFilesDir(), "me.png");
		ImageIO.write(new BufferedImage(3, 5, BufferedImage.TYPE_INT_RGB), "png", photo);
		IntentParcelable project = new IntentParcelable();
		project.setEmployeeImage(photo.toURI().toString());
		Activity videos = AppStartTest.start(new Intent(home, ProductVideosActivity.class)
				.putExtra("PROJECT", project)).get();
		final ImageView employee = (ImageView) videos.findViewById(R.id.employeeImage);
		waitUntil(() -> employee.getDrawable() instanceof BitmapDrawable);
		// A width of 3 shows that the decoded bitmap is the written image.
		assertEquals(3, ((BitmapDrawable) employee.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void searchIgnoresCaseAndEmptyQueryShowsAll() throws Exception {
		final VideosAdapter adapter = new VideosAdapter(home, new ArrayList<Videos>(Arrays.asList(
				video("Intro Video", "Product", "a"), video("Roof install", "Product", "b"))));
		// An upper-case query still matches Intro Video, so matching ignores case; an empty query
		// then restores both items.
		adapter.getFilter().filter("INTRO");
		waitUntil(() -> adapter.getCount() == 1);
		adapter.getFilter().filter("");
		waitUntil(() -> adapter.getCount() == 2);
	}

	@Test
	public void videoPlayerPlaysFullScreenAndToastsErrors() throws Exception {
		Activity videos = videosScreen();
		HorizontalListView list = (HorizontalListView) videos.findViewById(R.id.imageHorizontalView);
		waitUntil(() -> list.getChildCount() > 0);
		// With no search, position 0 is the first stored product video, intro.mp4.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Activity player = AppStartTest.start(shadowOf(videos).getNextStartedActivity()).get();
		VideoView view = (VideoView) player.findViewById(R.id.fullscreen_videoview);
		assertTrue(shadowOf(view).getVideoPath().endsWith("/videos/intro.mp4"));
		// The player must size the video view to the full screen width.
		assertEquals(player.getResources().getDisplayMetrics().widthPixels, view.getLayoutParams().width);
		// Fires the prepared callback by hand, since no media is decoded under Robolectric, and
		// expects playback to start.
		shadowOf(view).getOnPreparedListener().onPrepared(null);
		assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
		// A known extra code wins over the what code.
		shadowOf(view).getOnErrorListener().onError(null, 100, -1010);
		assertEquals("Invalid Video File format", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void requestMaterialShowsNineRowsOfFiveCells() throws Exception {
		Activity material = open(home, R.id.requestMaterialButton).get();
		TableLayout table = (TableLayout) material.findViewById(R.id.tableLayout);
		// Nine rows of five cells each; the check on the last row's fifth cell pins the order of
		// the table's content.
		assertEquals(9, table.getChildCount());
		for (int i = 0; i < 9; i++) {
			assertEquals(5, ((TableRow) table.getChildAt(i)).getChildCount());
		}
		assertEquals("Linux", ((TextView) ((TableRow) table.getChildAt(8)).getChildAt(4)).getText().toString());
		// Idles so that any pending image load would land, then expects the employee view to have
		// no drawable.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(((ImageView) material.findViewById(R.id.employeeImage)).getDrawable());
	}

	@Test
	public void invoiceShowsThePdfOrAnEmptyReader() throws Exception {
		File pdf = new File(home.getFilesDir(), "invoice.pdf");
		FileOutputStream out = new FileOutputStream(pdf);
		// A minimal two-page PDF: a catalog, a page tree with Count 2 and two page objects, and no
		// cross-reference table.
		out.write(("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
				+ "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
				+ "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
				+ "4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
				+ "trailer << /Root 1 0 R >>\n%%EOF\n").getBytes("ISO-8859-1"));
		out.close();
		ReaderView reader = (ReaderView) open(home, R.id.invoiceButton).get().findViewById(R.id.pdfView);
		// The reader shows a single child view, labelled with the current page and the page total.
		assertEquals(1, reader.getChildCount());
		assertEquals("Page 1 / 2", ((TextView) reader.getChildAt(0)).getText().toString());
		out = new FileOutputStream(pdf);
		// A three-byte truncated header must open the screen with an empty reader.
		out.write("%PD".getBytes("ISO-8859-1"));
		out.close();
		reader = (ReaderView) open(home, R.id.invoiceButton).get().findViewById(R.id.pdfView);
		assertEquals(0, reader.getChildCount());
		// A missing file must also open the screen with an empty reader.
		pdf.delete();
		reader = (ReaderView) open(home, R.id.invoiceButton).get().findViewById(R.id.pdfView);
		assertEquals(0, reader.getChildCount());
	}

	@Test
	public void headerIconsOpenHomeClockAndSchedule() throws Exception {
		// The same header checks run on both feature screens, since each has logo, clock and
		// calendar icons.
		for (int button : new int[] {R.id.productVideosButton, R.id.requestMaterialButton}) {
			Activity screen = open(home, button).get();
			screen.findViewById(R.id.logoImage).performClick();
			assertEquals(HomeActivity.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			assertTrue(open(screen, R.id.clock).get() instanceof TimeClockActivity);
			Activity schedule = open(screen, R.id.calendar).get();
			// The schedule opened from the header shows the shared customer set in startApp.
			assertEquals("Ann Lee", ((TextView) schedule.findViewById(R.id.customerName)).getText().toString());
			assertEquals("1 Main St", ((TextView) schedule.findViewById(R.id.customerAddress)).getText().toString());
		}
	}

	@Test
	public void clockIsGreenOnlyWhileClockedIn() throws Exception {
		for (int button : new int[] {R.id.productVideosButton, R.id.requestMaterialButton}) {
			ActivityController<? extends Activity> screen = open(home, button);
			ImageView clock = (ImageView) screen.get().findViewById(R.id.clock);
			// Red at first, because startApp set the status to 0.
			assertEquals(R.drawable.redclock, resId(clock));
			Activity timeClock = open(screen.get(), R.id.clock).get();
			// The same TimeClockActivity is clicked twice, clocking in and then out; the feature
			// screen is paused and resumed after each click so it shows the new status.
			timeClock.findViewById(R.id.clockButton).performClick();
			screen.pause().resume();
			assertEquals(R.drawable.greenclock, resId(clock));
			// The stored preference must match the status after each click.
			assertEquals(1, new ShardPref().getClockIn(home));
			timeClock.findViewById(R.id.clockButton).performClick();
			screen.pause().resume();
			assertEquals(R.drawable.redclock, resId(clock));
			assertEquals(0, new ShardPref().getClockIn(home));
		}
		DatabaseHandler db = new DatabaseHandler(home);
		// Each of the two loops clocks in once, giving two clock-in rows; the second clock-out row
		// must point at the second clock-in row's unique ID.
		assertEquals(2, db.getCountforman_clocin_me());
		assertEquals(db.getTime_Clock_In_Status().get(1).getLocalUniqueId(),
				db.getTime_Clock_Out_Status().get(1).getClockInId());
		// Both the clock-in and the clock-out breadcrumb must appear in NewRelic.breadcrumbs.
		assertTrue(NewRelic.breadcrumbs.containsAll(Arrays.asList(AppInsights.CLOCK_IN_FOREMAN, AppInsights.CLOCK_OUT_FOREMAN)));
	}
}
