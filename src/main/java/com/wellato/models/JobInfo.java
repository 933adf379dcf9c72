package com.wellato.models;

/**
 * One job's daily production details. Date-times are kept as the reply's text.
 */
public class JobInfo {

	public int customerId, jobId, projectId;
	public String address, city, state, jobContractDate, customerName,
			workDescription, email, startDateTime, endDateTime, homePhone,
			mobilePhone, projectType, salesRep;
}
