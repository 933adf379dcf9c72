/*
 * Holds a product line with its ID, unit count, subtotal kept as text, and notes, plus an exist
 * flag; each setter only writes the matching public field.
 */
package com.wellato.models;

/**
 * A product bound to a project.
 */
public class Products {

	public int productId, units;
	public String product, subTotal, notes;
	public boolean exist;

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setUnits(int units) {
		this.units = units;
	}

	public void setSubTotal(String subTotal) {
		this.subTotal = subTotal;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setExist(boolean exist) {
		this.exist = exist;
	}
}
