/*
 * Builds and wires a Swing form for the general data of a convention. It covers establishment,
 * responsibility centre, contract type, management mode, external reference, subject,
 * observations, six dates with two computed durations, a renewal choice and an optional financial
 * box of amounts, VAT rate and three flags. _construct creates every component, association,
 * formatter and EOF object and lets the owner substitute its own display groups, data sources,
 * editing context or frame. _awaken connects the owner's outlets and delegates for objects that
 * were not substituted. _init then lays out the components and binds each one to a key of
 * controllerDisplayGroup or of the lookup display groups. The _replacedObjects map is the shared
 * state: it records which objects came from the owner, and later steps skip configuring those
 * objects.
 */
package org.zalmerix.melvolix.client.metier.convention.editor.generalites;

import com.webobjects.eoapplication.EOArchive;
import com.webobjects.eoapplication.EODataSourceFactory;
import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EOActionAssociation;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.EOTextAssociation;
import com.webobjects.eointerface.EOValueAssociation;
import com.webobjects.eointerface.EOValueSelectionAssociation;
import com.webobjects.eointerface.swing.EOFrame;
import com.webobjects.eointerface.swing.EOTextArea;
import com.webobjects.eointerface.swing.EOTextField;
import com.webobjects.eointerface.swing.EOView;
import com.webobjects.eointerface.swing.EOViewLayout;
import com.webobjects.eointerface.swing._EODefaultBorder;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDisposableRegistry;
import com.webobjects.foundation.NSNumberFormatter;
import com.webobjects.foundation.NSTimestampFormatter;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Holds one field per object in the form, so _awaken and _init can reach what _construct created.
 * The archive owner is passed in and reached through _owner(). It supplies the delegate, the
 * outlets and the key-value target that the bindings call into through controllerDisplayGroup.
 */
public class _GeneralitesEditorController_EOArchive extends EOArchive
{
    /**
     * Master data source over the CWTypeReconduction entity, or the owner's own source reached
     * through the outlet path displayGroupTypeReconduction.dataSource. It feeds
     * typeReconductionDisplayGroup, whose rows give the titles of the renewal combo box.
     */
    EODataSource typeReconductionDataSource;
    /**
     * Master data source over CWModeGestion, always created here because no substitution is
     * offered for it, and always joined to editingContext and modeGestionDisplayGroup in _init.
     */
    EODataSource modeGestionDataSource;
    /**
     * Master data source over CWTva, or the owner's source at displayGroupJefyAdminTva.dataSource.
     * It supplies the rows whose tvaTaux values become the titles of the VAT rate combo box.
     */
    EODataSource tvaDataSource;
    /**
     * Editing context shared by all three master data sources. It is resolved before any data
     * source is built, because each data source is created with it as an argument.
     */
    EOEditingContext editingContext;
    /**
     * Action associations, one per calendar or choose button. Each one binds the button's action
     * to a choisir key on controllerDisplayGroup and its enabled state to the matching Possible
     * key.
     */
    EOActionAssociation etablissementActionAssociation, centreResponsabiliteActionAssociation, dateClotureActionAssociation, typeContratActionAssociation, referenceExterneActionAssociation, modeGestionActionAssociation, dateDebutActionAssociation, dateFinActionAssociation, dateDebutExecActionAssociation, dateFinExecActionAssociation, dateSignatureActionAssociation;
    /**
     * controllerDisplayGroup carries every edited value through local keys. The other three groups
     * are lookup lists fetched from the VAT, renewal-type and management-mode entities.
     */
    EODisplayGroup controllerDisplayGroup, typeReconductionDisplayGroup, modeGestionDisplayGroup, tvaDisplayGroup;
    /**
     * Text associations that move one value between a text field or text area and a key of
     * controllerDisplayGroup. Date and amount associations also get a formatter when they can take
     * one.
     */
    EOTextAssociation exerciceEtIndexAssociation, objetAssociation, dateClotureAssociation, dureeExecCalculeeAssociation, dureeCalculeeAssociation, dateSignatureAssociation, dateFinExecAssociation, dateDebutAssociation, modeGestionAssociation, referenceExterneAssociation, typeContratAssociation, etablissementAssociation, centreResponsabiliteAssociation, observationsAssociation, montantTTCAssociation, montantHTAssociation, dateDebutExecAssociation, dateFinAssociation;
    /**
     * Value associations for the three check boxes, each bound to a boolean-like key and to an
     * enabled key on controllerDisplayGroup.
     */
    EOValueAssociation creditsLimitatifsAssociation, lucrativeAssociation, recupTVAAssociation;
    /**
     * Selection associations for the two combo boxes. Their titles come from a lookup display
     * group and their selected index comes from controllerDisplayGroup.
     */
    EOValueSelectionAssociation tauxTvaSelectionAssociation, renouvellementSelectionAssociation;
    /**
     * Top-level window of the form, or the owner's frame supplied through the component outlet.
     * contentPanel is taken from it, so every layout step depends on it.
     */
    EOFrame mainWindow;
    EOTextArea observationsTextArea, objetTextArea;
    /**
     * Mixes read-only caption fields, the fields suffixed Label, with data fields. Captions are
     * made non-editable, non-selectable and transparent in _init. Data fields get a black line
     * border and a binding.
     */
    EOTextField exerciceTextField, dureeExecCalculeeField, dureeCalculeeField, clotureLabel, conventionNumberLabel, finLabel, finExecLabel, debutLabel, debutExecLabel, signatureLabel, datesLabel, renouvellementLabel, montantTTCLabel, tvaLabel, montantHTLabel, objetLabel, observationsLabel, referenceExterneLabel, modeGestionLabel, typeContratLabel, centreResponsabiliteLabel, etablissementLabel, dateSignatureField, dateClotureField, dateFinExecField, dateDebutExecField, dateFinField, dateDebutField, modeGestionField, referenceExterneField, typeContratField, centreResponsabiliteField, etablissementGestionnaireField, montantHTField, montantTTCField;
    /**
     * Plain views used as separator boxes and as the nested panel of the financial box. Each
     * container gets an EOViewLayout in _init before children are added.
     */
    EOView upperSeparatorLine, financialPanel, verticalSeparatorLine, verticalSeparator, lowerSeparatorLine, lowerSeparator, financialBox, upperSeparator;
    /**
     * Number formatters for the two amounts and the VAT rate. Each one is applied only if its
     * association reports that it can support a value formatter.
     */
    NSNumberFormatter tauxTvaFormatter, montantHTFormatter, montantTTCFormatter;
    /**
     * One timestamp formatter per date field, all sharing the same day/month/four-digit-year
     * pattern, so each date field parses and shows dates in that form.
     */
    NSTimestampFormatter dateDebutFormatter, dateFinExecFormatter, dateSignatureFormatter, dateClotureFormatter, dateFinFormatter, dateDebutExecFormatter;
    JButton dateClotureButton, dateSignatureButton, dateFinExecButton, dateDebutExecButton, dateFinButton, dateDebutButton, modeGestionButton, referenceExterneButton, typeContratButton, centreResponsabiliteButton, etablissementButton;
    JCheckBox recupTVACheckBox, lucrativeCheckBox, creditsLimitatifsCheckBox;
    /**
     * Combo boxes whose contents come only from their selection associations. Nothing is added to
     * them directly.
     */
    JComboBox tauxTvaComboBox, renouvellementComboBox;
    /**
     * Content pane of mainWindow. Every top-level component is added to this panel in _init.
     */
    JPanel contentPanel;

