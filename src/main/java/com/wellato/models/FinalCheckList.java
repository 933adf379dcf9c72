/*
 * Holds one checklist entry: its id, its name and an IsDone flag kept as a String, so completion
 * is read by comparing text, not a boolean.
 */
package com.wellato.models;

public class FinalCheckList {
	private String CheckListId;
	private String Name;
	private String IsDone;

	public String getCheckListId() {
		return CheckListId;
	}

	public void setCheckListId(String checkListId) {
		CheckListId = checkListId;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getIsDone() {
		return IsDone;
	}

	public void setIsDone(String isDone) {
		IsDone = isDone;
	}

}
