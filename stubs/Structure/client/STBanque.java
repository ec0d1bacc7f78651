// Stand-in for Structure (client.STBanque): a bank branch (bank code and counter code) of the GRHUM directory.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Guichet bancaire (entité STBanque : code banque <code>cBanque</code>, code guichet <code>cGuichet</code>).
 */
public class STBanque extends EOGenericRecord {

	public STBanque() {
		super();
	}

	public String cBanque() {
		return (String) storedValueForKey("cBanque");
	}

	public String cGuichet() {
		return (String) storedValueForKey("cGuichet");
	}

}
