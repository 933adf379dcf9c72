/*
 * SAX handler that turns CustomerQuestionChoice elements into QuestionDropdown entries holding an
 * integer Id and a ChoiceText. getlist returns the entries gathered since the last
 * WellatoCustomerQuestionChoice start tag, which replaces the list.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.QuestionDropdown;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CustomQuestionnaireChoiceHandler extends DefaultHandler {

	String currentValue = "";
	/**
	 * Never reset in this handler: after the first end tag with text, every later choice end tag
	 * adds its item.
	 */
	int hasValue = 0;
	ArrayList<QuestionDropdown> questionlist = new ArrayList<QuestionDropdown>();
	QuestionDropdown dropdown = new QuestionDropdown();

	public ArrayList<QuestionDropdown> getlist() {
		return questionlist;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue = "";

		if (localName.equals("WellatoCustomerQuestionChoice")) {
			questionlist = new ArrayList<QuestionDropdown>();

		}
		if (localName.equals("CustomerQuestionChoice")) {
			dropdown = new QuestionDropdown();

		}

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue += new String(ch, start, length);

	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if (currentValue.equals("") && hasValue == 0) {
			hasValue = 0;
		} else {
			hasValue = 1;
		}

		if (localName.equals("Id")) {
			// Empty Id text yields 0 and "7" sets 7; text padded with whitespace or otherwise
			// non-numeric makes parseInt throw.
			dropdown.setId((!currentValue.equals("")) ? Integer
					.parseInt(currentValue) : 0);
		} else if (localName.equals("ChoiceText")) {
			dropdown.setChoiceText(currentValue);
		} else if (localName.equals("CustomerQuestionChoice")
				&& hasValue == 1) {
			questionlist.add(dropdown);
		}

	}

}
