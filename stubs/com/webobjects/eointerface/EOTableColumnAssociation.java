// Stand-in for WebObjects EOInterface (EOTableColumnAssociation): the values of one column of an EOTable, read by key from each displayed object.
package com.webobjects.eointerface;

import java.text.ParseException;

import com.webobjects.eointerface.swing.EOTable;

/**
 * Aspect "value": the column shows, for each displayed object of the bound group, the key's value
 * (through the value formatter when one is set). An edited cell writes the value back (empty text
 * as null), unless the column is not editable ({@link EOTable._EOTableColumn#setEditable}).
 */
public class EOTableColumnAssociation extends EOAssociation {

	private final EOTable _table;

	public EOTableColumnAssociation(EOTable._EOTableColumn column, EOTable table) {
		super(column);
		_table = table;
		if (column != null)
			column._setAssociation(this);
	}

	public boolean canSupportValueFormatter() {
		return true;
	}

	public void subjectChanged() {
		if (_table != null)
			_table.table().repaint();
	}

	/** The text shown in the cell of the row (displayed object at that index). */
	public Object _displayValueAtRow(int row) {
		EODisplayGroup group = displayGroupForAspect("value");
		if (group == null)
			return null;
		Object value = group.valueForObjectAtIndex(row, displayGroupKeyForAspect("value"));
		if (value == null)
			return null;
		if (valueFormatter() != null)
			return _textForValue(value);
		return value;
	}

	/** Whether the cell of the row can be edited. */
	public boolean _isEditableAtRow(int row) {
		EODisplayGroup group = displayGroupForAspect("value");
		String key = displayGroupKeyForAspect("value");
		return group != null && key != null && key.length() > 0 && !key.startsWith("@") && row >= 0
				&& row < group.displayedObjects().count();
	}

	/** Writes the text entered in the cell of the row. */
	public void _takeEditedValueAtRow(Object value, int row) {
		EODisplayGroup group = displayGroupForAspect("value");
		if (group == null)
			return;
		Object newValue = value;
		if (value instanceof String) {
			try {
				newValue = _valueForText((String) value);
			} catch (ParseException e) {
				java.awt.Toolkit.getDefaultToolkit().beep();
				return;
			}
		}
		try {
			group.setValueForObjectAtIndex(newValue, row, displayGroupKeyForAspect("value"));
		} catch (RuntimeException e) {
			_reportError("Valeur refusée", e);
		}
	}
}
