package org.zalmerix.melvolix.client.facade.convention;

import Structure.client.STPersonne;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;

import java.math.BigDecimal;
import java.util.Date;

import org.zalmerix.melvolix.client.exception.ExceptionContrainteViolee;
import org.zalmerix.melvolix.client.exception.ExceptionConventionModification;
import org.zalmerix.melvolix.client.exception.ExceptionPrimaryKey;
import org.zalmerix.melvolix.client.metier.convention.AvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.TypePartenaire;
import org.zalmerix.melvolix.client.metier.convention.editor.partenaires.ContrainteSaisiePartenaires;
import org.zalmerix.melvolix.client.metier.convention.factory.FactoryAvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderTypePartenaire;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderPersonne;
import org.zalmerix.melvolix.client.process.ProcessConvention;
import org.zalmerix.javaclientutilities.debug.Debug;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

/**
 * Façade MelvoLix pour la gestion des partenaires/bénéficiaires d'une convention.
 * 
 * Le rôle de la façade est de fournir une interface simple pour la gestion des partenaires
 * ou la manipulation des montants apportés par les partenaires.
 * 
 * Les méthodes ajouterPartenaire(xxxx) et supprimerPartenaire(xxxx) permettent de manipuler ces partenaires en mémoire.
 * Les ajouts et suppressions ne seront pas appliqués sur le « modèle melvolix » tant que appliquerModifications()
 * ou appliquerModifications(xxxx) ne sont pas appelées. C'est à ce moment que la contrainte
 * de saisie éventuellement définie (setContrainte) est vérifiée.
 * 
 * La méthode enregistrerModifications() permet de sauvegarder définitivement les modifications
 * sur la base de données.
 */
public class FacadeEditionPartenairesConvention extends FacadeConvention {

	/**
	 * Lors de la modification du montant apporte par un partenaire, on remplace le montant courant (s'il y en a un).
	 */
	public static final Integer STRATEGIE_MONTANT_APPORTE_REMPLACER=FactoryAvenantPartenaire.STRATEGIE_MONTANT_APPORTE_REMPLACER;
	/**
	 * Lors de la modification du montant apporte par un partenaire, on ajoute le montant au montant courant (s'il y en a un).
	 */
	public static final Integer STRATEGIE_MONTANT_APPORTE_AJOUTER=FactoryAvenantPartenaire.STRATEGIE_MONTANT_APPORTE_AJOUTER;


	/** Process de la convention, pour l'ouverture d'une convention existante */
	protected ProcessConvention conventionProcess;

	/** Personnes partenaires a supprimer de la convention */
	protected NSMutableArray personnesPartenairesSuppr;

	/** Personnes partenaires a ajouter / modifier pour la convention. */
	protected NSMutableArray personnesPartenairesModifAjout;

	/** Type de chaque partenaire */
	protected NSMutableArray typesPartenairesModifAjout;

	/** Flag indiquant si chaque partenaire est principal ou pas */
	protected NSMutableArray flagsPartenairePrincipalModifAjout;
	
	/** Montant apporte par chaque partenaire */
	protected NSMutableArray montantsApportesModifAjout;
	
