/*
 * Holds one employee's current clock state: employee id and name, status, whether clock-out is
 * required, a time-clock id and the clock-in date.
 */
package com.wellato.models;

public class ClockStatus {
	private String EmployeeId;
	private String Status;
	/**
	 * Kept as a String, so callers test its text; it stays null until set.
	 */
	private String IsClockOutRequired;
	private String TimeClockId;
	private String DateClockedIn;
	private String EmployeeName;

	public String getEmployeeId() {
		return EmployeeId;
	}

	public void setEmployeeId(String employeeId) {
		EmployeeId = employeeId;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getIsClockOutRequired() {
		return IsClockOutRequired;
	}

	public void setIsClockOutRequired(String isClockOutRequired) {
		IsClockOutRequired = isClockOutRequired;
	}

	public String getTimeClockId() {
		return TimeClockId;
	}

	public void setTimeClockId(String timeClockId) {
		TimeClockId = timeClockId;
	}

	public String getDateClockedIn() {
		return DateClockedIn;
	}

	public void setDateClockedIn(String dateClockedIn) {
		DateClockedIn = dateClockedIn;
	}

	public String getEmployeeName() {
		return EmployeeName;
	}

	public void setEmployeeName(String employeeName) {
		EmployeeName = employeeName;
	}

}
