// Stand-in for WebObjects EOInterface Swing (EOView): a panel laid out with absolute positions (EOViewLayout).
package com.webobjects.eointerface.swing;

import javax.swing.JPanel;

/**
 * A panel whose children are placed at absolute positions by an {@link EOViewLayout}.
 */
public class EOView extends JPanel {

	private static final long serialVersionUID = 1L;

	public EOView() {
		super(new EOViewLayout());
	}
}
