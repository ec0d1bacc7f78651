// Stand-in for WebObjects EOInterface Swing (EOTextArea): a scroll pane holding a wrapping JTextArea.
package com.webobjects.eointerface.swing;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A {@link JScrollPane} around a word-wrapping {@link JTextArea} ({@link #textArea()}); setText
 * and setEditable apply to the text area.
 */
public class EOTextArea extends JScrollPane {

	private static final long serialVersionUID = 1L;

	private final JTextArea _textArea;

	public EOTextArea() {
		super();
		_textArea = new JTextArea();
		_textArea.setLineWrap(true);
		_textArea.setWrapStyleWord(true);
		setViewportView(_textArea);
	}

	/** The text area. */
	public JTextArea textArea() {
		return _textArea;
	}

	public void setEditable(boolean flag) {
		_textArea.setEditable(flag);
	}

	public void setText(String text) {
		_textArea.setText(text);
	}

	/** Applies to the scroll pane, its viewport and the text area. */
	public void setOpaque(boolean flag) {
		super.setOpaque(flag);
		if (_textArea != null) {
			_textArea.setOpaque(flag);
			getViewport().setOpaque(flag);
		}
	}

	public void setEnabled(boolean flag) {
		super.setEnabled(flag);
		if (_textArea != null)
			_textArea.setEnabled(flag);
	}
}
