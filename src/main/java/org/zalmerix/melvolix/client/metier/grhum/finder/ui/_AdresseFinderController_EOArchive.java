/*
 * Builds and wires an address-search window: three editable fields (address, postal code, city)
 * and a read-only message area are bound to keys of controllerDisplayGroup, and a "Chercher"
 * button invokes that group's "chercher" key and is enabled by "chercherPossible". Results appear
 * in a five-column table fed by displayGroup, which draws STAdresse objects from a master data
 * source in editingContext. _construct must run before _awaken and _init, because it fills every
 * field they read. It also fills _replacedObjects with the outlets the owner supplied itself.
 * _awaken and _init consult that map so they skip connecting or configuring those outlets.
 */
package org.zalmerix.melvolix.client.metier.grhum.finder.ui;

import com.webobjects.eoapplication.EOArchive;
import com.webobjects.eoapplication.EODataSourceFactory;
import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EOActionAssociation;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.EOTableAssociation;
import com.webobjects.eointerface.EOTableColumnAssociation;
import com.webobjects.eointerface.EOTextAssociation;
import com.webobjects.eointerface.swing.EOFrame;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.eointerface.swing.EOTextArea;
import com.webobjects.eointerface.swing.EOTextField;
import com.webobjects.eointerface.swing.EOViewLayout;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDisposableRegistry;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;

public class _AdresseFinderController_EOArchive extends EOArchive { 
	/**
	 * The first six text fields are fixed captions and titles; villeField, codePostalField and
	 * adresseField are the editable search criteria.
	 */
	EOTextField villeLabel, codePostalLabel, adresseLabel, titleField, resultatTitleField, criteresTitleField, villeField, codePostalField, adresseField;
	EOFrame frame;
	EOTextArea messageArea;
	EOActionAssociation chercherAssociation;
	/**
	 * Each text association ties one text component to a key of controllerDisplayGroup once _init
	 * binds and connects it.
	 */
	EOTextAssociation messageAssociation, adresseAssociation, codePostalAssociation, villeAssociation;
	EOTableAssociation adressesAssociation;
	/**
	 * One column association per table column, each pairing a column with adressesTable and later
	 * bound to an STAdresse key path of displayGroup.
	 */
	EOTableColumnAssociation paysColumnAssociation, villeColumnAssociation, codePostalColumnAssociation, adresseSuiteColumnAssociation, adresseColumnAssociation;
	EOTable._EOTableColumn paysColumn, villeColumn, codePostalColumn, adresseSuiteColumn, adresseColumn;
	EOTable adressesTable;
	/**
	 * Holds the STAdresse objects shown in the results table; its data source is the dataSource
	 * field.
	 */
	EODisplayGroup displayGroup;
	/**
	 * Holds the search state under local keys only (criteria, message, action and enabled flag),
	 * with no data source connected to it here.
	 */
	EODisplayGroup controllerDisplayGroup;
	EOEditingContext editingContext;
	EODataSource dataSource;
	JButton chercherButton;
	JPanel contentView;
	
	/**
	 * The owner is the object whose outlets are connected in _awaken and which becomes
	 * displayGroup's delegate; the registry is passed straight to EOArchive.
	 */
	public _AdresseFinderController_EOArchive(Object owner, NSDisposableRegistry registry) {
		super(owner, registry);
	}
	
