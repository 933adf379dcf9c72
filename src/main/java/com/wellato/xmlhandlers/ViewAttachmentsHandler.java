/*
 * Builds ViewAttachments items from Attachment elements and puts each stored item in the full list
 * and in either an image list or a PDF list. A WellatoAttachments start replaces all three lists
 * and clears hasText, so each such document starts fresh. Child end tags fill the current item
 * through its setters, and the Attachment end tag stores it.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.ViewAttachments;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ViewAttachmentsHandler extends DefaultHandler {

    String currentValue = "";
    /**
     * Null until the first Attachment starts, so child tags outside one have no item to fill.
     */
    ViewAttachments item = null;
    private ArrayList<ViewAttachments> itemsList = new ArrayList<ViewAttachments>();
    private ArrayList<ViewAttachments> imageList = new ArrayList<ViewAttachments>();
    private ArrayList<ViewAttachments> pdfList = new ArrayList<ViewAttachments>();
    int hasText = 0;
 
    /**
     * Getter method to access and get data from ViewAttachment responses.
     * @return itemsList {@link ArrayList}
     */
    public ArrayList<ViewAttachments> getItemsList() {
	return itemsList;
    }
   public ArrayList<ViewAttachments> getImageList() {
	return imageList;
    }
   public ArrayList<ViewAttachments> getPdfList() {
	return pdfList;
    }
    @Override
    public void startElement(String uri, String localName, String qName,
	    Attributes attributes) throws SAXException {
	currentValue = "";

	if (localName.equals("WellatoAttachments")) {
	    hasText = 0;
	    itemsList = new ArrayList<ViewAttachments>();
	    imageList = new ArrayList<ViewAttachments>();
	    pdfList = new ArrayList<ViewAttachments>();
	} 
	if (localName.equals("Attachment")) {
	    item = new ViewAttachments();
	}

    }

    @Override
    public void endElement(String uri, String localName, String qName)
	    throws SAXException {

	if(currentValue.equals("")	&& hasText == 0){
	    hasText =0;
	} else {
	    hasText =1;
	}
	if (localName.equals("CustomerName")) {
	    item.setCustomerName(currentValue);
	}
	else if (localName.equals("CustomerId")) {
	    item.setCustomerId(currentValue);
	}
	else if (localName.equals("AttachmentURL")) {
	    item.setAttachmentURL(currentValue);
	    // Lowercasing first means "scan.PDF" counts as a PDF; every other URL, even one with no
	    // extension, is treated as an image.
	    if(currentValue.toLowerCase().endsWith(".pdf"))
	    	item.setIsImage(false);
	    else
	    	item.setIsImage(true);
	}
	 else if (localName.equals("AttachmentDescription")) { //To get the attachment description
		item.setAttachmentDescription(currentValue);
	    
	       
	    }
	else if (localName.equals("AttachmentType")) {
	    item.setAttachmentType(currentValue);
	}
	else if (localName.equals("AttachmentAdded")) {
	    item.setAttachmentAdded(currentValue);
	}
	else if(localName.equals("Attachment") && hasText == 1){
	    // The split happens only for items added here, so imageList and pdfList together hold
	    // exactly the items in itemsList.
	    itemsList.add(item);
	    if(item.getIsImage())
	    	imageList.add(item);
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
