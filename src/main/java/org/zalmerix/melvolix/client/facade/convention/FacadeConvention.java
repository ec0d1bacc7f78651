/*
 * Holds a contract and a user for a façade built on an editing context, letting the user be set
 * directly or resolved from any generic record through its primary key. On the record path,
 * ModelUtilities supplies the key, which is cast to Number and passed to a FinderUtilisateur
 * working on the façade's ec to fetch the matching Utilisateur. takeAllValuesFrom copies both
 * fields from another façade, and toFullString wraps the field dump from toString in the class
 * name.
 */
package org.zalmerix.melvolix.client.facade.convention;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;

import org.zalmerix.melvolix.client.exception.ExceptionPrimaryKey;
import org.zalmerix.melvolix.client.metier.ModelUtilities;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderUtilisateur;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.facade.Facade;

public class FacadeConvention extends Facade {

	protected Contrat contrat;
	protected Utilisateur utilisateur;
	
	protected ModelUtilities modelUtilities = new ModelUtilities();
	
	
	public FacadeConvention(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
	}

	// accesseurs
    
	public Contrat getConvention() {
		return contrat;
	}
	
	public void setUtilisateur(Utilisateur utilisateur) {
		this.utilisateur = utilisateur;
	}
		
	public void setUtilisateur(EOGenericRecord utilisateur) throws ExceptionFinder, ExceptionPrimaryKey {
		// The cast assumes a single numeric key; a key of any other type throws ClassCastException
		// here, before any lookup is made.
		Number utlOrdre = (Number) modelUtilities.primaryKeyForObject(utilisateur);
		FinderUtilisateur finder = new FinderUtilisateur(ec);
		Utilisateur util = finder.findWithUtlOrdre(utlOrdre);
		this.setUtilisateur(util);
	}
	
	public Utilisateur getUtilisateur() {
		return utilisateur;
	}

	
    /**
     * Méthode d'initialisation de la façade à partir d'un prototype
     * @param facade le prototype.
     */
    public void takeAllValuesFrom(FacadeConvention facade) {
        // Rejecting null here gives a clear message; without it the first getter call would throw
        // a bare NullPointerException anyway.
        if (facade == null) {
            throw new NullPointerException("Façade pré-remplie requise.");
        }
        // Only references are assigned, so both façades then share the same contract and user
        // objects.
        contrat = facade.getConvention();
        utilisateur = facade.getUtilisateur();
    }

	
	// divers
	
    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("\tec = ");
        buf.append(ec);
        buf.append("\n");
        buf.append("\tcontrat = ");
        buf.append(contrat);
        buf.append("\n");
        buf.append("\tutilisateur = ");
        buf.append(utilisateur);
        buf.append("\n");
        return buf.toString();
    }
    

    /**
     * Donne une représentation spéciale de la classe pour accélerer le debugging.
     * @return une représentation de la classe.
     */
    public String toFullString() {
        StringBuffer buf = new StringBuffer();
        buf.append(getClass().getName());
        buf.append(" {\n");
        buf.append(toString());
        buf.append("}\n");
        return buf.toString();
    }	
	

	
}
