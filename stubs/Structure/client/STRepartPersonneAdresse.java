// Stand-in for Structure (client.STRepartPersonneAdresse): the link between a person (persId) and one of his addresses, with an address type.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Répartition entre une personne (<code>persId</code>) et une de ses adresses (entité
 * STRepartPersonneAdresse : relations <code>toAdresse</code>, <code>toTypeAdresse</code> ; indicateurs
 * "O"/"N" <code>rpaPrincipal</code> et <code>rpaValide</code>).
 */
public class STRepartPersonneAdresse extends EOGenericRecord {

	public STRepartPersonneAdresse() {
		super();
	}

	public STAdresse toAdresse() {
		return (STAdresse) storedValueForKey("toAdresse");
	}

	public STTypeAdress toTypeAdresse() {
		return (STTypeAdress) storedValueForKey("toTypeAdresse");
	}

	/** @return "O" pour l'adresse principale de la personne. */
	public String rpaPrincipal() {
		return (String) storedValueForKey("rpaPrincipal");
	}

}
