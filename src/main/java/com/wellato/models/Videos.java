package com.wellato.models;

/**
 * One product video: the row DBAdapter stores and VideosHandler reads from a videos reply.
 */
public class Videos {

	public int id;
	public String title, description, url, file_name, type;

	public String getTitle() {
		return title;
	}
}
