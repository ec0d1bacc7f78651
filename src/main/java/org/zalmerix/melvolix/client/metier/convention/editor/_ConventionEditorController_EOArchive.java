/*
 * Builds a WebObjects Swing interface: a main window holding an editor panel and four buttons
 * (Fermer, Valider, Modifier, Imprimer), plus a separate frame with a read-only text field and a
 * table of CWTypeAvenant records. _construct creates and registers each object, letting an owner
 * that acts as instantiation delegate supply its own editor panel, controller display group and
 * main window. _awaken then connects the owner's outlets to whichever of those three were built
 * locally, and _init sets properties, binds associations and lays out components. Both later
 * phases use fields filled by _construct and check _replacedObjects to leave owner-supplied
 * objects alone. Buttons take their action and enabled state from keys on controllerDisplayGroup,
 * while the table shows taCode, taCommentaire and taLibelle from typeAvenantDisplayGroup, which
 * fetches through a master data source in the editing context.
 */
package org.zalmerix.melvolix.client.metier.convention.editor;

import com.webobjects.eoapplication.EOArchive;
import com.webobjects.eoapplication.EODataSourceFactory;
import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EOActionAssociation;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.EOTableAssociation;
import com.webobjects.eointerface.EOTableColumnAssociation;
import com.webobjects.eointerface.swing.EOFrame;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.eointerface.swing.EOTextField;
import com.webobjects.eointerface.swing.EOViewLayout;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDisposableRegistry;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

//ConventionEditorController.eo: An EOArchive subclass file.
public class _ConventionEditorController_EOArchive extends com.webobjects.eoapplication.EOArchive {

	EODataSource dataSource;
	EOEditingContext editingContext;
	EOActionAssociation closeAction;
	EOActionAssociation modifyAction;
	EOActionAssociation validateAction;
	EOActionAssociation printAction;
	EODisplayGroup typeAvenantDisplayGroup;
	EODisplayGroup controllerDisplayGroup;
	EOTableAssociation tableAssociation;
	EOTableColumnAssociation codeColumnAssociation;
	EOTableColumnAssociation commentaireColumnAssociation;
	EOTableColumnAssociation libelleColumnAssociation;
	EOFrame mainWindow;
	/**
	 * Second frame, separate from mainWindow, which holds only the info text field and the record
	 * table.
	 */
	EOFrame panel;
	EOTable tableView;
	EOTable._EOTableColumn codeColumn;
	EOTable._EOTableColumn commentaireColumn;
	EOTable._EOTableColumn libelleColumn;
	EOTextField infoTextField;
	JButton closeButton;
	JButton modifyButton;
	JButton validateButton;
	JButton printButton;
	/**
	 * Either created here or supplied by the owner, like controllerDisplayGroup and mainWindow.
	 */
	JPanel editorPanel;
	JPanel windowContentPanel;
	JPanel panelContentPanel;

    /**
     * The owner is kept by the base class and is what _construct asks for substitutes and what
     * _awaken connects outlets into.
     */
    public _ConventionEditorController_EOArchive(Object owner, NSDisposableRegistry registry) {
        super(owner, registry);
    }

