/*
 * Drives the editing screen for a convention's general information. Every value the interface
 * binds to is read from or written to a FacadeEditionGeneralitesConvention, which subclasses
 * supply through getConventionEditionFacade. The ouvrirConvention* methods first set the user on
 * the facade, then open or create the convention, then set editability and the edited flag that
 * most *Possible methods return. Establishment, responsibility centre, contract type and
 * management mode are picked in modal tree dialogs whose listeners write a validated choice into
 * the facade and redisplay. The RA and SIF management modes are fetched once in the constructor;
 * they decide whether the VAT, lucrative and limited-credit fields can be changed.
 */
package org.zalmerix.melvolix.client.metier.convention.editor.generalites;

import Structure.client.STStructureUlr;

import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSLog;
import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSTimestampFormatter;

import fr.univlr.cri.eoutilities.CRIMoreThanOneException;
import fr.univlr.cri.eoutilities.CRINotFoundException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.zalmerix.melvolix.client.exception.ExceptionConventionCreation;
import org.zalmerix.melvolix.client.facade.convention.FacadeEditionGeneralitesConvention;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.ModeGestion;
import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.melvolix.client.metier.convention.TypeReconduction;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.gfc.Tva;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderUtilisateur;
import org.zalmerix.melvolix.client.metier.grhum.StructureUlr;
import org.zalmerix.javaclientutilities.date.DateOperation;
import org.zalmerix.javaclientutilities.eointerface.TheFrameController;
import org.zalmerix.javaclientutilities.eointerface.TheInterfaceController;
import org.zalmerix.javaclientutilities.eotree.ui.EOTreeInterfaceController;
import org.zalmerix.javaclientutilities.eotree.ui.EOTreeInterfaceControllerAdapter;
import org.zalmerix.javaclientutilities.eotree.ui.EOTreeInterfaceControllerWithTabs;
import org.zalmerix.javaclientutilities.exception.ExceptionArgument;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.nombre.NombreOperation;
import org.zalmerix.javaclientutilities.qualifier.QualifierUtilities;
import org.zalmerix.javaclientutilities.swing.calendar.DateDlgChooser;

public abstract class GeneralitesAbstractEditorController extends TheInterfaceController {
	
	/**
	 * Display group for the VAT rates; tauxTva and the two setTauxTva methods work with positions
	 * in its displayed objects, which displayGroupDisplayArrayForObjects sorts by rate.
	 */
	public EODisplayGroup displayGroupJefyAdminTva;
	/**
	 * Display group for the renewal types; renouvellement and setRenouvellement work with
	 * positions in its displayed objects, filtered and sorted by
	 * displayGroupDisplayArrayForObjects.
	 */
	public EODisplayGroup displayGroupTypeReconduction;
    
	/**
	 * Management modes looked up by code in the constructor and compared with the facade's mode in
	 * the *Possible methods; a lookup that throws is printed and leaves the field null.
	 */
	private ModeGestion modeRA, modeSIF;
	
    /**
     * Contient les instances de {@link GeneralitesEditorController.GeneralitesEditorControllerListener}
     */
    protected ArrayList generalitesEditorControllerListeners = new ArrayList();
	
	
	/**
	 * Looks up the two reference management modes in the given editing context before any
	 * convention is opened; each lookup's not-found and more-than-one exceptions are printed and
	 * not rethrown, so construction always completes.
	 */
	protected GeneralitesAbstractEditorController(EOEditingContext editingContext) {
		super(editingContext);
		
		try {
			modeRA = ModeGestion.GetModeGestion(editingContext, "RA");
		} catch (CRIMoreThanOneException e) {
			e.printStackTrace();
		} catch (CRINotFoundException e) {
			e.printStackTrace();
		}
		try {
			modeSIF = ModeGestion.GetModeGestion(editingContext, "SIF");
		} catch (CRIMoreThanOneException e) {
			e.printStackTrace();
		} catch (CRINotFoundException e) {
			e.printStackTrace();
		}
	}
	
	
    
    
	/**
	 * Affiche les d&eacute;tails d'une convention.
	 * 
	 * @param contrat La convention &agrave; &eacute;diter
	 * @param readOnly Si &eacute;gal &agrave; <code>true</code>, la convention sera ouverte
	 * en mode lecture seule, sinon elle sera ouverte en &eacute;dition
	 * @param utilisateur L'utilisateur qui d&eacute;sire ouvrir la convention
	 */
	public void ouvrirConvention(Contrat contrat, boolean readOnly, Utilisateur utilisateur) {
		// Same as ouvrirConventionExistante; kept as the public entry point for an already fetched
		// convention.
		ouvrirConventionExistante(contrat, readOnly, utilisateur);
	}

