/*
 * Public-field holder for a customer attachment's URL, description and type, plus the customer and
 * company it belongs to; it has no accessors or logic.
 */
package com.wellato.models;

public class CustomerAttachmentModel {
	public String attachmentAtted;
	public String companyName;
	public String companyContact;
	public String customerId;
	public String attachmentURL;
	public String customerName;
	public String attachmentDescription;
	public String attachemnttype;
}
