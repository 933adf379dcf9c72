package com.wellato.utils;

/**
 * Element names of the truck attachments and materials replies, and URL helpers.
 */
public class Constants {

	// Truck attachments reply
	public static final String NODE_TRUCK_ROOT = "WellatoTruckAttachments";
	public static final String NODE_TRUCK_SUB_ROOT = "TruckAttachment";
	public static final String NODE_TRUCK_ID = "TruckId";
	public static final String NODE_TRUCK_MAKE = "TruckMake";
	public static final String NODE_TRUCK_MODEL = "TruckModel";
	public static final String NODE_TRUCK_YEAR = "TruckYear";
	public static final String NODE_TRUCK_ATTACHMENT_ADDED = "AttachmentAdded";
	public static final String NODE_TRUCK_ATTACHMENT_TYPE = "AttachmentType";
	public static final String NODE_TRUCK_ATTACHMENT_URL = "AttachmentURL";
	public static final String NODE_TRUCK_ATTACHMENT_DESCRIPTION = "AttachmentDescription";

	// Materials reply
	public static final String NODE_MATERIALS_ROOT = "WellatoMaterials";
	public static final String NODE_MATERIAL = "Material";
	public static final String NODE_ID = "Id";
	public static final String NODE_NAME = "Name";
	public static final String NODE_FIELD_ONE_TITLE = "Field1Title";
	public static final String NODE_FIELD_TWO_TITLE = "Field2Title";
	public static final String NODE_FIELD_THREE_TITLE = "Field3Title";

	/**
	 * The part of the URL after its last '/' (the whole URL when it has none).
	 */
	public static String getLastBitFromUrl(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}
}
