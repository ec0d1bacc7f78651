// Stand-in for Structure (client.STRibfourUlr): a supplier's bank account details (RIB), linked to its bank.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Relevé d'identité bancaire d'un fournisseur (entité STRibfourUlr, identifiant <code>ribOrdre</code>).
 */
public class STRibfourUlr extends EOGenericRecord {

	public STRibfourUlr() {
		super();
	}

	/** @return La banque (guichet) du RIB. */
	public STBanque toBanque() {
		return (STBanque) storedValueForKey("toBanque");
	}

}
