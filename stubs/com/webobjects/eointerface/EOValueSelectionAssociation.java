// Stand-in for WebObjects EOInterface (EOValueSelectionAssociation): a combo box listing titles from a display group, its selected index bound to an int key.
package com.webobjects.eointerface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import com.webobjects.foundation.NSArray;

/**
 * Aspects of a combo box:
 * <ul>
 * <li>"titles": one item per displayed object of the bound group, the key's value of that object
 * (through the value formatter when one is set);</li>
 * <li>"selectedIndex": the index of the selected item, read from and written to an int key (a
 * value out of range, such as NSArray.NotFound, selects nothing);</li>
 * <li>"enabled": the combo box is enabled when the key's value is true.</li>
 * </ul>
 */
public class EOValueSelectionAssociation extends EOAssociation {

	private final JComboBox _comboBox;
	private NSArray _titles = NSArray.EmptyArray;

	public EOValueSelectionAssociation(JComboBox comboBox) {
		super(comboBox);
		_comboBox = comboBox;
	}

	public boolean canSupportValueFormatter() {
		return true;
	}

	protected void _connectControl() {
		_comboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (_updatingControl || displayGroupForAspect("selectedIndex") == null)
					return;
				int index = _comboBox.getSelectedIndex();
				if (index < 0)
					return;
				if (!_setValueFromUser(Integer.valueOf(index), "selectedIndex"))
					subjectChanged();
			}
		});
	}

	public void subjectChanged() {
		_updatingControl = true;
		try {
			EODisplayGroup titlesGroup = displayGroupForAspect("titles");
			if (titlesGroup != null) {
				String key = displayGroupKeyForAspect("titles");
				NSArray objects = titlesGroup.displayedObjects();
				Object[] titles = new Object[objects.count()];
				for (int i = 0; i < titles.length; i++)
					titles[i] = _textForValue(titlesGroup.valueForObject(objects.objectAtIndex(i), key));
				NSArray newTitles = new NSArray(titles);
				if (!newTitles.equals(_titles)) {
					_titles = newTitles;
					_comboBox.setModel(new DefaultComboBoxModel(titles));
				}
			}
			if (displayGroupForAspect("selectedIndex") != null) {
				Object value = valueForAspect("selectedIndex");
				int index = (value instanceof Number) ? ((Number) value).intValue() : -1;
				if (index < 0 || index >= _comboBox.getItemCount())
					index = -1;
				if (_comboBox.getSelectedIndex() != index)
					_comboBox.setSelectedIndex(index);
			}
			if (displayGroupForAspect("enabled") != null)
				_comboBox.setEnabled(_booleanValueForAspect("enabled"));
		} finally {
			_updatingControl = false;
		}
	}
}
