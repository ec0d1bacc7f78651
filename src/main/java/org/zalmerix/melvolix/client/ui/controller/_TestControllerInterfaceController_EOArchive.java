/*
 * Builds a Swing window whose table lists "STIndividuUlr" records fetched through an editing
 * context, master data source and display group, keeping only rows whose temValide is 'O'.
 * _construct creates the objects into the fields and lets an owner acting as instantiation
 * delegate supply the frame for its "component" outlet. _awaken hands the built frame to the owner
 * only when none was supplied; _init sizes, titles and binds the 28 columns, attaches formatters,
 * wires the data chain and lays out the table. The "_eoFrame0" entry in _replacedObjects tells
 * both methods whether the frame was supplied.
 */
package org.zalmerix.melvolix.client.ui.controller;

/**
 * Every object the window needs is held in a field with no access modifier, so it is
 * package-private; _construct fills these fields and _init reads them, so each archive instance
 * builds and configures its own separate window.
 */
public class _TestControllerInterfaceController_EOArchive extends com.webobjects.eoapplication.EOArchive {
    
    /**
     * Master data source for the "STIndividuUlr" entity, made from editingContext in _construct;
     * _init connects it back to that context and adds the temValide qualifier before the display
     * group is pointed at it.
     */
    com.webobjects.eocontrol.EODataSource dataSource;
    /**
     * Either the context returned by the static substitutionEditingContext() when that is
     * non-null, or a fresh context registered as "EditingContext"; only the fresh one goes through
     * _registered.
     */
    com.webobjects.eocontrol.EOEditingContext editingContext;
    /**
     * Registered under the entity name "STIndividuUlr"; every column association and the table
     * association bind to it, so it supplies all the rows and cell values shown in the table.
     */
    com.webobjects.eointerface.EODisplayGroup displayGroup;
    /**
     * Binds the whole table's "source" aspect to the display group with an empty key; the
     * per-column associations below supply each cell's value from the same group.
     */
    com.webobjects.eointerface.EOTableAssociation tableAssociation;
    /**
     * One association per table column, each built from its column and tableView, and bound in
     * _init to the display group key with the same stem, for example nomUsuelAssociation to
     * "nomUsuel" and cDeptNaissanceAssociation to "cDeptNaissance".
     */
    com.webobjects.eointerface.EOTableColumnAssociation cDeptNaissanceAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation cPaysNaissanceAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation cPaysNationaliteAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation indCSitMilitaireAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation indCSituationFamilleAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation indCleInseeAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation indNoInseeAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation indOrigineAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation indPhotoAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation indQualiteAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation noIndividuAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation nomAffichageAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation nomPatronymiqueAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation nomUsuelAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation persIdAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation prenomAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation prenom2Association;
    com.webobjects.eointerface.EOTableColumnAssociation prenomAffichageAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation temSsDiplomeAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation temValideAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation villeDeNaissanceAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation dCreationAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation dDecesAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation dModificationAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation dNaissanceAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation dNaturalisationAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation indActiviteAssociation;
    com.webobjects.eointerface.EOTableColumnAssociation indAgendaAssociation;
    /**
     * Either created and registered as "MainWindow" or taken from the owner's replacement for the
     * "component" outlet; its content pane becomes view.
     */
    com.webobjects.eointerface.swing.EOFrame frame;
    /**
     * Must exist before any column association, because each EOTableColumnAssociation constructor
     * takes it; the JTable it wraps, reached through table(), receives the columns in _init.
     */
    com.webobjects.eointerface.swing.EOTable tableView;
    /**
     * 28 columns, each paired with the association of the same stem; the order of the addColumn
     * calls at the end of _init, not the order of these fields, sets their left-to-right order on
     * screen.
     */
    com.webobjects.eointerface.swing.EOTable._EOTableColumn cDeptNaissanceColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn cPaysNaissanceColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn cPaysNationaliteColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn indCSitMilitaireColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn indCSituationFamilleColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn indCleInseeColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn indNoInseeColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn indOrigineColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn indPhotoColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn indQualiteColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn noIndividuColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn nomAffichageColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn nomPatronymiqueColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn nomUsuelColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn persIdColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn prenomColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn prenom2Column;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn prenomAffichageColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn temSsDiplomeColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn temValideColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn villeDeNaissanceColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn dCreationColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn dDecesColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn dModificationColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn dNaissanceColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn dNaturalisationColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn indActiviteColumn;
    com.webobjects.eointerface.swing.EOTable._EOTableColumn indAgendaColumn;
    /**
     * All three use the pattern "0;-0": the part before the semicolon formats positive values and
     * the part after formats negatives with a leading minus, so 1234 shows as 1234 and -5 as -5,
     * with no grouping separator and no decimals.
     */
    com.webobjects.foundation.NSNumberFormatter indCleInseeFormatter;
    com.webobjects.foundation.NSNumberFormatter noIndividuFormatter;
    com.webobjects.foundation.NSNumberFormatter persIdFormatter;
    /**
     * All five use the pattern "%A %e %B %Y": full weekday name, day of the month, full month name
     * and four-digit year, with no time of day shown.
     */
    com.webobjects.foundation.NSTimestampFormatter dCreationFormatter;
    com.webobjects.foundation.NSTimestampFormatter dDecesFormatter;
    com.webobjects.foundation.NSTimestampFormatter dModificationFormatter;
    com.webobjects.foundation.NSTimestampFormatter dNaissanceFormatter;
    com.webobjects.foundation.NSTimestampFormatter dNaturalisationFormatter;
    /**
     * Content pane of frame cast to JPanel; _init gives it an EOViewLayout when needed and places
     * tableView in it.
     */
    javax.swing.JPanel view;
    
