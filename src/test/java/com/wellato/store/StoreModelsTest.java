/*
 * Tests the models that screens hand to each other and that lists compare. A project is sent
 * through an Android Parcel and must come back intact. A schedule must print its time span, or
 * "All Day" when the end has no time. Materials, crew members and attachments must compare equal
 * only on the fields that identify them. A material must also print its quantity as one JSON
 * object.
 */
package com.wellato.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import com.wellato.models.IntentParcelable;
import com.wellato.models.MaterialsUsed;
import com.wellato.models.MyClock;
import com.wellato.models.MySchedule;
import com.wellato.models.ViewAttachments;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The project handed between screens and the rules the lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class StoreModelsTest {

    @Test
    public void projectSurvivesParcelRoundTrip() {
        // The nine ids get the distinct values 1 to 9, so any swapped or dropped field would break
        // the list comparison.
        IntentParcelable p = new IntentParcelable();
        p.setCustomerId(1);
        p.setDealerId(2);
        p.setEmployeeId(3);
        p.setJobId(4);
        p.setProjectId(5);
        p.setTruckId(6);
        p.setClockStatus(7);
        p.setProjectTypeId(8);
        p.setClockStatusOnlineOnly(9);
        p.setCustomerName("Ann");
        p.setCustomerAddress("1 Main St");
        p.setTruckMake("Ford");
        p.setTruckModel("F-150");
        p.setEmployeeImage("http://127.0.0.1/e.png");
        p.setEmployeename("Ed");
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Rewinds the parcel before reading. Without this, createFromParcel would start reading at
        // the end of the written data.
        parcel.setDataPosition(0);
        IntentParcelable q = IntentParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9),
                Arrays.asList(q.getCustomerId(), q.getDealerId(), q.getEmployeeId(), q.getJobId(), q.getProjectId(),
                        q.getTruckId(), q.getClockStatus(), q.getProjectTypeId(), q.getClockStatusOnlineOnly()));
        assertEquals(Arrays.asList("Ann", "1 Main St", "Ford", "F-150", "http://127.0.0.1/e.png", "Ed"),
                Arrays.asList(q.getCustomerName(), q.getCustomerAddress(), q.getTruckMake(), q.getTruckModel(),
                        q.getEmployeeImage(), q.getEmployeename()));
    }

    @Test
    public void scheduleShowsTimeSpanOrAllDay() {
        MySchedule s = new MySchedule();
        s.setProjectStartDateTime("1/2/2024 8:00 AM");
        s.setProjectEndDateTime("1/2/2024 5:00 PM");
        // The time parts of the start and end are joined by " - ", and the shared date is dropped.
        assertEquals("8:00 AM - 5:00 PM", s.toString());
        // An end value without a time part switches the text to "All Day".
        s.setProjectEndDateTime("1/2/2024");
        assertEquals("All Day", s.toString());
    }

    private static MaterialsUsed material(Integer projectId, Integer jobId, Integer materialId, Integer usedId,
                                          double quantity) {
        MaterialsUsed m = new MaterialsUsed();
        m.setProjectId(projectId);
        m.setJobId(jobId);
        m.setMaterialId(materialId);
        m.setMaterialUsedId(usedId);
        m.setQuantity(quantity);
        return m;
    }

    @Test
    public void materialsUsedEqualByTheirIdsOnly() {
        // Quantity is ignored in equality, and two null material-used ids count as the same.
        assertEquals(material(1, 2, 3, null, 1), material(1, 2, 3, null, 5));
        // A null material-used id and 4 make the two materials different.
        assertNotEquals(material(1, 2, 3, null, 1), material(1, 2, 3, 4, 1));
        assertNotEquals(material(1, 2, 3, 4, 1), material(1, 9, 3, 4, 1));
        assertNotEquals(material(1, 2, 3, 4, 1), material(1, 2, 9, 4, 1));
        // Comparing with an object of another type returns false instead of throwing.
        assertFalse(material(1, 2, 3, 4, 1).equals("1"));
    }

    @Test
    public void quantityStringIsOneJsonObject() throws Exception {
        MaterialsUsed m = material(1, 2, 7, null, 2.5);
        m.setMaterialName("Gravel");
        m.setField1Title("Depth");
        m.setField2Title("Width");
        m.setField3Title("Color");
        // The JSON must have exactly six keys. getString throws if any key named below is absent,
        // and it turns the numbers 2.5 and 7 into the text "2.5" and "7".
        JSONObject o = new JSONObject(m.toQuantityString());
        assertEquals(6, o.length());
        assertEquals(Arrays.asList("Gravel", "2.5", "7", "Depth", "Width", "Color"),
                Arrays.asList(o.getString("MaterialName"), o.getString("Quantity"), o.getString("MaterialId"),
                        o.getString("Feild1Title"), o.getString("Field2Title"), o.getString("Field3Title")));
    }

    private static MyClock crew(String id, String name, String photo, String status) {
        MyClock c = new MyClock();
        c.setChildEmployeeId(id);
        c.setChildEmployeeName(name);
        c.setPhotoURL(photo);
        c.setStatus(status);
        return c;
    }

    private static ViewAttachments attachment(String url, Boolean image, String description) {
        ViewAttachments a = new ViewAttachments();
        a.setAttachmentURL(url);
        a.setIsImage(image);
        a.setAttachmentDescription(description);
        return a;
    }

    @Test
    public void crewAndAttachmentsEqualByTheirIdentity() {
        // Status is ignored in equality, while the employee id and the photo URL are both
        // compared.
        assertEquals(crew("1", "Ann", "a.png", "In"), crew("1", "Ann", "a.png", "Out"));
        assertNotEquals(crew("1", "Ann", "a.png", "In"), crew("2", "Ann", "a.png", "In"));
        assertNotEquals(crew("1", "Ann", "a.png", "In"), crew("1", "Ann", "b.png", "In"));

        // The description is ignored, while the URL and the image flag are both compared.
        assertEquals(attachment("http://127.0.0.1/x.jpg", true, "front"), attachment("http://127.0.0.1/x.jpg", true, "back"));
        assertNotEquals(attachment("http://127.0.0.1/x.jpg", true, "front"), attachment("http://127.0.0.1/x.jpg", false, "front"));
        assertNotEquals(attachment("http://127.0.0.1/x.jpg", true, "front"), attachment("http://127.0.0.1/y.jpg", true, "front"));
    }
}
