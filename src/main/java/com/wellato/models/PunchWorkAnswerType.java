/*
 * Holds one answer choice for punch work by id, choice text and ordinal, all as strings.
 */
package com.wellato.models;

public class PunchWorkAnswerType {
	
	/**
	 * Fields have package access, so classes in the same package can reach them without the
	 * accessors.
	 */
	String Id,ChoiceText,Ordinal;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getChoiceText() {
		return ChoiceText;
	}

	public void setChoiceText(String choiceText) {
		ChoiceText = choiceText;
	}

	public String getOrdinal() {
		return Ordinal;
	}

	public void setOrdinal(String ordinal) {
		Ordinal = ordinal;
	}
	
	

}
