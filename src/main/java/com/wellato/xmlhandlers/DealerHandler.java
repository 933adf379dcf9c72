/*
 * Reads Dealer elements into Dealers objects, each holding an id and a name, and collects them in
 * a list. The WellatoDealers start resets both the list and the latch. Each Dealer is added when
 * it closes, provided some element in the document has already ended with text.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.Dealers;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Handler For Dealers
 */
public class DealerHandler extends DefaultHandler {


    String currentValue = "";
    /**
     * Stays null until the first Dealer starts, so DealerId and DealerName are expected only
     * inside a Dealer.
     */
    Dealers item = null;
    private ArrayList<Dealers> itemsList = new ArrayList<>();
    int hasText = 0;


    public ArrayList<Dealers> getItemsList() {
        return itemsList;
    }


    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equals("WellatoDealers")) {
            hasText = 0;
            // A fresh list for each WellatoDealers root; any earlier reference from getItemsList
            // keeps the old records.
            itemsList = new ArrayList<Dealers>();
        }

        if (localName.equals("Dealer")) {
            item = new Dealers();
        }
    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasText == 0) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        if (localName.equals("DealerId")) {
            // The dealer id is stored as the raw text, with no parsing or trimming.
            item.setDealerId(currentValue);
        } else if (localName.equals("DealerName")) {
            item.setDealerName(currentValue);
        } else if (localName.equals("Dealer") && hasText == 1) {
            itemsList.add(item);
        }
    }

    public void characters(char ch[], int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }


}
