/*
 * Reads a login reply into four public string fields. Each tag name is matched without regard to
 * case, and the buffered text is stored raw, without trimming. Callers read the fields after
 * parsing.
 */
package com.wellato.xmlhandlers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Handler for Employee Login
 */
public class LoginHandler extends DefaultHandler {
    String currentValue = ""; // buffer for the text of the current element
    /**
     * Null until an EmployeeName element ends, while the other fields start as empty strings.
     */
    public String employeeName;
    public String empId = "";
    public String empImage = "";
    public String response = "";

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        currentValue = "";
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        currentValue += new String(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {

        // equalsIgnoreCase lets "responsemessage" or "RESPONSEMESSAGE" match as well. If a tag
        // repeats, the last value wins.
        if (localName.equalsIgnoreCase("ResponseMessage")) {
            response = currentValue;
        } else if (localName.equalsIgnoreCase("EmployeeId")) {
            empId = currentValue;
        } else if (localName.equalsIgnoreCase("EmployeeName")) {
            employeeName = currentValue;
        } else if (localName.equalsIgnoreCase("PhotoURL")) {
            empImage = currentValue;
        }
    }
}
