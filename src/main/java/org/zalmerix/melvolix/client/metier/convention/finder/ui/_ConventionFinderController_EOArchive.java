/*
 * Builds the convention search window in Swing and binds it to CWContrat and avenant data through
 * WebObjects display groups and associations. _construct creates every widget, formatter,
 * association, display group, data source and the editing context. An owner that is an
 * instantiation delegate may hand over its own objects for named outlets, and each handed-over
 * object is noted in _replacedObjects. _awaken then links the owner to these objects and routes
 * button presses to owner methods such as actionRechercher, while _init sets fonts, texts, column
 * widths and absolute positions and establishes the bindings. Both later steps read fields that
 * only _construct sets, and they skip much of their default setup for any object found in
 * _replacedObjects.
 */
package org.zalmerix.melvolix.client.metier.convention.finder.ui;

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
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDisposableRegistry;
import com.webobjects.foundation.NSNumberFormatter;
import com.webobjects.foundation.NSTimestampFormatter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Keeps every interface object in a package-private field, and each field is assigned only in
 * _construct, so _awaken and _init reach the same instances; a field is null if the owner answered
 * the "NullObject" marker for its outlet.
 */
public class _ConventionFinderController_EOArchive extends com.webobjects.eoapplication.EOArchive {
    /**
     * Master data source over the CWContrat entity, and avenantsDataSource is built on top of it.
     * It becomes the data source of contratsDisplayGroup unless the owner supplied that group, and
     * it gets editingContext as its outlet unless the owner supplied the data source itself.
     */
    EODataSource contratDataSource;
    /**
     * Detail data source over the avenants relationship of contratDataSource; it becomes
     * avenantsDisplayGroup's data source in _init unless the owner supplied that display group.
     */
    EODetailDataSource avenantsDataSource;
    /**
     * One editing context serves the whole window: it is passed to the master data source when
     * that is created, and _awaken hands it to the owner's editingContext outlet unless the owner
     * supplied it.
     */
    EOEditingContext editingContext;
    EOActionAssociation choisirActionAssociation;
    EODisplayGroup avenantsDisplayGroup;
    EODisplayGroup contratsDisplayGroup;
    /**
     * Display group with no data source attached in this class; its local keys actionValider and
     * enabledIfUnContratSelectionne are what choisirActionAssociation reads to fire and enable the
     * choice button.
     */
    EODisplayGroup controllerDisplayGroup;
    /**
     * Ties avenantsDisplayGroup to the avenants of the contract selected in contratsDisplayGroup,
     * so the lower table follows the selection in the upper one.
     */
    EOMasterDetailAssociation avenantsMasterDetailAssociation;
    EOTableAssociation avenantsTableAssociation;
    EOTableAssociation contratsTableAssociation;
    EOTableColumnAssociation contratsNumeroColumnAssociation;
    EOTableColumnAssociation avenantIndexColumnAssociation;
    EOTableColumnAssociation avenantObjetColumnAssociation;
    EOTableColumnAssociation avenantObservationsColumnAssociation;
    EOTableColumnAssociation avenantRefExterneColumnAssociation;
    EOTableColumnAssociation avenantDateDebColumnAssociation;
    EOTableColumnAssociation avenantDateFinColumnAssociation;
    EOTableColumnAssociation avenantMontantHtColumnAssociation;
    EOTableColumnAssociation avenantMontantTtcColumnAssociation;
    EOTableColumnAssociation avenantDateDebExecColumnAssociation;
    EOTableColumnAssociation avenantDateFinExecColumnAssociation;
    EOTableColumnAssociation avenantSignatureColumnAssociation;
    EOTableColumnAssociation contratsObjetColumnAssociation;
    EOTableColumnAssociation contratsObservationsColumnAssociation;
    EOTableColumnAssociation contratsReferenceExterneColumnAssociation;
    EOTableColumnAssociation contratsMontantHtColumnAssociation;
    EOTableColumnAssociation contratsMontantTtcColumnAssociation;
    EOTableColumnAssociation contratsCrColumnAssociation;
    EOTableColumnAssociation contratsGestionColumnAssociation;
    EOTableColumnAssociation contratsNatureColumnAssociation;
    /**
     * Shows in countTextField how many rows contratsDisplayGroup holds, formatted by
     * countFormatter.
     */
    EOTextAssociation contratsCountTextAssociation;
    EOFrame mainWindow;
    EOTable contratsTable;
    EOTable avenantsTable;
    EOTable._EOTableColumn contratsNumeroColumn;
    EOTable._EOTableColumn avenantIndexColumn;
    EOTable._EOTableColumn avenantObjetColumn;
    EOTable._EOTableColumn avenantObservationsColumn;
    EOTable._EOTableColumn avenantRefExterneColumn;
    EOTable._EOTableColumn avenantDateDebColumn;
    EOTable._EOTableColumn avenantDateFinColumn;
    EOTable._EOTableColumn avenantMontantHtColumn;
    EOTable._EOTableColumn avenantMontantTtcColumn;
    EOTable._EOTableColumn avenantDateDebExecColumn;
    EOTable._EOTableColumn avenantDateFinExecColumn;
    EOTable._EOTableColumn avenantSignatureColumn;
    EOTable._EOTableColumn contratsObjetColumn;
    EOTable._EOTableColumn contratsObservationsColumn;
    EOTable._EOTableColumn contratsReferenceExterneColumn;
    EOTable._EOTableColumn contratsMontantHtColumn;
    EOTable._EOTableColumn contratsMontantTtcColumn;
    EOTable._EOTableColumn contratsCrColumn;
    EOTable._EOTableColumn contratsGestionColumn;
    EOTable._EOTableColumn contratsNatureColumn;
    /**
     * countTextField shows the number and conventionsCountLabelTextField the words after it; both
     * sit on one row of the content pane, the number at x 26 and the words at x 71.
     */
    EOTextField countTextField;
    EOTextField exerciceTextField;
    EOTextField numeroTextField;
    EOTextField objetTextField;
    EOTextField observationsTextField;
    EOTextField referenceExterneTextField;
    EOTextField labelObjetTextField;
    EOTextField libelleObjetTextField;
    EOTextField numeroLabelTextField;
    EOTextField objetLabelTextField;
    EOTextField referenceExterneLabelTextField;
    EOTextField observationsLabelTextField;
    EOTextField etablissementLabelTextField;
    EOTextField crLabelTextField;
    EOTextField typeContratLabelTextField;
    EOTextField criteresTitleTextField;
    EOTextField separatorTextField;
    EOTextField conventionsCountLabelTextField;
    /**
     * rechercheLibreView and suggestionView are the two tab pages; each is empty after _construct
     * and gets its fields and buttons in _init.
     */
    EOView rechercheLibreView;
    EOView suggestionView;
    /**
     * Each column gets its own formatter instance, although the four amount formatters share one
     * pattern and the five timestamp formatters share another; changing one instance changes only
     * its own column.
     */
    NSNumberFormatter montantHtFormatter;
    NSNumberFormatter montantTtcFormatter;
    NSNumberFormatter indexFormatter;
    NSNumberFormatter contratsMontantHtFormatter;
    NSNumberFormatter contratsMontantTtcFormatter;
    NSNumberFormatter countFormatter;
    NSTimestampFormatter dateDebFormatter;
    NSTimestampFormatter dateFinFormatter;
    NSTimestampFormatter dateDebExecFormatter;
    NSTimestampFormatter dateFinExecFormatter;
    NSTimestampFormatter dateSignatureFormatter;
    /**
     * choisirButton and afficherConventionsButton are always created here with no lookup through
     * the owner, unlike rechercherButton and the three small choice buttons.
     */
    JButton choisirButton;
    JButton rechercherButton;
    JButton ouvrirChoixEtablissementButton;
    JButton ouvrirChoixCentreResponsabiliteButton;
    JButton ouvrirChoixTypeContratButton;
    JButton afficherConventionsButton;
    /**
     * The three combo boxes are only placed and linked to the owner here; nothing in this class
     * fills or reads their items.
     */
    JComboBox etablissementComboBox;
    JComboBox centreResponsabiliteComboBox;
    JComboBox typeContratComboBox;
    JPanel contentPane;
    JTabbedPane tabbedPane;

    /**
     * Only stores owner and registry through EOArchive; every field stays null until _construct
     * runs.
     */
    public _ConventionFinderController_EOArchive(Object owner, NSDisposableRegistry registry) {
        super(owner, registry);
    }

