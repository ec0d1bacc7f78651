/*
 * Assembles a prestation search window: a tab pane with a free-search tab of six criteria fields
 * and a suggestion tab, above a result box listing prestations over the lines of the selected
 * devis. Data flows from the editing context into a master data source of "CWPrestation" objects,
 * then through the prestation display group, a devis group that follows its "devis" key, and a
 * lines group that follows "devisLignes". Two buttons call named action methods on the owner,
 * while the choose button takes its action and enabled state from controllerDisplayGroup. _awaken
 * and _init read fields that only _construct assigns, so they rely on it running first.
 */
package org.zalmerix.melvolix.client.ui.controller;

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

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Builds the prestation search window in three passes. _construct creates every component,
 * formatter, data source and display group. _awaken connects owner outlets and button actions.
 * _init sets properties, bindings and layout. Where the owner, as an _ObjectInstantiationDelegate,
 * supplies an object for an outlet path, that object is used instead and its key is stored in
 * _replacedObjects. The later passes then skip the outlet wiring and styling for that object.
 */
public class _PrestationFinderController_EOArchive extends EOArchive
{

    /**
     * The owner receives the outlets and actions connected in _awaken. The registry is passed on
     * to EOArchive.
     */
    public _PrestationFinderController_EOArchive(Object owner, NSDisposableRegistry registry)
    {
        // Both arguments go straight to EOArchive and nothing is built here, so every field stays
        // null until _construct runs.
        super(owner, registry);
    }

