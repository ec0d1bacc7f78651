// Stand-in for WebObjects EOInterface Swing (EOMatrix): a panel of buttons laid out in rows and columns.
package com.webobjects.eointerface.swing;

import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * A panel holding buttons (added with add), in one column by default.
 */
public class EOMatrix extends JPanel {

	private static final long serialVersionUID = 1L;

	public EOMatrix() {
		super(new GridLayout(0, 1, 2, 2));
	}
}
