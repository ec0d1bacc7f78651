// Stand-in for Structure (client.STPersonneTelephone): a telephone number of a person.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Numéro de téléphone d'une personne.
 */
public class STPersonneTelephone extends EOGenericRecord {

	public STPersonneTelephone() {
		super();
	}

}