    /**
     * Affiche les d&eacute;tails d'une convention.
     * 
     * @param conOrdre L'identifiant de la convention
     * @param readOnly Si &eacute;gal &agrave; <code>true</code>, la convention sera ouverte
     * en mode lecture seule, sinon elle sera ouverte en &eacute;dition
     * @param utlOrdre L'identifiant de l'utilisateur
     * 
     * @throws ExceptionFinder Si les donn&eacute;es renvoy&eacute;es par le Finder sont incorrectes
     */
    public void ouvrirConvention(Number conOrdre, boolean readOnly, Number utlOrdre) throws ExceptionFinder {
        // Delegates to the identifier form of ouvrirConventionExistante, which resolves both
        // identifiers with finders.
        ouvrirConventionExistante(conOrdre, readOnly, utlOrdre);
    }
	
	
	/**
	 * Affiche les d&eacute;tails d'une convention.
	 * 
	 * @param convention La convention &agrave; &eacute;diter
	 * @param readOnly Si &eacute;gal &agrave; <code>true</code>, la convention sera ouverte
	 * en mode lecture seule, sinon elle sera ouverte en &eacute;dition
	 * @param utilisateur L'utilisateur qui d&eacute;sire ouvrir la convention
	 */
	public void ouvrirConventionExistante(Contrat convention, boolean readOnly, Utilisateur utilisateur) {
		// Both arguments are required; a null fails before the facade is touched, so the
		// previously opened convention stays in place.
		if (convention == null) {
			throw new NullPointerException("La convention à ouvrir doit être spécifiée.");
		}
		if (utilisateur == null) {
			throw new NullPointerException("Un utilisateur doit être spécifié pour ouvrir/créer une convention.");
		}

		// The user is set before the convention is opened, so the facade already knows who opens
		// it when ouvrirConvention runs.
		getConventionEditionFacade().setUtilisateur(utilisateur);
		getConventionEditionFacade().ouvrirConvention(convention);
		
		// Editability 0 means read-only and 1 means editable; setEdited(false) then starts the
		// screen unedited even when editable, so every *Possible method that returns isEdited()
		// reports false at this point.
		setEditability((readOnly) ? 0 : 1);
		setEdited(false);
		
	}

    /**
     * Affiche les d&eacute;tails d'une convention.
     * 
     * @param conOrdre L'identifiant de la convention
     * @param readOnly Si &eacute;gal &agrave; <code>true</code>, la convention sera ouverte
     * en mode lecture seule, sinon elle sera ouverte en &eacute;dition
     * @param utlOrdre L'identifiant de l'utilisateur
     * 
     * @throws ExceptionFinder Si les donn&eacute;es renvoy&eacute;es par le Finder sont incorrectes
     */
    public void ouvrirConventionExistante(Number conOrdre, boolean readOnly, Number utlOrdre) throws ExceptionFinder {
        if (conOrdre == null) {
            throw new NullPointerException("L'identifiant de la convention à ouvrir doit être spécifié.");
        }
        if (utlOrdre == null) {
            throw new NullPointerException("L'identifiant d'un utilisateur doit être spécifié pour ouvrir/créer une convention.");
        }

        // The user is resolved before the convention, so an unknown user identifier raises
        // ExceptionFinder without looking up the convention; a failure from either finder
        // propagates to the caller unchanged.
        Utilisateur utilisateur = new FinderUtilisateur(editingContext()).findWithUtlOrdre(utlOrdre);
        Contrat contrat = new FinderConvention(editingContext()).findWithConOrdre(conOrdre);
        
        ouvrirConventionExistante(contrat, readOnly, utilisateur);
        
    }
    
    /**
     * Cree une nouvelle convention et l'ouvre en mode &eacute;dition.
     * 
     * @param utilisateur L'utilisateur cr&eacute;ant la convention
     * @param infosPreremplies Les informations &agrave; pr&eacute;remplir pour la nouvelle convention
     * 
     * @throws ExceptionConventionCreation Si une erreur est survenue pendant la cr&eacute;ation de la convention
     */
    public void ouvrirConventionVierge(Utilisateur utilisateur, FacadeEditionGeneralitesConvention infosPreremplies) throws ExceptionConventionCreation {

        if (utilisateur == null) {
            throw new NullPointerException("Un utilisateur doit être spécifié pour ouvrir/créer une convention.");
        }
        
        // Prefilled values are copied into this controller's facade first, then the user is set,
        // and only then is the blank convention created, so the creation sees both.
        getConventionEditionFacade().takeAllValuesFrom(infosPreremplies);
        getConventionEditionFacade().setUtilisateur(utilisateur);
        getConventionEditionFacade().creerNouvelleConventionVierge();
        
        // A new convention opens editable and already edited, so the *Possible methods return true
        // straight away, unlike an existing convention.
        setEditability(1);
        setEdited(true);
        
    }
	
    
    /**
     * Cree une nouvelle convention et l'ouvre en mode &eacute;dition.
     * 
     * @param utlOrdre L'identifiant de l'utilisateur
     * @param infosPreremplies Les informations &agrave; pr&eacute;remplir pour la nouvelle convention
     * 
     * @throws ExceptionArgument Si aucun utilisateur n'est trouv&eacute; avec l'identifiant sp&eacute;cifi&eacute;
     * @throws ExceptionConventionCreation Si une erreur est survenue pendant la cr&eacute;ation de la convention
     */
    public void ouvrirConventionVierge(Number utlOrdre, FacadeEditionGeneralitesConvention infosPreremplies) throws ExceptionArgument, ExceptionConventionCreation {

        if (utlOrdre == null) {
            throw new NullPointerException("L'identifiant d'un utilisateur doit être spécifié pour ouvrir/créer une convention.");
        }
        

        // Only the user lookup can raise ExceptionFinder here; it is printed and turned into
        // ExceptionArgument carrying the identifier, while ExceptionConventionCreation from the
        // creation passes through unchanged.
        try {
            Utilisateur utilisateur = new FinderUtilisateur(editingContext()).findWithUtlOrdre(utlOrdre);
            ouvrirConventionVierge(utilisateur, infosPreremplies);
        } catch (ExceptionFinder e) {
            e.printStackTrace();
            throw new ExceptionArgument("Aucun utilisateur trouvé avec l'identifiant UTL_ORDRE=" + utlOrdre + ".");
        }
        
        
    }
    

	
	
	
	