	/** Contrainte sur la saisie des partenaires. Si nulle, pas de contrainte. */
	protected ContrainteSaisiePartenaires contrainte;
	
	
	public FacadeEditionPartenairesConvention(EOEditingContext ec, Boolean withlog) {
		
		super(ec, withlog);
		conventionProcess = new ProcessConvention(ec, withlog);
		personnesPartenairesSuppr=new NSMutableArray();
		personnesPartenairesModifAjout=new NSMutableArray();
		
		typesPartenairesModifAjout=new NSMutableArray();
		flagsPartenairePrincipalModifAjout=new NSMutableArray();
		montantsApportesModifAjout=new NSMutableArray();
	}

	
	/**
	 * Pre-charge la facade avec les donnees d'une facade existante, c'est-a-dire que
	 * les partenaires, types, montants apportes et flags de partenaire principal de la façade « existante » seront utilisés.
	 * <p>
	 * Les modifications doivent etre appliquee par appliquerModifications[xxx] (avec des controles s'ils sont definis).
	 * Les modifications doivent etre enregistrees dans la base de donnees par enregistrerModifications().
	 * </p>
	 * 
	 * @param facade Façade avec les donnees (convention, partenaires) pour la saisie d'une convention.
	 */
	public void takeAllValuesFrom(FacadeEditionPartenairesConvention facade) {
		
		// Only the four pending lists are copied, into new arrays, so later edits on either facade
		// do not change the other's lists. The removal list and the constraint are not taken over.
		if (facade == null)
			throw new NullPointerException("Façade pré-remplie non nulle requise.");
		
		super.takeAllValuesFrom(facade);
		
		personnesPartenairesModifAjout = new NSMutableArray(facade.getPartenaires());
		typesPartenairesModifAjout = new NSMutableArray(facade.getTypesPartenaires());
		flagsPartenairePrincipalModifAjout = new NSMutableArray(facade.getFlagsPartenairePrincipal());
		montantsApportesModifAjout = new NSMutableArray(facade.getMontantsApportes());
	}
	
	
	/**
	 * @return Contrainte sur la saisie des partenaires. Si nulle, pas de contrainte.
	 */
	public ContrainteSaisiePartenaires getContrainte() {
		return contrainte;
	}
	

	/**
	 * Definit la contrainte sur la saisie des partenaires. 
	 * <p>
	 * Si la contrainte est violee, lors de l'application des modifications (appliquerModifications(xxx)), une exception est levee.
	 * </p>
	 * 
	 * @param c Contrainte sur la saisie des partenaires. Si nulle, aucune contrainte n'est prise en compte.
	 */
	public void setContrainte(ContrainteSaisiePartenaires c) {
		
		contrainte=c;
	}
	
	
	/**
	 * Charge dans la façade le contrat fourni et ses partenaires.
	 * 
	 * @param contrat Convention de la façade.
	 */
	public void ouvrirConvention(Contrat contrat) {
		
		if (contrat == null)
			throw new NullPointerException("Un contrat non null est requis.");
		
		// All pending state is dropped first, so anything queued before reopening is lost rather
		// than applied to the new contract.
		personnesPartenairesSuppr=new NSMutableArray();
		personnesPartenairesModifAjout=new NSMutableArray();
		
		typesPartenairesModifAjout=new NSMutableArray();
		flagsPartenairePrincipalModifAjout=new NSMutableArray();
		montantsApportesModifAjout=new NSMutableArray();
	    
	    for (int i = 0; i < contrat.avenantZero().avenantPartenaires().count(); i++) {
	    	
	    	AvenantPartenaire partenariat = (AvenantPartenaire) contrat.avenantZero().avenantPartenaires().objectAtIndex(i);
	    	// Goes through ajouterPartenaire, so a person listed twice in the amendment keeps only
	    	// the first entry's type, flag and amount.
	    	ajouterPartenaire(partenariat.partenaire(), new Boolean(partenariat.apPrincipalBoolean()),
	    	                  partenariat.typePartenaire(), partenariat.apMontant());
	    }
	
		// The contract is set only after the loop, so a failure while reading partners leaves the
		// previous contract in place.
		this.contrat = contrat;
		conventionProcess.setConvention(contrat);
	}
	
	
	/**
	 * Charge dans la façade la convention identifiee par un identifiant global de convention.
	 * 
	 * @param conOrdre Identifiant global de la convention.
	 */
	public void ouvrirConvention(Number conOrdre) throws ExceptionFinder {
	
		if (conOrdre == null)
			throw new NullPointerException("Un identifiant de contrat non null est requis.");
		
		Contrat contrat = new FinderConvention(getEditingContext()).findWithConOrdre(conOrdre);
		
		ouvrirConvention(contrat);
	}
	

	/**
	 * Charge dans la façade la convention representee par un objet metier.
	 * 
	 * @param contrat Objet metier representant la convention.
	 * @throws ExceptionFinder
	 */
	public void ouvrirConvention(EOGenericRecord contrat) throws ExceptionFinder {

		if (contrat == null)
			throw new NullPointerException("Un objet metier representant le contrat est requis.");
		
		Contrat con = new FinderConvention(getEditingContext()).findFromGenericRecord(contrat);
	      
	    ouvrirConvention(con);
	}
	
	
	/**
	 * Applique et verifie la coherence des modifications apportees a la convention.
	 * 
	 * @throws ExceptionConventionModification
	 */
	public void appliquerModifications() throws ExceptionConventionModification, ExceptionContrainteViolee {

		appliquerModifications(contrat);
	}
	

