/*
 * Stores crew member rows in the local database while parsing, rather than returning a list. Each
 * ChildEmployee start creates a MyClock, and child end tags copy the buffered text into it as
 * strings. When the ChildEmployee closes with the latch set, its seven values are passed to
 * DatabaseHandler.insertCrew_Detail. The handler keeps no results of its own.
 */
package com.wellato.xmlhandlers;

import android.content.Context;

import com.wellato.models.MyClock;
import com.wellato.productionapp.com.wellato.productionapp.manager.DatabaseHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/*
 XML Handler For MyClock
 */
public class MyClockNameHandler extends DefaultHandler {

    /**
     * Null until the first ChildEmployee starts, so the field elements are expected only inside
     * one.
     */
    MyClock item;
    String currentValue = "";
    int hasText;
    DatabaseHandler dbHandler;

    public MyClockNameHandler(Context context) {
        item = null;
        // The database helper is built from the Context given to the constructor and is used for
        // every insert during the parse.
        dbHandler = new DatabaseHandler(context);
        hasText = 0;


    }

    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        currentValue = "";
        if (localName.equals("WellatoChildEmployees")) {
            // The latch is reset at the root, so each document starts with no text seen.
            hasText = 0;

        }
        if (localName.equals("ChildEmployee")) {
            item = new MyClock();
        }
    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasText == 0) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        if (localName.equals("ChildEmployeeId")) {
            // All values, including ids, flags and times, are passed as raw strings, with no
            // parsing or trimming.
            item.setChildEmployeeId(currentValue);
        } else if (localName.equals("ChildEmployeeName")) {
            item.setChildEmployeeName(currentValue);
        } else if (localName.equals("PhotoURL")) {
            item.setPhotoURL(currentValue);
        } else if (localName.equals("Status")) {
            item.setStatus(currentValue);
        } else if (localName.equals("IsClockedIn")) {
            item.setIsClockedIn(currentValue);
        } else if (localName.equals("TimeClockId")) {
            item.setTimeClockId(currentValue);
        } else if (localName.equals("ClockInTime")) {
            // ClockInTime text is stored under the clocked-in date field.
            item.setDateClockedIn(currentValue);
        } else if (localName.equals("ChildEmployee") && hasText == 1) {
            // One insert per ChildEmployee once the latch is set, passing the values in this
            // order: id, name, photo, status, clocked-in flag, time clock id, clock-in time.
            dbHandler.insertCrew_Detail(item.getChildEmployeeId(),
                    item.getChildEmployeeName(), item.getPhotoURL(),
                    item.getStatus(), item.getIsClockedIn(),
                    item.getTimeClockId(), item.getDateClockedIn());


        }
    }

    public void characters(char ch[], int start, int length)
            throws SAXException {

        currentValue += new String(ch, start, length);

    }


}
