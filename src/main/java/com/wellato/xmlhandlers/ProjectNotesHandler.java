/*
 * Parses project notes into a list of ProjectNotes. characters buffers text, startElement clears
 * it at each tag, replaces the list at WellatoProjectNotes and starts a new note at ProjectNotes;
 * endElement stores every child value as a string and appends the note at the ProjectNotes end
 * once hasText is 1. The list is read through getItemsList.
 */
package com.wellato.xmlhandlers;

import com.wellato.models.ProjectNotes;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects ProjectNotes from ProjectNotes elements under WellatoProjectNotes.
 */
public class ProjectNotesHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Child values seen before the first ProjectNotes start go into this initial object.
     */
    ProjectNotes note = new ProjectNotes();
    ArrayList<ProjectNotes> projectNotes = new ArrayList<ProjectNotes>();

    /**
     * hasText is never reset in this handler. Once an element closes with text it stays 1, even
     * into a later parse with the same handler.
     */
    int hasText = 0;

    public ArrayList<ProjectNotes> getItemsList() {
        return projectNotes;
    }

    public ProjectNotesHandler() {
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";
        if (localName.equals("WellatoProjectNotes")) {
            projectNotes = new ArrayList<>();
        }
        if (localName.equals("ProjectNotes")) {
            note = new ProjectNotes();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue += new String(ch, start, length);
    }


    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && (hasText == 0)) {
            hasText = 0;
        } else {
            hasText = 1;
        }
        // ProjectId is passed on as the raw text, with no integer parsing in this handler.
        if (localName.equals("ProjectId")) {
            note.setProjectId(currentValue);
        } else if (localName.equals("NoteType")) {
            note.setNoteType(currentValue);
        } else if (localName.equals("Note")) {
            note.setNote(currentValue);
        } else if (localName.equals("NoteCreatedBy")) {
            note.setNoteCreatedBy(currentValue);
        } else if (localName.equals("NoteCreatedOn")) {
            note.setNoteCreatedOn(currentValue);
        } else if (localName.equals("ProjectNotes") && (hasText == 1)) {
            // Adds the note by reference; the next ProjectNotes start creates a fresh object, so
            // earlier entries keep their values.
            projectNotes.add(note);
        }
    }

}
