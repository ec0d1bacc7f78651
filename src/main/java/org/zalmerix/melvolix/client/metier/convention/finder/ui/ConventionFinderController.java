/*
 * Drives a convention search window: the user fills text fields and three history combos
 * (establishment, responsibility centre, contract type), and actionRechercher turns them into
 * query values that the main display group fetches with. The window can instead open on a list of
 * contracts passed to the constructor. Chooser dialogs report back by method name to the
 * setCurrent methods, and combo changes arrive in comboBoxHistoriqueDidChangeSelection, which keep
 * the three filter fields current. The caller must call setReturnSelectorMethod before
 * actionValider or actionAnnuler for the result to reach it; both send the selected contract with
 * TRUE or FALSE and then hide the window.
 */
package org.zalmerix.melvolix.client.metier.convention.finder.ui;

import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSMutableDictionary;
import com.webobjects.foundation.NSSelector;

import fr.univlr.cri.javaclient.ULRUtilities;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.zalmerix.melvolix.client.metier.convention.Avenant;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderTypeContrat;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderExerciceComptable;
import org.zalmerix.melvolix.client.metier.grhum.StructureUlr;
import org.zalmerix.javaclientutilities.eointerface.GenericRecordTreeDialog;
import org.zalmerix.javaclientutilities.eointerface.SpecificKeyListener;
import org.zalmerix.javaclientutilities.eointerface.TheInterfaceController;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.swing.ComboBoxHistorique;
import org.zalmerix.javaclientutilities.swing.Utilities;

public class ConventionFinderController extends TheInterfaceController {
	
	/**
	 * Tab positions used by componentDidBecomeVisible to choose which tab is shown and which is
	 * disabled.
	 */
	private static final int TabbedPaneIndexRecherche = 0;
	private static final int TabbedPaneIndexAutre = 1;

	// Accès aux widgets
	public EODisplayGroup  	_dgAvenants;
	public EOTable         	_tableAvenants;
	public EOTable         	_tableContrats;
	public JTabbedPane		_tabbedPane;
	public JTextField      	_tfLabelObjet;
	public JTextField      	_tfLibelleObjet;
	public JTextField      	_tfExercice;
	public JTextField      	_tfNumero;
	public JTextField      	_tfObjet;
	public JTextField      	_tfObservations;
	public JTextField      	_tfReferenceExterne;
	public JButton         	_bOuvrirChoixEtablissement;
	public JButton         	_bOuvrirChoixCentreResponsabilite;
	public JButton         	_bOuvrirChoixTypeContrat;
	public JButton         	_bRechercher;
	public JComboBox       	_comboCentreResponsabilite;
	public JComboBox       	_comboEtablissement;
	public JComboBox       	_comboTypeContrat;
	
    /**
     * Contracts handed in by the constructor; when set, they are shown instead of a search result
     * and can be shown again by actionAfficherContrats.
     */
    protected NSArray _contratsInitiaux;
	/**
	 * The linked object and its label are only shown if both are non-null; otherwise the second
	 * tab stays disabled.
	 */
	protected EOGenericRecord _objetLieAuxContratsInitiaux;
	protected String _labelObjetLieAuxContratsInitiaux;
    
    /**
     * Target and selector that receive the outcome; the selector takes (Object, Boolean).
     */
    protected Object _returnMethodProvider;
    protected NSSelector _returnSelector;

	/**
	 * Current search filters; null means the combo is on its first "(Peu importe)" entry and the
	 * criterion is left out of the query.
	 */
	protected STStructureUlr _etablissement;
	protected STStructureUlr _centreResponsabilite;
	protected TypeContrat _typeContrat;

	/**
	 * These history combos are created in componentDidBecomeVisible, so they are null before the
	 * window is first shown.
	 */
	protected ComboBoxHistorique _comboHistoCentreResponsabilite;
	protected ComboBoxHistorique _comboHistoEtablissement;
	protected ComboBoxHistorique _comboHistoTypeContrat;
	
