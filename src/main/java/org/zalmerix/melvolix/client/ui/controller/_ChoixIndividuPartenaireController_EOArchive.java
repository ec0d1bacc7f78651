/*
 * Builds a window for choosing a partner individual: a finder panel with add, cancel and select
 * buttons, each bound to an action key and an enabled key on a single display group. _construct
 * creates the buttons and their associations, then takes the display group, finder view and frame
 * from the owner's delegate when it offers them, or else builds registered defaults. _awaken and
 * _init rely on those fields. _replacedObjects records which objects were supplied, so connection,
 * display-group settings and frame geometry are applied only to objects built here.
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

public class _ChoixIndividuPartenaireController_EOArchive extends EOArchive
{
    EOActionAssociation addButtonAction,  cancelButtonAction, selectButtonAction;
    EODisplayGroup displayGroup;
    EOFrame frame;
    EOView finderView;
    /**
     * Exactly three buttons, each paired with the association of the matching name above.
     */
    JButton selectButton,  cancelButton, addButton;
    JPanel contentPane;

    public _ChoixIndividuPartenaireController_EOArchive(Object owner, NSDisposableRegistry registry)
    {
        super(owner, registry);
    }

    protected void _construct()
    {
        Object owner = _owner();
        // Without a delegate-capable owner, the three outlets below always receive fresh objects.
        _ObjectInstantiationDelegate delegate = owner instanceof _ObjectInstantiationDelegate ? (_ObjectInstantiationDelegate)owner : null;
        super._construct();
        addButton = (JButton)_registered(new JButton("Ajouter"), "NSButton1");
        addButtonAction = (EOActionAssociation)_registered(new EOActionAssociation(addButton), "");
        cancelButton = (JButton)_registered(new JButton("Annuler"), "NSButton2");
        cancelButtonAction = (EOActionAssociation)_registered(new EOActionAssociation(cancelButton), "");
        selectButton = (JButton)_registered(new JButton("Sélectionner"), "NSButton");
        selectButtonAction = (EOActionAssociation)_registered(new EOActionAssociation(selectButton), "");
        // The one replacement variable is reused for each outlet lookup in turn.
        Object replacement;
        if(delegate != null && (replacement = delegate.objectForOutletPath(this, "controllerDisplayGroup")) != null)
        {
            // A "NullObject" answer leaves displayGroup null, but the answer is still recorded,
            // which suppresses the later connection and configuration.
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
        // The frame must exist here, because every component placed in _init is added to this
        // pane.
        contentPane = (JPanel)frame.getContentPane();
    }

    protected void _awaken()
    {
        super._awaken();
        // Only self-built objects are connected to the owner's outlet names.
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
        // At size 11, the add button is larger than in a comparable small-button row, and its
        // bounds below are 77x22.
        _setFontForComponent(addButton, "Lucida Grande", 11, 0);
        addButton.setMargin(new Insets(0, 2, 0, 2));
        // The button fires the "ajouter" key and is enabled according to "ajouterPossible".
        addButtonAction.bindAspect("action", displayGroup, "ajouter");
        addButtonAction.bindAspect("enabled", displayGroup, "ajouterPossible");
        // Called once both aspects are bound.
        addButtonAction.establishConnection();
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
        // Applied only to a display group built here: it does not fetch on load and it selects the
        // first object after a fetch.
        if(_replacedObjects.objectForKey("_eoDisplayGroup0") == null)
        {
            displayGroup.setValidatesChangesImmediately(false);
            displayGroup.setFetchesOnLoad(false);
            displayGroup.setUsesOptimisticRefresh(false);
            displayGroup.setSelectsFirstObjectAfterFetch(true);
            // The six keys are the three action/flag pairs used by the buttons.
            displayGroup.setLocalKeys(new NSArray(new Object[] {
                "selectionner", "selectionnerPossible", "annuler", "annulerPossible", "ajouter", "ajouterPossible"
            }));
        }
        // The casts below require EOViewLayout, so any other layout is replaced first.
        if(!(contentPane.getLayout() instanceof EOViewLayout))
        {
            contentPane.setLayout(new EOViewLayout());
        }
        // The finder occupies x 13–528 and y 14–380 inside the 541x434 pane.
        finderView.setSize(515, 366);
        finderView.setLocation(13, 14);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(finderView, 48);
        contentPane.add(finderView);
        selectButton.setSize(111, 26);
        selectButton.setLocation(421, 398);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(selectButton, 10);
        contentPane.add(selectButton);
        // Add sits alone at the lower left, spanning x 13–90 and y 401–423, with a mask value
        // different from the right-hand buttons.
        addButton.setSize(77, 22);
        addButton.setLocation(13, 401);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(addButton, 9);
        contentPane.add(addButton);
        // Cancel ends at x 414, 7 pixels before select begins at 421; both share the same mask
        // value.
        cancelButton.setSize(83, 26);
        cancelButton.setLocation(331, 398);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(cancelButton, 10);
        contentPane.add(cancelButton);
        // A delegate-supplied frame keeps its own size, title and position.
        if(_replacedObjects.objectForKey("_eoFrame0") == null)
        {
            contentPane.setSize(541, 434);
            frame.setTitle("Window");
            frame.setLocation(545, 522);
            frame.setSize(541, 434);
        }
    }
}
