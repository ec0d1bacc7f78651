/*
 * Drives a Swing dialog for finding prestations through the controller's display group. Typing in
 * the search fields (Enter presses the search button) builds equal-to and greater-than query
 * values that then qualify the data source. An initial array of prestations, when given, is loaded
 * at first display and can be reloaded later; the other tab is disabled unless a linked object and
 * its label are also given. Validating or cancelling passes the selection and a Boolean flag to a
 * caller-registered selector, then hides the window, so setReturnSelectorMethod must run before
 * either action.
 */
package org.zalmerix.melvolix.client.ui.controller;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSMutableDictionary;
import com.webobjects.foundation.NSSelector;
import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSTimestampFormatter;

import fr.univlr.cri.javaclient.ULRUtilities;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.text.ParsePosition;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.zalmerix.javaclientutilities.eointerface.SpecificKeyListener;
import org.zalmerix.javaclientutilities.eointerface.TheInterfaceController;

/**
 * <p>Component qui g&egrave;re le composant, son affichage, les actions effectu&eacute;es par l'utilisateur (Cliques boutons notamment).</p>
 */
public class PrestationFinderController extends TheInterfaceController {

	// Formatters ....
	public static final NSTimestampFormatter FormatterDate = new NSTimestampFormatter("%d/%m/%Y");

	// Indices des onglets
	private static final int TabbedPaneIndexRecherche = 0;
	/**
	 * Tab that shows the label and text of the object linked to the initial prestations.
	 */
	private static final int TabbedPaneIndexAutre = 1;

	/**
	 * _dgDevisLignes is paired with the inherited display group in displayGroups(), which also
	 * feeds the table setup.
	 */
	public EODisplayGroup _dgPrestations, _dgDevisLignes;
	@SuppressWarnings("all")
	public EOTable _tablePrestations, _tableDevisLignes;

	@SuppressWarnings("all")
	public JTabbedPane _tabbedPane;
	@SuppressWarnings("all")
	public JTextField _tfLabelObjet, _tfLibelleObjet, _tfNumeroPrestation, _tfLibellePrestation, _tfLibelleCatalogue, _tfDateDevis,
		_tfContact, _tfClient;
	@SuppressWarnings("all")
	public JButton _bRechercher;

	/** Prestations a afficher initialement, si fournies */
	protected NSArray _prestationsInitiales;
	/** Objet auquel sont lies les prestations initiales */
	protected EOGenericRecord _objetLieAuxPrestationsInitiales;
	/** Label pour cet objet */
	protected String _labelObjetLieAuxPrestationsInitiales;

	/**
	 * Target and selector for the result callback; both stay null until setReturnSelectorMethod is
	 * called.
	 */
	protected Object _returnMethodProvider;
	protected NSSelector _returnSelector;

	public PrestationFinderController() {
	}

	/**
	 * @param ec
	 * @param prestationsInitiales
	 */
	public PrestationFinderController (EOEditingContext ec, NSArray prestationsInitiales)	{
		super(ec);
		_prestationsInitiales = prestationsInitiales;
	}

	/**
	 * @param ec
	 * @param prestationsInitiales
	 * @param objetLieAuxPrestations
	 * @param labelObjetLieAuxPrestations
	 */
	public PrestationFinderController (EOEditingContext ec, NSArray prestationsInitiales, EOGenericRecord objetLieAuxPrestations, String labelObjetLieAuxPrestations)	{
		super(ec);
		_prestationsInitiales = prestationsInitiales;
		_objetLieAuxPrestationsInitiales = objetLieAuxPrestations;
		_labelObjetLieAuxPrestationsInitiales = labelObjetLieAuxPrestations;
	}

	/**
	 * @param edc
	 */
	public PrestationFinderController (EOEditingContext edc) {
		super(edc);
	}

	public NSArray displayGroups() {
		// The inherited display group comes first, then the devis lines group.
		return new NSArray(new EODisplayGroup[] {displayGroup(), _dgDevisLignes});
	}
	
	public EODisplayGroup displayGroup() {
		return super.displayGroup();
	}
	
	public String getControllerTitle() {
		return  "Recherche d'une convention";
	}
	
	protected Object[] getTablesToSetUpWithDefaultSettings() {
		// Tables are set up from the same two display groups returned by displayGroups().
		return displayGroups().objects();
	}

	public boolean canBeClosed() {
		return true;
	}
	

	public void setReturnSelectorMethod(Object provider, String selectorName) {
		_returnMethodProvider = provider;
		// The named method must take an Object and a Boolean: the current selection and whether
		// the user validated it.
		_returnSelector = new NSSelector(selectorName, new Class[] {Object.class, Boolean.class});
	}
	
/////////////////////////////////////////////////////
// 	Métodes de la super classe
////////////////////////////////////////////////////
	
	protected NSArray defaultActions() {
		return new NSMutableArray();
	}

	protected void connectionWasEstablished() {

		super.connectionWasEstablished();

	}

