/*
 * SAX handler that fills a single CustomerInfo from a Customer element. Each Customer start tag
 * replaces the object, so getItem returns the last customer parsed. Text from characters is
 * buffered until an end tag, which writes it to the public field matching the tag name.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.CustomerInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** XML parser for customer details */
public class CustomerHandler extends DefaultHandler {

    String currentValue = "";
    /**
     * Created up front so that getItem never returns null, even when the XML holds no Customer
     * element.
     */
    CustomerInfo item = new CustomerInfo();

    public CustomerInfo getItem() {
        return item;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {

        currentValue = "";

        if (localName.equals("Customer")) {
            item = new CustomerInfo();
        }

    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {

        // Empty text leaves the field untouched, so a missing or empty tag keeps the field's prior
        // value.
        if (!currentValue.equals("")) {
            if (localName.equals("Id")) {
                // Id is the only field parsed to int: "15" gives 15, and non-numeric text throws
                // NumberFormatException.
                item.id = (currentValue.equals("")) ? 0 : Integer.parseInt(currentValue);
            } else if (localName.equals("LastName")) {
                item.lastName = currentValue;
            } else if (localName.equals("Husband")) {
                item.husband = currentValue;
            } else if (localName.equals("Wife")) {
                item.wife = currentValue;
            } else if (localName.equals("CompanyName")) {
                item.companyName = currentValue;
            } else if (localName.equals("CompanyContact")) {
                item.companyContact = currentValue;
            } else if (localName.equals("Address")) {
                item.address = currentValue;
            } else if (localName.equals("State")) {
                item.state = currentValue;
            } else if (localName.equals("ZipCode")) {
                item.zipcode = currentValue;
            } else if (localName.equals("Email")) {
                item.email = currentValue;
            } else if (localName.equals("City")) {
                item.city = currentValue;
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        currentValue += new String(ch, start, length);
    }

}
