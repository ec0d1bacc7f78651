// Stand-in for WebObjects EOInterface Swing (_EODefaultBorder): the etched, optionally titled border of the archives' boxes.
package com.webobjects.eointerface.swing;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

/**
 * An etched border with a title (none when empty) in the given font.
 */
public class _EODefaultBorder extends TitledBorder {

	private static final long serialVersionUID = 1L;

	/**
	 * @param title the title, "" for none
	 * @param flag kept for reference (whether the title is drawn over the line)
	 * @param fontName font family of the title
	 * @param size font size
	 * @param style java.awt.Font style
	 */
	public _EODefaultBorder(String title, boolean flag, String fontName, int size, int style) {
		super(BorderFactory.createEtchedBorder(), title == null ? "" : title);
		setTitleFont(new Font(fontName, style, size));
	}
}
