/*
 * SAX handler that builds a list of ChangeCrew objects. startElement clears the text buffer and
 * creates a new item for each Employee, and characters appends text chunks. endElement then copies
 * the buffered text into the setter named by the tag. An Employee is added to the list at its end
 * tag only once hasValue is 1.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.ChangeCrew;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** XML parser for the available crew list */
public class ChangeCrewHandler extends DefaultHandler {
    /**
     * A WellatoAvailableCrew start tag replaces this handler's list.
     */
    private ArrayList<ChangeCrew> itemsList = new ArrayList<ChangeCrew>();
    String currentValue = "";
    ChangeCrew item = null;
    int hasValue = 0;

    public ArrayList<ChangeCrew> getItemsList() {
        return itemsList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {

        // Only start tags reset the buffer, so at an end tag that follows child elements it still
        // holds the last child's text plus any trailing whitespace.
        currentValue = "";

        if (localName.equals("WellatoAvailableCrew")) {
            itemsList = new ArrayList<ChangeCrew>();
        }
        if (localName.equals("Employee")) {
            item = new ChangeCrew();
        }

    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {

        // hasValue becomes 1 at the first end tag with buffered text, and nothing in this handler
        // sets it back. After that, later Employee end tags always add their item.
        if (currentValue.equals("") && hasValue == 0) {
            hasValue = 0;
        } else {
            hasValue = 1;
        }

        if (localName.equals("ChildEmployeeId")) {
            // An empty ChildEmployeeId becomes 0; non-numeric text makes parseInt throw
            // NumberFormatException.
            item.setChildEmployeeId((!currentValue.equals("")) ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("ChildEmployeeName")) {
            item.setChildEmployeeName(currentValue);
        } else if (localName.equals("PhotoURL")) {
            item.setPhotoURL(currentValue);
        } else if (localName.equals("Status")) {
            item.setStatus(currentValue);
        } else if (localName.equals("IsClockedIn")) {
            item.setIsClockedIn(currentValue);
        } else if (localName.equals("TimeClockId")) {
            item.setTimeClockId(currentValue);
        } else if (localName.equals("Employee") && hasValue == 1) {
            itemsList.add(item);
        }

    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        currentValue += new String(ch, start, length);
    }

}
