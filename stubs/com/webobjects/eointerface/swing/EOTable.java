// Stand-in for WebObjects EOInterface Swing (EOTable): a scroll pane holding a JTable whose rows and cells come from its associations.
package com.webobjects.eointerface.swing;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import com.webobjects.eointerface.EOTableAssociation;
import com.webobjects.eointerface.EOTableColumnAssociation;

/**
 * A {@link JScrollPane} around a {@link JTable} ({@link #table()}). The rows are the displayed
 * objects of the group bound by the table's {@link EOTableAssociation}; each column is an
 * {@link _EOTableColumn} whose {@link EOTableColumnAssociation} gives the cell values. Columns are
 * added to the table by the archives (<code>table().addColumn(column)</code>).
 */
public class EOTable extends JScrollPane {

	private static final long serialVersionUID = 1L;

	private final _Table _table;
	private final _Model _model;
	private EOTableAssociation _tableAssociation;

	public EOTable() {
		super();
		_model = new _Model();
		_table = new _Table(_model);
		setViewportView(_table);
	}

	/** The table. */
	public JTable table() {
		return _table;
	}

	/** Called by the table association built on this table. */
	public void _setTableAssociation(EOTableAssociation association) {
		_tableAssociation = association;
	}

	/** Tells the table that its rows changed. */
	public void _fireTableDataChanged() {
		_model.fireTableDataChanged();
	}

	/**
	 * A column of an EOTable, holding its association. Editable unless told otherwise.
	 */
	public static class _EOTableColumn extends TableColumn {

		private static final long serialVersionUID = 1L;

		private EOTableColumnAssociation _association;
		private boolean _editable = true;

		public _EOTableColumn() {
			super();
		}

		/** Called by the column association built on this column. */
		public void _setAssociation(EOTableColumnAssociation association) {
			_association = association;
		}

		public EOTableColumnAssociation _association() {
			return _association;
		}

		/** Whether the cells of the column can be edited. */
		public void setEditable(boolean flag) {
			_editable = flag;
		}

		public boolean isEditable() {
			return _editable;
		}
	}

	/** The rows: as many as the source group displays; cell values come from the columns. */
	private class _Model extends AbstractTableModel {

		private static final long serialVersionUID = 1L;

		public int getRowCount() {
			return (_tableAssociation == null) ? 0 : _tableAssociation._rowCount();
		}

		public int getColumnCount() {
			return (_table == null) ? 0 : _table.getColumnCount();
		}

		public Object getValueAt(int row, int column) {
			return null;
		}
	}

	/** A JTable asking each column's association for its cells. */
	private static class _Table extends JTable {

		private static final long serialVersionUID = 1L;

		_Table(AbstractTableModel model) {
			super(model);
			setAutoCreateColumnsFromModel(false);
			setAutoResizeMode(AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			setFillsViewportHeight(true);
			getTableHeader().setReorderingAllowed(false);
		}

		private EOTableColumnAssociation _associationAt(int column) {
			if (column < 0 || column >= getColumnModel().getColumnCount())
				return null;
			TableColumn tableColumn = getColumnModel().getColumn(column);
			return (tableColumn instanceof _EOTableColumn) ? ((_EOTableColumn) tableColumn)._association() : null;
		}

		public Object getValueAt(int row, int column) {
			EOTableColumnAssociation association = _associationAt(column);
			return (association == null) ? null : association._displayValueAtRow(row);
		}

		public void setValueAt(Object value, int row, int column) {
			EOTableColumnAssociation association = _associationAt(column);
			if (association != null)
				association._takeEditedValueAtRow(value, row);
		}

		/** Columns fill the width when their preferred widths fit, otherwise the table scrolls. */
		public boolean getScrollableTracksViewportWidth() {
			if (getParent() == null)
				return true;
			int width = 0;
			for (int i = 0; i < getColumnModel().getColumnCount(); i++)
				width += getColumnModel().getColumn(i).getPreferredWidth();
			return width <= getParent().getWidth();
		}

		public boolean isCellEditable(int row, int column) {
			if (!isEnabled())
				return false;
			TableColumn tableColumn = getColumnModel().getColumn(column);
			if (!(tableColumn instanceof _EOTableColumn) || !((_EOTableColumn) tableColumn).isEditable())
				return false;
			EOTableColumnAssociation association = ((_EOTableColumn) tableColumn)._association();
			return association != null && association._isEditableAtRow(row);
		}
	}
}