	public ConventionFinderController() {
		super();
	}

	public ConventionFinderController(EOEditingContext ec) {
		super(ec);
	}

	public ConventionFinderController(EOEditingContext ec, NSArray contratsInitiaux) {
		super(ec);
		_contratsInitiaux = contratsInitiaux;
	}

	public ConventionFinderController(EOEditingContext ec, NSArray contratsInitiaux, EOGenericRecord objetLieAuxContrats, String labelObjetLieAuxContrats) {
		super(ec);
		_contratsInitiaux = contratsInitiaux;
		_objetLieAuxContratsInitiaux = objetLieAuxContrats;
		_labelObjetLieAuxContratsInitiaux = labelObjetLieAuxContrats;
	}
	
	public void setReturnSelectorMethod(Object target, String selector) {
		_returnMethodProvider = target;
		// The target must have a public method with exactly the parameters (Object, Boolean),
		// since both validate and cancel invoke it with the selected object and a Boolean.
		_returnSelector = new NSSelector(selector, new Class[] {Object.class, Boolean.class});
	}

	public EODisplayGroup getDisplayGroupContrats() {
		return displayGroup();
	}

	protected void connectionWasEstablished() {
		super.connectionWasEstablished();
	}

	protected void componentDidBecomeVisible() {
        super.componentDidBecomeVisible();
        
        // Both tables are display-only; choosing a contract is done by selection and the validate
        // action.
        ULRUtilities.setNonEditableTable(_tableContrats);
        ULRUtilities.setNonEditableTable(_tableAvenants);
        
        // Combo Structure
		_comboHistoCentreResponsabilite = new ComboBoxHistorique(_comboCentreResponsabilite,"(Peu importe)");
		// The controller is the delegate of each combo, so every change reaches
		// comboBoxHistoriqueDidChangeSelection and updates the matching filter field.
		_comboHistoCentreResponsabilite.setDelegate(this);
		_comboHistoEtablissement = new ComboBoxHistorique(_comboEtablissement,"(Peu importe)");
		_comboHistoEtablissement.setDelegate(this);
		_comboHistoTypeContrat = new ComboBoxHistorique(_comboTypeContrat,"(Peu importe)");
		_comboHistoTypeContrat.setDelegate(this);
		
        // Touche entrée pour valider la recherche
		SpecificKeyListener.installOnComponents(10, new Object[] {_tfExercice, _tfNumero, _tfObjet, _tfObservations, _tfReferenceExterne}, _bRechercher, (Window)component().getTopLevelAncestor());

		// On charge éventuellement les contrats filles
		if (_contratsInitiaux != null)  {
			// The second tab needs both the linked object and its label; with only the contracts,
			// that tab is disabled and the search tab is shown.
			if (_objetLieAuxContratsInitiaux != null && _labelObjetLieAuxContratsInitiaux != null) {
				_tfLabelObjet.setText(_labelObjetLieAuxContratsInitiaux);
				_tfLibelleObjet.setText(_objetLieAuxContratsInitiaux.toString());
				_tabbedPane.setSelectedIndex(ConventionFinderController.TabbedPaneIndexAutre);
			}
			else {
				_tabbedPane.setEnabledAt(ConventionFinderController.TabbedPaneIndexAutre, false);
				_tabbedPane.setSelectedIndex(ConventionFinderController.TabbedPaneIndexRecherche);				
			}
			// The given contracts are loaded in both branches, whatever tab is selected.
			displayGroup().setObjectArray(_contratsInitiaux);
		}
		else {
			// With no initial contracts there is nothing to show on the second tab, so only the
			// search tab is usable.
			_tabbedPane.setEnabledAt(ConventionFinderController.TabbedPaneIndexAutre, false);
			_tabbedPane.setSelectedIndex(ConventionFinderController.TabbedPaneIndexRecherche);
		}
	}

	/////////////////////
	// ACTIONS LISTENER
	/////////////////////
	
