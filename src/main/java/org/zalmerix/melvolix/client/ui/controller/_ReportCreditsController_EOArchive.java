/*
 * Builds the report-credits window as a Swing frame whose widgets are bound to EOF display groups,
 * in three phases that share the fields below. _construct creates every widget, formatter,
 * association, display group and data source, plus the editing context. _awaken wires selected
 * objects into the owner's outlets and makes the owner the delegate of the two exercise display
 * groups. _init styles, lays out and binds everything. For each substitutable outlet, _construct
 * first asks an owner that implements _ObjectInstantiationDelegate for a substitute and records it
 * in _replacedObjects; the later phases skip wiring or styling whatever was substituted.
 */
package org.zalmerix.melvolix.client.ui.controller;

import com.webobjects.eoapplication.EOArchive;
import com.webobjects.eoapplication.EODataSourceFactory;
import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EOActionAssociation;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.EOTableAssociation;
import com.webobjects.eointerface.EOTableColumnAssociation;
import com.webobjects.eointerface.EOTextAssociation;
import com.webobjects.eointerface.EOValueAssociation;
import com.webobjects.eointerface.EOValueSelectionAssociation;
import com.webobjects.eointerface.swing.EOFrame;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.eointerface.swing.EOTextArea;
import com.webobjects.eointerface.swing.EOTextField;
import com.webobjects.eointerface.swing.EOView;
import com.webobjects.eointerface.swing.EOViewLayout;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDisposableRegistry;
import com.webobjects.foundation.NSNumberFormatter;
import com.webobjects.foundation.NSTimestampFormatter;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Keeps every interface object in a package-private field so the phase methods can share them.
 * _awaken and _init read only objects that _construct assigned and keys that it recorded in
 * _replacedObjects, so _construct has to run before either of them.
 */
public class _ReportCreditsController_EOArchive extends EOArchive
{
	/**
	 * Master data sources created in _construct on the one shared editingContext: two over
	 * CWExerciceComptable (destination and source exercises) and one over CWContrat. _init
	 * attaches each to its display group and its editing context.
	 */
	EODataSource contratsDataSource, exerciceDestinationDataSource, exerciceSourceDataSource;
	/**
	 * Either the substitution editing context, when one is set while _construct runs, or a fresh
	 * context registered under EditingContext; the three data sources are all created on this same
	 * instance.
	 */
	EOEditingContext editingContext;
	/**
	 * Tie the three buttons to action keys on controllerDisplayGroup: recalculerFormulaire,
	 * lireMontantCreditsConsommes and valider. Only the last two also bind an enabled aspect.
	 */
	EOActionAssociation lireConsoAction, recalculerAction, reportButtonAction;
	/**
	 * controllerDisplayGroup carries the form state through its local keys. contratsDisplayGroup
	 * feeds the contract table, the object text and the convention number. The two exercise groups
	 * supply the combo box titles, and _awaken makes the owner their delegate.
	 */
	EODisplayGroup controllerDisplayGroup, contratsDisplayGroup, exerciceDestinationDisplayGroup, exerciceSourceDisplayGroup;
	EOTableAssociation tableAvenantZeroAssociation;
	/**
	 * Each column association is constructed with its column and with tableAvenantZero, so the
	 * table has to be assigned first; _init binds each one to an avenantZero_ key, or
	 * conDateCloture, on contratsDisplayGroup.
	 */
	EOTableColumnAssociation colDateClotureAssociation, colDateDebExecAssociation, colDateDebAssociation, colDateFinAssociation, colDateFinExecAssociation, colDateSignatureAssociation;
	/**
	 * Text associations that show controllerDisplayGroup amounts (montant and nouveauMontant
	 * fields) or contratsDisplayGroup values (numeroConvention and objet) in their fields.
	 */
	EOTextAssociation montantConsoAssociation, montantReportAssociation, montantTrancheCourAssociation, montantTranchePrecAssociation, nouveauMontantAssociation, numeroConventionAssociation, objetAssociation;
	/**
	 * Checkbox associations whose value and enabled aspects both come from controllerDisplayGroup
	 * keys.
	 */
	EOValueAssociation creerTrancheDestinationAssociation, inclureResteEngageAssociation;
	/**
	 * Each combo association draws its titles from an exercise display group and reads and writes
	 * its selected index through a controllerDisplayGroup key.
	 */
	EOValueSelectionAssociation exerciceDestinationSelection, exerciceSourceSelection;
	EOFrame mainFrame;
	EOTable tableAvenantZero;
	/**
	 * Table columns are always created here, but _init adds them to the table only when the table
	 * was not substituted.
	 */
	EOTable._EOTableColumn colDateCloture, colDateDeb, colDateDebExec, colDateFin, colDateFinExec, colDateSignature;
	EOTextArea taObjet;
	/**
	 * Fields named label* show fixed captions set in _init; fields named tf* show bound values or
	 * messages, except tfRefExterne, which starts with empty text.
	 */
	EOTextField labelRefExterne, tfRefExterne, labelDeLaTrancheDestBas, labelDeLaTrancheDestHaut, labelTrancheDestination, labelMd, labelMdPlusR, labelNouveauMontant, labelMontantActuel;
	EOTextField labelReportable, labelMontantReport, labelConsomme, labelMontantConso, labelDeLaTrancheSource, labelMontantTrancheSource, labelTrancheSource, labelMsMinusCEqualsR, labelMs;
	EOTextField labelObjet, labelDates, labelNumeroConvention, labelFormule, tfMessageTrancheDestination, tfMessageTrancheSource, tfMessage;
	EOTextField tfNouveauMontant, tfMontantTrancheCour, tfMontantReport, tfMontantConso, tfMontantTranchePrec, tfNumeroConvention;
	EOView conventionView, sourceView, destinationView;
	/**
	 * The amount formatters share a positive;negative pattern, so a negative amount takes the
	 * second part and is shown with a leading "- ", while a positive one is shown with grouped
	 * digits, two decimals and the euro sign. montantTrancheCourFormatter differs from the others
	 * by using # instead of 0 in the units place.
	 */
	NSNumberFormatter montantTranchePrecFormatter, montantConsoFormatter, montantReportFormatter, montantTrancheCourFormatter, nouveauMontantFormatter;
	/**
	 * Date formatters for the six table columns, all using the day/month/four-digit-year pattern
	 * %d/%m/%Y.
	 */
	NSTimestampFormatter dateFinFormatter, dateDebExecFormatter, dateFinExecFormatter, dateSignatureFormatter, dateClotureFormatter, dateDebFormatter;
	JButton reportButton, lireConsoButton, recalculerButton;
	JCheckBox cbInclureResteEngage, cbCreerTrancheDestination;
	JComboBox comboExerciceSource, comboExerciceDestination;
	JPanel contentView;
	/**
	 * Each tab pane gets exactly one tab in _init: destinationView, sourceView or conventionView.
	 * sourceTab and destinationTab are then placed inside conventionView, which is the one tab of
	 * mainTabs.
	 */
	JTabbedPane mainTabs, sourceTab, destinationTab;

	/**
	 * Only passes owner and registry to EOArchive; every field stays null until _construct assigns
	 * it.
	 */
	public _ReportCreditsController_EOArchive(Object owner, NSDisposableRegistry registry) { super(owner, registry); }

