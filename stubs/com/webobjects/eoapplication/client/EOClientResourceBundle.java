// Stand-in for WebObjects EOApplication (client.EOClientResourceBundle): looks up the application's images on the class path.
package com.webobjects.eoapplication.client;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Resources of the client application. Here only images: {@link #getObject(String)} answers an
 * {@link ImageIcon} read from the class path, looking for the key as given when it has an
 * extension, else with the extensions .gif, .png, .jpg, at the root and in "images/" and "icons/".
 */
public class EOClientResourceBundle {

	private static final String[] DIRECTORIES = { "", "images/", "icons/" };
	private static final String[] EXTENSIONS = { "", ".gif", ".png", ".jpg", ".jpeg" };

	public EOClientResourceBundle() {
	}

	/** The image named key, or null when the class path has none. */
	public Object getObject(String key) {
		if (key == null || key.length() == 0)
			return null;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = EOClientResourceBundle.class.getClassLoader();
		for (String directory : DIRECTORIES) {
			for (String extension : EXTENSIONS) {
				if (extension.length() == 0 && key.indexOf('.') < 0)
					continue;
				URL url = loader.getResource(directory + key + extension);
				if (url != null)
					return new ImageIcon(url);
			}
		}
		return null;
	}
}
