/*
 * Turns ProductOrdinal elements into Ordinals objects and collects them in a list read through
 * getItemsList. startElement clears the text buffer at every tag, starts a new list at
 * BoundProductsOrdinals and a new item at ProductOrdinal; endElement writes child text into the
 * current item and appends it when ProductOrdinal closes, once hasText is 1. All element names are
 * matched ignoring case.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.Ordinals;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class OrdinalHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Child tags seen before any ProductOrdinal start write into this initial object; it is added
     * only if a ProductOrdinal end tag follows.
     */
    Ordinals item = new Ordinals();
    ArrayList<Ordinals> itemsList = new ArrayList<Ordinals>();
    int hasText = 0;

    public ArrayList<Ordinals> getItemsList() {
        return itemsList;
    }

    public OrdinalHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equalsIgnoreCase("BoundProductsOrdinals")) {
            hasText = 0;
            itemsList = new ArrayList<>();
        }
        if (localName.equalsIgnoreCase("ProductOrdinal")) {
            item = new Ordinals();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {


        // Text is cleared only at start tags, so an enclosing end tag also counts as text. For
        // example, with <ProductOrdinal><Id>5</Id>\n</ProductOrdinal>, the ProductOrdinal end sees
        // "5\n" and sets hasText to 1.
        if (currentValue.equals("") && (hasText == 0)) {
            hasText = 0;

        } else {
            hasText = 1;

        }
        if (localName.equalsIgnoreCase("Id")) {
            // Id, and ProductId below, map empty text to 0; other non-numeric text makes
            // Integer.parseInt throw.
            item.setOrdinalId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equalsIgnoreCase("ProductId")) {
            item.setProductId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equalsIgnoreCase("ProductName")) {
            item.setProductName(currentValue);
        } else if (localName.equalsIgnoreCase("ProductOrdinalText")) {
            item.setProductOrdinalText(currentValue);
        } else if (localName.equalsIgnoreCase("ProductOrdinal") && (hasText == 1)) {
            itemsList.add(item);


        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }


}
