package org.zalmerix.melvolix.client.action;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSSelector;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractAction;

import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.gfc.Fonction;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.metier.gfc.UtilisateurFonction;

/**
 * Action associee a une fonction pour un {@link Utilisateur} donne. L'action est activee si et seulement si l'utilisateur est
 * autorise a manipuler la fonction.
 * <p>
 * Cette classe ne doit pas etre instanciee directement ; l'instanciation et le stockage des actions se fait dans un
 * {@link ActionCenter}.
 * </p>
 * 
 */

public class ActionUtilisateurFonction extends AbstractAction {

    /** Editing context associe */
    protected EOEditingContext ec;
    /** Utilisateur associe a l'action */
    protected Utilisateur utilisateur;
    /** Fonction associee a l'action */
    protected Fonction fonction;
    /** Contrat associe a l'action */
    protected Contrat contrat;

    /** Object sur lequel invoquer la methode supportant l'action */
    protected Object actionProvider;
    /** Selecteur du nom de la fonction */
    protected NSSelector actionSelector;

    /** Actif / inactif */
    protected boolean activated;
    /** Prise en compte du contrat associe pour l'activation de l'action */
    protected boolean contratDependant;

    /**
     * Construit une instance de la classe {@link ActionUtilisateurFonction}
     * 
     * @param ec Editing context associe
     * @param utilisateur Utilisateur associe
     * @param fonction Fonction associee
     * @param actionMethodProvider Objet sur lequel invoquer la méthode (peut être <code>null</code>)
     * @param actionMethodName Nom de la méthode à invoquer sur l'objet (peut être <code>null</code>)
     */
    public ActionUtilisateurFonction(EOEditingContext ec, Utilisateur utilisateur, Fonction fonction, Object actionMethodProvider, String actionMethodName) throws IllegalArgumentException {
        super();

        if (ec == null)
            throw new IllegalArgumentException("Editing context null interdit.");
        if (utilisateur == null)
            throw new IllegalArgumentException("Utilisateur null interdit.");
        if (fonction == null)
            throw new IllegalArgumentException("Fonction null interdit.");
        this.ec = ec;
        this.utilisateur = utilisateur;
        this.fonction = fonction;
        this.actionProvider = actionMethodProvider;
        if (actionMethodName != null)
            this.actionSelector = new NSSelector(actionMethodName);

        // Both flags start true, so a function whose link has restrictions stays disabled until a
        // contract is set or contratDependant is cleared.
        activated = true;
        contratDependant = true;
    }

    /**
     * @param newContrat Contrat associe a l'utilisateur et à l'action
     */
    public void setContrat(Contrat newContrat) {
        contrat = newContrat;
        // Recomputed at once so bound components reflect the new contract.
        refresh();
    }

    /**
     * @param actionProvider new actionProvider value.
     */
    public void setActionProvider(Object actionProvider) {
        this.actionProvider = actionProvider;
    }

    /**
     * @param actionMethod new actionMethod value.
     */
    public void setActionMethod(String actionMethod) {
        // Null does not clear the current selector, so the method given at creation survives a
        // rebinding that passes no name.
        if (actionMethod != null) {
            this.actionSelector = new NSSelector(actionMethod);
        }
    }

    /**
     * Force la reactualisation des informations de l'action.
     */
    public void refresh() {
        // AbstractAction.setEnabled compares against its stored field, not this overridden
        // isEnabled(). The enabled property change therefore fires exactly when the computed state
        // differs from the last stored one.
        this.setEnabled(isEnabled());
    }

    /**
     * L'action associee a une fonction est activee si et seulement si la fonction est autorisee pour l'utilisateur specifie. Dans
     * le cas ou autorisations s'appliquent a des cas particuliers, le contrat sert a les tester.
     * 
     * @return Si l'action est activee ou pas
     */
    public boolean isEnabled() {
        boolean enabled = false;
        if (activated) {
            UtilisateurFonction utilisateurFonct = utilisateur.utilisateurFonctCoconut(fonction);

            // No link between the user and the function means no right. Otherwise the contract
            // matters only when all three hold: the action is contract dependent, the function
            // allows restrictions and the link has restrictions. Example: restricted link with
            // contrat null gives false; a contract with a matching link gives true.
            if (utilisateurFonct == null) {
                enabled = false;
            }
            else if (contratDependant && fonction.allowsRestrictions() && utilisateurFonct.hasRestrictions()) {
                if (contrat != null) {
                    enabled = utilisateurFonct.utilisateurFonctionContrat(contrat) != null;
                }
                else {
                    enabled = false;
                }
            }
            else {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Si l'action a un provider et un selector, on les invoque dans cette méthode.
     */
    public void actionPerformed(ActionEvent e) {

        // on invoque le provider et le selector s'ils ont ete initialises
        System.out.println("actionPerformed() :  id = " + fonction.fonIdInterne());
        // Both provider and selector must be set. Reflection errors are printed with the method
        // name and provider class; other exceptions are only printed.
        if (actionSelector != null && actionProvider != null) {
            System.out.println("Invoque " + actionSelector + " ...");
            try {
                actionSelector.invoke(actionProvider);
            }
            catch (IllegalArgumentException e1) {
                e1.printStackTrace();
                System.out.println("Impossible d'invoquer '" + actionSelector.name() + "' sur l'objet de type " + actionProvider.getClass().getName());
            }
            catch (IllegalAccessException e1) {
                e1.printStackTrace();
                System.out.println("Impossible d'invoquer '" + actionSelector.name() + "' sur l'objet de type " + actionProvider.getClass().getName());
            }
            catch (InvocationTargetException e1) {
                e1.printStackTrace();
                System.out.println("Impossible d'invoquer '" + actionSelector.name() + "' sur l'objet de type " + actionProvider.getClass().getName());
            }
            catch (NoSuchMethodException e1) {
                e1.printStackTrace();
                System.out.println("Impossible d'invoquer '" + actionSelector.name() + "' sur l'objet de type " + actionProvider.getClass().getName());
            }
            catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("UtilisateurFonctionContratAction { ");
        buf.append("id=");
        buf.append(fonction.fonIdInterne());
        buf.append(" ; ");
        buf.append("fonction=");
        buf.append(fonction);
        buf.append(" ; ");
        buf.append("enabled=");
        // isEnabled() is evaluated on each call, so the text reflects the user's current rights.
        buf.append(isEnabled());
        buf.append(" }");
        return buf.toString();
    }

    /**
     * Active l'action.
     * 
     * @param value True pour activer l'action
     */
    public void setActivated(boolean value) {
        // refresh() fires an enabled change only when the flag flips the computed result.
        activated = value;
        refresh();
    }

    /**
     * Change le flag pour prendre ou pas en compte le contrat associe pour l'activation de l'action.
     * 
     * @param value Prendre en compte le contrat
     */
    public void setContratDependant(boolean value) {
        contratDependant = value;
        refresh();
    }

}
