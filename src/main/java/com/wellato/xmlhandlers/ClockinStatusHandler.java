/*
 * SAX handler that writes each TimeClockStatus element straight into the local database instead of
 * returning a list. Fields gather into a ClockStatus item, and the item's end tag passes them to
 * DatabaseHandler.insertTime_Clock_Status. A WellatoTimeClock start tag resets hasValue, so
 * nothing is inserted from a new document until some element text has been seen.
 */
package com.wellato.xmlhandlers;

import android.content.Context;

import com.wellato.models.ClockStatus;
import com.wellato.productionapp.com.wellato.productionapp.manager.DatabaseHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ClockinStatusHandler extends DefaultHandler {
	String currentValue = "";
	ClockStatus item = null;
	int hasValue = 0;
	DatabaseHandler dbHandler;

	/**
	 * Opens a DatabaseHandler from the given context; parsed status records are inserted through
	 * it as their end tags arrive.
	 */
	public ClockinStatusHandler(Context context) {
		dbHandler = new DatabaseHandler(context);
		hasValue = 0;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		currentValue = "";

		if (localName.equals("WellatoTimeClock")) {
			hasValue = 0;
		}
		if (localName.equals("TimeClockStatus")) {
			item = new ClockStatus();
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

		if (localName.equals("EmployeeId")) {
			item.setEmployeeId(currentValue);
		} else if (localName.equals("Status")) {
			item.setStatus(currentValue);
		} else if (localName.equals("IsClockOutRequired")) {
			item.setIsClockOutRequired(currentValue);
		} else if (localName.equals("TimeClockId")) {
			item.setTimeClockId(currentValue);
		} else if (localName.equals("DateClockedIn")) {
			item.setDateClockedIn(currentValue);
		} else if (localName.equals("EmployeeName")) {
			item.setEmployeeName(currentValue);
		} else if (localName.equals("TimeClockStatus") && hasValue == 1) {
			// Arguments go in the order employee ID, name, status, clock-out flag, time-clock ID
			// and date clocked in. The row is written immediately, so one is inserted for each
			// qualifying end tag.
			dbHandler.insertTime_Clock_Status(item.getEmployeeId(),
					item.getEmployeeName(), item.getStatus(),
					item.getIsClockOutRequired(), item.getTimeClockId(),
					item.getDateClockedIn());
		}

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue += new String(ch, start, length);
	}
}
