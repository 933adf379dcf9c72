/*
 * Runs the offline time clock tables behind DatabaseHandler and the video table behind DBAdapter
 * through the same calls the app makes. Each table is filled, read back column by column, updated
 * where an update call exists, and then emptied. The tests check the order of the listed rows and
 * the counts returned by update and delete. Each test opens its own handler on the Robolectric
 * application. The counts assume the tables start empty.
 */
package com.wellato.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.wellato.models.ClockInStatus;
import com.wellato.models.ClockOutStatus;
import com.wellato.models.ClockStatus;
import com.wellato.models.CrewClockIn;
import com.wellato.models.CrewClockOut;
import com.wellato.models.MyClock;
import com.wellato.models.Videos;
import com.wellato.productionapp.com.wellato.productionapp.manager.DatabaseHandler;
import com.wellato.utils.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The offline time clock store and the videos store, through the calls the app makes. */
@RunWith(RobolectricTestRunner.class)
public class StoreDatabaseTest {

    /**
     * The Robolectric application context. Both database classes open their storage through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void crewDetailsAndTimeClockStatusesAreStoredUpdatedListedAndRemoved() {
        DatabaseHandler db = new DatabaseHandler(context);
        db.insertCrew_Detail("11", "Ann", "http://127.0.0.1/a.png", "Active", "true", "501", "08:00");
        db.insertCrew_Detail("12", "Bob", "http://127.0.0.1/b.png", "Active", "false", "502", "09:00");
        // updateUserData finds the row by its first argument, "12", and replaces every other
        // column of Bob's row. Ann's row stays as it was.
        db.updateUserData("12", "Bob B", "http://127.0.0.1/b2.png", "Out", "true", "503", "10:00");
        assertEquals(2, db.getCount());
        // Rows come back in insertion order, so index 1 is Bob even after his row was updated.
        MyClock bob = db.ListofCrewDetail().get(1);
        assertEquals(Arrays.asList("12", "Bob B", "http://127.0.0.1/b2.png", "Out", "true", "503", "10:00"),
                Arrays.asList(bob.getChildEmployeeId(), bob.getChildEmployeeName(), bob.getPhotoURL(),
                        bob.getStatus(), bob.getIsClockedIn(), bob.getTimeClockId(), bob.getDateClockedIn()));
        assertEquals("Ann", db.ListofCrewDetail().get(0).getChildEmployeeName());
        // Removing the crew rows must leave both the count and the list empty.
        db.removeAllCrewDetail();
        assertEquals(0, db.getCount());
        assertTrue(db.ListofCrewDetail().isEmpty());

        db.insertTime_Clock_Status("7", "Fred", "In", "Y", "900", "2024-01-02 08:00");
        db.insertTime_Clock_Status("8", "Gus", "In", "N", "901", "2024-01-02 08:05");
        // updateFormanData also finds the row by employee id, here "7". After it runs, Fred is
        // still the first of the two rows.
        db.updateFormanData("7", "Fred F", "Out", "N", "902", "2024-01-02 17:00");
        assertEquals(2, db.getCountTime_Clock_Status());
        ClockStatus fred = db.getListTime_Clock_Status().get(0);
        assertEquals(Arrays.asList("7", "Fred F", "Out", "N", "902", "2024-01-02 17:00"),
                Arrays.asList(fred.getEmployeeId(), fred.getEmployeeName(), fred.getStatus(),
                        fred.getIsClockOutRequired(), fred.getTimeClockId(), fred.getDateClockedIn()));
        assertEquals("Gus", db.getListTime_Clock_Status().get(1).getEmployeeName());
        db.removeTime_Clock_Status();
        assertEquals(0, db.getCountTime_Clock_Status());
    }

    @Test
    public void foremanAndCrewClockRowsReadBackWithTheirColumns() {
        DatabaseHandler db = new DatabaseHandler(context);
        // The arguments map in order to dealer id, employee id, clock-in time, local unique id,
        // status and local creation date. The check below reads them back in that order.
        db.insertforman_clocin_me("d1", "e1", "t-in", "u1", "s1", "c1");
        ClockInStatus in = db.getTime_Clock_In_Status().get(0);
        assertEquals(Arrays.asList("d1", "e1", "t-in", "u1", "s1", "c1"),
                Arrays.asList(in.getDelearId(), in.getEmployeeId(), in.getClockInDateTime(),
                        in.getLocalUniqueId(), in.getStatus(), in.getLocalDateCreated()));
        assertEquals(1, db.getCountforman_clocin_me());
        db.removeforman_clocin_me();
        assertEquals(0, db.getCountforman_clocin_me());

        // The clock-out row adds a clock-in id and a clock-out time to the clock-in columns. The
        // eight values must come back in argument order.
        db.insertforman_clockout_me("d2", "e2", "ci2", "t-in2", "t-out2", "u2", "s2", "c2");
        ClockOutStatus out = db.getTime_Clock_Out_Status().get(0);
        assertEquals(Arrays.asList("d2", "e2", "ci2", "t-in2", "t-out2", "u2", "s2", "c2"),
                Arrays.asList(out.getDelearId(), out.getEmployeeId(), out.getClockInId(), out.getClockInDateTime(),
                        out.getClockOutDateTime(), out.getLocalUniqueId(), out.getStatus(), out.getLocalDateCreated()));
        assertEquals(1, db.getCountforman_clockout_me());
        db.removeforman_clockout_me();
        assertEquals(0, db.getCountforman_clockout_me());

        // The crew clock-in row stores a parent employee id and a child employee id in separate
        // columns.
        db.insertCrew_clockIn("d3", "parent", "child", "t-in3", "ci3", "u3", "s3", "c3");
        CrewClockIn cin = db.getCrewClockIn().get(0);
        assertEquals(Arrays.asList("d3", "parent", "child", "t-in3", "ci3", "u3", "s3", "c3"),
                Arrays.asList(cin.getDealerId(), cin.getParentEmployeeId(), cin.getChildEmployeeId(),
                        cin.getClockInDateTime(), cin.getClockinId(), cin.getLocalUniqueId(), cin.getStatus(),
                        cin.getLocalDateCreated()));
        db.removecrew_clockin_me();
        assertTrue(db.getCrewClockIn().isEmpty());

        // Each value is different, so a swapped column would show up as a mismatch.
        db.insertCrew_clockOut("d4", "e4", "ci4", "t-in4", "t-out4", "u4", "s4", "c4");
        CrewClockOut cout = db.getCrewClockOut().get(0);
        assertEquals(Arrays.asList("d4", "e4", "ci4", "t-in4", "t-out4", "u4", "s4", "c4"),
                Arrays.asList(cout.getDealerId(), cout.getEmployeeId(), cout.getClockInId(), cout.getClockInDateTime(),
                        cout.getClockOutDateTime(), cout.getLocalUniqueId(), cout.getStatus(), cout.getLocalDateCreated()));
        db.removecrew_clockOut_me();
        assertTrue(db.getCrewClockOut().isEmpty());
    }

    /**
     * Derives the description from the title, so "Intro" gets "Intro desc".
     */
    private static Videos video(String title, String url, String file, String type) {
        Videos v = new Videos();
        v.title = title;
        v.description = title + " desc";
        v.url = url;
        v.file_name = file;
        v.type = type;
        return v;
    }

