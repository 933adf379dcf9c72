package com.wellato.models;

/**
 * One truck attachment. isImage starts null until the URL is read.
 */
public class TruckAttachments {

	public String truckMake, truckModel, truckYear, addedDate, type,
			attachmentUrl, description;
	public int truckId;
	private Boolean isImage;

	public Boolean getIsImage() {
		return isImage;
	}

	public void setIsImage(Boolean isImage) {
		this.isImage = isImage;
	}
}
