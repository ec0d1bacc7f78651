// Stand-in for javaclientutilities (swing.Utilities): table set-up and placement of a dialog under a component.
package org.zalmerix.javaclientutilities.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import com.webobjects.eointerface.swing.EOTable;

/**
 * Utilitaires Swing.
 */
public class Utilities {

	private Utilities() {
	}

	/**
	 * Règle une table : sélection simple, colonnes non déplaçables, cellules modifiables ou non.
	 *
	 * @param table La table (ignorée si <code>null</code>).
	 * @param editable <code>false</code> pour interdire la modification des cellules.
	 */
	public static void initTable(EOTable table, boolean editable) {
		if (table == null)
			return;
		JTable jTable = table.table();
		jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable.getTableHeader().setReorderingAllowed(false);
		TableColumnModel colonnes = jTable.getColumnModel();
		for (int i = 0; i < colonnes.getColumnCount(); i++) {
			TableColumn colonne = colonnes.getColumn(i);
			if (colonne instanceof EOTable._EOTableColumn)
				((EOTable._EOTableColumn) colonne).setEditable(editable);
		}
	}

	/**
	 * @param dialog La fenêtre à placer (sa taille compte).
	 * @param anchor Le composant sous lequel la placer.
	 * @return La position de la fenêtre juste sous le composant, ramenée dans l'écran ; le centre de
	 * l'écran si le composant n'est pas affiché.
	 */
	public static Point getLocationUnderThisComponent(Component dialog, Component anchor) {
		Rectangle ecran = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		Dimension taille = (dialog == null) ? new Dimension(0, 0) : dialog.getSize();
		Point position;
		if (anchor != null && anchor.isShowing()) {
			Point origine = anchor.getLocationOnScreen();
			position = new Point(origine.x, origine.y + anchor.getHeight());
		} else {
			position = new Point(ecran.x + (ecran.width - taille.width) / 2, ecran.y + (ecran.height - taille.height) / 2);
		}
		position.x = Math.max(ecran.x, Math.min(position.x, ecran.x + ecran.width - taille.width));
		position.y = Math.max(ecran.y, Math.min(position.y, ecran.y + ecran.height - taille.height));
		return position;
	}
}