	/**
	 * Applique et verifie la coherence des modifications apportees a la convention identifiee par son parametre.
	 * 
	 * @param contrat Convention a modifier.
	 * @throws ExceptionConventionModification
	 */
	public void appliquerModifications(EOGenericRecord contrat) throws ExceptionConventionModification, ExceptionContrainteViolee, ExceptionFinder {

		 if (contrat == null)
		      throw new NullPointerException("Le contrat à modifier doit être fourni.");
		  
		 Contrat con = new FinderConvention(getEditingContext()).findFromGenericRecord(contrat);
	      
		 appliquerModifications(con);
	}

	
	/**
	 * Applique et verifie la coherence des modifications apportees a la convention identifiee par son parametre.
	 * 
	 * @param contrat Convention a modifier.
	 * @throws ExceptionConventionModification
	 */
	public void appliquerModifications(Contrat contrat) throws ExceptionConventionModification, ExceptionContrainteViolee {

		if (contrat == null)
			throw new NullPointerException("Le contrat à modifier doit être fourni.");
		
		// The process is pointed at the given contract before modifying it, as the general-details
		// facade does.
		conventionProcess.setConvention(contrat);

		// Verifier les contraintes metier, si definies.
		if (contrainte != null) {
			
			try {
				// The constraint is checked before any change is applied, so a violation leaves
				// the contract as it was. The pending lists are not cleared, so the caller can
				// correct them and apply again.
				contrainte.verify(null);
			} catch(ExceptionContrainteViolee e) {
				e.printStackTrace();
				throw new ExceptionContrainteViolee("Contrainte non respectée :\n\n" + e.getMessage(), e);
			}
		}
		
		
		// Removals run before additions and updates. A person removed and then added again sits in
		// both lists, and the add/modify step runs last for that person.
		appliquerModificationsSupprimerPartenaires();

		appliquerModificationsAjouterModifierPartenaires();
	
		// pas d'enregistrement des changements (a faire par enregistrerModifications());
	}
	
	
	/**
	 * Supprime les liens vers les partenaires a supprimer de la convention.
	 */
	protected void appliquerModificationsSupprimerPartenaires() throws ExceptionConventionModification {

		System.out.println("[" + new Date() + "] " + "FacadeEditionGeneralitesConvention.appliquerModificationsSupprimerPartenaires() ");
		Debug.printArray("partenaires a supprimer", personnesPartenairesSuppr);
		
		for(int i=0;i<personnesPartenairesSuppr.count();i++) {
			
			STPersonne personne=(STPersonne) personnesPartenairesSuppr.objectAtIndex(i);
			conventionProcess.supprimerPartenariat(personne);
		}
		
		// Cleared only after every removal succeeded, so a second apply does not remove the same
		// partners again. If a removal throws, the whole list stays queued.
		personnesPartenairesSuppr=new NSMutableArray();
	
        // pas d'enregistrement des changements (a faire par enregistrerModifications());
	}

	
	/**
	 * Ajoute, sinon met a jour, les liens vers les partenaires de la convention.
	 */
	protected void appliquerModificationsAjouterModifierPartenaires() throws ExceptionConventionModification {
		
		System.out.println("[" + new Date() + "] " + "FacadeEditionGeneralitesConvention.appliquerModificationsAjouterModifierPartenaires() ");
		Debug.printArray("partenaires a ajouter/modifier", personnesPartenairesModifAjout);
		
		// The pending list is not cleared after applying, so every apply resends all current
		// partners.
		for(int i=0;i<personnesPartenairesModifAjout.count();i++) {
			
			STPersonne partenaire=(STPersonne) personnesPartenairesModifAjout.objectAtIndex(i);
			
			Object oTypePartenaire=typesPartenairesModifAjout.objectAtIndex(i);
			Object oPartenairePrincipal=flagsPartenairePrincipalModifAjout.objectAtIndex(i);
			Object oMontantApporte=montantsApportesModifAjout.objectAtIndex(i);
			
			// NullValue stands in for null because the arrays cannot hold null. It becomes no
			// type, not principal, or an amount of 0 before reaching the process.
			oTypePartenaire = !NSKeyValueCoding.NullValue.equals(oTypePartenaire) ? (TypePartenaire) oTypePartenaire : null;
			oPartenairePrincipal= !NSKeyValueCoding.NullValue.equals(oPartenairePrincipal) ? (Boolean) oPartenairePrincipal : Boolean.FALSE;
			oMontantApporte = !NSKeyValueCoding.NullValue.equals(oMontantApporte) ? (BigDecimal) oMontantApporte : new BigDecimal(0.0);
			
			// Uses the replace strategy because the stored amounts are totals, not deltas. This
			// keeps repeated applies from adding the same amount twice.
			conventionProcess.modifierPartenariat(partenaire, (TypePartenaire) oTypePartenaire, (Boolean) oPartenairePrincipal, (BigDecimal) oMontantApporte, STRATEGIE_MONTANT_APPORTE_REMPLACER, true); 				
		}
	
		// pas d'enregistrement des changements (a faire par enregistrerModifications());
	}
	
	
	/**
	 * Ajoute une personne partenaire, ni principale, sans type, si elle n'est pas deja presente.
	 * 
	 * @param partenaire Personne a ajouter en tant que partenaire.
	 * @param montantApporte Montant apporte par le partenaire. Si nul, mis a 0.
	 */
	public void ajouterPartenaire(STPersonne partenaire, BigDecimal montantApporte) {
		
		if (partenaire == null)
			throw new NullPointerException("Personne partenaire requise.");
		
		// A person already pending is left as is: the amount given here is ignored, not added. Use
		// modifierPartenaire or ajouterAuMontantApporteParLePartenaire to change it.
		if (!personnesPartenairesModifAjout.containsObject(partenaire)) {
			
			personnesPartenairesModifAjout.addObject(partenaire);
			
			typesPartenairesModifAjout.addObject(NSKeyValueCoding.NullValue);
			flagsPartenairePrincipalModifAjout.addObject(Boolean.FALSE);
			montantsApportesModifAjout.addObject(montantApporte != null ? montantApporte : new BigDecimal(0.0));
		}
	}
	
	
	/**
	 * Ajoute une personne partenaire, si elle n'est pas deja presente.
	 * 
	 * @param partenaire Personne a ajouter en tant que partenaire.
	 * @param partenairePrincipal Vrai si le partenaire est principal. Si nul, faux.
	 * @param typePartenaire Type du partenaire.
	 * @param montantApporte Montant apporte par le partenaire. Si nul, mis a 0.
	 */
	public void ajouterPartenaire(STPersonne partenaire, Boolean partenairePrincipal, TypePartenaire typePartenaire, BigDecimal montantApporte) {
		
		if (partenaire == null)
			throw new NullPointerException("Personne partenaire requise.");
		
		if (!personnesPartenairesModifAjout.containsObject(partenaire)) {
			
			personnesPartenairesModifAjout.addObject(partenaire);
			
			typesPartenairesModifAjout.addObject(typePartenaire != null ? typePartenaire : NSKeyValueCoding.NullValue);
			flagsPartenairePrincipalModifAjout.addObject(partenairePrincipal != null ? partenairePrincipal : Boolean.FALSE);
			montantsApportesModifAjout.addObject(montantApporte != null ? montantApporte : new BigDecimal(0.0));
		}
	}
	
	
	public void ajouterPartenaire(EOGenericRecord partenaire, Boolean partenairePrincipal, String typePartenaireIdInterne, BigDecimal montantApporte) throws ExceptionFinder, ExceptionPrimaryKey {
		
		if (partenaire == null)
			throw new NullPointerException("Personne partenaire requise.");

		Number persId = (Number) modelUtilities.primaryKeyForObject(partenaire);

		FinderPersonne pf=new FinderPersonne(ec);		
		STPersonne part = pf.findWithPersId(persId);
		
		TypePartenaire typePartenaire = null;
		
		if (typePartenaireIdInterne != null && !"".equals(typePartenaireIdInterne)) {
			
			FinderTypePartenaire tpf = new FinderTypePartenaire(ec);
			try {
				// If several types match, the last one is used. A lookup failure is printed,
				// then passed on to the caller and the partner is not added.
				typePartenaire = (TypePartenaire) tpf.findWithIdInterne(typePartenaireIdInterne).lastObject();
			} catch (ExceptionFinder e) {
				e.printStackTrace();
				throw e;
			}
		}
		
		ajouterPartenaire(part, partenairePrincipal, typePartenaire, montantApporte);
	}
	
	
	/**
	 * Modifie le type, le flag principal et le montant apporte de la personne identifiee par son parametre, ou l'ajoute sous condition.
	 * 
	 * @param partenaire Personne partenaire a modifier, ou a ajouter en tant que partenaire.
	 * @param partenairePrincipal Vrai si le partenaire est principal. Si nul, faux.
	 * @param typePartenaire Type du partenaire. Si nul, aucun type.
	 * @param montantApporte Montant apporte. Si nul, mis a 0.
	 * @param ajouterSiAbsent Indique s'il faut ajouter la personne, sinon a ignorer sa demande.
	 */
	public void modifierPartenaire(STPersonne partenaire, Boolean partenairePrincipal, TypePartenaire typePartenaire, BigDecimal montantApporte, boolean ajouterSiAbsent) {

		if (partenaire == null)
			throw new NullPointerException("Personne partenaire requise.");
		
		if (!personnesPartenairesModifAjout.containsObject(partenaire)) {

			if (ajouterSiAbsent)
				ajouterPartenaire(partenaire, partenairePrincipal, typePartenaire, montantApporte);
			
		} else {

			// Remove then insert at the same index keeps the four lists aligned. All three values
			// are replaced, so passing null clears the type, resets the flag to false and sets the
			// amount to 0.
			int index = personnesPartenairesModifAjout.indexOfObject(partenaire);
			
			typesPartenairesModifAjout.removeObjectAtIndex(index);
			flagsPartenairePrincipalModifAjout.removeObjectAtIndex(index);
			montantsApportesModifAjout.removeObjectAtIndex(index);
			
			typesPartenairesModifAjout.insertObjectAtIndex((typePartenaire != null ? typePartenaire : NSKeyValueCoding.NullValue), index);
			flagsPartenairePrincipalModifAjout.insertObjectAtIndex((partenairePrincipal != null ? partenairePrincipal : Boolean.FALSE), index);
			montantsApportesModifAjout.insertObjectAtIndex((montantApporte != null ? montantApporte : new BigDecimal(0.0)), index);
		}

		System.out.println("\n\n\n[" + new Date() + "] " + "FacadeEditionGeneralitesConvention.modifierPartenaire() ");
		Debug.printArray("personnesPartenaires", personnesPartenairesModifAjout);
		Debug.printArray("typesPartenaires", typesPartenairesModifAjout);
		Debug.printArray("flagsPartenairePrincipal", flagsPartenairePrincipalModifAjout);
		Debug.printArray("montantsApportes", montantsApportesModifAjout);
	}
	
	
	/**
	 * Modifie le type, le flag principal et le montant apporte de la personne identifiee par son parametre, ou l'ajoute sous condition.
	 * 
	 * @param partenaire Objet metier representant la personne partenaire a modifier, ou a ajouter en tant que partenaire.
	 * @param partenairePrincipal Vrai si le partenaire est principal. Si nul, faux.
	 * @param typePartenaireIdInterne Identifiant interne du type du partenaire. Si nul ou vide, aucun type.
	 * @param montantApporte Montant apporte. Si nul, mis a 0.
	 * @param ajouterSiAbsent Indique s'il faut ajouter la personne, sinon a ignorer sa demande.
	 * @throws ExceptionFinder
	 * @throws ExceptionPrimaryKey
	 */
	public void modifierPartenaire(EOGenericRecord partenaire, Boolean partenairePrincipal, String typePartenaireIdInterne, BigDecimal montantApporte, boolean ajouterSiAbsent) throws ExceptionPrimaryKey, ExceptionFinder {
		
		if (partenaire == null)
			throw new NullPointerException("Personne partenaire requise.");

		Number persId = (Number) modelUtilities.primaryKeyForObject(partenaire);
		STPersonne part = new FinderPersonne(ec).findWithPersId(persId);
		
		TypePartenaire typePartenaire = null;
		
		if (typePartenaireIdInterne != null && !"".equals(typePartenaireIdInterne)) {
			
			FinderTypePartenaire tpf = new FinderTypePartenaire(ec);
			try {
				// A lookup failure is printed, then passed on to the caller, so the existing type
				// is kept.
				typePartenaire = (TypePartenaire) tpf.findWithIdInterne(typePartenaireIdInterne).lastObject();
			} catch (ExceptionFinder e) {
				e.printStackTrace();
				throw e;
			}
		}
		
		modifierPartenaire(part, partenairePrincipal, typePartenaire, montantApporte, ajouterSiAbsent);
	}
	