    /**
     * Creates every object in an order that matters: a table must exist before the column
     * associations that name it, the editing context before the master data source, and the master
     * data source before the detail one. For each outlet the owner can supply, the same steps
     * repeat: ask the delegate, accept its answer, record it in _replacedObjects under a fixed
     * key, or else build and register a default.
     */
    protected void _construct() {
        Object owner = _owner();
        // The owner is asked for replacement objects only when it implements
        // EOArchive._ObjectInstantiationDelegate; with delegate null, every outlet below takes its
        // default object and this method adds nothing to _replacedObjects.
        EOArchive._ObjectInstantiationDelegate delegate = (owner instanceof EOArchive._ObjectInstantiationDelegate) ? (EOArchive._ObjectInstantiationDelegate)owner : null;
        super._construct();

        // _registered returns the very object passed in, so each line creates, registers and
        // stores an object at once; the string is the name it is registered under, and objects
        // without a name get an empty string.
        conventionsCountLabelTextField = (EOTextField)_registered(new EOTextField(), "NSTextField1");
        // The nature column is created before contratsTable is known, but its association is built
        // only after the table lookup below, because EOTableColumnAssociation takes both the
        // column and the table.
        contratsNatureColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");

        Object tableContrats0;
        // The assignment inside the condition asks the delegate for the object behind the outlet
        // path _tableContrats; a null answer falls through to the else branch, so the owner opts
        // out one outlet at a time just by returning null.
        if (delegate != null && (tableContrats0 = delegate.objectForOutletPath(this, "_tableContrats")) != null) {
            // The string "NullObject" is how the delegate asks for an empty outlet: the field
            // becomes null instead of a table. Any other answer is cast, and an object of another
            // type throws ClassCastException here.
            contratsTable = tableContrats0 == "NullObject" ? null : (com.webobjects.eointerface.swing.EOTable)tableContrats0;
            // Recording the answer under _nsTableView0 makes _awaken skip linking the owner's
            // _tableContrats, and makes _init skip adding columns, header font and row height to
            // this table; the key must match those later checks exactly.
            _replacedObjects.setObjectForKey(tableContrats0, "_nsTableView0");
        } else contratsTable = (com.webobjects.eointerface.swing.EOTable)_registered(new com.webobjects.eointerface.swing.EOTable(), "");
        // This association and the eight other contract column associations below all take
        // contratsTable, so they must stay after the lookup above; placed earlier, they would
        // receive a null table.
        contratsNatureColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(contratsNatureColumn, contratsTable), "");
        // Pattern 0;-0 gives a positive and a negative form with no grouping or decimals: 12
        // displays as 12 and -3 as -3.
        countFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("0;-0"), "");
        countTextField = (EOTextField)_registered(new EOTextField(), "NSTextField11");
        // The association knows only its text field here; it is bound to contratsDisplayGroup and
        // given its formatter in _init.
        contratsCountTextAssociation = (com.webobjects.eointerface.EOTextAssociation)_registered(new com.webobjects.eointerface.EOTextAssociation(countTextField), "");
        contratsGestionColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        contratsGestionColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(contratsGestionColumn, contratsTable), "");
        contratsCrColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        contratsCrColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(contratsCrColumn, contratsTable), "");
        // Pattern with grouping, two fixed decimals and a euro sign, plus a second form for
        // negatives: 1234.5 becomes 1,234.50 € and -1234.5 becomes -1,234.50 €, with the grouping
        // and decimal marks subject to the setLocalizesPattern(true) call in _init.
        contratsMontantTtcFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("#,###.00 \u20AC;-#,###.00 \u20AC"), "");
        contratsMontantTtcColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        contratsMontantTtcColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(contratsMontantTtcColumn, contratsTable), "");
        contratsMontantHtFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("#,###.00 \u20AC;-#,###.00 \u20AC"), "");
        contratsMontantHtColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        contratsMontantHtColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(contratsMontantHtColumn, contratsTable), "");
        contratsReferenceExterneColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        contratsReferenceExterneColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(contratsReferenceExterneColumn, contratsTable), "");
        contratsObservationsColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        contratsObservationsColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(contratsObservationsColumn, contratsTable), "");
        contratsObjetColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        contratsObjetColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(contratsObjetColumn, contratsTable), "");
        // Nothing is bound yet: the table association and all column associations get their
        // display group only in _init.
        contratsTableAssociation = (com.webobjects.eointerface.EOTableAssociation)_registered(new com.webobjects.eointerface.EOTableAssociation(contratsTable), "");
        // The suggestion tab's button is placed in suggestionView in _init; _awaken makes it send
        // actionAfficherContrats to the owner.
        afficherConventionsButton = (JButton)_registered(new JButton("Afficher les conventions associ\u00e9es \u00e0 cet objet"), "NSButton");
        // suggestionView starts empty; _init gives it an EOViewLayout and adds
        // labelObjetTextField, libelleObjetTextField and afficherConventionsButton to it.
        suggestionView = (EOView)_registered(new EOView(), "");
        separatorTextField = (EOTextField)_registered(new EOTextField(), "NSTextField14");
        criteresTitleTextField = (EOTextField)_registered(new EOTextField(), "NSTextField13");

        Object comboTypeContrat0;
        // Same delegate steps as for the table: an owner-supplied combo is recorded under
        // _nsComboBox2, and _awaken then skips linking _comboTypeContrat.
        if (delegate != null && (comboTypeContrat0 = delegate.objectForOutletPath(this, "_comboTypeContrat")) != null) {
            typeContratComboBox = comboTypeContrat0 == "NullObject" ? null : (JComboBox)comboTypeContrat0;
            _replacedObjects.setObjectForKey(comboTypeContrat0, "_nsComboBox2");
        } else typeContratComboBox = (JComboBox)_registered(new JComboBox(), "NSComboBox11");
        Object bOuvrirChoixTypeContrat0;
        // An owner-supplied button recorded under _nsButton4 is neither linked nor restyled.
        // _awaken still adds the actionOuvrirChoixTypeContrat listener to it, and _init still
        // sizes it, places it and adds it to rechercheLibreView.
        if (delegate != null && (bOuvrirChoixTypeContrat0 = delegate.objectForOutletPath(this, "_bOuvrirChoixTypeContrat")) != null) {
            ouvrirChoixTypeContratButton = bOuvrirChoixTypeContrat0 == "NullObject" ? null : (JButton)bOuvrirChoixTypeContrat0;
            _replacedObjects.setObjectForKey(bOuvrirChoixTypeContrat0, "_nsButton4");
        } else ouvrirChoixTypeContratButton = (JButton)_registered(new JButton("nullChoisir"), "NSButton2");

        typeContratLabelTextField = (EOTextField)_registered(new EOTextField(), "NSTextField122");
        crLabelTextField = (EOTextField)_registered(new EOTextField(), "NSTextField121");
        etablissementLabelTextField = (EOTextField)_registered(new EOTextField(), "NSTextField12");
        observationsLabelTextField = (EOTextField)_registered(new EOTextField(), "NSTextField112");
        referenceExterneLabelTextField = (EOTextField)_registered(new EOTextField(), "NSTextField111");
        objetLabelTextField = (EOTextField)_registered(new EOTextField(), "NSTextField11");
        numeroLabelTextField = (EOTextField)_registered(new EOTextField(), "NSTextField1");
        // rechercheLibreView holds the free search criteria; its children are laid out in _init.
        rechercheLibreView = (EOView)_registered(new EOView(), "");

        Object tabbedPane0;
        // If the owner supplies the tabbed pane, _init still positions it in the content pane but
        // adds neither tab page to it.
        if (delegate != null && (tabbedPane0 = delegate.objectForOutletPath(this, "_tabbedPane")) != null) {
            tabbedPane = tabbedPane0 == "NullObject" ? null : (JTabbedPane)tabbedPane0;
            _replacedObjects.setObjectForKey(tabbedPane0, "_nsTabView0");
        } else tabbedPane = (JTabbedPane)_registered(new JTabbedPane(), "");

        Object tfLibelleObjet0;
        // libelleObjetTextField is the editable field on the Suggestion tab; when it is replaced,
        // _init skips its style and empty text but still places it in suggestionView.
        if (delegate != null && (tfLibelleObjet0 = delegate.objectForOutletPath(this, "_tfLibelleObjet")) != null) {
            libelleObjetTextField = tfLibelleObjet0 == "NullObject" ? null : (EOTextField)tfLibelleObjet0;
            _replacedObjects.setObjectForKey(tfLibelleObjet0, "_nsTextField7");
        } else libelleObjetTextField = (EOTextField)_registered(new EOTextField(), "NSTextField");
        Object tfLabelObjet0;
        // When this label is built here, _init gives it the initial text (Texte variable); an
        // owner-supplied one keeps its own text but is still placed above libelleObjetTextField.
        if (delegate != null && (tfLabelObjet0 = delegate.objectForOutletPath(this, "_tfLabelObjet")) != null) {
            labelObjetTextField = tfLabelObjet0 == "NullObject" ? null : (EOTextField)tfLabelObjet0;
            _replacedObjects.setObjectForKey(tfLabelObjet0, "_nsTextField6");
        } else labelObjetTextField = (EOTextField)_registered(new EOTextField(), "NSTextField1");

        Object bOuvrirChoixCentreResponsabilite0;
        // The centre and establishment choice buttons follow the type button's steps: looked up
        // through the owner, recorded under _nsButton3 and _nsButton2, and given an action
        // listener in _awaken whatever their origin.
        if (delegate != null && (bOuvrirChoixCentreResponsabilite0 = delegate.objectForOutletPath(this, "_bOuvrirChoixCentreResponsabilite")) != null) {
            ouvrirChoixCentreResponsabiliteButton = bOuvrirChoixCentreResponsabilite0 == "NullObject" ? null : (JButton)bOuvrirChoixCentreResponsabilite0;
            _replacedObjects.setObjectForKey(bOuvrirChoixCentreResponsabilite0, "_nsButton3");
        } else ouvrirChoixCentreResponsabiliteButton = (JButton)_registered(new JButton("nullChoisir"), "NSButton11");

        Object bOuvrirChoixEtablissement0;
        if (delegate != null && (bOuvrirChoixEtablissement0 = delegate.objectForOutletPath(this, "_bOuvrirChoixEtablissement")) != null) {
            ouvrirChoixEtablissementButton = bOuvrirChoixEtablissement0 == "NullObject" ? null : (JButton)bOuvrirChoixEtablissement0;
            _replacedObjects.setObjectForKey(bOuvrirChoixEtablissement0, "_nsButton2");
        } else ouvrirChoixEtablissementButton = (JButton)_registered(new JButton("nullChoisir"), "NSButton1");

        Object comboCentreResponsabilite0;
        if (delegate != null && (comboCentreResponsabilite0 = delegate.objectForOutletPath(this, "_comboCentreResponsabilite")) != null) {
            centreResponsabiliteComboBox = comboCentreResponsabilite0 == "NullObject" ? null : (JComboBox)comboCentreResponsabilite0;
            _replacedObjects.setObjectForKey(comboCentreResponsabilite0, "_nsComboBox1");
        } else centreResponsabiliteComboBox = (JComboBox)_registered(new JComboBox(), "NSComboBox");
        Object comboEtablissement0;
        if (delegate != null && (comboEtablissement0 = delegate.objectForOutletPath(this, "_comboEtablissement")) != null) {
            etablissementComboBox = comboEtablissement0 == "NullObject" ? null : (JComboBox)comboEtablissement0;
            _replacedObjects.setObjectForKey(comboEtablissement0, "_nsComboBox0");
        } else etablissementComboBox = (JComboBox)_registered(new JComboBox(), "NSComboBox1");
        // indexFormatter uses the same 0;-0 pattern as countFormatter, so an avenant number of 3
        // shows as 3.
        indexFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("0;-0"), "");

        Object tableAvenants0;
        // The avenants table follows the contract table's steps under key _nsTableView1, and the
        // association on the next line needs it, so the two must stay in this order.
        if (delegate != null && (tableAvenants0 = delegate.objectForOutletPath(this, "_tableAvenants")) != null) {
            avenantsTable = tableAvenants0 == "NullObject" ? null : (com.webobjects.eointerface.swing.EOTable)tableAvenants0;
            _replacedObjects.setObjectForKey(tableAvenants0, "_nsTableView1");
        } else avenantsTable = (com.webobjects.eointerface.swing.EOTable)_registered(new com.webobjects.eointerface.swing.EOTable(), "");
        avenantsTableAssociation = (com.webobjects.eointerface.EOTableAssociation)_registered(new com.webobjects.eointerface.EOTableAssociation(avenantsTable), "");
        // All five date formatters use the strftime-style pattern %d/%m/%Y: two-digit day,
        // two-digit month and four-digit year, joined by slashes in that order.
        dateSignatureFormatter = (com.webobjects.foundation.NSTimestampFormatter)_registered(new com.webobjects.foundation.NSTimestampFormatter("%d/%m/%Y"), "");
        avenantSignatureColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantSignatureColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantSignatureColumn, avenantsTable), "");
        dateFinExecFormatter = (com.webobjects.foundation.NSTimestampFormatter)_registered(new com.webobjects.foundation.NSTimestampFormatter("%d/%m/%Y"), "");
        avenantDateFinExecColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantDateFinExecColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantDateFinExecColumn, avenantsTable), "");
        dateDebExecFormatter = (com.webobjects.foundation.NSTimestampFormatter)_registered(new com.webobjects.foundation.NSTimestampFormatter("%d/%m/%Y"), "");
        avenantDateDebExecColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantDateDebExecColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantDateDebExecColumn, avenantsTable), "");
        montantTtcFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("#,###.00 \u20AC;-#,###.00 \u20AC"), "");
        avenantMontantTtcColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantMontantTtcColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantMontantTtcColumn, avenantsTable), "");
        montantHtFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("#,###.00 \u20AC;-#,###.00 \u20AC"), "");
        avenantMontantHtColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantMontantHtColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantMontantHtColumn, avenantsTable), "");
        dateFinFormatter = (com.webobjects.foundation.NSTimestampFormatter)_registered(new com.webobjects.foundation.NSTimestampFormatter("%d/%m/%Y"), "");
        avenantDateFinColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantDateFinColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantDateFinColumn, avenantsTable), "");
        dateDebFormatter = (com.webobjects.foundation.NSTimestampFormatter)_registered(new com.webobjects.foundation.NSTimestampFormatter("%d/%m/%Y"), "");
        avenantDateDebColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantDateDebColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantDateDebColumn, avenantsTable), "");
        avenantRefExterneColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantRefExterneColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantRefExterneColumn, avenantsTable), "");
        avenantObservationsColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantObservationsColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantObservationsColumn, avenantsTable), "");
        avenantObjetColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantObjetColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantObjetColumn, avenantsTable), "");
        avenantIndexColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        avenantIndexColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(avenantIndexColumn, avenantsTable), "");

        Object dgAvenants0;
        // If the owner supplies the avenants group, it is recorded under _eoDisplayGroup0. _awaken
        // then skips making the owner its delegate and filling _dgAvenants, and _init skips
        // attaching avenantsDataSource and setting its fetch options.
        if (delegate != null && (dgAvenants0 = delegate.objectForOutletPath(this, "_dgAvenants")) != null) {
            avenantsDisplayGroup = dgAvenants0 == "NullObject" ? null : (com.webobjects.eointerface.EODisplayGroup)dgAvenants0;
            _replacedObjects.setObjectForKey(dgAvenants0, "_eoDisplayGroup0");
        } else avenantsDisplayGroup = (com.webobjects.eointerface.EODisplayGroup)_registered(new com.webobjects.eointerface.EODisplayGroup(), "avenants");
        // The master-detail association wraps avenantsDisplayGroup now but gets its parent group
        // only in _init, after contratsDisplayGroup exists.
        avenantsMasterDetailAssociation = (com.webobjects.eointerface.EOMasterDetailAssociation)_registered(new com.webobjects.eointerface.EOMasterDetailAssociation(avenantsDisplayGroup), "");

        Object editingContext0;
        // An owner-supplied context takes precedence. Otherwise a substitution context already set
        // on EOEditingContext is reused, and only when there is none is a new context created and
        // registered as EditingContext.
        if (delegate != null && (editingContext0 = delegate.objectForOutletPath(this, "editingContext")) != null) {
            editingContext = editingContext0 == "NullObject" ? null : (com.webobjects.eocontrol.EOEditingContext)editingContext0;
            _replacedObjects.setObjectForKey(editingContext0, "_eoEditingContext0");
        } else editingContext = com.webobjects.eocontrol.EOEditingContext.substitutionEditingContext() != null ? com.webobjects.eocontrol.EOEditingContext.substitutionEditingContext() : (com.webobjects.eocontrol.EOEditingContext)_registered(new com.webobjects.eocontrol.EOEditingContext(), "EditingContext");

        Object displayGroupDataSource0;
        // The owner is asked for displayGroup.dataSource, a path through its displayGroup outlet.
        // Without an answer, a master data source for CWContrat is created in editingContext,
        // which is why the editing context must be resolved first.
        if (delegate != null && (displayGroupDataSource0 = delegate.objectForOutletPath(this, "displayGroup.dataSource")) != null) {
            contratDataSource = displayGroupDataSource0 == "NullObject" ? null : (com.webobjects.eocontrol.EODataSource)displayGroupDataSource0;
            _replacedObjects.setObjectForKey(displayGroupDataSource0, "_eoDataSource0");
        } else contratDataSource = (com.webobjects.eocontrol.EODataSource)_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext, "CWContrat", null), "DataSource");

        Object _dgAvenantsDataSource;
        // The detail data source is built over contratDataSource with the relationship key
        // avenants, so it has to come after the master data source is resolved.
        if (delegate != null && (_dgAvenantsDataSource = delegate.objectForOutletPath(this, "_dgAvenants.dataSource")) != null) {
            avenantsDataSource = _dgAvenantsDataSource == "NullObject" ? null : (com.webobjects.eocontrol.EODetailDataSource)_dgAvenantsDataSource;
            _replacedObjects.setObjectForKey(_dgAvenantsDataSource, "_eoDetailDataSource0");
        } else avenantsDataSource = (com.webobjects.eocontrol.EODetailDataSource)_registered(new com.webobjects.eocontrol.EODetailDataSource(contratDataSource, "avenants"), "DataSource");

        Object bRechercher0;
        // An owner-supplied search button is recorded under _nsButton1; _init then skips its font
        // and margin, but _awaken still makes it call actionRechercher.
        if (delegate != null && (bRechercher0 = delegate.objectForOutletPath(this, "_bRechercher")) != null) {
            rechercherButton = bRechercher0 == "NullObject" ? null : (JButton)bRechercher0;
            _replacedObjects.setObjectForKey(bRechercher0, "_nsButton1");
        } else rechercherButton = (JButton)_registered(new JButton("Lancer la recherche"), "NSButton");

        Object tfReferenceExterne0;
        // The five search fields follow one scheme: each owner-supplied field is recorded under
        // one of _nsTextField1 to _nsTextField5. For each such field, _awaken skips the owner link
        // and _init skips the style and empty text, while placement in rechercheLibreView always
        // happens.
        if (delegate != null && (tfReferenceExterne0 = delegate.objectForOutletPath(this, "_tfReferenceExterne")) != null) {
            referenceExterneTextField = tfReferenceExterne0 == "NullObject" ? null : (EOTextField)tfReferenceExterne0;
            _replacedObjects.setObjectForKey(tfReferenceExterne0, "_nsTextField5");
        } else referenceExterneTextField = (EOTextField)_registered(new EOTextField(), "NSTextField31");
        Object tfObservations0;
        if (delegate != null && (tfObservations0 = delegate.objectForOutletPath(this, "_tfObservations")) != null) {
            observationsTextField = tfObservations0 == "NullObject" ? null : (EOTextField)tfObservations0;
            _replacedObjects.setObjectForKey(tfObservations0, "_nsTextField4");
        } else observationsTextField = (EOTextField)_registered(new EOTextField(), "NSTextField32");
        Object tfObjet0;
        if (delegate != null && (tfObjet0 = delegate.objectForOutletPath(this, "_tfObjet")) != null) {
            objetTextField = tfObjet0 == "NullObject" ? null : (EOTextField)tfObjet0;
            _replacedObjects.setObjectForKey(tfObjet0, "_nsTextField3");
        } else objetTextField = (EOTextField)_registered(new EOTextField(), "NSTextField3");
        Object tfNumero0;
        if (delegate != null && (tfNumero0 = delegate.objectForOutletPath(this, "_tfNumero")) != null) {
            numeroTextField = tfNumero0 == "NullObject" ? null : (EOTextField)tfNumero0;
            _replacedObjects.setObjectForKey(tfNumero0, "_nsTextField2");
        } else numeroTextField = (EOTextField)_registered(new EOTextField(), "NSTextField2");
        Object tfExercice0;
        if (delegate != null && (tfExercice0 = delegate.objectForOutletPath(this, "_tfExercice")) != null) {
            exerciceTextField = tfExercice0 == "NullObject" ? null : (EOTextField)tfExercice0;
            _replacedObjects.setObjectForKey(tfExercice0, "_nsTextField1");
        } else exerciceTextField = (EOTextField)_registered(new EOTextField(), "NSTextField");
        // choisirButton is always new and is driven only through choisirActionAssociation, not
        // through an action listener like the other buttons.
        choisirButton = (JButton)_registered(new JButton("Choisir la convention s\u00e9lectionn\u00e9e"), "NSButton");
        choisirActionAssociation = (com.webobjects.eointerface.EOActionAssociation)_registered(new com.webobjects.eointerface.EOActionAssociation(choisirButton), "");

        Object controllerDisplayGroup0;
        // An owner-supplied controllerDisplayGroup, recorded under _eoDisplayGroup2, keeps its own
        // fetch options and local keys, but choisirActionAssociation is bound to it all the same.
        if (delegate != null && (controllerDisplayGroup0 = delegate.objectForOutletPath(this, "controllerDisplayGroup")) != null) {
            controllerDisplayGroup = controllerDisplayGroup0 == "NullObject" ? null : (com.webobjects.eointerface.EODisplayGroup)controllerDisplayGroup0;
            _replacedObjects.setObjectForKey(controllerDisplayGroup0, "_eoDisplayGroup2");
        } else controllerDisplayGroup = (com.webobjects.eointerface.EODisplayGroup)_registered(new com.webobjects.eointerface.EODisplayGroup(), "controllerDisplayGroup");

        Object displayGroup0;
        // contratsDisplayGroup comes from the owner's displayGroup outlet when offered, and the
        // default is registered under the name CWContrat. The associations above bind to it only
        // in _init, so creating it this late is enough.
        if (delegate != null && (displayGroup0 = delegate.objectForOutletPath(this, "displayGroup")) != null) {
            contratsDisplayGroup = displayGroup0 == "NullObject" ? null : (com.webobjects.eointerface.EODisplayGroup)displayGroup0;
            _replacedObjects.setObjectForKey(displayGroup0, "_eoDisplayGroup1");
        } else contratsDisplayGroup = (com.webobjects.eointerface.EODisplayGroup)_registered(new com.webobjects.eointerface.EODisplayGroup(), "CWContrat");
        // The number column is created last, yet _init adds it first to the table, so it shows as
        // the leftmost column.
        contratsNumeroColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        contratsNumeroColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(contratsNumeroColumn, contratsTable), "");

        Object component0;
        // The owner's component outlet may supply the frame; otherwise a new EOFrame named
        // MainWindow is made. The next line reads its content pane at once, so a NullObject answer
        // here ends _construct with a NullPointerException.
        if (delegate != null && (component0 = delegate.objectForOutletPath(this, "component")) != null) {
            mainWindow = component0 == "NullObject" ? null : (com.webobjects.eointerface.swing.EOFrame)component0;
            _replacedObjects.setObjectForKey(component0, "_eoFrame0");
        } else mainWindow = (com.webobjects.eointerface.swing.EOFrame)_registered(new com.webobjects.eointerface.swing.EOFrame(), "MainWindow");
        // contentPane is the pane that receives every top-level widget in _init, including both
        // tables, the tabbed pane and the choice button.
        contentPane = (JPanel)mainWindow.getContentPane();
    }

    /**
     * Wires the owner to this archive in two ways: _connect stores an object into an outlet, and
     * EOControlActionAdapter makes a button call a named method on the owner. Links into the owner
     * are skipped for any object the owner supplied, since it came from the owner's own outlet
     * path. Action listeners are added in every case.
     */
    protected void _awaken() {
        super._awaken();
        // The owner becomes the delegate of the contract display group and receives that group's
        // delegate callbacks; both this link and the later displayGroup link are skipped when
        // _eoDisplayGroup1 is present.
        if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null)
            _connect(contratsDisplayGroup, _owner(), "delegate");
        if (_replacedObjects.objectForKey("_nsTableView0") == null)
            _connect(_owner(), contratsTable, "_tableContrats");
        if (_replacedObjects.objectForKey("_nsComboBox2") == null)
            _connect(_owner(), typeContratComboBox, "_comboTypeContrat");
        if (_replacedObjects.objectForKey("_nsComboBox2") == null)
