/*
 * Parses PunchworkType elements into the shared PunchworkTypes list. Each PunchworkType start
 * creates an item, the Id and Type end tags fill it, and its own end tag appends it to typelist.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.PunchworkTypes;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PunchworkTypeHandler extends DefaultHandler {
	
	/**
	 * Static, so every instance shares one list. It is replaced when WellatoPunchworkTypes starts,
	 * and getTypes returns whichever list is current.
	 */
	public static ArrayList<PunchworkTypes> typelist=new ArrayList<PunchworkTypes>(); 
	String currentValue="";
	 /**
	  * Id and Type end tags need a PunchworkType to have started first, because punchtype is null
	  * until then.
	  */
	 PunchworkTypes punchtype = null;
	 public boolean current = false;
	 /**
	  * Starts at 1, and the test in endElement can only keep it at 1, so every closing
	  * PunchworkType is added.
	  */
	 int hasText=1;
	public ArrayList<PunchworkTypes> getTypes(){
		return typelist;
	}
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// reset
		currentValue="";
		
		if (localName.equals("WellatoPunchworkTypes")) {
			typelist = new ArrayList<PunchworkTypes>();
		}
		if (localName.equals("PunchworkType")) {
			punchtype = new PunchworkTypes();
		}
	}
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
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
			// An empty Id becomes 0; "12" becomes 12, and nonnumeric text makes parseInt throw
			// NumberFormatException.
			punchtype.setId((!currentValue.equals("") ? Integer.parseInt(currentValue) : 0));
		}
		else if (localName.equals("Type")) {
			punchtype.setTypes(currentValue);
		}
		
		else if(localName.equals("PunchworkType") && hasText == 1){
			typelist.add(punchtype);
			
		}
	}
	
	
	

}
