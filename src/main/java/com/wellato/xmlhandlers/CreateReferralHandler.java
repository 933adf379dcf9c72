/*
 * SAX handler that parses TruckServiceAndDotMileageRecords elements into DotService objects by
 * assigning their public fields directly, then keeps them in itemList. A WellatoDealerTrucks start
 * tag replaces the list and resets hasValue, so one handler instance can parse more than one such
 * document.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.DotService;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CreateReferralHandler extends DefaultHandler {

	String currentValue = "";
	/**
	 * Created up front so that a field tag seen before any record start tag still has an object to
	 * write to.
	 */
	DotService item = new DotService();
	ArrayList<DotService> itemList = new ArrayList<DotService>();
	int hasValue = 0;

	public ArrayList<DotService> getItemList() {
		return itemList;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		currentValue = "";

		if (localName.equals("WellatoDealerTrucks")) {
			itemList = new ArrayList<DotService>();
			hasValue = 0;
		}
		if (localName.equals("TruckServiceAndDotMileageRecords")) {
			item = new DotService();
		}

	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if (currentValue.equals("") && hasValue == 0) {
			hasValue = 0;
		} else {
			hasValue = 1;
		}

		if (localName.equals("TruckId")) {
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
			item.latitude = currentValue;
		} else if (localName.equals("longitude")) {
			item.longitude = currentValue;
		} else if (localName.equals("TruckServiceAndDotMileageRecords")
				&& hasValue == 1) {
			// Adds the current item reference; the next record's start tag creates a fresh
			// DotService, so earlier entries are not overwritten.
			itemList.add(item);
		}

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue += new String(ch, start, length);
	}
}