;        if (_replacedObjects.objectForKey("_nsButton4") == null)
            _connect(_owner(), ouvrirChoixTypeContratButton, "_bOuvrirChoixTypeContrat");
        // Pressing the type choice button calls actionOuvrirChoixTypeContrat on the owner; the
        // adapter itself is also passed through _registered.
        ouvrirChoixTypeContratButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "actionOuvrirChoixTypeContrat", ouvrirChoixTypeContratButton), ""));
        if (_replacedObjects.objectForKey("_nsTabView0") == null)
            _connect(_owner(), tabbedPane, "_tabbedPane");
        if (_replacedObjects.objectForKey("_nsTextField7") == null)
            _connect(_owner(), libelleObjetTextField, "_tfLibelleObjet");
        if (_replacedObjects.objectForKey("_nsTextField6") == null)
            _connect(_owner(), labelObjetTextField, "_tfLabelObjet");
        // Each choice button calls its own owner method: actionOuvrirChoixCentreResponsabilite
        // here and actionOuvrirChoixEtablissement two steps below.
        ouvrirChoixCentreResponsabiliteButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "actionOuvrirChoixCentreResponsabilite", ouvrirChoixCentreResponsabiliteButton), ""));
        if (_replacedObjects.objectForKey("_nsButton3") == null)
            _connect(_owner(), ouvrirChoixCentreResponsabiliteButton, "_bOuvrirChoixCentreResponsabilite");
        ouvrirChoixEtablissementButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "actionOuvrirChoixEtablissement", ouvrirChoixEtablissementButton), ""));
        if (_replacedObjects.objectForKey("_nsButton2") == null)
            _connect(_owner(), ouvrirChoixEtablissementButton, "_bOuvrirChoixEtablissement");
        if (_replacedObjects.objectForKey("_nsComboBox1") == null)
