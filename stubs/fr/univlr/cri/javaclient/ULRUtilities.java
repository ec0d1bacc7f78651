// Stand-in for fr.univlr.cri (javaclient.ULRUtilities): table, display group and editing context helpers of the Java Client interfaces.
package fr.univlr.cri.javaclient;

import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eointerface.EOAssociation;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

/**
 * Utilitaires des interfaces Java Client.
 */
public class ULRUtilities {

	private ULRUtilities() {
	}

	/**
	 * Rend non modifiables toutes les colonnes de la table.
	 */
	public static void setNonEditableTable(EOTable table) {
		if (table == null)
			return;
		TableColumnModel colonnes = table.table().getColumnModel();
		for (int i = 0; i < colonnes.getColumnCount(); i++) {
			TableColumn colonne = colonnes.getColumn(i);
			if (colonne instanceof EOTable._EOTableColumn)
				((EOTable._EOTableColumn) colonne).setEditable(false);
		}
		if (table.table().isEditing())
			table.table().getCellEditor().cancelCellEditing();
	}

	/**
	 * Prévient les associations liées au display group (tables, champs...) que son contenu a changé,
	 * pour qu'elles se réaffichent.
	 */
	public static void informObservingAssociations(EODisplayGroup displayGroup) {
		if (displayGroup == null)
			return;
		NSArray associations = displayGroup.observingAssociations();
		for (int i = 0; i < associations.count(); i++)
			((EOAssociation) associations.objectAtIndex(i)).subjectChanged();
	}

	/**
	 * Invalide les objets dans l'editing context : leurs valeurs seront relues dans le stockage.
	 */
	public static void invalidateObjects(EOEditingContext ec, NSArray objects) {
		if (ec == null || objects == null)
			return;
		NSMutableArray globalIDs = new NSMutableArray();
		for (int i = 0; i < objects.count(); i++) {
			Object objet = objects.objectAtIndex(i);
			if (objet instanceof EOEnterpriseObject) {
				EOGlobalID gid = ec.globalIDForObject((EOEnterpriseObject) objet);
				if (gid != null)
					globalIDs.addObject(gid);
			}
		}
		if (globalIDs.count() > 0)
			ec.invalidateObjectsWithGlobalIDs(globalIDs);
	}
}
