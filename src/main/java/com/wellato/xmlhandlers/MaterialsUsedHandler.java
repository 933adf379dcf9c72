/*
 * Builds MaterialsUsed records from a WellatoMaterialsUsed document. Each MaterialsUsed start
 * opens a new record. Child end tags fill its ids, name, quantity and three title/value pairs from
 * the buffered text. The record is appended when its element closes, once some element has ended
 * with text. The root start resets the list and the latch, and getItemsList returns the list that
 * parsing fills.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.MaterialsUsed;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Handler Materials Used
 */
public class MaterialsUsedHandler extends DefaultHandler {

    String currentValue;
    MaterialsUsed item;
    ArrayList<MaterialsUsed> itemsList;
    /**
     * 0 until any element ends with a non-empty buffer, then 1 for the rest of the document.
     */
    int hasText;


    public MaterialsUsedHandler() {
        currentValue = "";
        item = new MaterialsUsed();
        itemsList = new ArrayList<MaterialsUsed>();
        hasText = 0;

    }

    @Override
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equals("WellatoMaterialsUsed")) {

            // Starting a root discards records from any earlier document parsed with this handler.
            itemsList = new ArrayList<MaterialsUsed>();
            hasText = 0;
        }
        if (localName.equals("MaterialsUsed")) {
            item = new MaterialsUsed();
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

        if (localName.equals("JobId")) {
            item.setJobId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("ProjectId")) {
            item.setProjectId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("MaterialdUsedId")) {
            item.setMaterialUsedId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("MaterialName")) {
            item.setMaterialName(currentValue);
        } else if (localName.equals("MaterialId")) {
            item.setMaterialId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("Quantity")) {
            // Empty text gives 0.0. Double.parseDouble trims surrounding whitespace, so " 2.5 "
            // gives 2.5, while letters throw NumberFormatException.
            item.setQuantity(currentValue.equals("") ? 0 : Double
                    .parseDouble(currentValue));
        } else if (localName.equals("Field1Title")) {
            item.setField1Title(currentValue);
        } else if (localName.equals("Field1Value")) {
            item.setField1Value(currentValue);
        } else if (localName.equals("Field2Title")) {
            item.setField2Title(currentValue);
        } else if (localName.equals("Field2Value")) {
            item.setField2Value(currentValue);
        } else if (localName.equals("Field3Title")) {
            item.setField3Title(currentValue);
        } else if (localName.equals("Field3Value")) {
            item.setField3Value(currentValue);
        } else if (localName.equals("MaterialsUsed") && hasText == 1)

        {
            // Each list entry is a separate object because a new record is created at every
            // MaterialsUsed start.
            itemsList.add(item);
        }
        // DefaultHandler's endElement does nothing, so calling it last has no effect on the parse.
        super.endElement(uri, localName, qName);
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // DefaultHandler's characters is empty; only the append below changes state.
        super.characters(ch, start, length);
        currentValue += new String(ch, start, length);
    }

    public ArrayList<MaterialsUsed> getItemsList() {

        return itemsList;
    }

}