	/**
	 * Supprime une personne en tant que partenaire de la convention. Les donnees liees au partenaire sont supprimees s'il y en a.
	 * 
	 * @param partenaire Une personne MelvoLix. Si absente, pas d'action.
	 */
	public void supprimerPartenaire(STPersonne partenaire) {
		
		// Only a person already in the pending list is queued for removal. An unknown person
		// changes nothing.
		int index=personnesPartenairesModifAjout.indexOfObject(partenaire);
		
		if (index != NSArray.NotFound) {
			
			// Queued so that its link is deleted on the next apply. Its entries in all four lists
			// go at the same index.
			personnesPartenairesSuppr.addObject(partenaire);
			
			personnesPartenairesModifAjout.removeObjectAtIndex(index);
			
			typesPartenairesModifAjout.removeObjectAtIndex(index);
			flagsPartenairePrincipalModifAjout.removeObjectAtIndex(index);
			montantsApportesModifAjout.removeObjectAtIndex(index);
		}
	}
	
	
	/**
	 * Supprime une personne en tant que partenaire de la convention. Les donnees liees au partenaire sont supprimees s'il y en a.
	 * 
	 * @param partenaire Un objet metier representant une personne.
	 * @throws ExceptionFinder
	 * @throws ExceptionPrimaryKey
	 */
	public void supprimerPartenaire(EOGenericRecord partenaire) throws ExceptionPrimaryKey, ExceptionFinder {
		
		Number persId = (Number) modelUtilities.primaryKeyForObject(partenaire);
		STPersonne part = new FinderPersonne(ec).findWithPersId(persId);
	      
	    supprimerPartenaire(part);
	}

	
	/**
	 * Supprime les liens vers les partenaires de la convention.
	 * On peut sauvegarder les modifications par enregistrerModifications().
	 */
	public void supprimerPartenaires() {
		
		// Every current partner is queued for removal, and the lists are replaced by new empty
		// ones.
		personnesPartenairesSuppr.addObjectsFromArray(personnesPartenairesModifAjout);
		
		personnesPartenairesModifAjout=new NSMutableArray();
		typesPartenairesModifAjout=new NSMutableArray();
		flagsPartenairePrincipalModifAjout=new NSMutableArray();
		montantsApportesModifAjout=new NSMutableArray();
	}

	
	/**
	 * Modifie le montant «apporte» par une personne en tant que partenaire de la convention.
	 * Indiquer un delta positif / negatif pour augmenter / diminuer ce montant apporte.
	 * <p>
	 * Note : si le delta est nul ou egal a 0, pas d'action.
	 * </p>
	 * @param partenaire Une personne MelvoLix.
	 * @param deltaMontant Montant « apportes » en plus ou en moins pour une personne en tant que partenaire.
	 * @param ajouterPartenaireSiAbsent Indique si on doit ajouter en tant que partenaire.
	 */
	public void ajouterAuMontantApporteParLePartenaire(STPersonne partenaire, BigDecimal deltaMontant, boolean ajouterPartenaireSiAbsent) {

		if (partenaire == null)
			throw new NullPointerException("Personne partenaire requise.");

		// A zero or null delta returns before the lookup, so no partner is added even when
		// ajouterPartenaireSiAbsent is true.
		if (deltaMontant == null || deltaMontant.signum() == 0)
			return;	
		
		if (personnesPartenairesModifAjout.containsObject(partenaire)) { // deja en tant que partenaire : on met a jour le montant apporte

			int index = personnesPartenairesModifAjout.indexOfObject(partenaire);

			// The stored amount is always a BigDecimal here, because adds and updates put 0 in
			// place of null. The sum is not bounded: 1000 plus a delta of -1250 stores -250.
			BigDecimal montant = (BigDecimal) montantsApportesModifAjout.removeObjectAtIndex(index);
			BigDecimal nouveauMontant = montant.add(deltaMontant);
			montantsApportesModifAjout.insertObjectAtIndex(nouveauMontant, index);

		} else { 
			
			if (ajouterPartenaireSiAbsent)
				ajouterPartenaire(partenaire, deltaMontant);
		}

		System.out.println("\n\n\n[" + new Date() + "] " +  "FacadeEditionGeneralitesConvention.ajouterAuMontantApporteParLePartenaire() ");
		Debug.printArray("personnesPartenaires", personnesPartenairesModifAjout);
		Debug.printArray("typesPartenaires", typesPartenairesModifAjout);
		Debug.printArray("flagsPartenairePrincipal", flagsPartenairePrincipalModifAjout);
		Debug.printArray("montantsApportes", montantsApportesModifAjout);
	}


