/*
 * Fills one ProductQuestionResponse from SAX events, read afterwards with getItem. Each start tag
 * clears the text buffer and a ProductQuestionResponse start replaces the item, so with several
 * such elements only the last one is returned. Each end tag whose name matches, ignoring case,
 * writes the buffered text into the item, and no hasText flag is kept.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.ProductQuestionResponse;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProductQuestionResponseHandler extends DefaultHandler {

    String currentValue = "";
    ProductQuestionResponse item = new ProductQuestionResponse();

    public ProductQuestionResponse getItem() {
        return item;
    }

    public ProductQuestionResponseHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equalsIgnoreCase("ProductQuestionResponse")) {
            item = new ProductQuestionResponse();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        // Unlike MyTruckHandler, empty text is not skipped here: empty numeric elements set 0 and
        // empty text elements set "".
        if (localName.equalsIgnoreCase("Id")) {
            // Numeric fields go through Integer.parseInt, so text such as "12 " throws
            // NumberFormatException.
            item.setResponseId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equalsIgnoreCase("ProductQuestionTypeId")) {
            item.setProductQuestionTypeId(!currentValue.equals("")
                    ? Integer.parseInt(currentValue)
                    : 0);
        } else if (localName.equalsIgnoreCase("ProductQuestionChoiceId")) {
            item.setProductQuestionChoiceId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equalsIgnoreCase("ResponseText")) {
            item.setResponseText(currentValue);
        } else if (localName.equalsIgnoreCase("ChoiceText")) {
            item.setChoiceText(currentValue);
        } else if (localName.equalsIgnoreCase("QuestionType")) {
            item.setQuestionType(currentValue);
        }


    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }

}
