/*
 * Collects Materials objects from SAX events, each holding an id, a name and up to three field
 * titles. The root element resets the list and the latch. Each material element starts a new
 * object and is appended when it closes, provided some element has already ended with text.
 * getItemsList returns the list that parsing fills.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.Materials;
import com.wellato.utils.Constants;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Handler for Materials
 */
public class MaterialsHandler extends DefaultHandler {
    String currentValue;
    Materials item;
    ArrayList<Materials> itemsList;
    /**
     * Latch: set to 1 by the first element end with a non-empty buffer, including whitespace, and
     * cleared only at the root start.
     */
    int hasText;

    public MaterialsHandler() {
        currentValue = "";
        item = new Materials();
        itemsList = new ArrayList<Materials>();
        hasText = 0;

    }

    public ArrayList<Materials> getItemsList() {
        return itemsList;
    }

    @Override
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        currentValue = "";
        // Tag names come from Constants.
        if (localName.equals(Constants.NODE_MATERIALS_ROOT)) {
            hasText = 0;
            // A new list per root element, so each parse starts empty.
            itemsList = new ArrayList<Materials>();
        }
        if (localName.equals(Constants.NODE_MATERIAL)) {
            item = new Materials();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {


        if (currentValue.equals("") && hasText == 0) {
            hasText = 0;
        } else {
            hasText = 1;
        }

        // Empty text gives 0; otherwise Integer.parseInt is used, which throws
        // NumberFormatException on letters or padding.
        if (localName.equals(Constants.NODE_ID)) {
            item.setId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals(Constants.NODE_NAME)) {
            item.setName(currentValue);
        } else if (localName.equals(Constants.NODE_FIELD_ONE_TITLE)) {
            item.setField1Title(currentValue);
        } else if (localName.equals(Constants.NODE_FIELD_TWO_TITLE)) {
            item.setField2Title(currentValue);
        } else if (localName.equals(Constants.NODE_FIELD_THREE_TITLE)) {
            item.setField3Title(currentValue);
        } else if (localName.equals(Constants.NODE_MATERIAL) && hasText == 1) {
            itemsList.add(item);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }

}
