/*
 * Keeps a local SQLite store of time-clock data in six text-only tables. The tables hold crew
 * members with their clock state, time-clock status rows, foreman clock-in and clock-out records,
 * and crew clock-in and clock-out records. The constructor hands the file name and version to
 * SQLiteOpenHelper, which calls onCreate to build the tables on first open and onUpgrade to drop
 * and rebuild them when the version rises. Every table has an insert that fills all of its columns
 * and then closes the connection, a delete-all, and a list read that maps each row into a model
 * object by column position. The first two tables also have an update keyed by an ID column, and
 * the first four have a row count. No table declares a key, so inserting the same ID twice stores
 * two rows.
 */
package com.wellato.productionapp.com.wellato.productionapp.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wellato.models.ClockInStatus;
import com.wellato.models.ClockOutStatus;
import com.wellato.models.ClockStatus;
import com.wellato.models.CrewClockIn;
import com.wellato.models.CrewClockOut;
import com.wellato.models.MyClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Every column is declared TEXT, so IDs, flags and timestamps go in and come out as strings, and
 * any SQL ordering or comparison on them follows text rules, not numeric or date rules.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this makes the next open call onUpgrade, which discards every stored row; lowering
     * it makes the base helper's default downgrade handling throw when the database is opened.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "BizWizProduction20";
    /**
     * Column names for the crew detail table; the list read uses column positions rather than
     * these names, so the order these columns take in onCreate is what it depends on.
     */
    private static final String TABLE_CREW_DETAIL = "Table_Crew_Detail";
    private static final String TABLE_CREW_DETAIL_CHILDEMPLOYEEID = "ChildEmployeeId";
    private static final String TABLE_CREW_DETAIL_CHILDEMPLOYEENAME = "ChildEmployeeName";
    private static final String TABLE_CREW_DETAIL_PHOTOURL = "PhotoURL";
    private static final String TABLE_CREW_DETAIL_STATUS = "Status";
    private static final String TABLE_CREW_DETAIL_ISCLOCKIN = "IsClockedIn";
    private static final String TABLE_CREW_DETAIL_TIMECLOCKID = "TimeClockId";
    private static final String TABLE_CREW_DETAIL_CLOCKINTIME = "ClockInTime";
    /**
     * Column names for the time-clock status table; several tables reuse the same strings such as
     * "Status" and "EmployeeId", which is allowed because SQL column names only need to be unique
     * within one table.
     */
    private static final String TABLE_TIME_CLOCK_STATUS = "Table_Time_Clock_Status";
    private static final String TABLE_TIME_CLOCK_STATUS_EMPLOYEEID = "EmployeeId";
    private static final String TABLE_TIME_CLOCK_STATUS_EMPNAME = "EmployeeName";
    private static final String TABLE_TIME_CLOCK_STATUS_STATUS = "Status";
    private static final String TABLE_TIME_CLOCK_STATUS_ISCLOCKOUTREQUIRED = "IsClockOutRequired";
    private static final String TABLE_TIME_CLOCK_STATUS_TIMECLOCKID = "TimeClockId";
    private static final String TABLE_TIME_CLOCK_STATUS_DATECLOCKEDIN = "DateClockedIn";
    /**
     * Column names for the foreman clock-in table, one row per recorded clock-in with both a local
     * unique ID and a local creation time.
     */
    private static final String TABLE_FORMAN_CLOCKIN_ME = "Forman_Clockin_Me";
    private static final String TABLE_FORMAN_CLOCKIN_ME_DELEARID = "DealerId";
    private static final String TABLE_FORMAN_CLOCKIN_ME_EMPLOYEEID = "EmployeeId";
    private static final String TABLE_FORMAN_CLOCKIN_ME_DATE_TIME = "ClockInDateTime";
    private static final String TABLE_FORMAN_CLOCKIN_ME_LOCALUNIQUEID = "LocalUniqueId";
    private static final String TABLE_FORMAN_CLOCKIN_ME_STATUS = "Status";
    private static final String TABLE_FORMAN_CLOCKIN_ME_LOCALDATECREATED = "LocalDateCreated";
    /**
     * Column names for the foreman clock-out table, which carries the clock-in ID and clock-in
     * time alongside the clock-out time.
     */
    private static final String TABLE_FORMAN_CLOCKOUT_ME = "Forman_ClockOut_Me";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_DELEARID = "DealerId";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_EMPLOYEEID = "EmployeeId";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_CLOCKINID = "ClockInId";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_CLOCKINDATETIME = "ClockInDateTime";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_CLOCKOUTDATETIME = "ClockOutDateTime";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_LOCALUNIQUEID = "LocalUniqueId";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_STATUS = "Status";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_LOCALDATECREATED = "LocalDateCreated";
    /**
     * Column names for the crew clock-in table; the EMPLOYEEID constant maps to the column
     * "ParentEmployeeId", while the child ID has its own column.
     */
    private static final String TABLE_CREW_CLOCKIN = "Crew_clockIn";
    private static final String TABLE_CREW_CLOCKIN_DELEARID = "DealerId";
    private static final String TABLE_CREW_CLOCKIN_LOCALUNIQUEID = "LocalUniqueId";
    private static final String TABLE_CREW_CLOCKIN_EMPLOYEEID = "ParentEmployeeId";
    private static final String TABLE_CREW_CLOCKIN_CHILDEMPLOYEEID = "ChildEmployeeId";
    private static final String TABLE_CREW_CLOCKIN_CLOCKINDATETIME = "ClockInDateTime";
    private static final String TABLE_CREW_CLOCKIN_CLOCKINID = "ClockinId";
    private static final String TABLE_CREW_CLOCKIN_STATUS = "Status";
    /**
     * Despite lacking CLOCKIN in its name, this is the crew clock-in table's LocalDateCreated
     * column, used only by that table's CREATE statement and its insert.
     */
    private static final String TABLE_CREW_LOCALDATECREATED = "LocalDateCreated";
    /**
     * Column names for the crew clock-out table, laid out the same way as the foreman clock-out
     * table but stored separately.
     */
    private static final String TABLE_CREW_CLOCKOUT = "Crew_clockOut";
    private static final String TABLE_CREW_CLOCKOUT_DELEARID = "DealerId";
    private static final String TABLE_CREW_CLOCKOUT_EMPLOYEEID = "EmployeeId";
    private static final String TABLE_CREW_CLOCKOUT_CLOCKINID = "ClockInId";
    private static final String TABLE_CREW_CLOCKOUT_CLOCKINDATETIME = "ClockInDateTime";
    private static final String TABLE_CREW_CLOCKOUT_CLOCKOUTDATETIME = "ClockOutDateTime";
    private static final String TABLE_CREW_CLOCKOUT_LOCALUNIQUEID = "LocalUniqueId";
    private static final String TABLE_CREW_CLOCKOUT_STATUS = "Status";
    private static final String TABLE_CREW_CLOCKOUT_LOCALDATECREATED = "LocalDateCreated";


    /**
     * Nothing is opened here; the helper creates or opens the file on the first
     * getWritableDatabase or getReadableDatabase call, and the null factory selects the default
     * cursor type.
     */
    public DatabaseHandler(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file is first created. The statements use plain CREATE TABLE
     * without IF NOT EXISTS, so running this against a database that already has these tables
     * throws; onUpgrade therefore drops them before calling it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Seven columns in this order; ListofCrewDetail reads positions 0 to 6 against it, for
        // example position 6 is ClockInTime, which lands in the model's DateClockedIn.
        String CREATE_CREW_DETAIL_TABLE = "CREATE TABLE " + TABLE_CREW_DETAIL + "("
                + TABLE_CREW_DETAIL_CHILDEMPLOYEEID + " TEXT,"
                + TABLE_CREW_DETAIL_CHILDEMPLOYEENAME + " TEXT,"
                + TABLE_CREW_DETAIL_PHOTOURL + " TEXT,"
                + TABLE_CREW_DETAIL_STATUS + " TEXT,"
                + TABLE_CREW_DETAIL_ISCLOCKIN + " TEXT,"
                + TABLE_CREW_DETAIL_TIMECLOCKID + " TEXT,"
                + TABLE_CREW_DETAIL_CLOCKINTIME + " TEXT" + ")";

        db.execSQL(CREATE_CREW_DETAIL_TABLE);


        // Six columns; getListTime_Clock_Status reads positions 0 to 5 in exactly this order.
        String CREATE_TIME_CLOCK_STATUS_TABLE = "CREATE TABLE " + TABLE_TIME_CLOCK_STATUS + "("
                + TABLE_TIME_CLOCK_STATUS_EMPLOYEEID + " TEXT,"
                + TABLE_TIME_CLOCK_STATUS_EMPNAME + " TEXT,"
                + TABLE_TIME_CLOCK_STATUS_STATUS + " TEXT,"
                + TABLE_TIME_CLOCK_STATUS_ISCLOCKOUTREQUIRED + " TEXT,"
                + TABLE_TIME_CLOCK_STATUS_TIMECLOCKID + " TEXT,"
                + TABLE_TIME_CLOCK_STATUS_DATECLOCKEDIN + " TEXT" + ")";

        db.execSQL(CREATE_TIME_CLOCK_STATUS_TABLE);


        // Six columns; getTime_Clock_In_Status maps position 0 (DealerId) through position 5
        // (LocalDateCreated) in this order.
        String CREATE_FORMAN_CLOCKIN_ME_TABLE = "CREATE TABLE " + TABLE_FORMAN_CLOCKIN_ME + "("
                + TABLE_FORMAN_CLOCKIN_ME_DELEARID + " TEXT,"
                + TABLE_FORMAN_CLOCKIN_ME_EMPLOYEEID + " TEXT,"
                + TABLE_FORMAN_CLOCKIN_ME_DATE_TIME + " TEXT,"
                + TABLE_FORMAN_CLOCKIN_ME_LOCALUNIQUEID + " TEXT,"
                + TABLE_FORMAN_CLOCKIN_ME_STATUS + " TEXT,"
                + TABLE_FORMAN_CLOCKIN_ME_LOCALDATECREATED + " TEXT" + ")";

        db.execSQL(CREATE_FORMAN_CLOCKIN_ME_TABLE);


        // Eight columns; getTime_Clock_Out_Status reads positions 0 to 7 against this order, with
        // the clock-in ID at 2 and the two timestamps at 3 and 4.
        String CREATE_FORMAN_CLOCKOUT_ME_TABLE = "CREATE TABLE " + TABLE_FORMAN_CLOCKOUT_ME + "("
                + TABLE_FORMAN_CLOCKOUT_ME_DELEARID + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_EMPLOYEEID + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_CLOCKINID + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_CLOCKINDATETIME + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_CLOCKOUTDATETIME + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_LOCALUNIQUEID + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_STATUS + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_LOCALDATECREATED + " TEXT" + ")";

        db.execSQL(CREATE_FORMAN_CLOCKOUT_ME_TABLE);


        // The column order here differs from the constant declarations above, where LocalUniqueId
        // is declared second. getCrewClockIn follows this CREATE order, so position 4 is ClockinId
        // and position 5 is LocalUniqueId.
        String CREATE_CREW_CLOCKIN_TABLE = "CREATE TABLE " + TABLE_CREW_CLOCKIN + "("
                + TABLE_CREW_CLOCKIN_DELEARID + " TEXT,"
                + TABLE_CREW_CLOCKIN_EMPLOYEEID + " TEXT,"
                + TABLE_CREW_CLOCKIN_CHILDEMPLOYEEID + " TEXT,"
                + TABLE_CREW_CLOCKIN_CLOCKINDATETIME + " TEXT,"
                + TABLE_CREW_CLOCKIN_CLOCKINID + " TEXT,"
                + TABLE_CREW_CLOCKIN_LOCALUNIQUEID + " TEXT,"
                + TABLE_CREW_CLOCKIN_STATUS + " TEXT,"
                + TABLE_CREW_LOCALDATECREATED + " TEXT" + ")";

        db.execSQL(CREATE_CREW_CLOCKIN_TABLE);


        // Eight columns; getCrewClockOut reads positions 0 to 7 in this order.
        String CREATE_CREW_CLOCKOUT_TABLE = "CREATE TABLE " + TABLE_CREW_CLOCKOUT + "("
                + TABLE_CREW_CLOCKOUT_DELEARID + " TEXT,"
                + TABLE_CREW_CLOCKOUT_EMPLOYEEID + " TEXT,"
                + TABLE_CREW_CLOCKOUT_CLOCKINID + " TEXT,"
                + TABLE_CREW_CLOCKOUT_CLOCKINDATETIME + " TEXT,"
                + TABLE_CREW_CLOCKOUT_CLOCKOUTDATETIME + " TEXT,"
                + TABLE_CREW_CLOCKOUT_LOCALUNIQUEID + " TEXT,"
                + TABLE_CREW_CLOCKOUT_STATUS + " TEXT,"
                + TABLE_CREW_CLOCKOUT_LOCALDATECREATED + " TEXT" + ")";

        db.execSQL(CREATE_CREW_CLOCKOUT_TABLE);

    }

    /**
     * oldVersion and newVersion are ignored, so any version step, such as 1 to 2 or 1 to 5, drops
     * all six tables with their data and rebuilds an empty schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CREW_DETAIL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TIME_CLOCK_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FORMAN_CLOCKIN_ME);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FORMAN_CLOCKOUT_ME);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CREW_CLOCKIN);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CREW_CLOCKOUT);

        // Create tables again
        onCreate(db);

    }

    //Insert Crew Detail
    public void insertCrew_Detail(String ChildEmployeeId, String ChildEmployeeName, String PhotoURL, String Status, String IsClockedIn, String TimeClockId, String ClockInTime) {
        // Appends one row per call. Because there is no key, the same ChildEmployeeId inserted
        // twice leaves two rows, and both getCount and ListofCrewDetail report both. A null
        // argument is stored as SQL NULL.
        final SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TABLE_CREW_DETAIL_CHILDEMPLOYEEID, ChildEmployeeId);
        values.put(TABLE_CREW_DETAIL_CHILDEMPLOYEENAME, ChildEmployeeName);
        values.put(TABLE_CREW_DETAIL_PHOTOURL, PhotoURL);
        values.put(TABLE_CREW_DETAIL_STATUS, Status);
        values.put(TABLE_CREW_DETAIL_ISCLOCKIN, IsClockedIn);
        values.put(TABLE_CREW_DETAIL_TIMECLOCKID, TimeClockId);
        values.put(TABLE_CREW_DETAIL_CLOCKINTIME, ClockInTime);

        // insert signals failure by returning -1 rather than by throwing; that return value is not
        // used here.
        db.insert(TABLE_CREW_DETAIL, null, values);
        // This closes the helper's shared connection; the next getWritableDatabase or
        // getReadableDatabase call reopens it.
        db.close();
    }
    //Update Crew Details
    public void updateUserData(String ChildEmployeeId, String ChildEmployeeName, String PhotoURL, String Status, String IsClockedIn, String TimeClockId, String ClockInTime) {
        // Replaces all seven columns of every row whose ChildEmployeeId equals the argument,
        // writing the ID column back with the same value. When no row matches, nothing changes and
        // no row is added, so a new crew member needs insertCrew_Detail instead.
        final SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(TABLE_CREW_DETAIL_CHILDEMPLOYEEID, ChildEmployeeId);
        values.put(TABLE_CREW_DETAIL_CHILDEMPLOYEENAME, ChildEmployeeName);
        values.put(TABLE_CREW_DETAIL_PHOTOURL, PhotoURL);
        values.put(TABLE_CREW_DETAIL_STATUS, Status);
        values.put(TABLE_CREW_DETAIL_ISCLOCKIN, IsClockedIn);
        values.put(TABLE_CREW_DETAIL_TIMECLOCKID, TimeClockId);
        values.put(TABLE_CREW_DETAIL_CLOCKINTIME, ClockInTime);

        // The literal column name must stay equal to TABLE_CREW_DETAIL_CHILDEMPLOYEEID. The ID is
        // bound as an argument, so quote characters in it are not read as SQL.
        String where = "ChildEmployeeId = ?";
        String[] whereArgs = {ChildEmployeeId};

        // Unlike the insert methods, this leaves the connection open after the update.
        db.update(TABLE_CREW_DETAIL, values, where, whereArgs);
    }
    //Remove All CrewDetail
    public void removeAllCrewDetail() {
        // Empties the table but keeps its schema, so inserts can follow at once without going
        // through onCreate.
        String countQuery = "DELETE FROM " + TABLE_CREW_DETAIL;
        final SQLiteDatabase db = this.getReadableDatabase();

        db.execSQL(countQuery);
    }
    //Get Crew Detail Count
    public int getCount() {
        // Counts by running SELECT * and asking the cursor for its size, so the whole table is
        // queried; an empty table returns 0.
        String countQuery = "SELECT  * FROM " + TABLE_CREW_DETAIL;
        final SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(countQuery, null);


        // Also returns 0, without touching the cursor, if it is null or already closed.
        if (cursor == null || cursor.isClosed()) {
            return 0;
        }

        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    //List of Crew Detail
    public ArrayList<MyClock> ListofCrewDetail() {
        // On an empty table moveToFirst returns false and the loop is skipped, so the result is an
        // empty list, never null.
        String countQuery = "SELECT  * FROM " + TABLE_CREW_DETAIL;
        ArrayList<MyClock> timeClockList = new ArrayList<MyClock>();
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);


        if (cursor.moveToFirst()) {
            do {
                MyClock myClock = new MyClock();
                // Positions 0 to 6 follow the CREATE TABLE order in onCreate; reordering columns
                // there without changing these indexes would send values to the wrong setters.
                myClock.setChildEmployeeId(cursor.getString(0));
                myClock.setChildEmployeeName(cursor.getString(1));
                myClock.setPhotoURL(cursor.getString(2));
                myClock.setStatus(cursor.getString(3));
                myClock.setIsClockedIn(cursor.getString(4));
                myClock.setTimeClockId(cursor.getString(5));
                myClock.setDateClockedIn(cursor.getString(6));

                timeClockList.add(myClock);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return timeClockList;
    }

    //Insert Time Status
    public void insertTime_Clock_Status(String EmployeeId, String EmployeeName, String Status, String IsClockOutRequired, String TimeClockId, String DateClockedIn) {
        // Adds one time-clock status row. As with the crew detail table, repeating an EmployeeId
        // creates a second row rather than replacing the first.
        final SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TABLE_TIME_CLOCK_STATUS_EMPLOYEEID, EmployeeId);
        values.put(TABLE_TIME_CLOCK_STATUS_EMPNAME, EmployeeName);
        values.put(TABLE_TIME_CLOCK_STATUS_STATUS, Status);
        values.put(TABLE_TIME_CLOCK_STATUS_ISCLOCKOUTREQUIRED, IsClockOutRequired);
        values.put(TABLE_TIME_CLOCK_STATUS_TIMECLOCKID, TimeClockId);
        values.put(TABLE_TIME_CLOCK_STATUS_DATECLOCKEDIN, DateClockedIn);

        db.insert(TABLE_TIME_CLOCK_STATUS, null, values);
        db.close();
    }
    //Update Time Clock Status
    public void updateFormanData(String EmployeeId, String EmployeeName, String Status, String IsClockOutRequired, String TimeClockId, String DateClockedIn) {
        // Keyed on EmployeeId. Every matching row gets all six columns replaced, and an ID with no
        // row changes nothing and inserts nothing.
        final SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(TABLE_TIME_CLOCK_STATUS_EMPLOYEEID, EmployeeId);
        values.put(TABLE_TIME_CLOCK_STATUS_EMPNAME, EmployeeName);
        values.put(TABLE_TIME_CLOCK_STATUS_STATUS, Status);
        values.put(TABLE_TIME_CLOCK_STATUS_ISCLOCKOUTREQUIRED, IsClockOutRequired);
        values.put(TABLE_TIME_CLOCK_STATUS_TIMECLOCKID, TimeClockId);
        values.put(TABLE_TIME_CLOCK_STATUS_DATECLOCKEDIN, DateClockedIn);

        // This literal must match TABLE_TIME_CLOCK_STATUS_EMPLOYEEID; the ID is bound as an
        // argument rather than spliced into the SQL.
        String where = "EmployeeId = ?";
        String[] whereArgs = {EmployeeId};


        // The connection is left open after this update, as in updateUserData.
        db.update(TABLE_TIME_CLOCK_STATUS, values, where, whereArgs);


    }
    //Remove Time Clock Status
    public void removeTime_Clock_Status() {
        // Clears every time-clock status row and keeps the table for later inserts.
        String countQuery = "DELETE FROM " + TABLE_TIME_CLOCK_STATUS;
        final SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(countQuery);
    }
    //Get Time Clock Status Count
    public int getCountTime_Clock_Status() {
        // Same approach as getCount, applied to the time-clock status table: the size of a
        // full-table cursor, or 0 when there are no rows or the cursor is null or closed.
        String countQuery = "SELECT  * FROM " + TABLE_TIME_CLOCK_STATUS;
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        if (cursor == null || cursor.isClosed()) {
            return 0;
        }

        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    //List of Time Clock Status
    public ArrayList<ClockStatus> getListTime_Clock_Status() {
        // Builds one ClockStatus per row and returns an empty list for an empty table.
        // IsClockOutRequired at position 3 is passed through as the stored string, with no
        // conversion to a boolean.
        String countQuery = "SELECT  * FROM " + TABLE_TIME_CLOCK_STATUS;
        ArrayList<ClockStatus> timeClockList = new ArrayList<ClockStatus>();
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        if (cursor.moveToFirst()) {
            do {
                ClockStatus clockStatus = new ClockStatus();
                clockStatus.setEmployeeId(cursor.getString(0));
                clockStatus.setEmployeeName(cursor.getString(1));
                clockStatus.setStatus(cursor.getString(2));
                clockStatus.setIsClockOutRequired(cursor.getString(3));
                clockStatus.setTimeClockId(cursor.getString(4));
                clockStatus.setDateClockedIn(cursor.getString(5));

                timeClockList.add(clockStatus);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return timeClockList;
    }


    //Insert Forman ClockIn me
    public void insertforman_clocin_me(String DealerId, String EmployeeId, String ClockInDateTime, String LocalUniqueId, String Status, String LocalDateCreated) {
        // Stores one foreman clock-in record. All six values, including both timestamps, are kept
        // as given, with no parsing or check of their format.
        final SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TABLE_FORMAN_CLOCKIN_ME_DELEARID, DealerId);
        values.put(TABLE_FORMAN_CLOCKIN_ME_EMPLOYEEID, EmployeeId);
        values.put(TABLE_FORMAN_CLOCKIN_ME_DATE_TIME, ClockInDateTime);
        values.put(TABLE_FORMAN_CLOCKIN_ME_LOCALUNIQUEID, LocalUniqueId);
        values.put(TABLE_FORMAN_CLOCKIN_ME_STATUS, Status);
        values.put(TABLE_FORMAN_CLOCKIN_ME_LOCALDATECREATED, LocalDateCreated);

        db.insert(TABLE_FORMAN_CLOCKIN_ME, null, values);

        db.close();
    }

    //Remove Forman ClockIn me
    public void removeforman_clocin_me() {
        // Deletes every foreman clock-in record and keeps the table in place.
        String countQuery = "DELETE FROM " + TABLE_FORMAN_CLOCKIN_ME;
        final SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(countQuery);

    }
    //Get Forman ClockIn me Count
    public int getCountforman_clocin_me() {
        // Row count of the foreman clock-in table from a full SELECT *, or 0 for an empty table or
        // a null or closed cursor.
        String countQuery = "SELECT  * FROM " + TABLE_FORMAN_CLOCKIN_ME;
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        if (cursor == null || cursor.isClosed()) {
            return 0;
        }

        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    //List of Forman ClockIn me
    public ArrayList<ClockInStatus> getTime_Clock_In_Status() {
        // Reads the foreman clock-in table, not the time-clock status table. Position 0, DealerId,
        // goes into setDelearId, and each row becomes one ClockInStatus in insertion-independent
        // cursor order.
        String countQuery = "SELECT  * FROM " + TABLE_FORMAN_CLOCKIN_ME;
        ArrayList<ClockInStatus> clockinMeList = new ArrayList<ClockInStatus>();
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        if (cursor.moveToFirst()) {
            do {
                ClockInStatus clockInStatus = new ClockInStatus();
                clockInStatus.setDelearId(cursor.getString(0));
                clockInStatus.setEmployeeId(cursor.getString(1));
                clockInStatus.setClockInDateTime(cursor.getString(2));
                clockInStatus.setLocalUniqueId(cursor.getString(3));
                clockInStatus.setStatus(cursor.getString(4));
                clockInStatus.setLocalDateCreated(cursor.getString(5));

                clockinMeList.add(clockInStatus);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return clockinMeList;
    }

    //Insert Forman clock out me
    public void insertforman_clockout_me(String DelearId, String EmployeeId, String ClockInId, String ClockInDateTime, String ClockOutDateTime, String LocalUniqueId, String Status, String LocalDateCreated) {
        // Stores one foreman clock-out record with eight values. Nothing here checks that the
        // clock-out time comes after the clock-in time or that ClockInId matches a stored clock-in
        // row.
        final SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(TABLE_FORMAN_CLOCKOUT_ME_DELEARID, DelearId);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_EMPLOYEEID, EmployeeId);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_CLOCKINID, ClockInId);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_CLOCKINDATETIME, ClockInDateTime);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_CLOCKOUTDATETIME, ClockOutDateTime);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_LOCALUNIQUEID, LocalUniqueId);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_STATUS, Status);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_LOCALDATECREATED, LocalDateCreated);

        db.insert(TABLE_FORMAN_CLOCKOUT_ME, null, values);

        db.close();
    }
    //Remove Forman clock out me
    public void removeforman_clockout_me() {
        // Deletes every foreman clock-out record and keeps the table in place.
        String countQuery = "DELETE FROM " + TABLE_FORMAN_CLOCKOUT_ME;
        final SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(countQuery);

    }
    //Get Forman clock out me Count
    public int getCountforman_clockout_me() {
        // Row count of the foreman clock-out table, computed the same way as the other counts.
        String countQuery = "SELECT  * FROM " + TABLE_FORMAN_CLOCKOUT_ME;
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        if (cursor == null || cursor.isClosed()) {
            return 0;
        }

        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    //List of Forman clock out me
    public List<ClockOutStatus> getTime_Clock_Out_Status() {
        // Maps each foreman clock-out row into a ClockOutStatus by position 0 to 7, returning an
        // empty list when the table has no rows.
        String countQuery = "SELECT  * FROM " + TABLE_FORMAN_CLOCKOUT_ME;
        List<ClockOutStatus> clockinMeList = new ArrayList<ClockOutStatus>();
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        if (cursor.moveToFirst()) {
            do {
                ClockOutStatus clockOutStatus = new ClockOutStatus();
                clockOutStatus.setDelearId(cursor.getString(0));
                clockOutStatus.setEmployeeId(cursor.getString(1));
                clockOutStatus.setClockInId(cursor.getString(2));
                clockOutStatus.setClockInDateTime(cursor.getString(3));
                clockOutStatus.setClockOutDateTime(cursor.getString(4));
                clockOutStatus.setLocalUniqueId(cursor.getString(5));
                clockOutStatus.setStatus(cursor.getString(6));
                clockOutStatus.setLocalDateCreated(cursor.getString(7));

                clockinMeList.add(clockOutStatus);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return clockinMeList;
    }


    //Insert Crew Clock In
    public void insertCrew_clockIn(String DelearId, String EmpId, String ChildEmpId, String ClockInDateTime, String ClockinId, String LocalUniqueId, String Status, String LocalDateCreated) {
        // EmpId is written to the ParentEmployeeId column and ChildEmpId to ChildEmployeeId, so
        // one parent can own many rows, one per child clock-in.
        final SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(TABLE_CREW_CLOCKIN_DELEARID, DelearId);
        values.put(TABLE_CREW_CLOCKIN_EMPLOYEEID, EmpId);
        values.put(TABLE_CREW_CLOCKIN_CHILDEMPLOYEEID, ChildEmpId);
        values.put(TABLE_CREW_CLOCKIN_CLOCKINDATETIME, ClockInDateTime);
        values.put(TABLE_CREW_CLOCKIN_CLOCKINID, ClockinId);
        values.put(TABLE_CREW_CLOCKIN_LOCALUNIQUEID, LocalUniqueId);
        values.put(TABLE_CREW_CLOCKIN_STATUS, Status);
        values.put(TABLE_CREW_LOCALDATECREATED, LocalDateCreated);
        db.insert(TABLE_CREW_CLOCKIN, null, values);

        db.close();
    }
    //List of Crew Clock In
    public List<CrewClockIn> getCrewClockIn() {
        // Maps each crew clock-in row by CREATE order: position 1 is the parent ID, 2 the child
        // ID, 4 ClockinId and 5 LocalUniqueId.
        String countQuery = "SELECT  * FROM " + TABLE_CREW_CLOCKIN;
        List<CrewClockIn> crewClockInList = new ArrayList<CrewClockIn>();
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);


        if (cursor.moveToFirst()) {
            do {
                CrewClockIn crewClockIn = new CrewClockIn();
                crewClockIn.setDealerId(cursor.getString(0));
                crewClockIn.setParentEmployeeId(cursor.getString(1));
                crewClockIn.setChildEmployeeId(cursor.getString(2));
                crewClockIn.setClockInDateTime(cursor.getString(3));
                crewClockIn.setClockinId(cursor.getString(4));
                crewClockIn.setLocalUniqueId(cursor.getString(5));
                crewClockIn.setStatus(cursor.getString(6));
                crewClockIn.setLocalDateCreated(cursor.getString(7));

                crewClockInList.add(crewClockIn);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return crewClockInList;
    }
    //Remove Crew Clock In
    public void removecrew_clockin_me() {
        // Deletes every crew clock-in row; this table has no count method, so emptiness is seen
        // through getCrewClockIn returning an empty list.
        String countQuery = "DELETE FROM " + TABLE_CREW_CLOCKIN;
        final SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(countQuery);
    }


    //Insert Crew Clock Out
    public void insertCrew_clockOut(String DealerId, String EmployeeId, String ClockInId, String ClockInDateTime, String ClockOutDateTime, String LocalUniqueId, String Status, String LocalDateCreated) {
        // Stores one crew clock-out row with the same eight columns as the foreman clock-out
        // table, but in the separate crew table.
        final SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TABLE_CREW_CLOCKOUT_DELEARID, DealerId);
        values.put(TABLE_CREW_CLOCKOUT_EMPLOYEEID, EmployeeId);
        values.put(TABLE_CREW_CLOCKOUT_CLOCKINID, ClockInId);
        values.put(TABLE_CREW_CLOCKOUT_CLOCKINDATETIME, ClockInDateTime);
        values.put(TABLE_CREW_CLOCKOUT_CLOCKOUTDATETIME, ClockOutDateTime);
        values.put(TABLE_CREW_CLOCKOUT_LOCALUNIQUEID, LocalUniqueId);
        values.put(TABLE_CREW_CLOCKOUT_STATUS, Status);
        values.put(TABLE_CREW_CLOCKOUT_LOCALDATECREATED, LocalDateCreated);

        db.insert(TABLE_CREW_CLOCKOUT, null, values);
        db.close();
    }
    //List of Crew Clock Out
    public List<CrewClockOut> getCrewClockOut() {
        // Maps each crew clock-out row into a CrewClockOut by position 0 to 7; an empty table
        // gives an empty list.
        String countQuery = "SELECT  * FROM " + TABLE_CREW_CLOCKOUT;
        List<CrewClockOut> crewClockOutList = new ArrayList<CrewClockOut>();
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        if (cursor.moveToFirst()) {
            do {
                CrewClockOut crewClockout = new CrewClockOut();
                crewClockout.setDealerId(cursor.getString(0));
                crewClockout.setEmployeeId(cursor.getString(1));
                crewClockout.setClockInId(cursor.getString(2));
                crewClockout.setClockInDateTime(cursor.getString(3));
                crewClockout.setClockOutDateTime(cursor.getString(4));
                crewClockout.setLocalUniqueId(cursor.getString(5));
                crewClockout.setStatus(cursor.getString(6));
                crewClockout.setLocalDateCreated(cursor.getString(7));
                crewClockOutList.add(crewClockout);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return crewClockOutList;
    }
    //Remove Crew Clock Out
    public void removecrew_clockOut_me() {
        // Deletes every crew clock-out row while keeping the table for later inserts.
        String countQuery = "DELETE FROM " + TABLE_CREW_CLOCKOUT;
        final SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(countQuery);
    }


}
