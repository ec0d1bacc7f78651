package org.zalmerix.melvolix.client.metier.gfc.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.gfc.Organ;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.exception.ExceptionNotFound;
import org.zalmerix.javaclientutilities.finder.Finder;
import org.zalmerix.javaclientutilities.text.StringOperation;

/**
 * Recherche de lignes budgetaires (Organ).
 */
public class FinderOrgan extends Finder {
	
	protected Number orgId;
	protected Number orgNiv;
	protected String orgUniv;
	protected String orgEtab;
	protected String orgUb;
	protected String orgCr;
	protected String orgSouscr;
	protected Utilisateur utilisateur;

	protected EOQualifier qualifierOrgId;
	protected EOQualifier qualifierOrgUniv;
	protected EOQualifier qualifierOrgEtab;
	protected EOQualifier qualifierOrgUb;
	protected EOQualifier qualifierOrgCr;
	protected EOQualifier qualifierOrgSouscr;
	protected EOQualifier qualifierOrgNiv;
	protected EOQualifier qualifierUtilisateur;

    // Constructeurs

	public FinderOrgan(EOEditingContext ec) {
		super(ec, "CWOrgan");
		
		// Added as a mandatory qualifier, unlike the criteria that removeOptionalQualifiers drops.
		// Every search is therefore limited to open lines.
		addMandatoryQualifier(Organ.QUALIFIER_LB_OUVERTE);
	}
	
    // Accesseurs de proprietes
	
	protected void setOrgId(Number value) {
		qualifierOrgId = createQualifier("orgId = %@", value);
		orgId = value;
	}
	
	public void setUtilisateur(Utilisateur value) {
	    qualifierUtilisateur = createQualifier("utilisateurOrgans.utilisateur = %@", value);
	    utilisateur = value;
	}

	/**
	 * @param value
	 * @param wholeWord True pour filtrer sur la chaine telle quelle, sinon utilise le motif
	 * de recherche standard.
	 */
	public void setOrgUniv(String value, boolean wholeWord) {
		// With wholeWord the value goes to caseinsensitivelike unchanged, so any wildcards are up
		// to the caller. Otherwise StringOperation builds the pattern.
		qualifierOrgUniv = createQualifier("orgUniv caseinsensitivelike %@", wholeWord ? value : StringOperation.makePatternForSearching(value));
		orgUniv = value;
	}

	/**
	 * @param value
	 * @param wholeWord True pour filtrer sur la chaine telle quelle, sinon utilise le motif
	 * de recherche standard.
	 */	
	public void setOrgEtab(String value, boolean wholeWord) {
		qualifierOrgEtab = createQualifier("orgEtab caseinsensitivelike %@", wholeWord ? value : StringOperation.makePatternForSearching(value));
		orgEtab = value;
	}
	
	/**
	 * @param value
	 * @param wholeWord True pour filtrer sur la chaine telle quelle, sinon utilise le motif
	 * de recherche standard.
	 */	
	public void setOrgUb(String value, boolean wholeWord) {
		qualifierOrgUb = createQualifier("orgUb caseinsensitivelike %@", wholeWord ? value : StringOperation.makePatternForSearching(value));
		orgUb = value;
	}
	
	/**
	 * @param value
	 * @param wholeWord True pour filtrer sur la chaine telle quelle, sinon utilise le motif
	 * de recherche standard.
	 */	
	public void setOrgCr(String value, boolean wholeWord) {
		qualifierOrgCr = createQualifier("orgCr caseinsensitivelike %@", wholeWord ? value : StringOperation.makePatternForSearching(value));
		orgCr = value;
	}
	
	/**
	 * @param value
	 * @param wholeWord True pour filtrer sur la chaine telle quelle, sinon utilise le motif
	 * de recherche standard.
	 */	
	public void setOrgSouscr(String value, boolean wholeWord) {
		qualifierOrgSouscr = createQualifier("orgSouscr caseinsensitivelike %@", wholeWord ? value : StringOperation.makePatternForSearching(value));
		orgSouscr = value;
	}
	
	public void setOrgNiv(Number value) {
		qualifierOrgNiv = createQualifier("orgNiv = %@", value);
		orgNiv = value;		
	}	

	/**
	 * qualifierOrgId is reset here as well, so an id set by findWithOrgId no longer applies to
	 * later find() calls.
	 */
	public void clearAllCriteria()  {
		setOrgId(null);
		setUtilisateur(null);
		setOrgUniv(null, false);
		setOrgEtab(null, false);
		setOrgUb(null, false);
		setOrgCr(null, false);
		setOrgSouscr(null, false);
		setOrgNiv(null);
	}
    
    // Methodes de recherche

    /**
     * Recherche une ou plusieurs LBs selon les criteres filtres.
     */	
	public NSArray find() throws ExceptionFinder {
		// Every criterion is re-added from its field on each call, so changes made through the
		// setters take effect on the next search.
		removeOptionalQualifiers();
		addOptionalQualifier(qualifierUtilisateur);
		addOptionalQualifier(qualifierOrgId);
		addOptionalQualifier(qualifierOrgUniv);
		addOptionalQualifier(qualifierOrgEtab);
		addOptionalQualifier(qualifierOrgUb);
		addOptionalQualifier(qualifierOrgCr);
		addOptionalQualifier(qualifierOrgSouscr);
		addOptionalQualifier(qualifierOrgNiv);
		
		return super.find();
	}
	
    /**
     * Recherche d'une LB a partir de son identifiant.
     */
    public Organ findWithOrgId(Number orgId) throws ExceptionFinder {
    	// Checked before any state changes, so a null id leaves the criteria as they were.
    	if (orgId == null) {
    		throw new NullPointerException("L'identifiant ORG_ID est requis.");
    	}    	
    	// Other criteria are dropped for this search only. Their fields stay set for the next
    	// find().
    	removeOptionalQualifiers();
    	setOrgId(orgId);
    	addOptionalQualifier(qualifierOrgId);
    	return (Organ) super.find().lastObject();
    }
    
    /**
     * Recherche d'une LB dans Cocktail a partir de son identifiant.
     * Leve une exception si aucun enregistrement n'a ete trouve.
     */
    public Organ findMandatoryWithOrgId(Number orgId) throws ExceptionFinder, ExceptionNotFound {
    	Organ lb = findWithOrgId(orgId);
    	if (lb == null) {
    		throw new ExceptionNotFound("Aucune LB ayant l'identifiant ORG_ID=" + orgId + " n'a été trouvée.");
    	}
    	
    	return lb;
    }
    
	// Redefinition de Finder
    
    public boolean canFind() {
    	return true;
    }
    
    
    public String getCurrentWarningMessage() {
    	return null;
    } 
    
    /**
     * Manual check: searches a fresh editing context for lines with UB exactly 900 and CR exactly
     * DSI. Runtime errors are printed rather than thrown.
     */
    public static void main(String[] args) throws ExceptionFinder {
    	EOEditingContext ec = new EOEditingContext();
    	FinderOrgan of = new FinderOrgan(ec);
    	of.setOrgUb("900", true);
    	of.setOrgCr("DSI", true);
    	try {
    		of.find();
    	} catch (RuntimeException e) {
    		e.printStackTrace();
    	}
    }
    
    
	
}
