/*
 * Holds one questionnaire answer: id, question type and type id, response text, choice id and
 * choice text. Identity rests on Id alone. equals and hashCode both use it, so two responses with
 * the same Id count as equal in sets and list lookups even if their text differs. toString returns
 * ChoiceText, so any view that renders objects through toString shows the choice text.
 */
package com.wellato.models;

import android.util.Log;

public class CustomerQuestionnaireResponse {

	private Integer Id;
	private String QuestionType;
	private String ResponseText;
	private Integer QuestionChoiceId;
	private Integer QuestionTypeId;
	private String ChoiceText;

	public Integer getId() {
		return Id;
	}

	public void setId(Integer Id) {
		this.Id = Id;
	}

	public String getQuestionType() {
		return QuestionType;
	}

	public void setQuestionType(String QuestionType) {
		this.QuestionType = QuestionType;
	}

	public String getResponseText() {
		// Every read writes the text to the debug log; String.valueOf turns a null into "null", so
		// logging does not throw.
		Log.d("ResponseText", String.valueOf(ResponseText));
		return ResponseText;
	}

	public void setResponseText(String ResponseText) {
		this.ResponseText = ResponseText;
	}

	public Integer getQuestionChoiceId() {
		return QuestionChoiceId;
	}

	public void setQuestionChoiceId(Integer QuestionChoiceId) {
		this.QuestionChoiceId = QuestionChoiceId;
	}

	public Integer getQuestionTypeId() {
		return QuestionTypeId;
	}

	public void setQuestionTypeId(Integer QuestionTypeId) {
		this.QuestionTypeId = QuestionTypeId;
	}

	public String getChoiceText() {
		return ChoiceText;
	}

	public void setChoiceText(String ChoiceText) {
		this.ChoiceText = ChoiceText;
	}

	@Override
	public String toString() {
		// Returns null while ChoiceText is unset.
		return ChoiceText;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o instanceof CustomerQuestionnaireResponse) {
			CustomerQuestionnaireResponse cus = (CustomerQuestionnaireResponse) o;
			// The Id comparison handles null: two null Ids are equal, Ids 5 and 5 are equal, and 5
			// against null is not.
			if (cus.getId() == null ? this.getId() == null : cus.getId().equals(this.getId())) {
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Hashes the same Id that equals compares, so equal objects always share a hash; a null Id
		// hashes to 0.
		return Id == null ? 0 : Id.hashCode();
	}

}
