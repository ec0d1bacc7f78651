/*
 * Builds and wires a Swing search window for individuals on behalf of an owner object, in three
 * steps: _construct creates the widgets, associations, formatters, display groups, editing context
 * and data source; _awaken hands some of them to the owner; _init configures, binds and lays them
 * out. _construct must run before the other two, which read the fields it fills. Criteria typed
 * into the two editable fields go to controllerDisplayGroup, whose chercher and chercherPossible
 * keys drive the button. Rows of entity STIndividuUlr come from a data source into
 * individusDisplayGroup and show in a four-column table. An owner acting as instantiation delegate
 * may supply six of these objects itself; each replacement is recorded in _replacedObjects, and
 * later steps skip wiring or configuring what was replaced.
 */
package org.zalmerix.melvolix.client.metier.grhum.finder.ui;

/**
 * Keeps the created objects in package-private fields so _awaken and _init can reach what
 * _construct built; the superclass supplies _owner(), _registered, _connect and the
 * _replacedObjects dictionary used throughout.
 */
public class _IndividuFinderController_EOArchive extends com.webobjects.eoapplication.EOArchive {
	
    /**
     * Fetches entity STIndividuUlr for the results group unless the delegate supplies another data
     * source.
     */
    com.webobjects.eocontrol.EODataSource dataSource;
    /**
     * Editing context the data source fetches through; it may be supplied by the delegate or be a
     * substitution context.
     */
    com.webobjects.eocontrol.EOEditingContext editingContext;
    com.webobjects.eointerface.EOActionAssociation chercherButtonAssociation;
    /**
     * Display group with no entity behind it: it holds the search criteria, the message text and
     * the button state under the local keys declared in _init, and the criteria fields, message
     * area and button bind to it.
     */
    com.webobjects.eointerface.EODisplayGroup controllerDisplayGroup;
    /**
     * Display group for the search results; the table and its four columns read their rows from
     * it.
     */
    com.webobjects.eointerface.EODisplayGroup individusDisplayGroup;
    com.webobjects.eointerface.EOTableAssociation individusTableAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation nomUsuelColumnAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation prenomColumnAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation noIndividuColumnAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation persIdColumnAssociation;
    com.webobjects.eointerface.EOTextAssociation prenomFieldAssociation;
    com.webobjects.eointerface.EOTextAssociation messageAreaAssociation;
    com.webobjects.eointerface.EOTextAssociation nomUsuelFieldAssociation;
    /**
     * Frame whose content pane receives every widget; it may be supplied by the delegate through
     * the component outlet.
     */
    com.webobjects.eointerface.swing.EOFrame mainWindow;
    com.webobjects.eointerface.swing.EOTable individusTable;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn nomUsuelColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn prenomColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn noIndividuColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn persIdColumn;
    com.webobjects.eointerface.swing.EOTextArea messageArea;
    com.webobjects.eointerface.swing.EOTextField prenomField;
    com.webobjects.eointerface.swing.EOTextField nomUsuelField;
    /**
     * textField0 to textField4 are read-only labels and section headings; only their text, font,
     * border and position are set, and no association binds them.
     */
    com.webobjects.eointerface.swing.EOTextField textField4;
    com.webobjects.eointerface.swing.EOTextField textField3;
    com.webobjects.eointerface.swing.EOTextField textField2;
    com.webobjects.eointerface.swing.EOTextField textField1;
    com.webobjects.eointerface.swing.EOTextField textField0;
    /**
     * Both formatters use the pattern "0;-0", a positive and a negative subpattern with no decimal
     * digits, so 1234 shows as "1234" and -7 as "-7".
     */
    com.webobjects.foundation.NSNumberFormatter persIdFormatter;
    com.webobjects.foundation.NSNumberFormatter noIndividuFormatter;
    javax.swing.JButton chercherButton;
    /**
     * Content pane of mainWindow, read once the frame exists; children are placed on it at
     * absolute coordinates.
     */
    javax.swing.JPanel contentPanel;

