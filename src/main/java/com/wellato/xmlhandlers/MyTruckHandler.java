/*
 * Builds a single MyTruck from SAX callbacks: characters appends text into currentValue,
 * startElement clears it and starts a fresh MyTruck at each TrucksAssociated element, and
 * endElement copies the collected text into the field named by the closing tag. Read the result
 * with getItem after the parse ends; if several TrucksAssociated elements occur, only the object
 * made for the last one is returned.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.MyTruck;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MyTruckHandler extends DefaultHandler{

    String currentValue = "";
    MyTruck item = new MyTruck();

    public MyTruck getItem() {
        return item;
    }

    public MyTruckHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equals("TrucksAssociated")) {
            item = new MyTruck();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        // Elements that close with no text are skipped, so an empty tag leaves that field at
        // whatever the MyTruck constructor set.
        if (!currentValue.equals("")) {

            if (localName.equals("EmployeeId")) {
                item.employeeId = currentValue;
            } else if (localName.equals("EmployeeName")) {
                item.employeeName = currentValue;
            } else if (localName.equals("TruckId")) {
                // Integer.parseInt throws NumberFormatException for non-numeric text, including
                // text with surrounding whitespace such as " 12".
                item.truckId = currentValue.equals("") ? 0 : Integer.parseInt(currentValue);
            } else if (localName.equals("TruckMake")) {
                item.make = currentValue;
            } else if (localName.equals("TruckModel")) {
                item.model = currentValue;
            } else if (localName.equals("Year")) {
                item.year = currentValue;
            } else if (localName.equals("TruckDescription")) {
                item.description = currentValue;
            } else if (localName.equals("DateStarted")) {
                item.dateStarted = currentValue;
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }
}
