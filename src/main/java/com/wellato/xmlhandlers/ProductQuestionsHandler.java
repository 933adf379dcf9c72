/*
 * Builds a list of ProductQuestions from a questionnaire document. Text is appended in characters
 * and cleared at each start tag; a WellatoProductQuestionnaire start replaces the list and resets
 * hasText, and a ProductQuestion start makes a new item. At each end tag the buffer fills the
 * matching field, and a ProductQuestion end adds the item once any element has closed with text.
 * Call getItemsList after the parse.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.ProductQuestions;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects ProductQuestions from ProductQuestion elements under WellatoProductQuestionnaire.
 * Matching ignores case but compares whole names, so Question and QuestionType stay distinct.
 */
public class ProductQuestionsHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Initial object that receives child values seen before the first ProductQuestion start.
     */
    ProductQuestions item = new ProductQuestions();
    ArrayList<ProductQuestions> itemsList = new ArrayList<ProductQuestions>();
    int hasText = 0;

    public ArrayList<ProductQuestions> getItemsList() {
        return itemsList;
    }

    public ProductQuestionsHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equalsIgnoreCase("WellatoProductQuestionnaire")) {
            hasText = 0;
            itemsList = new ArrayList<>();
        }
        if (localName.equalsIgnoreCase("ProductQuestion")) {
            item = new ProductQuestions();

        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {


        // hasText becomes 1 after the first non-empty end tag. It resets only at a
        // WellatoProductQuestionnaire start.
        if (currentValue.equals("") && (hasText == 0)) {
            hasText = 0;

        } else {
            hasText = 1;

        }
        // Id and QuestionTypeId become 0 when empty; otherwise Integer.parseInt throws on anything
        // that is not a plain integer.
        if (localName.equalsIgnoreCase("Id")) {
            item.setQuestionId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equalsIgnoreCase("QuestionTypeId")) {
            item.setQuestionTypeId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equalsIgnoreCase("Question")) {
            item.setQuestionText(currentValue);
        } else if (localName.equalsIgnoreCase("QuestionType")) {
            item.setQuestionType(currentValue);
        } else if (localName.equalsIgnoreCase("ProductQuestion") && (hasText == 1)) {
            // Adds the current object by reference; the next ProductQuestion start creates a new
            // one, so earlier entries are not overwritten.
            itemsList.add(item);
        }


    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }

}
