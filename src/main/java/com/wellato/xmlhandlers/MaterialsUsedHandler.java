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
    /**
     * Current record. Field elements outside a MaterialsUsed write into the one created last,
     * which may already be in the list.
     */
    MaterialsUsed m;
    ArrayList<MaterialsUsed> itemsList;
    int k;


    public MaterialsUsedHandler() {
        currentValue = "";
        m = new MaterialsUsed();
        itemsList = new ArrayList<MaterialsUsed>();
        k = 0;

    }

    @Override
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        currentValue = "";
        // Root start resets the list and the latch, so a list from an earlier getItemsList() call
        // is left unchanged.
        if (localName.equals("WellatoMaterialsUsed")) {

            itemsList = new ArrayList<MaterialsUsed>();
            k = 0;
        }
        if (localName.equals("MaterialsUsed")) {
            m = new MaterialsUsed();
        }
    }


    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && k == 0) {
            k = 0;
        } else {
            k = 1;
        }

        if (localName.equals("JobId")) {
            m.setJobId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("ProjectId")) {
            m.setProjectId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("MaterialdUsedId")) {
            m.setMaterialUsedId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("MaterialName")) {
            m.setMaterialName(currentValue);
        } else if (localName.equals("MaterialId")) {
            m.setMaterialId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("Quantity")) {
            // Quantity is parsed as a double, so "2.5" gives 2.5. Empty gives 0, and non-numeric
            // text throws NumberFormatException.
            m.setQuantity(currentValue.equals("") ? 0 : Double
                    .parseDouble(currentValue));
        } else if (localName.equals("Field1Title")) {
            m.setField1Title(currentValue);
        } else if (localName.equals("Field1Value")) {
            m.setField1Value(currentValue);
        } else if (localName.equals("Field2Title")) {
            m.setField2Title(currentValue);
        } else if (localName.equals("Field2Value")) {
            m.setField2Value(currentValue);
        } else if (localName.equals("Field3Title")) {
            m.setField3Title(currentValue);
        } else if (localName.equals("Field3Value")) {
            m.setField3Value(currentValue);
        } else if (localName.equals("MaterialsUsed") && k == 1)

        {
            itemsList.add(m);
        }
        // DefaultHandler's end handler does nothing, so calling it after the mapping has no effect
        // on results.
        super.endElement(uri, localName, qName);
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        currentValue += new String(ch, start, length);
    }

    public ArrayList<MaterialsUsed> getItemsList() {

        return itemsList;
    }

}
