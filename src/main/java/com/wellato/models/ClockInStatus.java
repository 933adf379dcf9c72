/*
 * Value holder for one employee clock-in record: dealer and employee ids, clock-in time, a local
 * unique id, a status and a local creation time, all as strings.
 */
package com.wellato.models;

public class ClockInStatus {
	private String DelearId;
	private String EmployeeId;
	/**
	 * Times are plain strings with no parsing or format check, so whatever text the caller sets
	 * comes back unchanged.
	 */
	private String ClockInDateTime;
	private String LocalUniqueId;
	private String Status;
	private String LocalDateCreated;

	public String getDelearId() {
		return DelearId;
	}

	public void setDelearId(String delearId) {
		DelearId = delearId;
	}

	public String getEmployeeId() {
		return EmployeeId;
	}

	public void setEmployeeId(String employeeId) {
		EmployeeId = employeeId;
	}

	public String getClockInDateTime() {
		return ClockInDateTime;
	}

	public void setClockInDateTime(String clockInDateTime) {
		ClockInDateTime = clockInDateTime;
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
