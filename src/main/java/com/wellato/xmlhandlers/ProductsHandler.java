/*
 * Collects BoundProduct elements into Products objects. startElement clears the text buffer,
 * starts a new list at WellatoProjectBoundProducts and a new item at BoundProduct; endElement
 * copies child text into the item and adds it when BoundProduct closes, provided hasText has
 * turned to 1. Names are case-sensitive, and a child named Product is a separate element from
 * BoundProduct.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.Products;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProductsHandler extends DefaultHandler {
    /**
     * Each WellatoProjectBoundProducts start replaces this handler's list.
     */
    private ArrayList<Products> itemsList = new ArrayList<Products>();

    public ArrayList<Products> getItemsList() {
        return itemsList;
    }

    String currentValue = "";
    Products item = new Products();
    int hasText = 0;

    public ProductsHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equals("WellatoProjectBoundProducts")) {

            itemsList = new ArrayList<>();
            hasText = 0;
        }
        if (localName.equals("BoundProduct")) {
            item = new Products();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        // hasText turns 1 at the first end tag with buffered text and stays 1 until the next
        // WellatoProjectBoundProducts start.
        if (currentValue.equals("") && (hasText == 0)) {
            hasText = 0;

        } else {
            hasText = 1;

        }

        if (localName.equals("ProductId")) {
            item.setProductId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("Product")) {
            item.setProduct(currentValue);
        } else if (localName.equals("Units")) {
            // Units, like ProductId, maps empty text to 0.
            item.setUnits(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("Subtotal")) {
            // Subtotal is kept as the raw string, with no numeric parsing.
            item.setSubTotal(currentValue);
        } else if (localName.equals("Notes")) {
            item.setNotes(currentValue);
        } else if (localName.equals("QuestionsExist")) {
            // Only the exact text "False" gives false; "false", "True" or an empty element all
            // give true.
            item.setExist(!currentValue.equals("False"));
        } else if (localName.equals("BoundProduct") && (hasText == 1)) {
            itemsList.add(item);

        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }

}
