/*
 * Reads TruckServiceAndDotMileageRecords elements into DotService items and keeps every field,
 * TruckId included, as raw text. Each record start makes a fresh item, and child end tags set its
 * fields by name. The record's end tag adds the item to itemList once some text has been seen.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.DotService;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TruckServiceDotHandler extends DefaultHandler {
    
    String currentValue = "";
    DotService item = new DotService();
    ArrayList<DotService> itemList = new ArrayList<DotService>();
    /**
     * Goes to 1 at the first end tag whose buffer is not empty, and then holds, because the test
     * keeps 1 once it is set.
     */
    int hasText = 0;
    
    public ArrayList<DotService> getItemList() {
	return itemList;
    }
    
    @Override
    public void startElement(String uri, String localName, String qName,
	    Attributes attributes) throws SAXException {
	currentValue = "";
	// The WellatoDealerTrucks start resets both the list and hasText, so a reused instance starts
	// fresh for each document.
	if (localName.equals("WellatoDealerTrucks")) {
	    itemList = new ArrayList<DotService>();
	    hasText = 0;
	} if (localName.equals("TruckServiceAndDotMileageRecords")) {
	    item = new DotService();
	}
    }
    
    @Override
    public void endElement(String uri, String localName, String qName)
	    throws SAXException {
	
	if (currentValue.equals("") && hasText == 0) {
	    hasText = 0;
	} else {
	    hasText = 1;
	}
	
	if (localName.equals("TruckId")) {
	    // Fields are stored unparsed, so no tag here can throw on a bad number.
	    item.truckId = currentValue;
	} else if (localName.equals("TruckMake")) {
	    item.make = currentValue;
	} else if (localName.equals("TruckModel")) {
	    item.model = currentValue;
	} else if (localName.equals("TruckYear")) {
	    item.year = currentValue;
	} else if (localName.equals("Employee")) {
	    item.employee = currentValue;
	} else if (localName.equals("ServiceDateTime")) {
	    item.dateTime = currentValue;
	} else if (localName.equals("Mileage")) {
	    item.mileage = currentValue;
	} else if (localName.equals("Note")) {
	    item.note = currentValue;
	} else if (localName.equals("latitude")) {
	    // The lowercase names latitude and longitude must match exactly, unlike the capitalized
	    // truck tags.
	    item.latitude = currentValue;
	} else if (localName.equals("longitude")) {
	    item.longitude = currentValue;
	} else if (localName.equals("TruckServiceAndDotMileageRecords") && hasText == 1) {
	    itemList.add(item);
	} 
    }
    
    @Override
    public void characters(char[] ch, int start, int length)
	    throws SAXException {
	// Chunks of one text node are joined; the buffer is cleared only at element starts.
	currentValue = currentValue
		+ new String(ch, start, length);
    }
}
