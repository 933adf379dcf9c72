/*
 * Holds one question with its ID, text and type; the type ID is kept as a string, unlike the
 * integer ID, and each setter writes its public field.
 */
package com.wellato.models;

/**
 * One initial customer question.
 */
public class RetrieveInitialQuestion {

	public int id;
	public String question, questionType, questionTypeId;

	public void setId(int id) {
		this.id = id;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public void setQuestionTypeId(String questionTypeId) {
		this.questionTypeId = questionTypeId;
	}
}
