/*
 * Models one product question with its id, type, text, its answer choices and the single response
 * attached to it. The constructor gives every question an empty choice list and a blank response,
 * so both getters return usable objects unless a setter stores null. clone makes a shallow copy,
 * so the copy shares its choice list and response object with the original.
 */
package com.wellato.models;

import android.util.Log;

import java.util.ArrayList;

public class ProductQuestions implements Cloneable {

	private int questionId, questionTypeId;
	private String questionType, questionText;
	private ArrayList<ProductQuestionChoice> choices;
	private ProductQuestionResponse response;

	/**
	 * Ensures a new question has a non-null choice list and a blank response ready to be filled.
	 */
	public ProductQuestions()
	{
		choices = new ArrayList<ProductQuestionChoice>();
		response = new ProductQuestionResponse();

	}
	/**
	 * Object.clone copies fields only, so the clone and the original share the same choices list
	 * and response object. Mutating either one shows in both, while calling setResponse on the
	 * clone replaces only the clone's reference. The instance built first is kept only if
	 * super.clone throws.
	 */
	@Override
	public ProductQuestions clone()
	{
		ProductQuestions ques=new ProductQuestions();
		try {
			 ques= (ProductQuestions) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return ques;
	}
	
	public ArrayList<ProductQuestionChoice> getChoices() {
		return choices;
	}

	/**
	 * Logs the response text on each call; throws NullPointerException if the response was set to
	 * null.
	 */
	public ProductQuestionResponse getResponse() {
		Log.d("product response", String.valueOf(response.getResponseText()));
		return response;
	}

	public void setChoices(ArrayList<ProductQuestionChoice> choices) {
		this.choices = choices;
	}

	public void setResponse(ProductQuestionResponse response) {
		this.response = response;
	}

	public int getQuestionId() {
		return questionId;
	}

	public int getQuestionTypeId() {
		return questionTypeId;
	}

	public String getQuestionType() {
		return questionType;
	}

	public String getQuestionText() {
		return questionText;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public void setQuestionTypeId(int questionTypeId) {
		this.questionTypeId = questionTypeId;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public void setQuestionText(String questionText) {
		this.questionText = questionText;
	}

	@Override
	public String toString() {

		// Lists the question text, each choice's text and the response in one bracketed string.
		return "[" + questionText + "Choices[" + choices.toString() + "],Response"
				+ response.toString() + "]";
	}
}
