/*
 * SAX handler that collects FinalCheckList items from CheckList elements, storing CheckListId,
 * Name and IsDone as strings. The WellatoFinalCheckList start tag resets both the list and
 * hasValue. Each CheckList end tag then adds the current item when hasValue is 1.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.FinalCheckList;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CustomerCheckListHandler extends DefaultHandler {

	String currentValue = "";
	FinalCheckList item = new FinalCheckList();
	private ArrayList<FinalCheckList> itemsList = new ArrayList<FinalCheckList>();
	int hasValue = 0;

	public ArrayList<FinalCheckList> getItemsList() {
		return itemsList;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		currentValue = "";

		if (localName.equals("WellatoFinalCheckList")) {
			hasValue = 0;
			itemsList = new ArrayList<FinalCheckList>();
		}
		if (localName.equals("CheckList")) {
			item = new FinalCheckList();
		}

	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		// hasValue becomes 1 at the first end tag with buffered text and stays there until the
		// next WellatoFinalCheckList start, so an all-empty CheckList before any text is skipped.
		if (currentValue.equals("") && hasValue == 0) {
			hasValue = 0;
		} else {
			hasValue = 1;
		}

		if (localName.equals("CheckListId")) {
			item.setCheckListId(currentValue);
		} else if (localName.equals("Name")) {
			item.setName(currentValue);
		} else if (localName.equals("IsDone")) {
			item.setIsDone(currentValue);
		} else if (localName.equals("CheckList") && hasValue == 1) {
			itemsList.add(item);
		}

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue += new String(ch, start, length);
	}
}
