/*
 * Reads PaymentType elements into PaymentType objects: characters buffers text, startElement
 * clears it per tag and creates a new list at WellatoPaymentTypes and a new item at PaymentType,
 * and endElement fills id and type and appends the item when PaymentType closes after some text
 * has been seen.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.PaymentType;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects PaymentType items from PaymentType elements under WellatoPaymentTypes. The list is
 * exposed as ArrayList<Object>, so callers cast each entry.
 */
public class PaymentTypeHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Id or Type tags seen before the first PaymentType start fill this initial object.
     */
    PaymentType item = new PaymentType();
    ArrayList<Object> itemsList = new ArrayList<Object>();
    int hasText = 0;

    public ArrayList<Object> getItemsList() {
        return itemsList;

    }

    public PaymentTypeHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";
        if (localName.equals("WellatoPaymentTypes")) {
            hasText = 0;
            itemsList = new ArrayList<>();
        }
        if (localName.equals("PaymentType")) {
            item = new PaymentType();
        }
    }


    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        // hasText becomes 1 after the first non-empty end tag. It resets only at a
        // WellatoPaymentTypes start.
        if (currentValue.equals("") && (hasText == 0)) {
            hasText = 0;

        } else {
            hasText = 1;

        }
        if (localName.equals("Id")) {
            // For <Id>7</Id> the buffer holds "7" and id becomes 7; empty text gives 0, and
            // non-numeric text makes Integer.parseInt throw.
            item.id = !currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0;
        } else if (localName.equals("Type")) {
            // Type keeps the text exactly as buffered, including any surrounding whitespace.
            item.type = currentValue;
        } else if (localName.equals("PaymentType") && (hasText == 1)) {
            itemsList.add(item);
        }

    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }

}
