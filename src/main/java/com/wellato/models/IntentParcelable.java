/*
 * Carries one work context (customer, dealer, employee, job, project, truck, clock state and
 * display strings) so that Android can pass it between components as a Parcelable. Callers fill it
 * through the setters and can share it through the lazily created instance that getInstance
 * returns. When Android parcels it, writeToParcel flattens the fields in a fixed order. CREATOR
 * then rebuilds a new object through the Parcel constructor, which reads them back in that same
 * order. The two sequences must stay in lockstep.
 */
package com.wellato.models;

import android.os.Parcel;
import android.os.Parcelable;

public class IntentParcelable implements Parcelable {

	/**
	 * Integer fields start at 0 until set, so 0 also stands for any id or status that was never
	 * filled.
	 */
	private int customerId, dealerId, employeeId, jobId, projectId, truckId,
			clockStatus,projectTypeId,clockStatusOnlineOnly;
	/**
	 * Strings start as "" rather than null, so a freshly built object prints and parcels empty
	 * text, not "null".
	 */
	private String customerName = "", customerAddress = "", truckMake = "",
			truckModel = "",employeeImage="",employeename="";

	/**
	 * Process-wide shared object handed out by getInstance; every caller that uses it reads and
	 * writes the same fields.
	 */
	static IntentParcelable instance;

	public IntentParcelable() {

	}
	

	public String getEmployeename() {
		return employeename;
	}


	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}


	public int getProjectTypeId() {
		return projectTypeId;
	}

	public void setProjectTypeId(int projectTypeId) {
		this.projectTypeId = projectTypeId;
	}

	public int getDealerId() {
		return dealerId;
	}

	public void setDealerId(int dealerId) {
		this.dealerId = dealerId;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public int getTruckId() {
		return truckId;
	}

	public void setTruckId(int truckId) {
		this.truckId = truckId;
	}

	public int getClockStatus() {
		return clockStatus;
	}

	public void setClockStatus(int clockStatus) {
		this.clockStatus = clockStatus;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public String getTruckMake() {
		return truckMake;
	}

	public void setTruckMake(String truckMake) {
		this.truckMake = truckMake;
	}

	public String getTruckModel() {
		return truckModel;
	}

	public void setTruckModel(String truckModel) {
		this.truckModel = truckModel;
	}

	public String getEmployeeImage() {
		return employeeImage;
	}

	public void setEmployeeImage(String employeeImage) {
		this.employeeImage = employeeImage;
	}

	public int getClockStatusOnlineOnly() {
		return clockStatusOnlineOnly;
	}

	public void setClockStatusOnlineOnly(int clockStatusOnlineOnly) {
		this.clockStatusOnlineOnly = clockStatusOnlineOnly;
	}
	/**
	 * Creates the shared object on the first call and returns that same object on every later
	 * call, so changes made through one reference show up for all holders.
	 */
	public static IntentParcelable getInstance() {
		if (instance == null) {
			instance = new IntentParcelable();
		}
		return instance;
	}

	/**
	 * Must read exactly the types and order that writeToParcel writes: six ints, five strings, two
	 * ints, one string, one int. Adding, removing or reordering a field here without the matching
	 * change there shifts every later value into the wrong field.
	 */
	private void readFromSource(Parcel source) {
		customerId = source.readInt();
		dealerId = source.readInt();
		employeeId = source.readInt();
		jobId = source.readInt();
		projectId = source.readInt();
		truckId = source.readInt();
		customerName = source.readString();
		customerAddress = source.readString();
		truckMake = source.readString();
		truckModel = source.readString();
		employeeImage=source.readString();
		clockStatus=source.readInt();
		projectTypeId=source.readInt();
		employeename=source.readString();
		clockStatusOnlineOnly=source.readInt();
	}

	/**
	 * Returns 0 because the parcel carries only ints and strings, with no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * Write order mirrors readFromSource; the flags argument is not consulted.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(customerId);
		dest.writeInt(dealerId);
		dest.writeInt(employeeId);
		dest.writeInt(jobId);
		dest.writeInt(projectId);
		dest.writeInt(truckId);
		dest.writeString(customerName);
		dest.writeString(customerAddress);
		dest.writeString(truckMake);
		dest.writeString(truckModel);
		dest.writeString(employeeImage);
		dest.writeInt(clockStatus);
		dest.writeInt(projectTypeId);
		dest.writeString(employeename);
		dest.writeInt(clockStatusOnlineOnly);
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild objects and arrays from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<IntentParcelable> CREATOR = new Parcelable.Creator<IntentParcelable>() {
		public IntentParcelable createFromParcel(Parcel source) {
			return new IntentParcelable(source);
		}

		public IntentParcelable[] newArray(int size) {
			return new IntentParcelable[size];
		}
	};

	/**
	 * Fills a new object straight from the parcel, so defaults set in the field initializers are
	 * overwritten by whatever was written.
	 */
	public IntentParcelable(Parcel source) {
		readFromSource(source);
	}

	@Override
	public String toString() {
		// Produces a compact debug string; the last two values are appended with no label, e.g.
		// employeename "Ann" and clockStatusOnlineOnly 1 end the text as "...ProjectTypeId3Ann1".
		return "CN" + customerName + "CA" + customerAddress + "TID" + truckId
				+ "CID:" + customerId + "DID:" + dealerId + "EID:" + employeeId
				+ "JID:" + jobId + "PID:" + projectId+"Clock"+clockStatus+"ProjectTypeId"+projectTypeId+employeename+clockStatusOnlineOnly;
	}

}
