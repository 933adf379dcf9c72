package com.wellato.models;

/**
 * The truck associated with an employee.
 */
public class MyTruck {

	public int truckId;
	public String employeeId, employeeName, make, model, year, description,
			dateStarted;
}
