/*
 * Reads punch-list entries into Punchwork objects collected in a list read through getItemsList.
 * characters accumulates text and each start tag clears it; a WellatoPunchworkItems start swaps in
 * a new list and a PunchworkItem start begins a new entry. endElement parses Id, ProjectId and
 * PunchworkTypeId as integers, keeps other values as strings and IsCompleted as a boolean, and
 * appends the entry at the PunchworkItem end when hasText is 1.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.Punchwork;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects Punchwork items from PunchworkItem elements under WellatoPunchworkItems.
 */
public class PunchListHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Initial object that receives child values seen before the first PunchworkItem start.
     */
    Punchwork punchWork = new Punchwork();
    ArrayList<Punchwork> punchWorks = new ArrayList<Punchwork>();
    int hasText = 0;

    public ArrayList<Punchwork> getItemsList() {
        return punchWorks;
    }

    public PunchListHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equals("WellatoPunchworkItems")) {
            punchWorks = new ArrayList<>();
        }
        if (localName.equals("PunchworkItem")) {
            punchWork = new Punchwork();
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

        // hasText is not reset at a WellatoPunchworkItems start. After the first non-empty end tag,
        // every later PunchworkItem is added, including in later parses with this handler.
        if (currentValue.equals("") && (hasText == 0)) {
            hasText = 0;
        } else {
            hasText = 1;
        }

        if (localName.equals("Id")) {
            // The three integer fields turn empty text into 0; other non-numeric text makes
            // Integer.parseInt throw NumberFormatException.
            punchWork.setId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("ProjectId")) {
            punchWork.setProjectId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("PunchworkType")) {
            punchWork.setPunchworkType(currentValue);
        } else if (localName.equals("PunchworkTypeId")) {
            punchWork.setPunchworkTypeId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("Description")) {
            // Description and the two dates are passed on as raw strings.
            punchWork.setDescription(currentValue);
        } else if (localName.equals("StartDate")) {
            punchWork.setStartDate(currentValue);
        } else if (localName.equals("EndDate")) {
            punchWork.setEndDate(currentValue);
        } else if (localName.equals("IsCompleted")) {
            // Only the exact text "True" marks an item complete; "true", "1" or an empty element
            // all give false.
            punchWork.setIsCompleted(currentValue.equals("True"));
        } else if (localName.equals("PunchworkItem") && (hasText == 1)) {
            punchWorks.add(punchWork);
        }

    }

}
