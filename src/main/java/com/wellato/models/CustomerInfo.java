/*
 * Holds a customer's ID, names, company, address and email as public fields.
 */
package com.wellato.models;

/**
 * One customer's details.
 */
public class CustomerInfo {

	public int id;
	public String lastName, husband, wife, companyName, companyContact,
			address, city, state, zipcode, email;
}
