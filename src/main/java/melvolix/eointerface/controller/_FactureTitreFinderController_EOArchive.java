/*
 * Builds an invoice search window on WebObjects EOInterface Swing classes. The window has a tabbed
 * criteria area, a table of matching invoices and a table of the selected invoice's lines.
 * _construct creates every widget, formatter, association, display group and data source. An owner
 * that implements EOArchive._ObjectInstantiationDelegate may substitute its own object for the
 * outlet paths queried, and each substitution is recorded in _replacedObjects under the field's
 * name. _awaken hands the rest to the owner's outlets, and _init binds, lays out and configures
 * them, skipping setup for replaced objects; both dereference fields that only _construct fills.
 * Search fields write into controllerDisplayGroup, the invoice table reads displayGroup, and a
 * master-detail association feeds the selected invoice's factureTitreLignes into the lines table.
 */
package melvolix.eointerface.controller;

import com.webobjects.eoapplication.EOArchive;
import com.webobjects.eoapplication.EODataSourceFactory;
import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EODetailDataSource;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EOActionAssociation;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.EOMasterDetailAssociation;
import com.webobjects.eointerface.EOTableAssociation;
import com.webobjects.eointerface.EOTableColumnAssociation;
import com.webobjects.eointerface.EOTextAssociation;
import com.webobjects.eointerface.swing.EOControlActionAdapter;
import com.webobjects.eointerface.swing.EOFrame;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.eointerface.swing.EOTextField;
import com.webobjects.eointerface.swing.EOView;
import com.webobjects.eointerface.swing.EOViewLayout;
import com.webobjects.eointerface.swing._EODefaultBorder;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDisposableRegistry;
import com.webobjects.foundation.NSNumberFormatter;
import com.webobjects.foundation.NSTimestampFormatter;

import java.awt.Font;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Archive d'interface de la fenetre de recherche de factures.
 */
public class _FactureTitreFinderController_EOArchive extends com.webobjects.eoapplication.EOArchive {

