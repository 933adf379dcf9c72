/*
 * Holds one crew member entry: child employee id and name, photo URL, status, clock-in state and
 * time-clock id, all read and written through plain accessors.
 */
package com.wellato.models;

public class ChangeCrew {

	private Integer ChildEmployeeId;
	private String ChildEmployeeName;
	private String PhotoURL;
	private String Status;
	/**
	 * The clock-in state is text, not a boolean, so callers compare strings.
	 */
	private String IsClockedIn;
	private String TimeClockId;
	/**
	 * Unlike the other fields, selected starts as false rather than null, so unboxing
	 * getSelected() does not throw before setSelected runs; setSelected(null) removes that
	 * default.
	 */
	private Boolean selected = false;

	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	public Integer getChildEmployeeId() {
		return ChildEmployeeId;
	}

	public void setChildEmployeeId(Integer childEmployeeId) {
		ChildEmployeeId = childEmployeeId;
	}

	public String getChildEmployeeName() {
		return ChildEmployeeName;
	}

	public void setChildEmployeeName(String childEmployeeName) {
		ChildEmployeeName = childEmployeeName;
	}

	public String getPhotoURL() {
		return PhotoURL;
	}

	public void setPhotoURL(String photoURL) {
		PhotoURL = photoURL;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getIsClockedIn() {
		return IsClockedIn;
	}

	public void setIsClockedIn(String isClockedIn) {
		IsClockedIn = isClockedIn;
	}

	public String getTimeClockId() {
		return TimeClockId;
	}

	public void setTimeClockId(String timeClockId) {
		TimeClockId = timeClockId;
	}

}
