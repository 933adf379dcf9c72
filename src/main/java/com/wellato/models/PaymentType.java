package com.wellato.models;

/**
 * A payment type or credit card type.
 */
public class PaymentType {

	public int id;
	public String type;
}