    /**
     * Creation order matters: an object must exist before anything built from it. The editing
     * context comes before the master data source, each detail data source after its master, and
     * each association after the table or group it wraps.
     */
    protected void _construct()
    {
        // Read once and reused for the delegate check below; _awaken asks _owner() again when it
        // wires outlets and actions.
        Object _owner = _owner();
        // If the owner does not implement the delegate type, every object is freshly built here.
        _ObjectInstantiationDelegate delegate = _owner instanceof _ObjectInstantiationDelegate ? (_ObjectInstantiationDelegate)_owner : null;
        // The superclass pass runs before any field of this archive is assigned.
        super._construct();
        Object anObj;
        // Two-digit day and month followed by a four-digit year, separated by slashes.
        anObj = _registered(new NSTimestampFormatter("%d/%m/%Y"), "");
        dateFormatter = (NSTimestampFormatter)anObj;
        // The result-count label is always built here and no outlet path is asked of the delegate
        // for it, so the owner never receives it and _init styles it unconditionally.
        resultCountLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1");
        // This pattern repeats for each outlet below. The delegate's object wins. When it is the
        // same "NullObject" string instance, the field is left null, yet the key is still
        // recorded, so _awaken and _init treat the outlet as supplied. A new component is built
        // only when the delegate returns null.
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tfLibelleObjet")) != null)
        {
            // A supplied object must be an EOTextField or this cast throws ClassCastException;
            // anObj itself, not the possibly null field, is what goes into _replacedObjects.
            libelleObjetField = anObj != "NullObject" ? (EOTextField)anObj : null;
            // This key, not the outlet path, is what _awaken and _init look up, so the skip only
            // works while all three places use the same string.
            _replacedObjects.setObjectForKey(anObj, "_nsTextField14");
        } else
        {
            // Reached both when the owner is not a delegate and when the delegate answers null for
            // this path.
            anObj = _registered(new EOTextField(), "NSTextField");
            libelleObjetField = (EOTextField)anObj;
        }
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tfLabelObjet")) != null)
        {
            labelObjetField = anObj != "NullObject" ? (EOTextField)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsTextField13");
        } else
        {
            anObj = _registered(new EOTextField(), "NSTextField1");
            labelObjetField = (EOTextField)anObj;
        }
        // From here to rechercheLibreView every container, label and the suggestion button is
        // created without consulting the delegate, so the owner cannot swap any of them.
        suggestionContentBox = (EOView)_registered(new EOView(), "");
        suggestionBox = (EOView)_registered(new EOView(), "");
        // The octal escape \351 is é, a character within the Latin-1 range that Java octal escapes
        // cover.
        afficherPrestationsButton = (JButton)_registered(new JButton("Afficher les prestations associ\351es"), "NSButton");
        suggestionView = (EOView)_registered(new EOView(), "");
        contactLabel = (EOTextField)_registered(new EOTextField(), "NSTextField11221");
        clientLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1122");
        numeroPrestationLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1121");
        libelleDevisLabel = (EOTextField)_registered(new EOTextField(), "NSTextField112");
        dateDevisLabel = (EOTextField)_registered(new EOTextField(), "NSTextField111");
        libelleCatalogueLabel = (EOTextField)_registered(new EOTextField(), "NSTextField11");
        criteresContentBox = (EOView)_registered(new EOView(), "NSView");
        criteresBox = (EOView)_registered(new EOView(), "NSBox");
        rechercheLibreView = (EOView)_registered(new EOView(), "");
        // A supplied tab pane gets no tabs from _init; only its size and position are set there.
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tabbedPane")) != null)
        {
            tabbedPane = anObj != "NullObject" ? (JTabbedPane)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsTabView0");
        } else
        {
            anObj = _registered(new JTabbedPane(), "");
            tabbedPane = (JTabbedPane)anObj;
        }
        // This field and the five after it are the free-search criteria; each one the delegate
        // supplies skips both its owner outlet in _awaken and its styling block in _init.
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tfLibelleCatalogue")) != null)
        {
            libelleCatalogueField = anObj != "NullObject" ? (EOTextField)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsTextField6");
        } else
        {
            anObj = _registered(new EOTextField(), "NSTextField3");
            libelleCatalogueField = (EOTextField)anObj;
        }
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tfContact")) != null)
        {
            contactField = anObj != "NullObject" ? (EOTextField)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsTextField5");
        } else
        {
            anObj = _registered(new EOTextField(), "NSTextField3221");
            contactField = (EOTextField)anObj;
        }
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tfClient")) != null)
        {
            clientField = anObj != "NullObject" ? (EOTextField)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsTextField4");
        } else
        {
            anObj = _registered(new EOTextField(), "NSTextField322");
            clientField = (EOTextField)anObj;
        }
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tfDateDevis")) != null)
        {
            dateDevisField = anObj != "NullObject" ? (EOTextField)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsTextField3");
        } else
        {
            anObj = _registered(new EOTextField(), "NSTextField31");
            dateDevisField = (EOTextField)anObj;
        }
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tfLibellePrestation")) != null)
        {
            libellePrestationField = anObj != "NullObject" ? (EOTextField)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsTextField2");
        } else
        {
            anObj = _registered(new EOTextField(), "NSTextField32");
            libellePrestationField = (EOTextField)anObj;
        }
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tfNumeroPrestation")) != null)
        {
            numeroPrestationField = anObj != "NullObject" ? (EOTextField)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsTextField1");
        } else
        {
            anObj = _registered(new EOTextField(), "NSTextField321");
            numeroPrestationField = (EOTextField)anObj;
        }
        // Unlike choisirButton, the search button can be supplied; _awaken still attaches the
        // actionRechercher adapter to whatever object lands in this field.
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_bRechercher")) != null)
        {
            rechercherButton = anObj != "NullObject" ? (JButton)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsButton1");
        } else
        {
            anObj = _registered(new JButton("Lancer la recherche"), "NSButton");
            rechercherButton = (JButton)anObj;
        }
        // Resolved before its columns, because each column association below takes this table as
        // its second argument.
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tableDevisLignes")) != null)
        {
            devisLignesTable = anObj != "NullObject" ? (EOTable)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsTableView1");
        } else
        {
            anObj = _registered(new EOTable(), "");
            devisLignesTable = (EOTable)anObj;
        }
        // Built only after the table outlet is resolved, because the association must wrap the
        // actual table, supplied or new.
        anObj = _registered(new EOTableAssociation(devisLignesTable), "");
        devisLignesTableAssociation = (EOTableAssociation)anObj;
        // Always two decimals, thousands grouping and a euro sign after the amount; a negative
        // value gets a leading minus. For example, 1234.5 gives 1,234.50 € with the pattern's own
        // separators, and -12 gives -12.00 €.
        anObj = _registered(new NSNumberFormatter("#,###.00 \u20AC;-#,###.00 \u20AC"), "");
        prixTtcFormatter = (NSNumberFormatter)anObj;
        // Each column is paired with an association right after it; the association ties column
        // and table, and _init later binds it to a key of devisLignesDisplayGroup.
        anObj = _registered(new EOTable._EOTableColumn(), "");
        prixTtcColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(prixTtcColumn, devisLignesTable), "");
        prixTtcColumnAssociation = (EOTableColumnAssociation)anObj;
        // A second instance with the same pattern as prixTtcFormatter, so the HT and TTC columns
        // each hold their own formatter object.
        anObj = _registered(new NSNumberFormatter("#,###.00 \u20AC;-#,###.00 \u20AC"), "");
        prixHtFormatter = (NSNumberFormatter)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        prixHtColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(prixHtColumn, devisLignesTable), "");
        prixHtColumnAssociation = (EOTableColumnAssociation)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        referenceColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(referenceColumn, devisLignesTable), "");
        referenceColumnAssociation = (EOTableColumnAssociation)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        descriptionColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(descriptionColumn, devisLignesTable), "");
        descriptionColumnAssociation = (EOTableColumnAssociation)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        cartpTypeColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(cartpTypeColumn, devisLignesTable), "");
        cartpTypeColumnAssociation = (EOTableColumnAssociation)anObj;
        // Answering this path lets the owner give this window its own editing context; the key
        // "_eoEditingContext0" then also stops _awaken from pushing the context back to the owner.
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "editingContext")) != null)
        {
            editingContext = anObj != "NullObject" ? (EOEditingContext)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_eoEditingContext0");
        } else
        {
            // A substitution editing context, when one is set, is used as is and is not registered
            // under "EditingContext". Otherwise a fresh one is made.
            anObj = EOEditingContext.substitutionEditingContext() != null ? ((Object) (EOEditingContext.substitutionEditingContext())) : _registered(new EOEditingContext(), "EditingContext");
            editingContext = (EOEditingContext)anObj;
        }
        // The delegate may supply the prestation data source itself; the devis and lines detail
        // sources are then built on top of that one.
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "displayGroup.dataSource")) != null)
        {
            // This path names the data source of the owner's display group; a supplied object must
            // be an EODataSource or the cast throws.
            prestationDataSource = anObj != "NullObject" ? (EODataSource)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_eoDataSource0");
        } else
        {
            // Needs editingContext from above; this master data source serves "CWPrestation"
            // objects in it.
            anObj = _registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext, "CWPrestation", null), "DataSource");
            prestationDataSource = (EODataSource)anObj;
        }
        // Detail of the prestation data source through its "devis" relationship, so it must follow
        // prestationDataSource. It is always built here; the delegate cannot replace it.
        anObj = _registered(new EODetailDataSource(prestationDataSource, "devis"), "DataSource");
        devisDataSource = (EODetailDataSource)anObj;
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_dgDevisLignes.dataSource")) != null)
        {
            // A supplied lines data source must itself be an EODetailDataSource; devisDataSource
            // is still built above and keeps feeding devisDisplayGroup either way.
            devisLignesDataSource = anObj != "NullObject" ? (EODetailDataSource)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_eoDetailDataSource1");
        } else
        {
            // Second level of the chain: lines come from the devis data source through
            // "devisLignes".
            anObj = _registered(new EODetailDataSource(devisDataSource, "devisLignes"), "DataSource");
            devisLignesDataSource = (EODetailDataSource)anObj;
        }
        // When supplied, _init leaves this group's data source and fetch settings alone but still
        // binds it to the devis group as its parent.
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_dgDevisLignes")) != null)
        {
            devisLignesDisplayGroup = anObj != "NullObject" ? (EODisplayGroup)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_eoDisplayGroup1");
        } else
        {
            anObj = _registered(new EODisplayGroup(), "devisLignes");
            devisLignesDisplayGroup = (EODisplayGroup)anObj;
        }
        // The devis and lines groups are bound to their parents in _init, forming prestation →
        // devis → devis lines.
        anObj = _registered(new EOMasterDetailAssociation(devisLignesDisplayGroup), "");
        devisLignesMasterDetailAssociation = (EOMasterDetailAssociation)anObj;
        // Always built here, like devisDataSource, so the middle of the prestation, devis and
        // lines chain never comes from the delegate.
        anObj = _registered(new EODisplayGroup(), "devis");
        devisDisplayGroup = (EODisplayGroup)anObj;
        anObj = _registered(new EOMasterDetailAssociation(devisDisplayGroup), "");
        devisMasterDetailAssociation = (EOMasterDetailAssociation)anObj;
        // Whole numbers only, e.g. 42 shows as 42 and -3 as -3.
        anObj = _registered(new NSNumberFormatter("0;-0"), "");
        countFormatter = (NSNumberFormatter)anObj;
        // The count field and its text association are always built here; _init binds them to the
        // prestation group, not to the lines group.
        anObj = _registered(new EOTextField(), "NSTextField11");
        devisLignesCountField = (EOTextField)anObj;
        anObj = _registered(new EOTextAssociation(devisLignesCountField), "");
        countTextAssociation = (EOTextAssociation)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        contactColumn = (EOTable._EOTableColumn)anObj;
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "_tablePrestations")) != null)
        {
            prestationsTable = anObj != "NullObject" ? (EOTable)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_nsTableView0");
        } else
        {
            anObj = _registered(new EOTable(), "");
            prestationsTable = (EOTable)anObj;
        }
        // contactColumn was created before the table outlet was resolved, but its association has
        // to wait for the table.
        anObj = _registered(new EOTableColumnAssociation(contactColumn, prestationsTable), "");
        contactColumnAssociation = (EOTableColumnAssociation)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        clientColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(clientColumn, prestationsTable), "");
        clientColumnAssociation = (EOTableColumnAssociation)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        catLibelleColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(catLibelleColumn, prestationsTable), "");
        catLibelleColumnAssociation = (EOTableColumnAssociation)anObj;
        // Separate "0;-0" instances serve the catalogue number and prestation number columns, so
        // each column association gets its own formatter.
        anObj = _registered(new NSNumberFormatter("0;-0"), "");
        catOrdreFormatter = (NSNumberFormatter)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        catOrdreColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(catOrdreColumn, prestationsTable), "");
        catOrdreColumnAssociation = (EOTableColumnAssociation)anObj;
        // Same day/month/year pattern as dateFormatter; this instance is the one _init attaches to
        // the devis date column of the prestations table.
        anObj = _registered(new NSTimestampFormatter("%d/%m/%Y"), "");
        dateDevisFormatter = (NSTimestampFormatter)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        devDateColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(devDateColumn, prestationsTable), "");
        devDateColumnAssociation = (EOTableColumnAssociation)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        devLibelleColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(devLibelleColumn, prestationsTable), "");
        devLibelleColumnAssociation = (EOTableColumnAssociation)anObj;
        anObj = _registered(new NSNumberFormatter("0;-0"), "");
        prestOrdreFormatter = (NSNumberFormatter)anObj;
        anObj = _registered(new EOTable._EOTableColumn(), "");
        prestOrdreColumn = (EOTable._EOTableColumn)anObj;
        anObj = _registered(new EOTableColumnAssociation(prestOrdreColumn, prestationsTable), "");
        prestOrdreColumnAssociation = (EOTableColumnAssociation)anObj;
        // Created after the seven prestation columns; _init binds it to the whole prestation group
        // only after all of those columns are configured.
        anObj = _registered(new EOTableAssociation(prestationsTable), "");
        prestationsTableAssociation = (EOTableAssociation)anObj;
        // The owner's own display group: a supplied one keeps its data source, delegate and fetch
        // settings, because _awaken and _init skip those steps for key "_eoDisplayGroup3".
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "displayGroup")) != null)
        {
            prestationDisplayGroup = anObj != "NullObject" ? (EODisplayGroup)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_eoDisplayGroup3");
        } else
        {
            anObj = _registered(new EODisplayGroup(), "CWPrestation");
            prestationDisplayGroup = (EODisplayGroup)anObj;
        }
        // When supplied, the choose button's bindings in _init read "actionValider" and
        // "enabledIfUnePrestationSelectionnee" from the owner's group; a group built here gets
        // those names as local keys instead.
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "controllerDisplayGroup")) != null)
        {
            controllerDisplayGroup = anObj != "NullObject" ? (EODisplayGroup)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_eoDisplayGroup2");
        } else
        {
            anObj = _registered(new EODisplayGroup(), "controllerDisplayGroup");
            controllerDisplayGroup = (EODisplayGroup)anObj;
        }
        // The choose button is always built here; the delegate cannot replace it, unlike the
        // search button.
        anObj = _registered(new JButton("Choisir la prestation s\351lectionn\351e"), "NSButton");
        choisirButton = (JButton)anObj;
        // The choose button never gets an action listener directly; its action reaches the owner
        // only through this association's bindings set in _init.
        anObj = _registered(new EOActionAssociation(choisirButton), "");
        choisirActionAssociation = (EOActionAssociation)anObj;
        // The result content box and its outer box are always built here and hold the two tables,
        // the count line and the choose button.
        anObj = _registered(new EOView(), "");
        resultContentBox = (EOView)anObj;
        anObj = _registered(new EOView(), "");
        resultBox = (EOView)anObj;
        // The path "component" ties the window to the owner's component outlet; when the delegate
        // supplies a frame, _init neither titles, moves nor sizes it.
        if(delegate != null && (anObj = delegate.objectForOutletPath(this, "component")) != null)
        {
            frame = anObj != "NullObject" ? (EOFrame)anObj : null;
            _replacedObjects.setObjectForKey(anObj, "_eoFrame0");
        } else
        {
            anObj = _registered(new EOFrame(), "MainWindow");
            frame = (EOFrame)anObj;
        }
        // Requires frame to be set. Its content pane is where _init places the tab pane and the
        // result box.
        mainPanel = (JPanel)frame.getContentPane();
    }

    /**
     * Connects owner outlets only for objects this archive built itself; objects the delegate
     * supplied are skipped.
     */
    protected void _awaken()
    {
        // The superclass pass runs before any outlet of this archive is connected.
        super._awaken();
        // Each check below reads a key stored in _construct; a missing key means this archive
        // built the object, so the owner's outlet of that name is filled with it.
        if(_replacedObjects.objectForKey("_nsTextField14") == null)
            _connect(_owner(), libelleObjetField, "_tfLibelleObjet");
        if(_replacedObjects.objectForKey("_nsTextField13") == null)
            _connect(_owner(), labelObjetField, "_tfLabelObjet");
        // The action adapters are attached whether or not the button came from the delegate, so a
        // supplied button also calls actionAfficherPrestations or actionRechercher on the owner.
        Object anObj = _registered(new EOControlActionAdapter(_owner(), "actionAfficherPrestations", afficherPrestationsButton), "");
        EOControlActionAdapter actionlistener = (EOControlActionAdapter)anObj;
        afficherPrestationsButton.addActionListener(actionlistener);
        if(_replacedObjects.objectForKey("_nsTabView0") == null)
            _connect(_owner(), tabbedPane, "_tabbedPane");
        if(_replacedObjects.objectForKey("_nsTextField6") == null)
            _connect(_owner(), libelleCatalogueField, "_tfLibelleCatalogue");
        if(_replacedObjects.objectForKey("_nsTextField5") == null)
            _connect(_owner(), contactField, "_tfContact");
        if(_replacedObjects.objectForKey("_nsTextField4") == null)
            _connect(_owner(), clientField, "_tfClient");
        if(_replacedObjects.objectForKey("_nsTextField3") == null)
            _connect(_owner(), dateDevisField, "_tfDateDevis");
        if(_replacedObjects.objectForKey("_nsTextField2") == null)
            _connect(_owner(), libellePrestationField, "_tfLibellePrestation");
        if(_replacedObjects.objectForKey("_nsTextField1") == null)
            _connect(_owner(), numeroPrestationField, "_tfNumeroPrestation");
        anObj = _registered(new EOControlActionAdapter(_owner(), "actionRechercher", rechercherButton), "");
        actionlistener = (EOControlActionAdapter)anObj;
        rechercherButton.addActionListener(actionlistener);
        if(_replacedObjects.objectForKey("_nsButton1") == null)
            _connect(_owner(), rechercherButton, "_bRechercher");
        // The owner gets these group and table outlets only for objects built here; for supplied
        // ones it already holds its own references.
        if(_replacedObjects.objectForKey("_eoDisplayGroup3") == null)
            _connect(_owner(), prestationDisplayGroup, "displayGroup");
        if(_replacedObjects.objectForKey("_eoDisplayGroup1") == null)
            _connect(_owner(), devisLignesDisplayGroup, "_dgDevisLignes");
        if(_replacedObjects.objectForKey("_nsTableView1") == null)
            _connect(_owner(), devisLignesTable, "_tableDevisLignes");
        if(_replacedObjects.objectForKey("_nsTableView0") == null)
            _connect(_owner(), prestationsTable, "_tablePrestations");
        // The owner becomes the prestation group's delegate only when that group was built here.
        if(_replacedObjects.objectForKey("_eoDisplayGroup3") == null)
            _connect(prestationDisplayGroup, _owner(), "delegate");
        // The context is handed to the owner even when it is the substitution context, since
        // choosing that context stores no key in _replacedObjects.
        if(_replacedObjects.objectForKey("_eoEditingContext0") == null)
            _connect(_owner(), editingContext, "editingContext");
        // Fills the owner's "component" outlet with the frame built here.
        if(_replacedObjects.objectForKey("_eoFrame0") == null)
            _connect(_owner(), frame, "component");
        // Last outlet of this pass; the devis group, the choose and suggestion buttons, the boxes
        // and the labels never reach the owner through _connect.
        if(_replacedObjects.objectForKey("_eoDisplayGroup2") == null)
            _connect(_owner(), controllerDisplayGroup, "controllerDisplayGroup");
    }

    /**
     * Fields supplied by the delegate keep their own text, font and editability. They are still
     * sized, placed and added to the views below.
     */
    protected void _init()
    {
        // The superclass pass comes first; everything after it reads fields assigned in
        // _construct.
        super._init();
        // Scratch variable, used only to hold a container while its layout is replaced and to hold
        // the local-key array.
        Object anObj = null;
        // Size 11 with style 1, the value of Font.BOLD, while the other labels use 0, Font.PLAIN;
        // only this label and devisLignesCountField are bold.
        _setFontForComponent(resultCountLabel, "Lucida Grande", 11, 1);
        // Non-editable, transparent, unselectable and borderless, so it reads as plain text rather
        // than an input; the same settings recur for every label below.
        resultCountLabel.setEditable(false);
        resultCountLabel.setOpaque(false);
        resultCountLabel.setText("prestation(s) trouv\351e(s)");
        // Alignment 2 is SwingConstants.LEFT, the value used for every text field in this window.
        resultCountLabel.setHorizontalAlignment(2);
        resultCountLabel.setSelectable(false);
        resultCountLabel.setEnabled(true);
        resultCountLabel.setBorder(null);
        // The suggestion input is the only editable field that also has its border removed; the
        // six search fields styled later keep theirs.
        if(_replacedObjects.objectForKey("_nsTextField14") == null)
        {
            _setFontForComponent(libelleObjetField, "Lucida Grande", 11, 0);
            libelleObjetField.setEditable(true);
            libelleObjetField.setOpaque(true);
            libelleObjetField.setText("");
            libelleObjetField.setHorizontalAlignment(2);
            libelleObjetField.setSelectable(true);
            libelleObjetField.setEnabled(true);
            libelleObjetField.setBorder(null);
        }
        if(_replacedObjects.objectForKey("_nsTextField13") == null)
        {
            _setFontForComponent(labelObjetField, "Lucida Grande", 11, 0);
            // Starts with the placeholder "(Texte variable)"; being read-only and unselectable,
            // its text changes through code holding the field, such as the owner via
            // "_tfLabelObjet".
            labelObjetField.setEditable(false);
            labelObjetField.setOpaque(false);
            labelObjetField.setText("(Texte variable)");
            labelObjetField.setHorizontalAlignment(2);
            labelObjetField.setSelectable(false);
            labelObjetField.setEnabled(true);
            labelObjetField.setBorder(null);
        }
        // setAutosizingMask below casts getLayout() to EOViewLayout, so each container gets one
        // first; any other layout manager would make that cast fail.
        if(!(suggestionContentBox.getLayout() instanceof EOViewLayout))
        {
            anObj = suggestionContentBox;
            ((EOView) (anObj)).setLayout(new EOViewLayout());
        }
        // Sizes and positions are absolute pixels within the parent view.
        labelObjetField.setSize(694, 14);
        // The label spans y 14 to 28 and the field starts at 36, leaving 8 px between them; both
        // are close to the 716-px width of the inner box.
        labelObjetField.setLocation(12, 14);
        ((EOViewLayout)suggestionContentBox.getLayout()).setAutosizingMask(labelObjetField, 8);
        // The child is added after its size, position and mask are set, so it enters the container
        // already placed.
        suggestionContentBox.add(labelObjetField);
        libelleObjetField.setSize(688, 19);
        libelleObjetField.setLocation(15, 36);
        ((EOViewLayout)suggestionContentBox.getLayout()).setAutosizingMask(libelleObjetField, 8);
        suggestionContentBox.add(libelleObjetField);
        if(!(suggestionBox.getLayout() instanceof EOViewLayout))
        {
            anObj = suggestionBox;
            ((EOView) (anObj)).setLayout(new EOViewLayout());
        }
        // Placing the inner box at (2,15) inside a 720×95 box leaves 2 px on each side and below
        // and 15 px on top: 2+716+2 = 720 and 15+78+2 = 95.
        suggestionContentBox.setSize(716, 78);
        suggestionContentBox.setLocation(2, 15);
        ((EOViewLayout)suggestionBox.getLayout()).setAutosizingMask(suggestionContentBox, 8);
        suggestionBox.add(suggestionContentBox);
        // The suggestion border has an empty title, unlike the titled criteria and result borders.
        suggestionBox.setBorder(new _EODefaultBorder("", true, "Lucida Grande", 11, 0));
        _setFontForComponent(afficherPrestationsButton, "Lucida Grande", 13, 0);
        // Insets(0, 2, 0, 2) gives 2 px of padding left and right and none top or bottom; each
        // button built here gets the same margin.
        afficherPrestationsButton.setMargin(new Insets(0, 2, 0, 2));
        if(!(suggestionView.getLayout() instanceof EOViewLayout))
        {
            anObj = suggestionView;
            ((EOView) (anObj)).setLayout(new EOViewLayout());
        }
        // The button sits at y 125 to 151, 30 px below the suggestion box, which ends at y 95.
        afficherPrestationsButton.setSize(266, 26);
        afficherPrestationsButton.setLocation(255, 125);
        ((EOViewLayout)suggestionView.getLayout()).setAutosizingMask(afficherPrestationsButton, 8);
        suggestionView.add(afficherPrestationsButton);
        // At (8,0) the box spans x 8 to 728 inside suggestionView.
        suggestionBox.setSize(720, 95);
        suggestionBox.setLocation(8, 0);
        ((EOViewLayout)suggestionView.getLayout()).setAutosizingMask(suggestionBox, 8);
        suggestionView.add(suggestionBox);
        // The six criteria labels share one style, 11-pt plain, read-only, transparent and
        // borderless; only their text and position differ.
        _setFontForComponent(contactLabel, "Lucida Grande", 11, 0);
        contactLabel.setEditable(false);
        contactLabel.setOpaque(false);
        contactLabel.setText("Nom du contact");
        contactLabel.setHorizontalAlignment(2);
        contactLabel.setSelectable(false);
        contactLabel.setEnabled(true);
        contactLabel.setBorder(null);
        _setFontForComponent(clientLabel, "Lucida Grande", 11, 0);
        clientLabel.setEditable(false);
        clientLabel.setOpaque(false);
        clientLabel.setText("Nom du client");
        clientLabel.setHorizontalAlignment(2);
        clientLabel.setSelectable(false);
        clientLabel.setEnabled(true);
        clientLabel.setBorder(null);
        _setFontForComponent(numeroPrestationLabel, "Lucida Grande", 11, 0);
        numeroPrestationLabel.setEditable(false);
        numeroPrestationLabel.setOpaque(false);
        // The octal escape \260 is the degree-like sign ° used as the number abbreviation in "N°
        // prestation".
        numeroPrestationLabel.setText("N\260 prestation");
        numeroPrestationLabel.setHorizontalAlignment(2);
        numeroPrestationLabel.setSelectable(false);
        numeroPrestationLabel.setEnabled(true);
        numeroPrestationLabel.setBorder(null);
        _setFontForComponent(libelleDevisLabel, "Lucida Grande", 11, 0);
        libelleDevisLabel.setEditable(false);
        libelleDevisLabel.setOpaque(false);
        // This label is placed over libellePrestationField, label at (120,8) and field at
        // (123,20), not over a devis-specific field.
        libelleDevisLabel.setText("Libell\351 devis");
        libelleDevisLabel.setHorizontalAlignment(2);
        libelleDevisLabel.setSelectable(false);
        libelleDevisLabel.setEnabled(true);
        libelleDevisLabel.setBorder(null);
        _setFontForComponent(dateDevisLabel, "Lucida Grande", 11, 0);
        dateDevisLabel.setEditable(false);
        dateDevisLabel.setOpaque(false);
        dateDevisLabel.setText("Date du devis >=");
        dateDevisLabel.setHorizontalAlignment(2);
        dateDevisLabel.setSelectable(false);
        dateDevisLabel.setEnabled(true);
        dateDevisLabel.setBorder(null);
        _setFontForComponent(libelleCatalogueLabel, "Lucida Grande", 11, 0);
        libelleCatalogueLabel.setEditable(false);
        libelleCatalogueLabel.setOpaque(false);
        libelleCatalogueLabel.setText("Libell\351 du catalogue");
        libelleCatalogueLabel.setHorizontalAlignment(2);
        libelleCatalogueLabel.setSelectable(false);
        libelleCatalogueLabel.setEnabled(true);
        libelleCatalogueLabel.setBorder(null);
        if(!(criteresContentBox.getLayout() instanceof EOViewLayout))
        {
            anObj = criteresContentBox;
            ((EOView) (anObj)).setLayout(new EOViewLayout());
        }
        // Each label sits 3 px left of and 12 px above its field, e.g. a label at (441,8) over a
        // field at (444,20).
        libelleCatalogueField.setSize(151, 22);
        libelleCatalogueField.setLocation(444, 20);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(libelleCatalogueField, 8);
        criteresContentBox.add(libelleCatalogueField);
        libelleCatalogueLabel.setSize(118, 14);
        libelleCatalogueLabel.setLocation(441, 8);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(libelleCatalogueLabel, 8);
        criteresContentBox.add(libelleCatalogueLabel);
        // The date field spans x 307 to 405 and its label x 304 to 408, 6 px wider than the field.
        dateDevisField.setSize(98, 22);
        dateDevisField.setLocation(307, 20);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(dateDevisField, 8);
        criteresContentBox.add(dateDevisField);
        dateDevisLabel.setSize(104, 14);
        dateDevisLabel.setLocation(304, 8);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(dateDevisLabel, 8);
        criteresContentBox.add(dateDevisLabel);
        // Row one from the left: number at x 17 to 92, prestation libellé 123 to 268, date 307 to
        // 405, catalogue libellé 444 to 595.
        libellePrestationField.setSize(145, 22);
        libellePrestationField.setLocation(123, 20);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(libellePrestationField, 8);
        criteresContentBox.add(libellePrestationField);
        libelleDevisLabel.setSize(118, 14);
        libelleDevisLabel.setLocation(120, 8);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(libelleDevisLabel, 8);
        criteresContentBox.add(libelleDevisLabel);
        numeroPrestationField.setSize(75, 22);
        numeroPrestationField.setLocation(17, 20);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(numeroPrestationField, 8);
        criteresContentBox.add(numeroPrestationField);
        numeroPrestationLabel.setSize(81, 14);
        numeroPrestationLabel.setLocation(14, 8);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(numeroPrestationLabel, 8);
        criteresContentBox.add(numeroPrestationLabel);
        // Row two sits at y 64, 44 px below row one at 20; client spans x 17 to 194 and contact
        // 222 to 399, leaving a 28-px gap.
        clientField.setSize(177, 22);
        clientField.setLocation(17, 64);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(clientField, 8);
        criteresContentBox.add(clientField);
        clientLabel.setSize(118, 14);
        clientLabel.setLocation(14, 52);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(clientLabel, 8);
        criteresContentBox.add(clientLabel);
        contactField.setSize(177, 22);
        contactField.setLocation(222, 64);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(contactField, 8);
        criteresContentBox.add(contactField);
        contactLabel.setSize(118, 14);
        contactLabel.setLocation(219, 52);
        ((EOViewLayout)criteresContentBox.getLayout()).setAutosizingMask(contactLabel, 8);
        criteresContentBox.add(contactLabel);
        if(!(criteresBox.getLayout() instanceof EOViewLayout))
        {
            anObj = criteresBox;
            ((EOView) (anObj)).setLayout(new EOViewLayout());
        }
        // Same insets as the suggestion box: 2+744+2 = 748 and 15+98+2 = 115.
        criteresContentBox.setSize(744, 98);
        criteresContentBox.setLocation(2, 15);
        ((EOViewLayout)criteresBox.getLayout()).setAutosizingMask(criteresContentBox, 8);
        criteresBox.add(criteresContentBox);
        // The escape \350 is è, so the border title reads "Critères de recherche d'une
        // prestation".
        criteresBox.setBorder(new _EODefaultBorder("Crit\350res de recherche d'une prestation", true, "Lucida Grande", 11, 0));
        if(!(rechercheLibreView.getLayout() instanceof EOViewLayout))
        {
            anObj = rechercheLibreView;
            ((EOView) (anObj)).setLayout(new EOViewLayout());
        }
        // At (8,0) with height 115 the criteria box ends at y 115, and the search button below
        // starts at 129.
        criteresBox.setSize(748, 115);
        criteresBox.setLocation(8, 0);
        ((EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(criteresBox, 20);
        rechercheLibreView.add(criteresBox);
        // The search button is sized and placed even when supplied, spanning x 252 to 530 and y
        // 129 to 155.
        rechercherButton.setSize(278, 26);
        rechercherButton.setLocation(252, 129);
        ((EOViewLayout)rechercheLibreView.getLayout()).setAutosizingMask(rechercherButton, 8);
        rechercheLibreView.add(rechercherButton);
        // Tabs are added only to a tab pane built here. "Recherche libre" comes first, then
        // "Suggestion".
        if(_replacedObjects.objectForKey("_nsTabView0") == null)
        {
            tabbedPane.addTab("Recherche libre", rechercheLibreView);
            tabbedPane.addTab("Suggestion", suggestionView);
        }
        // Each search field built here gets 13-pt plain text, larger than its 11-pt label, and
        // keeps its default border.
        if(_replacedObjects.objectForKey("_nsTextField6") == null)
        {
            _setFontForComponent(libelleCatalogueField, "Lucida Grande", 13, 0);
            libelleCatalogueField.setEditable(true);
            libelleCatalogueField.setOpaque(true);
            libelleCatalogueField.setText("");
            libelleCatalogueField.setHorizontalAlignment(2);
            libelleCatalogueField.setSelectable(true);
            libelleCatalogueField.setEnabled(true);
        }
        if(_replacedObjects.objectForKey("_nsTextField5") == null)
        {
            _setFontForComponent(contactField, "Lucida Grande", 13, 0);
            contactField.setEditable(true);
            contactField.setOpaque(true);
            contactField.setText("");
            contactField.setHorizontalAlignment(2);
            contactField.setSelectable(true);
            contactField.setEnabled(true);
        }
        if(_replacedObjects.objectForKey("_nsTextField4") == null)
        {
            _setFontForComponent(clientField, "Lucida Grande", 13, 0);
            clientField.setEditable(true);
            clientField.setOpaque(true);
            clientField.setText("");
            clientField.setHorizontalAlignment(2);
            clientField.setSelectable(true);
            clientField.setEnabled(true);
        }
        if(_replacedObjects.objectForKey("_nsTextField3") == null)
        {
            _setFontForComponent(dateDevisField, "Lucida Grande", 13, 0);
            dateDevisField.setEditable(true);
            dateDevisField.setOpaque(true);
            dateDevisField.setText("");
            dateDevisField.setHorizontalAlignment(2);
            dateDevisField.setSelectable(true);
            dateDevisField.setEnabled(true);
        }
        if(_replacedObjects.objectForKey("_nsTextField2") == null)
        {
            _setFontForComponent(libellePrestationField, "Lucida Grande", 13, 0);
            libellePrestationField.setEditable(true);
            libellePrestationField.setOpaque(true);
            libellePrestationField.setText("");
            libellePrestationField.setHorizontalAlignment(2);
            libellePrestationField.setSelectable(true);
            libellePrestationField.setEnabled(true);
        }
        if(_replacedObjects.objectForKey("_nsTextField1") == null)
        {
            _setFontForComponent(numeroPrestationField, "Lucida Grande", 13, 0);
            numeroPrestationField.setEditable(true);
            numeroPrestationField.setOpaque(true);
            numeroPrestationField.setText("");
            numeroPrestationField.setHorizontalAlignment(2);
            numeroPrestationField.setSelectable(true);
            numeroPrestationField.setEnabled(true);
        }
        // Only a search button built here gets the font and margin; a supplied one keeps its own
        // but was still resized and placed above.
        if(_replacedObjects.objectForKey("_nsButton1") == null)
        {
            _setFontForComponent(rechercherButton, "Lucida Grande", 13, 0);
            rechercherButton.setMargin(new Insets(0, 2, 0, 2));
        }
        // The "" key binds the table to the whole lines group rather than to one key.
        devisLignesTableAssociation.bindAspect("source", devisLignesDisplayGroup, "");
        devisLignesTableAssociation.setSortsByColumnOrder(true);
        // Every association in this pass is bound and configured first and connected last, in that
        // order.
        devisLignesTableAssociation.establishConnection();
        // The localized-pattern flag is set on each number formatter before the association that
        // uses it connects.
        prixTtcFormatter.setLocalizesPattern(true);
        // Each line row's TTC cell reads "prixLigneTTC" from its object in devisLignesDisplayGroup
        // and shows it through prixTtcFormatter when the association accepts a formatter.
        prixTtcColumnAssociation.bindAspect("value", devisLignesDisplayGroup, "prixLigneTTC");
        // The formatter is attached only if the association accepts one.
        if(prixTtcColumnAssociation.canSupportValueFormatter())
            prixTtcColumnAssociation.setValueFormatter(prixTtcFormatter);
        prixTtcColumnAssociation.establishConnection();
        // Minimum 25, maximum 1000 and both preferred and current width 98, so the column opens at
        // 98 px and, being resizable, can be dragged between those limits.
        prixTtcColumn.setMinWidth(25);
        prixTtcColumn.setMaxWidth(1000);
        prixTtcColumn.setPreferredWidth(98);
        prixTtcColumn.setWidth(98);
        prixTtcColumn.setResizable(true);
        prixTtcColumn.setHeaderValue("TTC");
        // Swing leaves a column's header renderer null unless one is set, so this branch runs only
        // when one exists. The cast assumes it is a DefaultTableCellRenderer. Alignment 2 is
        // SwingConstants.LEFT.
        if(prixTtcColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)prixTtcColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        prixHtFormatter.setLocalizesPattern(true);
        // The HT cell reads "dligArtHt" with the same pattern as TTC but through its own formatter
        // object.
        prixHtColumnAssociation.bindAspect("value", devisLignesDisplayGroup, "dligArtHt");
        if(prixHtColumnAssociation.canSupportValueFormatter())
            prixHtColumnAssociation.setValueFormatter(prixHtFormatter);
        prixHtColumnAssociation.establishConnection();
        prixHtColumn.setMinWidth(10);
        prixHtColumn.setMaxWidth(1000);
        prixHtColumn.setPreferredWidth(100);
        prixHtColumn.setWidth(100);
        prixHtColumn.setResizable(true);
        prixHtColumn.setHeaderValue("Prix article HT");
        if(prixHtColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)prixHtColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        // Reference and description are shown without a formatter, so no canSupportValueFormatter
        // check is made for them.
        referenceColumnAssociation.bindAspect("value", devisLignesDisplayGroup, "dligReference");
        referenceColumnAssociation.establishConnection();
        referenceColumn.setMinWidth(10);
        referenceColumn.setMaxWidth(1000);
        referenceColumn.setPreferredWidth(163);
        referenceColumn.setWidth(163);
        referenceColumn.setResizable(true);
        referenceColumn.setHeaderValue("R\351f\351rence article");
        if(referenceColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)referenceColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        // At 242 px the description column is the widest of the lines table.
        descriptionColumnAssociation.bindAspect("value", devisLignesDisplayGroup, "dligDescription");
        descriptionColumnAssociation.establishConnection();
        descriptionColumn.setMinWidth(10);
        descriptionColumn.setMaxWidth(1000);
        descriptionColumn.setPreferredWidth(242);
        descriptionColumn.setWidth(242);
        descriptionColumn.setResizable(true);
        descriptionColumn.setHeaderValue("Description article");
        if(descriptionColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)descriptionColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        // Columns are added only to a table built here, and the addColumn order sets left-to-right
        // order: description, reference, type, HT, TTC. The width and binding of cartpTypeColumn
        // below apply either way.
        if(_replacedObjects.objectForKey("_nsTableView1") == null)
        {
            devisLignesTable.table().addColumn(descriptionColumn);
            devisLignesTable.table().addColumn(referenceColumn);
            devisLignesTable.table().addColumn(cartpTypeColumn);
            devisLignesTable.table().addColumn(prixHtColumn);
            // Preferred widths add up to 242 + 163 + 100 + 100 + 98 = 703 px, within the 736-px
            // table size set later.
            devisLignesTable.table().addColumn(prixTtcColumn);
            // Header font and row height are set only on a table built here, together with the
            // columns.
            _setFontForComponent(devisLignesTable.table().getTableHeader(), "Lucida Grande", 11, 0);
            devisLignesTable.table().setRowHeight(17);
        }
        cartpTypeColumn.setMinWidth(10);
        cartpTypeColumn.setMaxWidth(1000);
        cartpTypeColumn.setPreferredWidth(100);
        cartpTypeColumn.setWidth(100);
        cartpTypeColumn.setResizable(true);
        cartpTypeColumn.setHeaderValue("Type article");
        if(cartpTypeColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)cartpTypeColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        cartpTypeColumnAssociation.bindAspect("value", devisLignesDisplayGroup, "cartpType");
        cartpTypeColumnAssociation.establishConnection();
        // The data source connect and the fetch settings below are both skipped for a supplied
        // lines group; the two checks read the same key.
        if(_replacedObjects.objectForKey("_eoDisplayGroup1") == null)
            _connect(devisLignesDisplayGroup, devisLignesDataSource, "dataSource");
        if(_replacedObjects.objectForKey("_eoDisplayGroup1") == null)
        {
            devisLignesDisplayGroup.setValidatesChangesImmediately(false);
            // Unlike the prestation and devis groups, this group fetches on load.
            devisLignesDisplayGroup.setFetchesOnLoad(true);
            devisLignesDisplayGroup.setUsesOptimisticRefresh(false);
            // Selecting the first fetched object is set on all three data groups built here, so
            // each table has a row selected after a fetch.
            devisLignesDisplayGroup.setSelectsFirstObjectAfterFetch(true);
        }
        // Lines follow the selected devis through "devisLignes". The devis group in turn follows
        // the selected prestation through "devis".
        devisLignesMasterDetailAssociation.bindAspect("parent", devisDisplayGroup, "devisLignes");
        // Connected after the bind, as with every association here.
        devisLignesMasterDetailAssociation.establishConnection();
        // The devis group is always built here, so it is connected and configured unconditionally.
        _connect(devisDisplayGroup, devisDataSource, "dataSource");
        devisDisplayGroup.setValidatesChangesImmediately(false);
        devisDisplayGroup.setFetchesOnLoad(false);
        devisDisplayGroup.setUsesOptimisticRefresh(false);
        devisDisplayGroup.setSelectsFirstObjectAfterFetch(true);
        // The devis group's parent is the prestation group through "devis", so the lines table
        // follows the prestation selection in two steps.
        devisMasterDetailAssociation.bindAspect("parent", prestationDisplayGroup, "devis");
        devisMasterDetailAssociation.establishConnection();
        countFormatter.setLocalizesPattern(true);
        // Bold like resultCountLabel beside it, so the number and "prestation(s) trouvée(s)" read
        // as one phrase.
        _setFontForComponent(devisLignesCountField, "Lucida Grande", 11, 1);
        devisLignesCountField.setEditable(false);
        devisLignesCountField.setOpaque(false);
        // Shows "0" until the binding supplies a value.
        devisLignesCountField.setText("0");
        devisLignesCountField.setHorizontalAlignment(2);
        devisLignesCountField.setSelectable(false);
        devisLignesCountField.setEnabled(true);
        devisLignesCountField.setBorder(null);
        // The "@count" key path makes this field show a count over the prestation group rather
        // than one object's value. countFormatter keeps it a plain integer.
        countTextAssociation.bindAspect("value", prestationDisplayGroup, "@count.prestOrdre");
        if(countTextAssociation.canSupportValueFormatter())
            countTextAssociation.setValueFormatter(countFormatter);
        countTextAssociation.setUsesDefaultBackgroundColors(false);
        countTextAssociation.establishConnection();
        // The underscored keys such as "devis_personne_persNomPrenom" are read from each object in
        // prestationDisplayGroup.
        contactColumnAssociation.bindAspect("value", prestationDisplayGroup, "devis_personne_persNomPrenom");
        contactColumnAssociation.establishConnection();
        // At 4 px the contact column has the smallest minimum width in the window.
        contactColumn.setMinWidth(4);
        contactColumn.setMaxWidth(1000);
        contactColumn.setPreferredWidth(215);
        contactColumn.setWidth(215);
        contactColumn.setResizable(true);
        contactColumn.setHeaderValue("Contact");
        if(contactColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)contactColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        clientColumnAssociation.bindAspect("value", prestationDisplayGroup, "client");
        clientColumnAssociation.establishConnection();
        clientColumn.setMinWidth(10);
        clientColumn.setMaxWidth(1000);
        clientColumn.setPreferredWidth(188);
        clientColumn.setWidth(188);
        clientColumn.setResizable(true);
        clientColumn.setHeaderValue("Client");
        if(clientColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)clientColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        catLibelleColumnAssociation.bindAspect("value", prestationDisplayGroup, "devis_catalogue_catLibelle");
        catLibelleColumnAssociation.establishConnection();
        // At 93 px the catalogue libellé column has the largest minimum width, so it cannot be
        // dragged narrower than that.
        catLibelleColumn.setMinWidth(93);
        catLibelleColumn.setMaxWidth(1000);
        catLibelleColumn.setPreferredWidth(191);
        catLibelleColumn.setWidth(191);
        catLibelleColumn.setResizable(true);
        catLibelleColumn.setHeaderValue("Libell\351 catalogue");
        if(catLibelleColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)catLibelleColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        catOrdreFormatter.setLocalizesPattern(true);
        // The catalogue number goes through the integer-only formatter, so 7 shows as 7 and -2 as
        // -2.
        catOrdreColumnAssociation.bindAspect("value", prestationDisplayGroup, "devis_catalogue_catOrdreReadOnly");
        if(catOrdreColumnAssociation.canSupportValueFormatter())
            catOrdreColumnAssociation.setValueFormatter(catOrdreFormatter);
        catOrdreColumnAssociation.establishConnection();
        catOrdreColumn.setMinWidth(10);
        catOrdreColumn.setMaxWidth(1000);
        catOrdreColumn.setPreferredWidth(60);
        catOrdreColumn.setWidth(60);
        catOrdreColumn.setResizable(true);
        catOrdreColumn.setHeaderValue("N\260 catalog");
        if(catOrdreColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)catOrdreColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        devDateColumnAssociation.bindAspect("value", prestationDisplayGroup, "devis_devDateDevis");
        // The devis date column is formatted by dateDevisFormatter as two-digit day and month and
        // a four-digit year.
        if(devDateColumnAssociation.canSupportValueFormatter())
            devDateColumnAssociation.setValueFormatter(dateDevisFormatter);
        devDateColumnAssociation.establishConnection();
        // The date column's 50-px minimum is the second largest after the catalogue libellé
        // column.
        devDateColumn.setMinWidth(50);
        devDateColumn.setMaxWidth(1000);
        devDateColumn.setPreferredWidth(86);
        devDateColumn.setWidth(86);
        devDateColumn.setResizable(true);
        devDateColumn.setHeaderValue("Date devis");
        if(devDateColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)devDateColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        devLibelleColumnAssociation.bindAspect("value", prestationDisplayGroup, "devis_devLibelle");
        devLibelleColumnAssociation.establishConnection();
        devLibelleColumn.setMinWidth(10);
        devLibelleColumn.setMaxWidth(1000);
        devLibelleColumn.setPreferredWidth(196);
        devLibelleColumn.setWidth(196);
        devLibelleColumn.setResizable(true);
        devLibelleColumn.setHeaderValue("Libell\351 devis");
        if(devLibelleColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)devLibelleColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        prestOrdreFormatter.setLocalizesPattern(true);
        // The same "0;-0" shape as the catalogue number, applied through prestOrdreFormatter to
        // "prestOrdreReadOnly".
        prestOrdreColumnAssociation.bindAspect("value", prestationDisplayGroup, "prestOrdreReadOnly");
        if(prestOrdreColumnAssociation.canSupportValueFormatter())
            prestOrdreColumnAssociation.setValueFormatter(prestOrdreFormatter);
        prestOrdreColumnAssociation.establishConnection();
        prestOrdreColumn.setMinWidth(10);
        prestOrdreColumn.setMaxWidth(1000);
        prestOrdreColumn.setPreferredWidth(53);
        prestOrdreColumn.setWidth(53);
        prestOrdreColumn.setResizable(true);
        prestOrdreColumn.setHeaderValue("N\260 prest");
        if(prestOrdreColumn.getHeaderRenderer() != null)
            ((DefaultTableCellRenderer)prestOrdreColumn.getHeaderRenderer()).setHorizontalAlignment(2);
        if(_replacedObjects.objectForKey("_nsTableView0") == null)
        {
            // Left to right: prestation number, devis libellé, devis date, catalogue number,
            // catalogue libellé, client, contact; widths 53+196+86+60+191+188+215 = 989 px, more
            // than the 736-px table.
            prestationsTable.table().addColumn(prestOrdreColumn);
            prestationsTable.table().addColumn(devLibelleColumn);
            prestationsTable.table().addColumn(devDateColumn);
            prestationsTable.table().addColumn(catOrdreColumn);
            prestationsTable.table().addColumn(catLibelleColumn);
            prestationsTable.table().addColumn(clientColumn);
            prestationsTable.table().addColumn(contactColumn);
            _setFontForComponent(prestationsTable.table().getTableHeader(), "Lucida Grande", 11, 0);
            prestationsTable.table().setRowHeight(17);
        }
        // Bound after the columns and connected last, with the same sort setting as the lines
        // table.
        prestationsTableAssociation.bindAspect("source", prestationDisplayGroup, "");
        prestationsTableAssociation.setSortsByColumnOrder(true);
        prestationsTableAssociation.establishConnection();
        if(_replacedObjects.objectForKey("_eoDisplayGroup3") == null)
        {
            // Same four settings as the lines group except fetch on load, applied only to a group
            // built here.
            prestationDisplayGroup.setValidatesChangesImmediately(false);
            // No fetch on load: the prestation list stays empty until something fetches into this
            // group.
            prestationDisplayGroup.setFetchesOnLoad(false);
            prestationDisplayGroup.setUsesOptimisticRefresh(false);
            prestationDisplayGroup.setSelectsFirstObjectAfterFetch(true);
        }
        // A supplied prestation group keeps whatever data source it already has;
        // prestationDataSource is wired only to a group built here.
        if(_replacedObjects.objectForKey("_eoDisplayGroup3") == null)
            _connect(prestationDisplayGroup, prestationDataSource, "dataSource");
        // Connected only if the data source was built here; a supplied data source is not rebound
        // to editingContext.
        if(_replacedObjects.objectForKey("_eoDataSource0") == null)
            _connect(prestationDataSource, editingContext, "editingContext");
        if(_replacedObjects.objectForKey("_eoDisplayGroup2") == null)
        {
            // Same flags as the prestation group, applied only to a group built here.
            controllerDisplayGroup.setValidatesChangesImmediately(false);
            controllerDisplayGroup.setFetchesOnLoad(false);
            controllerDisplayGroup.setUsesOptimisticRefresh(false);
            controllerDisplayGroup.setSelectsFirstObjectAfterFetch(true);
            // Local keys give this group the values the choose button binds to below. They are set
            // only on a group built here.
            anObj = new NSArray(new Object[] {
                "actionValider", "enabledIfUnePrestationSelectionnee", "dateDevis"
            });
            // Three local keys are set; "actionValider" and "enabledIfUnePrestationSelectionnee"
            // are the ones the choose button binds to below.
            controllerDisplayGroup.setLocalKeys((NSArray)anObj);
        }
        // The button's action and enabled state both come from controllerDisplayGroup, not from
        // the prestation selection directly.
        choisirActionAssociation.bindAspect("action", controllerDisplayGroup, "actionValider");
        choisirActionAssociation.bindAspect("enabled", controllerDisplayGroup, "enabledIfUnePrestationSelectionnee");
        choisirActionAssociation.establishConnection();
        // 13-pt plain with the same 2-px side margin as the other buttons built here.
        _setFontForComponent(choisirButton, "Lucida Grande", 13, 0);
        choisirButton.setMargin(new Insets(0, 2, 0, 2));
        if(!(resultContentBox.getLayout() instanceof EOViewLayout))
        {
            anObj = resultContentBox;
            ((EOView) (anObj)).setLayout(new EOViewLayout());
        }
        choisirButton.setSize(262, 26);
        // Bottom-right of the result area: 494+262 = 756 and 301+26 = 327, inside the 772×334
        // content box.
        choisirButton.setLocation(494, 301);
        ((EOViewLayout)resultContentBox.getLayout()).setAutosizingMask(choisirButton, 10);
        resultContentBox.add(choisirButton);
        // The label spans x 49 to 207 on the same row, y 11 to 25, as the count field.
        resultCountLabel.setSize(158, 14);
        resultCountLabel.setLocation(49, 11);
        ((EOViewLayout)resultContentBox.getLayout()).setAutosizingMask(resultCountLabel, 8);
        resultContentBox.add(resultCountLabel);
        devisLignesCountField.setSize(33, 14);
        // The count field ends at x=47 (14+33), and the "prestation(s) trouvée(s)" label starts at
        // 49, right beside it.
        devisLignesCountField.setLocation(14, 11);
        ((EOViewLayout)resultContentBox.getLayout()).setAutosizingMask(devisLignesCountField, 8);
        resultContentBox.add(devisLignesCountField);
        // The prestations table spans y 33–178 and the lines table y 186–283, leaving 8 px between
        // them.
        prestationsTable.setSize(736, 145);
        prestationsTable.setLocation(16, 33);
        ((EOViewLayout)resultContentBox.getLayout()).setAutosizingMask(prestationsTable, 8);
        resultContentBox.add(prestationsTable);
        devisLignesTable.setSize(736, 97);
        devisLignesTable.setLocation(16, 186);
        ((EOViewLayout)resultContentBox.getLayout()).setAutosizingMask(devisLignesTable, 8);
        resultContentBox.add(devisLignesTable);
        if(!(resultBox.getLayout() instanceof EOViewLayout))
        {
            anObj = resultBox;
            ((EOView) (anObj)).setLayout(new EOViewLayout());
        }
        // 2+772+2 = 776 and 15+334+2 = 351, matching the result box size set below.
        resultContentBox.setSize(772, 334);
        resultContentBox.setLocation(2, 15);
        ((EOViewLayout)resultBox.getLayout()).setAutosizingMask(resultContentBox, 8);
        resultBox.add(resultContentBox);
        // The escape \351 is é, giving the title "Résultat de la recherche".
        resultBox.setBorder(new _EODefaultBorder("R\351sultat de la recherche", true, "Lucida Grande", 11, 0));
        // mainPanel is a plain JPanel, so the same guard is needed before autosizing masks are set
        // on it.
        if(!(mainPanel.getLayout() instanceof EOViewLayout))
        {
            anObj = mainPanel;
            ((JPanel) (anObj)).setLayout(new EOViewLayout());
        }
        // The result box starts at y=210, just under the tab pane, which ends at 3+205 = 208. Its
        // bottom at 561 leaves 10 px inside the 571-high panel.
        resultBox.setSize(776, 351);
        resultBox.setLocation(10, 210);
        ((EOViewLayout)mainPanel.getLayout()).setAutosizingMask(resultBox, 48);
        mainPanel.add(resultBox);
        // The tab pane spans x 11 to 785 and the result box x 10 to 786, leaving about 10 px to
        // each edge of the 796-px panel.
        tabbedPane.setSize(774, 205);
        tabbedPane.setLocation(11, 3);
        ((EOViewLayout)mainPanel.getLayout()).setAutosizingMask(tabbedPane, 8);
        // Added after the result box; the tab pane ends at y 208 and the box starts at 210, so
        // they do not overlap.
        mainPanel.add(tabbedPane);
        // Title, size and position are set only on a frame built here. The panel size 796×571
        // matches the frame size.
        if(_replacedObjects.objectForKey("_eoFrame0") == null)
        {
            mainPanel.setSize(796, 571);
            frame.setTitle("Recherche de prestations");
            // Frame position on screen is (53,279), set only for a frame built here.
            frame.setLocation(53, 279);
            frame.setSize(796, 571);
        }
    }

    /**
     * Master source of "CWPrestation" objects, or the owner's source when the delegate answers
     * "displayGroup.dataSource"; devisDataSource hangs from it.
     */
    EODataSource prestationDataSource;
    /**
     * Always built; follows the prestation data source's "devis" relationship and feeds
     * devisDisplayGroup.
     */
    EODetailDataSource devisDataSource;
    /**
     * Built on devisDataSource unless supplied; it feeds devisLignesDisplayGroup only when that
     * group is built here.
     */
    EODetailDataSource devisLignesDataSource;
    /**
     * The owner's context, the substitution context or a fresh one; a prestation data source built
     * here is wired to it in _init.
     */
    EOEditingContext editingContext;
    /**
     * Carries the choose button's action and enabled state from controllerDisplayGroup.
     */
    EOActionAssociation choisirActionAssociation;
    /**
     * Middle of the chain; never supplied, so it is always configured and bound in _init.
     */
    EODisplayGroup devisDisplayGroup;
    EODisplayGroup devisLignesDisplayGroup;
    /**
     * Holds the keys the choose button binds to, as local keys on a group built here or on the
     * owner's group.
     */
    EODisplayGroup controllerDisplayGroup;
    /**
     * Top of the chain; it drives the prestations table, the count field and, through "devis", the
     * devis group.
     */
    EODisplayGroup prestationDisplayGroup;
    /**
     * Makes devisDisplayGroup follow the selected prestation.
     */
    EOMasterDetailAssociation devisMasterDetailAssociation;
    /**
     * Makes devisLignesDisplayGroup follow the selected devis.
     */
    EOMasterDetailAssociation devisLignesMasterDetailAssociation;
    EOTableAssociation prestationsTableAssociation;
    EOTableAssociation devisLignesTableAssociation;
    EOTableColumnAssociation prestOrdreColumnAssociation;
    EOTableColumnAssociation devLibelleColumnAssociation;
    EOTableColumnAssociation devDateColumnAssociation;
    EOTableColumnAssociation catOrdreColumnAssociation;
    EOTableColumnAssociation catLibelleColumnAssociation;
    EOTableColumnAssociation clientColumnAssociation;
    EOTableColumnAssociation contactColumnAssociation;
    EOTableColumnAssociation cartpTypeColumnAssociation;
    EOTableColumnAssociation descriptionColumnAssociation;
    EOTableColumnAssociation referenceColumnAssociation;
    EOTableColumnAssociation prixHtColumnAssociation;
    EOTableColumnAssociation prixTtcColumnAssociation;
    EOTextAssociation countTextAssociation;
    /**
     * The window; its content pane becomes mainPanel.
     */
    EOFrame frame;
    /**
     * Upper table, bound to the whole prestation group through prestationsTableAssociation.
     */
    EOTable prestationsTable;
    /**
     * Lower table, bound to the whole lines group through devisLignesTableAssociation.
     */
    EOTable devisLignesTable;
    EOTable._EOTableColumn prestOrdreColumn;
    EOTable._EOTableColumn devLibelleColumn;
    EOTable._EOTableColumn devDateColumn;
    EOTable._EOTableColumn catOrdreColumn;
    EOTable._EOTableColumn catLibelleColumn;
    EOTable._EOTableColumn clientColumn;
    EOTable._EOTableColumn contactColumn;
    EOTable._EOTableColumn cartpTypeColumn;
    EOTable._EOTableColumn descriptionColumn;
    EOTable._EOTableColumn referenceColumn;
    EOTable._EOTableColumn prixHtColumn;
    EOTable._EOTableColumn prixTtcColumn;
    EOTextField devisLignesCountField;
    EOTextField numeroPrestationField;
    EOTextField libellePrestationField;
    EOTextField dateDevisField;
    EOTextField clientField;
    EOTextField contactField;
    EOTextField libelleCatalogueField;
    /**
     * The six labels from here to contactLabel are always built here and never reach the owner.
     */
    EOTextField libelleCatalogueLabel;
    EOTextField dateDevisLabel;
    EOTextField libelleDevisLabel;
    EOTextField numeroPrestationLabel;
    EOTextField clientLabel;
    EOTextField contactLabel;
    /**
     * Read-only placeholder label of the suggestion tab, replaceable through "_tfLabelObjet".
     */
    EOTextField labelObjetField;
    /**
     * Editable input of the suggestion tab, replaceable through "_tfLibelleObjet".
     */
    EOTextField libelleObjetField;
    EOTextField resultCountLabel;
    /**
     * Each outer box carries a border and holds one inner content box inset 2 px at the sides and
     * bottom and 15 px at the top.
     */
    EOView resultBox;
    EOView resultContentBox;
    EOView criteresBox;
    EOView criteresContentBox;
    EOView suggestionBox;
    EOView suggestionContentBox;
    /**
     * Page of the "Recherche libre" tab, holding the criteria box and the search button.
     */
    EOView rechercheLibreView;
    /**
     * Page of the "Suggestion" tab, holding the suggestion box and its button.
     */
    EOView suggestionView;
    NSNumberFormatter prestOrdreFormatter;
    NSNumberFormatter catOrdreFormatter;
    NSNumberFormatter countFormatter;
    NSNumberFormatter prixHtFormatter;
    NSNumberFormatter prixTtcFormatter;
    NSTimestampFormatter dateDevisFormatter;
    NSTimestampFormatter dateFormatter;
    /**
     * Never supplied; it acts only through choisirActionAssociation.
     */
    JButton choisirButton;
    /**
     * May be supplied; it acts through its actionRechercher adapter either way.
     */
    JButton rechercherButton;
    /**
     * Always built; it acts through its adapter to actionAfficherPrestations.
     */
    JButton afficherPrestationsButton;
    /**
     * Not registered on its own; it is what frame.getContentPane() returned and holds the tab pane
     * and the result box.
     */
    JPanel mainPanel;
    /**
     * Gets its two tabs in _init only when built here.
     */
    JTabbedPane tabbedPane;
}
