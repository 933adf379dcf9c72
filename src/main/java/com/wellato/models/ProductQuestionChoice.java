/*
 * Represents one answer choice of a product question by id and text; equality needs both the id
 * and the text to match.
 */
package com.wellato.models;

public class ProductQuestionChoice {

	private int choiceId;
	private String choiceText;

	public int getChoiceId() {
		return choiceId;
	}

	public String getChoiceText() {
		return choiceText;
	}

	public void setChoiceId(int choiceId) {
		this.choiceId = choiceId;
	}

	public void setChoiceText(String choiceText) {
		this.choiceText = choiceText;
	}

	@Override
	public String toString() {
		return choiceText;
	}

	/**
	 * Equal only when the ids match and the texts are equal; the argument's choice text must be
	 * non-null, or a NullPointerException is thrown.
	 */
	@Override
	public boolean equals(Object o) {
		boolean equals = false;
		if (o instanceof ProductQuestionChoice) {

			ProductQuestionChoice choice = (ProductQuestionChoice) o;
			if (choice.getChoiceText().equals(getChoiceText())
					&& choice.getChoiceId() == getChoiceId())
				equals = true;

		}

		return equals;
	}

}
