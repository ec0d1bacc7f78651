package melvolix.eointerface.controller;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSMutableDictionary;
import com.webobjects.foundation.NSSelector;
import com.webobjects.foundation.NSTimestamp;

import fr.univlr.cri.javaclient.ULRUtilities;

import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.zalmerix.javaclientutilities.eointerface.SpecificKeyListener;
import org.zalmerix.javaclientutilities.eointerface.TheInterfaceController;

/**
 * <p>Fen&ecirc;tre de recherche d'une facture (entit&eacute; CWFactureTitre) et de ses lignes : recherche
 * par num&eacute;ro, intervalle de dates, intervalle de montants HT, nom du client et libell&eacute;. La
 * facture choisie est transmise &agrave; l'appelant par {@link #setReturnSelectorMethod(Object, String)}.</p>
 */
public class FactureTitreFinderController extends TheInterfaceController {

	// Indices des onglets
	private static final int TabbedPaneIndexRecherche = 0;
	private static final int TabbedPaneIndexAutre = 1;

	public EODisplayGroup _dgFactureTitreLignes;
	public EOTable _tableFactureTitres, _tableFactureTitreLignes;

	public JTabbedPane _tabbedPane;
	public JTextField _tfLabelObjet, _tfLibelleObjet, _tfNumeroFacture, _tfDateFactureMin, _tfDateFactureMax,
		_tfMontantHtFactureMin, _tfMontantHtFactureMax, _tfNomClientFacture, _tfNomAgentJefyFacture, _tfLibelleFacture;
	public JButton _bRechercher;

	// Critères saisis (liés au display group du contrôleur)
	protected Number numeroFacture;
	protected NSTimestamp dateFactureMin, dateFactureMax;
	protected Number montantFactureMin, montantFactureMax;

	protected Object _returnMethodProvider;
	protected NSSelector _returnSelector;

	public FactureTitreFinderController() {
	}

	/**
	 * @param ec
	 */
	public FactureTitreFinderController(EOEditingContext ec) {
		super(ec);
	}

	public NSArray displayGroups() {
		return new NSArray(new EODisplayGroup[] {displayGroup(), _dgFactureTitreLignes});
	}

	public String getControllerTitle() {
		return "Recherche de factures";
	}

	protected Object[] getTablesToSetUpWithDefaultSettings() {
		return displayGroups().objects();
	}

	public boolean canBeClosed() {
		return true;
	}

	/**
	 * The provider must have a public method with the given name taking (Object, Boolean); it
	 * receives the selected invoice, which may be null.
	 */
	public void setReturnSelectorMethod(Object provider, String selectorName) {
		_returnMethodProvider = provider;
		_returnSelector = new NSSelector(selectorName, new Class[] {Object.class, Boolean.class});
	}

/////////////////////////////////////////////////////
// 	Métodes de la super classe
////////////////////////////////////////////////////

	protected NSArray defaultActions() {
		return new NSMutableArray();
	}

	protected void componentDidBecomeVisible() {
		super.componentDidBecomeVisible();

		ULRUtilities.setNonEditableTable(_tableFactureTitres);
		ULRUtilities.setNonEditableTable(_tableFactureTitreLignes);

		Object[] components = new Object[] {_tfNumeroFacture, _tfDateFactureMin, _tfDateFactureMax, _tfMontantHtFactureMin,
				_tfMontantHtFactureMax, _tfNomClientFacture, _tfLibelleFacture};
		// Pressing Enter in any search field triggers the search button.
		SpecificKeyListener.installOnComponents(KeyEvent.VK_ENTER, components, _bRechercher, (Window)component().getTopLevelAncestor());

		// No list of suggested invoices is given to this window, so only the search tab is usable.
		_tabbedPane.setEnabledAt(TabbedPaneIndexAutre, false);
		_tabbedPane.setSelectedIndex(TabbedPaneIndexRecherche);

		// The invoices have no agent key to search on: the field stays disabled.
		_tfNomAgentJefyFacture.setEnabled(false);
	}

	/////////////////////////////////////////////////////////
	// 	Critères de recherche
	/////////////////////////////////////////////////////////

	public Number numeroFacture() {
		return numeroFacture;
	}
	public void setNumeroFacture(Number value) {
		numeroFacture = value;
	}

	public NSTimestamp dateFactureMin() {
		return dateFactureMin;
	}
	public void setDateFactureMin(NSTimestamp value) {
		dateFactureMin = value;
	}

	public NSTimestamp dateFactureMax() {
		return dateFactureMax;
	}
	public void setDateFactureMax(NSTimestamp value) {
		dateFactureMax = value;
	}

	public Number montantFactureMin() {
		return montantFactureMin;
	}
	public void setMontantFactureMin(Number value) {
		montantFactureMin = value;
	}

	public Number montantFactureMax() {
		return montantFactureMax;
	}
	public void setMontantFactureMax(Number value) {
		montantFactureMax = value;
	}

	/////////////////////////////////////////////////////////
	// 	Activation / active des boutons
	/////////////////////////////////////////////////////////

	public boolean enabledIfUneFactureSelectionnee() {
		return (displayGroup().selectedObject() != null);
	}

	/////////////////////////////////////////////////////////
	// 	Gestion des Actions des Boutons
	/////////////////////////////////////////////////////////

	public void actionRechercher() {

		NSMutableDictionary qualifiers = new NSMutableDictionary();
		// The stored number is an Integer; the formatter may give another kind of Number.
		if (numeroFacture != null) {
			qualifiers.takeValueForKey(new Integer(numeroFacture.intValue()), "ftNum");
		}
		qualifiers.takeValueForKey(_tfNomClientFacture.getText(), "ftClient");
		qualifiers.takeValueForKey(_tfLibelleFacture.getText(), "ftLib");

		// The bounds are strict, as the labels "? < Date < ?" and "? < Montant HT < ?" say.
		NSMutableDictionary minimums = new NSMutableDictionary();
		minimums.takeValueForKey(dateFactureMin, "ftDate");
		minimums.takeValueForKey(montantFactureMin, "ftMontht");

		NSMutableDictionary maximums = new NSMutableDictionary();
		maximums.takeValueForKey(dateFactureMax, "ftDate");
		maximums.takeValueForKey(montantFactureMax, "ftMontht");

		displayGroup().setEqualToQueryValues(qualifiers);
		displayGroup().setGreaterThanQueryValues(minimums);
		displayGroup().setLessThanQueryValues(maximums);

		// Nothing is fetched unless the query values produce a qualifier, so at least one
		// criterion is required.
		if (displayGroup().qualifierFromQueryValues() == null) {
			JOptionPane.showMessageDialog(component(),
					"Veuillez saisir au moins un critère de recherche, svp.",
					"Aucune sélection", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		displayGroup().qualifyDataSource();

	}

	public void actionValider() {

		// Any failure, including a selector that was never set, is only printed; the window is
		// closed in every case.
		try {
			_returnSelector.invoke(_returnMethodProvider, new Object[] {displayGroup().selectedObject(), Boolean.TRUE});
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		makeInvisible();

	}

}
