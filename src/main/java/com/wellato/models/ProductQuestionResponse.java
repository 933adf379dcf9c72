/*
 * Holds the answer given to one product question: question and response ids, question type, the
 * chosen choice id and text, and any free response text. Fields are set and read through plain
 * accessors.
 */
package com.wellato.models;

import android.util.Log;

public class ProductQuestionResponse {

	/**
	 * Ids start at 0, which also stands for no response or no chosen choice.
	 */
	private int questionId, responseId, productQuestionTypeId,
			productQuestionChoiceId;
	/**
	 * Strings start as "" so a blank response reads and prints as empty text rather than null.
	 */
	private String questionType = "", responseText = "", choiceText = "";

	public int getQuestionId() {
		return questionId;
	}

	public int getResponseId() {
		return responseId;
	}

	public void setResponseId(int responseId) {
		this.responseId = responseId;
	}

	public int getProductQuestionTypeId() {
		return productQuestionTypeId;
	}

	public String getQuestionType() {
		return questionType;
	}

	public String getResponseText() {
		// Logs the text on every read; String.valueOf turns a null value into "null" instead of
		// throwing.
		Log.d("Response Text", String.valueOf(responseText));
		return responseText;
	}

	public int getProductQuestionChoiceId() {
		return productQuestionChoiceId;
	}

	public String getChoiceText() {
		return choiceText;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public void setProductQuestionTypeId(int productQuestionTypeId) {
		this.productQuestionTypeId = productQuestionTypeId;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}

	public void setProductQuestionChoiceId(int productQuestionChoiceId) {
		this.productQuestionChoiceId = productQuestionChoiceId;
	}

	public void setChoiceText(String choiceText) {
		this.choiceText = choiceText;
	}

	@Override
	public String toString() {
		// Joins choice text, response text and response id with no separators, e.g. choice "Yes",
		// text "" and id 7 give "[Yes7]".
		return "[" + choiceText+responseText + responseId + "]";
	}

}
