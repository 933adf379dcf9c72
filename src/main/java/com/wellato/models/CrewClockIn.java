/*
 * Records one crew clock-in that links a parent employee id with a child employee id, along with
 * dealer id, clock-in time and id, local unique id, status and local creation time, all as
 * strings.
 */
package com.wellato.models;

public class CrewClockIn {
	private String DealerId;
	/**
	 * Two employee ids are kept so one record names both the parent and the child; nothing here
	 * checks that they differ or are in the right order.
	 */
	private String ParentEmployeeId;
	private String ChildEmployeeId;
	private String ClockInDateTime;
	/**
	 * Its accessors are getClockinId and setClockinId, with a lower-case i, unlike getClockInId in
	 * CrewClockOut and ClockOutStatus.
	 */
	private String ClockinId;
	private String LocalUniqueId;
	private String Status;
	private String LocalDateCreated;

	public String getDealerId() {
		return DealerId;
	}

	public void setDealerId(String dealerId) {
		DealerId = dealerId;
	}

	public String getParentEmployeeId() {
		return ParentEmployeeId;
	}

	public void setParentEmployeeId(String parentEmployeeId) {
		ParentEmployeeId = parentEmployeeId;
	}

	public String getChildEmployeeId() {
		return ChildEmployeeId;
	}

	public void setChildEmployeeId(String childEmployeeId) {
		ChildEmployeeId = childEmployeeId;
	}

	public String getClockInDateTime() {
		return ClockInDateTime;
	}

	public void setClockInDateTime(String clockInDateTime) {
		ClockInDateTime = clockInDateTime;
	}

	public String getClockinId() {
		return ClockinId;
	}

	public void setClockinId(String clockinId) {
		ClockinId = clockinId;
	}

	public String getLocalUniqueId() {
		return LocalUniqueId;
	}

	public void setLocalUniqueId(String localUniqueId) {
		LocalUniqueId = localUniqueId;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getLocalDateCreated() {
		return LocalDateCreated;
	}

	public void setLocalDateCreated(String localDateCreated) {
		LocalDateCreated = localDateCreated;
	}

}
