// Stand-in for WebObjects EOInterface (EOTableAssociation): an EOTable showing the displayed objects of a display group and sharing its selection.
package com.webobjects.eointerface;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.foundation.NSArray;

/**
 * Aspect "source" (key ""): the table has one row per displayed object of the group; selecting a
 * row selects the object in the group and the group's selection is shown in the table. The
 * columns' values come from their {@link EOTableColumnAssociation}s.
 */
public class EOTableAssociation extends EOAssociation {

	private final EOTable _table;
	private NSArray _lastObjects;

	public EOTableAssociation(EOTable table) {
		super(table);
		_table = table;
		if (table != null)
			table._setTableAssociation(this);
	}

	/** Kept for the archives; no effect: rows are shown in the group's order. */
	public void setSortsByColumnOrder(boolean flag) {
	}

	/** The group bound to "source". */
	public EODisplayGroup _sourceDisplayGroup() {
		return displayGroupForAspect("source");
	}

	/** Number of rows: the displayed objects of the source group. */
	public int _rowCount() {
		EODisplayGroup group = _sourceDisplayGroup();
		return (group == null) ? 0 : group.displayedObjects().count();
	}

	protected void _connectControl() {
		if (_table == null)
			return;
		JTable table = _table.table();
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (_updatingControl || e.getValueIsAdjusting())
					return;
				EODisplayGroup group = _sourceDisplayGroup();
				if (group == null)
					return;
				int row = _table.table().getSelectedRow();
				NSArray objects = group.displayedObjects();
				Object object = (row >= 0 && row < objects.count()) ? objects.objectAtIndex(row) : null;
				if (object != group.selectedObject())
					group.setSelectedObject(object);
			}
		});
	}

	public void subjectChanged() {
		EODisplayGroup group = _sourceDisplayGroup();
		if (_table == null || group == null)
			return;
		JTable table = _table.table();
		_updatingControl = true;
		try {
			NSArray objects = group.displayedObjects();
			if (!_sameObjects(objects, _lastObjects)) {
				_lastObjects = objects;
				if (table.isEditing())
					table.getCellEditor().cancelCellEditing();
				_table._fireTableDataChanged();
			} else {
				table.repaint();
			}
			int index = group._selectionIndex();
			if (index < 0) {
				if (table.getSelectedRow() >= 0)
					table.clearSelection();
			} else if (index < table.getRowCount()) {
				if (table.getSelectedRow() != index)
					table.setRowSelectionInterval(index, index);
				table.scrollRectToVisible(table.getCellRect(index, 0, true));
			}
		} finally {
			_updatingControl = false;
		}
	}

	private static boolean _sameObjects(NSArray a, NSArray b) {
		if (a == b)
			return true;
		if (a == null || b == null || a.count() != b.count())
			return false;
		for (int i = 0; i < a.count(); i++)
			if (a.objectAtIndex(i) != b.objectAtIndex(i))
				return false;
		return true;
	}
}
