package org.zalmerix.melvolix.client.action;

import com.webobjects.eoapplication.client.EOClientResourceBundle;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eointerface.swing.EOMatrix;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableDictionary;
import com.webobjects.foundation.NSSelector;

import fr.univlr.cri.javaclient.CRIMatrixUtilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.MissingResourceException;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;

import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.gfc.Fonction;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;

/**
 * Renvoie les {@link Action} associees aux fonctions autorisees pour un {@link Utilisateur} donne.
 * <p>
 * Ces objects {@link Action} sont a passer comme parametre des Swing JButton, JComboBox... afin d'etablir un binding
 * entre la fonction (representee par l'{@link Action}) et son occurrence dans l'interface (representee par le JButton par
 * exemple). Ainsi le JButton est active si et seulement si l'{@link Action} l'est. Par ailleurs, le libelle du bouton est
 * calque sur celui associe a l'{@link Action}.
 * </p>
 * <p>
 * Un seul ActionCenter doit etre instancie dans une application car la classe gere un cache d'actions.
 * </p>
 * 
 */

public class ActionCenter {

    private EOClientResourceBundle resourceBundle = new EOClientResourceBundle();

    protected EOEditingContext ec;
    protected Utilisateur utilisateur;
    /**
     * Cache keyed by Fonction.fonIdInterne(). Only createAction inserts into it, so every value is
     * an ActionUtilisateurFonction; setContrat, refresh and toString cast on that basis.
     */
    protected NSMutableDictionary actions;

    /**
     * Construit une instance de la classe {@link ActionCenter}. Non autorisee.
     * 
     * @param ec editing context
     * @param utilisateur Utilisateur Coconut
     */
    protected ActionCenter(EOEditingContext ec, Utilisateur utilisateur) {
        super();
        this.ec = ec;
        this.utilisateur = utilisateur;
        this.actions = new NSMutableDictionary();
    }

    /**
     * Fabrique un {@link ActionCenter} specifique. Methode a utiliser au lieu du constructeur.
     * <p>
     * Un seul ActionCenter doit etre instancie dans une application car la classe gere un cache d'actions.
     * </p>
     * 
     * @param ec editing context
     * @param utilisateur Utilisateur Coconut
     * 
     * @return ActionCenter
     * 
     * @throws Exception si l'editing context ou l'utilisateur est null
     */
    public static ActionCenter create(EOEditingContext ec, Utilisateur utilisateur) throws Exception {
        // Both checks run before construction, so an ActionCenter always holds a non-null editing
        // context and user; refresh() uses them without testing.
        if (ec == null)
            throw new Exception("Editing context null interdit.");
        if (utilisateur == null)
            throw new Exception("Utilisateur null interdit.");
        ActionCenter newBindingCenter = new ActionCenter(ec, utilisateur);
        return newBindingCenter;
    }

    /**
     * Associe une {@link Action} a une fonction. Cette methode doit etre appelee par l'interface pour associer une action a chaque
     * fonction qu'elle manipule.
     * <p>
     * Si une {@link Action} est deja associee a la fonction specifiee, elle est simplement retournee sans etre recreee.
     * </p>
     * 
     * @param fonction Fonction
     * @param actionMethodName Methode a invoquer sur l'objet specifie en tant que provider
     * @param actionMethodProvider Objet sur lequel invoquer la methode
     * 
     * @return Action associee a la fonction (nouvelle ou existante)
     */
    public Action createAction(Fonction fonction, String actionMethodName, Object actionMethodProvider) {

        // An action is created once per internal id. A later call with another method or provider
        // returns the existing action unchanged; the binding methods are what replace provider and
        // method.
        if (fonction != null) {
            if (getAction(fonction) == null) {
                try {
                    // If the constructor throws, nothing is stored and the lookup below returns
                    // null. Callers therefore get null both for a null function and for a failed
                    // creation.
                    actions.takeValueForKey(new ActionUtilisateurFonction(ec, utilisateur, fonction, actionMethodProvider, actionMethodName), fonction.fonIdInterne());
                }
                catch (Exception ufe) {
                    ufe.printStackTrace();
                    System.out.println("Erreur lors de la creation de l'action associee a l'id '" + fonction.fonIdInterne() + "' : " + ufe.getMessage());
                }
            }
            else {
                System.out.println("Action deja cree pour l'id '" + fonction.fonIdInterne() + "'.");
            }
            // Read back from the cache so the first-created action is returned in every case.
            return (Action) actions.valueForKey(fonction.fonIdInterne());
        }
        System.out.println("Impossible de creer une action : la fonction specifiee est nulle.");
        return null;
    }