	/**
	 * Creates every widget, association and controller object, registering each under a name. For
	 * five outlets it first asks the owner's instantiation delegate, and if that returns an object
	 * it is used in place of a new one.
	 */
	protected void _construct() {
		// The owner may supply its own objects for some outlets; those are recorded as replaced
		_ObjectInstantiationDelegate instantiationDelegate = (_owner() instanceof _ObjectInstantiationDelegate) ? (_ObjectInstantiationDelegate)_owner() : null;
		super._construct();
		
		// _registered returns the object it was given, so the cast is only there because the
		// return type is Object.
		villeLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1311");
		
		codePostalLabel = (EOTextField)_registered(new EOTextField(), "NSTextField131");
		
		adresseLabel = (EOTextField)_registered(new EOTextField(), "NSTextField13");
		
		titleField = (EOTextField)_registered(new EOTextField(), "NSTextField11");
		
		resultatTitleField = (EOTextField)_registered(new EOTextField(), "NSTextField12");
		
		criteresTitleField = (EOTextField)_registered(new EOTextField(), "NSTextField1");
		
		villeField = (EOTextField)_registered(new EOTextField(), "NSTextField211");
		// The association is built around the field created just before it, so the field must
		// exist first.
		villeAssociation = (EOTextAssociation)_registered(new EOTextAssociation(villeField), "");
		
		codePostalField = (EOTextField)_registered(new EOTextField(), "NSTextField21");
		codePostalAssociation = (EOTextAssociation)_registered(new EOTextAssociation(codePostalField), "");
		
		adresseField = (EOTextField)_registered(new EOTextField(), "NSTextField2");
		adresseAssociation = (EOTextAssociation)_registered(new EOTextAssociation(adresseField), "");
		
		messageArea = (EOTextArea)_registered(new EOTextArea(), "NSTextView");
		messageAssociation = (EOTextAssociation)_registered(new EOTextAssociation(messageArea), "");
		
		// When the delegate returns an object for "tableAdresses", that object becomes
		// adressesTable. A returned "NullObject" marker leaves the field null, and the entry in
		// _replacedObjects later stops _awaken and _init from reconnecting the table or adding
		// columns to it. When it returns null, a fresh EOTable is registered instead.
		boolean nameAdressesTableSpecialHandling = false;
		if (instantiationDelegate != null) {
			Object nameObj = instantiationDelegate.objectForOutletPath(this, "tableAdresses");
			if (nameObj != null) {
				nameAdressesTableSpecialHandling = true;
				adressesTable = (nameObj == "NullObject") ? null : (EOTable)nameObj;
				_replacedObjects.setObjectForKey(nameObj, "_nsTableView0");
			}
		}
		if (!nameAdressesTableSpecialHandling) {
			adressesTable = (EOTable)_registered(new EOTable(), "NSTableView");
		}
		// Built after the table choice above, so it wraps whichever table, supplied or new, ended
		// up in adressesTable.
		adressesAssociation = (EOTableAssociation)_registered(new EOTableAssociation(adressesTable), "");
		
		// All five columns are created and associated with adressesTable here, but they are
		// attached to the table only in _init.
		paysColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		paysColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(paysColumn, adressesTable), "");
		
		villeColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		villeColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(villeColumn, adressesTable), "");
		
		codePostalColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		codePostalColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(codePostalColumn, adressesTable), "");
		
		adresseSuiteColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
		adresseSuiteColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(adresseSuiteColumn, adressesTable), "");
		
		adresseColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "NSTableColumn");
		adresseColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(adresseColumn, adressesTable), "");
		
		boolean nameDisplayGroupSpecialHandling = false;
		if (instantiationDelegate != null) {
			Object nameObj = instantiationDelegate.objectForOutletPath(this, "displayGroup");
			if (nameObj != null) {
				nameDisplayGroupSpecialHandling = true;
				displayGroup = (nameObj == "NullObject") ? null : (EODisplayGroup)nameObj;
				_replacedObjects.setObjectForKey(nameObj, "_eoDisplayGroup1");
			}
		}
		if (!nameDisplayGroupSpecialHandling) {
			displayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "STAdresse");
		}
		
		// The editing context must be settled before the data source below, which is created
		// inside it.
		boolean nameEditingContextSpecialHandling = false;
		if (instantiationDelegate != null) {
			Object nameObj = instantiationDelegate.objectForOutletPath(this, "editingContext");
			if (nameObj != null) {
				nameEditingContextSpecialHandling = true;
				editingContext = (nameObj == "NullObject") ? null : (EOEditingContext)nameObj;
				_replacedObjects.setObjectForKey(nameObj, "_eoEditingContext0");
			}
		}
		if (!nameEditingContextSpecialHandling) {
			// A substitution editing context, when one is set, takes precedence over registering a
			// new one.
			editingContext = (EOEditingContext.substitutionEditingContext() != null) ? EOEditingContext.substitutionEditingContext() : (EOEditingContext)_registered(new EOEditingContext(), "EditingContext");
		}
		
		boolean nameDataSourceSpecialHandling = false;
		if (instantiationDelegate != null) {
			// The data source is looked up under the nested outlet path of displayGroup rather
			// than under its own name.
			Object nameObj = instantiationDelegate.objectForOutletPath(this, "displayGroup.dataSource");
			if (nameObj != null) {
				nameDataSourceSpecialHandling = true;
				dataSource = (nameObj == "NullObject") ? null : (EODataSource)nameObj;
				_replacedObjects.setObjectForKey(nameObj, "_eoDataSource0");
			}
		}
		if (!nameDataSourceSpecialHandling) {
			// With no replacement, a master data source for the STAdresse entity is created in the
			// editing context chosen above.
			dataSource = (EODataSource)_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext, "STAdresse", null), "DataSource");
		}
		
		boolean nameControllerDisplayGroupSpecialHandling = false;
		if (instantiationDelegate != null) {
			Object nameObj = instantiationDelegate.objectForOutletPath(this, "controllerDisplayGroup");
			if (nameObj != null) {
				nameControllerDisplayGroupSpecialHandling = true;
				controllerDisplayGroup = (nameObj == "NullObject") ? null : (EODisplayGroup)nameObj;
				_replacedObjects.setObjectForKey(nameObj, "_eoDisplayGroup0");
			}
		}
		if (!nameControllerDisplayGroupSpecialHandling) {
			controllerDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "controllerDisplayGroup");
		}
		
		// The button caption "Chercher" is fixed here; what it does is set by chercherAssociation
		// in _init.
		chercherButton = (JButton)_registered(new JButton("Chercher"), "NSButton");
		chercherAssociation = (EOActionAssociation)_registered(new EOActionAssociation(chercherButton), "");
		
		boolean nameFrameSpecialHandling = false;
		if (instantiationDelegate != null) {
			Object nameObj = instantiationDelegate.objectForOutletPath(this, "component");
			if (nameObj != null) {
				nameFrameSpecialHandling = true;
				frame = (nameObj == "NullObject") ? null : (EOFrame)nameObj;
				_replacedObjects.setObjectForKey(nameObj, "_eoFrame0");
			}
		}
		if (!nameFrameSpecialHandling) {
			frame = (EOFrame)_registered(new EOFrame(), "MainWindow");
		}
		// _init adds every widget to this content pane, so it is taken from whichever frame was
		// chosen above.
		contentView = (JPanel)frame.getContentPane();
	}
	
	/**
	 * Connects owner outlets and the display group delegate, each guarded so that an outlet the
	 * owner supplied during _construct is not reconnected.
	 */
	protected void _awaken() {
		super._awaken();
		if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null) {
			_connect(_owner(), displayGroup, "displayGroup");
		}
		if (_replacedObjects.objectForKey("_nsTableView0") == null) {
			_connect(_owner(), adressesTable, "tableAdresses");
		}
		// Makes the owner the delegate of displayGroup, so the owner receives that group's
		// callbacks. Like the outlet above, it is skipped when the group was supplied by the
		// owner.
		if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null) {
			_connect(displayGroup, _owner(), "delegate");
		}
		if (_replacedObjects.objectForKey("_eoEditingContext0") == null) {
			_connect(_owner(), editingContext, "editingContext");
		}
		if (_replacedObjects.objectForKey("_eoFrame0") == null) {
			_connect(_owner(), frame, "component");
		}
		if (_replacedObjects.objectForKey("_eoDisplayGroup0") == null) {
			_connect(_owner(), controllerDisplayGroup, "controllerDisplayGroup");
		}
	}
	
	/**
	 * Styles and binds every component, attaches the table columns, configures both display groups
	 * and places everything at fixed coordinates in the content pane.
	 */
	protected void _init() {
		super._init();
		// Caption fields are read-only, not selectable, transparent and borderless, and alignment
		// 2 is SwingConstants.LEFT.
		_setFontForComponent(villeLabel, "Lucida Grande", 11, 0);
		villeLabel.setEditable(false);
		villeLabel.setOpaque(false);
		villeLabel.setText("Ville :");
		villeLabel.setHorizontalAlignment(2);
		villeLabel.setSelectable(false);
		villeLabel.setEnabled(true);
		villeLabel.setBorder(null);
		
		_setFontForComponent(codePostalLabel, "Lucida Grande", 11, 0);
		codePostalLabel.setEditable(false);
		codePostalLabel.setOpaque(false);
		codePostalLabel.setText("Code postal :");
		codePostalLabel.setHorizontalAlignment(2);
		codePostalLabel.setSelectable(false);
		codePostalLabel.setEnabled(true);
		codePostalLabel.setBorder(null);
		
		_setFontForComponent(adresseLabel, "Lucida Grande", 11, 0);
		adresseLabel.setEditable(false);
		adresseLabel.setOpaque(false);
		adresseLabel.setText("Adresse (ex: hugo):");
		adresseLabel.setHorizontalAlignment(2);
		adresseLabel.setSelectable(false);
		adresseLabel.setEnabled(true);
		adresseLabel.setBorder(null);
		
		// The window title is the only opaque caption. It and the two section titles get a black
		// line border so they read as banners.
		_setFontForComponent(titleField, "Lucida Grande", 12, 1);
		titleField.setEditable(false);
		titleField.setOpaque(true);
		titleField.setText(" RECHERCHE D'ADRESSE");
		titleField.setHorizontalAlignment(2);
		titleField.setSelectable(false);
		titleField.setEnabled(true);
		titleField.setBorder(
			new LineBorder(Color.black)
			);
		
		_setFontForComponent(resultatTitleField, "Lucida Grande", 11, 1);
		resultatTitleField.setEditable(false);
		resultatTitleField.setOpaque(false);
		resultatTitleField.setText(" Résultat de la recherche");
		resultatTitleField.setHorizontalAlignment(2);
		resultatTitleField.setSelectable(false);
		resultatTitleField.setEnabled(true);
		resultatTitleField.setBorder(
			new LineBorder(Color.black)
			);
		
		_setFontForComponent(criteresTitleField, "Lucida Grande", 11, 1);
		criteresTitleField.setEditable(false);
		criteresTitleField.setOpaque(false);
		criteresTitleField.setText(" Critères de recherche");
		criteresTitleField.setHorizontalAlignment(2);
		criteresTitleField.setSelectable(false);
		criteresTitleField.setEnabled(true);
		criteresTitleField.setBorder(
			new LineBorder(Color.black)
			);
		
		_setFontForComponent(villeField, "Lucida Grande", 11, 0);
		villeField.setEditable(true);
		villeField.setOpaque(true);
		villeField.setText("");
		villeField.setHorizontalAlignment(2);
		villeField.setSelectable(true);
		villeField.setEnabled(true);
		// Continuous change notification pushes the text into the "ville" key as the user types,
		// rather than only when editing ends. The postal code and address fields below are set up
		// the same way.
		villeAssociation.bindAspect("value", controllerDisplayGroup, "ville");
		villeAssociation.setUsesDefaultBackgroundColors(false);
		villeAssociation.setPrefersContinuousChangeNotification(true);
		villeAssociation.establishConnection();
		
		_setFontForComponent(codePostalField, "Lucida Grande", 11, 0);
		codePostalField.setEditable(true);
		codePostalField.setOpaque(true);
		codePostalField.setText("");
		codePostalField.setHorizontalAlignment(2);
		codePostalField.setSelectable(true);
		codePostalField.setEnabled(true);
		codePostalAssociation.bindAspect("value", controllerDisplayGroup, "codePostal");
		codePostalAssociation.setUsesDefaultBackgroundColors(false);
		codePostalAssociation.setPrefersContinuousChangeNotification(true);
		codePostalAssociation.establishConnection();
		
		_setFontForComponent(adresseField, "Lucida Grande", 11, 0);
		adresseField.setEditable(true);
		adresseField.setOpaque(true);
		adresseField.setText("");
		adresseField.setHorizontalAlignment(2);
		adresseField.setSelectable(true);
		adresseField.setEnabled(true);
		adresseAssociation.bindAspect("value", controllerDisplayGroup, "adresse");
		adresseAssociation.setUsesDefaultBackgroundColors(false);
		adresseAssociation.setPrefersContinuousChangeNotification(true);
		adresseAssociation.establishConnection();
		
		// The message area is read-only, so its association has no continuous notification. Its
		// initial text is shown until the bound "message" key supplies a value.
		messageArea.setEditable(false);
		messageArea.setOpaque(true);
		messageArea.setText("Fournit un message d'avertissement sur l'etat des criteres requis pour la recherche");
		_setFontForComponent(messageArea.textArea(), "Helvetica", 10, 0);
		messageAssociation.bindAspect("value", controllerDisplayGroup, "message");
		messageAssociation.setUsesDefaultBackgroundColors(false);
		messageAssociation.establishConnection();
		
		// An empty key on the "source" aspect makes the table show the display group's objects
		// themselves, one per row.
		adressesAssociation.bindAspect("source", displayGroup, "");
		adressesAssociation.setSortsByColumnOrder(true);
		adressesAssociation.establishConnection();
		
		// The key path follows the sTPays relationship of each address to read llPays from the
		// related object.
		paysColumnAssociation.bindAspect("value", displayGroup, "sTPays.llPays");
		paysColumnAssociation.establishConnection();
		// Minimum 27, maximum 1000, and preferred and current width both 86. Setting both keeps
		// the initial width consistent before any layout pass.
		paysColumn.setMinWidth(27);
		paysColumn.setMaxWidth(1000);
		paysColumn.setPreferredWidth(86);
		paysColumn.setWidth(86);
		paysColumn.setResizable(true);
		paysColumn.setHeaderValue("Pays");
		// A column may have no header renderer of its own, so left alignment is applied only when
		// one exists, and it is cast to DefaultTableCellRenderer.
		if (paysColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)paysColumn.getHeaderRenderer()).setHorizontalAlignment(2);
		}
		
		villeColumnAssociation.bindAspect("value", displayGroup, "ville");
		villeColumnAssociation.establishConnection();
		villeColumn.setMinWidth(70);
		villeColumn.setMaxWidth(1000);
		villeColumn.setPreferredWidth(124);
		villeColumn.setWidth(124);
		villeColumn.setResizable(true);
		villeColumn.setHeaderValue("Ville");
		if (villeColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)villeColumn.getHeaderRenderer()).setHorizontalAlignment(2);
		}
		
		codePostalColumnAssociation.bindAspect("value", displayGroup, "codePostal");
		codePostalColumnAssociation.establishConnection();
		codePostalColumn.setMinWidth(10);
		codePostalColumn.setMaxWidth(1000);
		codePostalColumn.setPreferredWidth(61);
		codePostalColumn.setWidth(61);
		codePostalColumn.setResizable(true);
		codePostalColumn.setHeaderValue("CP");
		if (codePostalColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)codePostalColumn.getHeaderRenderer()).setHorizontalAlignment(2);
		}
		
		adresseSuiteColumnAssociation.bindAspect("value", displayGroup, "adrAdresse2");
		adresseSuiteColumnAssociation.establishConnection();
		adresseSuiteColumn.setMinWidth(10);
		adresseSuiteColumn.setMaxWidth(1000);
		adresseSuiteColumn.setPreferredWidth(96);
		adresseSuiteColumn.setWidth(96);
		adresseSuiteColumn.setResizable(true);
		adresseSuiteColumn.setHeaderValue("Adresse (suite)");
		if (adresseSuiteColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)adresseSuiteColumn.getHeaderRenderer()).setHorizontalAlignment(2);
		}
		
		// Columns are added only to a table created here. The adding order, not the configuration
		// order, fixes the displayed left-to-right order: Adresse, Adresse (suite), CP, Ville,
		// Pays.
		if (_replacedObjects.objectForKey("_nsTableView0") == null) {
			adressesTable.table().addColumn(adresseColumn);
			adressesTable.table().addColumn(adresseSuiteColumn);
			adressesTable.table().addColumn(codePostalColumn);
			adressesTable.table().addColumn(villeColumn);
			adressesTable.table().addColumn(paysColumn);
			_setFontForComponent(adressesTable.table().getTableHeader(), "Lucida Grande", 11, 0);
			adressesTable.table().setRowHeight(17);
		}
		// The address column is sized and bound after being added, but its settings are the same
		// kind as those of the other four columns.
		adresseColumn.setMinWidth(40);
		adresseColumn.setMaxWidth(1000);
		adresseColumn.setPreferredWidth(166);
		adresseColumn.setWidth(166);
		adresseColumn.setResizable(true);
		adresseColumn.setHeaderValue("Adresse");
		if (adresseColumn.getHeaderRenderer() != null) {
			((DefaultTableCellRenderer)adresseColumn.getHeaderRenderer()).setHorizontalAlignment(2);
		}
		adresseColumnAssociation.bindAspect("value", displayGroup, "adrAdresse1");
		adresseColumnAssociation.establishConnection();
		// With fetching on load off, the table starts empty until something fetches. After a
		// fetch, the first address is selected automatically.
		if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null) {
			displayGroup.setValidatesChangesImmediately(false);
			displayGroup.setFetchesOnLoad(false);
			displayGroup.setUsesOptimisticRefresh(false);
			displayGroup.setSelectsFirstObjectAfterFetch(true);
		}
		// Chains display group to data source and data source to editing context. Each link is
		// skipped when the object on its left was supplied by the owner.
		if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null) {
			_connect(displayGroup, dataSource, "dataSource");
		}
		if (_replacedObjects.objectForKey("_eoDataSource0") == null) {
			_connect(dataSource, editingContext, "editingContext");
		}
		if (_replacedObjects.objectForKey("_eoDisplayGroup0") == null) {
			controllerDisplayGroup.setValidatesChangesImmediately(false);
			controllerDisplayGroup.setFetchesOnLoad(false);
			controllerDisplayGroup.setUsesOptimisticRefresh(false);
			controllerDisplayGroup.setSelectsFirstObjectAfterFetch(true);
			// Declares exactly the six keys bound by the associations in this method, so
			// controllerDisplayGroup can store their values itself.
			controllerDisplayGroup.setLocalKeys(new NSArray(new Object[] {"chercher", "chercherPossible", "message", "adresse", "codePostal", "ville"}));
		}
		// Clicking the button triggers the "chercher" key of controllerDisplayGroup, and the
		// button's enabled state follows "chercherPossible".
		chercherAssociation.bindAspect("action", controllerDisplayGroup, "chercher");
		chercherAssociation.bindAspect("enabled", controllerDisplayGroup, "chercherPossible");
		chercherAssociation.establishConnection();
		_setFontForComponent(chercherButton, "Lucida Grande", 11, 0);
		chercherButton.setMargin(new Insets(0, 2, 0, 2));
		// Every placement below casts the layout to EOViewLayout, so it is installed first unless
		// the pane already has one.
		if (!(contentView.getLayout() instanceof EOViewLayout))
			contentView.setLayout(new EOViewLayout());
		// Components are positioned absolutely: the button is 68 by 22 at x 390, y 119, on the
		// same row as the criteria fields.
		chercherButton.setSize(68, 22);
		chercherButton.setLocation(390, 119);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(chercherButton, 5);
		contentView.add(chercherButton);
		
		// The section banners span from x 14 to 605 (14 + 591), matching the main title's right
		// edge at 4 + 601 = 605.
		criteresTitleField.setSize(591, 18);
		criteresTitleField.setLocation(14, 74);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(criteresTitleField, 20);
		contentView.add(criteresTitleField);
		
		resultatTitleField.setSize(591, 19);
		resultatTitleField.setLocation(14, 161);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(resultatTitleField, 20);
		contentView.add(resultatTitleField);
		
		titleField.setSize(601, 23);
		titleField.setLocation(4, 4);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(titleField, 20);
		contentView.add(titleField);
		
		// The criteria row sits at y 120. Each caption above it sits at y 103 with height 14,
		// ending at 117, just clear of its field.
		adresseField.setSize(116, 19);
		adresseField.setLocation(24, 120);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(adresseField, 5);
		contentView.add(adresseField);
		
		codePostalField.setSize(81, 19);
		codePostalField.setLocation(164, 120);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(codePostalField, 5);
		contentView.add(codePostalField);
		
		adresseLabel.setSize(122, 14);
		adresseLabel.setLocation(21, 103);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(adresseLabel, 5);
		contentView.add(adresseLabel);
		
		codePostalLabel.setSize(87, 14);
		codePostalLabel.setLocation(161, 103);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(codePostalLabel, 5);
		contentView.add(codePostalLabel);
		
		messageArea.setSize(601, 31);
		messageArea.setLocation(3, 27);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(messageArea, 20);
		contentView.add(messageArea);
		
		// The results table runs from y 188 to 346 (188 + 158), inside the 360-pixel frame height
		// set below.
		adressesTable.setSize(566, 158);
		adressesTable.setLocation(23, 188);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(adressesTable, 48);
		contentView.add(adressesTable);
		
		villeField.setSize(106, 19);
		villeField.setLocation(253, 120);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(villeField, 5);
		contentView.add(villeField);
		
		villeLabel.setSize(97, 14);
		villeLabel.setLocation(250, 103);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(villeLabel, 5);
		contentView.add(villeLabel);
		
		// The frame gets its title, position and 611 by 360 size only when it was created here. A
		// frame supplied by the owner keeps its own.
		if (_replacedObjects.objectForKey("_eoFrame0") == null) {
			contentView.setSize(611, 360);
			frame.setTitle("Recherche d'adresse");
			frame.setLocation(209, 584);
			frame.setSize(611, 360);
		}
	}
}
