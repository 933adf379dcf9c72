/*
 * Groups the questions asked for one product ordinal, with the product id and name and the ordinal
 * text. The question list is created empty in the constructor and handed out by reference, so
 * callers add to it in place or replace it through the setter.
 */
package com.wellato.models;

import android.util.Log;

import java.util.ArrayList;

public class Ordinals {

	private int ordinalId, productId;
	private String productName, productOrdinalText;
	private ArrayList<ProductQuestions> questionsList;

	/**
	 * Starts the list empty so getQuestionsList can be used without a null check unless the setter
	 * later stores null.
	 */
	public Ordinals() {
		questionsList = new ArrayList<ProductQuestions>();
	}

	/**
	 * Logs the current list size under the tag "ordinalquestionlist" on each call, and throws
	 * NullPointerException if the list was set to null.
	 */
	public ArrayList<ProductQuestions> getQuestionsList() {
		Log.d("ordinalquestionlist", questionsList.size() + "");
		return questionsList;
	}

	/**
	 * Keeps the caller's list itself, so later changes made through either reference are seen by
	 * both.
	 */
	public void setQuestionsList(ArrayList<ProductQuestions> questionsList) {
		this.questionsList = questionsList;
	}

	public int getOrdinalId() {
		return ordinalId;
	}

	public int getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductOrdinalText() {
		return productOrdinalText;
	}

	public void setOrdinalId(int ordinalId) {
		this.ordinalId = ordinalId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductOrdinalText(String productOrdinalText) {
		this.productOrdinalText = productOrdinalText;
	}

	@Override
	public String toString() {

		// Shows only the ordinal text, or null when unset.
		return productOrdinalText;

	}

}