    // Getters et setters
    
    public void setContrainte(ContrainteSaisieGeneralites contrainte) {
        // The input constraint is stored on the facade, not on this controller; the choosers and
        // displayGroupDisplayArrayForObjects read it back through getContrainte.
        getConventionEditionFacade().setContrainte(contrainte);
    }
    
    public ContrainteSaisieGeneralites getContrainte() {
        return getConventionEditionFacade().getContrainte();
    }

	
	
	
	
	
	// Gestion des listeners 
	
	
	/**
	 * Ajoute un nouveau listener &agrave; pr&eacute;venir quand une action sp&eacute;cifique &agrave;
	 * ce controleur est demand&eacute;e
	 * 
	 * @param listener L'instance de {@link GeneralitesEditorController.GeneralitesEditorControllerListener} &agrave; ajouter
	 */
	public void addGeneralitesEditorControllerListener(GeneralitesEditorController.GeneralitesEditorControllerListener listener) {
		generalitesEditorControllerListeners.add(listener);
	}

	/**
	 * Retire un listener
	 * 
	 * @param listener L'instance de {@link GeneralitesEditorController.GeneralitesEditorControllerListener} &agrave; retirer
	 */
	public void removeGeneralitesEditorControllerListener(GeneralitesEditorController.GeneralitesEditorControllerListener listener) {
		generalitesEditorControllerListeners.remove(listener);
	}
	
	/**
	 * Informe les listeners que l'utilisateur a demand&eacute; &agrave; voir les d&eacute;tails
	 * du centre de responsabilit&eacute; s&eacute;lectionn&eacute;
	 * 
	 * @param centreResponsabilite Le centre de responsabilit&eacute; s&eacute;lectionn&eacute;
	 */
	protected void informDelegatesControllerDidAskDetailsForCentreResponsabilite(STStructureUlr centreResponsabilite) {
		// Notifies listeners in the order they were added, passing the structure, its cStructure
		// code and this controller; each listener is cast to GeneralitesEditorControllerAdapter.
		Iterator i = generalitesEditorControllerListeners.iterator();
		while (i.hasNext()) {
			((GeneralitesEditorControllerAdapter) i.next()).controllerDidAskDetailsForCentreResponsabilite(centreResponsabilite, centreResponsabilite.cStructure(), this);
		}
	}
	

	
	
    /**
     * Informe les listeners que l'utilisateur a demand&eacute; &agrave; voir les d&eacute;tails
     * de l'&eacute;tablissement s&eacute;lectionn&eacute;
     * 
     * @param etablissementGestionnaire L'&eacute;tablissement gestionnaire s&eacute;lectionn&eacute;
     */
    protected void informDelegatesControllerDidAskDetailsForEtablissementGestionnaire(STStructureUlr etablissementGestionnaire) {
        // Same notification as for the responsibility centre, but calling
        // controllerDidAskDetailsForEtablissementGestionnaire.
        Iterator i = generalitesEditorControllerListeners.iterator();
        while (i.hasNext()) {
            ((GeneralitesEditorControllerAdapter) i.next()).controllerDidAskDetailsForEtablissementGestionnaire(etablissementGestionnaire, etablissementGestionnaire.cStructure(), this);
        }
    }
    

	
	
	
    /**
     * Facade d'edition des generalites de la convention, fournie par les sous-classes.
     */
    protected abstract FacadeEditionGeneralitesConvention getConventionEditionFacade();
    
	// Méthodes du controller
	
	public void connectionWasEstablished() {
		// Redisplay after the superclass has set up the connections, so the bound fields show the
		// facade's current values.
		super.connectionWasEstablished();
		controllerDisplayGroup().redisplay();
	}