    /**
     * Associe une {@link Action} sans methode ni provider a une fonction.
     * 
     * @param fonction Fonction
     * @return Action associee a la fonction (nouvelle ou existante)
     */
    public Action createAction(Fonction fonction) {
        return createAction(fonction, null, null);
    }

    /**
     * Associe le flag de dependance au contrat a une action pour une fonction donne.
     * 
     * @param fonctionIdInterne identifiant interne de la fonction a laquelle l'action est associee
     * @param value dependance au contrat
     */
    public void setActionContratDependant(String fonctionIdInterne, boolean value) {
        ActionUtilisateurFonction action = getAction(fonctionIdInterne);
        if (action != null) {
            action.setContratDependant(value);
        }
    }

    /**
     * Positionne le contrat associe a l'utilisateur de toutes les actions contenues dans l'ActionCenter.
     * 
     * @param contrat Contrat associe
     */
    public void setContrat(Contrat contrat) {

        // Each action recomputes its enabled state when given the contract, so listeners fire for
        // every action whose state changes.
        for (int i = 0; i < actions.allKeys().count(); i++) {
            String id = (String) actions.allKeys().objectAtIndex(i);
            ActionUtilisateurFonction action = (ActionUtilisateurFonction) actions.valueForKey(id);
            action.setContrat(contrat);
        }
    }

    /**
     * Change le statut d'une action. Lorsque le flag "activated" est desactive, la fonction associee est refusee.
     * 
     * @param fonctionIdInterne identifiant interne de la fonction a laquelle l'action est associee
     * @param value active/desactive
     */
    public void setActionActivated(String fonctionIdInterne, boolean value) {
        ActionUtilisateurFonction action = getAction(fonctionIdInterne);
        if (action != null) {
            System.out.println((value ? "Activation de l'action " : "Desactivation de l'action ") + fonctionIdInterne);
            action.setActivated(value);
        }
        else {
            System.out.println((value ? "Echec d'activation de l'action " : "Echec de desactivation de l'action ") + fonctionIdInterne);
        }
    }

    /**
     * Pour forcer l'actualisation d'un objet contenu dans l'editing context.
     */
    public void refresh() {

        // The user and each of its function links are invalidated first so the editing context
        // refetches the rights. The action refresh below then evaluates isEnabled against that
        // fresh data; doing it in the other order would recompute from stale objects.
        ec.invalidateObjectsWithGlobalIDs(new NSArray(ec.globalIDForObject(utilisateur)));
        for (int i = 0; i < utilisateur.utilisateurFonctionsCoconut().count(); i++)
            ec.invalidateObjectsWithGlobalIDs(new NSArray(ec.globalIDForObject((EOEnterpriseObject) utilisateur.utilisateurFonctionsCoconut().objectAtIndex(i))));

        // An enabled property change is fired only where the recomputed value differs from the
        // stored one.
        for (int i = 0; i < actions.allKeys().count(); i++) {
            String id = (String) actions.allKeys().objectAtIndex(i);
            ActionUtilisateurFonction action = (ActionUtilisateurFonction) actions.valueForKey(id);
            System.out.println("refresh action : " + action);
            action.refresh();
        }
    }

