/*
 * Holds one change-order line: name, id, list position, quantity, amount and added notes, read and
 * written through plain accessors.
 */
package com.wellato.models;

public class NewChangeOrder {

	public String Name, addNotes;
	/**
	 * Boxed, so id and position stay null until set and callers unboxing them must check first.
	 */
	public Integer Id, position;
	/**
	 * Quantity and amount start at 0.0.
	 */
	public double quantity, amount;

	public double getAmount() {
		return amount;
	}

	public Integer getPosition() {
		return position;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	@Override
	public String toString() {
		// Returns just the name, or null when unset, whenever the line is turned into text.
		return Name;
	}

	public Integer getId() {
		return Id;
	}

	public void setId(Integer id) {
		Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getAddNotes() {
		return addNotes;
	}

	public void setAddNotes(String addNotes) {
		this.addNotes = addNotes;
	}
}
