// Stand-in for WebObjects EOInterface (EOActionAssociation): a button that calls a method of the selected object, enabled by a boolean key.
package com.webobjects.eointerface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Aspects of a button:
 * <ul>
 * <li>"action": a click calls the method named by the key, without argument, on the selected object
 * of the group (for a controller display group, the controller); every display group is then
 * redisplayed;</li>
 * <li>"enabled": the button is enabled when the key's value is true.</li>
 * </ul>
 */
public class EOActionAssociation extends EOAssociation {

	public EOActionAssociation(Object control) {
		super(control);
	}

	protected void _connectControl() {
		Object control = object();
		ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (displayGroupForAspect("action") != null)
					_invokeAction("action");
			}
		};
		if (control instanceof AbstractButton)
			((AbstractButton) control).addActionListener(listener);
	}

	public void subjectChanged() {
		Object control = object();
		if (displayGroupForAspect("enabled") != null && control instanceof java.awt.Component)
			((java.awt.Component) control).setEnabled(_booleanValueForAspect("enabled"));
	}
}
