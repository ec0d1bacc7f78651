// Stand-in for WebObjects EOInterface Swing (EOFrame): the window of an archive, whose content pane becomes the controller's component.
package com.webobjects.eointerface.swing;

import javax.swing.JFrame;

/**
 * The frame an archive builds its interface in. It is never shown itself: the controller takes
 * its content pane (laid out for the frame's size) and shows it in a window of its own.
 */
public class EOFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	public EOFrame() {
		super();
	}
}
