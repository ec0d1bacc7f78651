package org.zalmerix.melvolix.client.metier.gfc.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.ModelUtilities;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Recherche d'un utilisateur.
 */
public class FinderUtilisateur extends Finder {
	
	private static final String INFO_NOM_PRENOM_REQUIS = "Un nom de famille ou un prénom doit être fourni pour rechercher un utilisateur.";

	protected Number utlOrdre;
	protected String nomUsuel;
	protected String prenom;
	protected EOQualifier qualifierUtlOrdre;
	protected EOQualifier qualifierNomUsuel;
	protected EOQualifier qualifierPrenom;

    // Constructeurs

	public FinderUtilisateur(EOEditingContext ec) {
		super(ec, "CWUtilisateur");
	}
	
    // Accesseurs de proprietes
	
	protected void setUtlOrdre(Number value) {
		qualifierUtlOrdre = createQualifier("utlOrdre = %@", value);
		utlOrdre = value;
	}
	
	/**
	 * @param prenom
	 * @param wholeWord Non utilise : la recherche ne tient jamais compte de la casse.
	 */
	public void setPrenom(String prenom, boolean wholeWord) {
		// The value is passed to caseinsensitivelike as given, so the caller supplies any
		// wildcards.
		qualifierPrenom = createQualifier("prenom caseinsensitivelike %@", prenom);
		this.prenom = prenom;
	}
	
	/**
	 * @param nomUsuel
	 * @param wholeWord Non utilise : la recherche ne tient jamais compte de la casse.
	 */
	public void setNomUsuel(String nomUsuel, boolean wholeWord) {
		qualifierNomUsuel = createQualifier("nomUsuel caseinsensitivelike %@", nomUsuel);
		this.nomUsuel = nomUsuel;
	}
	
	public void clearAllCriteria()  {
		setUtlOrdre(null);
		setPrenom(null, false);
		setNomUsuel(null, false);
	}
    
    // Methodes de recherche

    /**
     * Recherche un ou plusieurs utilisateurs selon les criteres filtres.
     */	
	public NSArray find() throws ExceptionFinder {
		// Only name and first name filter here; utlOrdre is applied only by findWithUtlOrdre.
		removeOptionalQualifiers();
		addOptionalQualifier(qualifierPrenom);
		addOptionalQualifier(qualifierNomUsuel);
		
		return super.find();
	}
	
	
    /**
     * Recherche d'un utilisateur a partir de son identifiant.
     */
    public Utilisateur findWithUtlOrdre(Number utlOrdre) throws ExceptionFinder {
    	if (utlOrdre == null) {
    		throw new NullPointerException("L'identifiant UTL_ORDRE est requis.");
    	}    	
    	removeOptionalQualifiers();
    	setUtlOrdre(utlOrdre);
    	addOptionalQualifier(qualifierUtlOrdre);
    	return (Utilisateur) super.find().lastObject();
    }
    

    /**
     * Recherche d'un utilisateur a partir de la cle primaire d'un objet metier le representant.
     */
    public Utilisateur findFromGenericRecord(EOGenericRecord utilisateur) throws ExceptionFinder {
    	if (utilisateur == null) {
    		throw new NullPointerException("L'objet metier representant l'utilisateur est requis.");
    	}
    	// The primary key must be a Number. Any failure to read it, including a failed cast, is
    	// printed and rethrown as ExceptionFinder.
    	Number id;
		try {
			id = (Number) new ModelUtilities().primaryKeyForObject(utilisateur);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExceptionFinder(e.getMessage(), e);
		}
    	// A null key reaches findWithUtlOrdre and raises NullPointerException there.
    	return findWithUtlOrdre(id);
    	
    }
    
	public boolean canFind() {
		return true;
	}
    
    
    public String getCurrentWarningMessage() {
    	// Warns whenever neither the name nor the first-name criterion is set. Setting utlOrdre
    	// alone still triggers the message.
    	if (qualifierNomUsuel == null && qualifierPrenom == null) {
    		return INFO_NOM_PRENOM_REQUIS;
    	} else {
    		return null;
    	}
    	
    }

	/**
	 * @return the nomUsuel
	 */
	public String getNomUsuel() {
		return nomUsuel;
	}

	/**
	 * @param nomUsuel the nomUsuel to set
	 */
	public void setNomUsuel(String nomUsuel) {
		setNomUsuel(nomUsuel, false);
	}

	/**
	 * @return the prenom
	 */
	public String getPrenom() {
		return prenom;
	}

	/**
	 * @param prenom the prenom to set
	 */
	public void setPrenom(String prenom) {
		setPrenom(prenom, false);
	}

	/**
	 * @return the utlOrdre
	 */
	public Number getUtlOrdre() {
		return utlOrdre;
	}
    

}