    /**
     * Passes the owner and disposable registry straight to EOArchive. No objects exist until
     * _construct runs.
     */
    public _GeneralitesEditorController_EOArchive(Object owner, NSDisposableRegistry registry) {
        super(owner, registry);
    }
    /**
     * Creates every component and data object in a fixed order. Plain Swing and EOInterface
     * objects are created first. Then the EOF objects are created, each of which the owner may
     * replace. The editing context must exist before tvaDataSource and modeGestionDataSource are
     * built, and mainWindow must exist before contentPanel is read at the end.
     */
    protected void _construct() {
        Object owner = _owner();
        // The owner acts as the substitution delegate only if it implements the
        // instantiation-delegate interface. Otherwise delegate stays null and every replaceable
        // object below is built locally.
        EOArchive._ObjectInstantiationDelegate delegate =
            (owner instanceof EOArchive._ObjectInstantiationDelegate) ? (EOArchive._ObjectInstantiationDelegate)owner : null;
        super._construct();
        // Reused by each substitution test below to hold whatever the delegate returned for the
        // outlet path being checked.
        Object replacementObject = null;
        // _registered records each new object with the archive under a name and returns it. Names
        // are not unique here: NSView, NSTextView, DataSource and the empty name each appear more
        // than once.
        upperSeparatorLine = (EOView)_registered(new EOView(), "NSView");
        upperSeparator = (EOView)_registered(new EOView(), "NSBox1111");
        conventionNumberLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1131");
        finLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1112");
        finExecLabel = (EOTextField)_registered(new EOTextField(), "NSTextField11111");
        clotureLabel = (EOTextField)_registered(new EOTextField(), "NSTextField112112");
        debutLabel = (EOTextField)_registered(new EOTextField(), "NSTextField111");
        debutExecLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1121");
        signatureLabel = (EOTextField)_registered(new EOTextField(), "NSTextField11211");
        datesLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1132");
        renouvellementLabel = (EOTextField)_registered(new EOTextField(), "NSTextField14111112");
        montantTTCLabel = (EOTextField)_registered(new EOTextField(), "NSTextField112");
        tvaLabel = (EOTextField)_registered(new EOTextField(), "NSTextField12");
        montantHTLabel = (EOTextField)_registered(new EOTextField(), "NSTextField11");
        // Inner panel of the financial box. It holds the amount fields, their labels, the VAT
        // combo and two check boxes, and is itself placed inside financialBox in _init.
        financialPanel = (EOView)_registered(new EOView(), "NSView");
        financialBox = (EOView)_registered(new EOView(), "NSBox11");
        verticalSeparatorLine = (EOView)_registered(new EOView(), "NSView1");
        verticalSeparator = (EOView)_registered(new EOView(), "NSBox2111");
        observationsLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1411111");
        objetLabel = (EOTextField)_registered(new EOTextField(), "NSTextField141112");
        referenceExterneLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1412");
        lowerSeparatorLine = (EOView)_registered(new EOView(), "NSView");
        lowerSeparator = (EOView)_registered(new EOView(), "NSBox111");
        modeGestionLabel = (EOTextField)_registered(new EOTextField(), "NSTextField14121");
        typeContratLabel = (EOTextField)_registered(new EOTextField(), "NSTextField14111");
        centreResponsabiliteLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1421");
        etablissementLabel = (EOTextField)_registered(new EOTextField(), "NSTextField141");
        // Each check box is created with its visible caption and immediately paired with a value
        // association. The aspects are bound later in _init, once controllerDisplayGroup exists.
        recupTVACheckBox = (JCheckBox)_registered(new JCheckBox("TVA R\u00e9cup\u00e9rable"), "NSButton411");
        recupTVAAssociation = (EOValueAssociation)_registered(new EOValueAssociation(recupTVACheckBox), "");
        lucrativeCheckBox = (JCheckBox)_registered(new JCheckBox("Convention lucrative"), "NSButton4");
        lucrativeAssociation = (EOValueAssociation)_registered(new EOValueAssociation(lucrativeCheckBox), "");
        creditsLimitatifsCheckBox = (JCheckBox)_registered(new JCheckBox("Cr\u00e9dits limitatifs"), "NSButton41");
        creditsLimitatifsAssociation = (EOValueAssociation)_registered(new EOValueAssociation(creditsLimitatifsCheckBox), "");
        // Positive and negative sub-patterns with two decimals, digit grouping and a trailing euro
        // sign. A value of 1234.5 formats as 1,234.50 € before localization, and -12 as -12.00 €.
        // _init turns on pattern localization, so the separators follow the locale.
        montantTTCFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,##0.00 \u20ac;-#,##0.00 \u20ac"), "");
        montantTTCField = (EOTextField)_registered(new EOTextField(), "NSTextField6");
        montantTTCAssociation = (EOTextAssociation)_registered(new EOTextAssociation(montantTTCField), "");
        montantHTFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("#,##0.00 \u20ac;-#,##0.00 \u20ac"), "");
        montantHTField = (EOTextField)_registered(new EOTextField(), "NSTextField");
        montantHTAssociation = (EOTextAssociation)_registered(new EOTextAssociation(montantHTField), "");
        // Day, month and four-digit year separated by slashes. Each date field gets its own
        // formatter instance with the same pattern.
        dateDebutExecFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");
        dateDebutExecField = (EOTextField)_registered(new EOTextField(), "NSTextField131");
        dateDebutExecAssociation = (EOTextAssociation)_registered(new EOTextAssociation(dateDebutExecField), "");
        dateFinFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");
        dateFinField = (EOTextField)_registered(new EOTextField(), "NSTextField12");
        dateFinAssociation = (EOTextAssociation)_registered(new EOTextAssociation(dateFinField), "");
        // The two computed-duration fields are registered with an empty name. In _init they are
        // made non-editable and bound only to a value key.
        dureeExecCalculeeField = (EOTextField)_registered(new EOTextField(), "");
        dureeExecCalculeeAssociation = (EOTextAssociation)_registered(new EOTextAssociation(dureeExecCalculeeField), "");
        dureeCalculeeField = (EOTextField)_registered(new EOTextField(), "");
        dureeCalculeeAssociation = (EOTextAssociation)_registered(new EOTextAssociation(dureeCalculeeField), "");
        dateClotureFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");
        dateClotureField = (EOTextField)_registered(new EOTextField(), "NSTextField312");
        dateClotureAssociation = (EOTextAssociation)_registered(new EOTextAssociation(dateClotureField), "");
        dateSignatureFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");
        dateSignatureField = (EOTextField)_registered(new EOTextField(), "");
        dateSignatureAssociation = (EOTextAssociation)_registered(new EOTextAssociation(dateSignatureField), "");
        dateFinExecFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");
        dateFinExecField = (EOTextField)_registered(new EOTextField(), "NSTextField1321");
        dateFinExecAssociation = (EOTextAssociation)_registered(new EOTextAssociation(dateFinExecField), "");
        dateDebutFormatter = (NSTimestampFormatter)_registered(new NSTimestampFormatter("%d/%m/%Y"), "");
        dateDebutField = (EOTextField)_registered(new EOTextField(), "NSTextField31");
        dateDebutAssociation = (EOTextAssociation)_registered(new EOTextAssociation(dateDebutField), "");
        // Each date field has a companion button. Its action association is bound in _init to a
        // choisirDate key and to the same Possible key as the field, so the button and the field
        // are enabled together.
        dateClotureButton = (JButton)_registered(new JButton("nullCalendrier"), "NSButton2221");
        dateClotureActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(dateClotureButton), "");
        dateSignatureButton = (JButton)_registered(new JButton("nullCalendrier"), "NSButton2231");
        dateSignatureActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(dateSignatureButton), "");
        dateFinExecButton = (JButton)_registered(new JButton("nullCalendrier"), "NSButton2251");
        dateFinExecActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(dateFinExecButton), "");
        dateDebutExecButton = (JButton)_registered(new JButton("nullCalendrier"), "NSButton2241");
        dateDebutExecActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(dateDebutExecButton), "");
        dateFinButton = (JButton)_registered(new JButton("nullCalendrier"), "NSButton2261");
        dateFinActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(dateFinButton), "");
        dateDebutButton = (JButton)_registered(new JButton("nullCalendrier"), "NSButton2271");
        dateDebutActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(dateDebutButton), "");
        // Choose buttons for management mode, external reference, contract type, responsibility
        // centre and establishment. Except for the external reference field, their fields are
        // read-only, so the button's bound action is the way those values change.
        modeGestionButton = (JButton)_registered(new JButton("nullChoisir"), "NSButton22111");
        modeGestionActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(modeGestionButton), "");
        modeGestionField = (EOTextField)_registered(new EOTextField(), "NSTextField2111");
        modeGestionAssociation = (EOTextAssociation)_registered(new EOTextAssociation(modeGestionField), "");
        referenceExterneButton = (JButton)_registered(new JButton("nullChoisir"), "NSButton2281");
        referenceExterneActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(referenceExterneButton), "");
        referenceExterneField = (EOTextField)_registered(new EOTextField(), "NSTextField1");
        referenceExterneAssociation = (EOTextAssociation)_registered(new EOTextAssociation(referenceExterneField), "");
        typeContratButton = (JButton)_registered(new JButton("nullChoisir"), "NSButton2211");
        typeContratActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(typeContratButton), "");
        typeContratField = (EOTextField)_registered(new EOTextField(), "NSTextField212");
        typeContratAssociation = (EOTextAssociation)_registered(new EOTextAssociation(typeContratField), "");
        centreResponsabiliteButton = (JButton)_registered(new JButton("nullChoisir"), "NSButton221");
        centreResponsabiliteActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(centreResponsabiliteButton), "");
        centreResponsabiliteField = (EOTextField)_registered(new EOTextField(), "NSTextField21");
        centreResponsabiliteAssociation = (EOTextAssociation)_registered(new EOTextAssociation(centreResponsabiliteField), "");
        etablissementGestionnaireField = (EOTextField)_registered(new EOTextField(), "NSTextField221");
        etablissementAssociation = (EOTextAssociation)_registered(new EOTextAssociation(etablissementGestionnaireField), "");
        etablissementButton = (JButton)_registered(new JButton("nullChoisir"), "NSButton2291");
        etablissementActionAssociation = (EOActionAssociation)_registered(new EOActionAssociation(etablissementButton), "");
        // Both multi-line areas are registered under the same name. _init sets the font on their
        // inner textArea() rather than on the wrapper component.
        observationsTextArea = (EOTextArea)_registered(new EOTextArea(), "NSTextView");
        observationsAssociation = (EOTextAssociation)_registered(new EOTextAssociation(observationsTextArea), "");
        objetTextArea = (EOTextArea)_registered(new EOTextArea(), "NSTextView");
        objetAssociation = (EOTextAssociation)_registered(new EOTextAssociation(objetTextArea), "");
        // The renewal combo box gets no formatter. Its titles are the raw trLibelle values of
        // typeReconductionDisplayGroup.
        renouvellementComboBox = (JComboBox)_registered(new JComboBox(), "NSComboBox11");
        renouvellementSelectionAssociation = (EOValueSelectionAssociation)_registered(new EOValueSelectionAssociation(renouvellementComboBox), "");
        // Two decimals followed by a percent sign. The negative sub-pattern has no space before
        // the sign, while the positive one has a space.
        tauxTvaFormatter = (NSNumberFormatter)_registered(new NSNumberFormatter("0.00 %;-0.00%"), "");
        tauxTvaComboBox = (JComboBox)_registered(new JComboBox(), "NSComboBox");
        tauxTvaSelectionAssociation = (EOValueSelectionAssociation)_registered(new EOValueSelectionAssociation(tauxTvaComboBox), "");
        // The owner may supply its own objects for these outlets through the instantiation delegate
        if((delegate != null) && ((replacementObject = delegate.objectForOutletPath(this, "displayGroupJefyAdminTva")) != null)) {
            // If the delegate returns the NullObject marker string itself, the outlet is left null
            // instead of being cast. Any other non-null reply is used as the object.
            tvaDisplayGroup = (replacementObject == "NullObject") ? null : (EODisplayGroup)replacementObject;
            // Recording the replacement under _eoDisplayGroup3 makes _awaken and _init skip the
            // connections and settings for tvaDisplayGroup. The owner's group is then used exactly
            // as supplied.
            _replacedObjects.setObjectForKey(replacementObject, "_eoDisplayGroup3");
        } else {
            tvaDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "CWTva");
        }
        // The editing context is resolved before tvaDataSource because the data source constructor
        // below receives it directly.
        if((delegate != null) && ((replacementObject = delegate.objectForOutletPath(this, "editingContext")) != null)) {
            editingContext = (replacementObject == "NullObject") ? null : (EOEditingContext)replacementObject;
            _replacedObjects.setObjectForKey(replacementObject, "_eoEditingContext0");
        } else {
            // A substitution editing context, when one is set, takes precedence over creating and
            // registering a new context. The test calls substitutionEditingContext twice and uses
            // the second result.
            editingContext = EOEditingContext.substitutionEditingContext() != null ? EOEditingContext.substitutionEditingContext() : (EOEditingContext)_registered(new EOEditingContext(), "EditingContext");
        }
        // When the owner supplies this data source, the entry _eoDataSource2 keeps _init from
        // reconnecting it to editingContext.
        if((delegate != null) && ((replacementObject = delegate.objectForOutletPath(this, "displayGroupJefyAdminTva.dataSource")) != null)) {
            tvaDataSource = (replacementObject == "NullObject") ? null : (EODataSource)replacementObject;
            _replacedObjects.setObjectForKey(replacementObject, "_eoDataSource2");
        } else {
            tvaDataSource = (EODataSource)_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext, "CWTva", null), "DataSource");
        }
        // The management-mode group and its source have no substitution branch. They are always
        // created, and _init always configures and connects them.
        modeGestionDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "CWModeGestion");
        modeGestionDataSource = (EODataSource)_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext, "CWModeGestion", null), "DataSource");
        // The renewal data source is resolved before its display group, but the two are joined
        // only in _init, so this order is not required.
        if((delegate != null) && ((replacementObject = delegate.objectForOutletPath(this, "displayGroupTypeReconduction.dataSource")) != null)) {
            typeReconductionDataSource = (replacementObject == "NullObject") ? null : (EODataSource)replacementObject;
            _replacedObjects.setObjectForKey(replacementObject, "_eoDataSource0");
        } else {
            typeReconductionDataSource = (EODataSource)_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext, "CWTypeReconduction", null), "DataSource");
        }
        if((delegate != null) && ((replacementObject = delegate.objectForOutletPath(this, "displayGroupTypeReconduction")) != null)) {
            typeReconductionDisplayGroup = (replacementObject == "NullObject") ? null : (EODisplayGroup)replacementObject;
            _replacedObjects.setObjectForKey(replacementObject, "_eoDisplayGroup1");
        } else {
            typeReconductionDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "CWTypeReconduction");
        }
        // The central group for every bound key. If the owner supplies it, _init does not set its
        // local keys or fetch options, so the owner's group must already answer the keys bound
        // below.
        if((delegate != null) && ((replacementObject = delegate.objectForOutletPath(this, "controllerDisplayGroup")) != null)) {
            controllerDisplayGroup = (replacementObject == "NullObject") ? null : (EODisplayGroup)replacementObject;
            _replacedObjects.setObjectForKey(replacementObject, "_eoDisplayGroup0");
        } else {
            controllerDisplayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "controllerDisplayGroup");
        }
        exerciceTextField = (EOTextField)_registered(new EOTextField(), "NSTextField113");
        exerciceEtIndexAssociation = (EOTextAssociation)_registered(new EOTextAssociation(exerciceTextField), "");
        // The owner's component outlet may supply the frame. Otherwise a new EOFrame is created
        // here and its size and title are set at the end of _init.
        if((delegate != null) && ((replacementObject = delegate.objectForOutletPath(this, "component")) != null)) {
            mainWindow = (replacementObject == "NullObject") ? null : (EOFrame)replacementObject;
            _replacedObjects.setObjectForKey(replacementObject, "_eoFrame0");
        } else {
            mainWindow = (EOFrame)_registered(new EOFrame(), "MainWindow");
        }
        // Read after the frame is chosen, so the panel belongs to the owner's frame when one was
        // supplied.
        contentPanel = (JPanel)mainWindow.getContentPane();
    }
    /**
     * Connects owner outlets and display-group delegates. Each connection tied to a replaceable
     * object is made only when _replacedObjects has no entry for it, since a supplied object is
     * already wired by the owner.
     */
    protected void _awaken() {
        super._awaken();
        // The owner becomes delegate of the renewal group only when that group was built here. The
        // same entry also guards the displayGroupTypeReconduction outlet below.
        if((_replacedObjects.objectForKey("_eoDisplayGroup1")) == null) {
            _connect(typeReconductionDisplayGroup, _owner(), "delegate");
        }
        if((_replacedObjects.objectForKey("_eoDisplayGroup3")) == null) {
            // Two checks of the same entry guard the outlet assignment and the delegate link for
            // the VAT group. Both are skipped together when the owner supplied the group.
            _connect(_owner(), tvaDisplayGroup, "displayGroupJefyAdminTva");
        }
        if((_replacedObjects.objectForKey("_eoDisplayGroup3")) == null) {
            _connect(tvaDisplayGroup, _owner(), "delegate");
        }
        // Pushes the editing context into the owner's editingContext outlet, unless the owner
        // supplied it through the delegate.
        if((_replacedObjects.objectForKey("_eoEditingContext0")) == null) {
            _connect(_owner(), editingContext, "editingContext");
        }
        // Unconditional, matching _construct, where the management-mode group cannot be replaced.
        // The owner always becomes its delegate.
        _connect(modeGestionDisplayGroup, _owner(), "delegate");
        if((_replacedObjects.objectForKey("_eoDisplayGroup1")) == null) {
            _connect(_owner(), typeReconductionDisplayGroup, "displayGroupTypeReconduction");
        }
        // Gives the owner the frame through its component outlet only when the frame was built
        // here.
        if((_replacedObjects.objectForKey("_eoFrame0")) == null) {
            _connect(_owner(), mainWindow, "component");
        }
        // Gives the owner the controller group through its outlet unless it came from the owner.
        if((_replacedObjects.objectForKey("_eoDisplayGroup0")) == null) {
            _connect(_owner(), controllerDisplayGroup, "controllerDisplayGroup");
        }
    }
    /**
     * Configures fonts, texts, borders and sizes, binds every association, then sets fetch options
     * and data-source links for the display groups. Finally it places each component on
     * contentPanel at fixed pixel positions. Each association must have all its aspects bound
     * before establishConnection is called on it.
     */
    protected void _init() {
        super._init();
        // Children are positioned with setSize and setLocation plus an autosizing mask, which
        // needs an EOViewLayout. A layout is installed only if the container does not already use
        // one.
        if(!(upperSeparator.getLayout() instanceof EOViewLayout))
            upperSeparator.setLayout(new EOViewLayout());
        // The line is 62 by 1 at (2,2) inside a separator that is 786 wide. Its mask decides how
        // it follows the separator's width.
        upperSeparatorLine.setSize(62, 1);
        upperSeparatorLine.setLocation(2, 2);
        ((EOViewLayout)upperSeparator.getLayout()).setAutosizingMask(upperSeparatorLine, 8);
        upperSeparator.add(upperSeparatorLine);
        // The border gets an empty title string, so the box only draws its frame.
        upperSeparator.setBorder(new _EODefaultBorder("", true, "Lucida Grande", 13, 0));
        // Caption fields all follow the same steps: font, not editable, transparent, fixed text,
        // alignment, not selectable, no border. Only the font size and the border differ between
        // them.
        _setFontForComponent(conventionNumberLabel, "Lucida Grande", 18, 1);
        conventionNumberLabel.setEditable(false);
        conventionNumberLabel.setOpaque(false);
        conventionNumberLabel.setText("Convention N\u00b0");
        // Alignment 2 is SwingConstants.LEFT, the value used for captions and text data fields.
        // Amount fields use 4, RIGHT, and the exercise field uses 0, CENTER.
        conventionNumberLabel.setHorizontalAlignment(2);
        conventionNumberLabel.setSelectable(false);
        conventionNumberLabel.setEnabled(true);
        conventionNumberLabel.setBorder(null);
        _setFontForComponent(finLabel, "Lucida Grande", 11, 0);
        finLabel.setEditable(false);
        finLabel.setOpaque(false);
        finLabel.setText("Fin");
        finLabel.setHorizontalAlignment(2);
        finLabel.setSelectable(false);
        finLabel.setEnabled(true);
        finLabel.setBorder(null);
        _setFontForComponent(finExecLabel, "Lucida Grande", 11, 0);
        finExecLabel.setEditable(false);
        finExecLabel.setOpaque(false);
        finExecLabel.setText("Fin ex\u00e9c.");
        finExecLabel.setHorizontalAlignment(2);
        finExecLabel.setSelectable(false);
        finExecLabel.setEnabled(true);
        finExecLabel.setBorder(null);
        _setFontForComponent(clotureLabel, "Lucida Grande", 11, 0);
        clotureLabel.setEditable(false);
        clotureLabel.setOpaque(false);
        clotureLabel.setText("Cl\u00f4ture");
        clotureLabel.setHorizontalAlignment(2);
        clotureLabel.setSelectable(false);
        clotureLabel.setEnabled(true);
        clotureLabel.setBorder(null);
        _setFontForComponent(debutLabel, "Lucida Grande", 11, 0);
        debutLabel.setEditable(false);
        debutLabel.setOpaque(false);
        debutLabel.setText("D\u00e9but");
        debutLabel.setHorizontalAlignment(2);
        debutLabel.setSelectable(false);
        debutLabel.setEnabled(true);
        debutLabel.setBorder(null);
        _setFontForComponent(debutExecLabel, "Lucida Grande", 11, 0);
        debutExecLabel.setEditable(false);
        debutExecLabel.setOpaque(false);
        debutExecLabel.setText("D\u00e9but ex\u00e9c.");
        debutExecLabel.setHorizontalAlignment(2);
        debutExecLabel.setSelectable(false);
        debutExecLabel.setEnabled(true);
        debutExecLabel.setBorder(null);
        _setFontForComponent(signatureLabel, "Lucida Grande", 11, 0);
        signatureLabel.setEditable(false);
        signatureLabel.setOpaque(false);
        signatureLabel.setText("Signature");
        signatureLabel.setHorizontalAlignment(2);
        signatureLabel.setSelectable(false);
        signatureLabel.setEnabled(true);
        signatureLabel.setBorder(null);
        _setFontForComponent(datesLabel, "Lucida Grande", 12, 0);
        datesLabel.setEditable(false);
        datesLabel.setOpaque(false);
        datesLabel.setText("Dates de la convention");
        datesLabel.setHorizontalAlignment(2);
        datesLabel.setSelectable(false);
        datesLabel.setEnabled(true);
        // The heading caption for the dates column is the only caption with a black line border.
        // The other captions have none.
        datesLabel.setBorder(new LineBorder(Color.black));
        _setFontForComponent(renouvellementLabel, "Lucida Grande", 11, 0);
        renouvellementLabel.setEditable(false);
        renouvellementLabel.setOpaque(false);
        renouvellementLabel.setText("Renouvellement :");
        renouvellementLabel.setHorizontalAlignment(2);
        renouvellementLabel.setSelectable(false);
        renouvellementLabel.setEnabled(true);
        renouvellementLabel.setBorder(null);
        _setFontForComponent(montantTTCLabel, "Lucida Grande", 10, 1);
        montantTTCLabel.setEditable(false);
        montantTTCLabel.setOpaque(false);
        montantTTCLabel.setText("Montant TTC :");
        montantTTCLabel.setHorizontalAlignment(2);
        montantTTCLabel.setSelectable(false);
        montantTTCLabel.setEnabled(true);
        montantTTCLabel.setBorder(null);
        _setFontForComponent(tvaLabel, "Lucida Grande", 9, 0);
        tvaLabel.setEditable(false);
        tvaLabel.setOpaque(false);
        tvaLabel.setText("TVA :");
        tvaLabel.setHorizontalAlignment(2);
        tvaLabel.setSelectable(false);
        tvaLabel.setEnabled(true);
        tvaLabel.setBorder(null);
        _setFontForComponent(montantHTLabel, "Lucida Grande", 10, 1);
        montantHTLabel.setEditable(false);
        montantHTLabel.setOpaque(false);
        montantHTLabel.setText("Montant HT :");
        montantHTLabel.setHorizontalAlignment(2);
        montantHTLabel.setSelectable(false);
        montantHTLabel.setEnabled(true);
        montantHTLabel.setBorder(null);
        // The financial panel receives its own children here. It is itself added to financialBox
        // further down.
        if(!(financialPanel.getLayout() instanceof EOViewLayout))
            financialPanel.setLayout(new EOViewLayout());
        // Amount fields share x 105 and width 99. HT sits at y 13 and TTC at y 37, and their
        // labels sit at y 16 and 40, 3 px lower, in line with the text.
        montantTTCField.setSize(99, 19);
        montantTTCField.setLocation(105, 37);
        ((EOViewLayout)financialPanel.getLayout()).setAutosizingMask(montantTTCField, 8);
        financialPanel.add(montantTTCField);
        lucrativeCheckBox.setSize(147, 17);
        lucrativeCheckBox.setLocation(24, 75);
        ((EOViewLayout)financialPanel.getLayout()).setAutosizingMask(lucrativeCheckBox, 8);
        financialPanel.add(lucrativeCheckBox);
        montantHTField.setSize(99, 19);
        montantHTField.setLocation(105, 13);
        ((EOViewLayout)financialPanel.getLayout()).setAutosizingMask(montantHTField, 8);
        financialPanel.add(montantHTField);
        montantHTLabel.setSize(80, 13);
        montantHTLabel.setLocation(17, 16);
        ((EOViewLayout)financialPanel.getLayout()).setAutosizingMask(montantHTLabel, 8);
        financialPanel.add(montantHTLabel);
        recupTVACheckBox.setSize(129, 17);
        recupTVACheckBox.setLocation(193, 75);
        ((EOViewLayout)financialPanel.getLayout()).setAutosizingMask(recupTVACheckBox, 8);
        financialPanel.add(recupTVACheckBox);
        tvaLabel.setSize(88, 11);
        tvaLabel.setLocation(236, 17);
        ((EOViewLayout)financialPanel.getLayout()).setAutosizingMask(tvaLabel, 8);
        financialPanel.add(tvaLabel);
        montantTTCLabel.setSize(80, 13);
        montantTTCLabel.setLocation(17, 40);
        ((EOViewLayout)financialPanel.getLayout()).setAutosizingMask(montantTTCLabel, 8);
        financialPanel.add(montantTTCLabel);
        tauxTvaComboBox.setSize(85, 22);
        tauxTvaComboBox.setLocation(239, 35);
        ((EOViewLayout)financialPanel.getLayout()).setAutosizingMask(tauxTvaComboBox, 8);
        financialPanel.add(tauxTvaComboBox);
        if(!(financialBox.getLayout() instanceof EOViewLayout))
            financialBox.setLayout(new EOViewLayout());
        // The panel is 336 by 179 at (2,17) inside a 340 by 198 box, so it ends at x 338 and y
        // 196. This leaves 2 px on each side and room above for the box title.
        financialPanel.setSize(336, 179);
        financialPanel.setLocation(2, 17);
        ((EOViewLayout)financialBox.getLayout()).setAutosizingMask(financialPanel, 8);
        financialBox.add(financialPanel);
        // A titled border labels the box. Its content is the nested financialPanel rather than
        // direct children.
        financialBox.setBorder(new _EODefaultBorder("Volet financier (optionnel)", true, "Lucida Grande", 12, 1));
        if(!(verticalSeparator.getLayout() instanceof EOViewLayout))
            verticalSeparator.setLayout(new EOViewLayout());
        // The line is 1 px wide and 111 tall at y 297, ending at y 408 within the 410 px height of
        // verticalSeparator.
        verticalSeparatorLine.setSize(1, 111);
        verticalSeparatorLine.setLocation(2, 297);
        ((EOViewLayout)verticalSeparator.getLayout()).setAutosizingMask(verticalSeparatorLine, 8);
        verticalSeparator.add(verticalSeparatorLine);
        verticalSeparator.setBorder(new _EODefaultBorder("", true, "Lucida Grande", 13, 0));
        _setFontForComponent(observationsLabel, "Lucida Grande", 11, 0);
        observationsLabel.setEditable(false);
        observationsLabel.setOpaque(false);
        observationsLabel.setText("Observations \u00e9ventuelles");
        observationsLabel.setHorizontalAlignment(2);
        observationsLabel.setSelectable(false);
        observationsLabel.setEnabled(true);
        observationsLabel.setBorder(null);
        _setFontForComponent(objetLabel, "Lucida Grande", 11, 0);
        objetLabel.setEditable(false);
        objetLabel.setOpaque(false);
        objetLabel.setText("Objet de la convention");
        objetLabel.setHorizontalAlignment(2);
        objetLabel.setSelectable(false);
        objetLabel.setEnabled(true);
        objetLabel.setBorder(null);
        _setFontForComponent(referenceExterneLabel, "Lucida Grande", 11, 0);
        referenceExterneLabel.setEditable(false);
        referenceExterneLabel.setOpaque(false);
        referenceExterneLabel.setText("R\u00e9f\u00e9rence externe");
        referenceExterneLabel.setHorizontalAlignment(2);
        referenceExterneLabel.setSelectable(false);
        referenceExterneLabel.setEnabled(true);
        referenceExterneLabel.setBorder(null);
        if(!(lowerSeparator.getLayout() instanceof EOViewLayout))
            lowerSeparator.setLayout(new EOViewLayout());
        lowerSeparatorLine.setSize(62, 1);
        lowerSeparatorLine.setLocation(2, 2);
        ((EOViewLayout)lowerSeparator.getLayout()).setAutosizingMask(lowerSeparatorLine, 8);
        lowerSeparator.add(lowerSeparatorLine);
        lowerSeparator.setBorder(new _EODefaultBorder("", true, "Lucida Grande", 13, 0));
        _setFontForComponent(modeGestionLabel, "Lucida Grande", 11, 0);
        modeGestionLabel.setEditable(false);
        modeGestionLabel.setOpaque(false);
        modeGestionLabel.setText("Mode de gestion");
        modeGestionLabel.setHorizontalAlignment(2);
        modeGestionLabel.setSelectable(false);
        modeGestionLabel.setEnabled(true);
        modeGestionLabel.setBorder(null);
        _setFontForComponent(typeContratLabel, "Lucida Grande", 11, 0);
        typeContratLabel.setEditable(false);
        typeContratLabel.setOpaque(false);
        typeContratLabel.setText("Type de convention");
        typeContratLabel.setHorizontalAlignment(2);
        typeContratLabel.setSelectable(false);
        typeContratLabel.setEnabled(true);
        typeContratLabel.setBorder(null);
        _setFontForComponent(centreResponsabiliteLabel, "Lucida Grande", 11, 0);
        centreResponsabiliteLabel.setEditable(false);
        centreResponsabiliteLabel.setOpaque(false);
        centreResponsabiliteLabel.setText("Centre de responsabilit\u00e9");
        centreResponsabiliteLabel.setHorizontalAlignment(2);
        centreResponsabiliteLabel.setSelectable(false);
        centreResponsabiliteLabel.setEnabled(true);
        centreResponsabiliteLabel.setBorder(null);
        _setFontForComponent(etablissementLabel, "Lucida Grande", 11, 0);
        etablissementLabel.setEditable(false);
        etablissementLabel.setOpaque(false);
        etablissementLabel.setText("Etablissement gestionnaire");
        etablissementLabel.setHorizontalAlignment(2);
        etablissementLabel.setSelectable(false);
        etablissementLabel.setEnabled(true);
        etablissementLabel.setBorder(null);
        _setFontForComponent(recupTVACheckBox, "Lucida Grande", 10, 0);
        // Value and enabled aspects point at keys of controllerDisplayGroup, so the owner controls
        // both the checked state and whether the box can be used through the recupTVA and
        // recupTVAPossible keys.
        recupTVAAssociation.bindAspect("value", controllerDisplayGroup, "recupTVA");
        recupTVAAssociation.bindAspect("enabled", controllerDisplayGroup, "recupTVAPossible");
        // establishConnection is called only after all aspects are bound. Calling it earlier would
        // connect the association with an incomplete set of bindings.
        recupTVAAssociation.establishConnection();
        _setFontForComponent(lucrativeCheckBox, "Lucida Grande", 10, 0);
        lucrativeAssociation.bindAspect("value", controllerDisplayGroup, "lucrative");
        lucrativeAssociation.bindAspect("enabled", controllerDisplayGroup, "lucrativePossible");
        lucrativeAssociation.establishConnection();
        _setFontForComponent(creditsLimitatifsCheckBox, "Lucida Grande", 10, 0);
        creditsLimitatifsAssociation.bindAspect("value", controllerDisplayGroup, "creditsLimitatifs");
        creditsLimitatifsAssociation.bindAspect("enabled", controllerDisplayGroup, "creditsLimitatifsPossible");
        creditsLimitatifsAssociation.establishConnection();
        // Localizing the pattern makes the grouping and decimal separators follow the locale
        // instead of the literal characters in the pattern string.
        montantTTCFormatter.setLocalizesPattern(true);
        _setFontForComponent(montantTTCField, "Lucida Grande", 11, 1);
        montantTTCField.setEditable(true);
        montantTTCField.setOpaque(true);
        montantTTCField.setText("");
        // Right alignment (SwingConstants.RIGHT) lines amounts up on the decimal places for values
        // of equal width.
        montantTTCField.setHorizontalAlignment(4);
        montantTTCField.setSelectable(true);
        montantTTCField.setEnabled(true);
        montantTTCField.setBorder(new LineBorder(Color.black));
        montantTTCAssociation.bindAspect("value", controllerDisplayGroup, "montantTTC");
        montantTTCAssociation.bindAspect("enabled", controllerDisplayGroup, "montantTTCPossible");
        // The formatter is attached only when the association reports support for one. Otherwise
        // the field shows the bound value without this pattern.
        if(montantTTCAssociation.canSupportValueFormatter())
            montantTTCAssociation.setValueFormatter(montantTTCFormatter);
        // Turning off default background colors leaves the field's own background in place while
        // the association manages the field.
        montantTTCAssociation.setUsesDefaultBackgroundColors(false);
        montantTTCAssociation.establishConnection();
        montantHTFormatter.setLocalizesPattern(true);
        _setFontForComponent(montantHTField, "Lucida Grande", 11, 1);
        montantHTField.setEditable(true);
        montantHTField.setOpaque(true);
        montantHTField.setText("");
        montantHTField.setHorizontalAlignment(4);
        montantHTField.setSelectable(true);
        montantHTField.setEnabled(true);
        montantHTField.setBorder(new LineBorder(Color.black));
        montantHTAssociation.bindAspect("value", controllerDisplayGroup, "montantHT");
        montantHTAssociation.bindAspect("enabled", controllerDisplayGroup, "montantHTPossible");
        if(montantHTAssociation.canSupportValueFormatter())
            montantHTAssociation.setValueFormatter(montantHTFormatter);
        montantHTAssociation.setUsesDefaultBackgroundColors(false);
        montantHTAssociation.establishConnection();
        _setFontForComponent(dateDebutExecField, "Lucida Grande", 11, 0);
        dateDebutExecField.setEditable(true);
        dateDebutExecField.setOpaque(true);
        dateDebutExecField.setText("");
        dateDebutExecField.setHorizontalAlignment(2);
        dateDebutExecField.setSelectable(true);
        dateDebutExecField.setEnabled(true);
        dateDebutExecField.setBorder(new LineBorder(Color.black));
        // The date field and its calendar button share choisirDateDebutExecPossible as their
        // enabled key, so turning that key off disables both.
        dateDebutExecAssociation.bindAspect("value", controllerDisplayGroup, "dateDebutExec");
        dateDebutExecAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateDebutExecPossible");
        if(dateDebutExecAssociation.canSupportValueFormatter())
            dateDebutExecAssociation.setValueFormatter(dateDebutExecFormatter);
        dateDebutExecAssociation.setUsesDefaultBackgroundColors(false);
        dateDebutExecAssociation.establishConnection();
        _setFontForComponent(dateFinField, "Lucida Grande", 11, 0);
        dateFinField.setEditable(true);
        dateFinField.setOpaque(true);
        dateFinField.setText("");
        dateFinField.setHorizontalAlignment(2);
        dateFinField.setSelectable(true);
        dateFinField.setEnabled(true);
        dateFinField.setBorder(new LineBorder(Color.black));
        dateFinAssociation.bindAspect("value", controllerDisplayGroup, "dateFin");
        dateFinAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateFinPossible");
        if(dateFinAssociation.canSupportValueFormatter())
            dateFinAssociation.setValueFormatter(dateFinFormatter);
        dateFinAssociation.setUsesDefaultBackgroundColors(false);
        dateFinAssociation.establishConnection();
        _setFontForComponent(dureeExecCalculeeField, "Lucida Grande", 11, 0);
        // Computed durations are display-only. The field is not editable, has no enabled binding
        // and no formatter, so it shows dureeExecCalculee as the group returns it.
        dureeExecCalculeeField.setEditable(false);
        dureeExecCalculeeField.setOpaque(true);
        dureeExecCalculeeField.setText("");
        dureeExecCalculeeField.setHorizontalAlignment(2);
        dureeExecCalculeeField.setSelectable(true);
        dureeExecCalculeeField.setEnabled(true);
        dureeExecCalculeeField.setBorder(null);
        dureeExecCalculeeAssociation.bindAspect("value", controllerDisplayGroup, "dureeExecCalculee");
        dureeExecCalculeeAssociation.setUsesDefaultBackgroundColors(false);
        dureeExecCalculeeAssociation.establishConnection();
        _setFontForComponent(dureeCalculeeField, "Lucida Grande", 11, 0);
        dureeCalculeeField.setEditable(false);
        dureeCalculeeField.setOpaque(true);
        dureeCalculeeField.setText("");
        dureeCalculeeField.setHorizontalAlignment(2);
        dureeCalculeeField.setSelectable(true);
        dureeCalculeeField.setEnabled(true);
        dureeCalculeeField.setBorder(null);
        dureeCalculeeAssociation.bindAspect("value", controllerDisplayGroup, "dureeCalculee");
        dureeCalculeeAssociation.setUsesDefaultBackgroundColors(false);
        dureeCalculeeAssociation.establishConnection();
        _setFontForComponent(dateClotureField, "Lucida Grande", 11, 0);
        dateClotureField.setEditable(true);
        dateClotureField.setOpaque(true);
        dateClotureField.setText("");
        dateClotureField.setHorizontalAlignment(2);
        dateClotureField.setSelectable(true);
        dateClotureField.setEnabled(true);
        dateClotureField.setBorder(new LineBorder(Color.black));
        dateClotureAssociation.bindAspect("value", controllerDisplayGroup, "dateCloture");
        dateClotureAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateCloturePossible");
        if(dateClotureAssociation.canSupportValueFormatter())
            dateClotureAssociation.setValueFormatter(dateClotureFormatter);
        dateClotureAssociation.setUsesDefaultBackgroundColors(false);
        dateClotureAssociation.establishConnection();
        // Focus moves from the subject text area to the signature date field, overriding the
        // default traversal for that one component.
        _connect(objetTextArea, dateSignatureField, "nextFocusableComponent");
        _setFontForComponent(dateSignatureField, "Lucida Grande", 11, 0);
        dateSignatureField.setEditable(true);
        dateSignatureField.setOpaque(true);
        dateSignatureField.setText("");
        dateSignatureField.setHorizontalAlignment(2);
        dateSignatureField.setSelectable(true);
        dateSignatureField.setEnabled(true);
        dateSignatureField.setBorder(new LineBorder(Color.black));
        dateSignatureAssociation.bindAspect("value", controllerDisplayGroup, "dateSignature");
        dateSignatureAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateSignaturePossible");
        if(dateSignatureAssociation.canSupportValueFormatter())
            dateSignatureAssociation.setValueFormatter(dateSignatureFormatter);
        dateSignatureAssociation.setUsesDefaultBackgroundColors(false);
        dateSignatureAssociation.establishConnection();
        _setFontForComponent(dateFinExecField, "Lucida Grande", 11, 0);
        dateFinExecField.setEditable(true);
        dateFinExecField.setOpaque(true);
        dateFinExecField.setText("");
        dateFinExecField.setHorizontalAlignment(2);
        dateFinExecField.setSelectable(true);
        dateFinExecField.setEnabled(true);
        dateFinExecField.setBorder(new LineBorder(Color.black));
        dateFinExecAssociation.bindAspect("value", controllerDisplayGroup, "dateFinExec");
        dateFinExecAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateFinExecPossible");
        if(dateFinExecAssociation.canSupportValueFormatter())
            dateFinExecAssociation.setValueFormatter(dateFinExecFormatter);
        dateFinExecAssociation.setUsesDefaultBackgroundColors(false);
        dateFinExecAssociation.establishConnection();
        _setFontForComponent(dateDebutField, "Lucida Grande", 11, 0);
        dateDebutField.setEditable(true);
        dateDebutField.setOpaque(true);
        dateDebutField.setText("");
        dateDebutField.setHorizontalAlignment(2);
        dateDebutField.setSelectable(true);
        dateDebutField.setEnabled(true);
        dateDebutField.setBorder(new LineBorder(Color.black));
        dateDebutAssociation.bindAspect("value", controllerDisplayGroup, "dateDebut");
        dateDebutAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateDebutPossible");
        if(dateDebutAssociation.canSupportValueFormatter())
            dateDebutAssociation.setValueFormatter(dateDebutFormatter);
        dateDebutAssociation.setUsesDefaultBackgroundColors(false);
        dateDebutAssociation.establishConnection();
        _setFontForComponent(dateClotureButton, "Lucida Grande", 13, 0);
        dateClotureButton.setMargin(new Insets(0, 2, 0, 2));
        // The button's action key choisirDateCloture is sent to controllerDisplayGroup when the
        // button is pressed, and its enabled state follows the same key as the date field.
        dateClotureActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirDateCloture");
        dateClotureActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateCloturePossible");
        dateClotureActionAssociation.establishConnection();
        _setFontForComponent(dateSignatureButton, "Lucida Grande", 13, 0);
        dateSignatureButton.setMargin(new Insets(0, 2, 0, 2));
        dateSignatureActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirDateSignature");
        dateSignatureActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateSignaturePossible");
        dateSignatureActionAssociation.establishConnection();
        _setFontForComponent(dateFinExecButton, "Lucida Grande", 13, 0);
        dateFinExecButton.setMargin(new Insets(0, 2, 0, 2));
        dateFinExecActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirDateFinExec");
        dateFinExecActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateFinExecPossible");
        dateFinExecActionAssociation.establishConnection();
        _setFontForComponent(dateDebutExecButton, "Lucida Grande", 13, 0);
        dateDebutExecButton.setMargin(new Insets(0, 2, 0, 2));
        dateDebutExecActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirDateDebutExec");
        dateDebutExecActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateDebutExecPossible");
        dateDebutExecActionAssociation.establishConnection();
        _setFontForComponent(dateFinButton, "Lucida Grande", 13, 0);
        dateFinButton.setMargin(new Insets(0, 2, 0, 2));
        dateFinActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirDateFin");
        dateFinActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateFinPossible");
        dateFinActionAssociation.establishConnection();
        _setFontForComponent(dateDebutButton, "Lucida Grande", 13, 0);
        dateDebutButton.setMargin(new Insets(0, 2, 0, 2));
        dateDebutActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirDateDebut");
        dateDebutActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirDateDebutPossible");
        dateDebutActionAssociation.establishConnection();
        _setFontForComponent(modeGestionButton, "Lucida Grande", 13, 0);
        modeGestionButton.setMargin(new Insets(0, 2, 0, 2));
        modeGestionActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirModeGestion");
        modeGestionActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirModeGestionPossible");
        modeGestionActionAssociation.establishConnection();
        _setFontForComponent(modeGestionField, "Lucida Grande", 11, 1);
        // Not editable: the management-mode value is shown from the modeGestion key and changed
        // through the choose button's choisirModeGestion action.
        modeGestionField.setEditable(false);
        modeGestionField.setOpaque(true);
        modeGestionField.setText("");
        modeGestionField.setHorizontalAlignment(2);
        modeGestionField.setSelectable(true);
        modeGestionField.setEnabled(true);
        modeGestionField.setBorder(new LineBorder(Color.black));
        modeGestionAssociation.bindAspect("value", controllerDisplayGroup, "modeGestion");
        modeGestionAssociation.setUsesDefaultBackgroundColors(false);
        modeGestionAssociation.establishConnection();
        _setFontForComponent(referenceExterneButton, "Lucida Grande", 13, 0);
        referenceExterneButton.setMargin(new Insets(0, 2, 0, 2));
        referenceExterneActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirReferenceExterne");
        referenceExterneActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirReferenceExternePossible");
        referenceExterneActionAssociation.establishConnection();
        _setFontForComponent(referenceExterneField, "Lucida Grande", 11, 1);
        referenceExterneField.setEditable(true);
        referenceExterneField.setOpaque(true);
        referenceExterneField.setText("");
        referenceExterneField.setHorizontalAlignment(2);
        referenceExterneField.setSelectable(true);
        referenceExterneField.setEnabled(true);
        referenceExterneField.setBorder(new LineBorder(Color.black));
        // Unlike the other chosen values, the external reference field stays editable and has its
        // own enabled key, so it can be typed or picked with the button.
        referenceExterneAssociation.bindAspect("value", controllerDisplayGroup, "referenceExterne");
        referenceExterneAssociation.bindAspect("enabled", controllerDisplayGroup, "referenceExternePossible");
        referenceExterneAssociation.setUsesDefaultBackgroundColors(false);
        referenceExterneAssociation.establishConnection();
        _setFontForComponent(typeContratButton, "Lucida Grande", 13, 0);
        typeContratButton.setMargin(new Insets(0, 2, 0, 2));
        typeContratActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirTypeContrat");
        typeContratActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirTypeContratPossible");
        typeContratActionAssociation.establishConnection();
        _setFontForComponent(typeContratField, "Lucida Grande", 11, 1);
        typeContratField.setEditable(false);
        typeContratField.setOpaque(true);
        typeContratField.setText("");
        typeContratField.setHorizontalAlignment(2);
        typeContratField.setSelectable(true);
        typeContratField.setEnabled(true);
        typeContratField.setBorder(new LineBorder(Color.black));
        typeContratAssociation.bindAspect("value", controllerDisplayGroup, "typeContrat");
        typeContratAssociation.setUsesDefaultBackgroundColors(false);
        typeContratAssociation.establishConnection();
        _setFontForComponent(centreResponsabiliteButton, "Lucida Grande", 13, 0);
        centreResponsabiliteButton.setMargin(new Insets(0, 2, 0, 2));
        centreResponsabiliteActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirCentreResponsabilite");
        centreResponsabiliteActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirCentreResponsabilitePossible");
        centreResponsabiliteActionAssociation.establishConnection();
        _setFontForComponent(centreResponsabiliteField, "Lucida Grande", 11, 1);
        centreResponsabiliteField.setEditable(false);
        centreResponsabiliteField.setOpaque(true);
        centreResponsabiliteField.setText("");
        centreResponsabiliteField.setHorizontalAlignment(2);
        centreResponsabiliteField.setSelectable(true);
        centreResponsabiliteField.setEnabled(true);
        centreResponsabiliteField.setBorder(new LineBorder(Color.black));
        centreResponsabiliteAssociation.bindAspect("value", controllerDisplayGroup, "centreResponsabilite");
        centreResponsabiliteAssociation.setUsesDefaultBackgroundColors(false);
        centreResponsabiliteAssociation.establishConnection();
        _setFontForComponent(etablissementGestionnaireField, "Lucida Grande", 11, 1);
        etablissementGestionnaireField.setEditable(false);
        etablissementGestionnaireField.setOpaque(true);
        etablissementGestionnaireField.setText("");
        etablissementGestionnaireField.setHorizontalAlignment(2);
        etablissementGestionnaireField.setSelectable(true);
        etablissementGestionnaireField.setEnabled(true);
        etablissementGestionnaireField.setBorder(new LineBorder(Color.black));
        etablissementAssociation.bindAspect("value", controllerDisplayGroup, "etablissementGestionnaire");
        etablissementAssociation.setUsesDefaultBackgroundColors(false);
        etablissementAssociation.establishConnection();
        _setFontForComponent(etablissementButton, "Lucida Grande", 13, 0);
        etablissementButton.setMargin(new Insets(0, 2, 0, 2));
        etablissementActionAssociation.bindAspect("action", controllerDisplayGroup, "choisirEtablissementGestionnaire");
        etablissementActionAssociation.bindAspect("enabled", controllerDisplayGroup, "choisirEtablissementGestionnairePossible");
        etablissementActionAssociation.establishConnection();
        observationsTextArea.setEditable(true);
        observationsTextArea.setOpaque(true);
        observationsTextArea.setText("");
        // The font goes to the inner text area because the wrapper component is not the one that
        // draws the text.
        _setFontForComponent(observationsTextArea.textArea(), "Helvetica", 11, 1);
        observationsAssociation.bindAspect("value", controllerDisplayGroup, "observations");
        observationsAssociation.bindAspect("enabled", controllerDisplayGroup, "observationsPossible");
        observationsAssociation.setUsesDefaultBackgroundColors(false);
        observationsAssociation.establishConnection();
        objetTextArea.setEditable(true);
        objetTextArea.setOpaque(true);
        objetTextArea.setText("");
        _setFontForComponent(objetTextArea.textArea(), "Helvetica", 11, 1);
        objetAssociation.bindAspect("value", controllerDisplayGroup, "objet");
        objetAssociation.bindAspect("enabled", controllerDisplayGroup, "objetPossible");
        objetAssociation.setUsesDefaultBackgroundColors(false);
        objetAssociation.establishConnection();
        // Titles come from trLibelle of each row in typeReconductionDisplayGroup. The
        // renouvellement key holds a position in that list. With three renewal types fetched, a
        // value of 2 selects the third title.
        renouvellementSelectionAssociation.bindAspect("titles", typeReconductionDisplayGroup, "trLibelle");
        renouvellementSelectionAssociation.bindAspect("selectedIndex", controllerDisplayGroup, "renouvellement");
        renouvellementSelectionAssociation.bindAspect("enabled", controllerDisplayGroup, "renouvellementPossible");
        renouvellementSelectionAssociation.establishConnection();
        tauxTvaFormatter.setLocalizesPattern(true);
        // The VAT titles are the tvaTaux values of tvaDisplayGroup, shown through tauxTvaFormatter
        // when supported. tauxTva is the selected position in that list, not the rate itself.
        tauxTvaSelectionAssociation.bindAspect("titles", tvaDisplayGroup, "tvaTaux");
        tauxTvaSelectionAssociation.bindAspect("selectedIndex", controllerDisplayGroup, "tauxTva");
        tauxTvaSelectionAssociation.bindAspect("enabled", controllerDisplayGroup, "tauxTvaPossible");
        if(tauxTvaSelectionAssociation.canSupportValueFormatter())
            tauxTvaSelectionAssociation.setValueFormatter(tauxTvaFormatter);
        tauxTvaSelectionAssociation.establishConnection();
        // Only a locally built VAT group gets these settings. It fetches when loaded and selects
        // its first row after a fetch, so the combo box has titles without the owner starting a
        // fetch.
        if((_replacedObjects.objectForKey("_eoDisplayGroup3")) == null) {
            tvaDisplayGroup.setValidatesChangesImmediately(false);
            tvaDisplayGroup.setFetchesOnLoad(true);
            tvaDisplayGroup.setUsesOptimisticRefresh(false);
            tvaDisplayGroup.setSelectsFirstObjectAfterFetch(true);
        }
        if((_replacedObjects.objectForKey("_eoDisplayGroup3")) == null) {
            // The group is linked to its data source only when both were built here, under the
            // same guard as the settings above.
            _connect(tvaDisplayGroup, tvaDataSource, "dataSource");
        }
        // Checked against the data source's own entry, so a supplied data source keeps its own
        // editing context even when the group was built here.
        if((_replacedObjects.objectForKey("_eoDataSource2")) == null) {
            _connect(tvaDataSource, editingContext, "editingContext");
        }
        // A supplied renewal data source keeps its own editing context. A local one is joined to
        // the shared context.
        if((_replacedObjects.objectForKey("_eoDataSource0")) == null) {
            _connect(typeReconductionDataSource, editingContext, "editingContext");
        }
        // The management-mode group always gets these fetch settings and its data-source links,
        // since it is never substituted. No association in this archive reads from it.
        modeGestionDisplayGroup.setValidatesChangesImmediately(false);
        modeGestionDisplayGroup.setFetchesOnLoad(true);
        modeGestionDisplayGroup.setUsesOptimisticRefresh(false);
        modeGestionDisplayGroup.setSelectsFirstObjectAfterFetch(true);
        _connect(modeGestionDisplayGroup, modeGestionDataSource, "dataSource");
        _connect(modeGestionDataSource, editingContext, "editingContext");
        // The group is joined to its data source only if the group itself was built here. A
        // supplied group keeps whatever source it already has.
        if((_replacedObjects.objectForKey("_eoDisplayGroup1")) == null) {
            _connect(typeReconductionDisplayGroup, typeReconductionDataSource, "dataSource");
        }
        if((_replacedObjects.objectForKey("_eoDisplayGroup1")) == null) {
            typeReconductionDisplayGroup.setValidatesChangesImmediately(false);
            typeReconductionDisplayGroup.setFetchesOnLoad(true);
            typeReconductionDisplayGroup.setUsesOptimisticRefresh(false);
            typeReconductionDisplayGroup.setSelectsFirstObjectAfterFetch(true);
        }
        // A locally built controller group never fetches on load, since no data source is attached
        // to it here. Its values come only from the local keys set below.
        if((_replacedObjects.objectForKey("_eoDisplayGroup0")) == null) {
            controllerDisplayGroup.setValidatesChangesImmediately(false);
            controllerDisplayGroup.setFetchesOnLoad(false);
            controllerDisplayGroup.setUsesOptimisticRefresh(false);
            controllerDisplayGroup.setSelectsFirstObjectAfterFetch(true);
            // Local keys let associations bind to keys that no entity defines. Each value and
            // enabled key used by the bindings above appears in this list. A new binding on
            // controllerDisplayGroup needs its key added here.
            controllerDisplayGroup.setLocalKeys(new NSArray(new Object[] {
	        "choisirCentreResponsabilite",
	        "choisirCentreResponsabilitePossible",
	        "choisirEtablissementGestionnaire",
	        "choisirEtablissementGestionnairePossible",
	        "choisirReferenceExterne",
	        "choisirReferenceExternePossible",
	        "modeGestion",
	        "creditsLimitatifs",
	        "creditsLimitatifsPossible",
	        "objet",
	        "objetPossible",
	        "observationsPossible",
	        "observations",
	        "dateDebut",
	        "dateFin",
	        "dateFinExec",
	        "dateDebutExec",
	        "dateDebutExecPossible",
	        "dateDebutPossible",
	        "dateFinPossible",
	        "dateFinExecPossible",
	        "dateSignaturePossible",
	        "dateSignature",
	        "dateCloture",
	        "dateCloturePossible",
	        "renouvellementPossible",
	        "renouvellement",
	        "montantHT",
	        "montantHTPossible",
	        "montantTTCPossible",
	        "montantTTC",
	        "lucrative",
	        "lucrativePossible",
	        "recupTVAPossible",
	        "recupTVA",
	        "modeGestionPossible",
	        "tauxTvaPossible",
	        "etablissementGestionnaire",
	        "centreResponsabilite",
	        "typeContrat",
	        "choisirTypeContrat",
	        "choisirTypeContratPossible",
	        "referenceExterne",
	        "choisirModeGestion",
	        "choisirModeGestionPossible",
	        "choisirDateDebut",
	        "choisirDateDebutPossible",
	        "choisirDateFinPossible",
	        "choisirDateFin",
	        "choisirDateFinExec",
	        "choisirDateFinExecPossible",
	        "choisirDateDebutExecPossible",
	        "choisirDateDebutExec",
	        "choisirDateSignature",
	        "choisirDateSignaturePossible",
	        "choisirDateCloturePossible",
	        "choisirDateCloture",
	        "dureeCalculee",
	        "dureeExecCalculee",
	        "exerciceEtIndex",
	        "referenceExternePossible",
	        "tauxTva"
	        }));
        }
        // The exercise-and-index value is bound to the large centered field at the top of the
        // form, next to the convention-number caption.
        exerciceEtIndexAssociation.bindAspect("value", controllerDisplayGroup, "exerciceEtIndex");
        exerciceEtIndexAssociation.setUsesDefaultBackgroundColors(false);
        exerciceEtIndexAssociation.establishConnection();
        _setFontForComponent(exerciceTextField, "Lucida Grande", 18, 1);
        exerciceTextField.setEditable(false);
        exerciceTextField.setOpaque(false);
        // The initial text is set after the binding is established. The field is not editable or
        // selectable, so it only ever displays text.
        exerciceTextField.setText("2007-0153");
        // Alignment 0 is SwingConstants.CENTER, which centers the text in the 139 px field.
        exerciceTextField.setHorizontalAlignment(0);
        exerciceTextField.setSelectable(false);
        exerciceTextField.setEnabled(true);
        exerciceTextField.setBorder(new LineBorder(Color.black));
        // From here every component is placed on the frame's content panel with absolute
        // coordinates. The panel gets an EOViewLayout only if it lacks one.
        if(!(contentPanel.getLayout() instanceof EOViewLayout))
            contentPanel.setLayout(new EOViewLayout());
        // The field starts at x 154, where the 140 px caption at x 14 ends, so the two read as one
        // heading.
        exerciceTextField.setSize(139, 26);
        exerciceTextField.setLocation(154, 5);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(exerciceTextField, 5);
        contentPanel.add(exerciceTextField);
        etablissementLabel.setSize(177, 18);
        etablissementLabel.setLocation(11, 63);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(etablissementLabel, 5);
        contentPanel.add(etablissementLabel);
        // Chosen-value fields in the left column are 374 wide from x 14, ending at x 388. Their
        // choose buttons sit at x 392, leaving a 4 px gap.
        etablissementGestionnaireField.setSize(374, 19);
        etablissementGestionnaireField.setLocation(14, 80);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(etablissementGestionnaireField, 20);
        contentPanel.add(etablissementGestionnaireField);
        centreResponsabiliteLabel.setSize(179, 18);
        centreResponsabiliteLabel.setLocation(11, 104);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(centreResponsabiliteLabel, 5);
        contentPanel.add(centreResponsabiliteLabel);
        centreResponsabiliteField.setSize(374, 19);
        centreResponsabiliteField.setLocation(14, 121);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(centreResponsabiliteField, 20);
        contentPanel.add(centreResponsabiliteField);
        typeContratLabel.setSize(129, 18);
        typeContratLabel.setLocation(11, 161);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(typeContratLabel, 5);
        contentPanel.add(typeContratLabel);
        typeContratField.setSize(315, 19);
        typeContratField.setLocation(14, 177);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(typeContratField, 20);
        contentPanel.add(typeContratField);
        modeGestionLabel.setSize(111, 15);
        modeGestionLabel.setLocation(11, 204);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(modeGestionLabel, 5);
        contentPanel.add(modeGestionLabel);
        modeGestionField.setSize(263, 19);
        modeGestionField.setLocation(14, 220);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(modeGestionField, 20);
        contentPanel.add(modeGestionField);
        // The lower separator spans x 13 to 799, like the upper one, and divides the reference
        // fields from the contract fields above.
        lowerSeparator.setSize(786, 5);
        lowerSeparator.setLocation(13, 261);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(lowerSeparator, 20);
        contentPanel.add(lowerSeparator);
        referenceExterneLabel.setSize(303, 18);
        referenceExterneLabel.setLocation(11, 279);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(referenceExterneLabel, 5);
        contentPanel.add(referenceExterneLabel);
        referenceExterneField.setSize(374, 19);
        referenceExterneField.setLocation(14, 295);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(referenceExterneField, 20);
        contentPanel.add(referenceExterneField);
        objetLabel.setSize(160, 18);
        objetLabel.setLocation(11, 323);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(objetLabel, 5);
        contentPanel.add(objetLabel);
        modeGestionButton.setSize(20, 18);
        modeGestionButton.setLocation(281, 220);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(modeGestionButton, 6);
        contentPanel.add(modeGestionButton);
        // Each text area is 398 by 56. The subject area covers y 339 to 395, and the observations
        // caption starts 6 px below it at y 401.
        objetTextArea.setSize(398, 56);
        objetTextArea.setLocation(13, 339);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(objetTextArea, 20);
        contentPanel.add(objetTextArea);
        creditsLimitatifsCheckBox.setSize(103, 17);
        creditsLimitatifsCheckBox.setLocation(314, 221);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(creditsLimitatifsCheckBox, 6);
        contentPanel.add(creditsLimitatifsCheckBox);
        typeContratButton.setSize(20, 18);
        typeContratButton.setLocation(333, 177);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(typeContratButton, 6);
        contentPanel.add(typeContratButton);
        observationsLabel.setSize(196, 17);
        observationsLabel.setLocation(11, 401);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(observationsLabel, 5);
        contentPanel.add(observationsLabel);
        centreResponsabiliteButton.setSize(20, 18);
        centreResponsabiliteButton.setLocation(392, 121);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(centreResponsabiliteButton, 6);
        contentPanel.add(centreResponsabiliteButton);
        etablissementButton.setSize(20, 18);
        etablissementButton.setLocation(392, 80);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(etablissementButton, 6);
        contentPanel.add(etablissementButton);
        referenceExterneButton.setSize(20, 18);
        referenceExterneButton.setLocation(392, 295);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(referenceExterneButton, 6);
        contentPanel.add(referenceExterneButton);
        observationsTextArea.setSize(398, 56);
        observationsTextArea.setLocation(13, 417);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(observationsTextArea, 20);
        contentPanel.add(observationsTextArea);
        // The vertical separator at x 436 divides the left column, whose text areas end at x 411,
        // from the right column, which starts at x 462 to 466.
        verticalSeparator.setSize(5, 410);
        verticalSeparator.setLocation(436, 63);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(verticalSeparator, 6);
        contentPanel.add(verticalSeparator);
        // The box ends at x 802 and y 477, within the 812 by 487 size given to the panel and frame
        // at the end.
        financialBox.setSize(340, 198);
        financialBox.setLocation(462, 279);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(financialBox, 6);
        contentPanel.add(financialBox);
        // The renewal caption at x 463 and its combo at x 571 sit on one row just above the
        // financial box. The combo is 22 tall, centered on the 14-tall caption.
        renouvellementLabel.setSize(103, 14);
        renouvellementLabel.setLocation(463, 229);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(renouvellementLabel, 6);
        contentPanel.add(renouvellementLabel);
        // The dates heading starts the right column at the same y 63 as the establishment caption
        // in the left column.
        datesLabel.setSize(334, 20);
        datesLabel.setLocation(466, 63);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(datesLabel, 6);
        contentPanel.add(datesLabel);
        // Dates form three rows at y 104, 145 and 187, with a caption 14 px above each field. Each
        // button sits 4 px after its 75 px field, for example field x 481 with button x 560, and
        // field x 594 with button x 673.
        dateSignatureField.setSize(74, 19);
        dateSignatureField.setLocation(482, 187);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateSignatureField, 6);
        contentPanel.add(dateSignatureField);
        signatureLabel.setSize(95, 14);
        signatureLabel.setLocation(479, 173);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(signatureLabel, 6);
        contentPanel.add(signatureLabel);
        dateDebutExecField.setSize(75, 19);
        dateDebutExecField.setLocation(481, 145);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateDebutExecField, 6);
        contentPanel.add(dateDebutExecField);
        debutExecLabel.setSize(95, 14);
        debutExecLabel.setLocation(478, 131);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(debutExecLabel, 6);
        contentPanel.add(debutExecLabel);
        dateDebutField.setSize(75, 19);
        dateDebutField.setLocation(481, 104);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateDebutField, 6);
        contentPanel.add(dateDebutField);
        debutLabel.setSize(95, 14);
        debutLabel.setLocation(478, 90);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(debutLabel, 6);
        contentPanel.add(debutLabel);
        dateSignatureButton.setSize(20, 18);
        dateSignatureButton.setLocation(560, 187);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateSignatureButton, 6);
        contentPanel.add(dateSignatureButton);
        dateDebutExecButton.setSize(20, 18);
        dateDebutExecButton.setLocation(560, 145);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateDebutExecButton, 6);
        contentPanel.add(dateDebutExecButton);
        dateDebutButton.setSize(20, 18);
        dateDebutButton.setLocation(560, 104);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateDebutButton, 6);
        contentPanel.add(dateDebutButton);
        // The combo is placed at y 225 to line up with the caption at y 229 despite its larger
        // height.
        renouvellementComboBox.setSize(139, 22);
        renouvellementComboBox.setLocation(571, 225);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(renouvellementComboBox, 6);
        contentPanel.add(renouvellementComboBox);
        dateClotureField.setSize(74, 19);
        dateClotureField.setLocation(595, 187);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateClotureField, 6);
        contentPanel.add(dateClotureField);
        clotureLabel.setSize(95, 14);
        clotureLabel.setLocation(592, 173);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(clotureLabel, 6);
        contentPanel.add(clotureLabel);
        dateFinExecField.setSize(74, 19);
        dateFinExecField.setLocation(595, 145);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateFinExecField, 6);
        contentPanel.add(dateFinExecField);
        finExecLabel.setSize(95, 14);
        finExecLabel.setLocation(592, 131);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(finExecLabel, 6);
        contentPanel.add(finExecLabel);
        dateFinField.setSize(75, 19);
        dateFinField.setLocation(594, 104);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateFinField, 6);
        contentPanel.add(dateFinField);
        finLabel.setSize(96, 14);
        finLabel.setLocation(591, 90);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(finLabel, 6);
        contentPanel.add(finLabel);
        dateClotureButton.setSize(20, 18);
        dateClotureButton.setLocation(673, 187);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateClotureButton, 6);
        contentPanel.add(dateClotureButton);
        dateFinExecButton.setSize(20, 18);
        dateFinExecButton.setLocation(673, 145);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateFinExecButton, 6);
        contentPanel.add(dateFinExecButton);
        dateFinButton.setSize(20, 18);
        dateFinButton.setLocation(673, 104);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dateFinButton, 6);
        contentPanel.add(dateFinButton);
        // Both computed durations sit at x 704, to the right of the end-date buttons, on the rows
        // of the matching start and end dates.
        dureeExecCalculeeField.setSize(96, 19);
        dureeExecCalculeeField.setLocation(704, 146);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dureeExecCalculeeField, 6);
        contentPanel.add(dureeExecCalculeeField);
        dureeCalculeeField.setSize(96, 19);
        dureeCalculeeField.setLocation(704, 104);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(dureeCalculeeField, 6);
        contentPanel.add(dureeCalculeeField);
        // The caption is 140 wide starting at x 14, so it ends at x 154, where the exercise field
        // begins.
        conventionNumberLabel.setSize(140, 26);
        conventionNumberLabel.setLocation(14, 7);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(conventionNumberLabel, 5);
        contentPanel.add(conventionNumberLabel);
        // The upper separator below the heading mirrors the lower one: 786 by 5 at x 13.
        upperSeparator.setSize(786, 5);
        upperSeparator.setLocation(13, 39);
        ((EOViewLayout)contentPanel.getLayout()).setAutosizingMask(upperSeparator, 20);
        contentPanel.add(upperSeparator);
        // Size, title and location are applied only to a frame built here. A frame supplied by the
        // owner keeps its own geometry, and the panel keeps its own size.
        if((_replacedObjects.objectForKey("_eoFrame0")) == null) {
            contentPanel.setSize(812, 487);
            mainWindow.setTitle("Window");
            mainWindow.setLocation(441, 621);
            mainWindow.setSize(812, 487);
        }
    }
}