    /**
     * Only passes the owner and registry up to EOArchive; no interface or data object is built
     * here, that work happens in _construct.
     */
    public _TestControllerInterfaceController_EOArchive(Object _owner, com.webobjects.foundation.NSDisposableRegistry _registry) {
        super(_owner, _registry);
    }
    
    /**
     * Creates the objects in dependency order: each column before its association, tableView
     * before the first association that needs it, and the editing context before the data source
     * made from it. Formatters are created next to their columns but configured and attached only
     * in _init.
     */
    protected void _construct() {
        // The owner is used as an instantiation delegate only when it implements
        // _ObjectInstantiationDelegate; otherwise _delegate stays null and the frame is always
        // built here rather than asked for.
        Object _o = _owner();        com.webobjects.eoapplication.EOArchive._ObjectInstantiationDelegate _delegate = ((_o instanceof com.webobjects.eoapplication.EOArchive._ObjectInstantiationDelegate) ? (com.webobjects.eoapplication.EOArchive._ObjectInstantiationDelegate)_o : null);
        super._construct();
                
        // Most objects pass through _registered with an empty name; only the editing context, data
        // source, display group and frame get the names "EditingContext", "DataSource",
        // "STIndividuUlr" and "MainWindow".
        villeDeNaissanceColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        // Created right after the first column because the next line's association constructor
        // needs both the column and this table.
        tableView = (com.webobjects.eointerface.swing.EOTable)_registered(new com.webobjects.eointerface.swing.EOTable(),"");
        villeDeNaissanceAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(villeDeNaissanceColumn,tableView),"");
        temValideColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        temValideAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(temValideColumn,tableView),"");
        temSsDiplomeColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        temSsDiplomeAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(temSsDiplomeColumn,tableView),"");
        prenomAffichageColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        prenomAffichageAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(prenomAffichageColumn,tableView),"");
        prenom2Column = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        prenom2Association = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(prenom2Column,tableView),"");
        prenomColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        prenomAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(prenomColumn,tableView),"");
        // Number formatters are built here with their pattern only; setLocalizesPattern and the
        // attachment to their associations happen in _init.
        persIdFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("0;-0"),"");
        persIdColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        persIdAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(persIdColumn,tableView),"");
        nomUsuelColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        nomUsuelAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(nomUsuelColumn,tableView),"");
        nomPatronymiqueColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        nomPatronymiqueAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(nomPatronymiqueColumn,tableView),"");
        nomAffichageColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        nomAffichageAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(nomAffichageColumn,tableView),"");
        noIndividuFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("0;-0"),"");
        noIndividuColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        noIndividuAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(noIndividuColumn,tableView),"");
        indQualiteColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        indQualiteAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(indQualiteColumn,tableView),"");
        indPhotoColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        indPhotoAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(indPhotoColumn,tableView),"");
        indOrigineColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        indOrigineAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(indOrigineColumn,tableView),"");
        indNoInseeColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        indNoInseeAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(indNoInseeColumn,tableView),"");
        indCleInseeFormatter = (com.webobjects.foundation.NSNumberFormatter)_registered(new com.webobjects.foundation.NSNumberFormatter("0;-0"),"");
        indCleInseeColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        indCleInseeAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(indCleInseeColumn,tableView),"");
        indCSituationFamilleColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        indCSituationFamilleAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(indCSituationFamilleColumn,tableView),"");
        indCSitMilitaireColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        indCSitMilitaireAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(indCSitMilitaireColumn,tableView),"");
        indAgendaColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        indAgendaAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(indAgendaColumn,tableView),"");
        indActiviteColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        indActiviteAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(indActiviteColumn,tableView),"");
        dNaturalisationFormatter = (com.webobjects.foundation.NSTimestampFormatter)_registered(new com.webobjects.foundation.NSTimestampFormatter("%A %e %B %Y"),"");
        dNaturalisationColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        dNaturalisationAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(dNaturalisationColumn,tableView),"");
        dNaissanceFormatter = (com.webobjects.foundation.NSTimestampFormatter)_registered(new com.webobjects.foundation.NSTimestampFormatter("%A %e %B %Y"),"");
        dNaissanceColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        dNaissanceAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(dNaissanceColumn,tableView),"");
        dModificationFormatter = (com.webobjects.foundation.NSTimestampFormatter)_registered(new com.webobjects.foundation.NSTimestampFormatter("%A %e %B %Y"),"");
        dModificationColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        dModificationAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(dModificationColumn,tableView),"");
        dDecesFormatter = (com.webobjects.foundation.NSTimestampFormatter)_registered(new com.webobjects.foundation.NSTimestampFormatter("%A %e %B %Y"),"");
        dDecesColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        dDecesAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(dDecesColumn,tableView),"");
        dCreationFormatter = (com.webobjects.foundation.NSTimestampFormatter)_registered(new com.webobjects.foundation.NSTimestampFormatter("%A %e %B %Y"),"");
        dCreationColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        dCreationAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(dCreationColumn,tableView),"");
        cPaysNationaliteColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        cPaysNationaliteAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(cPaysNationaliteColumn,tableView),"");
        cPaysNaissanceColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        cPaysNaissanceAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(cPaysNaissanceColumn,tableView),"");
        // Created after all columns except cDeptNaissanceColumn, which, with its association, is
        // built after the display group; the table association only needs tableView at this point.
        tableAssociation = (com.webobjects.eointerface.EOTableAssociation)_registered(new com.webobjects.eointerface.EOTableAssociation(tableView),"");
        // substitutionEditingContext() is called twice; when it returns non-null that shared
        // context is used and not passed through _registered, otherwise a new context is created
        // and registered as "EditingContext".
        editingContext = (com.webobjects.eocontrol.EOEditingContext.substitutionEditingContext() != null) ? com.webobjects.eocontrol.EOEditingContext.substitutionEditingContext() : (com.webobjects.eocontrol.EOEditingContext)_registered(new com.webobjects.eocontrol.EOEditingContext(),"EditingContext");
        // Asks the default data source factory for a master data source on entity "STIndividuUlr"
        // in editingContext, with null as the third argument; it must come after the previous
        // line, since it reads editingContext.
        dataSource = (com.webobjects.eocontrol.EODataSource)_registered(com.webobjects.eoapplication.EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext,"STIndividuUlr",null),"DataSource");
        // The display group starts empty here; its data source and fetch settings are attached
        // only in _init.
        displayGroup = (com.webobjects.eointerface.EODisplayGroup)_registered(new com.webobjects.eointerface.EODisplayGroup(),"STIndividuUlr");
        cDeptNaissanceColumn = (com.webobjects.eointerface.swing.EOTable._EOTableColumn)_registered(new com.webobjects.eointerface.swing.EOTable._EOTableColumn(),"");
        cDeptNaissanceAssociation = (com.webobjects.eointerface.EOTableColumnAssociation)_registered(new com.webobjects.eointerface.EOTableColumnAssociation(cDeptNaissanceColumn,tableView),"");
        // The owner may supply its own frame for the "component" outlet
        Object replacement; 
        // The assignment inside the condition both asks the delegate for the "component" outlet
        // and keeps its answer; no delegate, or a null answer, falls through to building a new
        // frame.
        if (_delegate != null && null != (replacement = _delegate.objectForOutletPath(this,"component"))) {
                // An answer that is the very "NullObject" string object, compared by identity
                // rather than equals, sets frame to null; any other answer is cast to EOFrame, so
                // an answer of another type throws ClassCastException.
                this.frame = (replacement == "NullObject") ? null : (com.webobjects.eointerface.swing.EOFrame)replacement;
                // Recording the replacement under "_eoFrame0" is what makes _awaken skip
                // connecting the frame and makes _init skip sizing, titling and placing it.
                _replacedObjects.setObjectForKey(replacement,"_eoFrame0");
        } else {
                // This branch adds no "_eoFrame0" entry, so the new frame is later connected to
                // the owner and given its size, title and position.
                frame = (com.webobjects.eointerface.swing.EOFrame)_registered(new com.webobjects.eointerface.swing.EOFrame(),"MainWindow");
        };
        // The cast requires the frame's content pane to be a JPanel, which also holds for a frame
        // supplied by the owner; _init lays out the table inside this pane.
        view = (javax.swing.JPanel)(frame.getContentPane());
        
    }
    
    /**
     * After superclass awakening, sets the owner's "component" outlet to the frame built in
     * _construct; a frame that came from the owner is not connected back, since the owner already
     * provided it.
     */
    protected void _awaken() {
        super._awaken();
        if (_replacedObjects.objectForKey("_eoFrame0") == null) {
            _connect(_owner(), frame, "component");
        }
        
    }
    
    /**
     * Configures what _construct made, reading every field it set: for each column the same size
     * and header steps, then its association's binding, optional formatter and connection;
     * afterwards the data source and display group chain, and finally the layout.
     */
    protected void _init() {
        super._init();
        // Every column gets the same limits, 10 to 1000 pixels wide and starting at 100, so the 28
        // columns start at 2800 pixels in total, much wider than the 472-pixel table placed at the
        // end of this method.
        villeDeNaissanceColumn.setMinWidth(10);
        villeDeNaissanceColumn.setMaxWidth(1000);
        villeDeNaissanceColumn.setPreferredWidth(100);
        villeDeNaissanceColumn.setWidth(100);
        villeDeNaissanceColumn.setResizable(true);
        // Header text is only what the user reads; the data shown comes from the key given to
        // bindAspect below, so changing this text does not change the binding.
        villeDeNaissanceColumn.setHeaderValue("Ville De Naissance");
        // The alignment is applied only when the column has its own header renderer; 2 is
        // SwingConstants.LEFT, so headers are left-aligned, and the cast assumes that renderer is
        // a DefaultTableCellRenderer.
        if (villeDeNaissanceColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)villeDeNaissanceColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        // Binding the "value" aspect to "villeDeNaissance" makes each cell show that key of the
        // display group's object for its row; in every block the binding and any formatter are set
        // before establishConnection.
        villeDeNaissanceAssociation.bindAspect("value",displayGroup, "villeDeNaissance");
        villeDeNaissanceAssociation.establishConnection();
        
        temValideColumn.setMinWidth(10);
        temValideColumn.setMaxWidth(1000);
        temValideColumn.setPreferredWidth(100);
        temValideColumn.setWidth(100);
        temValideColumn.setResizable(true);
        temValideColumn.setHeaderValue("Tem Valide");
        if (temValideColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)temValideColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        // This column shows the same key the fetch qualifier filters on, so after a fetch every
        // listed row reads 'O' here.
        temValideAssociation.bindAspect("value",displayGroup, "temValide");
        temValideAssociation.establishConnection();
        
        temSsDiplomeColumn.setMinWidth(10);
        temSsDiplomeColumn.setMaxWidth(1000);
        temSsDiplomeColumn.setPreferredWidth(100);
        temSsDiplomeColumn.setWidth(100);
        temSsDiplomeColumn.setResizable(true);
        temSsDiplomeColumn.setHeaderValue("Tem Ss Diplome");
        if (temSsDiplomeColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)temSsDiplomeColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        temSsDiplomeAssociation.bindAspect("value",displayGroup, "temSsDiplome");
        temSsDiplomeAssociation.establishConnection();
        
        prenomAffichageColumn.setMinWidth(10);
        prenomAffichageColumn.setMaxWidth(1000);
        prenomAffichageColumn.setPreferredWidth(100);
        prenomAffichageColumn.setWidth(100);
        prenomAffichageColumn.setResizable(true);
        prenomAffichageColumn.setHeaderValue("Prenom Affichage");
        if (prenomAffichageColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)prenomAffichageColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        prenomAffichageAssociation.bindAspect("value",displayGroup, "prenomAffichage");
        prenomAffichageAssociation.establishConnection();
        
        prenom2Column.setMinWidth(10);
        prenom2Column.setMaxWidth(1000);
        prenom2Column.setPreferredWidth(100);
        prenom2Column.setWidth(100);
        prenom2Column.setResizable(true);
        prenom2Column.setHeaderValue("Prenom2");
        if (prenom2Column.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)prenom2Column.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        prenom2Association.bindAspect("value",displayGroup, "prenom2");
        prenom2Association.establishConnection();
        
        prenomColumn.setMinWidth(10);
        prenomColumn.setMaxWidth(1000);
        prenomColumn.setPreferredWidth(100);
        prenomColumn.setWidth(100);
        prenomColumn.setResizable(true);
        prenomColumn.setHeaderValue("Prenom");
        if (prenomColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)prenomColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        prenomAssociation.bindAspect("value",displayGroup, "prenom");
        prenomAssociation.establishConnection();
        
        // Localized pattern handling is switched on for this formatter before it is attached to
        // the association below.
        persIdFormatter.setLocalizesPattern(true);
        persIdColumn.setMinWidth(10);
        persIdColumn.setMaxWidth(1000);
        persIdColumn.setPreferredWidth(100);
        persIdColumn.setWidth(100);
        persIdColumn.setResizable(true);
        persIdColumn.setHeaderValue("Pers Id");
        if (persIdColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)persIdColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        persIdAssociation.bindAspect("value",displayGroup, "persId");
        // The formatter is attached only when the association reports it can take one; otherwise
        // the column shows the raw "persId" value without the "0;-0" formatting.
        if (persIdAssociation.canSupportValueFormatter()) {
            persIdAssociation.setValueFormatter(persIdFormatter);
        }
        persIdAssociation.establishConnection();
        
        nomUsuelColumn.setMinWidth(10);
        nomUsuelColumn.setMaxWidth(1000);
        nomUsuelColumn.setPreferredWidth(100);
        nomUsuelColumn.setWidth(100);
        nomUsuelColumn.setResizable(true);
        nomUsuelColumn.setHeaderValue("Nom Usuel");
        if (nomUsuelColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)nomUsuelColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        nomUsuelAssociation.bindAspect("value",displayGroup, "nomUsuel");
        nomUsuelAssociation.establishConnection();
        
        nomPatronymiqueColumn.setMinWidth(10);
        nomPatronymiqueColumn.setMaxWidth(1000);
        nomPatronymiqueColumn.setPreferredWidth(100);
        nomPatronymiqueColumn.setWidth(100);
        nomPatronymiqueColumn.setResizable(true);
        nomPatronymiqueColumn.setHeaderValue("Nom Patronymique");
        if (nomPatronymiqueColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)nomPatronymiqueColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        nomPatronymiqueAssociation.bindAspect("value",displayGroup, "nomPatronymique");
        nomPatronymiqueAssociation.establishConnection();
        
        nomAffichageColumn.setMinWidth(10);
        nomAffichageColumn.setMaxWidth(1000);
        nomAffichageColumn.setPreferredWidth(100);
        nomAffichageColumn.setWidth(100);
        nomAffichageColumn.setResizable(true);
        nomAffichageColumn.setHeaderValue("Nom Affichage");
        if (nomAffichageColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)nomAffichageColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        nomAffichageAssociation.bindAspect("value",displayGroup, "nomAffichage");
        nomAffichageAssociation.establishConnection();
        
        // noIndividu uses its own formatter instance with the same "0;-0" pattern as persId, so a
        // change to one formatter does not affect the other column.
        noIndividuFormatter.setLocalizesPattern(true);
        noIndividuColumn.setMinWidth(10);
        noIndividuColumn.setMaxWidth(1000);
        noIndividuColumn.setPreferredWidth(100);
        noIndividuColumn.setWidth(100);
        noIndividuColumn.setResizable(true);
        noIndividuColumn.setHeaderValue("No Individu");
        if (noIndividuColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)noIndividuColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        noIndividuAssociation.bindAspect("value",displayGroup, "noIndividu");
        if (noIndividuAssociation.canSupportValueFormatter()) {
            noIndividuAssociation.setValueFormatter(noIndividuFormatter);
        }
        noIndividuAssociation.establishConnection();
        
        indQualiteColumn.setMinWidth(10);
        indQualiteColumn.setMaxWidth(1000);
        indQualiteColumn.setPreferredWidth(100);
        indQualiteColumn.setWidth(100);
        indQualiteColumn.setResizable(true);
        indQualiteColumn.setHeaderValue("Ind Qualite");
        if (indQualiteColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)indQualiteColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        indQualiteAssociation.bindAspect("value",displayGroup, "indQualite");
        indQualiteAssociation.establishConnection();
        
        indPhotoColumn.setMinWidth(10);
        indPhotoColumn.setMaxWidth(1000);
        indPhotoColumn.setPreferredWidth(100);
        indPhotoColumn.setWidth(100);
        indPhotoColumn.setResizable(true);
        indPhotoColumn.setHeaderValue("Ind Photo");
        if (indPhotoColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)indPhotoColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        indPhotoAssociation.bindAspect("value",displayGroup, "indPhoto");
        indPhotoAssociation.establishConnection();
        
        indOrigineColumn.setMinWidth(10);
        indOrigineColumn.setMaxWidth(1000);
        indOrigineColumn.setPreferredWidth(100);
        indOrigineColumn.setWidth(100);
        indOrigineColumn.setResizable(true);
        indOrigineColumn.setHeaderValue("Ind Origine");
        if (indOrigineColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)indOrigineColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        indOrigineAssociation.bindAspect("value",displayGroup, "indOrigine");
        indOrigineAssociation.establishConnection();
        
        indNoInseeColumn.setMinWidth(10);
        indNoInseeColumn.setMaxWidth(1000);
        indNoInseeColumn.setPreferredWidth(100);
        indNoInseeColumn.setWidth(100);
        indNoInseeColumn.setResizable(true);
        indNoInseeColumn.setHeaderValue("Ind No Insee");
        if (indNoInseeColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)indNoInseeColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        indNoInseeAssociation.bindAspect("value",displayGroup, "indNoInsee");
        indNoInseeAssociation.establishConnection();
        
        indCleInseeFormatter.setLocalizesPattern(true);
        indCleInseeColumn.setMinWidth(10);
        indCleInseeColumn.setMaxWidth(1000);
        indCleInseeColumn.setPreferredWidth(100);
        indCleInseeColumn.setWidth(100);
        indCleInseeColumn.setResizable(true);
        indCleInseeColumn.setHeaderValue("Ind Cle Insee");
        if (indCleInseeColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)indCleInseeColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        indCleInseeAssociation.bindAspect("value",displayGroup, "indCleInsee");
        if (indCleInseeAssociation.canSupportValueFormatter()) {
            indCleInseeAssociation.setValueFormatter(indCleInseeFormatter);
        }
        indCleInseeAssociation.establishConnection();
        
        indCSituationFamilleColumn.setMinWidth(10);
        indCSituationFamilleColumn.setMaxWidth(1000);
        indCSituationFamilleColumn.setPreferredWidth(100);
        indCSituationFamilleColumn.setWidth(100);
        indCSituationFamilleColumn.setResizable(true);
        indCSituationFamilleColumn.setHeaderValue("Ind CSituation Famille");
        if (indCSituationFamilleColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)indCSituationFamilleColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        indCSituationFamilleAssociation.bindAspect("value",displayGroup, "indCSituationFamille");
        indCSituationFamilleAssociation.establishConnection();
        
        indCSitMilitaireColumn.setMinWidth(10);
        indCSitMilitaireColumn.setMaxWidth(1000);
        indCSitMilitaireColumn.setPreferredWidth(100);
        indCSitMilitaireColumn.setWidth(100);
        indCSitMilitaireColumn.setResizable(true);
        indCSitMilitaireColumn.setHeaderValue("Ind CSit Militaire");
        if (indCSitMilitaireColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)indCSitMilitaireColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        indCSitMilitaireAssociation.bindAspect("value",displayGroup, "indCSitMilitaire");
        indCSitMilitaireAssociation.establishConnection();
        
        indAgendaColumn.setMinWidth(10);
        indAgendaColumn.setMaxWidth(1000);
        indAgendaColumn.setPreferredWidth(100);
        indAgendaColumn.setWidth(100);
        indAgendaColumn.setResizable(true);
        indAgendaColumn.setHeaderValue("Ind Agenda");
        if (indAgendaColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)indAgendaColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        indAgendaAssociation.bindAspect("value",displayGroup, "indAgenda");
        indAgendaAssociation.establishConnection();
        
        indActiviteColumn.setMinWidth(10);
        indActiviteColumn.setMaxWidth(1000);
        indActiviteColumn.setPreferredWidth(100);
        indActiviteColumn.setWidth(100);
        indActiviteColumn.setResizable(true);
        indActiviteColumn.setHeaderValue("Ind Activite");
        if (indActiviteColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)indActiviteColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        indActiviteAssociation.bindAspect("value",displayGroup, "indActivite");
        indActiviteAssociation.establishConnection();
        
        dNaturalisationColumn.setMinWidth(10);
        dNaturalisationColumn.setMaxWidth(1000);
        dNaturalisationColumn.setPreferredWidth(100);
        dNaturalisationColumn.setWidth(100);
        dNaturalisationColumn.setResizable(true);
        dNaturalisationColumn.setHeaderValue("D Naturalisation");
        if (dNaturalisationColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)dNaturalisationColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        // Each date column has its own timestamp formatter instance with the same pattern, so
        // changing one pattern only changes that column; unlike the number formatters, these get
        // no setLocalizesPattern call.
        dNaturalisationAssociation.bindAspect("value",displayGroup, "dNaturalisation");
        if (dNaturalisationAssociation.canSupportValueFormatter()) {
            dNaturalisationAssociation.setValueFormatter(dNaturalisationFormatter);
        }
        dNaturalisationAssociation.establishConnection();
        
        dNaissanceColumn.setMinWidth(10);
        dNaissanceColumn.setMaxWidth(1000);
        dNaissanceColumn.setPreferredWidth(100);
        dNaissanceColumn.setWidth(100);
        dNaissanceColumn.setResizable(true);
        dNaissanceColumn.setHeaderValue("D Naissance");
        if (dNaissanceColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)dNaissanceColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        dNaissanceAssociation.bindAspect("value",displayGroup, "dNaissance");
        if (dNaissanceAssociation.canSupportValueFormatter()) {
            dNaissanceAssociation.setValueFormatter(dNaissanceFormatter);
        }
        dNaissanceAssociation.establishConnection();
        
        dModificationColumn.setMinWidth(10);
        dModificationColumn.setMaxWidth(1000);
        dModificationColumn.setPreferredWidth(100);
        dModificationColumn.setWidth(100);
        dModificationColumn.setResizable(true);
        dModificationColumn.setHeaderValue("D Modification");
        if (dModificationColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)dModificationColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        dModificationAssociation.bindAspect("value",displayGroup, "dModification");
        if (dModificationAssociation.canSupportValueFormatter()) {
            dModificationAssociation.setValueFormatter(dModificationFormatter);
        }
        dModificationAssociation.establishConnection();
        
        dDecesColumn.setMinWidth(10);
        dDecesColumn.setMaxWidth(1000);
        dDecesColumn.setPreferredWidth(100);
        dDecesColumn.setWidth(100);
        dDecesColumn.setResizable(true);
        dDecesColumn.setHeaderValue("D Deces");
        if (dDecesColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)dDecesColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        dDecesAssociation.bindAspect("value",displayGroup, "dDeces");
        if (dDecesAssociation.canSupportValueFormatter()) {
            dDecesAssociation.setValueFormatter(dDecesFormatter);
        }
        dDecesAssociation.establishConnection();
        
        dCreationColumn.setMinWidth(10);
        dCreationColumn.setMaxWidth(1000);
        dCreationColumn.setPreferredWidth(100);
        dCreationColumn.setWidth(100);
        dCreationColumn.setResizable(true);
        dCreationColumn.setHeaderValue("D Creation");
        if (dCreationColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)dCreationColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        dCreationAssociation.bindAspect("value",displayGroup, "dCreation");
        if (dCreationAssociation.canSupportValueFormatter()) {
            dCreationAssociation.setValueFormatter(dCreationFormatter);
        }
        dCreationAssociation.establishConnection();
        
        cPaysNationaliteColumn.setMinWidth(10);
        cPaysNationaliteColumn.setMaxWidth(1000);
        cPaysNationaliteColumn.setPreferredWidth(100);
        cPaysNationaliteColumn.setWidth(100);
        cPaysNationaliteColumn.setResizable(true);
        cPaysNationaliteColumn.setHeaderValue("C Pays Nationalite");
        if (cPaysNationaliteColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)cPaysNationaliteColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        cPaysNationaliteAssociation.bindAspect("value",displayGroup, "cPaysNationalite");
        cPaysNationaliteAssociation.establishConnection();
        
        cPaysNaissanceColumn.setMinWidth(10);
        cPaysNaissanceColumn.setMaxWidth(1000);
        cPaysNaissanceColumn.setPreferredWidth(100);
        cPaysNaissanceColumn.setWidth(100);
        cPaysNaissanceColumn.setResizable(true);
        cPaysNaissanceColumn.setHeaderValue("C Pays Naissance");
        if (cPaysNaissanceColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)cPaysNaissanceColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        cPaysNaissanceAssociation.bindAspect("value",displayGroup, "cPaysNaissance");
        cPaysNaissanceAssociation.establishConnection();
        
        // The table association takes its rows from the display group through the "source" aspect;
        // the key is empty because the whole group, not one property, is the source, and
        // sort-by-column-order is set before the connection is established.
        tableAssociation.bindAspect("source",displayGroup, "");
        tableAssociation.setSortsByColumnOrder(true);
        tableAssociation.establishConnection();
        
        // Gives the data source its "editingContext" connection; this and the qualifier below are
        // set before the display group is connected to the data source.
        _connect(dataSource, editingContext, "editingContext");
        // Adds an auxiliary qualifier so fetches return only rows whose temValide equals 'O'; the
        // format has no placeholders, so the empty argument array suffices. A row holding any
        // other value, or null, is never listed.
        com.webobjects.eoapplication.EODataSourceFactory.defaultDataSourceFactory().setAuxilaryQualifierOnDataSource(dataSource, com.webobjects.eocontrol.EOQualifier.qualifierWithQualifierFormat("(temValide = 'O')", com.webobjects.foundation.NSArray.EmptyArray));
        
        // Connects the display group to the data source, after the data source already has its
        // context and qualifier.
        _connect(displayGroup, dataSource, "dataSource");
        // Edited values are not validated as soon as they change.
        displayGroup.setValidatesChangesImmediately(false);
        // Rows are fetched when the archive loads, without an explicit fetch call; with no
        // matching rows the table stays empty.
        displayGroup.setFetchesOnLoad(true);
        displayGroup.setUsesOptimisticRefresh(false);
        // After each fetch the first row becomes the selection, so a selection exists as soon as
        // at least one row arrives.
        displayGroup.setSelectsFirstObjectAfterFetch(true);
        
        // Both cDeptNaissance objects were created last in _construct, and here, unlike the other
        // columns, the binding and connection come before the column's size and header settings.
        cDeptNaissanceAssociation.bindAspect("value",displayGroup, "cDeptNaissance");
        cDeptNaissanceAssociation.establishConnection();
        
        cDeptNaissanceColumn.setMinWidth(10);
        cDeptNaissanceColumn.setMaxWidth(1000);
        cDeptNaissanceColumn.setPreferredWidth(100);
        cDeptNaissanceColumn.setWidth(100);
        cDeptNaissanceColumn.setResizable(true);
        cDeptNaissanceColumn.setHeaderValue("C Dept Naissance");
        if (cDeptNaissanceColumn.getHeaderRenderer() != null) {
            ((javax.swing.table.DefaultTableCellRenderer)cDeptNaissanceColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        }
        
        // The order of these calls is the left-to-right order on screen, cDeptNaissance first and
        // villeDeNaissance last; all 28 columns are added only here, so reordering these lines
        // reorders the table.
        tableView.table().addColumn(cDeptNaissanceColumn);
        tableView.table().addColumn(cPaysNaissanceColumn);
        tableView.table().addColumn(cPaysNationaliteColumn);
        tableView.table().addColumn(dCreationColumn);
        tableView.table().addColumn(dDecesColumn);
        tableView.table().addColumn(dModificationColumn);
        tableView.table().addColumn(dNaissanceColumn);
        tableView.table().addColumn(dNaturalisationColumn);
        tableView.table().addColumn(indActiviteColumn);
        tableView.table().addColumn(indAgendaColumn);
        tableView.table().addColumn(indCSitMilitaireColumn);
        tableView.table().addColumn(indCSituationFamilleColumn);
        tableView.table().addColumn(indCleInseeColumn);
        tableView.table().addColumn(indNoInseeColumn);
        tableView.table().addColumn(indOrigineColumn);
        tableView.table().addColumn(indPhotoColumn);
        tableView.table().addColumn(indQualiteColumn);
        tableView.table().addColumn(noIndividuColumn);
        tableView.table().addColumn(nomAffichageColumn);
        tableView.table().addColumn(nomPatronymiqueColumn);
        tableView.table().addColumn(nomUsuelColumn);
        tableView.table().addColumn(persIdColumn);
        tableView.table().addColumn(prenomColumn);
        tableView.table().addColumn(prenom2Column);
        tableView.table().addColumn(prenomAffichageColumn);
        tableView.table().addColumn(temSsDiplomeColumn);
        tableView.table().addColumn(temValideColumn);
        tableView.table().addColumn(villeDeNaissanceColumn);
        // Header font is Lucida Grande, 11 points, style 0, which is Font.PLAIN, applied through
        // _setFontForComponent to the JTable's header.
        _setFontForComponent(tableView.table().getTableHeader(), "Lucida Grande", 11, 0);
        // Rows are 19 pixels tall, so the 216-pixel table area shows at most 11 rows, fewer once
        // the header's height is taken out.
        tableView.table().setRowHeight(19);
        // The layout is replaced only when it is not already an EOViewLayout; the cast used to set
        // the autosizing mask depends on this step.
        if (!(view.getLayout() instanceof com.webobjects.eointerface.swing.EOViewLayout)) {
            view.setLayout(new com.webobjects.eointerface.swing.EOViewLayout());
        }
        // The table sits at (13,14) with size 472x216; inside the 498x244 pane set below, that
        // leaves 498-13-472 = 13 pixels on the right and 244-14-216 = 14 below, matching the left
        // and top margins.
        tableView.setSize(472,216);
        tableView.setLocation(13,14);
        ((com.webobjects.eointerface.swing.EOViewLayout)view.getLayout()).setAutosizingMask(tableView, 8);
        // The table is added after its bounds and autosizing mask are set.
        view.add(tableView);

        // Size, title "Window" and position (327,333) are applied only to a frame built in
        // _construct; a frame the owner supplied keeps its own geometry and title, while the pane
        // and frame built here both get 498x244.
        if (_replacedObjects.objectForKey("_eoFrame0") == null) {
            view.setSize(498,244);
            frame.setTitle("Window"); 
            frame.setLocation(327,333);
            frame.setSize(498,244);
        }
        
    }
    
}
