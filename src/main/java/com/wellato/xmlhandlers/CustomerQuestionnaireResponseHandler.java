/*
 * Fills a single CustomerQuestionnaireResponse from SAX events. The text buffered between a start
 * tag and its end tag is copied into the matching field when the end tag arrives, with id fields
 * parsed as integers. Each CustomerQuestionResponse start discards the previous object, so after a
 * parse getresponse holds only the last response in the document. When no such element appears, it
 * holds the empty response built by the constructor.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.CustomerQuestionnaireResponse;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Handler For Customer Questionnaire Responses
 */
public class CustomerQuestionnaireResponseHandler extends DefaultHandler {

    String currentValue;
    int hasText;
    CustomerQuestionnaireResponse response;


    public CustomerQuestionnaireResponseHandler() {
        currentValue = "";
        hasText = 0;
        response = new CustomerQuestionnaireResponse();
    }


    /**
     * Returns the live object. If the document holds several responses, only the fields of the
     * last one are kept.
     */
    public CustomerQuestionnaireResponse getresponse() {
        return response;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equals("CustomerQuestionResponse")) {
            // A new response object is created here, so values from a previous response never leak
            // into the next one.
            response = new CustomerQuestionnaireResponse();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        currentValue += new String(ch, start, length);

    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        if (currentValue.equals("") && hasText == 0) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        if (localName.equals("Id")) {
            // The three numeric fields share one rule: empty text becomes 0, and otherwise
            // Integer.parseInt is used, which throws on letters or surrounding whitespace.
            response.setId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("QuestionType")) {
            response.setQuestionType(currentValue);
        } else if (localName.equals("ResponseText")) {
            response.setResponseText(currentValue);
        } else if (localName.equals("QuestionnaireQuestionChoiceId")) {
            response.setQuestionChoiceId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("QuestionnaireQuestionTypeId")) {
            // For example, text "3" gives a question type id of 3, and an empty element gives 0.
            response.setQuestionTypeId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("ChoiceText")) {
            // ChoiceText is stored raw, with no trimming, so padding in the XML stays in the
            // value.
            response.setChoiceText(currentValue);
        }

    }
}