	/**
	 * Filtre et trie les objets affiches selon l'entite du display group.
	 */
	public NSArray displayGroupDisplayArrayForObjects(EODisplayGroup group, NSArray objects) {
		// Called by the display groups to choose what they show; the branch is picked by the
		// entity name of the group's data source. Renewal types are first filtered by the
		// constraint's qualifier (null when no constraint is set) and then sorted by label.
		if (group.dataSource().classDescriptionForObjects().entityName().equals("CWTypeReconduction")) {
		    NSArray array = EOQualifier.filteredArrayWithQualifier(objects, (getContrainte() != null ? getContrainte().getContraintePourChoixReconduction() : null));
		    return EOSortOrdering.sortedArrayUsingKeyOrderArray(array, new NSArray(TypeReconduction.SORT_LIBELLE_ASC));
		}
		// VAT rates are sorted by rate; the index-based VAT methods depend on this order.
		if (group.dataSource().classDescriptionForObjects().entityName().equals("CWTva")) {
		    return EOSortOrdering.sortedArrayUsingKeyOrderArray(objects,new NSArray(Tva.SORT_TAUX));
		}
        if (group.dataSource().classDescriptionForObjects().entityName().equals("CWModeGestion")) {
            return EOSortOrdering.sortedArrayUsingKeyOrderArray(objects,new NSArray(ModeGestion.SORT_LIBELLE));
        }
		// Groups for any other entity show their objects unchanged.
		return objects;
	}
	
	
	public String exerciceEtIndex() {
		// Returns "?" while the facade holds no convention, for example before any
		// ouvrirConvention call.
		if (getConventionEditionFacade().getConvention() != null) {
			return getConventionEditionFacade().getConvention().exerciceEtIndex();
		}
		return "?";
	}
	
	
	// Boutons et autres
	
	
	public void setObjet(String objet) {
		getConventionEditionFacade().setObjet(objet);
	}
	
	public String objet() {
		return getConventionEditionFacade().getObjet();
	}

	public boolean objetPossible() {
		// Like the other text fields, the subject is editable only while the convention is being
		// edited.
		return isEdited();
	}
	
	
	public void setObservations(String observations) {
		getConventionEditionFacade().setObservations(observations);
	}
	
	public String observations() {
		return getConventionEditionFacade().getObservations();
	}

	public boolean observationsPossible() {
		return isEdited();
	}


    public void setReferenceExterne(String referenceExterne) {
        getConventionEditionFacade().setReferenceExterne(referenceExterne);
    }
    
    public String referenceExterne() {
        return getConventionEditionFacade().getReferenceExterne();
    }

    public boolean referenceExternePossible() {
        return isEdited();
    }

    /**
     * Saisie de la référence externe dans une boîte de dialogue (annuler la laisse inchangée)
     */
    public void choisirReferenceExterne() {
        // The current reference is offered as the initial value; the input dialog returns null on
        // cancel.
        String reference = (String) JOptionPane.showInputDialog(component(), "Référence externe de la convention :",
                "Référence externe", JOptionPane.QUESTION_MESSAGE, null, null, referenceExterne());
        if (reference != null) {
            setReferenceExterne(reference);
            // Redisplay so the bound field shows the value just stored in the facade.
            controllerDisplayGroup().redisplay();
        }
    }

    public boolean choisirReferenceExternePossible() {
        return isEdited();
    }

