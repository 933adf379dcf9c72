/*
 * Holds one selectable choice as an Id and its text. toString returns just the text, so anything
 * that renders the object as a string shows the choice.
 */
package com.wellato.models;

public class QuestionDropdown {

	private Integer Id;
	private String choiceText;
	
	public Integer getId() {
		return Id;
	}

	public void setId(Integer id) {
		Id = id;
	}

	public String getChoiceText() {
		return choiceText;
	}

	public void setChoiceText(String choicetext) {
		this.choiceText = choicetext;
	}

    @Override
    public String toString() {
        return choiceText;
    }
	
}
