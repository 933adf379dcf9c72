/*
 * Turns PunchworkQuestionChoice elements into QuestionDropdown items holding an Id and ChoiceText,
 * collected in the list that getlist returns. A WellatoPunchworkQuestionChoice start replaces that
 * list with an empty one.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.QuestionDropdown;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class QuestionDropdownHandler extends DefaultHandler {
	String currentValue = "";
	/**
	 * Turns 1 at the first end tag with buffered text and stays 1 after that, so every later
	 * choice end tag passes the check.
	 */
	int hasText = 0;
	QuestionDropdown dropdown = new QuestionDropdown();
	ArrayList<QuestionDropdown> dropdownlist = new ArrayList<>();

	public ArrayList<QuestionDropdown> getlist() {
		return dropdownlist;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// reset
		currentValue = "";
		if (localName.equals("WellatoPunchworkQuestionChoice")) {
			dropdownlist = new ArrayList<QuestionDropdown>();

		} if (localName.equals("PunchworkQuestionChoice")) {
			dropdown = new QuestionDropdown();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {

		currentValue = currentValue + new String(ch, start, length);
		// DefaultHandler's characters does nothing, so this call changes no state.
		super.characters(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if(currentValue.equals("")&& hasText == 0){
			hasText =0;
		}else{
			hasText =1;
		}
	
		if (localName.equals("Id")) {
			// An empty Id becomes 0; nonnumeric text makes parseInt throw NumberFormatException.
			dropdown.setId((!currentValue.equals("") ? Integer.parseInt(currentValue) : 0));
		} else if (localName.equals("ChoiceText")) {
			dropdown.setChoiceText(currentValue);
		}else if(localName.equals("PunchworkQuestionChoice") && hasText == 1){
			dropdownlist.add(dropdown);

		} 

	}

}
