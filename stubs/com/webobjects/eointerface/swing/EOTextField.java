// Stand-in for WebObjects EOInterface Swing (EOTextField): a JTextField that can also be made not selectable (labels).
package com.webobjects.eointerface.swing;

import javax.swing.JTextField;

/**
 * A text field. The archives use non-editable, non-selectable, borderless ones as labels
 * (alignment constants LEFT, CENTER... from SwingConstants).
 */
public class EOTextField extends JTextField {

	private static final long serialVersionUID = 1L;

	public EOTextField() {
		super();
	}

	/** A field that is not selectable does not take the focus (a label). */
	public void setSelectable(boolean flag) {
		setFocusable(flag);
	}
}
