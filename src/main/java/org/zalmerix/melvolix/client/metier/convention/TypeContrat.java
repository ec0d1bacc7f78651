/*
 * Contract types form a tree. Each TypeContrat exposes its parent and children through EOTreeable,
 * so tree utilities can walk it down from the RACINE root. Static helpers fetch a type by internal
 * identifier, or fetch the root and cache it in a static field. Qualifier constants select rows by
 * nature TYPE or CATEGORIE, or the root by its identifier, and the libelle ordering sorts
 * children.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import fr.univlr.cri.eoutilities.CRIFetchUtilities;
import fr.univlr.cri.eoutilities.CRIMoreThanOneException;
import fr.univlr.cri.eoutilities.CRINotFoundException;

import org.zalmerix.javaclientutilities.eotreeold.EOTreeable;

public class TypeContrat extends EOTypeContrat implements EOTreeable {

	public final static String ENTITY_NAME = "CWTypeContrat";

	// Identifiants internes a GERER ABSOLUMENT
	public final static String TYCON_ID_INTERNE__RACINE = "RACINE";
	public final static String TYCON_ID_INTERNE__CONTRAT_MAINTENANCE = "CONT_MAINTEN";
	public final static String TYCON_ID_INTERNE__CONVENTION_FORMATION = "CONV_FORM";
	/**
	 * Holds the same value as the constant above it, so either name matches the same rows.
	 */
	public final static String TYCON_ID_INTERNE_CONVENTION_FORMATION = "CONV_FORM";
	public final static String TYCON_ID_INTERNE__ACCORD_COOPERATION = "ACC_COOPE";

	// Tri
	public static final EOSortOrdering SORT_LIBELLE = EOSortOrdering.sortOrderingWithKey("tyconLibelle", EOSortOrdering.CompareCaseInsensitiveAscending);
	
	// Autres
	public static final EOQualifier QUALIFIER_NATURE_TYPE = EOQualifier.qualifierWithQualifierFormat("tyconNature = %@",new NSArray("TYPE"));
	public static final EOQualifier QUALIFIER_NATURE_CATEGORIE = EOQualifier.qualifierWithQualifierFormat("tyconNature = %@",new NSArray("CATEGORIE"));
	
	/**
	 * Matches the same row that GetRootObject fetches by tyconIdInterne.
	 */
	public static final EOQualifier QUALIFIER_RACINE = EOQualifier.qualifierWithQualifierFormat("tyconIdInterne = %@",new NSArray(TYCON_ID_INTERNE__RACINE));

	protected	static	TypeContrat		typeContratFictif;
	protected	static	TypeContrat		rootObject;


	public TypeContrat() {
		super();
	}


	// ______________________________________
	//				Méthodes statiques
	// ______________________________________

	public static TypeContrat GetTypeContrat(EOEditingContext ec, String tyconIdInterne) throws CRIMoreThanOneException, CRINotFoundException {
		// Declares CRIMoreThanOneException and CRINotFoundException for the cases other than
		// exactly one matching tyconIdInterne.
		return (TypeContrat) CRIFetchUtilities.objectForEntityWithKeyAndValue(ec, "CWTypeContrat", "tyconIdInterne", tyconIdInterne);
	}

	/**
	 * Renvoie le type de contrat racine, mis en cache apres le premier chargement.
	 */
	public static TypeContrat GetRootObject(EOEditingContext ec) {
		// The first successful fetch is stored in the static field and returned by every later
		// call, whichever editing context is passed.
		if (rootObject == null) {
			try {
				rootObject = (TypeContrat) CRIFetchUtilities.objectForEntityWithKeyAndValue(ec, "CWTypeContrat", "tyconIdInterne", TYCON_ID_INTERNE__RACINE);
			} catch (Exception e) {
				// Any failure, including no root or several roots, is printed and swallowed.
				// rootObject stays null, so the next call fetches again.
				e.printStackTrace();
				rootObject = null;
			}
		}
		return rootObject;
	}


	// ______________________________________
	//			Delegate javaclient
	// ______________________________________

	/** 
	 * Renvoie le champ tyconLibelle de l'objet courant.
	 */
	public String toString()	{
		return tyconLibelle();
	}
	
	public boolean equals(TypeContrat type) {
		if (type == null) {
			return false;
		}
		// Types are equal when their internal identifiers match, whatever their labels. This
		// overload is chosen only for arguments typed TypeContrat.
		return this.tyconIdInterne().equals(type.tyconIdInterne());
	}


	// ______________________________________
	//			Delegate javaclientutilities
	// ______________________________________

	public NSArray getEOChildren()		{	return fils(); 	}

	/**
	 * Returns the pere relationship as the tree parent.
	 */
	public EOTreeable getEOParent() 		{ return pere(); 	}

	/**
	 * Tree utilities order these children case-insensitively by tyconLibelle.
	 */
	public NSArray getEOChildrenSortOrderings() {	return new NSArray(SORT_LIBELLE);	}
	
	/**
	 * A type is a leaf when fils() is empty. For example, count 0 gives TRUE and count 2 gives
	 * FALSE.
	 */
	public Boolean isEOLeaf() {	return new Boolean(getEOChildren().count() < 1); }



}
