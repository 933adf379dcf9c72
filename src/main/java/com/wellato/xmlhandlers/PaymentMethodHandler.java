/*
 * Parses payment methods and card types into one mixed list of PaymentMethod and PaymentType
 * objects, read through getItemsList. startElement clears the text buffer, starts a new list at
 * either root name, and starts a new object at each PaymentMethod or CreditCard start while
 * raising the matching flag. endElement routes Id, Type and MethodName text to the flagged objects
 * and adds an object when its element closes, once hasText is 1.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.PaymentMethod;
import com.wellato.models.PaymentType;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PaymentMethodHandler extends DefaultHandler {

    String currentValue = "";

    PaymentMethod item = new PaymentMethod();
    PaymentType typeItem = new PaymentType();
    /**
     * Holds both PaymentType and PaymentMethod entries, so callers must check each element's type
     * before casting.
     */
    ArrayList<Object> itemsList = new ArrayList<Object>();

    /**
     * Once set, neither flag is set back to false, so in a document that contains both CreditCard
     * and PaymentMethod elements, each later Id end writes to both current objects.
     */
    Boolean cardType = false;
    Boolean paymentMethod = false;
    int hasText = 0;

    public ArrayList<Object> getItemsList() {
        return itemsList;
    }

    public PaymentMethodHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";
        // Root names are case-sensitive, and WellaToPaymentMethods and WellatoCCTypes differ in the
        // capital W. Either one resets the list and hasText.
        if (localName.equals("WellaToPaymentMethods")) {
            hasText = 0;
            itemsList = new ArrayList<>();
        }
        if (localName.equals("WellatoCCTypes")) {
            hasText = 0;
            itemsList = new ArrayList<>();
        }
        if (localName.equals("PaymentMethod")) {
            paymentMethod = true;
            item = new PaymentMethod();
        }
        if (localName.equals("CreditCard")) {
            cardType = true;
            typeItem = new PaymentType();
        }

    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {


        if (currentValue.equals("") && (hasText == 0)) {
            hasText = 0;

        } else {
            hasText = 1;

        }
        // Both blocks run for the same end tag when both flags are set; the element name decides
        // which field, if any, changes.
        if (cardType) {

            if (localName.equals("Id")) {
                typeItem.id = currentValue.equals("") ? 0 : Integer.parseInt(currentValue);
            } else if (localName.equals("Type")) {
                typeItem.type = currentValue;
            } else if (localName.equals("CreditCard") && (hasText == 1)) {
                itemsList.add(typeItem);
            }
        }
        if (paymentMethod) {
            if (localName.equals("Id")) {
                item.id = (!currentValue.equals("")) ? Integer.parseInt(currentValue)
                        : 0;
            } else if (localName.equals("MethodName")) {
                item.method = currentValue;
            } else if (localName.equals("PaymentMethod") && (hasText == 1)) {
                itemsList.add(item);
            }
        }

    }


    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }


}
