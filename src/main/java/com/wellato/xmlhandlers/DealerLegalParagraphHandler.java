package com.wellato.xmlhandlers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Handler For Dealers Legal Paragraph
 */
public class DealerLegalParagraphHandler extends DefaultHandler {

    String currentValue = ""; // buffer for the text of the current element
    public String Response = ""; // trimmed text of the Text element

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Reset on every start, so a Text element with child elements keeps only text from its
        // last child start onward.
        currentValue = "";
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        currentValue += new String(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Case-insensitive. With several Text elements the last one wins, and Response stays empty
        // if none ends.
        if (localName.equalsIgnoreCase("Text")) {
            Response = currentValue.trim();

        }
    }


}