	/**
	 * Modifie le montant «apporte» par une personne en tant que partenaire de la convention.
	 * Indiquer un delta positif / negatif pour augmenter / diminuer ce montant apporte.
	 * <p>
	 * Note : si le delta est nul ou egal a 0, pas d'action.
	 * </p>
	 * @param partenaire Un objet metier representant une personne.
	 * @param deltaMontant Montant « apportes » en plus ou en moins pour une personne en tant que partenaire.
	 * @param ajouterPartenaireSiAbsent Indique si on doit ajouter en tant que partenaire.
	 * @throws ExceptionFinder
	 * @throws ExceptionPrimaryKey
	 */
	public void ajouterAuMontantApporteParLePartenaire(EOGenericRecord partenaire, BigDecimal deltaMontant, boolean ajouterPartenaireSiAbsent) throws ExceptionPrimaryKey, ExceptionFinder {

		if (partenaire == null)
			throw new NullPointerException("Personne partenaire requise.");

		Number persId = (Number) modelUtilities.primaryKeyForObject(partenaire);
		FinderPersonne pf=new FinderPersonne(ec);		
		STPersonne part = pf.findWithPersId(persId);

		ajouterAuMontantApporteParLePartenaire(part, deltaMontant, ajouterPartenaireSiAbsent);
	}


