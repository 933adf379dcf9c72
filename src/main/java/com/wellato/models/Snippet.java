/*
 * Collects fixed string names in three groups: a new change order, a saved order's status and
 * adjustment, and a product line. NEW_CHANGE_ORDER_PRODUCT and CHANGE_ORDER_PRODUCT both hold
 * Product, so either constant gives the same text.
 */
package com.wellato.models;

public class Snippet {
	
	public static final String NEW_CHANGE_ORDER_ID = "Id";
	public static final String NEW_CHANGE_ORDER_NAME = "Name";
	public static final String NEW_CHANGE_ORDER_PRODUCT = "Product";
	
	public static final String SAVE_CHANGE_ORDER_STATUS = "Status";
	public static final String SAVE_CHANGE_ORDER_ADJUSTMENT = "Adjustment";
	

	public static final String CHANGE_ORDER_PRODUCT_ID = "ProductId";
	public static final String CHANGE_ORDER_PRODUCT = "Product";
	public static final String CHANGE_ORDER_BOUND_PRODUCT = "BoundProduct";
	public static final String CHANGE_ORDER_UNITS = "Units";
	public static final String CHANGE_ORDER_SUBTOTAL = "Subtotal";
}
