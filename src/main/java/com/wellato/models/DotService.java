package com.wellato.models;

/**
 * One truck service / DOT mileage record, every field kept as the reply's text.
 */
public class DotService {

	public String truckId, make, model, year, employee, dateTime, mileage,
			note, latitude, longitude;
}
