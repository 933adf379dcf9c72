/*
 * Pairs a numeric Id with a type string; both stay null until their setters are called.
 */
package com.wellato.models;

public class PunchworkTypes {
    private Integer Id;
    private String Types;

	public Integer getId() {
		return Id;
	}

	public void setId(Integer id) {
		Id = id;
	}

	public String getTypes() {
        return Types;
    }
    public void setTypes(String types) {
        this.Types = types;
    }
   
}