	/**
	 * Creates objects in dependency order. Each widget is built before the association that wraps
	 * it. The table comes before the column associations that receive it. The editing context
	 * comes before the data sources created on it. The frame comes before its content pane is read
	 * at the end. Substitutable objects use the delegate check shown first at labelFormule.
	 */
	protected void _construct() {
		Object owner = _owner();
		// The delegate is non-null only when the owner implements _ObjectInstantiationDelegate;
		// with null, every substitution check below falls through to creating the default object.
		_ObjectInstantiationDelegate delegate = owner instanceof _ObjectInstantiationDelegate ? (_ObjectInstantiationDelegate)owner : null;
		super._construct();
		// Holds the delegate's answer for the outlet path under test; it is overwritten by each
		// check in turn.
		Object replacement;
		// These labels, the views, tabs and combos have no substitution check, so they are always
		// created here and _awaken never connects them to the owner.
		labelRefExterne = (EOTextField)_registered(new EOTextField(),"NSTextField112");
		tfRefExterne = (EOTextField)_registered(new EOTextField(),"NSTextField1");
		labelDeLaTrancheDestBas = (EOTextField)_registered(new EOTextField(),"NSTextField1321111");
		labelDeLaTrancheDestHaut = (EOTextField)_registered(new EOTextField(),"NSTextField132112");
		labelTrancheDestination = (EOTextField)_registered(new EOTextField(),"NSTextField13111");
		labelMd = (EOTextField)_registered(new EOTextField(),"NSTextField111131");
		labelMdPlusR = (EOTextField)_registered(new EOTextField(),"NSTextField11114");
		labelNouveauMontant = (EOTextField)_registered(new EOTextField(),"NSTextField132111");
		labelMontantActuel = (EOTextField)_registered(new EOTextField(),"NSTextField13211");
		// destinationView and sourceView are registered under the same name NSView but are
		// distinct objects held in separate fields.
		destinationView = (EOView)_registered(new EOView(),"NSView");
		destinationTab = (JTabbedPane)_registered(new JTabbedPane(),"NSTabView112");
		labelReportable = (EOTextField)_registered(new EOTextField(),"NSTextField13211111");
		labelMontantReport = (EOTextField)_registered(new EOTextField(),"NSTextField1321111");
		labelConsomme = (EOTextField)_registered(new EOTextField(),"NSTextField1321121");
		labelMontantConso = (EOTextField)_registered(new EOTextField(),"NSTextField132111");
		labelDeLaTrancheSource = (EOTextField)_registered(new EOTextField(),"NSTextField132112");
		labelMontantTrancheSource = (EOTextField)_registered(new EOTextField(),"NSTextField13211");
		labelTrancheSource = (EOTextField)_registered(new EOTextField(),"NSTextField13111");
		labelMsMinusCEqualsR = (EOTextField)_registered(new EOTextField(),"NSTextField111121");
		labelMs = (EOTextField)_registered(new EOTextField(),"NSTextField11111");
		sourceView = (EOView)_registered(new EOView(),"NSView");
		sourceTab = (JTabbedPane)_registered(new JTabbedPane(),"NSTabView11");
		labelObjet = (EOTextField)_registered(new EOTextField(),"NSTextField12");
		labelDates = (EOTextField)_registered(new EOTextField(),"NSTextField111");
		labelNumeroConvention = (EOTextField)_registered(new EOTextField(),"NSTextField11");
		conventionView = (EOView)_registered(new EOView(),"");
		mainTabs = (JTabbedPane)_registered(new JTabbedPane(),"");
		// The checkbox is created with its caption, and its value association is built right after
		// it, so the association always wraps this instance.
		cbCreerTrancheDestination = (JCheckBox)_registered(new JCheckBox("Créer la tranche destination"),"NSButton4");
		creerTrancheDestinationAssociation = (EOValueAssociation)_registered(new EOValueAssociation(cbCreerTrancheDestination),"");
		// This pattern repeats for every substitutable outlet. A non-null answer from the delegate
		// for the outlet path replaces the default object. An answer that is the very same String
		// object as the literal NullObject (compared with ==) leaves the field null. The answer is
		// stored in _replacedObjects under a key such as _nsTextField9, which _awaken and _init
		// test to skip connecting and styling that object.
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_labelFormule")) != null)
		{
			this.labelFormule = (replacement == "NullObject" ? null : (EOTextField)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextField9");
		}
		else this.labelFormule = (EOTextField)_registered(new EOTextField(),"NSTextField111112");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_cbInclureResteEngage")) != null)
		{
			this.cbInclureResteEngage = (replacement == "NullObject" ? null : (JCheckBox)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsButton3");
		}
		else this.cbInclureResteEngage = (JCheckBox)_registered(new JCheckBox("Inclure reste engagé"),"NSButton4");
		// Built after the if/else, so it wraps whichever checkbox the field now holds, substituted
		// or created.
		inclureResteEngageAssociation = (EOValueAssociation)_registered(new EOValueAssociation(cbInclureResteEngage),"");
		// Same substitution pattern for the destination message field; its outlet path has no
		// leading underscore, unlike most of the others.
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"tfMessageTrancheDestination")) != null)
		{
			this.tfMessageTrancheDestination = (replacement == "NullObject" ? null : (EOTextField)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextField8");
		}
		else this.tfMessageTrancheDestination = (EOTextField)_registered(new EOTextField(),"NSTextField13113");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"tfMessageTrancheSource")) != null)
		{
			this.tfMessageTrancheSource = (replacement == "NullObject" ? null : (EOTextField)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextField7");
		}
		else this.tfMessageTrancheSource = (EOTextField)_registered(new EOTextField(),"NSTextField13113");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_tfMessage")) != null)
		{
			this.tfMessage = (replacement == "NullObject" ? null : (EOTextField)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextField6");
		}
		else this.tfMessage = (EOTextField)_registered(new EOTextField(),"NSTextField13");
		// The button falls back to an instance with an empty caption; the action association on
		// the next step wraps whichever button results.
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_bRecalculer")) != null)
		{
			this.recalculerButton = (replacement == "NullObject" ? null : (JButton)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsButton2");
		}
		else this.recalculerButton = (JButton)_registered(new JButton(""),"NSButton11");
		// Wraps the chosen recalculate button; _init binds only its action aspect.
		recalculerAction = (EOActionAssociation)_registered(new EOActionAssociation(recalculerButton),"");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_bLireConso")) != null)
		{
			this.lireConsoButton = (replacement == "NullObject" ? null : (JButton)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsButton1");
		}
		else this.lireConsoButton = (JButton)_registered(new JButton(""),"NSButton1");
		// Wraps the chosen consumption button; _init binds both its action and its enabled
		// aspects.
		lireConsoAction = (EOActionAssociation)_registered(new EOActionAssociation(lireConsoButton),"");
		// Created before its field so that _init can attach it to nouveauMontantAssociation; for
		// example, a negative amount is rendered through the part after the semicolon, prefixed by
		// "- ".
		nouveauMontantFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,##0.00 €;- #,##0.00 €"),"");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_tfNouveauMontant")) != null)
		{
			this.tfNouveauMontant = (replacement == "NullObject" ? null : (EOTextField)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextField5");
		}
		else this.tfNouveauMontant = (EOTextField)_registered(new EOTextField(),"NSTextField22111");
		nouveauMontantAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfNouveauMontant),"");
		// Differs from the other amount patterns by a # in the units place ("#,###.00") where they
		// have 0 ("#,##0.00").
		montantTrancheCourFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,###.00 €;- #,###.00 €"),"");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_tfMontantTrancheCour")) != null)
		{
			this.tfMontantTrancheCour = (replacement == "NullObject" ? null : (EOTextField)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextField4");
		}
		else this.tfMontantTrancheCour = (EOTextField)_registered(new EOTextField(),"NSTextField2211");
		montantTrancheCourAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfMontantTrancheCour),"");
		montantReportFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,##0.00 €;- #,##0.00 €"),"");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_tfMontantReport")) != null)
		{
			this.tfMontantReport = (replacement == "NullObject" ? null : (EOTextField)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextField3");
		}
		else this.tfMontantReport = (EOTextField)_registered(new EOTextField(),"NSTextField221");
		montantReportAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfMontantReport),"");
		montantConsoFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,##0.00 €;- #,##0.00 €"),"");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_tfMontantConso")) != null)
		{
			this.tfMontantConso = (replacement == "NullObject" ? null : (EOTextField)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextField2");
		}
		else this.tfMontantConso = (EOTextField)_registered(new EOTextField(),"NSTextField211");
		montantConsoAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfMontantConso),"");
		montantTranchePrecFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,##0.00 €;- #,##0.00 €"),"");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_tfMontantTranchePrec")) != null)
		{
			this.tfMontantTranchePrec = (replacement == "NullObject" ? null : (EOTextField)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextField1");
		}
		else this.tfMontantTranchePrec = (EOTextField)_registered(new EOTextField(),"NSTextField21");
		montantTranchePrecAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfMontantTranchePrec),"");
		// The object text area is substitutable like the amount fields; its association is built
		// on whichever area results.
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_taObjet")) != null)
		{
			this.taObjet = (replacement == "NullObject" ? null : (EOTextArea)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextView0");
		}
		else this.taObjet = (EOTextArea)_registered(new EOTextArea(),"NSTextView");
		objetAssociation = (EOTextAssociation)_registered(new EOTextAssociation(taObjet),"");
		// Each date formatter is created right before the column or table it serves; _init
		// attaches it only if the association reports support for formatters.
		dateDebFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"),"");
		// The table must be decided before the column associations below, because each of them is
		// constructed with tableAvenantZero as its second argument.
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_tableAvenantZero")) != null)
		{
			this.tableAvenantZero = (replacement == "NullObject" ? null : (EOTable)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTableView0");
		}
		else this.tableAvenantZero = (EOTable)_registered(new EOTable(),"");
		tableAvenantZeroAssociation = (EOTableAssociation)_registered(new EOTableAssociation(tableAvenantZero),"");
		dateClotureFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"),"");
		// The create-column, create-association sequence repeats for all six columns; column order
		// in the table is set later in _init, not by the order here.
		colDateCloture = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(),"");
		colDateClotureAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(colDateCloture,tableAvenantZero),"");
		dateSignatureFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"),"");
		colDateSignature = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(),"");
		colDateSignatureAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(colDateSignature,tableAvenantZero),"");
		dateFinExecFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"),"");
		colDateFinExec = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(),"");
		colDateFinExecAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(colDateFinExec,tableAvenantZero),"");
		dateDebExecFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"),"");
		colDateDebExec = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(),"");
		colDateDebExecAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(colDateDebExec,tableAvenantZero),"");
		dateFinFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"),"");
		colDateFin = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(),"");
		colDateFinAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(colDateFin,tableAvenantZero),"");
		colDateDeb = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(),"");
		colDateDebAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(colDateDeb,tableAvenantZero),"");
		// The destination combo is created before its display group; the selection association
		// wraps it immediately.
		comboExerciceDestination = (JComboBox)_registered(new JComboBox(),"NSComboBox");
		exerciceDestinationSelection = (EOValueSelectionAssociation)_registered(new EOValueSelectionAssociation(comboExerciceDestination),"");
		// The exercise display group and its data source are substituted independently, under the
		// paths _dgExerciceDestination and _dgExerciceDestination.dataSource.
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_dgExerciceDestination")) != null)
		{
			this.exerciceDestinationDisplayGroup = (replacement == "NullObject" ? null : (EODisplayGroup)replacement);
			_replacedObjects.setObjectForKey(replacement,"_eoDisplayGroup3");
		}
		else this.exerciceDestinationDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(),"ExerciceDestination");
		// When a substitution editing context is set, it is reused and nothing is registered;
		// otherwise a new context is registered. Either way, it has to exist before the data
		// sources created on it below.
		if(EOEditingContext.substitutionEditingContext() != null)
			editingContext = EOEditingContext.substitutionEditingContext();
		else editingContext = (EOEditingContext)_registered(new EOEditingContext(),"EditingContext");
		// The default data source is a master data source on CWExerciceComptable created on
		// editingContext; _init connects it to its group and its context unless the matching keys
		// show a substitution.
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_dgExerciceDestination.dataSource")) != null)
		{
			this.exerciceDestinationDataSource = (replacement == "NullObject" ? null : (EODataSource)replacement);
			_replacedObjects.setObjectForKey(replacement,"_eoDataSource2");
		}
		else this.exerciceDestinationDataSource = (EODataSource)_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext,"CWExerciceComptable",null),"DataSource");
		// The source combo mirrors the destination one: combo, then selection association, then
		// display group, then data source.
		comboExerciceSource = (JComboBox)_registered(new JComboBox(),"NSComboBox");
		exerciceSourceSelection = (EOValueSelectionAssociation)_registered(new EOValueSelectionAssociation(comboExerciceSource),"");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_dgExerciceSource")) != null)
		{
			this.exerciceSourceDisplayGroup = (replacement == "NullObject" ? null : (EODisplayGroup)replacement);
			_replacedObjects.setObjectForKey(replacement,"_eoDisplayGroup2");
		}
		else this.exerciceSourceDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(),"ExerciceSource");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_dgExerciceSource.dataSource")) != null)
		{
			this.exerciceSourceDataSource = (replacement == "NullObject" ? null : (EODataSource)replacement);
			_replacedObjects.setObjectForKey(replacement,"_eoDataSource1");
		}
		else this.exerciceSourceDataSource = (EODataSource)_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext,"CWExerciceComptable",null),"DataSource");
		// The contract data source is decided before its display group here, while for the
		// exercises the group comes first. No link is made in this method, so that order does not
		// matter; _init connects them.
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_dgContrats.dataSource")) != null)
		{
			this.contratsDataSource = (replacement == "NullObject" ? null : (EODataSource)replacement);
			_replacedObjects.setObjectForKey(replacement,"_eoDataSource0");
		}
		else this.contratsDataSource = (EODataSource)_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext,"CWContrat",null),"DataSource");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_dgContrats")) != null)
		{
			this.contratsDisplayGroup = (replacement == "NullObject" ? null : (EODisplayGroup)replacement);
			_replacedObjects.setObjectForKey(replacement,"_eoDisplayGroup1");
		}
		else this.contratsDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(),"CWContrat");
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"_tfNumeroConvention")) != null)
		{
			this.tfNumeroConvention = (replacement == "NullObject" ? null : (EOTextField)replacement);
			_replacedObjects.setObjectForKey(replacement,"_nsTextField0");
		}
		else this.tfNumeroConvention = (EOTextField)_registered(new EOTextField(),"NSTextField");
		numeroConventionAssociation = (EOTextAssociation)_registered(new EOTextAssociation(tfNumeroConvention),"");
		// The controller display group holds the form state; when _construct creates it, _init
		// also gives it its list of local keys.
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"controllerDisplayGroup")) != null)
		{
			this.controllerDisplayGroup = (replacement == "NullObject" ? null : (EODisplayGroup)replacement);
			_replacedObjects.setObjectForKey(replacement,"_eoDisplayGroup0");
		}
		else this.controllerDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(),"controllerDisplayGroup");
		// The report button has no substitution path, and neither it nor its action association is
		// connected to the owner.
		reportButton = (JButton)_registered(new JButton("Effectuer ce report"),"NSButton");
		reportButtonAction = (EOActionAssociation)_registered(new EOActionAssociation(reportButton),"");
		// The frame is substitutable under the outlet path component, the same name _awaken uses
		// to connect it.
		if(delegate != null && (replacement = delegate.objectForOutletPath(this,"component")) != null)
		{
			this.mainFrame = (replacement == "NullObject" ? null : (EOFrame)replacement);
			_replacedObjects.setObjectForKey(replacement,"_eoFrame0");
		}
		else this.mainFrame = (EOFrame)_registered(new EOFrame(),"MainWindow");
		// Read last, once mainFrame is settled, so a substituted frame supplies its own content
		// pane; _init lays out mainTabs and the report button inside it.
		contentView = (JPanel)mainFrame.getContentPane();
	}

	/**
	 * Connects objects into the owner's outlets by name, but only objects this archive created;
	 * each one substituted in _construct is detected by its _replacedObjects key and skipped. Two
	 * calls run the other way, setting the owner as delegate of the exercise display groups.
	 */
	protected void _awaken() {
		super._awaken();
		// Each key tested here must match the one _construct recorded for the same outlet (for
		// example _nsTextField9 for labelFormule); if the two drift apart, a substitute would be
		// overwritten by a connection.
		if(_replacedObjects.objectForKey("_nsTextField9") == null)
			this._connect(_owner(),labelFormule,"_labelFormule");
		if(_replacedObjects.objectForKey("_nsButton3") == null)
			this._connect(_owner(),cbInclureResteEngage,"_cbInclureResteEngage");
		if(_replacedObjects.objectForKey("_nsTextField8") == null)
			this._connect(_owner(),tfMessageTrancheDestination,"tfMessageTrancheDestination");
		if(_replacedObjects.objectForKey("_nsTextField7") == null)
			this._connect(_owner(),tfMessageTrancheSource,"tfMessageTrancheSource");
		if(_replacedObjects.objectForKey("_nsTextField6") == null)
			this._connect(_owner(),tfMessage,"_tfMessage");
		if(_replacedObjects.objectForKey("_nsButton2") == null)
			this._connect(_owner(),recalculerButton,"_bRecalculer");
		if(_replacedObjects.objectForKey("_nsButton1") == null)
			this._connect(_owner(),lireConsoButton,"_bLireConso");
		if(_replacedObjects.objectForKey("_nsTextField5") == null)
			this._connect(_owner(),tfNouveauMontant,"_tfNouveauMontant");
		if(_replacedObjects.objectForKey("_nsTextField4") == null)
			this._connect(_owner(),tfMontantTrancheCour,"_tfMontantTrancheCour");
		if(_replacedObjects.objectForKey("_nsTextField3") == null)
			this._connect(_owner(),tfMontantReport,"_tfMontantReport");
		if(_replacedObjects.objectForKey("_nsTextField2") == null)
			this._connect(_owner(),tfMontantConso,"_tfMontantConso");
		if(_replacedObjects.objectForKey("_nsTextField1") == null)
			this._connect(_owner(),tfMontantTranchePrec,"_tfMontantTranchePrec");
		// Connected to the owner as _dgContrats; its data source is not an owner outlet and is
		// attached to the group in _init.
		if(_replacedObjects.objectForKey("_eoDisplayGroup1") == null)
			this._connect(_owner(),contratsDisplayGroup,"_dgContrats");
		if(_replacedObjects.objectForKey("_nsTextView0") == null)
			this._connect(_owner(),taObjet,"_taObjet");
		if(_replacedObjects.objectForKey("_nsTableView0") == null)
			this._connect(_owner(),tableAvenantZero,"_tableAvenantZero");
		if(_replacedObjects.objectForKey("_eoDisplayGroup3") == null)
			this._connect(_owner(),exerciceDestinationDisplayGroup,"_dgExerciceDestination");
		// Reverse direction: the owner becomes the display group's delegate. This is gated by the
		// same key as the outlet above, so a substituted group's delegate is left untouched.
		if(_replacedObjects.objectForKey("_eoDisplayGroup3") == null)
			this._connect(exerciceDestinationDisplayGroup,_owner(),"delegate");
		if(_replacedObjects.objectForKey("_eoDisplayGroup2") == null)
			this._connect(_owner(),exerciceSourceDisplayGroup,"_dgExerciceSource");
		// Same reverse delegate connection for the source exercise group.
		if(_replacedObjects.objectForKey("_eoDisplayGroup2") == null)
			this._connect(exerciceSourceDisplayGroup,_owner(),"delegate");
		if(_replacedObjects.objectForKey("_nsTextField0") == null)
			this._connect(_owner(),tfNumeroConvention,"_tfNumeroConvention");
		// The owner receives the frame through its component outlet only when _construct created
		// the frame.
		if(_replacedObjects.objectForKey("_eoFrame0") == null)
			this._connect(_owner(),mainFrame,"component");
		if(_replacedObjects.objectForKey("_eoDisplayGroup0") == null)
			this._connect(_owner(),controllerDisplayGroup,"controllerDisplayGroup");
	}

	/**
	 * Styles, lays out and binds in one pass. It fills destinationView, then sourceView, then
	 * conventionView, which receives both tab panes, then contentView, which receives mainTabs and
	 * the report button; each inner container is complete before it is added to its parent. Each
	 * association has its aspects bound and an optional formatter set before establishConnection
	 * is called on it.
	 */
	protected void _init() {
		super._init();
		// Reused for the margins of the three buttons; each call to the Insets constructor gives
		// top, left, bottom and right values.
		Insets anInsets;
		// Every label gets the same block: font, read-only, transparent, fixed caption, alignment,
		// not selectable, enabled and no border; only the font size, font style argument and
		// caption change between labels.
		this._setFontForComponent(labelRefExterne, "Lucida Grande", 11, 1);
		labelRefExterne.setEditable(false);
		labelRefExterne.setOpaque(false);
		labelRefExterne.setText("Réf. externe :");
		labelRefExterne.setHorizontalAlignment(2);
		labelRefExterne.setSelectable(false);
		labelRefExterne.setEnabled(true);
		labelRefExterne.setBorder(null);
		// Same block as a label, except that it is opaque, selectable and starts with empty text.
		this._setFontForComponent(tfRefExterne, "Lucida Grande", 11, 0);
		tfRefExterne.setEditable(false);
		tfRefExterne.setOpaque(true);
		tfRefExterne.setText("");
		tfRefExterne.setHorizontalAlignment(0);
		tfRefExterne.setSelectable(true);
		tfRefExterne.setEnabled(true);
		tfRefExterne.setBorder(null);
		this._setFontForComponent(labelDeLaTrancheDestBas, "Lucida Grande", 11, 1);
		labelDeLaTrancheDestBas.setEditable(false);
		labelDeLaTrancheDestBas.setOpaque(false);
		labelDeLaTrancheDestBas.setText("de la tranche :");
		labelDeLaTrancheDestBas.setHorizontalAlignment(2);
		labelDeLaTrancheDestBas.setSelectable(false);
		labelDeLaTrancheDestBas.setEnabled(true);
		labelDeLaTrancheDestBas.setBorder(null);
		this._setFontForComponent(labelDeLaTrancheDestHaut, "Lucida Grande", 11, 0);
		labelDeLaTrancheDestHaut.setEditable(false);
		labelDeLaTrancheDestHaut.setOpaque(false);
		labelDeLaTrancheDestHaut.setText("de la tranche :");
		labelDeLaTrancheDestHaut.setHorizontalAlignment(2);
		labelDeLaTrancheDestHaut.setSelectable(false);
		labelDeLaTrancheDestHaut.setEnabled(true);
		labelDeLaTrancheDestHaut.setBorder(null);
		this._setFontForComponent(labelTrancheDestination, "Lucida Grande", 11, 1);
		labelTrancheDestination.setEditable(false);
		labelTrancheDestination.setOpaque(false);
		labelTrancheDestination.setText("Tranche destination :");
		labelTrancheDestination.setHorizontalAlignment(2);
		labelTrancheDestination.setSelectable(false);
		labelTrancheDestination.setEnabled(true);
		labelTrancheDestination.setBorder(null);
		// Smaller font size 9, used for the formula-style labels on both sides (= Md, = Md + R, =
		// Ms, = Ms - C  = R).
		this._setFontForComponent(labelMd, "Lucida Grande", 9, 0);
		labelMd.setEditable(false);
		labelMd.setOpaque(false);
		labelMd.setText("= Md");
		labelMd.setHorizontalAlignment(2);
		labelMd.setSelectable(false);
		labelMd.setEnabled(true);
		labelMd.setBorder(null);
		this._setFontForComponent(labelMdPlusR, "Lucida Grande", 9, 1);
		labelMdPlusR.setEditable(false);
		labelMdPlusR.setOpaque(false);
		labelMdPlusR.setText("= Md + R");
		labelMdPlusR.setHorizontalAlignment(2);
		labelMdPlusR.setSelectable(false);
		labelMdPlusR.setEnabled(true);
		labelMdPlusR.setBorder(null);
		this._setFontForComponent(labelNouveauMontant, "Lucida Grande", 11, 1);
		labelNouveauMontant.setEditable(false);
		labelNouveauMontant.setOpaque(false);
		labelNouveauMontant.setText("Nouveau montant");
		labelNouveauMontant.setHorizontalAlignment(2);
		labelNouveauMontant.setSelectable(false);
		labelNouveauMontant.setEnabled(true);
		labelNouveauMontant.setBorder(null);
		this._setFontForComponent(labelMontantActuel, "Lucida Grande", 11, 0);
		labelMontantActuel.setEditable(false);
		labelMontantActuel.setOpaque(false);
		labelMontantActuel.setText("Montant actuel");
		labelMontantActuel.setHorizontalAlignment(2);
		labelMontantActuel.setSelectable(false);
		labelMontantActuel.setEnabled(true);
		labelMontantActuel.setBorder(null);
		// Installs an EOViewLayout only when a different layout is present; every following cast
		// of destinationView.getLayout() to EOViewLayout relies on this.
		if(!(destinationView.getLayout() instanceof EOViewLayout))
			destinationView.setLayout(new EOViewLayout());
		// Each child is sized, placed at absolute coordinates, given an autosizing mask, then
		// added. Captions sit at x 18 to 21, and the amount fields start at x 145 or 146.
		labelMontantActuel.setSize(121, 15);
		labelMontantActuel.setLocation(19, 50);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(labelMontantActuel, 5);
		destinationView.add(labelMontantActuel);
		// The new amount row: the field spans x 146 to 249, so it ends just before labelMdPlusR at
		// x 254, and it is level with labelNouveauMontant at y 113.
		tfNouveauMontant.setSize(103, 20);
		tfNouveauMontant.setLocation(146, 115);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(tfNouveauMontant, 5);
		destinationView.add(tfNouveauMontant);
		labelNouveauMontant.setSize(122, 14);
		labelNouveauMontant.setLocation(19, 113);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(labelNouveauMontant, 5);
		destinationView.add(labelNouveauMontant);
		labelMdPlusR.setSize(91, 11);
		labelMdPlusR.setLocation(254, 117);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(labelMdPlusR, 5);
		destinationView.add(labelMdPlusR);
		// The current amount field ends at 145 + 103 = 248, just left of labelMd at x 253; it sits
		// between the two caption lines at y 50 and 63.
		tfMontantTrancheCour.setSize(103, 19);
		tfMontantTrancheCour.setLocation(145, 54);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(tfMontantTrancheCour, 5);
		destinationView.add(tfMontantTrancheCour);
		labelMd.setSize(45, 11);
		labelMd.setLocation(253, 56);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(labelMd, 5);
		destinationView.add(labelMd);
		labelTrancheDestination.setSize(143, 14);
		labelTrancheDestination.setLocation(18, 3);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(labelTrancheDestination, 5);
		destinationView.add(labelTrancheDestination);
		// The destination exercise combo sits under its caption (y 3 + 14 = 17, combo from y 19),
		// and the message field at x 169 fills the space to its right.
		comboExerciceDestination.setSize(140, 22);
		comboExerciceDestination.setLocation(21, 19);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(comboExerciceDestination, 5);
		destinationView.add(comboExerciceDestination);
		labelDeLaTrancheDestHaut.setSize(121, 15);
		labelDeLaTrancheDestHaut.setLocation(19, 63);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(labelDeLaTrancheDestHaut, 5);
		destinationView.add(labelDeLaTrancheDestHaut);
		labelDeLaTrancheDestBas.setSize(122, 14);
		labelDeLaTrancheDestBas.setLocation(19, 125);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(labelDeLaTrancheDestBas, 5);
		destinationView.add(labelDeLaTrancheDestBas);
		tfMessageTrancheDestination.setSize(209, 14);
		tfMessageTrancheDestination.setLocation(169, 23);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(tfMessageTrancheDestination, 5);
		destinationView.add(tfMessageTrancheDestination);
		// The checkbox spans nearly the full view width (x 18 to 370) below the amount rows.
		cbCreerTrancheDestination.setSize(352, 17);
		cbCreerTrancheDestination.setLocation(18, 163);
		((EOViewLayout)destinationView.getLayout()).setAutosizingMask(cbCreerTrancheDestination, 8);
		destinationView.add(cbCreerTrancheDestination);
		// destinationView becomes the only tab of destinationTab, after all of its children are in
		// place.
		destinationTab.addTab("Tranche destination",destinationView);
		this._setFontForComponent(labelReportable, "Lucida Grande", 11, 1);
		labelReportable.setEditable(false);
		labelReportable.setOpaque(false);
		labelReportable.setText("reportable :");
		labelReportable.setHorizontalAlignment(2);
		labelReportable.setSelectable(false);
		labelReportable.setEnabled(true);
		labelReportable.setBorder(null);
		this._setFontForComponent(labelMontantReport, "Lucida Grande", 11, 1);
		labelMontantReport.setEditable(false);
		labelMontantReport.setOpaque(false);
		labelMontantReport.setText("Montant");
		labelMontantReport.setHorizontalAlignment(2);
		labelMontantReport.setSelectable(false);
		labelMontantReport.setEnabled(true);
		labelMontantReport.setBorder(null);
		this._setFontForComponent(labelConsomme, "Lucida Grande", 11, 0);
		labelConsomme.setEditable(false);
		labelConsomme.setOpaque(false);
		labelConsomme.setText("consommé :");
		labelConsomme.setHorizontalAlignment(2);
		labelConsomme.setSelectable(false);
		labelConsomme.setEnabled(true);
		labelConsomme.setBorder(null);
		this._setFontForComponent(labelMontantConso, "Lucida Grande", 11, 0);
		labelMontantConso.setEditable(false);
		labelMontantConso.setOpaque(false);
		labelMontantConso.setText("Montant");
		labelMontantConso.setHorizontalAlignment(2);
		labelMontantConso.setSelectable(false);
		labelMontantConso.setEnabled(true);
		labelMontantConso.setBorder(null);
		this._setFontForComponent(labelDeLaTrancheSource, "Lucida Grande", 11, 0);
		labelDeLaTrancheSource.setEditable(false);
		labelDeLaTrancheSource.setOpaque(false);
		labelDeLaTrancheSource.setText("de la tranche :");
		labelDeLaTrancheSource.setHorizontalAlignment(2);
		labelDeLaTrancheSource.setSelectable(false);
		labelDeLaTrancheSource.setEnabled(true);
		labelDeLaTrancheSource.setBorder(null);
		this._setFontForComponent(labelMontantTrancheSource, "Lucida Grande", 11, 0);
		labelMontantTrancheSource.setEditable(false);
		labelMontantTrancheSource.setOpaque(false);
		labelMontantTrancheSource.setText("Montant");
		labelMontantTrancheSource.setHorizontalAlignment(2);
		labelMontantTrancheSource.setSelectable(false);
		labelMontantTrancheSource.setEnabled(true);
		labelMontantTrancheSource.setBorder(null);
		this._setFontForComponent(labelTrancheSource, "Lucida Grande", 11, 1);
		labelTrancheSource.setEditable(false);
		labelTrancheSource.setOpaque(false);
		labelTrancheSource.setText("Tranche source :");
		labelTrancheSource.setHorizontalAlignment(2);
		labelTrancheSource.setSelectable(false);
		labelTrancheSource.setEnabled(true);
		labelTrancheSource.setBorder(null);
		this._setFontForComponent(labelMsMinusCEqualsR, "Lucida Grande", 9, 1);
		labelMsMinusCEqualsR.setEditable(false);
		labelMsMinusCEqualsR.setOpaque(false);
		labelMsMinusCEqualsR.setText("= Ms - C  = R");
		labelMsMinusCEqualsR.setHorizontalAlignment(2);
		labelMsMinusCEqualsR.setSelectable(false);
		labelMsMinusCEqualsR.setEnabled(true);
		labelMsMinusCEqualsR.setBorder(null);
		this._setFontForComponent(labelMs, "Lucida Grande", 9, 0);
		labelMs.setEditable(false);
		labelMs.setOpaque(false);
		labelMs.setText("= Ms");
		labelMs.setHorizontalAlignment(2);
		labelMs.setSelectable(false);
		labelMs.setEnabled(true);
		labelMs.setBorder(null);
		// Same layout guard for sourceView before the casts below.
		if(!(sourceView.getLayout() instanceof EOViewLayout))
			sourceView.setLayout(new EOViewLayout());
		// Source amounts are in one column from x 113 to 216: tranche amount at y 55, consumed
		// amount at y 89, report at y 146. The formula labels start at x 221, just to their right.
		tfMontantConso.setSize(103, 19);
		tfMontantConso.setLocation(113, 89);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(tfMontantConso, 5);
		sourceView.add(tfMontantConso);
		tfMontantTranchePrec.setSize(103, 19);
		tfMontantTranchePrec.setLocation(113, 55);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(tfMontantTranchePrec, 5);
		sourceView.add(tfMontantTranchePrec);
		labelMs.setSize(158, 11);
		labelMs.setLocation(221, 57);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(labelMs, 5);
		sourceView.add(labelMs);
		// The consumption button (24 by 22, empty caption) sits at x 220 beside the consumed
		// amount field, whose value it is bound to read via lireMontantCreditsConsommes.
		lireConsoButton.setSize(24, 22);
		lireConsoButton.setLocation(220, 87);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(lireConsoButton, 5);
		sourceView.add(lireConsoButton);
		// The formula caption sits between the consumed row and the report row, at y 116.
		labelFormule.setSize(158, 11);
		labelFormule.setLocation(221, 116);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(labelFormule, 5);
		sourceView.add(labelFormule);
		tfMontantReport.setSize(103, 19);
		tfMontantReport.setLocation(113, 146);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(tfMontantReport, 5);
		sourceView.add(tfMontantReport);
		labelMsMinusCEqualsR.setSize(158, 11);
		labelMsMinusCEqualsR.setLocation(221, 148);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(labelMsMinusCEqualsR, 5);
		sourceView.add(labelMsMinusCEqualsR);
		labelTrancheSource.setSize(143, 14);
		labelTrancheSource.setLocation(18, 3);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(labelTrancheSource, 5);
		sourceView.add(labelTrancheSource);
		comboExerciceSource.setSize(140, 21);
		comboExerciceSource.setLocation(21, 19);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(comboExerciceSource, 5);
		sourceView.add(comboExerciceSource);
		// The source message field has a different autosizing mask than its destination
		// counterpart, which uses 5.
		tfMessageTrancheSource.setSize(209, 14);
		tfMessageTrancheSource.setLocation(170, 23);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(tfMessageTrancheSource, 20);
		sourceView.add(tfMessageTrancheSource);
		labelMontantTrancheSource.setSize(90, 15);
		labelMontantTrancheSource.setLocation(18, 49);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(labelMontantTrancheSource, 5);
		sourceView.add(labelMontantTrancheSource);
		labelDeLaTrancheSource.setSize(90, 15);
		labelDeLaTrancheSource.setLocation(18, 62);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(labelDeLaTrancheSource, 5);
		sourceView.add(labelDeLaTrancheSource);
		labelMontantConso.setSize(90, 15);
		labelMontantConso.setLocation(18, 83);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(labelMontantConso, 5);
		sourceView.add(labelMontantConso);
		labelConsomme.setSize(90, 15);
		labelConsomme.setLocation(18, 96);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(labelConsomme, 5);
		sourceView.add(labelConsomme);
		labelMontantReport.setSize(90, 14);
		labelMontantReport.setLocation(18, 144);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(labelMontantReport, 5);
		sourceView.add(labelMontantReport);
		labelReportable.setSize(90, 14);
		labelReportable.setLocation(18, 156);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(labelReportable, 5);
		sourceView.add(labelReportable);
		// The checkbox shares the consumed row (y 91) to the right of the consumption button.
		cbInclureResteEngage.setSize(128, 17);
		cbInclureResteEngage.setLocation(254, 91);
		((EOViewLayout)sourceView.getLayout()).setAutosizingMask(cbInclureResteEngage, 8);
		sourceView.add(cbInclureResteEngage);
		// sourceView becomes the only tab of sourceTab.
		sourceTab.addTab("Tranche source",sourceView);
		this._setFontForComponent(labelObjet, "Lucida Grande", 11, 0);
		labelObjet.setEditable(false);
		labelObjet.setOpaque(false);
		labelObjet.setText("Objet :");
		labelObjet.setHorizontalAlignment(2);
		labelObjet.setSelectable(false);
		labelObjet.setEnabled(true);
		labelObjet.setBorder(null);
		this._setFontForComponent(labelDates, "Lucida Grande", 11, 1);
		labelDates.setEditable(false);
		labelDates.setOpaque(false);
		labelDates.setText("Dates :");
		labelDates.setHorizontalAlignment(2);
		labelDates.setSelectable(false);
		labelDates.setEnabled(true);
		labelDates.setBorder(null);
		this._setFontForComponent(labelNumeroConvention, "Lucida Grande", 11, 1);
		labelNumeroConvention.setEditable(false);
		labelNumeroConvention.setOpaque(false);
		labelNumeroConvention.setText("N° convention :");
		labelNumeroConvention.setHorizontalAlignment(2);
		labelNumeroConvention.setSelectable(false);
		labelNumeroConvention.setEnabled(true);
		labelNumeroConvention.setBorder(null);
		// Same layout guard for conventionView, which hosts the contract data and both tab panes.
		if(!(conventionView.getLayout() instanceof EOViewLayout))
			conventionView.setLayout(new EOViewLayout());
		tfNumeroConvention.setSize(116, 19);
		tfNumeroConvention.setLocation(131, 14);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(tfNumeroConvention, 5);
		conventionView.add(tfNumeroConvention);
		labelNumeroConvention.setSize(108, 14);
		labelNumeroConvention.setLocation(18, 17);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(labelNumeroConvention, 5);
		conventionView.add(labelNumeroConvention);
		labelDates.setSize(108, 14);
		labelDates.setLocation(18, 48);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(labelDates, 5);
		conventionView.add(labelDates);
		// The table spans x 78 to 809, and taObjet below it uses the same x range and width.
		tableAvenantZero.setSize(731, 66);
		tableAvenantZero.setLocation(78, 48);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(tableAvenantZero, 20);
		conventionView.add(tableAvenantZero);
		labelObjet.setSize(56, 14);
		labelObjet.setLocation(18, 125);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(labelObjet, 5);
		conventionView.add(labelObjet);
		taObjet.setSize(731, 54);
		taObjet.setLocation(78, 125);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(taObjet, 48);
		conventionView.add(taObjet);
		// The two panes sit side by side: sourceTab covers x 10 to 409 and destinationTab x 413 to
		// 811, both from y 201 to 431. This leaves y 435 onward for the message line and the
		// recalculate button.
		sourceTab.setSize(399, 230);
		sourceTab.setLocation(10, 201);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(sourceTab, 25);
		conventionView.add(sourceTab);
		destinationTab.setSize(398, 230);
		destinationTab.setLocation(413, 201);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(destinationTab, 26);
		conventionView.add(destinationTab);
		// The recalculate button ends at x 755 + 55 = 810, in line with the right edge of the
		// table above; tfMessage spans x 10 to 654 on the same row.
		recalculerButton.setSize(55, 22);
		recalculerButton.setLocation(755, 435);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(recalculerButton, 10);
		conventionView.add(recalculerButton);
		tfMessage.setSize(644, 14);
		tfMessage.setLocation(10, 437);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(tfMessage, 24);
		conventionView.add(tfMessage);
		tfRefExterne.setSize(426, 19);
		tfRefExterne.setLocation(384, 14);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(tfRefExterne, 20);
		conventionView.add(tfRefExterne);
		labelRefExterne.setSize(95, 14);
		labelRefExterne.setLocation(284, 17);
		((EOViewLayout)conventionView.getLayout()).setAutosizingMask(labelRefExterne, 5);
		conventionView.add(labelRefExterne);
		// conventionView is the only tab of mainTabs; its caption is Convention concernée.
		mainTabs.addTab("Convention concernée",conventionView);
		// Styled unconditionally because this checkbox has no substitution path.
		this._setFontForComponent(cbCreerTrancheDestination, "Lucida Grande", 11, 0);
		// Both aspects come from controllerDisplayGroup: creerTrancheDestination holds the ticked
		// state, and creerTrancheDestinationPossible decides whether the box is enabled.
		// establishConnection is called only after both bindings.
		creerTrancheDestinationAssociation.bindAspect("value",controllerDisplayGroup,"creerTrancheDestination");
		creerTrancheDestinationAssociation.bindAspect("enabled",controllerDisplayGroup,"creerTrancheDestinationPossible");
		creerTrancheDestinationAssociation.establishConnection();
		// Styling of a substitutable object runs only when _construct created it, that is when its
		// key is absent from _replacedObjects; the bindings around it still apply to whatever
		// object the field holds.
		if(_replacedObjects.objectForKey("_nsTextField9") == null)
		{
			this._setFontForComponent(labelFormule, "Lucida Grande", 9, 0);
			labelFormule.setEditable(false);
			labelFormule.setOpaque(false);
			// The formula caption is fixed text; it is not bound to any key.
			labelFormule.setText("= ∑liquidé + ∑reste_eng = C");
			labelFormule.setHorizontalAlignment(2);
			labelFormule.setSelectable(false);
			labelFormule.setEnabled(true);
			labelFormule.setBorder(null);
		}
		// Same value and enabled pairing for the reste-engagé checkbox, with keys
		// inclureResteEngage and inclureResteEngagePossible.
		inclureResteEngageAssociation.bindAspect("value",controllerDisplayGroup,"inclureResteEngage");
		inclureResteEngageAssociation.bindAspect("enabled",controllerDisplayGroup,"inclureResteEngagePossible");
		inclureResteEngageAssociation.establishConnection();
		if(_replacedObjects.objectForKey("_nsButton3") == null)
			this._setFontForComponent(cbInclureResteEngage, "Lucida Grande", 10, 0);
		if(_replacedObjects.objectForKey("_nsTextField8") == null)
		{
			this._setFontForComponent(tfMessageTrancheDestination, "Lucida Grande", 11, 0);
			tfMessageTrancheDestination.setEditable(false);
			tfMessageTrancheDestination.setOpaque(false);
			// Both tranche message fields start with this prompt and are not bound here.
			tfMessageTrancheDestination.setText("<<< Sélectionnez un exercice");
			tfMessageTrancheDestination.setHorizontalAlignment(2);
			tfMessageTrancheDestination.setSelectable(false);
			tfMessageTrancheDestination.setEnabled(true);
			tfMessageTrancheDestination.setBorder(null);
		}
		if(_replacedObjects.objectForKey("_nsTextField7") == null)
		{
			this._setFontForComponent(tfMessageTrancheSource, "Lucida Grande", 11, 0);
			tfMessageTrancheSource.setEditable(false);
			tfMessageTrancheSource.setOpaque(false);
			tfMessageTrancheSource.setText("<<< Sélectionnez un exercice");
			tfMessageTrancheSource.setHorizontalAlignment(2);
			tfMessageTrancheSource.setSelectable(false);
			tfMessageTrancheSource.setEnabled(true);
			tfMessageTrancheSource.setBorder(null);
		}
		// The general message line starts with a placeholder and is not bound here.
		if(_replacedObjects.objectForKey("_nsTextField6") == null)
		{
			this._setFontForComponent(tfMessage, "Lucida Grande", 11, 0);
			tfMessage.setEditable(false);
			tfMessage.setOpaque(false);
			tfMessage.setText("Messages...");
			tfMessage.setHorizontalAlignment(2);
			tfMessage.setSelectable(false);
			tfMessage.setEnabled(true);
			tfMessage.setBorder(null);
		}
		// Only the action aspect is bound, so unlike the consumption and report buttons, no key
		// drives whether this button is enabled.
		recalculerAction.bindAspect("action",controllerDisplayGroup,"recalculerFormulaire");
		recalculerAction.establishConnection();
		if(_replacedObjects.objectForKey("_nsButton2") == null)
		{
			this._setFontForComponent(recalculerButton, "Lucida Grande", 13, 0);
			// Side margins of 2 with none above or below, the same values later used for
			// lireConsoButton and reportButton.
			anInsets = new Insets(0, 2, 0, 2);
			recalculerButton.setMargin(anInsets);
		}
		lireConsoAction.bindAspect("action",controllerDisplayGroup,"lireMontantCreditsConsommes");
		lireConsoAction.bindAspect("enabled",controllerDisplayGroup,"lireMontantCreditsConsommesPossible");
		lireConsoAction.establishConnection();
		if(_replacedObjects.objectForKey("_nsButton1") == null)
		{
			this._setFontForComponent(lireConsoButton, "Lucida Grande", 13, 0);
			anInsets = new Insets(0, 2, 0, 2);
			lireConsoButton.setMargin(anInsets);
		}
		// The localizes-pattern flag is set on each amount formatter before it is attached to its
		// association.
		nouveauMontantFormatter.setLocalizesPattern(true);
		nouveauMontantAssociation.bindAspect("value",controllerDisplayGroup,"nouveauMontant");
		// When the association reports that it cannot take a formatter, the field shows the bound
		// value without this pattern; the connection is still established.
		if(nouveauMontantAssociation.canSupportValueFormatter())
			nouveauMontantAssociation.setValueFormatter(nouveauMontantFormatter);
		nouveauMontantAssociation.setUsesDefaultBackgroundColors(false);
		nouveauMontantAssociation.establishConnection();
		if(_replacedObjects.objectForKey("_nsTextField5") == null)
		{
			this._setFontForComponent(tfNouveauMontant, "Lucida Grande", 11, 1);
			// Read-only and opaque: the new amount is shown from nouveauMontant and is not typed
			// by the user.
			tfNouveauMontant.setEditable(false);
			tfNouveauMontant.setOpaque(true);
			tfNouveauMontant.setText("");
			tfNouveauMontant.setHorizontalAlignment(2);
			tfNouveauMontant.setSelectable(true);
			tfNouveauMontant.setEnabled(true);
			tfNouveauMontant.setBorder(null);
		}
		montantTrancheCourFormatter.setLocalizesPattern(true);
		montantTrancheCourAssociation.bindAspect("value",controllerDisplayGroup,"montantTrancheCour");
		if(montantTrancheCourAssociation.canSupportValueFormatter())
			montantTrancheCourAssociation.setValueFormatter(montantTrancheCourFormatter);
		montantTrancheCourAssociation.setUsesDefaultBackgroundColors(false);
		montantTrancheCourAssociation.establishConnection();
		if(_replacedObjects.objectForKey("_nsTextField4") == null)
		{
			this._setFontForComponent(tfMontantTrancheCour, "Lucida Grande", 11, 0);
			tfMontantTrancheCour.setEditable(false);
			tfMontantTrancheCour.setOpaque(true);
			tfMontantTrancheCour.setText("");
			tfMontantTrancheCour.setHorizontalAlignment(2);
			tfMontantTrancheCour.setSelectable(true);
			tfMontantTrancheCour.setEnabled(true);
			tfMontantTrancheCour.setBorder(null);
		}
		montantReportFormatter.setLocalizesPattern(true);
		montantReportAssociation.bindAspect("value",controllerDisplayGroup,"montantReport");
		if(montantReportAssociation.canSupportValueFormatter())
			montantReportAssociation.setValueFormatter(montantReportFormatter);
		montantReportAssociation.setUsesDefaultBackgroundColors(false);
		montantReportAssociation.establishConnection();
		if(_replacedObjects.objectForKey("_nsTextField3") == null)
		{
			this._setFontForComponent(tfMontantReport, "Lucida Grande", 11, 0);
			tfMontantReport.setEditable(false);
			tfMontantReport.setOpaque(true);
			tfMontantReport.setText("");
			tfMontantReport.setHorizontalAlignment(2);
			tfMontantReport.setSelectable(true);
			tfMontantReport.setEnabled(true);
			tfMontantReport.setBorder(null);
		}
		// The consumed amount follows the same bind, format and connect sequence as the other
		// amounts.
		montantConsoFormatter.setLocalizesPattern(true);
		montantConsoAssociation.bindAspect("value",controllerDisplayGroup,"montantConso");
		if(montantConsoAssociation.canSupportValueFormatter())
			montantConsoAssociation.setValueFormatter(montantConsoFormatter);
		montantConsoAssociation.setUsesDefaultBackgroundColors(false);
		montantConsoAssociation.establishConnection();
		// tfMontantConso is the only amount field set editable and the only one whose border is
		// not cleared; what a user types there goes to montantConso through the association
		// connected above.
		if(_replacedObjects.objectForKey("_nsTextField2") == null)
		{
			this._setFontForComponent(tfMontantConso, "Lucida Grande", 11, 0);
			tfMontantConso.setEditable(true);
			tfMontantConso.setOpaque(true);
			tfMontantConso.setText("");
			tfMontantConso.setHorizontalAlignment(2);
			tfMontantConso.setSelectable(true);
			tfMontantConso.setEnabled(true);
		}
		montantTranchePrecFormatter.setLocalizesPattern(true);
		montantTranchePrecAssociation.bindAspect("value",controllerDisplayGroup,"montantTranchePrec");
		if(montantTranchePrecAssociation.canSupportValueFormatter())
			montantTranchePrecAssociation.setValueFormatter(montantTranchePrecFormatter);
		montantTranchePrecAssociation.setUsesDefaultBackgroundColors(false);
		montantTranchePrecAssociation.establishConnection();
		if(_replacedObjects.objectForKey("_nsTextField1") == null)
		{
			this._setFontForComponent(tfMontantTranchePrec, "Lucida Grande", 11, 0);
			tfMontantTranchePrec.setEditable(false);
			tfMontantTranchePrec.setOpaque(true);
			tfMontantTranchePrec.setText("");
			tfMontantTranchePrec.setHorizontalAlignment(2);
			tfMontantTranchePrec.setSelectable(true);
			tfMontantTranchePrec.setEnabled(true);
			tfMontantTranchePrec.setBorder(null);
		}
		// The font goes to taObjet.textArea(), the inner text component, not to the wrapper.
		if(_replacedObjects.objectForKey("_nsTextView0") == null)
		{
			taObjet.setEditable(false);
			taObjet.setOpaque(true);
			taObjet.setText("");
			this._setFontForComponent(taObjet.textArea(), "Lucida Grande", 11, 0);
		}
		// Shows the conObjet value of contratsDisplayGroup.
		objetAssociation.bindAspect("value",contratsDisplayGroup,"conObjet");
		objetAssociation.setUsesDefaultBackgroundColors(false);
		objetAssociation.establishConnection();
		// The empty key binds the table to the group's objects as a whole, so every contract the
		// group displays becomes a row; setSortsByColumnOrder is set before connecting.
		tableAvenantZeroAssociation.bindAspect("source",contratsDisplayGroup,"");
		tableAvenantZeroAssociation.setSortsByColumnOrder(true);
		tableAvenantZeroAssociation.establishConnection();
		// Each column repeats the same steps: bind its value key, attach its date formatter if
		// supported, connect, set widths (minimum, maximum 1000, preferred and current 100), set
		// header, then set its renderer.
		colDateClotureAssociation.bindAspect("value",contratsDisplayGroup,"conDateCloture");
		if(colDateClotureAssociation.canSupportValueFormatter())
			colDateClotureAssociation.setValueFormatter(dateClotureFormatter);
		colDateClotureAssociation.establishConnection();
		colDateCloture.setMinWidth(71);
		colDateCloture.setMaxWidth(1000);
		colDateCloture.setPreferredWidth(100);
		colDateCloture.setWidth(100);
		colDateCloture.setResizable(true);
		colDateCloture.setHeaderValue("Date Clôture");
		// The renderer is replaced only if it is null or a DefaultTableCellRenderer, so a custom
		// renderer is kept; the new one uses SwingConstants value 0, CENTER.
		if(colDateCloture.getCellRenderer() instanceof DefaultTableCellRenderer || colDateCloture.getCellRenderer() == null)
		{
			DefaultTableCellRenderer aDefaultTableCellRenderer = new DefaultTableCellRenderer();
			aDefaultTableCellRenderer.setHorizontalAlignment(0);
			colDateCloture.setCellRenderer(aDefaultTableCellRenderer);
		}
		// The signature, end, start and execution-date columns read avenantZero_ keys on the
		// contract group; only the closing-date column reads a plain key, conDateCloture.
		colDateSignatureAssociation.bindAspect("value",contratsDisplayGroup,"avenantZero_avtDateSignature");
		if(colDateSignatureAssociation.canSupportValueFormatter())
			colDateSignatureAssociation.setValueFormatter(dateSignatureFormatter);
		colDateSignatureAssociation.establishConnection();
		colDateSignature.setMinWidth(86);
		colDateSignature.setMaxWidth(1000);
		colDateSignature.setPreferredWidth(100);
		colDateSignature.setWidth(100);
		colDateSignature.setResizable(true);
		colDateSignature.setHeaderValue("Date Signature");
		if(colDateSignature.getCellRenderer() instanceof DefaultTableCellRenderer || colDateSignature.getCellRenderer() == null)
		{
			DefaultTableCellRenderer aDefaultTableCellRenderer = new DefaultTableCellRenderer();
			aDefaultTableCellRenderer.setHorizontalAlignment(0);
			colDateSignature.setCellRenderer(aDefaultTableCellRenderer);
		}
		colDateFinExecAssociation.bindAspect("value",contratsDisplayGroup,"avenantZero_avtDateFinExec");
		if(colDateFinExecAssociation.canSupportValueFormatter())
			colDateFinExecAssociation.setValueFormatter(dateFinExecFormatter);
		colDateFinExecAssociation.establishConnection();
		colDateFinExec.setMinWidth(10);
		colDateFinExec.setMaxWidth(1000);
		colDateFinExec.setPreferredWidth(100);
		colDateFinExec.setWidth(100);
		colDateFinExec.setResizable(true);
		colDateFinExec.setHeaderValue("Date Fin Exéc.");
		if(colDateFinExec.getCellRenderer() instanceof DefaultTableCellRenderer || colDateFinExec.getCellRenderer() == null)
		{
			DefaultTableCellRenderer aDefaultTableCellRenderer = new DefaultTableCellRenderer();
			aDefaultTableCellRenderer.setHorizontalAlignment(0);
			colDateFinExec.setCellRenderer(aDefaultTableCellRenderer);
		}
		colDateDebExecAssociation.bindAspect("value",contratsDisplayGroup,"avenantZero_avtDateDebExec");
		if(colDateDebExecAssociation.canSupportValueFormatter())
			colDateDebExecAssociation.setValueFormatter(dateDebExecFormatter);
		colDateDebExecAssociation.establishConnection();
		colDateDebExec.setMinWidth(10);
		colDateDebExec.setMaxWidth(1000);
		colDateDebExec.setPreferredWidth(100);
		colDateDebExec.setWidth(100);
		colDateDebExec.setResizable(true);
		colDateDebExec.setHeaderValue("Date Début Exéc.");
		if(colDateDebExec.getCellRenderer() instanceof DefaultTableCellRenderer || colDateDebExec.getCellRenderer() == null)
		{
			DefaultTableCellRenderer aDefaultTableCellRenderer = new DefaultTableCellRenderer();
			aDefaultTableCellRenderer.setHorizontalAlignment(0);
			colDateDebExec.setCellRenderer(aDefaultTableCellRenderer);
		}
		colDateFinAssociation.bindAspect("value",contratsDisplayGroup,"avenantZero_avtDateFin");
		if(colDateFinAssociation.canSupportValueFormatter())
			colDateFinAssociation.setValueFormatter(dateFinFormatter);
		colDateFinAssociation.establishConnection();
		colDateFin.setMinWidth(10);
		colDateFin.setMaxWidth(1000);
		colDateFin.setPreferredWidth(100);
		colDateFin.setWidth(100);
		colDateFin.setResizable(true);
		colDateFin.setHeaderValue("Date Fin");
		if(colDateFin.getCellRenderer() instanceof DefaultTableCellRenderer || colDateFin.getCellRenderer() == null)
		{
			DefaultTableCellRenderer aDefaultTableCellRenderer = new DefaultTableCellRenderer();
			aDefaultTableCellRenderer.setHorizontalAlignment(0);
			colDateFin.setCellRenderer(aDefaultTableCellRenderer);
		}
		// Column order in the table follows these calls: Début, Fin, Début Exéc., Fin Exéc.,
		// Signature, Clôture, the reverse of the order in which they were configured. A
		// substituted table gets no columns added here.
		if(_replacedObjects.objectForKey("_nsTableView0") == null)
		{
			tableAvenantZero.table().addColumn(colDateDeb);
			tableAvenantZero.table().addColumn(colDateFin);
			tableAvenantZero.table().addColumn(colDateDebExec);
			tableAvenantZero.table().addColumn(colDateFinExec);
			tableAvenantZero.table().addColumn(colDateSignature);
			tableAvenantZero.table().addColumn(colDateCloture);
			this._setFontForComponent(tableAvenantZero.table().getTableHeader(), "Lucida Grande", 11, 0);
			tableAvenantZero.table().setRowHeight(17);
		}
		// colDateDeb is configured after it is added to the table, unlike the other columns; its
		// width and header settings are applied to the same column object in either case.
		colDateDeb.setMinWidth(10);
		colDateDeb.setMaxWidth(1000);
		colDateDeb.setPreferredWidth(100);
		colDateDeb.setWidth(100);
		colDateDeb.setResizable(true);
		colDateDeb.setHeaderValue("Date Début");
		if(colDateDeb.getCellRenderer() instanceof DefaultTableCellRenderer || colDateDeb.getCellRenderer() == null)
		{
			DefaultTableCellRenderer aDefaultTableCellRenderer = new DefaultTableCellRenderer();
			aDefaultTableCellRenderer.setHorizontalAlignment(0);
			colDateDeb.setCellRenderer(aDefaultTableCellRenderer);
		}
		colDateDebAssociation.bindAspect("value",contratsDisplayGroup,"avenantZero_avtDateDeb");
		if(colDateDebAssociation.canSupportValueFormatter())
			colDateDebAssociation.setValueFormatter(dateDebFormatter);
		colDateDebAssociation.establishConnection();
		// Titles come from exerciceDestinationDisplayGroup, while the selected index is read from
		// and written to exerciceDestinationIndex on controllerDisplayGroup, so that index counts
		// positions in the title list.
		exerciceDestinationSelection.bindAspect("titles",exerciceDestinationDisplayGroup,"exerciceEtEtat");
		exerciceDestinationSelection.bindAspect("selectedIndex",controllerDisplayGroup,"exerciceDestinationIndex");
		exerciceDestinationSelection.bindAspect("enabled",controllerDisplayGroup,"exerciceDestinationIndexPossible");
		exerciceDestinationSelection.establishConnection();
		// fetchesOnLoad is false and nothing here fetches, so the combo box stays empty until the
		// group is fetched; once it is, selectsFirstObjectAfterFetch picks its first exercise.
		if(_replacedObjects.objectForKey("_eoDisplayGroup3") == null)
		{
			exerciceDestinationDisplayGroup.setValidatesChangesImmediately(false);
			exerciceDestinationDisplayGroup.setFetchesOnLoad(false);
			exerciceDestinationDisplayGroup.setUsesOptimisticRefresh(false);
			exerciceDestinationDisplayGroup.setSelectsFirstObjectAfterFetch(true);
		}
		// The group-to-data-source link and the data-source-to-context link are gated by separate
		// keys, so a substituted data source keeps its own context even when the group was created
		// here.
		if(_replacedObjects.objectForKey("_eoDisplayGroup3") == null)
			this._connect(exerciceDestinationDisplayGroup,exerciceDestinationDataSource,"dataSource");
		if(_replacedObjects.objectForKey("_eoDataSource2") == null)
			this._connect(exerciceDestinationDataSource,editingContext,"editingContext");
		// The source combo repeats the destination bindings, using the exerciceSourceIndex keys.
		exerciceSourceSelection.bindAspect("titles",exerciceSourceDisplayGroup,"exerciceEtEtat");
		exerciceSourceSelection.bindAspect("selectedIndex",controllerDisplayGroup,"exerciceSourceIndex");
		exerciceSourceSelection.bindAspect("enabled",controllerDisplayGroup,"exerciceSourceIndexPossible");
		exerciceSourceSelection.establishConnection();
		if(_replacedObjects.objectForKey("_eoDisplayGroup2") == null)
		{
			exerciceSourceDisplayGroup.setValidatesChangesImmediately(false);
			exerciceSourceDisplayGroup.setFetchesOnLoad(false);
			exerciceSourceDisplayGroup.setUsesOptimisticRefresh(false);
			exerciceSourceDisplayGroup.setSelectsFirstObjectAfterFetch(true);
		}
		if(_replacedObjects.objectForKey("_eoDisplayGroup2") == null)
			this._connect(exerciceSourceDisplayGroup,exerciceSourceDataSource,"dataSource");
		if(_replacedObjects.objectForKey("_eoDataSource1") == null)
			this._connect(exerciceSourceDataSource,editingContext,"editingContext");
		// For contracts, the data source is tied to the context before the group is tied to the
		// data source, the reverse of the exercise order; each link is still skipped only by its
		// own key.
		if(_replacedObjects.objectForKey("_eoDataSource0") == null)
			this._connect(contratsDataSource,editingContext,"editingContext");
		if(_replacedObjects.objectForKey("_eoDisplayGroup1") == null)
			this._connect(contratsDisplayGroup,contratsDataSource,"dataSource");
		// The contract group does not fetch on load either, so the table, object text and
		// convention number stay empty until it is fetched.
		if(_replacedObjects.objectForKey("_eoDisplayGroup1") == null)
		{
			contratsDisplayGroup.setValidatesChangesImmediately(false);
			contratsDisplayGroup.setFetchesOnLoad(false);
			contratsDisplayGroup.setUsesOptimisticRefresh(false);
			contratsDisplayGroup.setSelectsFirstObjectAfterFetch(true);
		}
		// The convention number shows exerciceEtIndex from contratsDisplayGroup, read-only and
		// centered by the block below.
		numeroConventionAssociation.bindAspect("value",contratsDisplayGroup,"exerciceEtIndex");
		numeroConventionAssociation.setUsesDefaultBackgroundColors(false);
		numeroConventionAssociation.establishConnection();
		if(_replacedObjects.objectForKey("_nsTextField0") == null)
		{
			this._setFontForComponent(tfNumeroConvention, "Lucida Grande", 12, 0);
			tfNumeroConvention.setEditable(false);
			tfNumeroConvention.setOpaque(true);
			tfNumeroConvention.setText("");
			tfNumeroConvention.setHorizontalAlignment(0);
			tfNumeroConvention.setSelectable(true);
			tfNumeroConvention.setEnabled(true);
			tfNumeroConvention.setBorder(null);
		}
		if(_replacedObjects.objectForKey("_eoDisplayGroup0") == null)
		{
			controllerDisplayGroup.setValidatesChangesImmediately(false);
			controllerDisplayGroup.setFetchesOnLoad(false);
			controllerDisplayGroup.setUsesOptimisticRefresh(false);
			controllerDisplayGroup.setSelectsFirstObjectAfterFetch(true);
			// Lists keys for controllerDisplayGroup; each key bound on that group in this method
			// appears here, so a key renamed in a binding should also be renamed in this list.
			controllerDisplayGroup.setLocalKeys(new NSArray(new Object[] {
				"valider", "lireMontantCreditsConsommes", "montantTranchePrec",
				"montantTrancheCour", "montantConso", "montantReport",
				"nouveauMontant", "isCalculMontantReportPossible",
				"recalculerFormulaire", "exerciceSourceIndex",
				"exerciceDestinationIndex", "exerciceSourceIndexPossible",
				"exerciceDestinationIndexPossible",
				"lireMontantCreditsConsommesPossible",
				"creerTrancheDestination", "creerTrancheDestinationPossible",
				"validerPossible", "inclureResteEngagePossible",
				"inclureResteEngage"
			}));
		}
		// Clicking the report button triggers valider, and validerPossible controls whether it is
		// enabled; its caption was set in _construct.
		reportButtonAction.bindAspect("action",controllerDisplayGroup,"valider");
		reportButtonAction.bindAspect("enabled",controllerDisplayGroup,"validerPossible");
		reportButtonAction.establishConnection();
		this._setFontForComponent(reportButton, "Lucida Grande", 13, 0);
		anInsets = new Insets(0, 2, 0, 2);
		reportButton.setMargin(anInsets);
		// Same layout guard for the frame's content pane before the casts below.
		if(!(contentView.getLayout() instanceof EOViewLayout))
			contentView.setLayout(new EOViewLayout());
		// The report button spans x 329 to 520 and y 521 to 547, below mainTabs (y 3 to 515) and
		// inside the 557-high content area.
		reportButton.setSize(191, 26);
		reportButton.setLocation(329, 521);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(reportButton, 11);
		contentView.add(reportButton);
		mainTabs.setSize(841, 512);
		mainTabs.setLocation(2, 3);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(mainTabs, 48);
		contentView.add(mainTabs);
		// Size, title and position are applied only to a frame created here; a substituted frame
		// keeps its own, and contentView and frame both get 846 by 557.
		if(_replacedObjects.objectForKey("_eoFrame0") == null)
		{
			contentView.setSize(846, 557);
			mainFrame.setTitle("Report de montant non consommé");
			mainFrame.setLocation(68, 365);
			mainFrame.setSize(846, 557);
		}
	}

}