	/**
	 * Returns the live list, not a copy. Changing it directly breaks the alignment with the other
	 * three lists. The same holds for the three getters below.
	 */
	public NSArray getPartenaires() {
		
		return personnesPartenairesModifAjout;
	}
	
	
	public NSArray getTypesPartenaires() {
		
		return typesPartenairesModifAjout;
	}
	
	
	public NSArray getFlagsPartenairePrincipal() {
		
		return flagsPartenairePrincipalModifAjout;
	}
	
	
	public NSArray getMontantsApportes() {
		
		return montantsApportesModifAjout;
	}
	
	
	/**
	 * Rend persistantes les modifications sur la base de données.
	 */
	public void enregistrerModifications() {
		
		// Saves only what the process holds. Pending lists reach it only through
		// appliquerModifications, so call that first.
		conventionProcess.saveChanges();
	}
	
	
	/**
	 * Annule les modifications non encore enregistrees dans la base de données.
	 */
	public void annulerModifications() {
		
		// Reverts through the process only. The pending lists in this facade are kept and would be
		// applied again on the next apply.
		conventionProcess.revertChanges();
	}

	
	public String toString() {
		
		StringBuffer buf=new StringBuffer(super.toString());
		
		buf.append("	partenaires =");buf.append(personnesPartenairesModifAjout);buf.append("\n");
		buf.append("	typesPartenaires =");buf.append(typesPartenairesModifAjout);buf.append("\n");
		buf.append("	flagsPartenairePrincipal =");buf.append(flagsPartenairePrincipalModifAjout);buf.append("\n");
		buf.append("	montantsApportes =");buf.append(montantsApportesModifAjout);buf.append("\n");

		return buf.toString();
	}
}
