/*
 * Builds a window for choosing an address: a finder panel sits above five buttons, and each button
 * is tied to an action key and an enabled key on one shared display group. _construct creates the
 * buttons and their associations. It then fills the display group, finder view and frame either
 * from objects the owner's delegate offers or with new registered ones, and _awaken and _init both
 * rely on the fields it sets. _replacedObjects records which of those three came from the
 * delegate, so the later hooks skip wiring and configuration for them. _init binds the buttons,
 * configures a self-built display group and lays out every component by absolute coordinates.
 */
package org.zalmerix.melvolix.client.ui.controller;

import com.webobjects.eoapplication.EOArchive;
import com.webobjects.eointerface.EOActionAssociation;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.swing.EOFrame;
import com.webobjects.eointerface.swing.EOView;
import com.webobjects.eointerface.swing.EOViewLayout;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDisposableRegistry;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

public class _ChoixAdresseController_EOArchive extends EOArchive
{
    /**
     * Each association wraps exactly one button and later carries both its "action" and "enabled"
     * bindings to displayGroup.
     */
    EOActionAssociation selectButtonAction,  cancelButtonAction, addButtonAction, modifyButtonAction, deleteButtonAction;
    EODisplayGroup displayGroup;
    EOFrame frame;
    EOView finderView;
    JButton selectButton,  cancelButton, addButton, modifyButton, deleteButton;
    JPanel contentPane;

    public _ChoixAdresseController_EOArchive(Object owner, NSDisposableRegistry registry)
    {
        super(owner, registry);
    }

    protected void _construct()
    {
        Object owner = _owner();
        // The delegate is used only when the owner implements the instantiation interface;
        // otherwise each outlet gets a newly built object.
        _ObjectInstantiationDelegate delegate = owner instanceof _ObjectInstantiationDelegate ? (_ObjectInstantiationDelegate)owner : null;
        super._construct();
        // The button is created and registered before its association, because the association is
        // constructed around the button.
        deleteButton = (JButton)_registered(new JButton("Supprimer"), "NSButton11");
        deleteButtonAction = (EOActionAssociation)_registered(new EOActionAssociation(deleteButton), "");
        modifyButton = (JButton)_registered(new JButton("Modifier"), "NSButton111");
        modifyButtonAction = (EOActionAssociation)_registered(new EOActionAssociation(modifyButton), "");
        addButton = (JButton)_registered(new JButton("Ajouter"), "NSButton1");
        addButtonAction = (EOActionAssociation)_registered(new EOActionAssociation(addButton), "");
        cancelButton = (JButton)_registered(new JButton("Annuler"), "NSButton2");
        cancelButtonAction = (EOActionAssociation)_registered(new EOActionAssociation(cancelButton), "");
        selectButton = (JButton)_registered(new JButton("Sélectionner"), "NSButton");
        selectButtonAction = (EOActionAssociation)_registered(new EOActionAssociation(selectButton), "");
        Object replacement;
        // The && stops the delegate from being asked when it is absent, and a null answer falls
        // through to building a fresh object.
        if(delegate != null && (replacement = delegate.objectForOutletPath(this, "controllerDisplayGroup")) != null)
        {
            // If the delegate answers with the "NullObject" marker, the field is left null, but
            // the marker is still recorded below, so the later hooks treat this outlet as
            // replaced.
            displayGroup = replacement != "NullObject" ? (EODisplayGroup)replacement : null;
            _replacedObjects.setObjectForKey(replacement, "_eoDisplayGroup0");
        } else
        {
            displayGroup = (EODisplayGroup)_registered(new EODisplayGroup(), "controllerDG");
        }
        if(delegate != null && (replacement = delegate.objectForOutletPath(this, "panelFinder")) != null)
        {
            finderView = replacement != "NullObject" ? (EOView)replacement : null;
            _replacedObjects.setObjectForKey(replacement, "_nsCustomView0");
        } else
        {
            finderView = (EOView)_registered(new EOView(), "View");
        }
        if(delegate != null && (replacement = delegate.objectForOutletPath(this, "component")) != null)
        {
            frame = replacement != "NullObject" ? (EOFrame)replacement : null;
            _replacedObjects.setObjectForKey(replacement, "_eoFrame0");
        } else
        {
            frame = (EOFrame)_registered(new EOFrame(), "MainWindow");
        }
        // Requires frame to be non-null; every component placed in _init is added to this content
        // pane.
        contentPane = (JPanel)frame.getContentPane();
    }

    protected void _awaken()
    {
        super._awaken();
        // Only objects built here are connected to the owner's outlets; delegate-supplied ones are
        // left as the delegate gave them.
        if(_replacedObjects.objectForKey("_eoDisplayGroup0") == null)
        {
            _connect(_owner(), displayGroup, "controllerDisplayGroup");
        }
        if(_replacedObjects.objectForKey("_eoFrame0") == null)
        {
            _connect(_owner(), frame, "component");
        }
        if(_replacedObjects.objectForKey("_nsCustomView0") == null)
        {
            _connect(_owner(), finderView, "panelFinder");
        }
    }

