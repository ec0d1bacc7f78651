// Stand-in for javaclientutilities (eointerface.TheInterfaceController): an EOInterfaceController with a main display group, an edited flag and default table settings.
package org.zalmerix.javaclientutilities.eointerface;

import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EOAssociation;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.EOTableAssociation;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.foundation.NSArray;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Contrôleur d'interface des applications : un display group principal (outlet
 * <code>displayGroup</code>), un mode d'édition (éditabilité et indicateur « en cours
 * d'édition » qui pilote les méthodes <code>...Possible()</code>) et un réglage par défaut des
 * tables.
 * <p>
 * Après l'établissement de la connexion, les tables désignées par
 * {@link #getTablesToSetUpWithDefaultSettings()} (des EOTable, ou des display groups dont on règle
 * les tables) reçoivent les réglages par défaut : sélection simple, colonnes non déplaçables.
 * </p>
 */
public class TheInterfaceController extends EOInterfaceController {

	private EODisplayGroup displayGroup;
	private int editability = 1;
	private boolean edited;

	public TheInterfaceController() {
		super();
	}

	public TheInterfaceController(EOEditingContext substitutionEditingContext) {
		super(substitutionEditingContext);
	}

	/**
	 * @return Le display group principal du contrôleur (outlet <code>displayGroup</code>).
	 */
	public EODisplayGroup displayGroup() {
		return displayGroup;
	}

	/**
	 * Outlet <code>displayGroup</code>.
	 */
	public void setDisplayGroup(EODisplayGroup displayGroup) {
		this.displayGroup = displayGroup;
	}

	/**
	 * @return Les display groups du contrôleur, le principal en premier.
	 */
	public NSArray displayGroups() {
		return (displayGroup() == null) ? NSArray.EmptyArray : new NSArray(displayGroup());
	}

	/**
	 * @return Les tables (EOTable) ou display groups dont les tables reçoivent les réglages par
	 * défaut ; par défaut les display groups du contrôleur.
	 */
	protected Object[] getTablesToSetUpWithDefaultSettings() {
		return displayGroups().objects();
	}

	/**
	 * @return <code>true</code> si la fenêtre peut être fermée ; toujours vrai ici.
	 */
	public boolean canBeClosed() {
		return true;
	}

	/**
	 * @param validated <code>true</code> pour une fermeture après validation.
	 * @return <code>true</code> si la fenêtre peut être fermée ; {@link #canBeClosed()} ici.
	 */
	public boolean canBeClosed(boolean validated) {
		return canBeClosed();
	}

	/**
	 * @param editability 0 : lecture seule ; 1 : modifiable.
	 */
	public void setEditability(int editability) {
		this.editability = editability;
		controllerDisplayGroup().redisplay();
	}

	/**
	 * @return <code>true</code> si le contrôleur n'est pas en lecture seule.
	 */
	public boolean isEditable() {
		return editability != 0;
	}

	/**
	 * Change l'indicateur « en cours d'édition » et réaffiche le display group du contrôleur, pour
	 * que les liaisons <code>...Possible</code> suivent.
	 */
	public void setEdited(boolean edited) {
		this.edited = edited;
		controllerDisplayGroup().redisplay();
	}

	/**
	 * @return <code>true</code> si le contrôleur est en cours d'édition.
	 */
	public boolean isEdited() {
		return edited;
	}

	protected void connectionWasEstablished() {
		super.connectionWasEstablished();
		setUpTablesWithDefaultSettings();
	}

	/**
	 * Applique les réglages par défaut aux tables de {@link #getTablesToSetUpWithDefaultSettings()}.
	 */
	protected void setUpTablesWithDefaultSettings() {
		Object[] objets = getTablesToSetUpWithDefaultSettings();
		if (objets == null)
			return;
		for (int i = 0; i < objets.length; i++) {
			Object objet = objets[i];
			if (objet instanceof EOTable) {
				setUpTableWithDefaultSettings((EOTable) objet);
			} else if (objet instanceof EODisplayGroup) {
				NSArray associations = ((EODisplayGroup) objet).observingAssociations();
				for (int j = 0; j < associations.count(); j++) {
					EOAssociation association = (EOAssociation) associations.objectAtIndex(j);
					if (association instanceof EOTableAssociation && association.object() instanceof EOTable)
						setUpTableWithDefaultSettings((EOTable) association.object());
				}
			}
		}
	}

	private static void setUpTableWithDefaultSettings(EOTable table) {
		JTable jTable = table.table();
		jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable.getTableHeader().setReorderingAllowed(false);
	}

	/** La case de fermeture ne ferme la fenêtre que si {@link #canBeClosed()}. */
	protected boolean _windowShouldClose() {
		return canBeClosed();
	}
}
