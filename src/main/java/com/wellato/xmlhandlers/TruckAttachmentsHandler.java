/*
 * Parses truck attachment entries, whose element names come from Constants, into TruckAttachments
 * items. startElement clears the text buffer and creates an item at each sub-root start.
 * endElement copies text into the item's fields by element name, and at the sub-root end files the
 * item into the all-items list and into either the image list or the PDF list. The three getters
 * return the live lists.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.TruckAttachments;
import com.wellato.utils.Constants;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TruckAttachmentsHandler extends DefaultHandler {

    String currentValue = "";
    /**
     * Null until the first sub-root element starts, so field tags must appear inside one.
     */
    TruckAttachments item=null;
    private ArrayList<TruckAttachments> itemsList = new ArrayList<TruckAttachments>();
    private ArrayList<TruckAttachments> imagesList = new ArrayList<TruckAttachments>();
    private ArrayList<TruckAttachments> pdfList = new ArrayList<TruckAttachments>();
    int hasText = 0;

    /**
     * Getter method to access and get data from TruckAttachments responses.
     * 
     * @return itemsList {@link ArrayList}
     */
    public ArrayList<TruckAttachments> getItemsList() {
	return itemsList;
    }

    public ArrayList<TruckAttachments> getImagesList() {
	return imagesList;
    }
    
    public ArrayList<TruckAttachments> getPdfList() {
	return pdfList;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
	    Attributes attributes) throws SAXException {
	currentValue = "";

	if (localName.equals(Constants.NODE_TRUCK_ROOT)) {

	    itemsList = new ArrayList<TruckAttachments>();
	    // Only itemsList and hasText are reset at the root; imagesList and pdfList keep whatever
	    // earlier parses added.
	    hasText = 0;
	} 
	if (localName.equals(Constants.NODE_TRUCK_SUB_ROOT)) {
	    item = new TruckAttachments();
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

	if (localName.equals(Constants.NODE_TRUCK_MAKE)) {
	    item.truckMake =  currentValue;
	} else if (localName.equals(Constants.NODE_TRUCK_MODEL)) {
	    item.truckModel =   currentValue;
	} else if (localName.equals(Constants.NODE_TRUCK_YEAR)) {
	    item.truckYear = currentValue;
	} else if (localName.equals(Constants.NODE_TRUCK_ATTACHMENT_ADDED)) {
	    item.addedDate = currentValue;
	} else if (localName.equals(Constants.NODE_TRUCK_ATTACHMENT_TYPE)) {
	    item.type = currentValue;
	}  else if (localName.equals(Constants.NODE_TRUCK_ATTACHMENT_URL)) {
	    item.attachmentUrl = currentValue;
	    // The check ignores case: "Photo.PDF" lowercases to "photo.pdf" and is not an image, while
	    // any other ending, including none, counts as an image.
	    if(currentValue.toLowerCase().endsWith(".pdf"))
	    	item.setIsImage(false);
	    else
	    	item.setIsImage(true);
	}
	else if (localName.equals(Constants.NODE_TRUCK_ID)) {
	    // Empty text becomes 0.
	    item.truckId = (!currentValue.equals("") ? Integer
		    .parseInt(currentValue) : 0);
	}
	else if (localName.equals(Constants.NODE_TRUCK_ATTACHMENT_DESCRIPTION)) {
	    item.description = currentValue;
	} else if (localName.equals(Constants.NODE_TRUCK_SUB_ROOT)) {
	    // The image/PDF split below runs whether or not hasText let the item into itemsList. An
	    // item whose getIsImage is null goes to pdfList.
	    if (hasText == 1) {
		itemsList.add(item); //List with all attachment(Includes images and pdf's)
	    }
	    
	    //Splitting them in to images and pdf's
	    if(item.getIsImage()!=null && item.getIsImage())
	    	imagesList.add(item);
	    else
	    	pdfList.add(item);
	}

    }

    @Override
    public void characters(char[] ch, int start, int length)
	    throws SAXException {
	currentValue = currentValue + new String(ch, start, length);

    }
}
