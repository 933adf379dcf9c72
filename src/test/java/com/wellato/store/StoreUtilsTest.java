/*
 * Tests the small helpers that screens lean on. Settings must outlive the helper object that wrote
 * them. Breadcrumbs and attributes must reach the NewRelic static collections. Money typed into a
 * field must keep two decimals and one point. Progress must print as a truncated percent. The
 * loading dialog must show its text and stay open when Back is pressed.
 */
package com.wellato.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.newrelic.agent.android.NewRelic;
import com.wellato.utils.ActivityIndicator;
import com.wellato.utils.AppInsights;
import com.wellato.utils.DeviceAPIUtils;
import com.wellato.utils.MoneyValueFilter;
import com.wellato.utils.MyNumberFormat;
import com.wellato.utils.ShardPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

/** Settings, analytics, money input, progress text, the loading dialog and the SDK check. */
@RunWith(RobolectricTestRunner.class)
public class StoreUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsSurviveANewInstance() {
        // A fresh preference store gives false and 0.
        assertFalse(new ShardPref().getCheckValue(context));
        assertEquals(0, new ShardPref().getClockIn(context));
        // Every call uses a new ShardPref, so the values read back must come from storage reached
        // through the context and not from the object.
        new ShardPref().setCheckValue(context, true);
        new ShardPref().setClockIn(context, 1);
        assertTrue(new ShardPref().getCheckValue(context));
        assertEquals(1, new ShardPref().getClockIn(context));
    }

    @Test
    public void breadcrumbsAndAttributesReachNewRelic() {
        Map<String, String> attrs = Collections.singletonMap("ProjectId", "42");
        AppInsights.dbgRecordBreadcrumb(AppInsights.CLOCK_IN_FOREMAN, attrs);
        AppInsights.dbgRecordAttribute("EmployeeId", "7");
        // The CLOCK_IN_FOREMAN constant is recorded under the name "Clock In Foreman", and its
        // attribute map is stored under that same name.
        assertTrue(NewRelic.breadcrumbs.contains("Clock In Foreman"));
        assertEquals(attrs, NewRelic.breadcrumbAttributes.get("Clock In Foreman"));
        assertEquals("7", NewRelic.attributes.get("EmployeeId"));
    }

    @Test
    public void moneyInputKeepsTwoDecimalsAndOnePoint() {
        EditText amount = new EditText(context);
        amount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // The filter also applies to setText, so the letter is dropped and "12.3" remains.
        amount.setText("12a.3");
        assertEquals("12.3", amount.getText().toString());
        // "4" fills the second decimal, "5" would be a third and is rejected, and the second "."
        // is rejected.
        amount.append("4");
        amount.append("5");
        amount.append(".");
        assertEquals("12.34", amount.getText().toString());

        // Inserting a point after "1" would leave three decimals, so the text stays "1234". After
        // "12" it leaves two decimals, so it is accepted.
        amount.setText("1234");
        amount.getText().insert(1, ".");
        assertEquals("1234", amount.getText().toString());
        amount.getText().insert(2, ".");
        assertEquals("12.34", amount.getText().toString());
    }

    @Test
    public void progressTextShowsTruncatedPercent() {
        MyNumberFormat format = new MyNumberFormat();
        // 0.427 prints as 42 and not 43, so the percent is truncated. A double gets the "Overall
        // Progress" label, a long gets the "Video" label with 1 meaning 100%, and a negative value
        // prints nothing.
        assertEquals("Overall Progress: 42%", format.format(0.427));
        assertEquals("Video: 100%", format.format(1L));
        assertEquals("", format.format(-0.5));
    }

    /**
     * Depth-first search that returns the first TextView found, or null if there is none.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loadingDialogShowsItsTextAndCannotBeCancelled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIndicator dialog = new ActivityIndicator(activity);
        dialog.show();
        TextView text = findText(dialog.getWindow().getDecorView());
        assertEquals("Loading...", text.getText().toString());
        dialog.setLoadingText("Saving...");
        assertEquals("Saving...", text.getText().toString());
        // Back does not dismiss the dialog, so it must still be showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The themed constructor takes its text before show() and still displays it once shown.
        ActivityIndicator themed = new ActivityIndicator(activity, android.R.style.Theme_Dialog);
        themed.setLoadingText("Sending...");
        themed.show();
        assertEquals("Sending...", findText(themed.getWindow().getDecorView()).getText().toString());
        // True at the SDK level Robolectric runs this test under.
        assertTrue(DeviceAPIUtils.hasMarshmallow());
    }
}
