/*
 * Turns a stream of CustomerQuestionChoice elements into Questionnairedropdown objects, each
 * holding an id and a choice text. Text gathered by characters is assigned in endElement. Each
 * choice is appended to the list when its element closes, provided the hasText latch is set.
 * getlist returns the list that parsing fills.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.Questionnairedropdown;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CustomerQuestionChoicehandler extends DefaultHandler {


    String currentValue = "";
    /**
     * Set to 1 once any element ends with non-empty text and then stays 1; only the constructor
     * clears it, so a reused handler keeps it across documents.
     */
    int hasText;
    Questionnairedropdown dropdown;
    ArrayList<Questionnairedropdown> dropdownlist;


    // ===========================================================
    // Constructor
    // ===========================================================

    public CustomerQuestionChoicehandler() {
        hasText = 0;
        dropdown = new Questionnairedropdown();
        dropdownlist = new ArrayList<Questionnairedropdown>();

    }


    public ArrayList<Questionnairedropdown> getlist() {
        return dropdownlist;
    }


    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equals("WellatoCustomerQuestionChoice")) {


            // A new root element drops any choices collected earlier, so a list fetched before
            // this point no longer receives records.
            dropdownlist = new ArrayList<Questionnairedropdown>();
        }
        if (localName.equals("CustomerQuestionChoice")) {


            dropdown = new Questionnairedropdown();
        }
    }

    public void characters(char ch[], int start, int length)
            throws SAXException {
        // DefaultHandler's characters does nothing, so this call has no effect on the buffer.
        super.characters(ch, start, length);
        currentValue += new String(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasText == 0) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        if (localName.equals("Id")) {
            // An empty Id becomes 0; non-numeric or space-padded text makes Integer.parseInt throw
            // NumberFormatException.
            dropdown.setId(currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue));
        } else if (localName.equals("ChoiceText")) {
            dropdown.setChoiceText(currentValue);
        } else if (localName.equals("CustomerQuestionChoice")
                && hasText == 1) {
            dropdownlist.add(dropdown);
        }
    }


}
