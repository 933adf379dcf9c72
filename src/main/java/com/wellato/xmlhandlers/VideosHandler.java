/*
 * Fills one Videos object per Video element from its child elements' text and adds it to the list
 * at the Video end tag. currentValue gathers the text seen since the last start tag. hasText
 * latches to 1 once any end tag has seen text; until then, empty Video elements are not added. A
 * WellatoVideos start tag resets both the list and the latch.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.Videos;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects Videos from Video elements under WellatoVideos.
 */
public class VideosHandler extends DefaultHandler {

    String currentValue = "";

    Videos item = new Videos();
    ArrayList<Videos> itemsList = new ArrayList<Videos>();
    int hasText = 0;

    public ArrayList<Videos> getItemsList() {
        return itemsList;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        // Cleared at every start tag, so an end tag sees only text after the last start tag,
        // including whitespace that follows child elements.
        currentValue = "";
        if (localName.equals("WellatoVideos")) {
            hasText = 0;
            itemsList = new ArrayList<>();
        }
        if (localName.equals("Video")) {
            // A new object for each Video, so items already in the list are not overwritten.
            item = new Videos();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        // Once set to 1, the flag stays 1 until the next WellatoVideos start tag.
        if (currentValue.equals("") && (hasText == 0)) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        if (localName.equals("Id")) {
            // An empty Id becomes 0; text with spaces or letters, such as " 12", makes parseInt
            // throw NumberFormatException, which the handler does not catch.
            item.id = !currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0;
        } else if (localName.equals("Title")) {
            item.title = currentValue;
        } else if (localName.equals("Description")) {
            item.description = currentValue;
        } else if (localName.equals("Url")) {
            item.url = currentValue;
        } else if (localName.equals("FileName")) {
            item.file_name = currentValue;
        } else if (localName.equals("Type")) {
            item.type = currentValue;
        } else if (localName.equals("Video") && (hasText == 1)) {
            itemsList.add(item);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // SAX may deliver one element's text in several chunks, so chunks are appended rather than
        // assigned.
        currentValue += new String(ch, start, length);
    }

}