    @Test
    public void videosAreStoredFoundUpdatedAndDeleted() {
        DBAdapter db = new DBAdapter(context).open();
        Videos intro = video("Intro", "http://127.0.0.1/intro.mp4", "intro.mp4", "Product");
        Videos safety = video("Safety", "http://127.0.0.1/safety.mp4", "safety.mp4", "Training");
        long introId = db.insertVideo(intro);
        db.insertVideo(safety);

        // A copy that differs only in type gives 0, so the type is part of what isExists matches
        // on.
        assertEquals(1, db.isExists(intro));
        assertEquals(0, db.isExists(video("Intro", intro.url, "intro.mp4", "Training")));
        assertEquals(1, db.isDownloaded(intro));
        // getVideos returns file_name with the external storage folder plus "/videos/" in front.
        // getVideo and getVideoByURL return the bare stored name.
        String dir = Environment.getExternalStorageDirectory().toString() + "/videos/";
        List<Videos> products = db.getVideos("Product");
        assertEquals(1, products.size());
        // The cast is needed because insertVideo returns a long row id while the id field compared
        // here is an int.
        assertEquals(Arrays.asList((int) introId, "Intro", "Intro desc", "Product", intro.url, dir + "intro.mp4"),
                Arrays.asList(products.get(0).id, products.get(0).title, products.get(0).description,
                        products.get(0).type, products.get(0).url, products.get(0).file_name));
        // "All" selects both videos, whatever their type.
        assertEquals(2, db.getVideos("All").size());

        Videos byId = db.getVideo(introId);
        assertEquals(Arrays.asList("Intro", "Intro desc", "Product", intro.url, "intro.mp4"),
                Arrays.asList(byId.title, byId.description, byId.type, byId.url, byId.file_name));
        Videos byUrl = db.getVideoByURL(safety.url);
        assertEquals(Arrays.asList("Safety", "Training", "safety.mp4"),
                Arrays.asList(byUrl.title, byUrl.type, byUrl.file_name));

        byUrl.title = "Safety 2";
        // byUrl came from the database, so updateVideo finds its row and reports one row changed.
        assertEquals(1, db.updateVideo(byUrl));
        assertEquals("Safety 2", db.getVideoByURL(safety.url).title);
        // getAllVideos lists only the URLs, in insertion order.
        assertEquals(new ArrayList<String>(Arrays.asList(intro.url, safety.url)), db.getAllVideos());

        // Deleting the intro row reports one row and makes isDownloaded give 0 for it.
        assertEquals(1, db.deleteVideo(byId));
        assertEquals(0, db.isDownloaded(intro));
        assertEquals(1, db.deleteByVideoUrl(safety.url));
        assertTrue(db.getAllVideos().isEmpty());

        db.insertVideo(intro);
        // After dropTable, getVideos still returns a result: an empty list rather than an
        // exception.
        db.dropTable();
        assertTrue(db.getVideos("All").isEmpty());
        db.close();
    }
}
