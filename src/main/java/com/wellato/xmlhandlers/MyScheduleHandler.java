/*
 * Collects MySchedule entries from a WellatoProductionSchedule document. Each DailyProduction
 * start opens a new entry, child end tags set its fields from the buffered text, and the entry is
 * appended when the DailyProduction closes. The root start resets the list and the latch. Apart
 * from projecttypeid, every value is kept as a string.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.MySchedule;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Handler For MySchedule
 */
public class MyScheduleHandler extends DefaultHandler {


    String currentValue = "";
    MySchedule item = null;
    /**
     * Initialised here, so getItemsList returns an empty list rather than null if the root never
     * appears.
     */
    private ArrayList<MySchedule> itemsList = new ArrayList<>();
    /**
     * Latch reset at WellatoProductionSchedule. A DailyProduction is added only once some element
     * in the document has ended with text.
     */
    int hasText = 0;


    public ArrayList<MySchedule> getItemsList() {
        return itemsList;
    }


    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {

        currentValue = "";
        if (localName.equals("WellatoProductionSchedule")) {
            hasText = 0;

            // Each schedule root starts a fresh list; a list fetched earlier keeps the old
            // entries.
            itemsList = new ArrayList<>();
        }

        if (localName.equals("DailyProduction")) {
            // A new entry per DailyProduction, so list entries never share state.
            item = new MySchedule();
        }

    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        if (currentValue.equals("") && hasText == 0) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        // Customer and project ids are stored as text, unparsed, unlike projecttypeid below.
        if (localName.equals("CustomerId")) {
            item.setCustomerId(currentValue);
        } else if (localName.equals("ProjectId")) {
            item.setProjectId(currentValue);
        } else if (localName.equals("CustomerName")) {
            item.setCustomerName(currentValue);
        } else if (localName.equals("Address")) {
            item.setAddress(currentValue);
        } else if (localName.equals("City")) {
            item.setCity(currentValue);
        } else if (localName.equals("State")) {
            item.setState(currentValue);
        } else if (localName.equals("Zip")) {
            // The Zip element fills the zip code field.
            item.setZipCode(currentValue);
        } else if (localName.equals("HomePhone")) {
            item.setHomePhone(currentValue);
        } else if (localName.equals("MobilePhone")) {
            item.setMobilePhone(currentValue);
        } else if (localName.equals("Email")) {
            item.setEmail(currentValue);
        } else if (localName.equals("ProjectType")) {
            item.setProjectType(currentValue);
        } else if (localName.equals("ProjectStartDateTime")) {
            item.setProjectStartDateTime(currentValue);
        } else if (localName.equals("ProjectEndDateTime")) {
            item.setProjectEndDateTime(currentValue);
        } else if (localName.equals("WorkDescription")) {
            item.setWorkDescription(currentValue);
        } else if (localName.equals("projecttypeid")) {
            // Empty gives 0; otherwise Integer.parseInt is used, so "4" gives 4 and " 4" throws
            // NumberFormatException.
            item.setProjectTypeId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("Amount")) {
            // The amount is kept as the raw text, so no numeric format is checked.
            item.setAmount(currentValue);
        } else if (localName.equals("DailyProduction") && hasText == 1) {
            // Added only once some element has ended with text. With indented XML the whitespace
            // after the first child sets the latch, so later entries are always added.
            itemsList.add(item);

        }
    }

    public void characters(char ch[], int start, int length)
            throws SAXException {
        // Text may arrive in several chunks for one element, so it is appended rather than
        // assigned.
        currentValue += new String(ch, start, length);

    }
}
