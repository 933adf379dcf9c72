/*
 * SAX handler that collects ChangeOrder items, one per BoundProduct element. Character chunks
 * accumulate in currentValue, start tags reset it, and each end tag routes the text to the setter
 * named by that tag. An item reaches itemsList at the BoundProduct end tag once hasValue is 1.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.ChangeOrder;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** XML parser for the project's bound products */
public class ChangeOrderHandler extends DefaultHandler {

    String currentValue = "";
    ChangeOrder item = null;
    /**
     * Public and kept per instance; replaced whenever a WellatoProjectBoundProducts start tag is
     * seen.
     */
    public ArrayList<ChangeOrder> itemsList = new ArrayList<ChangeOrder>();
    /**
     * Starts at 0 and becomes 1 at the first end tag carrying any text; this handler never resets
     * it.
     */
    int hasValue = 0;
    public ArrayList<ChangeOrder> getItemsList() {
        return itemsList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {

        currentValue = "";

        if (localName.equals("WellatoProjectBoundProducts")) {
            itemsList = new ArrayList<ChangeOrder>();
        }
        if (localName.equals("BoundProduct")) {
            item = new ChangeOrder();
        }

    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {

        if (currentValue.equals("") && hasValue == 0) {
            hasValue = 0;
        } else {
            hasValue = 1;
        }

        if (localName.equals("ProductId")) {
            // An empty ProductId maps to 0, so <ProductId></ProductId> gives 0 while "42" gives
            // 42; non-numeric text throws NumberFormatException.
            item.setProductId((!currentValue.equals("")) ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("Product")) {
            item.setProduct(currentValue);
        } else if (localName.equals("Units")) {
            item.setUnits(currentValue);
        } else if (localName.equals("Subtotal")) {
            item.setSubtotal(currentValue);
        } else if (localName.equals("RawSubTotal")) {
            // RawSubTotal and Subtotal are separate tags that feed separate setters.
            item.setRawSubtotal(currentValue);
        } else if (localName.equals("QuestionsExist")) {
            item.setQuestionsExist(currentValue);
        } else if (localName.equals("Notes")) {
            item.setNotes(currentValue);
        } else if (localName.equals("BoundProduct") && hasValue == 1) {
            itemsList.add(item);
        }

    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // SAX may split one text node across several calls, so chunks are appended rather than
        // assigned.
        currentValue += new String(ch, start, length);
    }

}
