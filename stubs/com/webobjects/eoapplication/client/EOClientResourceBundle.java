// Stand-in for WebObjects EOApplication (client.EOClientResourceBundle): the application's resources, of which this project has none.
package com.webobjects.eoapplication.client;

/**
 * Resources of the client application. The project ships none, so nothing is ever found.
 */
public class EOClientResourceBundle {

	/** The resource named key: always null, none being shipped. */
	public Object getObject(String key) {
		return null;
	}
}
