/*
 * Reads a customer id from a SAX response: the text of any element named CustomerId, matched
 * without regard to case, is trimmed and parsed.
 */
package com.wellato.xmlhandlers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ReferralHandler extends DefaultHandler {
    
    /**
     * Stays null if no CustomerId element appears; if there are several, the last one wins.
     */
    public Integer customerId;
    
    String currentValue = "";
    
    public void startElement(String uri, String localName, String qName,
	    Attributes attributes) throws SAXException {
	// When an element starts, reset its value
	currentValue = "";
    }
    
    @Override
    public void characters(char[] ch, int start, int length)
	    throws SAXException {
	currentValue = currentValue + new String(ch, start, length);
    }
    
    public void endElement(String uri, String localName, String qName)
	    throws SAXException {
	if (localName.equalsIgnoreCase("CustomerId"))
	{
	    // " 42\n" parses as 42, while empty or nonnumeric text throws NumberFormatException.
	    customerId = Integer.parseInt(currentValue.trim());
	}
    }
}
