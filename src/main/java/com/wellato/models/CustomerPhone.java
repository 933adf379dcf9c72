/*
 * Holds one phone number with its type and ID; each setter writes the matching public field.
 */
package com.wellato.models;

public class CustomerPhone {

	public int id;
	public String phoneType, phone;

	public void setId(int id) {
		this.id = id;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
