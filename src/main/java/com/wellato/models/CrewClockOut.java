/*
 * Holds one crew clock-out record with the same fields and accessor names as ClockOutStatus,
 * except that the dealer accessors are getDealerId and setDealerId. It carries a single EmployeeId
 * rather than CrewClockIn's parent and child pair.
 */
package com.wellato.models;

public class CrewClockOut {
	private String DealerId;
	private String EmployeeId;
	private String ClockInId;
	private String ClockInDateTime;
	private String ClockOutDateTime;
	private String LocalUniqueId;
	private String Status;
	private String LocalDateCreated;

	public String getDealerId() {
		return DealerId;
	}

	public void setDealerId(String dealerId) {
		DealerId = dealerId;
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