    /**
     * Associe un {@link Action} a un {@link AbstractButton} de l'interface pour une fonction donnee. L'action associee est activee
     * lorsque le bouton est enabled.
     * 
     * @param component AbstractButton pour lequel le binding est etabli
     * @param componentText Texte associe au composant
     * @param fonctionIdInterne identifiant interne de la fonction pour laquelle le binding est etabli
     * @param useIdForIconName <code>true</code> si l'icone associee a l'identifiant interne doit etre chargee
     * @param actionMethodProvider Objet sur lequel invoquer la méthode (peut être <code>null</code> si le fallback n'a pas été initialisé)
     * @param actionMethodName Nom de la méthode à invoquer sur l'objet (peut être <code>null</code> si le fallback n'a pas été initialisé)
     */
    public void bindButton(AbstractButton component, final String componentText, final String fonctionIdInterne, boolean useIdForIconName, final Object actionMethodProvider, final String actionMethodName) {
        if (component != null) {
            // Rebinding overwrites the provider held by the cached action. A null method name
            // keeps the earlier selector (see setActionMethod), while a null provider clears it.
            Action action = initializeBinding(fonctionIdInterne, actionMethodProvider, actionMethodName);

            if (action != null) {
                if (componentText != null) {
                    // NAME and SMALL_ICON are set before setAction so Swing copies them onto the
                    // button. The action is shared per id, so the label also changes on every
                    // other component bound to the same function.
                    action.putValue(Action.NAME, componentText);
                }
                if (fonctionIdInterne != null && useIdForIconName) {
                    try {
                        action.putValue(Action.SMALL_ICON, resourceBundle.getObject(fonctionIdInterne));
                    }
                    catch (MissingResourceException mre1) {
                        System.out.println("Icone introuvable : " + fonctionIdInterne);
                    }
                }
            }
            // l'action n'a pas ete trouve, on cree une action fictive qui informe sur
            // l'erreur et qui appelle le fallback
            else {
                // Placeholder actions are never stored in the cache and are enabled by default, so
                // the button stays clickable and only runs the fallback. Failures of the fallback
                // are printed.
                if (fonctionIdInterne != null) {
                    // The label shows the unresolved id in italics so a missing function is
                    // visible in the interface.
                    action = new AbstractAction("<html><i>(Fonction [" + fonctionIdInterne + "] introuvable)</i></html>") {
                        public void actionPerformed(ActionEvent evt) {
                            System.out.println("actionPerformed:  Fonction [" + fonctionIdInterne + "] introuvable.");

                            // on invoque le fallback
                            if (actionMethodProvider != null && actionMethodName != null) {
                                NSSelector selector = new NSSelector(actionMethodName);
                                try {
                                    selector.invoke(actionMethodProvider);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                }
                else {
                    // Without an id, the component keeps its own text and acts as a plain button
                    // calling the fallback.
                    action = new AbstractAction(componentText) {
                        public void actionPerformed(ActionEvent evt) {
                            System.out.println("actionPerformed:  component text = " + componentText);

                            // on invoque le fallback
                            if (actionMethodProvider != null && actionMethodName != null) {
                                NSSelector selector = new NSSelector(actionMethodName);
                                try {
                                    selector.invoke(actionMethodProvider);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                }
            }

            // setAction makes the button follow the action's enabled state, so permission changes
            // reach it on each refresh.
            component.setAction(action);
            component.repaint();
        }
    }

    /**
     * Associe un {@link Action} a un {@link AbstractButton} de l'interface pour une fonction donnee. L'action associee est activee
     * lorsque le bouton est enabled.
     * <p>
     * Le texte du composant est conserve.
     * </p>
     * 
     * @param component AbstractButton pour lequel le binding est etabli
     * @param fonctionIdInterne identifiant interne de la fonction pour lequel le binding est etabli
     * @param actionMethodProvider Objet sur lequel invoquer la méthode (peut être <code>null</code> si le fallback n'a pas été initialisé)
     * @param actionMethodName Nom de la méthode à invoquer sur l'objet (peut être <code>null</code> si le fallback n'a pas été initialisé)
     */
    public void bindButton(AbstractButton component, final String fonctionIdInterne, final Object actionMethodProvider, final String actionMethodName) {
        // A null component throws NullPointerException here, because getText() is called before
        // the null check of the full overload.
        bindButton(component, component.getText(), fonctionIdInterne, true, actionMethodProvider, actionMethodName);
    }

    /**
     * Associe un {@link Action} a un {@link AbstractButton} de l'interface pour une fonction donnee. L'action associee est activee
     * lorsque le bouton est enabled.
     * 
     * @param component AbstractButton pour lequel le binding est etabli
     * @param fonctionIdInterne identifiant interne de la fonction pour lequel le binding est etabli
     * @param useIdForIconName <code>true</code> si l'icone associee a l'identifiant interne doit etre chargee
     * @param actionMethodProvider Objet sur lequel invoquer la méthode (peut être <code>null</code> si le fallback n'a pas été initialisé)
     * @param actionMethodName Nom de la méthode à invoquer sur l'objet (peut être <code>null</code> si le fallback n'a pas été initialisé)
     */
    public void bindButton(AbstractButton component, final String fonctionIdInterne, boolean useIdForIconName, final Object actionMethodProvider, final String actionMethodName) {
        bindButton(component, component.getText(), fonctionIdInterne, useIdForIconName, actionMethodProvider, actionMethodName);
    }

    /**
     * Associe un {@link Action} a un {@link JComboBox} de l'interface pour une fonction donnee. L'action associee est activee
     * lorsque le combo box est enabled.
     * 
     * @param component JComboBox pour lequel le binding est etabli
     * @param fonctionIdInterne identifiant interne de la fonction pour lequel le binding est etabli
     * @param actionMethodProvider Objet sur lequel invoquer la méthode (peut être <code>null</code> si le fallback n'a pas été initialisé)
     * @param actionMethodName Nom de la méthode à invoquer sur l'objet (peut être <code>null</code> si le fallback n'a pas été initialisé)
     */
    public void bindComboBox(JComboBox component, String fonctionIdInterne, Object actionMethodProvider, String actionMethodName) {
        if (component != null) {
            Action action = initializeBinding(fonctionIdInterne, actionMethodProvider, actionMethodName);
            // When no action exists for the id, setAction(null) detaches any previous action from
            // the combo box.
            component.setAction(action);
            component.repaint();
        }
    }

    /**
     * Active et affiche les onglets indiques selon l'etat de l'action associee a la fonction.
     * 
     * @param component JTabbedPane pour lequel le binding est etabli
     * @param tabsIndexes Index des onglets concernes
     * @param fonctionIdInterne identifiant interne de la fonction pour lequel le binding est etabli
     */
    public void bindTabbedPane(JTabbedPane component, final Integer[] tabsIndexes, String fonctionIdInterne) {
        if (component != null) {
            // Passing no provider clears any provider set on the cached action by createAction or
            // an earlier binding.
            Action action = initializeBinding(fonctionIdInterne, null, null);
            if (action != null && tabsIndexes != null) {
                final JTabbedPane finalComponent = component;
                // Only later property changes reach this listener; the current enabled state is
                // not applied at bind time. Binding the same pane twice adds a second listener.
                action.addPropertyChangeListener(new PropertyChangeListener() {

                    public void propertyChange(PropertyChangeEvent evt) {
                        if (!"enabled".equals(evt.getPropertyName()))
                            return;
                        for (int i = 0; i < tabsIndexes.length; i++) {
                            // The new value is read as the enabled flag. Each index must be a
                            // valid tab index of the pane, or setEnabledAt throws.
                            finalComponent.setEnabledAt(tabsIndexes[i].intValue(), ((Boolean) evt.getNewValue()).booleanValue());
                            // With included false the tab's own component keeps its visibility;
                            // only its descendants are shown or hidden.
                            setComponentVisible(finalComponent.getComponentAt(tabsIndexes[i].intValue()), ((Boolean) evt.getNewValue()).booleanValue(), false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Associe une {@link Action} a un bouton d'un élément {@link EOMatrix} de l'interface pour une fonction donnee.
     * L'action associee est activee si le bouton est enabled.
     * 
     * @param component EOMatrix contenant le bouton pour lequel le binding est etabli
     * @param index Index du bouton dans la matrice (ordre de gauche a droite et de haut en bas)
     * @param fonctionIdInterne identifiant interne de la fonction pour lequel le binding est etabli
     * @param actionMethodProvider Objet sur lequel invoquer la méthode (peut être <code>null</code> si le fallback n'a pas été initialisé)
     * @param actionMethodName Nom de la méthode à invoquer sur l'objet (peut être <code>null</code> si le fallback n'a pas été initialisé)
     */
    public void bindMatrix(EOMatrix component, int index, String fonctionIdInterne, Object actionMethodProvider, String actionMethodName) {
        if (component != null) {
            // Buttons are counted left to right, then top to bottom. This overload keeps the
            // button text and loads the icon named by the id.
            bindButton(CRIMatrixUtilities.getButtonAtIndex(index, component), fonctionIdInterne, actionMethodProvider, actionMethodName);
        }
    }

    /**
     * Lie la visibilite des composants contenus dans un {@link Container} a l'etat de l'action associee a la fonction.
     * 
     * @param container Container pour lequel le binding est etabli
     * @param fonctionIdInterne identifiant interne de la fonction pour lequel le binding est etabli
     */
    public void bindContainer(Container container, String fonctionIdInterne) {
        if (container != null) {
            Action action = initializeBinding(fonctionIdInterne, null, null);
            if (action != null) {
                final Container finalContainer = container;
                action.addPropertyChangeListener(new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        if (!"enabled".equals(evt.getPropertyName()))
                            return;
                        // With included false the container itself keeps its visibility; only its
                        // descendants follow the action.
                        setComponentVisible(finalContainer, ((Boolean) evt.getNewValue()).booleanValue(), false);
                    }

                });
            }
        }
    }

    /**
     * Configure le binding entre l'Action et les informations specifiees.
     * 
     * @param fonctionIdInterne Identifiant interne de la fonction
     * @param actionMethodProvider Objet sur lequel invoquer la méthode (peut être <code>null</code>)
     * @param actionMethodName Nom de la méthode à invoquer sur l'objet (peut être <code>null</code>)
     * @return {@link Action} associee a la fonction (<code>null</code> si inexistante)
     */
    private Action initializeBinding(String fonctionIdInterne, Object actionMethodProvider, String actionMethodName) {
        ActionUtilisateurFonction action = null;
        // A null id gives a null action without any log line.
        if (fonctionIdInterne != null) {
            action = getAction(fonctionIdInterne);
            if (action != null) {
                action.setActionProvider(actionMethodProvider);
                action.setActionMethod(actionMethodName);
            }
            else {
                System.out.println("Binding impossible car action avec id '" + fonctionIdInterne + "' introuvable");
            }
        }
        return action;
    }

    /**
     * @return Actions manipulees par l'ActionCenter
     */
    public NSDictionary getActions() {
        // Callers receive an immutable copy, so the cache can only change through createAction.
        return actions.immutableClone();
    }

    /**
     * @param fonction Fonction
     * @return Action associee a une fonction
     */
    public ActionUtilisateurFonction getAction(Fonction fonction) {
        // fonction must be non-null.
        return (ActionUtilisateurFonction) actions.valueForKey(fonction.fonIdInterne());
    }

    /**
     * @param idInterneFonction Identifiant de la fonction a verifier
     * @return Action associee a un identifiant de fonction
     */
    public ActionUtilisateurFonction getAction(String idInterneFonction) {
        return (ActionUtilisateurFonction) actions.valueForKey(idInterneFonction);
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Each entry calls isEnabled(), which reads the user's rights through the editing context.
        StringBuffer buf = new StringBuffer("ActionCenter (");
        buf.append(actions.allKeys().count());
        buf.append(" actions) {");
        for (int i = 0; i < actions.allKeys().count(); i++) {
            String id = (String) actions.allKeys().objectAtIndex(i);
            buf.append("\n   - ");
            buf.append(id);
            buf.append(" :\t\t");
            buf.append(getAction(id));
        }
        buf.append("\n}");
        return buf.toString();
    }

    /**
     * Applies value to the whole subtree. included decides whether the root component itself is
     * changed too.
     */
    protected void setComponentVisible(Component component, boolean value, boolean included) {
        if (included)
            component.setVisible(value);
        if (component instanceof Container) {
            for (int i = 0; i < ((Container) component).getComponents().length; i++) {
                setComponentVisible(((Container) component).getComponents()[i], value);
            }
        }
    }

    /**
     * Children are changed before the component itself; recursion goes as deep as the component
     * nesting.
     */
    private void setComponentVisible(Component component, boolean value) {
        if (component instanceof Container) {
            for (int i = 0; i < ((Container) component).getComponents().length; i++) {
                setComponentVisible(((Container) component).getComponents()[i], value);
            }
        }
        component.setVisible(value);
    }

    /**
     * Same traversal as the visibility helper, for the enabled flag, root included.
     */
    protected void setComponentEnabled(Component object, boolean value) {
        if (object instanceof Container) {
            for (int i = 0; i < ((Container) object).getComponents().length; i++) {
                setComponentEnabled(((Container) object).getComponents()[i], value);
            }
        }
        object.setEnabled(value);
    }

}