    protected void _init()
    {
        super._init();
        _setFontForComponent(deleteButton, "Lucida Grande", 9, 0);
        deleteButton.setMargin(new Insets(0, 2, 0, 2));
        // The "action" aspect fires the display group key "supprimer", and "enabled" follows
        // "supprimerPossible", so the button is usable only while that key allows it.
        deleteButtonAction.bindAspect("action", displayGroup, "supprimer");
        deleteButtonAction.bindAspect("enabled", displayGroup, "supprimerPossible");
        // Called after both aspects are bound, so the connection covers the action and the enabled
        // state together.
        deleteButtonAction.establishConnection();
        _setFontForComponent(modifyButton, "Lucida Grande", 9, 0);
        modifyButton.setMargin(new Insets(0, 2, 0, 2));
        modifyButtonAction.bindAspect("action", displayGroup, "modifier");
        modifyButtonAction.bindAspect("enabled", displayGroup, "modifierPossible");
        modifyButtonAction.establishConnection();
        _setFontForComponent(addButton, "Lucida Grande", 9, 0);
        addButton.setMargin(new Insets(0, 2, 0, 2));
        addButtonAction.bindAspect("action", displayGroup, "ajouter");
        addButtonAction.bindAspect("enabled", displayGroup, "ajouterPossible");
        addButtonAction.establishConnection();
        // Cancel and select use size 13, while the three list-editing buttons above use size 9.
        _setFontForComponent(cancelButton, "Lucida Grande", 13, 0);
        cancelButton.setMargin(new Insets(0, 2, 0, 2));
        cancelButtonAction.bindAspect("action", displayGroup, "annuler");
        cancelButtonAction.bindAspect("enabled", displayGroup, "annulerPossible");
        cancelButtonAction.establishConnection();
        _setFontForComponent(selectButton, "Lucida Grande", 13, 0);
        selectButton.setMargin(new Insets(0, 2, 0, 2));
        selectButtonAction.bindAspect("action", displayGroup, "selectionner");
        selectButtonAction.bindAspect("enabled", displayGroup, "selectionnerPossible");
        selectButtonAction.establishConnection();
        // Settings apply only to a display group built here; a supplied one keeps its own
        // configuration.
        if(_replacedObjects.objectForKey("_eoDisplayGroup0") == null)
        {
            displayGroup.setValidatesChangesImmediately(false);
            displayGroup.setFetchesOnLoad(false);
            displayGroup.setUsesOptimisticRefresh(false);
            displayGroup.setSelectsFirstObjectAfterFetch(true);
            // These ten local keys are the five action/flag pairs bound to the buttons above, one
            // pair per button.
            displayGroup.setLocalKeys(new NSArray(new Object[] {
                "selectionner", "selectionnerPossible", "annuler", "annulerPossible", "ajouterPossible", "ajouter", "modifier", "modifierPossible", "supprimerPossible", "supprimer"
            }));
        }
        // The layout is swapped only when needed, because the casts to EOViewLayout below would
        // fail with any other layout.
        if(!(contentPane.getLayout() instanceof EOViewLayout))
        {
            contentPane.setLayout(new EOViewLayout());
        }
        // Positions are absolute within the 541x434 pane: the finder spans x 13–528 and y 14–380,
        // which leaves room for the small-button row at y 388 and the large buttons at y 398.
        finderView.setSize(515, 366);
        finderView.setLocation(13, 14);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(finderView, 48);
        contentPane.add(finderView);
        // Select runs from x 421 to 532 and cancel from 331 to 414, so they sit at the right with
        // a 7-pixel gap and share the same mask value.
        selectButton.setSize(111, 26);
        selectButton.setLocation(421, 398);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(selectButton, 10);
        contentPane.add(selectButton);
        // The small buttons run left to right: add 17–67, modify 80–134, delete 147–210, all using
        // one mask value that differs from the large buttons' value.
        addButton.setSize(50, 16);
        addButton.setLocation(17, 388);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(addButton, 9);
        contentPane.add(addButton);
        cancelButton.setSize(83, 26);
        cancelButton.setLocation(331, 398);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(cancelButton, 10);
        contentPane.add(cancelButton);
        deleteButton.setSize(63, 16);
        deleteButton.setLocation(147, 388);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(deleteButton, 9);
        contentPane.add(deleteButton);
        modifyButton.setSize(54, 16);
        modifyButton.setLocation(80, 388);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(modifyButton, 9);
        contentPane.add(modifyButton);
        // Size, title and location are applied only to a frame built here, so a supplied window
        // keeps its own geometry.
        if(_replacedObjects.objectForKey("_eoFrame0") == null)
        {
            contentPane.setSize(541, 434);
            frame.setTitle("Window");
            frame.setLocation(545, 522);
            frame.setSize(541, 434);
        }
    }
}
