/*
 * Fills one JobInfo from a DailyProduction document. Each end tag copies the text buffered since
 * the last start tag into the matching public field. Elements that end with no text are skipped,
 * so those fields keep their earlier values. A DailyProduction start resets the object. When the
 * document has several DailyProduction elements, getItem returns the last one, merged with nothing
 * from the earlier ones.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.JobInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Handler for Job Info
 */
public class JobInfoHandler extends DefaultHandler {

    String currentValue = "";
    /**
     * Created up front, so getItem never returns null, even for a document with no
     * DailyProduction.
     */
    JobInfo item = new JobInfo();

    public JobInfo getItem() {
        return item;
    }

    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        currentValue = "";
        // Each DailyProduction start discards what was parsed for the previous one.
        if (localName.equals("DailyProduction")) {
            item = new JobInfo();
        }
    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        // An empty element leaves its field unchanged, for example the default or a value set
        // earlier in the same DailyProduction.
        if (!currentValue.equals("")) {
            if (localName.equals("Address")) {
                item.address = currentValue;
            } else if (localName.equals("City")) {
                item.city = currentValue;
            } else if (localName.equals("JobContractDate")) {
                // Dates and times are kept as the text sent, with no parsing, so any format passes
                // through.
                item.jobContractDate = currentValue;
            } else if (localName.equals("CustomerId")) {
                // Numeric ids use Integer.parseInt, so padding such as " 12" or letters throw
                // NumberFormatException from endElement.
                item.customerId = currentValue.equals("") ? 0 : Integer
                        .parseInt(currentValue);
            } else if (localName.equals("CustomerName")) {
                item.customerName = currentValue;
            } else if (localName.equals("WorkDescription")) {
                item.workDescription = currentValue;
            } else if (localName.equals("Email")) {
                item.email = currentValue;
            } else if (localName.equals("ProjectEndDateTime")) {
                item.endDateTime = currentValue;
            } else if (localName.equals("HomePhone")) {
                item.homePhone = currentValue;
            } else if (localName.equals("JobId")) {
                item.jobId = currentValue.equals("") ? 0 : Integer
                        .parseInt(currentValue);
            } else if (localName.equals("MobilePhone")) {
                item.mobilePhone = currentValue;
            } else if (localName.equals("ProjectId")) {
                item.projectId = currentValue.equals("") ? 0 : Integer
                        .parseInt(currentValue);
            } else if (localName.equals("ProjectType")) {
                item.projectType = currentValue;
            } else if (localName.equals("SalesRep")) {
                item.salesRep = currentValue;
            } else if (localName.equals("ProjectStartDateTime")) {
                item.startDateTime = currentValue;
            } else if (localName.equals("State")) {
                item.state = currentValue;

            }
        }
    }

    public void characters(char ch[], int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }

}