    protected void _construct() {
        Object owner = _owner();
        // Substitution is only possible when the owner implements the delegate interface;
        // otherwise every object is created here.
        EOArchive._ObjectInstantiationDelegate delegate = (owner instanceof EOArchive._ObjectInstantiationDelegate) ? (EOArchive._ObjectInstantiationDelegate)owner : null;
        super._construct();
        libelleColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        tableView = (EOTable)_registered(new EOTable(), "");
        // A column association needs both its column and the table, so tableView must already
        // exist here.
        libelleColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(libelleColumn, tableView), "");
        commentaireColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        commentaireColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(commentaireColumn, tableView), "");
        tableAssociation = (EOTableAssociation)_registered(new EOTableAssociation(tableView), "");
        // An active substitution editing context is used as is and not registered; only when there
        // is none is a new context created and registered.
        editingContext = (EOEditingContext)((EOEditingContext.substitutionEditingContext() != null) ? EOEditingContext.substitutionEditingContext() : _registered(new EOEditingContext(), "EditingContext"));
        // Master data source for the CWTypeAvenant entity, bound to the editing context chosen
        // above.
        dataSource = (EODataSource)_registered(com.webobjects.eoapplication.EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext, "CWTypeAvenant", null), "DataSource");
        typeAvenantDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "CWTypeAvenant");
        codeColumn = (EOTable._EOTableColumn)_registered(new EOTable._EOTableColumn(), "");
        codeColumnAssociation = (EOTableColumnAssociation)_registered(new EOTableColumnAssociation(codeColumn, tableView), "");
        infoTextField = (EOTextField)_registered(new EOTextField(), "NSTextField2");
        panel = (EOFrame)_registered(new EOFrame(), "Panel");
        // The content pane is captured now so _init can add and position components in it.
        panelContentPanel = (JPanel)panel.getContentPane();
        printButton = (JButton)_registered(new JButton("Imprimer"), "NSButton312");
        printAction = (EOActionAssociation)_registered(new EOActionAssociation(printButton), "");
        validateButton = (JButton)_registered(new JButton("Valider"), "NSButton111");
        validateAction = (EOActionAssociation)_registered(new EOActionAssociation(validateButton), "");
        modifyButton = (JButton)_registered(new JButton("Modifier"), "NSButton311");
        modifyAction = (EOActionAssociation)_registered(new EOActionAssociation(modifyButton), "");
        Object obj;
        // A non-null answer from the delegate replaces the local object; the string "NullObject",
        // compared by reference, leaves the field null. Either way the answer is recorded in
        // _replacedObjects under a fixed key that _awaken and _init test.
        if(delegate != null && (obj = delegate.objectForOutletPath(this, "editorPanel")) != null) {
            editorPanel = (obj == "NullObject") ? null : (JPanel)obj;
            _replacedObjects.setObjectForKey(obj, "_nsCustomView0");
        } else {
            editorPanel = (JPanel)_registered(new JPanel(), "View");
        }
        if(delegate != null && (obj = delegate.objectForOutletPath(this, "controllerDisplayGroup")) != null) {
            controllerDisplayGroup = (obj == "NullObject") ? null : (EODisplayGroup)obj;
            _replacedObjects.setObjectForKey(obj, "_eoDisplayGroup0");
        } else {
            controllerDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "controllerDisplayGroup");
        }
        closeButton = (JButton)_registered(new JButton("Fermer"), "NSButton31");
        closeAction = (EOActionAssociation)_registered(new EOActionAssociation(closeButton), "");
        // The main window is looked up under the outlet path "component", the same name _awaken
        // connects it to.
        if(delegate != null && (obj = delegate.objectForOutletPath(this, "component")) != null) {
            mainWindow = (obj == "NullObject") ? null : (EOFrame)obj;
            _replacedObjects.setObjectForKey(obj, "_eoFrame0");
        } else {
            mainWindow = (EOFrame)_registered(new EOFrame(), "MainWindow");
        }
        windowContentPanel = (JPanel)mainWindow.getContentPane();
    }

    /**
     * Outlets are connected only for objects built locally; a substituted object was handed over
     * by the owner, so it is skipped.
     */
    protected void _awaken() {
        super._awaken();
        if(_replacedObjects.objectForKey("_nsCustomView0") == null) {
            _connect(_owner(), editorPanel, "editorPanel");
        }
        if(_replacedObjects.objectForKey("_eoFrame0") == null) {
            _connect(_owner(), mainWindow, "component");
        }
        if(_replacedObjects.objectForKey("_eoDisplayGroup0") == null) {
            _connect(_owner(), controllerDisplayGroup, "controllerDisplayGroup");
        }
    }

    protected void _init() {
        super._init();
        // Each column gets minimum 10, maximum 1000 and preferred and current width 100, and can
        // be resized.
        libelleColumn.setMinWidth(10);
        libelleColumn.setMaxWidth(1000);
        libelleColumn.setPreferredWidth(100);
        libelleColumn.setWidth(100);
        libelleColumn.setResizable(true);
        libelleColumn.setHeaderValue("Ta Libelle");
        // The header renderer is cast and left-aligned only when one is set.
        if(libelleColumn.getHeaderRenderer() != null) {
            ((DefaultTableCellRenderer)libelleColumn.getHeaderRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
        }
        // Each row's cell shows the taLibelle value of the matching object in
        // typeAvenantDisplayGroup.
        libelleColumnAssociation.bindAspect("value", typeAvenantDisplayGroup, "taLibelle");
        libelleColumnAssociation.establishConnection();
        commentaireColumn.setMinWidth(10);
        commentaireColumn.setMaxWidth(1000);
        commentaireColumn.setPreferredWidth(100);
        commentaireColumn.setWidth(100);
        commentaireColumn.setResizable(true);
        commentaireColumn.setHeaderValue("Ta Commentaire");
        if(commentaireColumn.getHeaderRenderer() != null) {
            ((DefaultTableCellRenderer)commentaireColumn.getHeaderRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
        }
        commentaireColumnAssociation.bindAspect("value", typeAvenantDisplayGroup, "taCommentaire");
        commentaireColumnAssociation.establishConnection();
        // The table draws its rows from typeAvenantDisplayGroup as a whole, hence the empty key.
        tableAssociation.bindAspect("source", typeAvenantDisplayGroup, "");
        tableAssociation.setSortsByColumnOrder(true);
        tableAssociation.establishConnection();
        // Completes the chain display group to data source to editing context, so fetches run in
        // that context.
        _connect(dataSource, editingContext, "editingContext");
        _connect(typeAvenantDisplayGroup, dataSource, "dataSource");
        typeAvenantDisplayGroup.setValidatesChangesImmediately(false);
        // The group does not fetch on load and nothing here fetches, so the table stays empty
        // until some other code fetches; once it does, the first object is selected.
        typeAvenantDisplayGroup.setFetchesOnLoad(false);
        typeAvenantDisplayGroup.setUsesOptimisticRefresh(false);
        typeAvenantDisplayGroup.setSelectsFirstObjectAfterFetch(true);
        codeColumnAssociation.bindAspect("value", typeAvenantDisplayGroup, "taCode");
        codeColumnAssociation.establishConnection();
        codeColumn.setMinWidth(10);
        codeColumn.setMaxWidth(1000);
        codeColumn.setPreferredWidth(100);
        codeColumn.setWidth(100);
        codeColumn.setResizable(true);
        codeColumn.setHeaderValue("Ta Code");
        if(codeColumn.getHeaderRenderer() != null) {
            ((DefaultTableCellRenderer)codeColumn.getHeaderRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
        }
        // Adding columns in this sequence sets their left-to-right order: code, commentaire,
        // libelle.
        tableView.table().addColumn(codeColumn);
        tableView.table().addColumn(commentaireColumn);
        tableView.table().addColumn(libelleColumn);
        // Header and buttons use size 11 with style 0; only the Valider button uses style 1.
        _setFontForComponent(tableView.table().getTableHeader(), "Lucida Grande", 11, 0);
        tableView.table().setRowHeight(19);
        _setFontForComponent(infoTextField, "Lucida Grande", 13, 0);
        infoTextField.setEditable(false);
        infoTextField.setOpaque(false);
        infoTextField.setText("Display group jamais affiché (correction bug affichage)");
        infoTextField.setHorizontalAlignment(SwingConstants.LEFT);
        infoTextField.setSelectable(false);
        infoTextField.setEnabled(true);
        infoTextField.setBorder(null);
        // The layout is replaced only when it is not already an EOViewLayout, so the casts below
        // always succeed.
        if(!(panelContentPanel.getLayout() instanceof EOViewLayout)) {
            panelContentPanel.setLayout(new EOViewLayout());
        }
        // Absolute placement: the field spans y 14 to 31 and the table starts at y 39, 8 pixels
        // lower; both share mask value 8.
        infoTextField.setSize(448, 17);
        infoTextField.setLocation(11, 14);
        ((EOViewLayout)panelContentPanel.getLayout()).setAutosizingMask(infoTextField, 8);
        panelContentPanel.add(infoTextField);
        tableView.setSize(442, 164);
        tableView.setLocation(13, 39);
        ((EOViewLayout)panelContentPanel.getLayout()).setAutosizingMask(tableView, 8);
        panelContentPanel.add(tableView);
        // Content panel and frame have the same 468 by 217 size.
        panelContentPanel.setSize(468, 217);
        panel.setTitle("Panel");
        panel.setLocation(620, 290);
        panel.setSize(468, 217);
        _setFontForComponent(printButton, "Lucida Grande", 11, 0);
        printButton.setMargin(new Insets(0, 2, 0, 2));
        // Pressing Imprimer triggers the "imprimer" key on controllerDisplayGroup and the button
        // is enabled according to "imprimerPossible"; the other buttons follow the same pattern
        // with their own key pair.
        printAction.bindAspect("action", controllerDisplayGroup, "imprimer");
        printAction.bindAspect("enabled", controllerDisplayGroup, "imprimerPossible");
        printAction.establishConnection();
        // Valider is the only button given style 1 here.
        _setFontForComponent(validateButton, "Lucida Grande", 11, 1);
        validateButton.setMargin(new Insets(0, 2, 0, 2));
        validateAction.bindAspect("action", controllerDisplayGroup, "valider");
        validateAction.bindAspect("enabled", controllerDisplayGroup, "validerPossible");
        validateAction.establishConnection();
        _setFontForComponent(modifyButton, "Lucida Grande", 11, 0);
        modifyButton.setMargin(new Insets(0, 2, 0, 2));
        modifyAction.bindAspect("action", controllerDisplayGroup, "modifier");
        modifyAction.bindAspect("enabled", controllerDisplayGroup, "modifierPossible");
        modifyAction.establishConnection();
        // A locally created controller group is configured here, including eight local keys that
        // cover the action and enabled keys of all four buttons; an owner-supplied group keeps its
        // own settings.
        if(_replacedObjects.objectForKey("_eoDisplayGroup0") == null) {
            controllerDisplayGroup.setValidatesChangesImmediately(false);
            controllerDisplayGroup.setFetchesOnLoad(false);
            controllerDisplayGroup.setUsesOptimisticRefresh(false);
            controllerDisplayGroup.setSelectsFirstObjectAfterFetch(true);
            controllerDisplayGroup.setLocalKeys(new NSArray(new Object[] {
                "fermer", "fermerPossible", "modifier", "modifierPossible", 
                "validerPossible", "valider", "imprimer", "imprimerPossible"
            }));
        }
        // Fermer is bound after the local keys block, while the other three buttons are bound
        // before it.
        closeAction.bindAspect("action", controllerDisplayGroup, "fermer");
        closeAction.bindAspect("enabled", controllerDisplayGroup, "fermerPossible");
        closeAction.establishConnection();
        _setFontForComponent(closeButton, "Lucida Grande", 11, 0);
        closeButton.setMargin(new Insets(0, 2, 0, 2));
        if(!(windowContentPanel.getLayout() instanceof EOViewLayout)) {
            windowContentPanel.setLayout(new EOViewLayout());
        }
        // The buttons sit on row y 500: Modifier from x 13 to 106, Imprimer 247 to 348, Fermer 575
        // to 688 and Valider 693 to 802. Modifier uses mask 5 while the others use 10.
        closeButton.setSize(113, 22);
        closeButton.setLocation(575, 500);
        ((EOViewLayout)windowContentPanel.getLayout()).setAutosizingMask(closeButton, 10);
        windowContentPanel.add(closeButton);
        validateButton.setSize(109, 22);
        validateButton.setLocation(693, 500);
        ((EOViewLayout)windowContentPanel.getLayout()).setAutosizingMask(validateButton, 10);
        windowContentPanel.add(validateButton);
        modifyButton.setSize(93, 22);
        modifyButton.setLocation(13, 500);
        ((EOViewLayout)windowContentPanel.getLayout()).setAutosizingMask(modifyButton, 5);
        windowContentPanel.add(modifyButton);
        printButton.setSize(101, 22);
        printButton.setLocation(247, 500);
        ((EOViewLayout)windowContentPanel.getLayout()).setAutosizingMask(printButton, 10);
        windowContentPanel.add(printButton);
        // The editor panel spans y 3 to 494, just above the button row, and x 5 to 807 inside the
        // 812-wide window.
        editorPanel.setSize(802, 491);
        editorPanel.setLocation(5, 3);
        ((EOViewLayout)windowContentPanel.getLayout()).setAutosizingMask(editorPanel, 8);
        windowContentPanel.add(editorPanel);
        // Size, title and location are set only for a locally created window, so an owner-supplied
        // frame keeps its own geometry while still receiving the buttons and editor panel.
        if(_replacedObjects.objectForKey("_eoFrame0") == null) {
            windowContentPanel.setSize(812, 533);
            mainWindow.setTitle("Window");
            mainWindow.setLocation(441, 575);
            mainWindow.setSize(812, 533);
        }
    }

}
