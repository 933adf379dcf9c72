/*
 * Builds a list of CustomerPhone records from SAX callbacks. startElement clears the text buffer
 * and opens a fresh record at each CustomerPhone, characters appends text, and endElement copies
 * the buffer into the open record's id, type or number. A record joins the list when its
 * CustomerPhone element closes, but only once the hasText latch is set. Tags are matched on
 * localName, which SAX fills when the parser is namespace-aware.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.CustomerPhone;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Handler For CustomerPhone
 */
public class CustomerPhoneHandler extends DefaultHandler {

    CustomerPhone item;
    ArrayList<CustomerPhone> itemList;
    /**
     * Latch: 0 until any element ends with a non-empty buffer, then 1 until
     * WellatoCustomerPhoneNumbers starts again; whitespace between tags counts as text.
     */
    int hasText;
    String currentValue = "";

    public CustomerPhoneHandler() {
        item = new CustomerPhone();
        itemList = new ArrayList<CustomerPhone>();
        hasText = 0;
    }

    public ArrayList<CustomerPhone> getItemList() {
        return itemList;
    }


    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equals("WellatoCustomerPhoneNumbers")) {
            hasText = 0;
            itemList = new ArrayList<CustomerPhone>();
        }
        if (localName.equals("CustomerPhone")) {
            item = new CustomerPhone();
        }
    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasText == 0) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        if (localName.equals("CustomerId")) {
            // Empty text gives 0; any other text goes to Integer.parseInt, so letters or padding
            // such as " 42" throw NumberFormatException.
            item.setId(currentValue.equals("") ? 0 : Integer.parseInt(currentValue));
        } else if (localName.equals("PhoneType")) {
            item.setPhoneType(currentValue);
        } else if (localName.equals("Phone")) {
            item.setPhone(currentValue);
        } else if (localName.equals("CustomerPhone") && hasText == 1) {
            itemList.add(item);
        }
    }

    public void characters(char ch[], int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }


}
