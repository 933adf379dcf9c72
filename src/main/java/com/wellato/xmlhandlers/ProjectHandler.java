/*
 * Fills one Project from a project document. characters appends text into currentValue and
 * startElement clears it at each tag, making a new Project when a Project element starts;
 * endElement copies non-empty text into the field named by the closing tag. Numeric ids are parsed
 * to int and all other values stay strings. The result is read with getItem after the parse; the
 * super calls reach DefaultHandler, whose versions of these callbacks do nothing.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.Project;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProjectHandler extends DefaultHandler {

    String currentValue = "";
    Project item = new Project();

    public Project getItem() {
        return item;
    }

    public ProjectHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";
        if (localName.equals("Project")) {
            item = new Project();
        }
    }


    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        // Empty elements are skipped, so their fields keep the values the Project constructor gave
        // them.
        if (!currentValue.equals("")) {

            if (localName.equals("ProjectId")) {
                // Non-numeric ids such as "A1", or ids with spaces, make Integer.parseInt throw
                // NumberFormatException, which ends the parse.
                item.projectId = !currentValue.equals("") ? Integer
                        .parseInt(currentValue) : 0;
            } else if (localName.equals("JobId")) {
                item.jobId = !currentValue.equals("") ? Integer
                        .parseInt(currentValue) : 0;
            } else if (localName.equals("CustomerId")) {
                item.customerId = !currentValue.equals("") ? Integer
                        .parseInt(currentValue) : 0;
            } else if (localName.equals("CustomerName")) {
                item.customerName = currentValue;
            } else if (localName.equals("Address")) {
                item.address = currentValue;
            } else if (localName.equals("City")) {
                item.city = currentValue;
            } else if (localName.equals("State")) {
                item.state = currentValue;
            } else if (localName.equals("HomePhone")) {
                item.homePhone = currentValue;
            } else if (localName.equals("MobilePhone")) {
                item.mobilePhone = currentValue;
            } else if (localName.equals("Email")) {
                item.email = currentValue;
            } else if (localName.equals("ProjectType")) {
                item.projectType = currentValue;
            } else if (localName.equals("ProjectStartDateTime")) {
                item.startTime = currentValue;
            } else if (localName.equals("ProjectEndDateTime")) {
                item.endTime = currentValue;
            } else if (localName.equals("ProjectAmount")) {
                item.amount = currentValue;
            } else if (localName.equals("WorkDescription")) {
                item.description = currentValue;
            } else if (localName.equals("Products")) {
                // Products is stored as text; if it has child elements the buffer holds only text
                // after the last child's start tag, so <Products><P>a</P>\n</Products> gives
                // "a\n".
                item.products = currentValue;
            }
        }

        super.endElement(uri, localName, qName);
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
        super.characters(ch, start, length);
    }


}
