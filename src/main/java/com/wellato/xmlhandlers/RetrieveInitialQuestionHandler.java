/*
 * Fills RetrieveInitialQuestion items from SAX events. The text buffer is cleared at each element
 * start, grows in characters, and is read at each end tag. There, the Id, Question, QuestionType
 * and QuestionTypeId tags set fields on the current item. QuestionTypeId is kept as a string,
 * while Id is parsed to an int.
 */
package com.wellato.xmlhandlers;

import android.util.Log;

import com.wellato.models.RetrieveInitialQuestion;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects one RetrieveInitialQuestion per CustomerQuestion element. A WellatoCustomerQuestionnaire
 * start discards earlier results.
 */
public class RetrieveInitialQuestionHandler extends DefaultHandler {
	String currentValue = "";

	RetrieveInitialQuestion item = new RetrieveInitialQuestion();
	ArrayList<RetrieveInitialQuestion> itemsList = new ArrayList<>();

	/**
	 * Set to 1 by the first end tag that holds text and never cleared, so later CustomerQuestion
	 * end tags always pass the check.
	 */
	int hasText = 0;

	public ArrayList<RetrieveInitialQuestion> getquestions() {
		// Logs the list size every time the list is read.
		Log.d("questionlistSize",itemsList.size()+"");
		return itemsList;

	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// reset
		currentValue = "";
		if (localName.equals("WellatoCustomerQuestionnaire")) {
			itemsList = new ArrayList<RetrieveInitialQuestion>();

		} if (localName.equals("CustomerQuestion")) {
			item = new RetrieveInitialQuestion();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {

		currentValue = currentValue + new String(ch, start, length);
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
			// An empty Id becomes 0; "7" becomes 7.
			item.setId((!currentValue.equals("") ? Integer.parseInt(currentValue) : 0));
		} else if (localName.equals("Question")) {
			item.setQuestion(currentValue);
		}
		else if (localName.equals("QuestionType")) {
			item.setQuestionType(currentValue);
		}
		else if (localName.equals("QuestionTypeId")) {
			item.setQuestionTypeId(currentValue);
		}
		else if(localName.equals("CustomerQuestion") && hasText == 1){
			itemsList.add(item);

		} 

	}

}
