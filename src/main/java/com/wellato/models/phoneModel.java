/*
 * Public string fields for one phone entry, read and written directly without accessors.
 */
package com.wellato.models;

public class phoneModel {

	public String mPhoneNumberId;
	public String mCompanyName;
	public String mCustomerName;
	public String mTypeName;
	public String mPhone;
	public String mnotes;
	public String mCustomerId;
}
