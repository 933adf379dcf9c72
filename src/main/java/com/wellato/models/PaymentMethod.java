/*
 * Holds one payment method's ID and name as public fields.
 */
package com.wellato.models;

public class PaymentMethod {

	public int id;
	public String method;
}
