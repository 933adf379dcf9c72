/*
 * Collects Customers objects from a WellatoSearch document. The WellatoSearch start resets the
 * list and the latch. Each Customer start opens a new object, and the end tags of its child
 * elements write buffered text straight into that object's public fields. When a Customer closes,
 * it is appended, provided some element has already ended with text.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.Customers;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Handler for Customers
 */
public class CustomersHandler extends DefaultHandler {

    String currentValue;
    Customers item;
    /**
     * Replaced at each WellatoSearch start; getItemsList hands out this same reference.
     */
    ArrayList<Customers> itemsList;
    /**
     * Latch reset at WellatoSearch. A Customer is added only once some element in this document has
     * ended with text.
     */
    int hasText;


    // ===========================================================
    // Constructor
    // ===========================================================

    public CustomersHandler() {
        currentValue = "";
        item = new Customers();
        itemsList = new ArrayList<Customers>();
        hasText = 0;

    }


    @Override
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        currentValue = "";
        // Starting a new WellatoSearch clears results from an earlier document, so one handler can
        // parse several responses in turn.
        if (localName.equals("WellatoSearch")) {

            itemsList = new ArrayList<Customers>();
            hasText = 0;
        }
        if (localName.equals("Customer")) {

            item = new Customers();
        }
    }


    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        // DefaultHandler's endElement does nothing; the call only keeps the superclass hook.
        super.endElement(uri, localName, qName);
        if (currentValue.equals("") && hasText == 0) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        // The buffer is reset only at startElement. For a leaf element it therefore holds exactly
        // that element's text.
        if (localName.equals("CustomerId")) {
            // Empty gives 0. Text such as "7" gives 7, while "7 " or "x" throws
            // NumberFormatException.
            item.customerId = currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue);
        } else if (localName.equals("CustomerName")) {
            item.name = currentValue;
        } else if (localName.equals("Address")) {
            item.address = currentValue;
        } else if (localName.equals("City")) {
            item.city = currentValue;
        } else if (localName.equals("State")) {
            item.state = currentValue;
        } else if (localName.equals("Zip")) {
            item.zip = currentValue;
        } else if (localName.equals("Customer") && hasText == 1) {
            itemsList.add(item);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        currentValue += new String(ch, start, length);
    }

    public ArrayList<Customers> getItemsList() {
        return itemsList;
    }


}
