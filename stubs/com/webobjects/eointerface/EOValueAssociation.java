// Stand-in for WebObjects EOInterface (EOValueAssociation): a check box (or toggle button) showing and setting a boolean key.
package com.webobjects.eointerface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Aspects of a check box:
 * <ul>
 * <li>"value": checked when the key's value is true (Boolean, number not 0, "O"...); a click
 * writes Boolean.TRUE or Boolean.FALSE;</li>
 * <li>"enabled": the box is enabled when the key's value is true.</li>
 * </ul>
 */
public class EOValueAssociation extends EOAssociation {

	public EOValueAssociation(Object control) {
		super(control);
	}

	protected void _connectControl() {
		if (object() instanceof AbstractButton) {
			final AbstractButton button = (AbstractButton) object();
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (_updatingControl || displayGroupForAspect("value") == null)
						return;
					if (!_setValueFromUser(Boolean.valueOf(button.isSelected()), "value"))
						subjectChanged();
				}
			});
		}
	}

	public void subjectChanged() {
		if (!(object() instanceof AbstractButton))
			return;
		AbstractButton button = (AbstractButton) object();
		_updatingControl = true;
		try {
			if (displayGroupForAspect("value") != null) {
				boolean selected = _booleanValueForAspect("value");
				if (button.isSelected() != selected)
					button.setSelected(selected);
			}
			if (displayGroupForAspect("enabled") != null)
				button.setEnabled(_booleanValueForAspect("enabled"));
		} finally {
			_updatingControl = false;
		}
	}
}