	/**
	 * Modifie l'établissement gestionnaire
	 */
	public void choisirEtablissementGestionnaire() {
		try {
			// Tree of directory structures restricted to establishments, labelled by llStructure
			// and navigated through toStructuresFilles and toStructurePere, sorted by long label;
			// the constraint's qualifier for the establishment is passed when a constraint is set,
			// otherwise null.
			EOTreeInterfaceControllerWithTabs treeController = new EOTreeInterfaceControllerWithTabs(editingContext(),
                "STStructureUlr", "Etablissements de l'annuaire", StructureUlr.QualifierTypeEtablissement(false),
                "llStructure", "toStructuresFilles", "toStructurePere",
                new NSArray(StructureUlr.SortAscLibelleLong), null, (getContrainte() != null ? getContrainte().getContraintePourChoixEtablissementGestionnaire() : null), true);

			treeController.getTree().setRowHeight(0);
			// Preselects the current establishment so the tree opens on it.
			treeController.setSelectedObject(getConventionEditionFacade().getEtablissementGestionnaire());
			
			treeController.addTreeControllerListener(new EOTreeInterfaceControllerAdapter() {
				
				public void controllerDidAskForDetails(EOEnterpriseObject object, EOInterfaceController sender) {
					// A details request on a tree node is forwarded to this controller's own
					// listeners.
					informDelegatesControllerDidAskDetailsForEtablissementGestionnaire((STStructureUlr) object);
				}
				
				public boolean controllerDidAskForTermination(EOEnterpriseObject object, boolean validated, EOInterfaceController sender) {
					// Only a validated, non-null selection replaces the establishment; returning
					// true in every case lets the dialog close, including on cancel.
					if (object != null && validated) {
						getConventionEditionFacade().setEtablissementGestionnaire((STStructureUlr) object);
						controllerDisplayGroup().redisplay();
					}
					return true;
				}
				
			});
			
			// Any exception while building or running the dialog is printed and swallowed, leaving
			// the facade unchanged.
			TheFrameController.runControllerInNewModalDialog(treeController, "Choix de l'établissement gestionnaire", this);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * L'établissement gestionnaire peut être changé si la convention est en édition
	 */
	public boolean choisirEtablissementGestionnairePossible() {
		return isEdited();
	}

	public void setEtablissementGestionnaire(String etablissementGestionnaire) {

	}

	public String etablissementGestionnaire() {
		if (getConventionEditionFacade().getEtablissementGestionnaire() != null) {
			// Shows the structure's toString, or "A renseigner..." as a prompt while none is set.
			return getConventionEditionFacade().getEtablissementGestionnaire().toString();
		}
		return "A renseigner...";
	}	
	
	
	public void choisirCentreResponsabilite() {
		try {
			// Same tree as for the establishment, but rooted at the top-level structures, with
			// StructureUlr.QUALIFIER_VALIDE passed as an extra qualifier and the constraint's
			// qualifier for the responsibility centre.
			EOTreeInterfaceControllerWithTabs treeController = new EOTreeInterfaceControllerWithTabs(editingContext(),
                "STStructureUlr", "Structures de l'annuaire", StructureUlr.QualifierDePlusHautNiveau(false),
                "llStructure", "toStructuresFilles", "toStructurePere",
                new NSArray(StructureUlr.SortAscLibelleLong), StructureUlr.QUALIFIER_VALIDE, (getContrainte() != null ? getContrainte().getContraintePourChoixCentreResponsabilite() : null), true);

			treeController.getTree().setRowHeight(0);
			// Preselects the current responsibility centre of the facade.
			treeController.setSelectedObject(getConventionEditionFacade().getCentreResponsabiliteGestionnaire());
			
			treeController.addTreeControllerListener(new EOTreeInterfaceControllerAdapter() {
				
				public void controllerDidAskForDetails(EOEnterpriseObject object, EOInterfaceController sender) {
					informDelegatesControllerDidAskDetailsForCentreResponsabilite((STStructureUlr) object);
				}
				
				public boolean controllerDidAskForTermination(EOEnterpriseObject object, boolean validated, EOInterfaceController sender) {
					// Only a validated, non-null selection replaces the responsibility centre; the
					// dialog may always close.
					if (object != null && validated) {
						getConventionEditionFacade().setCentreResponsabiliteGestionnaire((STStructureUlr) object);
						controllerDisplayGroup().redisplay();
					}
					return true;
				}
				
			});
			
			TheFrameController.runControllerInNewModalDialog(treeController, "Choix du centre de responsabilité", this);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Le CR peut être changé si la convention est en édition
	 */
	public boolean choisirCentreResponsabilitePossible() {
		return isEdited();
	}

	public void setCentreResponsabilite(String centreResponsabilite) {

	}

	public String centreResponsabilite() {
		// Shows the centre's toString, or the "A renseigner..." prompt while it is unset.
		if (getConventionEditionFacade().getCentreResponsabiliteGestionnaire() != null) {
			return getConventionEditionFacade().getCentreResponsabiliteGestionnaire().toString();
		}
		return "A renseigner...";
	}	
	

	
	
	
	/**
	 * Ouvre le choix du type de contrat
	 */
	public void choisirTypeContrat() {
		
	    // Builds an AND of the nature qualifier and the constraint's type-of-contract qualifier,
	    // the latter being null when no constraint is set.
	    EOAndQualifier qualifier = QualifierUtilities.addQualifierToAndQualifier(null, TypeContrat.QUALIFIER_NATURE_TYPE);
	    qualifier = QualifierUtilities.addQualifierToAndQualifier(qualifier, (getContrainte() != null ? getContrainte().getContraintePourChoixTypeContrat() : null));
	    
	    try {
			// Contract types form a tree from TypeContrat.QUALIFIER_RACINE through the fils and
			// pere relationships, labelled by tyconLibelle; the combined qualifier is passed where
			// the establishment chooser passes its constraint.
			EOTreeInterfaceController treeController = new EOTreeInterfaceControllerWithTabs(editingContext(), "CWTypeContrat",
                "Types de contrat", TypeContrat.QUALIFIER_RACINE,
                "tyconLibelle", "fils", "pere",
                new NSArray(TypeContrat.SORT_LIBELLE), null, qualifier, false
            );
			
			treeController.getTree().setRowHeight(0);
			treeController.setSelectedObject(getConventionEditionFacade().getTypeContrat());
			
			treeController.addTreeControllerListener(new EOTreeInterfaceControllerAdapter() {
				
				public boolean controllerDidAskForTermination(EOEnterpriseObject object, boolean validated, EOInterfaceController sender) {
					// A validated, non-null choice is written to the facade and redisplayed;
					// returning true always allows the dialog to close.
					if (object != null && validated) {
						getConventionEditionFacade().setTypeContrat((TypeContrat) object);
						controllerDisplayGroup().redisplay();
					}
					return true;
				}
				
				public void controllerDidAskForDetails(EOEnterpriseObject object, EOInterfaceController sender) {
					// Contract types have no detail screen, so a details request only shows an
					// information message.
					JOptionPane.showMessageDialog(component(), "Aucun détail disponible pour cet objet.",
							"Information", JOptionPane.INFORMATION_MESSAGE);
				}
			});
			TheFrameController.runControllerInNewModalDialog((TheInterfaceController) treeController, "Choix du type de la convention", this);
			
			// After the dialog call returns, the tree's selection is set again to the facade's
			// current type.
			treeController.getTree().setSelectedObject(getConventionEditionFacade().getTypeContrat());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Le type de la convention peut être modifié si la convention est en édition
	 */
	public boolean choisirTypeContratPossible() {
		return isEdited();
	}

	public void setTypeContrat(String value) {
		
	}
	
	public String typeContrat() {
		if (getConventionEditionFacade().getTypeContrat() != null) {
			return getConventionEditionFacade().getTypeContrat().toString();
		}
		return "A renseigner...";
	}

	
	/**
	 * Ouvre le choix du mode de gestion
	 */
	public void choisirModeGestion() {
		try {
			// Management modes are listed with a null root qualifier and labelled by mgLibelle,
			// sorted by label, filtered by the constraint's mode qualifier when one is set.
			EOTreeInterfaceController treeController = new EOTreeInterfaceControllerWithTabs(editingContext(),"CWModeGestion",
			        "Modes de gestion", (EOQualifier) null,
                    "mgLibelle", new NSArray(ModeGestion.SORT_LIBELLE), null, (getContrainte() != null ? getContrainte().getContraintePourChoixModeGestion() : null), false);
			
			treeController.getTree().setRowHeight(0);
			treeController.setSelectedObject(getConventionEditionFacade().getModeGestion());
			
			treeController.addTreeControllerListener(new EOTreeInterfaceControllerAdapter() {

				public void controllerDidAskForDetails(EOEnterpriseObject object,
						EOInterfaceController sender) {
					JOptionPane.showMessageDialog(component(), "Aucun détail disponible pour cet objet.",
							"Information", JOptionPane.INFORMATION_MESSAGE);
				}
				
				public boolean controllerDidAskForTermination(EOEnterpriseObject object, boolean validated, EOInterfaceController sender) {
					// A validated, non-null mode is stored; since tauxTvaPossible,
					// recupTVAPossible, lucrativePossible and creditsLimitatifsPossible compare
					// against this mode, the redisplay also refreshes which of those fields can be
					// edited.
					if (object != null && validated) {
						ModeGestion mg = (ModeGestion) object;
						getConventionEditionFacade().setModeGestion(mg);
						controllerDisplayGroup().redisplay();
					}
					return true;
				}
				
			});
			
			TheFrameController.runControllerInNewModalDialog((TheInterfaceController) treeController, "Choix du mode de gestion", this);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Le mode de gestion peut être modifié si la convention est en édition
	 */
	public boolean choisirModeGestionPossible() {
		return isEdited();
	}

	public void setModeGestion(String value) {
		
	}
	
	public String modeGestion() {
		// Shows the mode's toString, or the "A renseigner..." prompt while it is unset.
		if (getConventionEditionFacade().getModeGestion() != null) {
			return getConventionEditionFacade().getModeGestion().toString();
		}
		return "A renseigner...";
	}
	
	
	
	public void choisirDateDebut() {
		// Opens the calendar with no sender button, the name of the matching setter and the
		// current start date; dateDebut() returns an NSTimestamp, so the timestamp overload of
		// afficherCalendrier is used.
		afficherCalendrier(null, "setDateDebut", dateDebut());
	}
	
	public boolean choisirDateDebutPossible() {
		return isEdited();
	}
	
	public void setDateDebut(NSTimestamp ts) {
		// Each date setter stores into the facade and redisplays, which also refreshes the
		// computed durations that depend on the dates.
		getConventionEditionFacade().setDateDebut(ts);
		controllerDisplayGroup().redisplay();
	}

	public NSTimestamp dateDebut() {
		return getConventionEditionFacade().getDateDebut();
	}
	
	
	
	public void choisirDateFin() {
		// Same calendar pattern, naming setDateFin and starting from the current end date.
		afficherCalendrier(null, "setDateFin", dateFin());
	}

	public boolean choisirDateFinPossible() {
		return isEdited();
	}
	
	public void setDateFin(NSTimestamp ts) {
		getConventionEditionFacade().setDateFin(ts);
		controllerDisplayGroup().redisplay();
	}
	
	public NSTimestamp dateFin() {
		return getConventionEditionFacade().getDateFin();
	}
	
	
	public void choisirDateDebutExec() {
		// Same calendar pattern for the start of the execution period.
		afficherCalendrier(null, "setDateDebutExec", dateDebutExec());
	}
	
	public boolean choisirDateDebutExecPossible() {
		return isEdited();
	}
	
	public void setDateDebutExec(NSTimestamp ts) {
		getConventionEditionFacade().setDateDebutExec(ts);
		controllerDisplayGroup().redisplay();
	}

	public NSTimestamp dateDebutExec() {
		return getConventionEditionFacade().getDateDebutExec();
	}
	
	
	
	public void choisirDateFinExec() {
		// Same calendar pattern for the end of the execution period.
		afficherCalendrier(null, "setDateFinExec", dateFinExec());
	}

	public boolean choisirDateFinExecPossible() {
		return isEdited();
	}
	
	public void setDateFinExec(NSTimestamp ts) {
		getConventionEditionFacade().setDateFinExec(ts);
		controllerDisplayGroup().redisplay();
	}
	
	public NSTimestamp dateFinExec() {
		return getConventionEditionFacade().getDateFinExec();
	}
	
	public void choisirDateSignature() {
		// Same calendar pattern for the signature date.
		afficherCalendrier(null, "setDateSignature", dateSignature());
	}

	public boolean choisirDateSignaturePossible() {
		return isEdited();
	}
	
	public void setDateSignature(NSTimestamp ts) {
		getConventionEditionFacade().setDateSignature(ts);
		controllerDisplayGroup().redisplay();
	}
	
	public NSTimestamp dateSignature() {
		return getConventionEditionFacade().getDateSignature();
	}
	
	
	public void choisirDateCloture() {
		// Same calendar pattern for the closing date.
		afficherCalendrier(null, "setDateCloture", dateCloture());
	}

	public boolean choisirDateCloturePossible() {
		return isEdited();
	}
	
	public void setDateCloture(NSTimestamp ts) {
		getConventionEditionFacade().setDateCloture(ts);
		controllerDisplayGroup().redisplay();
	}
	
	public NSTimestamp dateCloture() {
		return getConventionEditionFacade().getDateCloture();
	}

	
	public String dureeCalculee() {
		// Duration of the convention from its start and end dates, as text; "?" while either date
		// is missing.
		return calculeDuree(dateDebut(), dateFin());
	}

	public String dureeExecCalculee() {
		// Duration of the execution period, computed in the same way from the execution dates.
		return calculeDuree(dateDebutExec(), dateFinExec());
	}
	
	
	protected String calculeDuree(NSTimestamp debut, NSTimestamp fin) {
		// Either date missing gives "?" without computing; for example, a start date with no end
		// date yields "?".
		if ( (debut == null) || (fin == null)) {
			return "?";
		}
		try {
			// Both timestamps are reduced to day/month/year text before the difference is
			// computed, so the time of day plays no part.
			NSTimestampFormatter formatter = new NSTimestampFormatter("%d/%m/%Y");
			DateOperation.DateDiff duree = new DateOperation.DateDiff(formatter.format(debut), formatter.format(fin));
			duree.calculateDifference();
			return duree.toString();
			
		} catch (Exception e) {
			// Any failure in formatting or computing is printed, logged through NSLog and shown as
			// "?" instead of propagating to the interface.
			e.printStackTrace();
	        NSLog.out.appendln("Exception: erreur de calcul de la duree : " + e.getMessage());
	        return "?";
		}	
	}
	
	
	
	public BigDecimal montantHT() {
		return getConventionEditionFacade().getMontantGlobalHT();
	}
	public void setMontantHT(BigDecimal value) {
		// The excluding-tax amount is passed to the facade with the flag true, while setMontantTTC
		// passes false.
		getConventionEditionFacade().setMontantGlobalHT(value, true);
	}
	public boolean montantHTPossible() {
		return isEdited();
	}
	
	public BigDecimal montantTTC() {
		// The including-tax amount is read from the facade; the field is never editable because
		// montantTTCPossible always returns false.
		return getConventionEditionFacade().getMontantGlobalTTC();
	}
	public void setMontantTTC(BigDecimal value) {
		getConventionEditionFacade().setMontantGlobalTTC(value, false);
	}
	public boolean montantTTCPossible() {
		return false;
	}
	
	
	public void setTauxTva(Tva taux) {
	    try {
	        // Converts the rate object into its position in the displayed rates; a rate that is
	        // not displayed gives NSArray.NotFound, the index lookup then throws, and the empty
	        // catch leaves the facade unchanged.
	        setTauxTva(displayGroupJefyAdminTva.displayedObjects().indexOfObject(taux));
	    } catch (Exception e) {
	        
	    }
	}
	public void setTauxTva(int tauxIndex) {
	    // The index refers to the sorted displayed rates; for example, with three rates displayed
	    // in ascending order, index 2 selects the highest one.
	    getConventionEditionFacade().setTauxTva((Tva) displayGroupJefyAdminTva.displayedObjects().objectAtIndex(tauxIndex));
	}
	public int tauxTva() {
	    // Returns the position of the facade's rate among the displayed rates, or NSArray.NotFound
	    // when it is not among them.
	    return displayGroupJefyAdminTva.displayedObjects().indexOfObject(getConventionEditionFacade().getTauxTva());
	}
	public boolean tauxTvaPossible() {
	    // The rate can be changed only while editing and when the management mode is not SIF;
	    // equals is called on the cached mode, so a null facade mode counts as different.
	    return  isEdited() &&   !modeSIF.equals(getConventionEditionFacade().getModeGestion());
	}
	
	
	
	public void setRenouvellement(TypeReconduction value) {
	    try {
	        // Same conversion as setTauxTva(Tva): a renewal type not displayed makes the index
	        // lookup throw, and the empty catch leaves the facade unchanged.
	        setRenouvellement(displayGroupTypeReconduction.displayedObjects().indexOfObject(value));
	    } catch (Exception e) {
	    }
	}
	public void setRenouvellement(int renouvellementIndex) {
	    // The index refers to the renewal types as filtered by the constraint and sorted by label.
	    getConventionEditionFacade().setTypeReconduction((TypeReconduction) displayGroupTypeReconduction.displayedObjects().objectAtIndex(renouvellementIndex));
	}
	public int renouvellement() {
	    return displayGroupTypeReconduction.displayedObjects().indexOfObject(getConventionEditionFacade().getTypeReconduction());
	}
	public boolean renouvellementPossible() {
	    return isEdited();
	}
	
	
	public boolean recupTVA() {
		// A null value in the facade is shown as false.
		if (getConventionEditionFacade().getTvaRecuperable() != null) {
			return getConventionEditionFacade().getTvaRecuperable().booleanValue();
		}
		return false;
	}
	public void setRecupTVA(boolean value) {
		// Stored as a Boolean object in the facade and followed by a redisplay; the lucrative and
		// limited-credit setters work the same way.
		getConventionEditionFacade().setTvaRecuperable(new Boolean(value));
		controllerDisplayGroup().redisplay();
	}
	public boolean recupTVAPossible() {
	    // Follows the same rule as the VAT rate: editable only while editing and outside the SIF
	    // mode.
	    return isEdited() && !modeSIF.equals(getConventionEditionFacade().getModeGestion());
	}
	
	
	public boolean lucrative() {
		// A null value in the facade reads as false.
		if (getConventionEditionFacade().getLucratif() != null) {
			return getConventionEditionFacade().getLucratif().booleanValue();
		}
		return false;
	}
	public void setLucrative(boolean value) {
		getConventionEditionFacade().setLucratif(new Boolean(value));
		controllerDisplayGroup().redisplay();
	}
	public boolean lucrativePossible() {
	    // Same rule as recupTVAPossible: editable only while editing and outside the SIF mode.
	    return isEdited() && !modeSIF.equals(getConventionEditionFacade().getModeGestion());
	}
	
	
	public void setCreditsLimitatifs(boolean value) {
		getConventionEditionFacade().setCreditsLimitatifs(new Boolean(value));
		controllerDisplayGroup().redisplay();
	}
	public boolean creditsLimitatifs() {
		// A null value in the facade reads as false.
		if (getConventionEditionFacade().getCreditsLimitatifs() != null) {
			return getConventionEditionFacade().getCreditsLimitatifs().booleanValue();
		}
		return false;
	}
	
	public boolean creditsLimitatifsPossible() {
	    // Limited credits are editable only while editing and when the mode is neither RA nor SIF;
	    // for example, a convention in RA mode keeps this box disabled even while it is being
	    // edited.
	    return isEdited() && ( !modeRA.equals(getConventionEditionFacade().getModeGestion()) ) && ( !modeSIF.equals(getConventionEditionFacade().getModeGestion()) );
	}
	
	
	public boolean canBeClosed(boolean validated) {
		// Delegates the close decision to TheInterfaceController without adding any check.
		return super.canBeClosed(validated);
	}	

	
	protected void afficherCalendrier(Object senderButton, String callbackMethodName, String initDate) {
		NSTimestamp date = null;
		try {
			// The text is parsed with NombreOperation's date formatter; a ParseException is
			// ignored, so the calendar opens with a null initial date.
			date = (NSTimestamp) new NombreOperation().getFormatterDate().parseObject(initDate);
		} catch (ParseException e) {
		}
		afficherCalendrier(senderButton, callbackMethodName, date);
	}
	
	
	protected void afficherCalendrier(Object senderButton, String callbackMethodName, NSTimestamp initDate) {
		// The chooser gets this controller, no parent frame, the sender button and the setter
		// name; it is created and not kept.
		new DateDlgChooser(this, (JFrame) null, senderButton, callbackMethodName, initDate);
	}
	
	
	protected NSArray defaultActions() {
		// Returns a new empty NSArray on each call.
		return new NSArray();
	}
	
}
