/*
 * Looks up partner types by internal identifier, with constants for the known identifiers. The
 * lookup turns the fetch utility's not-found and several-found exceptions into ExceptionFetch,
 * with a message that names the code.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOEditingContext;

import fr.univlr.cri.eoutilities.CRIFetchUtilities;
import fr.univlr.cri.eoutilities.CRIMoreThanOneException;
import fr.univlr.cri.eoutilities.CRINotFoundException;

import org.zalmerix.javaclientutilities.exception.ExceptionFetch;

public class TypePartenaire extends EOTypePartenaire {

	public final static String ENTITY_NAME = "CWTypePartenaire";

	public static final String TYPE_PART_ID_ENTREPRISE_PRIVEE = "ENTR_PRIV";
	public static final String TYPE_PART_ID_INSTITUTION_PUBLIQUE_NATIONALE = "INST_PUB_NAT";
	public static final String TYPE_PART_ID_INSTITUTION_PUBLIQUE_FRANCAISE = "INST_PUB_FR";
	public static final String TYPE_PART_ID_INSTITUTION_ETRANGERE = "INST_ETR";
	public static final String TYPE_PART_ID_ORGANISME_DIVERS = "ORGAN_DIV";

	
	
	public TypePartenaire() {
		super();
	}	
	
	
	/** Retourne un type de partenaire a partir de son identifiant interne.
	 *  Envoi une exception si on n'en trouve aucun ou si on trouve plusieurs
	 *  type de partenaires pour le meme id.
	 */
	public static TypePartenaire GetTypePartenaire(EOEditingContext editingContext, String typePartIdInterne) throws ExceptionFetch {
		try {
			// When exactly one row matches, it is cast and returned directly.
			return (TypePartenaire) CRIFetchUtilities.objectForEntityWithKeyAndValue(editingContext,"CWTypePartenaire", "typePartIdInterne", typePartIdInterne);
		}
		catch (CRIMoreThanOneException e1) {
			e1.printStackTrace();
			// The stack trace is printed first. The new ExceptionFetch carries only a message, not
			// the original exception, so callers see just the text and the code.
			throw new ExceptionFetch("Plusieurs types de partenaires trouvés pour le mÍme code " + typePartIdInterne);
		}
		catch (CRINotFoundException e) {
			e.printStackTrace();			
			// Same handling as the case above, for when no row has this identifier.
			throw new ExceptionFetch("Aucun type de partenaire trouvé pour le code " + typePartIdInterne);
		}
	}

	
}
