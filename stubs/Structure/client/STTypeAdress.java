// Stand-in for Structure (client.STTypeAdress): an address type (PERSO, PRO, FACT...).
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Type d'adresse (entité STTypeAdresse : code <code>tadrCode</code>, libellé court
 * <code>tadrLibelleCourt</code>).
 */
public class STTypeAdress extends EOGenericRecord {

	public STTypeAdress() {
		super();
	}

	public String tadrCode() {
		return (String) storedValueForKey("tadrCode");
	}

}