    /**
     * Only forwards the owner and registry to EOArchive; no widget is built here, _construct does
     * that.
     */
    public _IndividuFinderController_EOArchive(Object owner, com.webobjects.foundation.NSDisposableRegistry registry) {
        super(owner, registry);
    }

    /**
     * Creates objects in dependency order: the table before the column associations that take it,
     * the editing context before the data source that fetches through it, and the frame last
     * because contentPanel is read from it.
     */
    protected void _construct() {
        Object owner = _owner();

        // The owner serves as instantiation delegate only when it implements
        // _ObjectInstantiationDelegate; otherwise delegate is null and each replaceable object
        // below is built locally.
        com.webobjects.eoapplication.EOArchive._ObjectInstantiationDelegate delegate = (owner instanceof com.webobjects.eoapplication.EOArchive._ObjectInstantiationDelegate) ? ((com.webobjects.eoapplication.EOArchive._ObjectInstantiationDelegate) owner) : null;
        super._construct();

        // Labels and widgets are registered under their own names, while the associations and
        // formatters further down pass an empty name.
        textField0 = (com.webobjects.eointerface.swing.EOTextField)_registered(new com.webobjects.eointerface.swing.EOTextField(), "NSTextField131");
        textField1 = (com.webobjects.eointerface.swing.EOTextField)_registered(new com.webobjects.eointerface.swing.EOTextField(), "NSTextField13");
        textField2 = (com.webobjects.eointerface.swing.EOTextField)_registered(new com.webobjects.eointerface.swing.EOTextField(), "NSTextField11");
        textField3 = (com.webobjects.eointerface.swing.EOTextField)_registered(new com.webobjects.eointerface.swing.EOTextField(), "NSTextField12");
        textField4 = (com.webobjects.eointerface.swing.EOTextField)_registered(new com.webobjects.eointerface.swing.EOTextField(), "NSTextField1");
        nomUsuelField = (com.webobjects.eointerface.swing.EOTextField)_registered(new com.webobjects.eointerface.swing.EOTextField(), "NSTextField2");
        // Each text association wraps its field right after the field is made, but stays unbound
        // until _init calls bindAspect and establishConnection.
        nomUsuelFieldAssociation = (com.webobjects.eointerface.EOTextAssociation)_registered(
    		new com.webobjects.eointerface.EOTextAssociation(nomUsuelField), "");
        messageArea = (com.webobjects.eointerface.swing.EOTextArea)_registered(new com.webobjects.eointerface.swing.EOTextArea(), "NSTextView");
        messageAreaAssociation = (com.webobjects.eointerface.EOTextAssociation)_registered(new com.webobjects.eointerface.EOTextAssociation(messageArea), "");
        prenomField = (com.webobjects.eointerface.swing.EOTextField)_registered(new com.webobjects.eointerface.swing.EOTextField(), "NSTextField21");
        prenomFieldAssociation = (com.webobjects.eointerface.EOTextAssociation)_registered(new com.webobjects.eointerface.EOTextAssociation(prenomField), "");

        Object tableReplacement = null;
        // Pattern repeated for each replaceable outlet: the assignment inside the condition asks
        // the delegate for an object at the outlet path, and a non-null answer wins over building
        // a new one.
        if (delegate != null && (tableReplacement = delegate.objectForOutletPath(this, "tableIndividus")) != null) {
            // The string "NullObject" is compared by reference and means the outlet is left null;
            // the answer, sentinel included, is still stored in _replacedObjects, so the key is
            // present and _awaken and _init treat the table as replaced.
            individusTable = (tableReplacement == "NullObject") ? null : (com.webobjects.eointerface.swing.EOTable)tableReplacement;
            _replacedObjects.setObjectForKey(tableReplacement, "_nsTableView0");
        } else {
            individusTable = (com.webobjects.eointerface.swing.EOTable)_registered(new com.webobjects.eointerface.swing.EOTable(), "NSTableView");
        }
        // The table association and the four column associations all take individusTable, whether
        // it was built here or supplied by the delegate.
        individusTableAssociation = (com.webobjects.eointerface.EOTableAssociation)_registered(new com.webobjects.eointerface.EOTableAssociation(individusTable), "");
        persIdFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("0;-0"), "");
        persIdColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(), "");
        // Each column association joins one column to the table; columns are created in the order
        // persId, noIndividu, prenom, nomUsuel, and _init adds them to the table in the reverse
        // order.
        persIdColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(persIdColumn, individusTable), "");
        noIndividuFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("0;-0"), "");
        noIndividuColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(), "");
        noIndividuColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(noIndividuColumn, individusTable), "");
        prenomColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(), "");
        prenomColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(prenomColumn, individusTable), "");
        nomUsuelColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(), "NSTableColumn");
        nomUsuelColumnAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(nomUsuelColumn, individusTable), "");

        Object editingContextReplacement = null;
        if (delegate != null && (editingContextReplacement = delegate.objectForOutletPath(this, "editingContext")) != null) {
            editingContext = (editingContextReplacement == "NullObject") ? null : (com.webobjects.eocontrol.EOEditingContext)editingContextReplacement;
            _replacedObjects.setObjectForKey(editingContextReplacement, "_eoEditingContext0");
        } else {
            // With no replacement, a substitution editing context, when one is set, is used in
            // preference to a new registered context.
            editingContext = (com.webobjects.eocontrol.EOEditingContext.substitutionEditingContext() != null) ? com.webobjects.eocontrol.EOEditingContext.substitutionEditingContext() : (com.webobjects.eocontrol.EOEditingContext)_registered(new com.webobjects.eocontrol.EOEditingContext(), "EditingContext");
        }

        Object dataSourceReplacement = null;
        if (delegate != null && (dataSourceReplacement = delegate.objectForOutletPath(this, "displayGroup.dataSource")) != null) {
            dataSource = (dataSourceReplacement == "NullObject") ? null : (com.webobjects.eocontrol.EODataSource)dataSourceReplacement;
            _replacedObjects.setObjectForKey(dataSourceReplacement, "_eoDataSource0");
        } else {
            // The default factory builds a master data source for STIndividuUlr in the editing
            // context resolved just above, which is why that context comes first; the last
            // argument is null.
            dataSource = (com.webobjects.eocontrol.EODataSource)_registered(com.webobjects.eoapplication.EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext, "STIndividuUlr", null), "DataSource");
        }

        Object displayGroupReplacement = null;
        if (delegate != null && (displayGroupReplacement = delegate.objectForOutletPath(this, "displayGroup")) != null) {
            individusDisplayGroup = (displayGroupReplacement == "NullObject") ? null : (com.webobjects.eointerface.EODisplayGroup)displayGroupReplacement;
            _replacedObjects.setObjectForKey(displayGroupReplacement, "_eoDisplayGroup1");
        } else {
            // A locally built results group is registered under the entity name; its data source
            // is attached in _init, not here.
            individusDisplayGroup = (com.webobjects.eointerface.EODisplayGroup)_registered(new com.webobjects.eointerface.EODisplayGroup(), "STIndividuUlr");
        }

        Object controllerDisplayGroupReplacement = null;
        if (delegate != null && (controllerDisplayGroupReplacement = delegate.objectForOutletPath(this, "controllerDisplayGroup")) != null) {
            controllerDisplayGroup = (controllerDisplayGroupReplacement == "NullObject") ? null : (com.webobjects.eointerface.EODisplayGroup)controllerDisplayGroupReplacement;
            _replacedObjects.setObjectForKey(controllerDisplayGroupReplacement, "_eoDisplayGroup0");
        } else {
            // The criteria group is built bare; its local keys are declared in _init.
            controllerDisplayGroup = (com.webobjects.eointerface.EODisplayGroup)_registered(new com.webobjects.eointerface.EODisplayGroup(), "controllerDisplayGroup");
        }

        // The label "Chercher" is fixed here; whether the button is enabled comes later from the
        // chercherPossible binding.
        chercherButton = (javax.swing.JButton)_registered(new javax.swing.JButton("Chercher"), "NSButton");
        chercherButtonAssociation = (com.webobjects.eointerface.EOActionAssociation)_registered(new com.webobjects.eointerface.EOActionAssociation(chercherButton), "");

        Object componentReplacement = null;
        if (delegate != null && (componentReplacement = delegate.objectForOutletPath(this, "component")) != null) {
            mainWindow = (componentReplacement == "NullObject") ? null : (com.webobjects.eointerface.swing.EOFrame)componentReplacement;
            _replacedObjects.setObjectForKey(componentReplacement, "_eoFrame0");
        } else {
            mainWindow = (com.webobjects.eointerface.swing.EOFrame)_registered(new com.webobjects.eointerface.swing.EOFrame(), "MainWindow");
        }
        // contentPanel is read from mainWindow however the frame was obtained, so the frame must
        // exist at this point.
        contentPanel = (javax.swing.JPanel)mainWindow.getContentPane();

    }

    /**
     * Hands objects to the owner and to the results group through _connect; each step is skipped
     * when its key is in _replacedObjects.
     */
    protected void _awaken() {
        super._awaken();
        if (_replacedObjects.objectForKey("_nsTableView0") == null) {
            // Fills the owner's tableIndividus outlet with the table built in _construct.
            _connect(_owner(), individusTable, "tableIndividus");
        }
        if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null) {
             // Makes the owner the delegate of individusDisplayGroup.
             _connect(individusDisplayGroup, _owner(), "delegate");
        }
        if (_replacedObjects.objectForKey("_eoEditingContext0") == null) {
            _connect(_owner(), editingContext, "editingContext");
        }
        // The same _eoDisplayGroup1 key guards both the delegate link above and this outlet, so
        // replacing the results group skips both.
        if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null) {
            _connect(_owner(), individusDisplayGroup, "displayGroup");
        }
        if (_replacedObjects.objectForKey("_eoFrame0") == null) {
            _connect(_owner(), mainWindow, "component");
        }
        if (_replacedObjects.objectForKey("_eoDisplayGroup0") == null) {
            _connect(_owner(), controllerDisplayGroup, "controllerDisplayGroup");
        }
    }

    /**
     * Configures, binds and lays out the objects from _construct; each binding is set with
     * bindAspect and becomes active only on establishConnection, and table columns are added only
     * when the table was built here.
     */
    protected void _init() {
        super._init();
        _setFontForComponent(textField0, "Lucida Grande", 11, 0);
        textField0.setEditable(false);
        textField0.setOpaque(false);
        // Labels are non-editable, non-selectable and borderless so they read as static text;
        // textField2 to textField4 instead get a black line border as section headings.
        textField0.setText("Prénom :");
        textField0.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        textField0.setSelectable(false);
        textField0.setEnabled(true);
        textField0.setBorder(null);
        _setFontForComponent(textField1, "Lucida Grande", 11, 0);
        textField1.setEditable(false);
        textField1.setOpaque(false);
        textField1.setText("Nom usuel :");
        textField1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        textField1.setSelectable(false);
        textField1.setEnabled(true);
        textField1.setBorder(null);
        _setFontForComponent(textField2, "Lucida Grande", 12, 1);
        textField2.setEditable(false);
        textField2.setOpaque(true);
        textField2.setText(" RECHERCHE D'INDIVIDU");
        textField2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        textField2.setSelectable(false);
        textField2.setEnabled(true);
        textField2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        _setFontForComponent(textField3, "Lucida Grande", 11, 1);
        textField3.setEditable(false);
        textField3.setOpaque(false);
        textField3.setText(" Résultat de la recherche");
        textField3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        textField3.setSelectable(false);
        textField3.setEnabled(true);
        textField3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        _setFontForComponent(textField4, "Lucida Grande", 11, 1);
        textField4.setEditable(false);
        textField4.setOpaque(false);
        textField4.setText(" Critères de recherche");
        textField4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        textField4.setSelectable(false);
        textField4.setEnabled(true);
        textField4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        _setFontForComponent(nomUsuelField, "Lucida Grande", 11, 0);
        nomUsuelField.setEditable(true);
        nomUsuelField.setOpaque(true);
        nomUsuelField.setText("");
        nomUsuelField.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        nomUsuelField.setSelectable(true);
        nomUsuelField.setEnabled(true);
        // Binds the field's value to the nomUsuel key of the criteria group; continuous change
        // notification pushes the text on each edit rather than only when editing ends.
        nomUsuelFieldAssociation.bindAspect("value", controllerDisplayGroup, "nomUsuel");
        nomUsuelFieldAssociation.setUsesDefaultBackgroundColors(false);
        nomUsuelFieldAssociation.setPrefersContinuousChangeNotification(true);
        nomUsuelFieldAssociation.establishConnection();
        messageArea.setEditable(false);
        messageArea.setOpaque(true);
        messageArea.setText("Fournit un message d'avertissement sur l'etat des criteres requis pour la recherche");
        _setFontForComponent(messageArea.textArea(), "Helvetica", 10, 0);
        // The area is read-only; its shown content is bound to the message key of the criteria
        // group.
        messageAreaAssociation.bindAspect("value", controllerDisplayGroup, "message");
        messageAreaAssociation.setUsesDefaultBackgroundColors(false);
        messageAreaAssociation.establishConnection();
        _setFontForComponent(prenomField, "Lucida Grande", 11, 0);
        prenomField.setEditable(true);
        prenomField.setOpaque(true);
        prenomField.setText("");
        prenomField.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        prenomField.setSelectable(true);
        prenomField.setEnabled(true);
        prenomFieldAssociation.bindAspect("value", controllerDisplayGroup, "prenom");
        prenomFieldAssociation.setUsesDefaultBackgroundColors(false);
        prenomFieldAssociation.setPrefersContinuousChangeNotification(true);
        prenomFieldAssociation.establishConnection();
        // The table's source is the whole results group, bound with an empty key; each column then
        // reads one key from it.
        individusTableAssociation.bindAspect("source", individusDisplayGroup, "");
        individusTableAssociation.setSortsByColumnOrder(true);
        individusTableAssociation.establishConnection();
        persIdFormatter.setLocalizesPattern(true);
        persIdColumnAssociation.bindAspect("value", individusDisplayGroup, "persId");
        // The formatter is attached only when the column association reports it can take one;
        // otherwise persId shows unformatted.
        if (persIdColumnAssociation.canSupportValueFormatter()) {
            persIdColumnAssociation.setValueFormatter(persIdFormatter);
        }
        persIdColumnAssociation.establishConnection();
        persIdColumn.setMinWidth(4);
        persIdColumn.setMaxWidth(1000);
        persIdColumn.setPreferredWidth(72);
        persIdColumn.setWidth(72);
        persIdColumn.setResizable(true);
        persIdColumn.setHeaderValue("N° personne");
        // A right-aligned DefaultTableCellRenderer replaces the current renderer only when that
        // renderer is absent or itself a DefaultTableCellRenderer, so a custom renderer already on
        // the column is kept.
        if (persIdColumn.getCellRenderer() instanceof javax.swing.table.DefaultTableCellRenderer || persIdColumn.getCellRenderer() == null) {
            javax.swing.table.DefaultTableCellRenderer renderer = new javax.swing.table.DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            persIdColumn.setCellRenderer(renderer);
        }
        // A present header renderer is cast and right-aligned to match the numeric cells; the two
        // text columns align their headers left instead.
        if (persIdColumn.getHeaderRenderer() != null) { ((javax.swing.table.DefaultTableCellRenderer)persIdColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);}
        // The noIndividu column repeats the persId setup: formatter, right-aligned cells and
        // header, with a 70-pixel width.
        noIndividuFormatter.setLocalizesPattern(true);
        noIndividuColumnAssociation.bindAspect("value", individusDisplayGroup, "noIndividu");
        if (noIndividuColumnAssociation.canSupportValueFormatter()) {
            noIndividuColumnAssociation.setValueFormatter(noIndividuFormatter);
        }
        noIndividuColumnAssociation.establishConnection();
        noIndividuColumn.setMinWidth(10);
        noIndividuColumn.setMaxWidth(1000);
        noIndividuColumn.setPreferredWidth(70);
        noIndividuColumn.setWidth(70);
        noIndividuColumn.setResizable(true);
        noIndividuColumn.setHeaderValue("N° individu");
        if (noIndividuColumn.getCellRenderer() instanceof javax.swing.table.DefaultTableCellRenderer || noIndividuColumn.getCellRenderer() == null) {
            javax.swing.table.DefaultTableCellRenderer renderer = new javax.swing.table.DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            noIndividuColumn.setCellRenderer(renderer);
        }
        if (noIndividuColumn.getHeaderRenderer() != null) { ((javax.swing.table.DefaultTableCellRenderer)noIndividuColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);}
        // The prenom column gets no formatter and keeps its default cell renderer.
        prenomColumnAssociation.bindAspect("value", individusDisplayGroup, "prenom");
        prenomColumnAssociation.establishConnection();
        prenomColumn.setMinWidth(10);
        prenomColumn.setMaxWidth(1000);
        prenomColumn.setPreferredWidth(140);
        prenomColumn.setWidth(140);
        prenomColumn.setResizable(true);
        prenomColumn.setHeaderValue("Prénom");
        if (prenomColumn.getHeaderRenderer() != null) { ((javax.swing.table.DefaultTableCellRenderer)prenomColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);}
        // Columns are added only to a table built here, so a supplied table keeps its own columns;
        // the add order puts Nom usuel leftmost and N° personne rightmost.
        if (_replacedObjects.objectForKey("_nsTableView0") == null) {
            individusTable.table().addColumn(nomUsuelColumn);
            individusTable.table().addColumn(prenomColumn);
            individusTable.table().addColumn(noIndividuColumn);
            individusTable.table().addColumn(persIdColumn);
            _setFontForComponent(individusTable.table().getTableHeader(), "Lucida Grande", 11, 0);
            individusTable.table().setRowHeight(17);
        }
        // nomUsuelColumn is sized after being added; its 40-pixel minimum is the largest of the
        // four columns.
        nomUsuelColumn.setMinWidth(40);
        nomUsuelColumn.setMaxWidth(1000);
        nomUsuelColumn.setPreferredWidth(142);
        nomUsuelColumn.setWidth(142);
        nomUsuelColumn.setResizable(true);
        nomUsuelColumn.setHeaderValue("Nom usuel");
        if (nomUsuelColumn.getHeaderRenderer() != null) { ((javax.swing.table.DefaultTableCellRenderer)nomUsuelColumn.getHeaderRenderer()).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);}
        nomUsuelColumnAssociation.bindAspect("value", individusDisplayGroup, "nomUsuel");
        nomUsuelColumnAssociation.establishConnection();
        // The data source is linked to the editing context only when it was built here; a supplied
        // data source keeps its own context.
        if (_replacedObjects.objectForKey("_eoDataSource0") == null) {
            _connect(dataSource, editingContext, "editingContext");
        }
        // Critère de recherche par défaut
        if (_replacedObjects.objectForKey("_eoDataSource0") == null) {
            // Sets an auxiliary qualifier that limits fetched rows to those whose temValide equals
            // 'O'; the empty argument array matches a format with no placeholders.
            com.webobjects.eoapplication.EODataSourceFactory.defaultDataSourceFactory().setAuxilaryQualifierOnDataSource(dataSource, com.webobjects.eocontrol.EOQualifier.qualifierWithQualifierFormat("(temValide = 'O')", com.webobjects.foundation.NSArray.EmptyArray));
        }
        // Attaching the data source is guarded by the results group's key, not the data source's,
        // so a supplied display group keeps its own data source.
        if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null) {
            _connect(individusDisplayGroup, dataSource, "dataSource");
            
        }
        if (_replacedObjects.objectForKey("_eoDisplayGroup1") == null) {
            individusDisplayGroup.setValidatesChangesImmediately(false);
            // With fetchesOnLoad false nothing is fetched when the window opens, so the table
            // stays empty until a fetch is requested; after a fetch the first row is selected.
            individusDisplayGroup.setFetchesOnLoad(false);
            individusDisplayGroup.setUsesOptimisticRefresh(false);
            individusDisplayGroup.setSelectsFirstObjectAfterFetch(true);
        }
        if (_replacedObjects.objectForKey("_eoDisplayGroup0") == null) {
            controllerDisplayGroup.setValidatesChangesImmediately(false);
            controllerDisplayGroup.setFetchesOnLoad(false);
            controllerDisplayGroup.setUsesOptimisticRefresh(false);
            controllerDisplayGroup.setSelectsFirstObjectAfterFetch(true);
            // Local keys let the group hold values with no entity behind them: nomUsuel, prenom
            // and message back the bindings above, and chercher and chercherPossible back the
            // button below.
            controllerDisplayGroup.setLocalKeys(new com.webobjects.foundation.NSArray(new Object[] {"nomUsuel", "nomPatronymique", "prenom", "prenom2", "chercher", "chercherPossible", "message"}));
        }
        // The button's action is bound to the chercher key of the criteria group and its enabled
        // state to chercherPossible, whatever the delegate replaced.
        chercherButtonAssociation.bindAspect("action", controllerDisplayGroup, "chercher");
        chercherButtonAssociation.bindAspect("enabled", controllerDisplayGroup, "chercherPossible");
        chercherButtonAssociation.establishConnection();
        _setFontForComponent(chercherButton, "Lucida Grande", 11, 0);
        chercherButton.setMargin(new java.awt.Insets(0, 2, 0, 2));
        // An EOViewLayout is installed only if the pane has another layout; it places each child
        // at the size and location set just before it is added.
        if (!(contentPanel.getLayout() instanceof com.webobjects.eointerface.swing.EOViewLayout)) { contentPanel.setLayout(new com.webobjects.eointerface.swing.EOViewLayout()); }
        // Positions run top to bottom: title band at y 4, message area at 27, criteria heading at
        // 74, labels at 103, fields and button near 120, results heading at 161, and the table
        // from 188 to 346 (188 + 158), inside the 360-pixel height set below.
        chercherButton.setSize(68, 22);
        chercherButton.setLocation(242, 119);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPanel.getLayout()).setAutosizingMask(chercherButton, 5);
        contentPanel.add(chercherButton);
        textField4.setSize(463, 18);
        textField4.setLocation(14, 74);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPanel.getLayout()).setAutosizingMask(textField4, 20);
        contentPanel.add(textField4);
        textField3.setSize(463, 19);
        textField3.setLocation(14, 161);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPanel.getLayout()).setAutosizingMask(textField3, 20);
        contentPanel.add(textField3);
        textField2.setSize(485, 23);
        textField2.setLocation(4, 4);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPanel.getLayout()).setAutosizingMask(textField2, 20);
        contentPanel.add(textField2);
        nomUsuelField.setSize(91, 19);
        nomUsuelField.setLocation(24, 120);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPanel.getLayout()).setAutosizingMask(nomUsuelField, 5);
        contentPanel.add(nomUsuelField);
        prenomField.setSize(91, 19);
        prenomField.setLocation(134, 120);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPanel.getLayout()).setAutosizingMask(prenomField, 5);
        contentPanel.add(prenomField);
        textField1.setSize(77, 14);
        textField1.setLocation(21, 103);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPanel.getLayout()).setAutosizingMask(textField1, 5);
        contentPanel.add(textField1);
        textField0.setSize(77, 14);
        textField0.setLocation(131, 103);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPanel.getLayout()).setAutosizingMask(textField0, 5);
        contentPanel.add(textField0);
        messageArea.setSize(485, 31);
        messageArea.setLocation(3, 27);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPanel.getLayout()).setAutosizingMask(messageArea, 20);
        contentPanel.add(messageArea);
        individusTable.setSize(453, 158);
        individusTable.setLocation(23, 188);
        ((com.webobjects.eointerface.swing.EOViewLayout)contentPanel.getLayout()).setAutosizingMask(individusTable, 48);
        contentPanel.add(individusTable);
        // Pane and frame are sized 501 by 360, titled and placed only when the frame was built
        // here; a supplied frame keeps its own title, place and size.
        if (_replacedObjects.objectForKey("_eoFrame0") == null) {
            contentPanel.setSize(501, 360);
            mainWindow.setTitle("Recherche d'individus");
            mainWindow.setLocation(444, 560);
            mainWindow.setSize(501, 360);
        }
    }
}
