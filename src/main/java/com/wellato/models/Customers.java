package com.wellato.models;

/**
 * One customer from a customer search reply.
 */
public class Customers {

	public int customerId;
	public String name, address, city, state, zip;
}