	/**
	 * The owner is both the target of every outlet connection made in _awaken and, when it
	 * implements the instantiation delegate interface, the source of replacement objects in
	 * _construct.
	 */
	public _FactureTitreFinderController_EOArchive(Object owner, NSDisposableRegistry registry) {
		super(owner, registry);
	}
	protected void _construct() {
		Object owner = _owner();
		// When the owner does not implement the delegate interface, delegate stays null and every
		// replaceable object below falls through to its else branch, so the archive builds the
		// whole window itself.
		EOArchive._ObjectInstantiationDelegate delegate = (owner instanceof EOArchive._ObjectInstantiationDelegate) ? (EOArchive._ObjectInstantiationDelegate)owner : null;
		Object replacingObject;

		super._construct();

		// Instantiate objects and perform basic initialization ------------------------------------------------
		nbFacturesFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("0;-0"), "");
		// These labels are not replaceable and get no outlet, so only this class touches them
		// after creation.
		labelDetailsFacture = (EOTextField)_registered(new EOTextField(), "NSTextField12");
		labelNbFactures = (EOTextField)_registered(new EOTextField(), "NSTextField11");
		labelFacturesTrouvees = (EOTextField)_registered(new EOTextField(), "NSTextField1");
		afficherFacturesButton = (JButton)_registered(new JButton("Afficher les factures associées"), "NSButton");
		suggestionContentBox = (EOView)_registered(new EOView(), "NSView");
		suggestionBox = (EOView)_registered(new EOView(), "NSBox");
		suggestionView = (EOView)_registered(new EOView(), "");
		labelNumeroFacture = (EOTextField)_registered(new EOTextField(), "NSTextField1112");
		// The pattern "0;-0" gives positive and negative integers with no grouping or decimals:
		// 1234 shows as 1234 and -7 as -7.
		numeroFactureFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("0;-0"), "");

		// Replacement pattern used throughout. If the delegate returns non-null for the outlet
		// path, that object is used. A returned object identical to the "NullObject" literal
		// leaves the field null. Either way the key (the field name, not the path) goes into
		// _replacedObjects, which later tells _awaken and _init to skip connecting and styling it.
		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tfNumeroFacture")) != null) {
			tfNumeroFacture = (replacingObject == "NullObject") ? null : (EOTextField)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tfNumeroFacture");
		} else {
			tfNumeroFacture = (EOTextField)_registered(new EOTextField(), "NSTextField311");
		}

		// Built after the if/else above so the association wraps whichever text field won, the
		// delegate's or the new one.
		tfNumeroFactureAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfNumeroFacture), "");
		labelFormatDateMax = (EOTextField)_registered(new EOTextField(), "NSTextField11111");
		labelFormatDateMin = (EOTextField)_registered(new EOTextField(), "NSTextField1111");
		// Day, month and four-digit year separated by slashes, matching the "jj/mm/aaaa" hint
		// label shown under the date fields.
		dateFactureMaxFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tfDateFactureMax")) != null) {
			tfDateFactureMax = (replacingObject == "NullObject") ? null : (EOTextField)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tfDateFactureMax");
		} else {
			tfDateFactureMax = (EOTextField)_registered(new EOTextField(), "NSTextField34");
		}

		tfDateFactureMaxAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfDateFactureMax), "");
		// Grouped amount with exactly two decimals and a euro suffix, with at least one integer
		// digit: 1234.5 gives "1,234.50 €" and 0.5 gives "0.50 €" before separators are localized
		// in _init.
		montantFactureMaxFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,##0.00 €;-#,##0.00 €"), "");

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tfMontantHtFactureMax")) != null) {
			tfMontantHtFactureMax = (replacingObject == "NullObject") ? null : (EOTextField)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tfMontantHtFactureMax");
		} else {
			tfMontantHtFactureMax = (EOTextField)_registered(new EOTextField(), "NSTextField331");
		}

		tfMontantHtFactureMaxAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfMontantHtFactureMax), "");
		labelNomAgent = (EOTextField)_registered(new EOTextField(), "NSTextField1121");

		// This criterion field gets no association in this class; it only reaches the owner
		// through its outlet in _awaken.
		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tfNomAgentJefyFacture")) != null) {
			tfNomAgentJefyFacture = (replacingObject == "NullObject") ? null : (EOTextField)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tfNomAgentJefyFacture");
		} else {
			tfNomAgentJefyFacture = (EOTextField)_registered(new EOTextField(), "NSTextField321");
		}

		labelMontantHt = (EOTextField)_registered(new EOTextField(), "NSTextField113");
		montantFactureMinFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,##0.00 €;-#,##0.00 €"), "");

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tfMontantHtFactureMin")) != null) {
			tfMontantHtFactureMin = (replacingObject == "NullObject") ? null : (EOTextField)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tfMontantHtFactureMin");
		} else {
			tfMontantHtFactureMin = (EOTextField)_registered(new EOTextField(), "NSTextField33");
		}

		tfMontantHtFactureMinAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfMontantHtFactureMin), "");
		labelNomClient = (EOTextField)_registered(new EOTextField(), "NSTextField112");

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tfNomClientFacture")) != null) {
			tfNomClientFacture = (replacingObject == "NullObject") ? null : (EOTextField)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tfNomClientFacture");
		} else {
			tfNomClientFacture = (EOTextField)_registered(new EOTextField(), "NSTextField32");
		}

		labelLibelleFacture = (EOTextField)_registered(new EOTextField(), "NSTextField111");
		labelDate = (EOTextField)_registered(new EOTextField(), "NSTextField11");
		dateFactureMinFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tfDateFactureMin")) != null) {
			tfDateFactureMin = (replacingObject == "NullObject") ? null : (EOTextField)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tfDateFactureMin");
		} else {
			tfDateFactureMin = (EOTextField)_registered(new EOTextField(), "NSTextField3");
		}

		tfDateFactureMinAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfDateFactureMin), "");
		criteresContentBox = (EOView)_registered(new EOView(), "NSView");
		criteresBox = (EOView)_registered(new EOView(), "NSBox");
		rechercheLibreView = (EOView)_registered(new EOView(), "");

		// The tabbed pane holds the "Recherche libre" and "Suggestion" views, but _init adds those
		// tabs only when the pane was not replaced.
		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tabbedPane")) != null) {
			tabbedPane = (replacingObject == "NullObject") ? null : (JTabbedPane)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tabbedPane");
		} else {
			tabbedPane = (JTabbedPane)_registered(new JTabbedPane(), "");
		}


		// Both suggestion-tab text fields are replaceable, so the owner can take them over;
		// neither gets a value binding here.
		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tfLibelleObjet")) != null) {
			tfLibelleObjet = (replacingObject == "NullObject") ? null : (EOTextField)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tfLibelleObjet");
		} else {
			tfLibelleObjet = (EOTextField)_registered(new EOTextField(), "NSTextField");
		}

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tfLabelObjet")) != null) {
			tfLabelObjet = (replacingObject == "NullObject") ? null : (EOTextField)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tfLabelObjet");
		} else {
			tfLabelObjet = (EOTextField)_registered(new EOTextField(), "NSTextField1");
		}

		// The outlet path is "_bRechercher" while the _replacedObjects key is the field name
		// "rechercherButton"; _awaken and _init look it up by the field name.
		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_bRechercher")) != null) {
			rechercherButton = (replacingObject == "NullObject") ? null : (JButton)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "rechercherButton");
		} else {
			rechercherButton = (JButton)_registered(new JButton("Lancer la recherche"), "NSButton");
		}

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tfLibelleFacture")) != null) {
			tfLibelleFacture = (replacingObject == "NullObject") ? null : (EOTextField)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tfLibelleFacture");
		} else {
			tfLibelleFacture = (EOTextField)_registered(new EOTextField(), "NSTextField31");
		}

		// Each column is created before the table, but every EOTableColumnAssociation needs the
		// table, so the associations start only after tableFactureTitres is resolved on the next
		// lines.
		personnePersNomPrenomColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tableFactureTitres")) != null) {
			tableFactureTitres = (replacingObject == "NullObject") ? null : (EOTable)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tableFactureTitres");
		} else {
			tableFactureTitres = (EOTable)_registered(new EOTable(), "");
		}

		personnePersNomPrenomColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(personnePersNomPrenomColumn, tableFactureTitres), "");
		ftReferenceReglementColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftReferenceReglementColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftReferenceReglementColumn, tableFactureTitres), "");
		ftRefColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftRefColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftRefColumn, tableFactureTitres), "");
		// Integer followed by " %", with a leading minus for negatives.
		pourcentRemiseGlobalFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("0 %;-0 %"), "");
		pourcentRemiseGlobalColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		pourcentRemiseGlobalColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(pourcentRemiseGlobalColumn, tableFactureTitres), "");
		ftEtatColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftEtatColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftEtatColumn, tableFactureTitres), "");
		ftDateReglementFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");
		ftDateReglementColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftDateReglementColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftDateReglementColumn, tableFactureTitres), "");
		ftDateLimitePaiementFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");
		ftDateLimitePaiementColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftDateLimitePaiementColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftDateLimitePaiementColumn, tableFactureTitres), "");
		ftCommentairePrestColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftCommentairePrestColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftCommentairePrestColumn, tableFactureTitres), "");
		ftClientColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftClientColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftClientColumn, tableFactureTitres), "");
		exerciceColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		exerciceColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(exerciceColumn, tableFactureTitres), "");
		titNumeroFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("0;-0"), "");
		titNumeroColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		titNumeroColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(titNumeroColumn, tableFactureTitres), "");
		// "#,###.00" has no mandatory integer digit, unlike the "#,##0.00" patterns on the search
		// bounds, so the table amounts and the criteria fields do not share one pattern.
		ftMontantTtcFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,###.00 €;-#,###.00 €"), "");
		ftMontantTtcColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftMontantTtcColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftMontantTtcColumn, tableFactureTitres), "");
		ftMonttvaFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,###.00 €;-#,###.00 €"), "");
		ftMonttvaColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftMonttvaColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftMonttvaColumn, tableFactureTitres), "");
		ftMonthtFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,###.00 €;-#,###.00 €"), "");
		ftMonthtColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftMonthtColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftMonthtColumn, tableFactureTitres), "");
		ftLibColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftLibColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftLibColumn, tableFactureTitres), "");
		ftDateFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");
		ftDateColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftDateColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftDateColumn, tableFactureTitres), "");
		ftNumFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("0;-0"), "");
		ftNumColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftNumColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftNumColumn, tableFactureTitres), "");
		// Created after all seventeen invoice columns exist. It only gets its "source" binding in
		// _init.
		tableFactureTitresAssociation = (EOTableAssociation)_registered(new EOTableAssociation(tableFactureTitres), "");
		ftlArtHtFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,###.00 €;-#,###.00 €"), "");

		// The line table is replaceable like the invoice table. Its five column associations below
		// are built against whichever table object results.
		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_tableFactureTitreLignes")) != null) {
			tableFactureTitreLignes = (replacingObject == "NullObject") ? null : (EOTable)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "tableFactureTitreLignes");
		} else {
			tableFactureTitreLignes = (EOTable)_registered(new EOTable(), "");
		}

		tableFactureTitreLignesAssociation = (EOTableAssociation)_registered(new EOTableAssociation(tableFactureTitreLignes), "");
		ftlNbArticlesFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("0;-0"), "");
		ftlNbArticlesColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftlNbArticlesColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftlNbArticlesColumn, tableFactureTitreLignes), "");
		ftlDescriptionColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftlDescriptionColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftlDescriptionColumn, tableFactureTitreLignes), "");
		ftlDateFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");
		ftlDateColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftlDateColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftlDateColumn, tableFactureTitreLignes), "");
		ftlReferenceColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftlReferenceColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftlReferenceColumn, tableFactureTitreLignes), "");
		ftlArtHtColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		ftlArtHtColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(ftlArtHtColumn, tableFactureTitreLignes), "");
		// The editing context is resolved before the data sources because newMasterDataSource
		// needs it as an argument.
		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "editingContext")) != null) {
			editingContext = (replacingObject == "NullObject") ? null : (EOEditingContext)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "editingContext");
		} else {
			// Without a delegate replacement, an existing substitution editing context is reused
			// if there is one. Only when it returns null is a fresh EOEditingContext registered
			// under "EditingContext".
			editingContext =  EOEditingContext.substitutionEditingContext() != null ? EOEditingContext.substitutionEditingContext() : (EOEditingContext)_registered(new EOEditingContext(), "EditingContext");
		}

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "displayGroup.dataSource")) != null) {
			dataSource = (replacingObject == "NullObject") ? null : (EODataSource)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "dataSource");
		} else {
			// The default EODataSourceFactory supplies a master data source for the
			// "CWFactureTitre" entity in the resolved editing context, with null as its third
			// argument.
			dataSource = (EODataSource)_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext, "CWFactureTitre", null), "DataSource");
		}

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_dgFactureTitreLignes.dataSource")) != null) {
			detailDataSource = (replacingObject == "NullObject") ? null : (EODetailDataSource)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "detailDataSource");
		} else {
			// The detail data source hangs off dataSource through the "factureTitreLignes" key. It
			// must therefore come after dataSource is resolved; a replaced or null dataSource is
			// passed through as is.
			detailDataSource = (EODetailDataSource)_registered(new EODetailDataSource(dataSource, "factureTitreLignes"), "DataSource");
		}

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "_dgFactureTitreLignes")) != null) {
			factureTitreLignesDisplayGroup = (replacingObject == "NullObject") ? null : (EODisplayGroup)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "factureTitreLignesDisplayGroup");
		} else {
			// The detail display group is queried under the path "_dgFactureTitreLignes". _init
			// gives it detailDataSource and fetch options only if it was not replaced.
			factureTitreLignesDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "factureTitreLignes");
		}

		// The master-detail association wraps the detail group. _init binds its "parent" aspect to
		// displayGroup so the lines follow the invoice selection.
		masterDetailAssociation = (EOMasterDetailAssociation)_registered(new EOMasterDetailAssociation(factureTitreLignesDisplayGroup), "");

		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "displayGroup")) != null) {
			displayGroup = (replacingObject == "NullObject") ? null : (EODisplayGroup)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "displayGroup");
		} else {
			// The master group for invoices. Its data source link and options are set in _init,
			// guarded by its own replacement key.
			displayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "CWFactureTitre");
		}


		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "controllerDisplayGroup")) != null) {
			controllerDisplayGroup = (replacingObject == "NullObject") ? null : (EODisplayGroup)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "controllerDisplayGroup");
		} else {
			// The group that carries the search criteria and action keys. Its local keys and the
			// owner-as-delegate link are set only when it was not replaced.
			controllerDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "controllerDisplayGroup");
		}

		// The validate button is never replaceable. Its only behaviour comes from the action
		// association bound to "actionValider" in _init.
		actionValiderButton = (JButton)_registered(new JButton("Choisir la facture sélectionnée"), "NSButton");
		actionValiderAssociation = (EOActionAssociation)_registered(new EOActionAssociation(actionValiderButton), "");
		resultatContentBox = (EOView)_registered(new EOView(), "");
		resultatBox = (EOView)_registered(new EOView(), "");


		// The frame is looked up under the outlet path "component", the same name _awaken uses for
		// the owner's outlet.
		if (delegate != null && (replacingObject = delegate.objectForOutletPath(this, "component")) != null) {
			frame = (replacingObject == "NullObject") ? null : (EOFrame)replacingObject;
			_replacedObjects.setObjectForKey(replacingObject, "frame");
		} else {
			frame = (EOFrame)_registered(new EOFrame(), "MainWindow");
		}

		// The frame's content pane must be a JPanel, otherwise this cast throws
		// ClassCastException. All top-level layout in _init is done on this panel.
		mainPanel = (JPanel)frame.getContentPane();
	}
	/**
	 * Gives the owner each object it did not itself supply. Each _connect(owner, object, name)
	 * fills the owner outlet with the same path that _construct asked the delegate about. Replaced
	 * objects are skipped because the owner already holds them.
	 */
	protected void _awaken() {
		super._awaken();

		if (_replacedObjects.objectForKey("tfNumeroFacture") == null) _connect(_owner(), tfNumeroFacture, "_tfNumeroFacture");
		if (_replacedObjects.objectForKey("tfDateFactureMax") == null) _connect(_owner(), tfDateFactureMax, "_tfDateFactureMax");
		if (_replacedObjects.objectForKey("tfMontantHtFactureMax") == null) _connect(_owner(), tfMontantHtFactureMax, "_tfMontantHtFactureMax");
		if (_replacedObjects.objectForKey("tfNomAgentJefyFacture") == null) _connect(_owner(), tfNomAgentJefyFacture, "_tfNomAgentJefyFacture");
		if (_replacedObjects.objectForKey("tfMontantHtFactureMin") == null) _connect(_owner(), tfMontantHtFactureMin, "_tfMontantHtFactureMin");
		if (_replacedObjects.objectForKey("tfNomClientFacture") == null) _connect(_owner(), tfNomClientFacture, "_tfNomClientFacture");
		if (_replacedObjects.objectForKey("tfDateFactureMin") == null) _connect(_owner(), tfDateFactureMin, "_tfDateFactureMin");
		if (_replacedObjects.objectForKey("tabbedPane") == null) _connect(_owner(), tabbedPane, "_tabbedPane");
		if (_replacedObjects.objectForKey("tfLibelleObjet") == null) _connect(_owner(), tfLibelleObjet, "_tfLibelleObjet");
		if (_replacedObjects.objectForKey("tfLabelObjet") == null) _connect(_owner(), tfLabelObjet, "_tfLabelObjet");
		// The listener is added whether or not the button was replaced. Each press sends
		// "actionRechercher" to the owner through the EOControlActionAdapter.
		rechercherButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "actionRechercher", rechercherButton), ""));
		if (_replacedObjects.objectForKey("rechercherButton") == null) _connect(_owner(), rechercherButton, "_bRechercher");
		if (_replacedObjects.objectForKey("tfLibelleFacture") == null) _connect(_owner(), tfLibelleFacture, "_tfLibelleFacture");
		if (_replacedObjects.objectForKey("controllerDisplayGroup") == null) _connect(_owner(), controllerDisplayGroup, "controllerDisplayGroup");
		if (_replacedObjects.objectForKey("displayGroup") == null) _connect(_owner(), displayGroup, "displayGroup");
		if (_replacedObjects.objectForKey("tableFactureTitres") == null) _connect(_owner(), tableFactureTitres, "_tableFactureTitres");
		if (_replacedObjects.objectForKey("factureTitreLignesDisplayGroup") == null) _connect(_owner(), factureTitreLignesDisplayGroup, "_dgFactureTitreLignes");
		if (_replacedObjects.objectForKey("tableFactureTitreLignes") == null) _connect(_owner(), tableFactureTitreLignes, "_tableFactureTitreLignes");
		if (_replacedObjects.objectForKey("editingContext") == null) _connect(_owner(), editingContext, "editingContext");
		if (_replacedObjects.objectForKey("frame") == null) _connect(_owner(), frame, "component");
		// A second connection in the other direction: when controllerDisplayGroup is not replaced,
		// the owner becomes its delegate as well as holding it in an outlet.
		if (_replacedObjects.objectForKey("controllerDisplayGroup") == null) _connect(controllerDisplayGroup, _owner(), "delegate");
	}
	/**
	 * Configures everything _construct created: label texts and fonts, value bindings with
	 * formatters, fixed pixel geometry, table columns and display group options. Styling of
	 * replaceable objects is skipped when _replacedObjects holds their key, but geometry and
	 * bindings are still applied to them.
	 */
	protected void _init() {
		super._init();

		nbFacturesFormatter.setLocalizesPattern(true);
		_setFontForComponent(labelDetailsFacture, "Lucida Grande", 11, Font.PLAIN);
		labelDetailsFacture.setEditable(false);
		labelDetailsFacture.setOpaque(false);
		labelDetailsFacture.setText("Détails de la facture sélectionnée :");
		labelDetailsFacture.setHorizontalAlignment(JTextField.LEFT);
		labelDetailsFacture.setSelectable(false);
		labelDetailsFacture.setEnabled(true);
		labelDetailsFacture.setBorder(null);
		_setFontForComponent(labelNbFactures, "Lucida Grande", 11, Font.BOLD);
		labelNbFactures.setEditable(false);
		labelNbFactures.setOpaque(false);
		labelNbFactures.setText("0");
		labelNbFactures.setHorizontalAlignment(JTextField.LEFT);
		labelNbFactures.setSelectable(false);
		labelNbFactures.setEnabled(true);
		labelNbFactures.setBorder(null);
		_setFontForComponent(labelFacturesTrouvees, "Lucida Grande", 11, Font.BOLD);
		labelFacturesTrouvees.setEditable(false);
		labelFacturesTrouvees.setOpaque(false);
		labelFacturesTrouvees.setText("facture(s) trouvée(s)");
		labelFacturesTrouvees.setHorizontalAlignment(JTextField.LEFT);
		labelFacturesTrouvees.setSelectable(false);
		labelFacturesTrouvees.setEnabled(true);
		labelFacturesTrouvees.setBorder(null);
		_setFontForComponent(afficherFacturesButton, "Lucida Grande", 13, Font.PLAIN);
		afficherFacturesButton.setMargin(new Insets(0, 2, 0, 2));
		// The layout is installed only if missing. Every setAutosizingMask call below casts
		// getLayout() to EOViewLayout, so this check has to come before the first cast.
		if (!(suggestionContentBox.getLayout() instanceof EOViewLayout)) {
			suggestionContentBox.setLayout(new EOViewLayout());
		}
		// The text line (y 17, height 14) sits above the input (y 39, height 19) with a gap of 8
		// pixels: 17 + 14 = 31, and 39 - 31 = 8.
		tfLabelObjet.setSize(714,14);
		tfLabelObjet.setLocation(18,17);
		((EOViewLayout)suggestionContentBox.getLayout()).setAutosizingMask(tfLabelObjet, 8);
		suggestionContentBox.add(tfLabelObjet);
		tfLibelleObjet.setSize(708,19);
		tfLibelleObjet.setLocation(21,39);
		((EOViewLayout)suggestionContentBox.getLayout()).setAutosizingMask(tfLibelleObjet, 8);
		suggestionContentBox.add(tfLibelleObjet);
		if (!(suggestionBox.getLayout() instanceof EOViewLayout)) {
			suggestionBox.setLayout(new EOViewLayout());
		}
		suggestionContentBox.setSize(748,81);
		suggestionContentBox.setLocation(2,15);
		((EOViewLayout)suggestionBox.getLayout()).setAutosizingMask(suggestionContentBox, 8);
		suggestionBox.add(suggestionContentBox);
		// The suggestion box gets an empty title, unlike the criteria and result boxes, which
		// carry captions.
		suggestionBox.setBorder(new _EODefaultBorder("", true, "Lucida Grande", 11, Font.PLAIN));
		if (!(suggestionView.getLayout() instanceof EOViewLayout)) {
			suggestionView.setLayout(new EOViewLayout());
		}
		// The box starts at x 8 inside the tab view and is 752 wide. Its inner content view sits
		// at (2, 15), inset from the top edge, which leaves room for the border.
		suggestionBox.setSize(752,98);
		suggestionBox.setLocation(8,0);
		((EOViewLayout)suggestionView.getLayout()).setAutosizingMask(suggestionBox, 8);
		suggestionView.add(suggestionBox);
		afficherFacturesButton.setSize(302,26);
		afficherFacturesButton.setLocation(230,129);
		((EOViewLayout)suggestionView.getLayout()).setAutosizingMask(afficherFacturesButton, 8);
		suggestionView.add(afficherFacturesButton);
		_setFontForComponent(labelNumeroFacture, "Lucida Grande", 11, Font.PLAIN);
		labelNumeroFacture.setEditable(false);
		labelNumeroFacture.setOpaque(false);
		labelNumeroFacture.setText("N° facture");
		labelNumeroFacture.setHorizontalAlignment(JTextField.LEFT);
		labelNumeroFacture.setSelectable(false);
		labelNumeroFacture.setEnabled(true);
		labelNumeroFacture.setBorder(null);
		numeroFactureFormatter.setLocalizesPattern(true);
		// Binds the field's "value" to the numeroFacture key of controllerDisplayGroup. The
		// formatter is set only if the association reports it can use one, and establishConnection
		// comes last, after the binding and formatter are in place.
		tfNumeroFactureAssociation.bindAspect("value", controllerDisplayGroup, "numeroFacture");
		if (tfNumeroFactureAssociation.canSupportValueFormatter()) {
			tfNumeroFactureAssociation.setValueFormatter(numeroFactureFormatter);
		}
		tfNumeroFactureAssociation.setUsesDefaultBackgroundColors(false);
		tfNumeroFactureAssociation.establishConnection();
		// Font, editability and text are applied only to the archive's own field, so a field
		// supplied by the owner keeps its own appearance.
		if (_replacedObjects.objectForKey("tfNumeroFacture") == null) {
			_setFontForComponent(tfNumeroFacture, "Lucida Grande", 11, Font.PLAIN);
			tfNumeroFacture.setEditable(true);
			tfNumeroFacture.setOpaque(true);
			tfNumeroFacture.setText("");
			tfNumeroFacture.setHorizontalAlignment(JTextField.LEFT);
			tfNumeroFacture.setSelectable(true);
			tfNumeroFacture.setEnabled(true);
		}
		// A smaller 9-point, centred hint that shows the expected date format beneath each date
		// field.
		_setFontForComponent(labelFormatDateMax, "Lucida Grande", 9, Font.PLAIN);
		labelFormatDateMax.setEditable(false);
		labelFormatDateMax.setOpaque(false);
		labelFormatDateMax.setText("jj/mm/aaaa");
		labelFormatDateMax.setHorizontalAlignment(JTextField.CENTER);
		labelFormatDateMax.setSelectable(false);
		labelFormatDateMax.setEnabled(true);
		labelFormatDateMax.setBorder(null);
		_setFontForComponent(labelFormatDateMin, "Lucida Grande", 9, Font.PLAIN);
		labelFormatDateMin.setEditable(false);
		labelFormatDateMin.setOpaque(false);
		labelFormatDateMin.setText("jj/mm/aaaa");
		labelFormatDateMin.setHorizontalAlignment(JTextField.CENTER);
		labelFormatDateMin.setSelectable(false);
		labelFormatDateMin.setEnabled(true);
		labelFormatDateMin.setBorder(null);
		// Same pattern as the invoice number field. With the "%d/%m/%Y" formatter, text typed in
		// the max date field must follow that layout to become a value of dateFactureMax.
		tfDateFactureMaxAssociation.bindAspect("value", controllerDisplayGroup, "dateFactureMax");
		if (tfDateFactureMaxAssociation.canSupportValueFormatter()) {
			tfDateFactureMaxAssociation.setValueFormatter(dateFactureMaxFormatter);
		}
		tfDateFactureMaxAssociation.setUsesDefaultBackgroundColors(false);
		tfDateFactureMaxAssociation.establishConnection();
		if (_replacedObjects.objectForKey("tfDateFactureMax") == null) {
			_setFontForComponent(tfDateFactureMax, "Lucida Grande", 11, Font.PLAIN);
			tfDateFactureMax.setEditable(true);
			tfDateFactureMax.setOpaque(true);
			tfDateFactureMax.setText("");
			tfDateFactureMax.setHorizontalAlignment(JTextField.CENTER);
			tfDateFactureMax.setSelectable(true);
			tfDateFactureMax.setEnabled(true);
		}
		montantFactureMaxFormatter.setLocalizesPattern(true);
		tfMontantHtFactureMaxAssociation.bindAspect("value", controllerDisplayGroup, "montantFactureMax");
		if (tfMontantHtFactureMaxAssociation.canSupportValueFormatter()) {
			tfMontantHtFactureMaxAssociation.setValueFormatter(montantFactureMaxFormatter);
		}
		tfMontantHtFactureMaxAssociation.setUsesDefaultBackgroundColors(false);
		tfMontantHtFactureMaxAssociation.establishConnection();
		if (_replacedObjects.objectForKey("tfMontantHtFactureMax") == null) {
			_setFontForComponent(tfMontantHtFactureMax, "Lucida Grande", 11, Font.PLAIN);
			tfMontantHtFactureMax.setEditable(true);
			tfMontantHtFactureMax.setOpaque(true);
			tfMontantHtFactureMax.setText("");
			tfMontantHtFactureMax.setHorizontalAlignment(JTextField.CENTER);
			tfMontantHtFactureMax.setSelectable(true);
			tfMontantHtFactureMax.setEnabled(true);
		}
		// The agent label and field get styling only; no value binding is made for the agent
		// criterion.
		_setFontForComponent(labelNomAgent, "Lucida Grande", 11, Font.PLAIN);
		labelNomAgent.setEditable(false);
		labelNomAgent.setOpaque(false);
		labelNomAgent.setText("Nom de l'agent Jefyco");
		labelNomAgent.setHorizontalAlignment(JTextField.LEFT);
		labelNomAgent.setSelectable(false);
		labelNomAgent.setEnabled(true);
		labelNomAgent.setBorder(null);
		if (_replacedObjects.objectForKey("tfNomAgentJefyFacture") == null) {
			_setFontForComponent(tfNomAgentJefyFacture, "Lucida Grande", 11, Font.PLAIN);
			tfNomAgentJefyFacture.setEditable(true);
			tfNomAgentJefyFacture.setOpaque(true);
			tfNomAgentJefyFacture.setText("");
			tfNomAgentJefyFacture.setHorizontalAlignment(JTextField.LEFT);
			tfNomAgentJefyFacture.setSelectable(true);
			tfNomAgentJefyFacture.setEnabled(true);
		}
		_setFontForComponent(labelMontantHt, "Lucida Grande", 11, Font.PLAIN);
		labelMontantHt.setEditable(false);
		labelMontantHt.setOpaque(false);
		// The text frames the two amount fields placed to its left and right below it, forming an
		// "min < amount < max" range input.
		labelMontantHt.setText("?   < Montant HT <   ?");
		labelMontantHt.setHorizontalAlignment(JTextField.CENTER);
		labelMontantHt.setSelectable(false);
		labelMontantHt.setEnabled(true);
		labelMontantHt.setBorder(null);
		montantFactureMinFormatter.setLocalizesPattern(true);
		tfMontantHtFactureMinAssociation.bindAspect("value", controllerDisplayGroup, "montantFactureMin");
		if (tfMontantHtFactureMinAssociation.canSupportValueFormatter()) {
			tfMontantHtFactureMinAssociation.setValueFormatter(montantFactureMinFormatter);
		}
		tfMontantHtFactureMinAssociation.setUsesDefaultBackgroundColors(false);
		tfMontantHtFactureMinAssociation.establishConnection();
		if (_replacedObjects.objectForKey("tfMontantHtFactureMin") == null) {
			_setFontForComponent(tfMontantHtFactureMin, "Lucida Grande", 11, Font.PLAIN);
			tfMontantHtFactureMin.setEditable(true);
			tfMontantHtFactureMin.setOpaque(true);
			tfMontantHtFactureMin.setText("");
			tfMontantHtFactureMin.setHorizontalAlignment(JTextField.CENTER);
			tfMontantHtFactureMin.setSelectable(true);
			tfMontantHtFactureMin.setEnabled(true);
		}
		_setFontForComponent(labelNomClient, "Lucida Grande", 11, Font.PLAIN);
		labelNomClient.setEditable(false);
		labelNomClient.setOpaque(false);
		labelNomClient.setText("Nom Client");
		labelNomClient.setHorizontalAlignment(JTextField.LEFT);
		labelNomClient.setSelectable(false);
		labelNomClient.setEnabled(true);
		labelNomClient.setBorder(null);
		if (_replacedObjects.objectForKey("tfNomClientFacture") == null) {
			_setFontForComponent(tfNomClientFacture, "Lucida Grande", 11, Font.PLAIN);
			tfNomClientFacture.setEditable(true);
			tfNomClientFacture.setOpaque(true);
			tfNomClientFacture.setText("");
			tfNomClientFacture.setHorizontalAlignment(JTextField.LEFT);
			tfNomClientFacture.setSelectable(true);
			tfNomClientFacture.setEnabled(true);
		}
		_setFontForComponent(labelLibelleFacture, "Lucida Grande", 11, Font.PLAIN);
		labelLibelleFacture.setEditable(false);
		labelLibelleFacture.setOpaque(false);
		labelLibelleFacture.setText("Libellé facture");
		labelLibelleFacture.setHorizontalAlignment(JTextField.LEFT);
		labelLibelleFacture.setSelectable(false);
		labelLibelleFacture.setEnabled(true);
		labelLibelleFacture.setBorder(null);
		_setFontForComponent(labelDate, "Lucida Grande", 11, Font.PLAIN);
		labelDate.setEditable(false);
		labelDate.setOpaque(false);
		labelDate.setText("? < Date < ?");
		labelDate.setHorizontalAlignment(JTextField.CENTER);
		labelDate.setSelectable(false);
		labelDate.setEnabled(true);
		labelDate.setBorder(null);
		// The min date bound goes to dateFactureMin. Like the max bound, it relies on
		// controllerDisplayGroup accepting that key, which appears in the local keys set below.
		tfDateFactureMinAssociation.bindAspect("value", controllerDisplayGroup, "dateFactureMin");
		if (tfDateFactureMinAssociation.canSupportValueFormatter()) {
			tfDateFactureMinAssociation.setValueFormatter(dateFactureMinFormatter);
		}
		tfDateFactureMinAssociation.setUsesDefaultBackgroundColors(false);
		tfDateFactureMinAssociation.establishConnection();
		if (_replacedObjects.objectForKey("tfDateFactureMin") == null) {
			_setFontForComponent(tfDateFactureMin, "Lucida Grande", 11, Font.PLAIN);
			tfDateFactureMin.setEditable(true);
			tfDateFactureMin.setOpaque(true);
			tfDateFactureMin.setText("");
			tfDateFactureMin.setHorizontalAlignment(JTextField.CENTER);
			tfDateFactureMin.setSelectable(true);
			tfDateFactureMin.setEnabled(true);
		}
		if (!(criteresContentBox.getLayout() instanceof EOViewLayout)) {
			criteresContentBox.setLayout(new EOViewLayout());
		}
		// First row of criteria at y 21, left to right: number x 21, label x 133, amount min x 348
		// and max x 438, date min x 546 and max x 636. The labels sit at y 8 above them.
		tfDateFactureMin.setSize(87,19);
		tfDateFactureMin.setLocation(546,21);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(tfDateFactureMin, 8);
		criteresContentBox.add(tfDateFactureMin);
		labelDate.setSize(196,14);
		labelDate.setLocation(536,8);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(labelDate, 8);
		criteresContentBox.add(labelDate);
		tfLibelleFacture.setSize(141,19);
		tfLibelleFacture.setLocation(133,21);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(tfLibelleFacture, 8);
		criteresContentBox.add(tfLibelleFacture);
		labelLibelleFacture.setSize(118,14);
		labelLibelleFacture.setLocation(130,8);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(labelLibelleFacture, 8);
		criteresContentBox.add(labelLibelleFacture);
		tfNomClientFacture.setSize(121,19);
		tfNomClientFacture.setLocation(21,68);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(tfNomClientFacture, 8);
		criteresContentBox.add(tfNomClientFacture);
		labelNomClient.setSize(127,14);
		labelNomClient.setLocation(18,55);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(labelNomClient, 8);
		criteresContentBox.add(labelNomClient);
		tfMontantHtFactureMin.setSize(87,19);
		tfMontantHtFactureMin.setLocation(348,21);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(tfMontantHtFactureMin, 8);
		criteresContentBox.add(tfMontantHtFactureMin);
		// The width 183 from x 345 spans 345 to 528, covering both amount fields: 348 to 435 and
		// 438 to 525.
		labelMontantHt.setSize(183,14);
		labelMontantHt.setLocation(345,8);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(labelMontantHt, 8);
		criteresContentBox.add(labelMontantHt);
		// Second row at y 68: client name at x 21 and agent name at x 257, each with its label at
		// y 55.
		tfNomAgentJefyFacture.setSize(141,19);
		tfNomAgentJefyFacture.setLocation(257,68);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(tfNomAgentJefyFacture, 8);
		criteresContentBox.add(tfNomAgentJefyFacture);
		labelNomAgent.setSize(147,14);
		labelNomAgent.setLocation(254,55);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(labelNomAgent, 8);
		criteresContentBox.add(labelNomAgent);
		tfMontantHtFactureMax.setSize(87,19);
		tfMontantHtFactureMax.setLocation(438,21);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(tfMontantHtFactureMax, 8);
		criteresContentBox.add(tfMontantHtFactureMax);
		tfDateFactureMax.setSize(87,19);
		tfDateFactureMax.setLocation(636,21);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(tfDateFactureMax, 8);
		criteresContentBox.add(tfDateFactureMax);
		// The date hints sit at y 42, just under the date fields, which end at 21 + 19 = 40. Each
		// 93-wide hint starts 3 pixels left of its 87-wide field, so both are centred on the same
		// axis.
		labelFormatDateMin.setSize(93,11);
		labelFormatDateMin.setLocation(543,42);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(labelFormatDateMin, 8);
		criteresContentBox.add(labelFormatDateMin);
		labelFormatDateMax.setSize(93,11);
		labelFormatDateMax.setLocation(633,42);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(labelFormatDateMax, 8);
		criteresContentBox.add(labelFormatDateMax);
		tfNumeroFacture.setSize(86,19);
		tfNumeroFacture.setLocation(21,21);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(tfNumeroFacture, 8);
		criteresContentBox.add(tfNumeroFacture);
		labelNumeroFacture.setSize(92,14);
		labelNumeroFacture.setLocation(18,8);
		((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(labelNumeroFacture, 8);
		criteresContentBox.add(labelNumeroFacture);
		if (!(criteresBox.getLayout() instanceof EOViewLayout)) {
			criteresBox.setLayout(new EOViewLayout());
		}
		// The 744×98 content view sits at (2, 15) inside the 748×115 bordered box, so 15 + 98 =
		// 113 leaves 2 pixels at the bottom.
		criteresContentBox.setSize(744,98);
		criteresContentBox.setLocation(2,15);
		((EOViewLayout)criteresBox.getLayout()).setAutosizingMask(criteresContentBox, 8);
		criteresBox.add(criteresContentBox);
		criteresBox.setBorder(new _EODefaultBorder("Critères de recherche d'une facture", true, "Lucida Grande", 11, Font.PLAIN));
		if (!(rechercheLibreView.getLayout() instanceof EOViewLayout)) {
			rechercheLibreView.setLayout(new EOViewLayout());
		}
		criteresBox.setSize(748,115);
		criteresBox.setLocation(8,0);
		((EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(criteresBox, 20);
		rechercheLibreView.add(criteresBox);
		rechercherButton.setSize(269,26);
		rechercherButton.setLocation(253,129);
		((EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(rechercherButton, 8);
		rechercheLibreView.add(rechercherButton);
		// Tabs are added in this order, so "Recherche libre" is index 0 and "Suggestion" is index
		// 1. A replaced tabbed pane gets neither tab, and the two views stay unattached.
		if (_replacedObjects.objectForKey("tabbedPane") == null) {
			tabbedPane.addTab("Recherche libre", rechercheLibreView);
			tabbedPane.addTab("Suggestion", suggestionView);
		}
		if (_replacedObjects.objectForKey("tfLibelleObjet") == null) {
			_setFontForComponent(tfLibelleObjet, "Lucida Grande", 11, Font.PLAIN);
			tfLibelleObjet.setEditable(true);
			tfLibelleObjet.setOpaque(true);
			tfLibelleObjet.setText("");
			tfLibelleObjet.setHorizontalAlignment(JTextField.LEFT);
			tfLibelleObjet.setSelectable(true);
			tfLibelleObjet.setEnabled(true);
			tfLibelleObjet.setBorder(null);
		}
		// Read-only placeholder text "(Texte variable)". It is not bound here, so any change to
		// this text must come from whoever holds the outlet.
		if (_replacedObjects.objectForKey("tfLabelObjet") == null) {
			_setFontForComponent(tfLabelObjet, "Lucida Grande", 11, Font.PLAIN);
			tfLabelObjet.setEditable(false);
			tfLabelObjet.setOpaque(false);
			tfLabelObjet.setText("(Texte variable)");
			tfLabelObjet.setHorizontalAlignment(JTextField.LEFT);
			tfLabelObjet.setSelectable(false);
			tfLabelObjet.setEnabled(true);
			tfLabelObjet.setBorder(null);
		}
		if (_replacedObjects.objectForKey("rechercherButton") == null) {
			_setFontForComponent(rechercherButton, "Lucida Grande", 13, Font.PLAIN);
			rechercherButton.setMargin(new Insets(0, 2, 0, 2));
		}
		if (_replacedObjects.objectForKey("tfLibelleFacture") == null) {
			_setFontForComponent(tfLibelleFacture, "Lucida Grande", 11, Font.PLAIN);
			tfLibelleFacture.setEditable(true);
			tfLibelleFacture.setOpaque(true);
			tfLibelleFacture.setText("");
			tfLibelleFacture.setHorizontalAlignment(JTextField.LEFT);
			tfLibelleFacture.setSelectable(true);
			tfLibelleFacture.setEnabled(true);
		}
		// Each invoice column follows the same steps. First its association binds "value" to a key
		// of displayGroup and connects, then the column gets width limits, a header title and an
		// optional header alignment.
		personnePersNomPrenomColumnAssociation.bindAspect("value", displayGroup, "personne_persNomPrenom");
		personnePersNomPrenomColumnAssociation.establishConnection();
		personnePersNomPrenomColumn.setMinWidth(10);
		personnePersNomPrenomColumn.setMaxWidth(1000);
		personnePersNomPrenomColumn.setPreferredWidth(156);
		personnePersNomPrenomColumn.setWidth(156);
		personnePersNomPrenomColumn.setResizable(true);
		personnePersNomPrenomColumn.setHeaderValue("Personne_pers Nom Prenom");
		// A Swing TableColumn has no header renderer of its own by default, so getHeaderRenderer()
		// returns null and this block is skipped. Only a column already given a renderer gets the
		// cast and left alignment.
		if (personnePersNomPrenomColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)personnePersNomPrenomColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftReferenceReglementColumnAssociation.bindAspect("value", displayGroup, "ftReferenceReglement");
		ftReferenceReglementColumnAssociation.establishConnection();
		ftReferenceReglementColumn.setMinWidth(10);
		ftReferenceReglementColumn.setMaxWidth(1000);
		ftReferenceReglementColumn.setPreferredWidth(104);
		ftReferenceReglementColumn.setWidth(104);
		ftReferenceReglementColumn.setResizable(true);
		ftReferenceReglementColumn.setHeaderValue("Réf. Reglement");
		if (ftReferenceReglementColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftReferenceReglementColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftRefColumnAssociation.bindAspect("value", displayGroup, "ftRef");
		ftRefColumnAssociation.establishConnection();
		ftRefColumn.setMinWidth(10);
		ftRefColumn.setMaxWidth(1000);
		ftRefColumn.setPreferredWidth(94);
		ftRefColumn.setWidth(94);
		ftRefColumn.setResizable(true);
		ftRefColumn.setHeaderValue("Réf.");
		if (ftRefColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftRefColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		pourcentRemiseGlobalFormatter.setLocalizesPattern(true);
		pourcentRemiseGlobalColumnAssociation.bindAspect("value", displayGroup, "pourcentRemiseGlobal");
		if (pourcentRemiseGlobalColumnAssociation.canSupportValueFormatter()) {
			pourcentRemiseGlobalColumnAssociation.setValueFormatter(pourcentRemiseGlobalFormatter);
		}
		pourcentRemiseGlobalColumnAssociation.establishConnection();
		pourcentRemiseGlobalColumn.setMinWidth(10);
		pourcentRemiseGlobalColumn.setMaxWidth(1000);
		pourcentRemiseGlobalColumn.setPreferredWidth(54);
		pourcentRemiseGlobalColumn.setWidth(54);
		pourcentRemiseGlobalColumn.setResizable(true);
		pourcentRemiseGlobalColumn.setHeaderValue("Remise");
		if (pourcentRemiseGlobalColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)pourcentRemiseGlobalColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftEtatColumnAssociation.bindAspect("value", displayGroup, "ftEtat");
		ftEtatColumnAssociation.establishConnection();
		ftEtatColumn.setMinWidth(10);
		ftEtatColumn.setMaxWidth(1000);
		ftEtatColumn.setPreferredWidth(100);
		ftEtatColumn.setWidth(100);
		ftEtatColumn.setResizable(true);
		ftEtatColumn.setHeaderValue("Etat");
		if (ftEtatColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftEtatColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftDateReglementColumnAssociation.bindAspect("value", displayGroup, "ftDateReglement");
		if (ftDateReglementColumnAssociation.canSupportValueFormatter()) {
			ftDateReglementColumnAssociation.setValueFormatter(ftDateReglementFormatter);
		}
		ftDateReglementColumnAssociation.establishConnection();
		ftDateReglementColumn.setMinWidth(10);
		ftDateReglementColumn.setMaxWidth(1000);
		ftDateReglementColumn.setPreferredWidth(116);
		ftDateReglementColumn.setWidth(116);
		ftDateReglementColumn.setResizable(true);
		ftDateReglementColumn.setHeaderValue("Date Reglement");
		if (ftDateReglementColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftDateReglementColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftDateLimitePaiementColumnAssociation.bindAspect("value", displayGroup, "ftDateLimitePaiement");
		if (ftDateLimitePaiementColumnAssociation.canSupportValueFormatter()) {
			ftDateLimitePaiementColumnAssociation.setValueFormatter(ftDateLimitePaiementFormatter);
		}
		ftDateLimitePaiementColumnAssociation.establishConnection();
		ftDateLimitePaiementColumn.setMinWidth(10);
		ftDateLimitePaiementColumn.setMaxWidth(1000);
		ftDateLimitePaiementColumn.setPreferredWidth(112);
		ftDateLimitePaiementColumn.setWidth(112);
		ftDateLimitePaiementColumn.setResizable(true);
		ftDateLimitePaiementColumn.setHeaderValue("Date Lim. Paiement");
		if (ftDateLimitePaiementColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftDateLimitePaiementColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftCommentairePrestColumnAssociation.bindAspect("value", displayGroup, "ftCommentairePrest");
		ftCommentairePrestColumnAssociation.establishConnection();
		ftCommentairePrestColumn.setMinWidth(10);
		ftCommentairePrestColumn.setMaxWidth(1000);
		ftCommentairePrestColumn.setPreferredWidth(115);
		ftCommentairePrestColumn.setWidth(115);
		ftCommentairePrestColumn.setResizable(true);
		ftCommentairePrestColumn.setHeaderValue("Commentaire Prest.");
		if (ftCommentairePrestColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftCommentairePrestColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftClientColumnAssociation.bindAspect("value", displayGroup, "ftClient");
		ftClientColumnAssociation.establishConnection();
		ftClientColumn.setMinWidth(10);
		ftClientColumn.setMaxWidth(1000);
		ftClientColumn.setPreferredWidth(151);
		ftClientColumn.setWidth(151);
		ftClientColumn.setResizable(true);
		ftClientColumn.setHeaderValue("Client");
		if (ftClientColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftClientColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		exerciceColumnAssociation.bindAspect("value", displayGroup, "exercice");
		exerciceColumnAssociation.establishConnection();
		exerciceColumn.setMinWidth(10);
		exerciceColumn.setMaxWidth(1000);
		exerciceColumn.setPreferredWidth(78);
		exerciceColumn.setWidth(78);
		exerciceColumn.setResizable(true);
		exerciceColumn.setHeaderValue("Exercice");
		if (exerciceColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)exerciceColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		titNumeroFormatter.setLocalizesPattern(true);
		// A key path across a relationship: for each invoice row the column shows titNumero of the
		// object reached through "titre", formatted as an integer.
		titNumeroColumnAssociation.bindAspect("value", displayGroup, "titre.titNumero");
		if (titNumeroColumnAssociation.canSupportValueFormatter()) {
			titNumeroColumnAssociation.setValueFormatter(titNumeroFormatter);
		}
		titNumeroColumnAssociation.establishConnection();
		// This is the only invoice column with a minimum above 10, so it cannot be shrunk below 52
		// pixels while the others can go down to 10.
		titNumeroColumn.setMinWidth(52);
		titNumeroColumn.setMaxWidth(1000);
		titNumeroColumn.setPreferredWidth(60);
		titNumeroColumn.setWidth(60);
		titNumeroColumn.setResizable(true);
		titNumeroColumn.setHeaderValue("N° Titre");
		if (titNumeroColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)titNumeroColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftMontantTtcFormatter.setLocalizesPattern(true);
		// The TTC column reads the key "ftMontantTtcReadOnly", not a plain ftMontantTtc key like
		// its HT and TVA neighbours.
		ftMontantTtcColumnAssociation.bindAspect("value", displayGroup, "ftMontantTtcReadOnly");
		if (ftMontantTtcColumnAssociation.canSupportValueFormatter()) {
			ftMontantTtcColumnAssociation.setValueFormatter(ftMontantTtcFormatter);
		}
		ftMontantTtcColumnAssociation.establishConnection();
		ftMontantTtcColumn.setMinWidth(10);
		ftMontantTtcColumn.setMaxWidth(1000);
		ftMontantTtcColumn.setPreferredWidth(94);
		ftMontantTtcColumn.setWidth(94);
		ftMontantTtcColumn.setResizable(true);
		ftMontantTtcColumn.setHeaderValue("Montant TTC");
		if (ftMontantTtcColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftMontantTtcColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftMonttvaFormatter.setLocalizesPattern(true);
		ftMonttvaColumnAssociation.bindAspect("value", displayGroup, "ftMonttva");
		if (ftMonttvaColumnAssociation.canSupportValueFormatter()) {
			ftMonttvaColumnAssociation.setValueFormatter(ftMonttvaFormatter);
		}
		ftMonttvaColumnAssociation.establishConnection();
		ftMonttvaColumn.setMinWidth(10);
		ftMonttvaColumn.setMaxWidth(1000);
		ftMonttvaColumn.setPreferredWidth(89);
		ftMonttvaColumn.setWidth(89);
		ftMonttvaColumn.setResizable(true);
		ftMonttvaColumn.setHeaderValue("Montant TVA");
		if (ftMonttvaColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftMonttvaColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftMonthtFormatter.setLocalizesPattern(true);
		ftMonthtColumnAssociation.bindAspect("value", displayGroup, "ftMontht");
		if (ftMonthtColumnAssociation.canSupportValueFormatter()) {
			ftMonthtColumnAssociation.setValueFormatter(ftMonthtFormatter);
		}
		ftMonthtColumnAssociation.establishConnection();
		ftMonthtColumn.setMinWidth(10);
		ftMonthtColumn.setMaxWidth(1000);
		ftMonthtColumn.setPreferredWidth(104);
		ftMonthtColumn.setWidth(104);
		ftMonthtColumn.setResizable(true);
		ftMonthtColumn.setHeaderValue("Montant HT");
		if (ftMonthtColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftMonthtColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftLibColumnAssociation.bindAspect("value", displayGroup, "ftLib");
		ftLibColumnAssociation.establishConnection();
		ftLibColumn.setMinWidth(10);
		ftLibColumn.setMaxWidth(1000);
		ftLibColumn.setPreferredWidth(211);
		ftLibColumn.setWidth(211);
		ftLibColumn.setResizable(true);
		ftLibColumn.setHeaderValue("Libellé");
		if (ftLibColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftLibColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftDateColumnAssociation.bindAspect("value", displayGroup, "ftDate");
		if (ftDateColumnAssociation.canSupportValueFormatter()) {
			ftDateColumnAssociation.setValueFormatter(ftDateFormatter);
		}
		ftDateColumnAssociation.establishConnection();
		ftDateColumn.setMinWidth(10);
		ftDateColumn.setMaxWidth(1000);
		ftDateColumn.setPreferredWidth(84);
		ftDateColumn.setWidth(84);
		ftDateColumn.setResizable(true);
		ftDateColumn.setHeaderValue("Date");
		if (ftDateColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftDateColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftNumFormatter.setLocalizesPattern(true);
		ftNumColumnAssociation.bindAspect("value", displayGroup, "ftNum");
		if (ftNumColumnAssociation.canSupportValueFormatter()) {
			ftNumColumnAssociation.setValueFormatter(ftNumFormatter);
		}
		ftNumColumnAssociation.establishConnection();
		ftNumColumn.setMinWidth(10);
		ftNumColumn.setMaxWidth(1000);
		ftNumColumn.setPreferredWidth(57);
		ftNumColumn.setWidth(57);
		ftNumColumn.setResizable(true);
		ftNumColumn.setHeaderValue("N° facture");
		if (ftNumColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftNumColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		// Columns are added to the Swing table in this order, not in their creation order: number,
		// date, label, amounts HT/TVA/TTC, then title number, fiscal year and so on, with the
		// person name last. A replaced table gets none of these columns, although their
		// associations above are still connected.
		if (_replacedObjects.objectForKey("tableFactureTitres") == null) {
			tableFactureTitres.table().addColumn(ftNumColumn);
			tableFactureTitres.table().addColumn(ftDateColumn);
			tableFactureTitres.table().addColumn(ftLibColumn);
			tableFactureTitres.table().addColumn(ftMonthtColumn);
			tableFactureTitres.table().addColumn(ftMonttvaColumn);
			tableFactureTitres.table().addColumn(ftMontantTtcColumn);
			tableFactureTitres.table().addColumn(titNumeroColumn);
			tableFactureTitres.table().addColumn(exerciceColumn);
			tableFactureTitres.table().addColumn(ftClientColumn);
			tableFactureTitres.table().addColumn(ftCommentairePrestColumn);
			tableFactureTitres.table().addColumn(ftDateLimitePaiementColumn);
			tableFactureTitres.table().addColumn(ftDateReglementColumn);
			tableFactureTitres.table().addColumn(ftEtatColumn);
			tableFactureTitres.table().addColumn(pourcentRemiseGlobalColumn);
			tableFactureTitres.table().addColumn(ftRefColumn);
			tableFactureTitres.table().addColumn(ftReferenceReglementColumn);
			tableFactureTitres.table().addColumn(personnePersNomPrenomColumn);
			_setFontForComponent(tableFactureTitres.table().getTableHeader(), "Lucida Grande", 11, Font.PLAIN);
			tableFactureTitres.table().setRowHeight(17);
		}
		// The "source" aspect with an empty key makes displayGroup's displayed objects the table
		// rows. Selecting a row changes displayGroup's selection, which the master-detail link
		// uses.
		tableFactureTitresAssociation.bindAspect("source", displayGroup, "");
		tableFactureTitresAssociation.setSortsByColumnOrder(true);
		tableFactureTitresAssociation.establishConnection();
		ftlArtHtFormatter.setLocalizesPattern(true);
		// The line table draws its rows from the detail display group, whose contents depend on
		// the invoice selected above.
		tableFactureTitreLignesAssociation.bindAspect("source", factureTitreLignesDisplayGroup, "");
		tableFactureTitreLignesAssociation.setSortsByColumnOrder(true);
		tableFactureTitreLignesAssociation.establishConnection();
		ftlNbArticlesFormatter.setLocalizesPattern(true);
		ftlNbArticlesColumnAssociation.bindAspect("value", factureTitreLignesDisplayGroup, "ftlNbArticles");
		if (ftlNbArticlesColumnAssociation.canSupportValueFormatter()) {
			ftlNbArticlesColumnAssociation.setValueFormatter(ftlNbArticlesFormatter);
		}
		ftlNbArticlesColumnAssociation.establishConnection();
		ftlNbArticlesColumn.setMinWidth(10);
		ftlNbArticlesColumn.setMaxWidth(1000);
		ftlNbArticlesColumn.setPreferredWidth(62);
		ftlNbArticlesColumn.setWidth(62);
		ftlNbArticlesColumn.setResizable(true);
		ftlNbArticlesColumn.setHeaderValue("Nb articles");
		if (ftlNbArticlesColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftlNbArticlesColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftlDescriptionColumnAssociation.bindAspect("value", factureTitreLignesDisplayGroup, "ftlDescription");
		ftlDescriptionColumnAssociation.establishConnection();
		ftlDescriptionColumn.setMinWidth(65);
		ftlDescriptionColumn.setMaxWidth(1000);
		ftlDescriptionColumn.setPreferredWidth(279);
		ftlDescriptionColumn.setWidth(279);
		ftlDescriptionColumn.setResizable(true);
		ftlDescriptionColumn.setHeaderValue("Description article");
		if (ftlDescriptionColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftlDescriptionColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftlDateColumnAssociation.bindAspect("value", factureTitreLignesDisplayGroup, "ftlDate");
		if (ftlDateColumnAssociation.canSupportValueFormatter()) {
			ftlDateColumnAssociation.setValueFormatter(ftlDateFormatter);
		}
		ftlDateColumnAssociation.establishConnection();
		ftlDateColumn.setMinWidth(10);
		ftlDateColumn.setMaxWidth(1000);
		ftlDateColumn.setPreferredWidth(94);
		ftlDateColumn.setWidth(94);
		ftlDateColumn.setResizable(true);
		ftlDateColumn.setHeaderValue("Date");
		if (ftlDateColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftlDateColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftlReferenceColumnAssociation.bindAspect("value", factureTitreLignesDisplayGroup, "ftlReference");
		ftlReferenceColumnAssociation.establishConnection();
		ftlReferenceColumn.setMinWidth(56);
		ftlReferenceColumn.setMaxWidth(1000);
		ftlReferenceColumn.setPreferredWidth(171);
		ftlReferenceColumn.setWidth(171);
		ftlReferenceColumn.setResizable(true);
		ftlReferenceColumn.setHeaderValue("Référence article");
		if (ftlReferenceColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftlReferenceColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		// Line columns are added as reference, date, HT amount, description, then count, unlike
		// their creation order. ftlArtHtColumn is added here before its widths and binding are set
		// just below.
		if (_replacedObjects.objectForKey("tableFactureTitreLignes") == null) {
			tableFactureTitreLignes.table().addColumn(ftlReferenceColumn);
			tableFactureTitreLignes.table().addColumn(ftlDateColumn);
			tableFactureTitreLignes.table().addColumn(ftlArtHtColumn);
			tableFactureTitreLignes.table().addColumn(ftlDescriptionColumn);
			tableFactureTitreLignes.table().addColumn(ftlNbArticlesColumn);
			_setFontForComponent(tableFactureTitreLignes.table().getTableHeader(), "Lucida Grande", 11, Font.PLAIN);
			tableFactureTitreLignes.table().setRowHeight(17);
		}
		ftlArtHtColumn.setMinWidth(10);
		ftlArtHtColumn.setMaxWidth(1000);
		ftlArtHtColumn.setPreferredWidth(97);
		ftlArtHtColumn.setWidth(97);
		ftlArtHtColumn.setResizable(true);
		ftlArtHtColumn.setHeaderValue("Montant HT");
		if (ftlArtHtColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)ftlArtHtColumn.getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		}
		ftlArtHtColumnAssociation.bindAspect("value", factureTitreLignesDisplayGroup, "ftlArtHt");
		if (ftlArtHtColumnAssociation.canSupportValueFormatter()) {
			ftlArtHtColumnAssociation.setValueFormatter(ftlArtHtFormatter);
		}
		ftlArtHtColumnAssociation.establishConnection();
		// The detail group gets detailDataSource only when the group itself was not replaced. A
		// replaced group keeps whatever data source the owner gave it.
		if (_replacedObjects.objectForKey("factureTitreLignesDisplayGroup") == null) {
			_connect(factureTitreLignesDisplayGroup, detailDataSource, "dataSource");
		}
		if (_replacedObjects.objectForKey("factureTitreLignesDisplayGroup") == null) {
			factureTitreLignesDisplayGroup.setValidatesChangesImmediately(false);
			factureTitreLignesDisplayGroup.setFetchesOnLoad(true);
			factureTitreLignesDisplayGroup.setUsesOptimisticRefresh(false);
			factureTitreLignesDisplayGroup.setSelectsFirstObjectAfterFetch(true);
		}
		// Binding "parent" to displayGroup with key "factureTitreLignes" makes the detail group
		// follow the selected invoice's factureTitreLignes. With selectsFirstObjectAfterFetch true
		// on the master, the first invoice of a fetch has its lines shown straight away.
		masterDetailAssociation.bindAspect("parent", displayGroup, "factureTitreLignes");
		masterDetailAssociation.establishConnection();
		if (_replacedObjects.objectForKey("displayGroup") == null) {
			displayGroup.setValidatesChangesImmediately(false);
			// No fetch on load: the invoice table stays empty until something fetches into
			// displayGroup or fills it.
			displayGroup.setFetchesOnLoad(false);
			displayGroup.setUsesOptimisticRefresh(false);
			displayGroup.setSelectsFirstObjectAfterFetch(true);
		}
		if (_replacedObjects.objectForKey("displayGroup") == null) {
			// Links displayGroup to dataSource and dataSource to the editing context. Each link is
			// guarded by the key of the object whose outlet is being set.
			_connect(displayGroup, dataSource, "dataSource");
		}
		if (_replacedObjects.objectForKey("dataSource") == null) {
			_connect(dataSource, editingContext, "editingContext");
		}
		if (_replacedObjects.objectForKey("controllerDisplayGroup") == null) {
			controllerDisplayGroup.setValidatesChangesImmediately(false);
			controllerDisplayGroup.setFetchesOnLoad(false);
			controllerDisplayGroup.setUsesOptimisticRefresh(false);
			controllerDisplayGroup.setSelectsFirstObjectAfterFetch(true);
            // Local keys let controllerDisplayGroup hold the values bound above without an entity
            // behind it: the min and max dates, the min and max amounts, the invoice number, the
            // two action keys and an enabling key.
            controllerDisplayGroup.setLocalKeys(new NSArray( new Object[]{ "actionValider", "enabledIfUneFactureSelectionnee", "dateFactureMin", "dateFactureMax", "montantFactureMax", "montantFactureMin", "actionRechercher", "numeroFacture"}));
		}
		// Pressing the validate button fires the "actionValider" key of controllerDisplayGroup,
		// which is one of the local keys declared just above.
		actionValiderAssociation.bindAspect("action", controllerDisplayGroup, "actionValider");
		actionValiderAssociation.establishConnection();
		_setFontForComponent(actionValiderButton, "Lucida Grande", 13, Font.PLAIN);
		actionValiderButton.setMargin(new Insets(0, 2, 0, 2));
		if (!(resultatContentBox.getLayout() instanceof EOViewLayout)) {
			resultatContentBox.setLayout(new EOViewLayout());
		}
		// The bottom of the result area: the button's y of 335 plus its height of 26 reaches 361,
		// just inside the 368-high content view.
		actionValiderButton.setSize(259,26);
		actionValiderButton.setLocation(497,335);
		((EOViewLayout)resultatContentBox.getLayout()).setAutosizingMask(actionValiderButton, 10);
		resultatContentBox.add(actionValiderButton);
		labelFacturesTrouvees.setSize(158,14);
		labelFacturesTrouvees.setLocation(49,11);
		((EOViewLayout)resultatContentBox.getLayout()).setAutosizingMask(labelFacturesTrouvees, 8);
		resultatContentBox.add(labelFacturesTrouvees);
		// The count label spans x 14 to 47 and the "facture(s) trouvée(s)" text starts at 49, so
		// the number reads as the start of that sentence. Nothing in this class changes its
		// initial "0".
		labelNbFactures.setSize(33,14);
		labelNbFactures.setLocation(14,11);
		((EOViewLayout)resultatContentBox.getLayout()).setAutosizingMask(labelNbFactures, 8);
		resultatContentBox.add(labelNbFactures);
		// Invoice table from y 33 to 177, details caption at 190, line table from 212 to 321; both
		// tables are 736 wide at x 16.
		tableFactureTitres.setSize(736,144);
		tableFactureTitres.setLocation(16,33);
		((EOViewLayout)resultatContentBox.getLayout()).setAutosizingMask(tableFactureTitres, 8);
		resultatContentBox.add(tableFactureTitres);
		tableFactureTitreLignes.setSize(736,109);
		tableFactureTitreLignes.setLocation(16,212);
		((EOViewLayout)resultatContentBox.getLayout()).setAutosizingMask(tableFactureTitreLignes, 8);
		resultatContentBox.add(tableFactureTitreLignes);
		labelDetailsFacture.setSize(228,14);
		labelDetailsFacture.setLocation(14,190);
		((EOViewLayout)resultatContentBox.getLayout()).setAutosizingMask(labelDetailsFacture, 8);
		resultatContentBox.add(labelDetailsFacture);
		if (!(resultatBox.getLayout() instanceof EOViewLayout)) {
			resultatBox.setLayout(new EOViewLayout());
		}
		resultatContentBox.setSize(772,368);
		resultatContentBox.setLocation(2,15);
		((EOViewLayout)resultatBox.getLayout()).setAutosizingMask(resultatContentBox, 8);
		resultatBox.add(resultatContentBox);
		resultatBox.setBorder(new _EODefaultBorder("Résultat de la recherche", true, "Lucida Grande", 11, Font.PLAIN));
		// The main panel gets an EOViewLayout under the same check as the inner views, because the
		// casts on the next lines need one.
		if (!(mainPanel.getLayout() instanceof EOViewLayout)) {
			mainPanel.setLayout(new EOViewLayout());
		}
		// The tabs occupy y 3 to 214 (3 + 211) and the result box starts at 215 and ends at 600,
		// inside the 610-high window.
		resultatBox.setSize(776,385);
		resultatBox.setLocation(10,215);
		((EOViewLayout)mainPanel.getLayout()).setAutosizingMask(resultatBox, 48);
		mainPanel.add(resultatBox);
		tabbedPane.setSize(774,211);
		tabbedPane.setLocation(11,3);
		((EOViewLayout)mainPanel.getLayout()).setAutosizingMask(tabbedPane, 8);
		mainPanel.add(tabbedPane);
		// Window size, title and position are applied only to the archive's own frame; a frame
		// supplied by the owner keeps its own.
		if (_replacedObjects.objectForKey("frame") == null) {
			mainPanel.setSize(796,610);
			frame.setTitle("Recherche de factures");
			frame.setLocation(6,240);
			frame.setSize(796,610);
		}
	}

	// List of objects  instantiated or referenced in the archive
	EODataSource dataSource;
	/**
	 * Child data source for the "factureTitreLignes" key of dataSource; it feeds
	 * factureTitreLignesDisplayGroup.
	 */
	EODetailDataSource detailDataSource;
	/**
	 * Either the delegate's context, the shared substitution context, or a new registered one, as
	 * chosen in _construct.
	 */
	EOEditingContext editingContext;
	EOActionAssociation actionValiderAssociation;
	/**
	 * Holds the lines of the selected invoice; it is driven by masterDetailAssociation.
	 */
	EODisplayGroup factureTitreLignesDisplayGroup;
	/**
	 * Holds the search criteria and action keys; the owner is its delegate unless it was replaced.
	 */
	EODisplayGroup controllerDisplayGroup;
	/**
	 * Master group of invoices, backed by dataSource for the "CWFactureTitre" entity, without
	 * fetching on load.
	 */
	EODisplayGroup displayGroup;
	/**
	 * Ties factureTitreLignesDisplayGroup to the selection of displayGroup through the
	 * "factureTitreLignes" key.
	 */
	EOMasterDetailAssociation masterDetailAssociation;
	EOTableAssociation tableFactureTitreLignesAssociation;
	EOTableAssociation tableFactureTitresAssociation;
	EOTableColumnAssociation ftlArtHtColumnAssociation;
	EOTableColumnAssociation ftlReferenceColumnAssociation;
	EOTableColumnAssociation ftlDateColumnAssociation;
	EOTableColumnAssociation ftlDescriptionColumnAssociation;
	EOTableColumnAssociation ftlNbArticlesColumnAssociation;
	EOTableColumnAssociation ftNumColumnAssociation;
	EOTableColumnAssociation ftDateColumnAssociation;
	EOTableColumnAssociation ftLibColumnAssociation;
	EOTableColumnAssociation ftMonthtColumnAssociation;
	EOTableColumnAssociation ftMonttvaColumnAssociation;
	EOTableColumnAssociation ftMontantTtcColumnAssociation;
	EOTableColumnAssociation titNumeroColumnAssociation;
	EOTableColumnAssociation exerciceColumnAssociation;
	EOTableColumnAssociation ftClientColumnAssociation;
	EOTableColumnAssociation ftCommentairePrestColumnAssociation;
	EOTableColumnAssociation ftDateLimitePaiementColumnAssociation;
	EOTableColumnAssociation ftDateReglementColumnAssociation;
	EOTableColumnAssociation ftEtatColumnAssociation;
	EOTableColumnAssociation pourcentRemiseGlobalColumnAssociation;
	EOTableColumnAssociation ftRefColumnAssociation;
	EOTableColumnAssociation ftReferenceReglementColumnAssociation;
	EOTableColumnAssociation personnePersNomPrenomColumnAssociation;
	EOTextAssociation tfDateFactureMinAssociation;
	EOTextAssociation tfMontantHtFactureMinAssociation;
	EOTextAssociation tfMontantHtFactureMaxAssociation;
	EOTextAssociation tfDateFactureMaxAssociation;
	EOTextAssociation tfNumeroFactureAssociation;
	/**
	 * The window; the owner reaches it through the "component" outlet.
	 */
	EOFrame frame;
	EOTable tableFactureTitreLignes;
	EOTable tableFactureTitres;
	EOTable._EOTableColumn ftlArtHtColumn;
	EOTable._EOTableColumn ftlReferenceColumn;
	EOTable._EOTableColumn ftlDateColumn;
	EOTable._EOTableColumn ftlDescriptionColumn;
	EOTable._EOTableColumn ftlNbArticlesColumn;
	EOTable._EOTableColumn ftNumColumn;
	EOTable._EOTableColumn ftDateColumn;
	EOTable._EOTableColumn ftLibColumn;
	EOTable._EOTableColumn ftMonthtColumn;
	EOTable._EOTableColumn ftMonttvaColumn;
	EOTable._EOTableColumn ftMontantTtcColumn;
	EOTable._EOTableColumn titNumeroColumn;
	EOTable._EOTableColumn exerciceColumn;
	EOTable._EOTableColumn ftClientColumn;
	EOTable._EOTableColumn ftCommentairePrestColumn;
	EOTable._EOTableColumn ftDateLimitePaiementColumn;
	EOTable._EOTableColumn ftDateReglementColumn;
	EOTable._EOTableColumn ftEtatColumn;
	EOTable._EOTableColumn pourcentRemiseGlobalColumn;
	EOTable._EOTableColumn ftRefColumn;
	EOTable._EOTableColumn ftReferenceReglementColumn;
	EOTable._EOTableColumn personnePersNomPrenomColumn;
	EOTextField tfNomClientFacture;
	EOTextField tfNomAgentJefyFacture;
	EOTextField tfLabelObjet;
	EOTextField tfLibelleObjet;
	EOTextField tfLibelleFacture;
	EOTextField tfDateFactureMin;
	EOTextField tfMontantHtFactureMin;
	EOTextField tfMontantHtFactureMax;
	EOTextField tfDateFactureMax;
	/**
	 * Invoice number criterion, bound to numeroFacture with the integer formatter.
	 */
	EOTextField tfNumeroFacture;
	EOTextField labelDate;
	EOTextField labelLibelleFacture;
	EOTextField labelNomClient;
	EOTextField labelMontantHt;
	EOTextField labelNomAgent;
	EOTextField labelFormatDateMin;
	EOTextField labelFormatDateMax;
	EOTextField labelNumeroFacture;
	EOTextField labelFacturesTrouvees;
	EOTextField labelNbFactures;
	EOTextField labelDetailsFacture;
	EOView resultatContentBox;
	EOView criteresContentBox;
	EOView suggestionContentBox;
	EOView resultatBox;
	EOView criteresBox;
	EOView suggestionBox;
	EOView rechercheLibreView;
	EOView suggestionView;
	NSNumberFormatter ftlNbArticlesFormatter;
	NSNumberFormatter ftlArtHtFormatter;
	NSNumberFormatter ftNumFormatter;
	NSNumberFormatter ftMonthtFormatter;
	NSNumberFormatter ftMonttvaFormatter;
	NSNumberFormatter ftMontantTtcFormatter;
	NSNumberFormatter titNumeroFormatter;
	NSNumberFormatter pourcentRemiseGlobalFormatter;
	NSNumberFormatter montantFactureMinFormatter;
	NSNumberFormatter montantFactureMaxFormatter;
	NSNumberFormatter numeroFactureFormatter;
	NSNumberFormatter nbFacturesFormatter;
	NSTimestampFormatter ftlDateFormatter;
	NSTimestampFormatter ftDateFormatter;
	NSTimestampFormatter ftDateLimitePaiementFormatter;
	NSTimestampFormatter ftDateReglementFormatter;
	NSTimestampFormatter dateFactureMinFormatter;
	NSTimestampFormatter dateFactureMaxFormatter;
	JButton actionValiderButton;
	/**
	 * Search button; its presses go to the owner's "actionRechercher" through the adapter added in
	 * _awaken.
	 */
	JButton rechercherButton;
	JButton afficherFacturesButton;
	/**
	 * The frame's content pane, holding the tabbed pane on top and the result box below.
	 */
	JPanel mainPanel;
	/**
	 * Tab container for the "Recherche libre" and "Suggestion" views.
	 */
	JTabbedPane tabbedPane;
}
