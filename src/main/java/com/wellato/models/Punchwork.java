/*
 * Holds one punch list item: its ID, its project's ID, its type as both ID and name, a
 * description, start and end dates and a completion flag. Every setter writes the matching public
 * field with no check, so callers may equally set fields directly. The dates stay strings, so this
 * class enforces no format.
 */
package com.wellato.models;

/**
 * One punch list item of a project.
 */
public class Punchwork {

	public int id, projectId, punchworkTypeId;
	public String punchworkType, description, startDate, endDate;
	public boolean isCompleted;

	public void setId(int id) {
		this.id = id;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public void setPunchworkType(String punchworkType) {
		this.punchworkType = punchworkType;
	}

	public void setPunchworkTypeId(int punchworkTypeId) {
		this.punchworkTypeId = punchworkTypeId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setIsCompleted(boolean isCompleted) {
		this.isCompleted = isCompleted;
	}
}
