/*
 * Holds one clock-out record. It has the same dealer, employee, local id, status and creation
 * fields as ClockInStatus. It adds a clock-in id and keeps both the clock-in and clock-out times
 * as strings.
 */
package com.wellato.models;

public class ClockOutStatus {

	private String DelearId;
	private String EmployeeId;
	/**
	 * Ids are stored as text, so they compare as strings: "7" and "07" are different values.
	 */
	private String ClockInId;
	private String ClockInDateTime;
	/**
	 * No check here relates ClockOutDateTime to ClockInDateTime; each is stored exactly as given.
	 */
	private String ClockOutDateTime;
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

	public String getClockInId() {
		return ClockInId;
	}

	public void setClockInId(String clockInId) {
		ClockInId = clockInId;
	}

	public String getClockInDateTime() {
		return ClockInDateTime;
	}

	public void setClockInDateTime(String clockInDateTime) {
		ClockInDateTime = clockInDateTime;
	}

	public String getClockOutDateTime() {
		return ClockOutDateTime;
	}

	public void setClockOutDateTime(String clockOutDateTime) {
		ClockOutDateTime = clockOutDateTime;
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
