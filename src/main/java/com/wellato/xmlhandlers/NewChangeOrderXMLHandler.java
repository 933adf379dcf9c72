/*
 * Parses Product entries into NewChangeOrder objects, recording Id and Name text at their end tags
 * and appending the item when its Product element closes. characters accumulates text,
 * startElement clears it at every tag, and hasText keeps items from being added before any element
 * has closed with text.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.NewChangeOrder;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects NewChangeOrder items from Product elements. A WellatoProducts start swaps in a new list,
 * so call getItemsList after parsing.
 */
public class NewChangeOrderXMLHandler extends DefaultHandler {

    String currentValue = "";
    /**
     * Stays null until the first Product start, so an Id or Name element outside a Product throws
     * NullPointerException.
     */
    NewChangeOrder item = null;
    /**
     * Public and replaced at each WellatoProducts start, so a reference obtained before that start
     * still points at the old list.
     */
    public ArrayList<NewChangeOrder> newitemsList = new ArrayList<NewChangeOrder>();
    int hasText = 0;

    public ArrayList<NewChangeOrder> getItemsList() {
        return newitemsList;
    }

    public NewChangeOrderXMLHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equals("WellatoProducts")) {
            hasText = 0;
            newitemsList = new ArrayList<>();
        }
        if (localName.equals("Product")) {
            item = new NewChangeOrder();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        // hasText becomes 1 once any element closes with text. It returns to 0 only at a
        // WellatoProducts start.
        if (currentValue.equals("") && (hasText == 0)) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        if (localName.equals("Id")) {
            // An empty Id gives 0; non-numeric text makes Integer.parseInt throw
            // NumberFormatException, which propagates out of the parse.
            item.setId(!currentValue.equals("") ? Integer.parseInt(currentValue)
                    : 0);
        } else if (localName.equals("Name")) {
            item.setName(currentValue);
        } else if (localName.equals("Product") && hasText == 1) {
            newitemsList.add(item);
        }
    }


    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }



}
