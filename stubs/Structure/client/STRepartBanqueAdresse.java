// Stand-in for Structure (client.STRepartBanqueAdresse): the link between a bank and one of its addresses, with an address type.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSTimestamp;

/**
 * Répartition entre une banque et une de ses adresses (entité STRepartBanqueAdresse : relations
 * <code>banque</code>, <code>adresse</code>, <code>typeAdresse</code> ; indicateurs "O"/"N"
 * <code>rbaPrincipal</code> et <code>rbaValide</code>).
 */
public class STRepartBanqueAdresse extends EOGenericRecord {

	public STRepartBanqueAdresse() {
		super();
	}

	public STAdresse adresse() {
		return (STAdresse) storedValueForKey("adresse");
	}

	public void setRbaPrincipal(String value) {
		takeStoredValueForKey(value, "rbaPrincipal");
	}

	public void setRbaValide(String value) {
		takeStoredValueForKey(value, "rbaValide");
	}

	public void setDCreation(NSTimestamp value) {
		takeStoredValueForKey(value, "dCreation");
	}

	public void setDModification(NSTimestamp value) {
		takeStoredValueForKey(value, "dModification");
	}

}
