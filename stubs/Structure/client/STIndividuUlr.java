// Stand-in for Structure (client.STIndividuUlr): an individual (natural person) of the GRHUM directory.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Individu de l'annuaire (entité STIndividuUlr).
 */
public class STIndividuUlr extends EOGenericRecord {

	public STIndividuUlr() {
		super();
	}

	/** @return Le nom usuel. */
	public String nomUsuel() {
		return (String) storedValueForKey("nomUsuel");
	}

	/** @return Le prénom. */
	public String prenom() {
		return (String) storedValueForKey("prenom");
	}

}