	protected void componentDidBecomeVisible() {
		super.componentDidBecomeVisible();

		// Both tables are made read-only once the component is shown, because the lookup only
		// selects and never edits.
		ULRUtilities.setNonEditableTable(_tablePrestations);
		ULRUtilities.setNonEditableTable(_tableDevisLignes);
		
		Object[] components = new Object[] {_tfNumeroPrestation, _tfLibellePrestation, _tfLibelleCatalogue, _tfDateDevis, _tfContact, _tfClient};
		// Enter in any of these six fields triggers the search button; the two fields for the
		// linked object are left out since they only display text.
		SpecificKeyListener.installOnComponents(KeyEvent.VK_ENTER, components, _bRechercher, (Window)component().getTopLevelAncestor());

		// Supplied prestations switch to the other tab only when both the linked object and its
		// label exist; otherwise that tab is disabled and the search tab is selected.
		if (_prestationsInitiales != null) {
			if (_objetLieAuxPrestationsInitiales != null && _labelObjetLieAuxPrestationsInitiales != null) {
				_tfLabelObjet.setText(_labelObjetLieAuxPrestationsInitiales);
				_tfLibelleObjet.setText(_objetLieAuxPrestationsInitiales.toString());
	
				_tabbedPane.setSelectedIndex(TabbedPaneIndexAutre);
			}
			else {
				_tabbedPane.setEnabledAt(TabbedPaneIndexAutre, false);
				_tabbedPane.setSelectedIndex(TabbedPaneIndexRecherche);
			}
			
			// The initial array is shown whichever tab ends up selected.
			displayGroup().setObjectArray(_prestationsInitiales);
		}
		else {
			_tabbedPane.setEnabledAt(TabbedPaneIndexAutre, false);
			_tabbedPane.setSelectedIndex(TabbedPaneIndexRecherche);
		}
		
	}

	
	/////////////////////////////////////////////////////
	// 	Notification du DG
	////////////////////////////////////////////////////

	public void displayGroupDidChangeSelection(EODisplayGroup group) {
		// Refreshes the controller's display group on each selection change so state that depends
		// on the selection is recomputed.
		controllerDisplayGroup().redisplay();
	}
	
	/////////////////////////////////////////////////////////
	// 	Activation / active des boutons
	/////////////////////////////////////////////////////////
	
	public boolean enabledIfUnePrestationSelectionnee() {
		// Enabling rule for actions that need exactly one selected prestation.
		return (displayGroup().selectedObject() != null);
	}
	
	
	/////////////////////////////////////////////////////////
	// 	Gestion des Actions des Boutons
	/////////////////////////////////////////////////////////
	
	public void actionRechercher() {
		
		NSMutableDictionary qualifiers = new NSMutableDictionary();
		
		// An empty number field is skipped; a non-numeric one turns red, shows a dialog, and the
		// search still runs on the other criteria.
		if (_tfNumeroPrestation.getText() != null && !"".equals(_tfNumeroPrestation.getText())) {
			try {
				qualifiers.takeValueForKey(new Integer(_tfNumeroPrestation.getText()), "prestOrdreReadOnly");
				_tfNumeroPrestation.setForeground(Color.BLACK);
			} catch (NumberFormatException e) {
				_tfNumeroPrestation.setForeground(Color.RED);
				EODialogs.runInformationDialog("Valeur saisie incorrecte", "Le numéro de prestation saisi est incorrect. Il ne sera pas pris en compte pour cette recherche.");
			}
		}
		// Criteria use key paths through the devis relationships, so each text field filters on a
		// related record's field.
		qualifiers.takeValueForKey(_tfLibellePrestation.getText(), "devis.devLibelle");
		qualifiers.takeValueForKey(_tfLibelleCatalogue.getText(), "devis.catalogue.catLibelle");
		qualifiers.takeValueForKey(_tfContact.getText(), "devis.personne.persLibelle");
		qualifiers.takeValueForKey(_tfClient.getText(), "devis.structureUlr.personne.persLibelle");
		
		NSMutableDictionary rightOperatorsQualifiers = new NSMutableDictionary();

		// The date must follow the day/month/year pattern; it goes into the greater-than values,
		// so it acts as a lower bound on the devis date.
		if (_tfDateDevis.getText() != null && !"".equals(_tfDateDevis.getText())) {
			NSTimestamp date = (NSTimestamp)FormatterDate.parseObject(_tfDateDevis.getText(),new ParsePosition(0));
			System.out.println("date = " + date);
			rightOperatorsQualifiers.takeValueForKey(date, "devis.devDateDevis");
		}
		
		displayGroup().setEqualToQueryValues(qualifiers);
		displayGroup().setGreaterThanQueryValues(rightOperatorsQualifiers);
		
		// When no criterion yields a qualifier, the user is warned and no fetch happens.
		if (displayGroup().qualifierFromQueryValues() == null) {
			JOptionPane.showMessageDialog(component(),
					"Veuillez saisir au moins un critère de recherche, svp.",
					"Aucune sélection", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		
		// Fetches from the data source using the qualifier built from the query values above.
		displayGroup().qualifyDataSource();
		
	}

	public void actionAfficherPrestations() {
		// Without initial prestations this does nothing; otherwise it restores them after a search
		// replaced the list.
		if (_prestationsInitiales != null) {
			displayGroup().setObjectArray(_prestationsInitiales);
			// Tells the associations bound to the group that its objects changed so the table
			// repaints.
			ULRUtilities.informObservingAssociations(displayGroup());
		}
	}

  public void actionValider() {


    try {

      // The selection may be null; any exception from the callback, including a missing selector,
      // is printed and the window is still hidden.
      _returnSelector.invoke(_returnMethodProvider, new Object[] {displayGroup().selectedObject(),Boolean.TRUE});

    }
    catch (Exception ex) {
    	ex.printStackTrace();
    }

    // The window is hidden, not disposed, so it can be shown again.
    component().getTopLevelAncestor().setVisible(false);

  }

	public void actionAnnuler() {
		
	    // The callback here receives the selection flagged as not validated.
	    try {

	        _returnSelector.invoke(_returnMethodProvider, new Object[] {displayGroup().selectedObject(),Boolean.FALSE});

	      }
	      catch (Exception ex) {
	    	  ex.printStackTrace();
	      }

		// Hidden on cancel as well, after the callback has seen the FALSE flag.
		component().getTopLevelAncestor().setVisible(false);

	}

}
