// Stand-in for WebObjects EOInterface Swing (EOMatrix): a panel of buttons.
package com.webobjects.eointerface.swing;

import javax.swing.JPanel;

/**
 * A panel holding buttons (added with add).
 */
public class EOMatrix extends JPanel {

	private static final long serialVersionUID = 1L;
}