;        if (_replacedObjects.objectForKey("_nsComboBox1") == null)
            _connect(_owner(), centreResponsabiliteComboBox, "_comboCentreResponsabilite");
        if (_replacedObjects.objectForKey("_nsComboBox0") == null)
;        if (_replacedObjects.objectForKey("_nsComboBox0") == null)
            _connect(_owner(), etablissementComboBox, "_comboEtablissement");
        if (_replacedObjects.objectForKey("_nsTableView1") == null)
            _connect(_owner(), avenantsTable, "_tableAvenants");
        // The avenants group gets the owner as delegate, and the owner's _dgAvenants outlet gets
        // the group; both links depend on the same _eoDisplayGroup0 check.
        if (_replacedObjects.objectForKey("_eoDisplayGroup0") == null)
            _connect(avenantsDisplayGroup, _owner(), "delegate");
        if (_replacedObjects.objectForKey("_eoDisplayGroup0") == null)
            _connect(_owner(), avenantsDisplayGroup, "_dgAvenants");
        if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null)
            _connect(_owner(), contratsDisplayGroup, "displayGroup");
        // Rechercher calls actionRechercher on the owner, and the Suggestion tab's button calls
        // actionAfficherContrats on the owner.
        rechercherButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "actionRechercher", rechercherButton), ""));
        afficherConventionsButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "actionAfficherContrats", afficherConventionsButton), ""));
        if (_replacedObjects.objectForKey("_nsButton1") == null)
            _connect(_owner(), rechercherButton, "_bRechercher");
        if (_replacedObjects.objectForKey("_nsTextField5") == null)
            _connect(_owner(), referenceExterneTextField, "_tfReferenceExterne");
        if (_replacedObjects.objectForKey("_nsTextField4") == null)
            _connect(_owner(), observationsTextField, "_tfObservations");
        if (_replacedObjects.objectForKey("_nsTextField3") == null)
            _connect(_owner(), objetTextField, "_tfObjet");
        if (_replacedObjects.objectForKey("_nsTextField2") == null)
            _connect(_owner(), numeroTextField, "_tfNumero");
        if (_replacedObjects.objectForKey("_nsTextField1") == null)
            _connect(_owner(), exerciceTextField, "_tfExercice");
        // The last three links give the owner the controller display group, the frame as its
        // component and the editing context, each skipped if the owner had supplied that object.
        if (_replacedObjects.objectForKey("_eoDisplayGroup2") == null)
            _connect(_owner(), controllerDisplayGroup, "controllerDisplayGroup");
        if (_replacedObjects.objectForKey("_eoFrame0") == null)
            _connect(_owner(), mainWindow, "component");
        // When a substitution context was picked in _construct, this is the context the owner
        // receives.
        if (_replacedObjects.objectForKey("_eoEditingContext0") == null)
            _connect(_owner(), editingContext, "editingContext");
    }

    /**
     * Sets the look and the bindings: label texts and fonts, column widths and headers,
     * formatters, display group fetch options and absolute positions in EOViewLayout containers.
     * Each association is bound with bindAspect and only then activated with establishConnection.
     * Setup guarded by a _replacedObjects check is skipped for owner-supplied objects, but
     * unguarded placement and bindings still run for them.
     */
    protected void _init() {
        super._init();
        // Read-only labels all get the same treatment: not editable, transparent, not selectable
        // and no border; only the text, the alignment and the bold or plain font differ.
        _setFontForComponent(conventionsCountLabelTextField, "Lucida Grande", 11, Font.BOLD);
        conventionsCountLabelTextField.setEditable(false);
        conventionsCountLabelTextField.setOpaque(false);
        conventionsCountLabelTextField.setText("convention(s) trouv\u00e9e(s)");
        conventionsCountLabelTextField.setHorizontalAlignment(EOTextField.LEFT);
        conventionsCountLabelTextField.setSelectable(false);
        conventionsCountLabelTextField.setEnabled(true);
        conventionsCountLabelTextField.setBorder(null);
        // Each column gets a minimum, a maximum of 1000 and a preferred width also set as its
        // current width, so this column opens at 77 pixels and can be dragged between 39 and 1000.
        contratsNatureColumn.setMinWidth(39);
        contratsNatureColumn.setMaxWidth(1000);
        contratsNatureColumn.setPreferredWidth(77);
        contratsNatureColumn.setWidth(77);
        contratsNatureColumn.setResizable(true);
        contratsNatureColumn.setHeaderValue("Nature");
        // Swing columns have no header renderer by default, so this branch runs only when one is
        // set, and the cast assumes it is a DefaultTableCellRenderer.
        if (contratsNatureColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)contratsNatureColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Each nature cell shows the key path typeContrat.tyconLibelle of its row's contract,
        // which is one relationship step away from the contract.
        contratsNatureColumnAssociation.bindAspect("value", contratsDisplayGroup, "typeContrat.tyconLibelle");
        contratsNatureColumnAssociation.establishConnection();
        // setLocalizesPattern(true) on each number formatter lets it use the locale's grouping and
        // decimal characters instead of the literal ones in its pattern.
        countFormatter.setLocalizesPattern(true);
        _setFontForComponent(countTextField, "Lucida Grande", 11, Font.BOLD);
        countTextField.setEditable(false);
        countTextField.setOpaque(false);
        countTextField.setText("0");
        countTextField.setHorizontalAlignment(EOTextField.LEFT);
        countTextField.setSelectable(false);
        countTextField.setEnabled(true);
        countTextField.setBorder(null);
        // The @ prefix makes the display group evaluate the count aggregate over its objects
        // rather than read a row, so with 12 contracts the field shows 12 beside the words
        // convention(s) trouvée(s).
        contratsCountTextAssociation.bindAspect("value", contratsDisplayGroup, "@count.conIndex");
        // A formatter is attached only if the association can take one; otherwise the raw value is
        // shown.
        if (contratsCountTextAssociation.canSupportValueFormatter())
            contratsCountTextAssociation.setValueFormatter(countFormatter);
        contratsCountTextAssociation.setUsesDefaultBackgroundColors(false);
        contratsCountTextAssociation.establishConnection();
        contratsGestionColumn.setMinWidth(44);
        contratsGestionColumn.setMaxWidth(1000);
        contratsGestionColumn.setPreferredWidth(98);
        contratsGestionColumn.setWidth(98);
        contratsGestionColumn.setResizable(true);
        contratsGestionColumn.setHeaderValue("Gestion");
        if (contratsGestionColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)contratsGestionColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Gestion, CR and the two amount columns read single keys on the contract, such as
        // avenantZero_modeGestion_mgLibelle, not dotted paths, so the contract object itself must
        // answer each key.
        contratsGestionColumnAssociation.bindAspect("value", contratsDisplayGroup, "avenantZero_modeGestion_mgLibelle");
        contratsGestionColumnAssociation.establishConnection();
        contratsCrColumn.setMinWidth(10);
        contratsCrColumn.setMaxWidth(1000);
        contratsCrColumn.setPreferredWidth(122);
        contratsCrColumn.setWidth(122);
        contratsCrColumn.setResizable(true);
        contratsCrColumn.setHeaderValue("CR");
        if (contratsCrColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)contratsCrColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        contratsCrColumnAssociation.bindAspect("value", contratsDisplayGroup, "avenantZero_crGestionnaire_llStructure");
        contratsCrColumnAssociation.establishConnection();
        contratsMontantTtcFormatter.setLocalizesPattern(true);
        contratsMontantTtcColumn.setMinWidth(10);
        contratsMontantTtcColumn.setMaxWidth(1000);
        contratsMontantTtcColumn.setPreferredWidth(71);
        contratsMontantTtcColumn.setWidth(71);
        contratsMontantTtcColumn.setResizable(true);
        contratsMontantTtcColumn.setHeaderValue("Montant TTC");
        if (contratsMontantTtcColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)contratsMontantTtcColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Amount cells show the contract's avenantZero_avtMontantTtc through
        // contratsMontantTtcFormatter, so 1500 shows as 1,500.00 €, with marks depending on the
        // locale.
        contratsMontantTtcColumnAssociation.bindAspect("value", contratsDisplayGroup, "avenantZero_avtMontantTtc");
        if (contratsMontantTtcColumnAssociation.canSupportValueFormatter())
            contratsMontantTtcColumnAssociation.setValueFormatter(contratsMontantTtcFormatter);
        contratsMontantTtcColumnAssociation.establishConnection();
        contratsMontantHtFormatter.setLocalizesPattern(true);
        contratsMontantHtColumn.setMinWidth(10);
        contratsMontantHtColumn.setMaxWidth(1000);
        contratsMontantHtColumn.setPreferredWidth(71);
        contratsMontantHtColumn.setWidth(71);
        contratsMontantHtColumn.setResizable(true);
        contratsMontantHtColumn.setHeaderValue("Montant HT");
        if (contratsMontantHtColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)contratsMontantHtColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        contratsMontantHtColumnAssociation.bindAspect("value", contratsDisplayGroup, "avenantZero_avtMontantHt");
        if (contratsMontantHtColumnAssociation.canSupportValueFormatter())
            contratsMontantHtColumnAssociation.setValueFormatter(contratsMontantHtFormatter);
        contratsMontantHtColumnAssociation.establishConnection();
        contratsReferenceExterneColumn.setMinWidth(10);
        contratsReferenceExterneColumn.setMaxWidth(1000);
        contratsReferenceExterneColumn.setPreferredWidth(73);
        contratsReferenceExterneColumn.setWidth(73);
        contratsReferenceExterneColumn.setResizable(true);
        contratsReferenceExterneColumn.setHeaderValue("R\u00e9f. Externe");
        if (contratsReferenceExterneColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)contratsReferenceExterneColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Référence externe, observations and objet read plain attributes of the contract and have
        // no formatter, so the stored text shows as it is.
        contratsReferenceExterneColumnAssociation.bindAspect("value", contratsDisplayGroup, "conReferenceExterne");
        contratsReferenceExterneColumnAssociation.establishConnection();
        contratsObservationsColumn.setMinWidth(10);
        contratsObservationsColumn.setMaxWidth(1000);
        contratsObservationsColumn.setPreferredWidth(73);
        contratsObservationsColumn.setWidth(73);
        contratsObservationsColumn.setResizable(true);
        contratsObservationsColumn.setHeaderValue("Observations");
        if (contratsObservationsColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)contratsObservationsColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        contratsObservationsColumnAssociation.bindAspect("value", contratsDisplayGroup, "conObservations");
        contratsObservationsColumnAssociation.establishConnection();
        contratsObjetColumn.setMinWidth(10);
        contratsObjetColumn.setMaxWidth(1000);
        contratsObjetColumn.setPreferredWidth(106);
        contratsObjetColumn.setWidth(106);
        contratsObjetColumn.setResizable(true);
        contratsObjetColumn.setHeaderValue("Objet");
        if (contratsObjetColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)contratsObjetColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        contratsObjetColumnAssociation.bindAspect("value", contratsDisplayGroup, "conObjet");
        contratsObjetColumnAssociation.establishConnection();
        // The source aspect with an empty key makes contratsDisplayGroup supply the table's rows,
        // while each column association supplies the value of one cell per row.
        contratsTableAssociation.bindAspect("source", contratsDisplayGroup, "");
        contratsTableAssociation.setSortsByColumnOrder(true);
        contratsTableAssociation.establishConnection();
        // The data source gets editingContext as its own outlet only when it was built here,
        // checked through the _eoDataSource0 key set in _construct.
        if (_replacedObjects.objectForKey("_eoDataSource0") == null)
            _connect(contratDataSource, editingContext, "editingContext");
        _setFontForComponent(afficherConventionsButton, "Lucida Grande", 13, Font.PLAIN);
        afficherConventionsButton.setMargin(new Insets(0,2,0,2));
        // Children are placed by absolute size and location, so the container is switched to
        // EOViewLayout unless it already uses one; the integer passed to setAutosizingMask
        // controls how each child follows container resizing.
        if (!(suggestionView.getLayout() instanceof com.webobjects.eointerface.swing.EOViewLayout))
            suggestionView.setLayout(new com.webobjects.eointerface.swing.EOViewLayout());
        // Suggestion tab from top to bottom: the label at y 38 and 14 high, the editable field at
        // y 60 and 19 high, then the button at y 97; all three share one autosizing value.
        labelObjetTextField.setSize(714, 14);
        labelObjetTextField.setLocation(28, 38);
        ((com.webobjects.eointerface.swing.EOViewLayout)suggestionView.getLayout()).setAutosizingMask(labelObjetTextField, 8);
        suggestionView.add(labelObjetTextField);
        libelleObjetTextField.setSize(708, 19);
        libelleObjetTextField.setLocation(31, 60);
        ((com.webobjects.eointerface.swing.EOViewLayout)suggestionView.getLayout()).setAutosizingMask(libelleObjetTextField, 8);
        suggestionView.add(libelleObjetTextField);
        afficherConventionsButton.setSize(343, 26);
        afficherConventionsButton.setLocation(202, 97);
        ((com.webobjects.eointerface.swing.EOViewLayout)suggestionView.getLayout()).setAutosizingMask(afficherConventionsButton, 8);
        suggestionView.add(afficherConventionsButton);
        _setFontForComponent(separatorTextField, "Lucida Grande", 11, Font.PLAIN);
        separatorTextField.setEditable(false);
        separatorTextField.setOpaque(false);
        separatorTextField.setText("-");
        separatorTextField.setHorizontalAlignment(EOTextField.CENTER);
        separatorTextField.setSelectable(false);
        separatorTextField.setEnabled(true);
        separatorTextField.setBorder(null);
        _setFontForComponent(criteresTitleTextField, "Lucida Grande", 11, Font.BOLD);
        criteresTitleTextField.setEditable(false);
        criteresTitleTextField.setOpaque(false);
        criteresTitleTextField.setText("Crit\u00e8res de recherche d'une convention");
        criteresTitleTextField.setHorizontalAlignment(EOTextField.LEFT);
        criteresTitleTextField.setSelectable(false);
        criteresTitleTextField.setEnabled(true);
        criteresTitleTextField.setBorder(new LineBorder(Color.black));
        // The type choice button is styled only when this class built it, checked through
        // _nsButton4; its placement further down applies either way.
        if (_replacedObjects.objectForKey("_nsButton4") == null) {
            _setFontForComponent(ouvrirChoixTypeContratButton, "Lucida Grande", 13, Font.PLAIN);
            ouvrirChoixTypeContratButton.setMargin(new Insets(0,2,0,2));
        }
        _setFontForComponent(typeContratLabelTextField, "Lucida Grande", 11, Font.PLAIN);
        typeContratLabelTextField.setEditable(false);
        typeContratLabelTextField.setOpaque(false);
        typeContratLabelTextField.setText("Type de convention");
        typeContratLabelTextField.setHorizontalAlignment(EOTextField.LEFT);
        typeContratLabelTextField.setSelectable(false);
        typeContratLabelTextField.setEnabled(true);
        typeContratLabelTextField.setBorder(null);
        _setFontForComponent(crLabelTextField, "Lucida Grande", 11, Font.PLAIN);
        crLabelTextField.setEditable(false);
        crLabelTextField.setOpaque(false);
        crLabelTextField.setText("Centre de responsabilit\u00e9 gestionnaire (CR)");
        crLabelTextField.setHorizontalAlignment(EOTextField.LEFT);
        crLabelTextField.setSelectable(false);
        crLabelTextField.setEnabled(true);
        crLabelTextField.setBorder(null);
        _setFontForComponent(etablissementLabelTextField, "Lucida Grande", 11, Font.PLAIN);
        etablissementLabelTextField.setEditable(false);
        etablissementLabelTextField.setOpaque(false);
        etablissementLabelTextField.setText("Etablissement gestionnaire");
        etablissementLabelTextField.setHorizontalAlignment(EOTextField.LEFT);
        etablissementLabelTextField.setSelectable(false);
        etablissementLabelTextField.setEnabled(true);
        etablissementLabelTextField.setBorder(null);
        _setFontForComponent(observationsLabelTextField, "Lucida Grande", 11, Font.PLAIN);
        observationsLabelTextField.setEditable(false);
        observationsLabelTextField.setOpaque(false);
        observationsLabelTextField.setText("Observations");
        observationsLabelTextField.setHorizontalAlignment(EOTextField.LEFT);
        observationsLabelTextField.setSelectable(false);
        observationsLabelTextField.setEnabled(true);
        observationsLabelTextField.setBorder(null);
        _setFontForComponent(referenceExterneLabelTextField, "Lucida Grande", 11, Font.PLAIN);
        referenceExterneLabelTextField.setEditable(false);
        referenceExterneLabelTextField.setOpaque(false);
        referenceExterneLabelTextField.setText("R\u00e9f\u00e9rence externe");
        referenceExterneLabelTextField.setHorizontalAlignment(EOTextField.LEFT);
        referenceExterneLabelTextField.setSelectable(false);
        referenceExterneLabelTextField.setEnabled(true);
        referenceExterneLabelTextField.setBorder(null);
        _setFontForComponent(objetLabelTextField, "Lucida Grande", 11, Font.PLAIN);
        objetLabelTextField.setEditable(false);
        objetLabelTextField.setOpaque(false);
        objetLabelTextField.setText("Objet");
        objetLabelTextField.setHorizontalAlignment(EOTextField.LEFT);
        objetLabelTextField.setSelectable(false);
        objetLabelTextField.setEnabled(true);
        objetLabelTextField.setBorder(null);
        _setFontForComponent(numeroLabelTextField, "Lucida Grande", 11, Font.PLAIN);
        numeroLabelTextField.setEditable(false);
        numeroLabelTextField.setOpaque(false);
        numeroLabelTextField.setText("N\u00b0   (ex: 2006-12)");
        numeroLabelTextField.setHorizontalAlignment(EOTextField.LEFT);
        numeroLabelTextField.setSelectable(false);
        numeroLabelTextField.setEnabled(true);
        numeroLabelTextField.setBorder(null);
        // The free-search tab holds a numero row, two combo rows with choice buttons, a type row,
        // the search button and a framed title across the top.
        if (!(rechercheLibreView.getLayout() instanceof com.webobjects.eointerface.swing.EOViewLayout))
            rechercheLibreView.setLayout(new com.webobjects.eointerface.swing.EOViewLayout());
        // Numero row at y 55: the exercice field spans x 35 to 87, the separator - spans 85 to
        // 102, and the numero field starts at 100, so the label's example 2006-12 is typed as 2006
        // and 12 in two fields.
        exerciceTextField.setSize(52, 19);
        exerciceTextField.setLocation(35, 55);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(exerciceTextField, 5);
        rechercheLibreView.add(exerciceTextField);
        numeroLabelTextField.setSize(118, 14);
        numeroLabelTextField.setLocation(32, 42);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(numeroLabelTextField, 5);
        rechercheLibreView.add(numeroLabelTextField);
        numeroTextField.setSize(47, 19);
        numeroTextField.setLocation(100, 55);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(numeroTextField, 5);
        rechercheLibreView.add(numeroTextField);
        objetTextField.setSize(154, 19);
        objetTextField.setLocation(398, 55);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(objetTextField, 5);
        rechercheLibreView.add(objetTextField);
        objetLabelTextField.setSize(118, 14);
        objetLabelTextField.setLocation(395, 42);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(objetLabelTextField, 5);
        rechercheLibreView.add(objetLabelTextField);
        // Field order by x: exercice and numero at 35, référence externe at 175, objet at 398,
        // observations at 603. Each label sits 3 pixels to the left of its field and 13 pixels
        // above it.
        referenceExterneTextField.setSize(157, 19);
        referenceExterneTextField.setLocation(175, 55);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(referenceExterneTextField, 5);
        rechercheLibreView.add(referenceExterneTextField);
        referenceExterneLabelTextField.setSize(118, 14);
        referenceExterneLabelTextField.setLocation(172, 42);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(referenceExterneLabelTextField, 5);
        rechercheLibreView.add(referenceExterneLabelTextField);
        observationsTextField.setSize(141, 19);
        observationsTextField.setLocation(603, 55);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(observationsTextField, 5);
        rechercheLibreView.add(observationsTextField);
        observationsLabelTextField.setSize(118, 14);
        observationsLabelTextField.setLocation(600, 42);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(observationsLabelTextField, 5);
        rechercheLibreView.add(observationsLabelTextField);
        etablissementLabelTextField.setSize(709, 14);
        etablissementLabelTextField.setLocation(32, 83);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(etablissementLabelTextField, 5);
        rechercheLibreView.add(etablissementLabelTextField);
        crLabelTextField.setSize(709, 14);
        crLabelTextField.setLocation(32, 122);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(crLabelTextField, 5);
        rechercheLibreView.add(crLabelTextField);
        // Each small choice button sits just right of its combo: combos start at x 35 and are 469
        // wide, ending at 504, and the buttons start at 505. The type combo is 569 wide, ending at
        // 604, so its button is at 605.
        ouvrirChoixEtablissementButton.setSize(20, 18);
        ouvrirChoixEtablissementButton.setLocation(505, 96);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(ouvrirChoixEtablissementButton, 6);
        rechercheLibreView.add(ouvrirChoixEtablissementButton);
        ouvrirChoixCentreResponsabiliteButton.setSize(20, 18);
        ouvrirChoixCentreResponsabiliteButton.setLocation(505, 135);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(ouvrirChoixCentreResponsabiliteButton, 6);
        rechercheLibreView.add(ouvrirChoixCentreResponsabiliteButton);
        centreResponsabiliteComboBox.setSize(469, 22);
        centreResponsabiliteComboBox.setLocation(35, 134);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(centreResponsabiliteComboBox, 20);
        rechercheLibreView.add(centreResponsabiliteComboBox);
        etablissementComboBox.setSize(469, 22);
        etablissementComboBox.setLocation(35, 95);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(etablissementComboBox, 20);
        rechercheLibreView.add(etablissementComboBox);
        typeContratLabelTextField.setSize(346, 14);
        typeContratLabelTextField.setLocation(32, 162);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(typeContratLabelTextField, 5);
        rechercheLibreView.add(typeContratLabelTextField);
        ouvrirChoixTypeContratButton.setSize(20, 18);
        ouvrirChoixTypeContratButton.setLocation(605, 175);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(ouvrirChoixTypeContratButton, 6);
        rechercheLibreView.add(ouvrirChoixTypeContratButton);
        typeContratComboBox.setSize(569, 22);
        typeContratComboBox.setLocation(35, 174);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(typeContratComboBox, 20);
        rechercheLibreView.add(typeContratComboBox);
        // The search button sits at y 210, below the type row that ends at y 196, and is the last
        // control on the tab.
        rechercherButton.setSize(269, 26);
        rechercherButton.setLocation(259, 210);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(rechercherButton, 11);
        rechercheLibreView.add(rechercherButton);
        criteresTitleTextField.setSize(728, 19);
        criteresTitleTextField.setLocation(21, 10);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(criteresTitleTextField, 20);
        rechercheLibreView.add(criteresTitleTextField);
        separatorTextField.setSize(17, 14);
        separatorTextField.setLocation(85, 58);
        ((com.webobjects.eointerface.swing.EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(separatorTextField, 5);
        rechercheLibreView.add(separatorTextField);
        // Tabs are added only to a pane built here, with index 0 for Recherche libre and index 1
        // for Suggestion; both views are filled either way, but only this step puts them into the
        // tabbed pane.
        if (_replacedObjects.objectForKey("_nsTabView0") == null) {
        tabbedPane.addTab("Recherche libre", null, rechercheLibreView, null);
        tabbedPane.addTab("Suggestion", null, suggestionView, null);
        }
        // Unlike the search fields, the suggestion field built here also has its border set to
        // null, so it shows without a frame.
        if (_replacedObjects.objectForKey("_nsTextField7") == null) {
            _setFontForComponent(libelleObjetTextField, "Lucida Grande", 11, Font.PLAIN);
            libelleObjetTextField.setEditable(true);
            libelleObjetTextField.setOpaque(true);
            libelleObjetTextField.setText("");
            libelleObjetTextField.setHorizontalAlignment(EOTextField.LEFT);
            libelleObjetTextField.setSelectable(true);
            libelleObjetTextField.setEnabled(true);
            libelleObjetTextField.setBorder(null);
        }
        // The label's text (Texte variable) is only its starting text and is set only when this
        // class built the label.
        if (_replacedObjects.objectForKey("_nsTextField6") == null) {
            _setFontForComponent(labelObjetTextField, "Lucida Grande", 11, Font.PLAIN);
            labelObjetTextField.setEditable(false);
            labelObjetTextField.setOpaque(false);
            labelObjetTextField.setText("(Texte variable)");
            labelObjetTextField.setHorizontalAlignment(EOTextField.LEFT);
            labelObjetTextField.setSelectable(false);
            labelObjetTextField.setEnabled(true);
            labelObjetTextField.setBorder(null);
        }
        if (_replacedObjects.objectForKey("_nsButton3") == null) {
            _setFontForComponent(ouvrirChoixCentreResponsabiliteButton, "Lucida Grande", 13, Font.PLAIN);
            ouvrirChoixCentreResponsabiliteButton.setMargin(new Insets(0,2,0,2));
        }
        if (_replacedObjects.objectForKey("_nsButton2") == null) {
            _setFontForComponent(ouvrirChoixEtablissementButton, "Lucida Grande", 13, Font.PLAIN);
            ouvrirChoixEtablissementButton.setMargin(new Insets(0,2,0,2));
        }
        // This localizes the index pattern the same way as the count and amount patterns, before
        // the avenant index column takes indexFormatter further down.
        indexFormatter.setLocalizesPattern(true);
        // The avenants table draws its rows from avenantsDisplayGroup, which the master-detail
        // association fills from the selected contract.
        avenantsTableAssociation.bindAspect("source", avenantsDisplayGroup, "");
        avenantsTableAssociation.setSortsByColumnOrder(true);
        avenantsTableAssociation.establishConnection();
        // Each avenant column is bound, given a formatter when its value is a date or an amount,
        // connected and then sized; unlike the contract columns, binding comes before the width
        // settings.
        avenantSignatureColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtDateSignature");
        if (avenantSignatureColumnAssociation.canSupportValueFormatter())
            avenantSignatureColumnAssociation.setValueFormatter(dateSignatureFormatter);
        avenantSignatureColumnAssociation.establishConnection();
        avenantSignatureColumn.setMinWidth(54);
        avenantSignatureColumn.setMaxWidth(1000);
        avenantSignatureColumn.setPreferredWidth(86);
        avenantSignatureColumn.setWidth(86);
        avenantSignatureColumn.setResizable(true);
        avenantSignatureColumn.setHeaderValue("Signature");
        if (avenantSignatureColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantSignatureColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        avenantDateFinExecColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtDateFinExec");
        if (avenantDateFinExecColumnAssociation.canSupportValueFormatter())
            avenantDateFinExecColumnAssociation.setValueFormatter(dateFinExecFormatter);
        avenantDateFinExecColumnAssociation.establishConnection();
        avenantDateFinExecColumn.setMinWidth(10);
        avenantDateFinExecColumn.setMaxWidth(1000);
        avenantDateFinExecColumn.setPreferredWidth(87);
        avenantDateFinExecColumn.setWidth(87);
        avenantDateFinExecColumn.setResizable(true);
        avenantDateFinExecColumn.setHeaderValue("Fin Ex\u00e9c.");
        if (avenantDateFinExecColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantDateFinExecColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        avenantDateDebExecColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtDateDebExec");
        if (avenantDateDebExecColumnAssociation.canSupportValueFormatter())
            avenantDateDebExecColumnAssociation.setValueFormatter(dateDebExecFormatter);
        avenantDateDebExecColumnAssociation.establishConnection();
        avenantDateDebExecColumn.setMinWidth(10);
        avenantDateDebExecColumn.setMaxWidth(1000);
        avenantDateDebExecColumn.setPreferredWidth(87);
        avenantDateDebExecColumn.setWidth(87);
        avenantDateDebExecColumn.setResizable(true);
        avenantDateDebExecColumn.setHeaderValue("D\u00e9but Ex\u00e9c.");
        if (avenantDateDebExecColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantDateDebExecColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        montantTtcFormatter.setLocalizesPattern(true);
        avenantMontantTtcColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtMontantTtc");
        if (avenantMontantTtcColumnAssociation.canSupportValueFormatter())
            avenantMontantTtcColumnAssociation.setValueFormatter(montantTtcFormatter);
        avenantMontantTtcColumnAssociation.establishConnection();
        avenantMontantTtcColumn.setMinWidth(10);
        avenantMontantTtcColumn.setMaxWidth(1000);
        avenantMontantTtcColumn.setPreferredWidth(79);
        avenantMontantTtcColumn.setWidth(79);
        avenantMontantTtcColumn.setResizable(true);
        avenantMontantTtcColumn.setHeaderValue("Montant TTC");
        if (avenantMontantTtcColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantMontantTtcColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        montantHtFormatter.setLocalizesPattern(true);
        avenantMontantHtColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtMontantHt");
        if (avenantMontantHtColumnAssociation.canSupportValueFormatter())
            avenantMontantHtColumnAssociation.setValueFormatter(montantHtFormatter);
        avenantMontantHtColumnAssociation.establishConnection();
        avenantMontantHtColumn.setMinWidth(10);
        avenantMontantHtColumn.setMaxWidth(1000);
        avenantMontantHtColumn.setPreferredWidth(78);
        avenantMontantHtColumn.setWidth(78);
        avenantMontantHtColumn.setResizable(true);
        avenantMontantHtColumn.setHeaderValue("Montant HT");
        if (avenantMontantHtColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantMontantHtColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        avenantDateFinColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtDateFin");
        if (avenantDateFinColumnAssociation.canSupportValueFormatter())
            avenantDateFinColumnAssociation.setValueFormatter(dateFinFormatter);
        avenantDateFinColumnAssociation.establishConnection();
        avenantDateFinColumn.setMinWidth(10);
        avenantDateFinColumn.setMaxWidth(1000);
        avenantDateFinColumn.setPreferredWidth(84);
        avenantDateFinColumn.setWidth(84);
        avenantDateFinColumn.setResizable(true);
        avenantDateFinColumn.setHeaderValue("Date Fin");
        if (avenantDateFinColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantDateFinColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        avenantDateDebColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtDateDeb");
        if (avenantDateDebColumnAssociation.canSupportValueFormatter())
            avenantDateDebColumnAssociation.setValueFormatter(dateDebFormatter);
        avenantDateDebColumnAssociation.establishConnection();
        avenantDateDebColumn.setMinWidth(10);
        avenantDateDebColumn.setMaxWidth(1000);
        avenantDateDebColumn.setPreferredWidth(86);
        avenantDateDebColumn.setWidth(86);
        avenantDateDebColumn.setResizable(true);
        avenantDateDebColumn.setHeaderValue("Date D\u00e9but");
        if (avenantDateDebColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantDateDebColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        avenantRefExterneColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtRefExterne");
        avenantRefExterneColumnAssociation.establishConnection();
        avenantRefExterneColumn.setMinWidth(10);
        avenantRefExterneColumn.setMaxWidth(1000);
        avenantRefExterneColumn.setPreferredWidth(100);
        avenantRefExterneColumn.setWidth(100);
        avenantRefExterneColumn.setResizable(true);
        avenantRefExterneColumn.setHeaderValue("R\u00e9f. externe");
        if (avenantRefExterneColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantRefExterneColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        avenantObservationsColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtObservations");
        avenantObservationsColumnAssociation.establishConnection();
        avenantObservationsColumn.setMinWidth(10);
        avenantObservationsColumn.setMaxWidth(1000);
        avenantObservationsColumn.setPreferredWidth(100);
        avenantObservationsColumn.setWidth(100);
        avenantObservationsColumn.setResizable(true);
        avenantObservationsColumn.setHeaderValue("Observations");
        if (avenantObservationsColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantObservationsColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        avenantObjetColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtObjet");
        avenantObjetColumnAssociation.establishConnection();
        avenantObjetColumn.setMinWidth(10);
        avenantObjetColumn.setMaxWidth(1000);
        avenantObjetColumn.setPreferredWidth(100);
        avenantObjetColumn.setWidth(100);
        avenantObjetColumn.setResizable(true);
        avenantObjetColumn.setHeaderValue("Objet");
        if (avenantObjetColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantObjetColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Columns enter the avenants table in this order, which is their on-screen order from left
        // to right: number, objet, observations, reference, start and end dates, amounts,
        // execution dates, signature. This happens only for a table built here, though the column
        // objects are configured and bound either way.
        if (_replacedObjects.objectForKey("_nsTableView1") == null) {
            avenantsTable.table().addColumn(avenantIndexColumn);
            avenantsTable.table().addColumn(avenantObjetColumn);
            avenantsTable.table().addColumn(avenantObservationsColumn);
            avenantsTable.table().addColumn(avenantRefExterneColumn);
            avenantsTable.table().addColumn(avenantDateDebColumn);
            avenantsTable.table().addColumn(avenantDateFinColumn);
            avenantsTable.table().addColumn(avenantMontantHtColumn);
            avenantsTable.table().addColumn(avenantMontantTtcColumn);
            avenantsTable.table().addColumn(avenantDateDebExecColumn);
            avenantsTable.table().addColumn(avenantDateFinExecColumn);
            avenantsTable.table().addColumn(avenantSignatureColumn);
            _setFontForComponent(avenantsTable.table().getTableHeader(), "Lucida Grande", 11, Font.PLAIN);
            avenantsTable.table().setRowHeight(17);
        }
        avenantIndexColumn.setMinWidth(10);
        avenantIndexColumn.setMaxWidth(1000);
        avenantIndexColumn.setPreferredWidth(61);
        avenantIndexColumn.setWidth(61);
        avenantIndexColumn.setResizable(true);
        avenantIndexColumn.setHeaderValue("Avenant N\u00b0");
        if (avenantIndexColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)avenantIndexColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Avenant number cells show avtIndex through indexFormatter, so a value of 3 shows as 3.
        avenantIndexColumnAssociation.bindAspect("value", avenantsDisplayGroup, "avtIndex");
        if (avenantIndexColumnAssociation.canSupportValueFormatter())
            avenantIndexColumnAssociation.setValueFormatter(indexFormatter);
        avenantIndexColumnAssociation.establishConnection();
        // The parent aspect binds to the avenants key of the contract selected in
        // contratsDisplayGroup, so selecting another contract replaces the avenant rows with that
        // contract's avenants.
        avenantsMasterDetailAssociation.bindAspect("parent", contratsDisplayGroup, "avenants");
        avenantsMasterDetailAssociation.establishConnection();
        // The detail data source is attached only when this class built avenantsDisplayGroup,
        // checked through _eoDisplayGroup0, so an owner-supplied group keeps its own data source.
        if (_replacedObjects.objectForKey("_eoDisplayGroup0") == null)
            _connect(avenantsDisplayGroup, avenantsDataSource, "dataSource");
        if (_replacedObjects.objectForKey("_eoDisplayGroup0") == null) {
            // The avenants group gets no immediate validation, no fetch when the window loads and
            // no optimistic refresh, and its first object is selected after each fetch.
            avenantsDisplayGroup.setValidatesChangesImmediately(false);
            avenantsDisplayGroup.setFetchesOnLoad(false);
            avenantsDisplayGroup.setUsesOptimisticRefresh(false);
            avenantsDisplayGroup.setSelectsFirstObjectAfterFetch(true);
        }
                // The search button built here gets the same 13-point plain font and narrow side
                // margins as the other buttons.
                if (_replacedObjects.objectForKey("_nsButton1") == null) {
            _setFontForComponent(rechercherButton, "Lucida Grande", 13, Font.PLAIN);
            rechercherButton.setMargin(new Insets(0,2,0,2));
        }
        // Search fields built here start editable, opaque, selectable and empty; unlike the
        // read-only labels, their border is not set to null, so they keep the default field
        // border.
        if (_replacedObjects.objectForKey("_nsTextField5") == null) {
            _setFontForComponent(referenceExterneTextField, "Lucida Grande", 11, Font.PLAIN);
            referenceExterneTextField.setEditable(true);
            referenceExterneTextField.setOpaque(true);
            referenceExterneTextField.setText("");
            referenceExterneTextField.setHorizontalAlignment(EOTextField.LEFT);
            referenceExterneTextField.setSelectable(true);
            referenceExterneTextField.setEnabled(true);
        }
        if (_replacedObjects.objectForKey("_nsTextField4") == null) {
            _setFontForComponent(observationsTextField, "Lucida Grande", 11, Font.PLAIN);
            observationsTextField.setEditable(true);
            observationsTextField.setOpaque(true);
            observationsTextField.setText("");
            observationsTextField.setHorizontalAlignment(EOTextField.LEFT);
            observationsTextField.setSelectable(true);
            observationsTextField.setEnabled(true);
        }
        if (_replacedObjects.objectForKey("_nsTextField3") == null) {
            _setFontForComponent(objetTextField, "Lucida Grande", 11, Font.PLAIN);
            objetTextField.setEditable(true);
            objetTextField.setOpaque(true);
            objetTextField.setText("");
            objetTextField.setHorizontalAlignment(EOTextField.LEFT);
            objetTextField.setSelectable(true);
            objetTextField.setEnabled(true);
        }
        if (_replacedObjects.objectForKey("_nsTextField2") == null) {
            _setFontForComponent(numeroTextField, "Lucida Grande", 11, Font.PLAIN);
            numeroTextField.setEditable(true);
            numeroTextField.setOpaque(true);
            numeroTextField.setText("");
            numeroTextField.setHorizontalAlignment(EOTextField.LEFT);
            numeroTextField.setSelectable(true);
            numeroTextField.setEnabled(true);
        }
        if (_replacedObjects.objectForKey("_nsTextField1") == null) {
            _setFontForComponent(exerciceTextField, "Lucida Grande", 11, Font.PLAIN);
            exerciceTextField.setEditable(true);
            exerciceTextField.setOpaque(true);
            exerciceTextField.setText("");
            exerciceTextField.setHorizontalAlignment(EOTextField.LEFT);
            exerciceTextField.setSelectable(true);
            exerciceTextField.setEnabled(true);
        }
        _setFontForComponent(choisirButton, "Lucida Grande", 13, Font.PLAIN);
        choisirButton.setMargin(new Insets(0,2,0,2));
        // The choice button's action and enabled state both come from controllerDisplayGroup keys,
        // actionValider and enabledIfUnContratSelectionne. These are the same two names declared
        // as local keys below, so renaming one means renaming it in both places.
        choisirActionAssociation.bindAspect("action", controllerDisplayGroup, "actionValider");
        choisirActionAssociation.bindAspect("enabled", controllerDisplayGroup, "enabledIfUnContratSelectionne");
        choisirActionAssociation.establishConnection();
        if (_replacedObjects.objectForKey("_eoDisplayGroup2") == null) {
            controllerDisplayGroup.setValidatesChangesImmediately(false);
            controllerDisplayGroup.setFetchesOnLoad(false);
            controllerDisplayGroup.setUsesOptimisticRefresh(false);
            controllerDisplayGroup.setSelectsFirstObjectAfterFetch(true);
            // Declaring the two keys as local keys lets associations bind to them on a group that
            // has no entity behind it; this is done only for a group built here.
            controllerDisplayGroup.setLocalKeys(new NSArray(new Object[] {
                "actionValider",
                "enabledIfUnContratSelectionne"
            }));
        }
        // The contract group reads from contratDataSource only when this class built the group,
        // checked through _eoDisplayGroup1.
        if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null)
            _connect(contratsDisplayGroup, contratDataSource, "dataSource");
        if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null) {
            // No fetch happens when the window loads, so the contract table stays empty until a
            // fetch is asked for. After each fetch the first contract is selected, and the
            // master-detail association then shows that contract's avenants.
            contratsDisplayGroup.setValidatesChangesImmediately(false);
            contratsDisplayGroup.setFetchesOnLoad(false);
            contratsDisplayGroup.setUsesOptimisticRefresh(false);
            contratsDisplayGroup.setSelectsFirstObjectAfterFetch(true);
            // typeContrat.tyconLibelle is the same path the nature column binds to;
            // exercice.exeExercice is declared here too but is not bound by any association in
            // this class.
            contratsDisplayGroup.setLocalKeys(new NSArray(new Object[] {
                "exercice.exeExercice",
                "typeContrat.tyconLibelle"
            }));
        }
        // The leftmost N° column shows the contract key exerciceEtIndex as it is, with no
        // formatter.
        contratsNumeroColumnAssociation.bindAspect("value", contratsDisplayGroup, "exerciceEtIndex");
        contratsNumeroColumnAssociation.establishConnection();
        contratsNumeroColumn.setMinWidth(10);
        contratsNumeroColumn.setMaxWidth(1000);
        contratsNumeroColumn.setPreferredWidth(66);
        contratsNumeroColumn.setWidth(66);
        contratsNumeroColumn.setResizable(true);
        contratsNumeroColumn.setHeaderValue("N\u00b0");
        if (contratsNumeroColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)contratsNumeroColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Columns enter the contract table in this on-screen order: N°, référence externe, objet,
        // CR, nature, amounts HT and TTC, gestion, observations. This happens only for a table
        // built here.
        if (_replacedObjects.objectForKey("_nsTableView0") == null) {
            contratsTable.table().addColumn(contratsNumeroColumn);
            contratsTable.table().addColumn(contratsReferenceExterneColumn);
            contratsTable.table().addColumn(contratsObjetColumn);
            contratsTable.table().addColumn(contratsCrColumn);
            contratsTable.table().addColumn(contratsNatureColumn);
            contratsTable.table().addColumn(contratsMontantHtColumn);
            contratsTable.table().addColumn(contratsMontantTtcColumn);
            contratsTable.table().addColumn(contratsGestionColumn);
            contratsTable.table().addColumn(contratsObservationsColumn);
            _setFontForComponent(contratsTable.table().getTableHeader(), "Lucida Grande", 11, Font.PLAIN);
            contratsTable.table().setRowHeight(17);
        }
        // The content pane gets the same layout switch as the tab pages before its children are
        // placed.
        if (!(contentPane.getLayout() instanceof com.webobjects.eointerface.swing.EOViewLayout))
            contentPane.setLayout(new com.webobjects.eointerface.swing.EOViewLayout());
        // Vertical plan from top to bottom: tabbed pane at y 3 to 295, count line at 298, contract
        // table at 320 to 451, avenant table at 459 to 551, and choice button at 560 to 586, all
        // inside a content pane 607 high. Both tables and the count number start at x 26.
        contratsTable.setSize(742, 131);
        contratsTable.setLocation(26, 320);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPane.getLayout()).setAutosizingMask(contratsTable, 48);
        contentPane.add(contratsTable);
        choisirButton.setSize(259, 26);
        choisirButton.setLocation(513, 560);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPane.getLayout()).setAutosizingMask(choisirButton, 10);
        contentPane.add(choisirButton);
        conventionsCountLabelTextField.setSize(158, 14);
        conventionsCountLabelTextField.setLocation(71, 298);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPane.getLayout()).setAutosizingMask(conventionsCountLabelTextField, 5);
        contentPane.add(conventionsCountLabelTextField);
        countTextField.setSize(43, 14);
        countTextField.setLocation(26, 298);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPane.getLayout()).setAutosizingMask(countTextField, 5);
        contentPane.add(countTextField);
        avenantsTable.setSize(742, 92);
        avenantsTable.setLocation(26, 459);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPane.getLayout()).setAutosizingMask(avenantsTable, 24);
        contentPane.add(avenantsTable);
        tabbedPane.setSize(774, 292);
        tabbedPane.setLocation(11, 3);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPane.getLayout()).setAutosizingMask(tabbedPane, 20);
        contentPane.add(tabbedPane);
        // Title, position and size are applied only to a frame built here, checked through
        // _eoFrame0; an owner-supplied frame still receives all the widgets above in its content
        // pane.
        if (_replacedObjects.objectForKey("_eoFrame0") == null) {
            contentPane.setSize(796, 607);
            mainWindow.setTitle("Recherche de conventions");
            mainWindow.setLocation(99, 495);
            mainWindow.setSize(796, 607);
        }
    }

}
