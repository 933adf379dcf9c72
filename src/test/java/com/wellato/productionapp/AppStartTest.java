/*
 * Resolves the app's launcher intent from the package manager under Robolectric, starts whatever
 * activity it names, and checks that it is HomeActivity with the three expected button labels. The
 * start helper is shared with ScreensTest, so every screen there is also built from a real intent.
 */
package com.wellato.productionapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherOpensHomeWithItsThreeButtons() throws Exception {
		// Read from the app's manifest, so a change of launcher activity fails this test.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.wellato.productionapp");
		Activity home = start(launch).get();
		assertEquals(HomeActivity.class, home.getClass());
		String labels = ((Button) home.findViewById(R.id.productVideosButton)).getText() + " | "
				+ ((Button) home.findViewById(R.id.requestMaterialButton)).getText() + " | "
				+ ((Button) home.findViewById(R.id.invoiceButton)).getText();
		assertEquals("Product Videos | Request Material | Invoice", labels);
		System.out.println("Started " + home.getClass().getName() + ": " + labels);
	}

	/** Starts, under Robolectric, the activity the intent names. */
	static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// asSubclass throws ClassCastException when the named class is not an Activity; setup then
		// drives the activity through create, start, postCreate, resume and visible.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup();
	}
}
