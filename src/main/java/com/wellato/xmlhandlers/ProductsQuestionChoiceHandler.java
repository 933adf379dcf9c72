/*
 * Builds a list of ProductQuestionChoice objects, each holding an Id and ChoiceText. characters
 * appends to a buffer that every start tag clears; the root start swaps in a new list and zeroes
 * hasText, and each ProductQuestionChoice start makes a new item. End tags fill the item and, at
 * the ProductQuestionChoice end, add it to the list when hasText is 1.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.ProductQuestionChoice;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects ProductQuestionChoice items from ProductQuestionChoice elements under
 * WellatoProductQuestionChoice. The root name adds only a prefix, and matching ignores case.
 */
public class ProductsQuestionChoiceHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Child tags that appear before any ProductQuestionChoice start write into this initial
     * object.
     */
    ProductQuestionChoice item = new ProductQuestionChoice();
    ArrayList<ProductQuestionChoice> itemsList = new ArrayList<ProductQuestionChoice>();
    int hasText = 0;

    public ArrayList<ProductQuestionChoice> getItemsList() {
        return itemsList;
    }

    public ProductsQuestionChoiceHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";
        if (localName.equalsIgnoreCase("WellatoProductQuestionChoice")) {
            hasText = 0;
            itemsList = new ArrayList<>();
        }
        if (localName.equalsIgnoreCase("ProductQuestionChoice")) {
            item = new ProductQuestionChoice();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        // hasText becomes 1 after the first non-empty end tag. It resets only at a
        // WellatoProductQuestionChoice start.
        if (currentValue.equals("") && (hasText == 0)) {
            hasText = 0;

        } else {
            hasText = 1;

        }
        if (localName.equalsIgnoreCase("Id")) {
            // For <Id>4</Id> the buffer is "4" and the choice id is 4; an empty Id gives 0 and
            // non-numeric text throws NumberFormatException.
            item.setChoiceId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equalsIgnoreCase("ChoiceText")) {
            // An empty ChoiceText is stored as "".
            item.setChoiceText(currentValue);
        } else if (localName.equalsIgnoreCase("ProductQuestionChoice") && (hasText == 1)) {
            itemsList.add(item);
        }

    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }

}
