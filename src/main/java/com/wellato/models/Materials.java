/*
 * Describes one material type by id and name, plus the titles of up to three extra fields that a
 * usage record can fill in.
 */
package com.wellato.models;

public class Materials {

	public String name, field1Title, field2Title, field3Title;
	public int id;

	@Override
	public String toString() {
		// Yields only the name, or null when none was set, so any place that turns this object
		// into text shows just the material name.
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setField1Title(String field1Title) {
		this.field1Title = field1Title;
	}

	public void setField2Title(String field2Title) {
		this.field2Title = field2Title;
	}

	public void setField3Title(String field3Title) {
		this.field3Title = field3Title;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {

		return name;
	}

	public String getField1Title() {
		return field1Title;
	}

	public String getField2Title() {
		return field2Title;
	}

	public String getField3Title() {
		return field3Title;
	}

	public int getId() {
		return id;
	}

}
