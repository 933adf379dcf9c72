/*
 * Holds one crew member's time-clock entry (employee id and name, photo URL, status, clocked-in
 * flag, clock id and clock-in date), all as strings as received. Equality depends on the employee
 * id, name and photo only.
 */
package com.wellato.models;

public class MyClock {

    private String ChildEmployeeId;
    private String ChildEmployeeName;
    private String PhotoURL;
    private String Status;
    private String IsClockedIn;
    private String TimeClockId;
    /**
     * Public unlike the other fields, so it can also be read or written directly as well as
     * through its accessors.
     */
    public String DateClockedIn;

    /**
     * Yields "name-photo", e.g. "Sam-pic.jpg"; unset fields print as null.
     */
    public String toString() {
        return ChildEmployeeName + "-" + PhotoURL;
    }

    /**
     * Compares only employee id, name and photo URL; status, clocked-in flag, clock id and date
     * are ignored. The argument's id, name and photo must be non-null, otherwise calling equals on
     * them throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        Boolean equals = false;
        if (o instanceof MyClock) {
            if (o != null) {
                MyClock crew = (MyClock) o;
                if (crew.ChildEmployeeId.equals(this.ChildEmployeeId)
                        && crew.ChildEmployeeName.equals(this.ChildEmployeeName)
                        && crew.ChildEmployeeId.equals(this.ChildEmployeeId)
                        && crew.PhotoURL.equals(this.PhotoURL))
                    equals = true;
            }
        }
        return equals;
    }

    public String getDateClockedIn() {
        return DateClockedIn;
    }

    public void setDateClockedIn(String dateClockedIn) {
        DateClockedIn = dateClockedIn;
    }

    public String getChildEmployeeId() {
        return ChildEmployeeId;
    }

    public void setChildEmployeeId(String ChildEmployeeId) {
        this.ChildEmployeeId = ChildEmployeeId;
    }

    public String getChildEmployeeName() {
        return ChildEmployeeName;
    }

    public void setChildEmployeeName(String ChildEmployeeName) {
        this.ChildEmployeeName = ChildEmployeeName;
    }

    public String getPhotoURL() {
        return PhotoURL;
    }

    public void setPhotoURL(String PhotoURL) {
        this.PhotoURL = PhotoURL;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getIsClockedIn() {
        return IsClockedIn;
    }

    public void setIsClockedIn(String IsClockedIn) {
        this.IsClockedIn = IsClockedIn;
    }

    public String getTimeClockId() {
        return TimeClockId;
    }

    public void setTimeClockId(String TimeClockId) {
        this.TimeClockId = TimeClockId;
    }
}
