/*
 * Carries one product line of a change order: product id and name, units, display and raw
 * subtotals, a questions flag and notes. The fields are public and also have accessors, so both
 * paths read the same values.
 */
package com.wellato.models;

public class ChangeOrder {
	public Integer ProductId;
	/**
	 * projectType has no accessor and is read and written only through the field.
	 */
	public CharSequence projectType;
	public String Product;
	public String Units;
	public String Subtotal;
	public String QuestionsExist;
	public String Notes;
	/**
	 * RawSubtotal and Subtotal are set independently; nothing here derives one from the other.
	 */
	public String RawSubtotal;

	public String getRawSubtotal() {
		return RawSubtotal;
	}

	public void setRawSubtotal(String rawSubtotal) {
		RawSubtotal = rawSubtotal;
	}

	public Integer getProductId() {
		return ProductId;
	}

	public void setProductId(Integer productId) {
		ProductId = productId;
	}

	public String getProduct() {
		return Product;
	}

	public void setProduct(String product) {
		Product = product;
	}

	public String getUnits() {
		return Units;
	}

	public void setUnits(String units) {
		Units = units;
	}

	public String getSubtotal() {
		return Subtotal;
	}

	public void setSubtotal(String subtotal) {
		Subtotal = subtotal;
	}

	public String getQuestionsExist() {
		return QuestionsExist;
	}

	public void setQuestionsExist(String questionsExist) {
		QuestionsExist = questionsExist;
	}

	public String getNotes() {
		return Notes;
	}

	public void setNotes(String notes) {
		Notes = notes;
	}

}
