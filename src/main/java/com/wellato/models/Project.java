package com.wellato.models;

/**
 * One project. Amount and date-times are kept as the reply's text.
 */
public class Project {

	public int projectId, jobId, customerId;
	public String customerName, address, city, state, homePhone, mobilePhone,
			email, projectType, startTime, endTime, amount, description,
			products;
}