   public void displayGroupDidChangeSelection(EODisplayGroup group) {
        // Redisplays the controller's own display group so values that depend on the current
        // contract selection are refreshed.
        controllerDisplayGroup().redisplay();
	}
	
	/**
	 * Display-group delegate: for the main group it drops deleted contracts and sorts by exercise
	 * and index, descending; for the amendments group it drops deleted and initial amendments and
	 * sorts by index, ascending; any other group's objects pass through unchanged.
	 */
	public NSArray displayGroupDisplayArrayForObjects(EODisplayGroup group, NSArray objects) {
		NSArray temp = objects;

		if (group == displayGroup()) {
			temp = EOQualifier.filteredArrayWithQualifier(temp, Contrat.QUALIFIER_NON_SUPPR);
			// Tri sur l'exercice et l'index
			temp = EOSortOrdering.sortedArrayUsingKeyOrderArray(temp, Contrat.SORTS_EXERCICE_ET_INDEX_DESC);
		}

		if (group == _dgAvenants) {
			temp = EOQualifier.filteredArrayWithQualifier(temp, Avenant.QUALIFIER_NON_SUPPR_NON_INITIAL);
			// Tri sur l'index
			temp = EOSortOrdering.sortedArrayUsingKeyOrderArray(temp, new NSArray(Avenant.SORT_INDEX_ASC));
		}

		return temp;		
	}
	
	public void actionOuvrirChoixEtablissement() {
        // With more than one establishment the user picks in a tree dialog; otherwise the last
        // structure fetched is applied directly, as if it had been validated in the dialog.
        NSArray structuresEtabs = StructureUlr.fetchStructuresTypeEtablissement(editingContext(), false);
        if (structuresEtabs.count() > 1)  {
	        GenericRecordTreeDialog treeController = new GenericRecordTreeDialog("Choix d'un Etablissement", false, "Structures", structuresEtabs);
	        // The dialog calls the method with this name, passing the selection and whether it was
	        // validated.
	        treeController.setParentReturnSelector(this, "setCurrentEtablissement");
	    	treeController.setSize(400,400);
	        treeController.setModal(true);
	        treeController.setLocation(Utilities.getLocationUnderThisComponent(treeController, _bOuvrirChoixEtablissement));
	    	treeController.show();
        }
        else
        	setCurrentEtablissement(structuresEtabs.lastObject(), Boolean.TRUE);
	}
	
	/**
	 * Permet de selectionner un etablissement
	 */
	public void setCurrentEtablissement(Object selection, Boolean aEteValide)	{
		// A cancelled choice leaves the previous establishment and combo untouched; a validated
		// one sets the filter and adds the structure to the combo history.
		if (aEteValide.booleanValue()) {
			_etablissement = (STStructureUlr)selection;
			_comboHistoEtablissement.addItem(selection, true);
		}
	}
	
	/**
	 * Permet de selectionner un centre de responsabilite
	 */
	public void actionOuvrirChoixCentreResponsabilite()	{
	    // The responsibility-centre tree starts from the top-level structures, so any structure
	    // below them can be picked.
	    NSArray structuresRacines = StructureUlr.fetchStructuresDePlusHautNiveau(editingContext(), false);
        GenericRecordTreeDialog treeController = new GenericRecordTreeDialog("Choix d'un Etablissement", false, "Structures", structuresRacines);
        treeController.setParentReturnSelector(this, "setCurrentCentreResponsabilite");
        treeController.setSize(400,400);
        treeController.setModal(true);
        treeController.setLocation(Utilities.getLocationUnderThisComponent(treeController, _bOuvrirChoixCentreResponsabilite));
        treeController.show();
	}
	/**
	 * Same callback contract as setCurrentEtablissement: only a validated choice changes the
	 * filter.
	 */
	public void setCurrentCentreResponsabilite(Object selection, Boolean aEteValide) {
		if (aEteValide.booleanValue()) {
			_centreResponsabilite = (STStructureUlr)selection;
			_comboHistoCentreResponsabilite.addItem(selection, true);
		}
	}
	
