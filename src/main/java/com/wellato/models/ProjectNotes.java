/*
 * Holds one note on a project, with its type, text, author and creation time, all as strings.
 */
package com.wellato.models;

public class ProjectNotes {

	private String ProjectId, NoteType, Note, NoteCreatedBy, NoteCreatedOn;

	public String getProjectId() {
		return ProjectId;
	}

	public void setProjectId(String projectId) {
		ProjectId = projectId;
	}

	public String getNoteType() {
		return NoteType;
	}

	public void setNoteType(String noteType) {
		NoteType = noteType;
	}

	public String getNote() {
		return Note;
	}

	public void setNote(String note) {
		Note = note;
	}

	public String getNoteCreatedBy() {
		return NoteCreatedBy;
	}

	public void setNoteCreatedBy(String noteCreatedBy) {
		NoteCreatedBy = noteCreatedBy;
	}

	public String getNoteCreatedOn() {
		return NoteCreatedOn;
	}

	public void setNoteCreatedOn(String noteCreatedOn) {
		NoteCreatedOn = noteCreatedOn;
	}

	@Override
	public String toString() {
		// Shows the note, creation time and type on three lines; unset fields print as null.
		return Note+"\n"+NoteCreatedOn+"\n"+NoteType;
	}
}
