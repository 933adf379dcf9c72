/*
 * Holds a dealer's id and name as strings, read and written only through plain getters and
 * setters.
 */
package com.wellato.models;

public class Dealers {

	private String DealerId;
	private String DealerName;

	public String getDealerId() {
		return DealerId;
	}

	public void setDealerId(String DealerId) {
		this.DealerId = DealerId;
	}

	public String getDealerName() {
		return DealerName;
	}

	public void setDealerName(String DealerName) {
		this.DealerName = DealerName;
	}

}
