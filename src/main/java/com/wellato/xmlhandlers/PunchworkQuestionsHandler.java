/*
 * Builds a list of PunchworkQuestions from a SAX stream. startElement clears the text buffer and
 * opens a new list or item, characters grows the buffer, and endElement copies the buffered text
 * into the current item by element name. The item is added when its PunchworkQuestion element
 * closes. Names are matched on localName, which SAX leaves empty unless namespace processing is
 * on, so the parser must report local names for anything to be read.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.PunchworkQuestions;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PunchworkQuestionsHandler extends DefaultHandler {

	 String currentValue = "";
	PunchworkQuestions punchWorkqstns = new PunchworkQuestions();
	ArrayList<PunchworkQuestions> punchWorkqstnslist = new ArrayList<PunchworkQuestions>();
	/**
	 * Becomes 1 at the first end tag with buffered text and then stays 1, since the else branch
	 * also runs whenever it is already 1; nothing in this class sets it back to 0.
	 */
	int hasText=0;
	/**
	 * Getter method for the punchwork questions held in the XML reader
	 * 
	 * @return punchWorkqstnslist {@link ArrayList}
	 */
	public ArrayList<PunchworkQuestions> getItem() {
		return punchWorkqstnslist;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// reset
		
		currentValue = "";
		if (localName.equals("WellatoPunchworkQuestions")) {
			punchWorkqstnslist = new ArrayList<PunchworkQuestions>();
		}
		if (localName.equals("PunchworkQuestion")) {
			punchWorkqstns = new PunchworkQuestions();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// SAX may hand one text node over in several chunks, so text is appended rather than
		// assigned.
		currentValue = currentValue
				+ new String(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Set value
		if(currentValue.equals("")	&& hasText == 0){
			hasText =0;
		} else {
			hasText =1;
		}
		if (localName.equals("Id")) {
			// An empty Id becomes 0; a space-padded one makes parseInt throw
			// NumberFormatException and the parse stops.
			punchWorkqstns.SetId(currentValue.equals("") ? 0 : Integer.parseInt(currentValue));
		}
		else if (localName.equals("Question")) {
			punchWorkqstns.setpunchworkQstns(currentValue);
		}
		else if (localName.equals("PunchworkQuestionType")) {
			punchWorkqstns.setpunchworkQstnstype(currentValue);
		}
		else if (localName.equals("PunchworkQuestionTypeId")) {
			// Same rule as Id: empty text gives 0, "3" gives 3.
			punchWorkqstns.setpunchworkQstnstypeId(currentValue.equals("") ? 0 : Integer.parseInt(currentValue));
		}

		
		else if(localName.equals("PunchworkQuestion") && hasText == 1){
			punchWorkqstnslist.add(punchWorkqstns);
			
		}

	}
}