	/**
	 * Permet de selectionner un seul type de contrat
	 */
	public void actionOuvrirChoixTypeContrat() {
		// Only the type with internal id "CONV_FORM" is offered; if the finder fails, a message is
		// shown and no dialog opens.
		TypeContrat typeContrat = null;
		try {
			typeContrat = new FinderTypeContrat(editingContext()).findWithTyconIdInterne("CONV_FORM");
		} catch (ExceptionFinder e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(component(), "Impossible de trouver le type de convention.");
			return;
		}
		
		GenericRecordTreeDialog treeController = new GenericRecordTreeDialog("Choix d'un type de convention", false, "Types de convention disponibles", new NSArray(typeContrat));
		treeController.setParentReturnSelector(this, "setCurrentTypeContrat");
		treeController.setSize(400,300);
		treeController.setModal(true);
		treeController.setLocation(Utilities.getLocationUnderThisComponent(treeController, _bOuvrirChoixTypeContrat));
		treeController.show();
	}
	public void setCurrentTypeContrat(Object selection, Boolean aEteValide) {
		if (aEteValide.booleanValue()) {
			_typeContrat = (TypeContrat)selection;
			_comboHistoTypeContrat.addItem(selection, true);
		}
	}
	
	/**
	 * In each combo the first item is the "(Peu importe)" placeholder and maps to a null filter;
	 * any other item is cast to the filter's type. Example: picking an establishment from history
	 * sets _etablissement, and going back to the first item clears it.
	 */
	public void comboBoxHistoriqueDidChangeSelection(ComboBoxHistorique comboBox, Object selection)	{
		if (comboBox == _comboHistoCentreResponsabilite)	{
			if (_comboHistoCentreResponsabilite.isFirstItemSelected()) {
				_centreResponsabilite = null;
			}
			else {
				_centreResponsabilite = (STStructureUlr)_comboHistoCentreResponsabilite.getSelectedItem();
			}
		}
		if (comboBox == _comboHistoEtablissement)	{
			if (_comboHistoEtablissement.isFirstItemSelected()) {
				_etablissement = null;
			}
			else {
				_etablissement = (STStructureUlr)_comboHistoEtablissement.getSelectedItem();
			}
		}
		if (comboBox == _comboHistoTypeContrat)	{
			if (_comboHistoTypeContrat.isFirstItemSelected()) {
				_typeContrat = null;
			}
			else {
				_typeContrat = (TypeContrat)_comboHistoTypeContrat.getSelectedItem();
			}
		}
	}
	
	//////////////////////
	// ACTIONS PRIVEES UI
	//////////////////////

	public boolean enabledIfUnContratSelectionne() {
		// True only while a contract is selected in the main display group.
		return displayGroup().selectedObject() != null;
	}

