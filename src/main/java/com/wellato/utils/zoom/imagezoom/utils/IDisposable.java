/*
 * Contract with one no-argument dispose method for implementing classes.
 */
package com.wellato.utils.zoom.imagezoom.utils;

public interface IDisposable {
	void dispose();
}