	// Lancer la recherche
	public void actionRechercher() {
		// Query values are keyed by contract attribute or relationship name; the text fields are
		// put in as they are, while the exercise is first turned into the matching exercise
		// object.
		NSMutableDictionary dicFetch = new NSMutableDictionary();
		// Exercice
		if (_tfExercice.getText() != null && ! "".equals(_tfExercice.getText())) {
			try {
				// Example: "abc" throws NumberFormatException and aborts the search with a
				// message; "12" is looked up as exercise 12.
				Integer exeExercice = new Integer(_tfExercice.getText());
				FinderExerciceComptable finderExercice = new FinderExerciceComptable(editingContext());
				Object objetExercice = finderExercice.findWithExeExercice(exeExercice);
				// An exercise that does not exist stops the search, as one that cannot be found.
				if (objetExercice == null) {
					JOptionPane.showMessageDialog(component(), "Impossible de trouver l'exercice correspondant à : " + _tfExercice.getText());
					return;
				}
				dicFetch.takeValueForKey(objetExercice, "exercice");
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(component(), "Impossible de convertir en nombre la valeur saisie pour l'exercice : " + _tfExercice.getText());
				return;
			} catch (ExceptionFinder e) {
				e.printStackTrace();
				// An exercise that cannot be found stops the whole search as well.
				JOptionPane.showMessageDialog(component(), "Impossible de trouver l'exercice correspondant à : " + _tfExercice.getText());
				return;
			}
		}
		// Numéro du contrat
		dicFetch.takeValueForKey(_tfNumero.getText(), "conIndex");
		// Objet
		dicFetch.takeValueForKey(_tfObjet.getText(), "conObjet");
		// Observations
		dicFetch.takeValueForKey(_tfObservations.getText(), "conObservations");
		// Reference Externe
		dicFetch.takeValueForKey(_tfReferenceExterne.getText(), "conReferenceExterne");
		// Etablissement
		if (_etablissement != null)
			dicFetch.takeValueForKey(_etablissement, "etablissement");
		// Centre de responsabilite
		if (_centreResponsabilite != null)
			dicFetch.takeValueForKey(_centreResponsabilite, "centreResponsabilite");
		// Type de contrat
		if (_typeContrat != null)
			dicFetch.takeValueForKey(_typeContrat, "typeContrat");

		// On lance la recherche
		displayGroup().setEqualToQueryValues(dicFetch);
			// If the query values yield no qualifier, nothing is fetched and the user is asked for
			// at least one criterion.
			if (displayGroup().qualifierFromQueryValues() == null) {
				JOptionPane.showMessageDialog(component(), "Veuillez saisir au moins un critère de recherche, svp.", "Aucune sélection", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
            // Applies the qualifier built from the query values to the data source and fetches the
            // matching contracts.
            displayGroup().qualifyDataSource();
	}
 
	// Afficher les contrats initiaux
	public void actionAfficherContrats() {
		// Does nothing when the window was opened without initial contracts; otherwise it restores
		// them and tells the bound associations so the table refreshes.
		if (_contratsInitiaux != null) {
			displayGroup().setObjectArray(_contratsInitiaux);
			ULRUtilities.informObservingAssociations(displayGroup());
		}
	}

	/**
	* On Valide la saisie
	 */
	public void actionValider() {
		// Sends the selected contract, which is null if none is selected, with TRUE; an exception
		// from the call is only printed, and the window is hidden in every case.
		try {
			_returnSelector.invoke(_returnMethodProvider, new Object[] {displayGroup().selectedObject(), Boolean.TRUE});   // on appelle le returnSelector
		}
		catch (Exception e) {
			e.printStackTrace();
		}	
		this.component().getTopLevelAncestor().setVisible(false);	
	}


	/**
	 * Cancel also passes the current selection, but with FALSE, so the receiver must check the
	 * Boolean, as the setCurrent methods here do.
	 */
	public void actionAnnuler() {
		try {
			_returnSelector.invoke(_returnMethodProvider, new Object[] {displayGroup().selectedObject(), Boolean.FALSE});   // on appelle le returnSelector
		}
		catch (Exception e) {
			e.printStackTrace();
		}	
		this.component().getTopLevelAncestor().setVisible(false);	
	}

	////////////////////////////
	// METHODES DE TheInterfaceController
	///////////////////////////
	
	public EODisplayGroup displayGroup()  {
		return super.displayGroup();
	}

	public NSArray displayGroups() {
		// The main contracts group comes first, then the amendments group; both use the delegate
		// filtering above.
		return new NSArray(new Object[] {displayGroup(), _dgAvenants});
	}

	public String getControllerTitle() {
		return "Recherche d'une convention";
	}

	/**
	 * Hands over the same two display groups returned by displayGroups().
	 */
	protected Object[] getTablesToSetUpWithDefaultSettings() {
		return displayGroups().objects();
	}

	/**
	 * The window can always be closed; no pending-change check is made.
	 */
	public boolean canBeClosed() {
		return true;
	}

	/**
	 * Returns an empty list, so this controller adds no default actions.
	 */
	protected NSArray defaultActions() {
		NSMutableArray actions = new NSMutableArray();
		return actions;
	}
}
