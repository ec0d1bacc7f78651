// Stand-in for Structure (client.STPays): a country of the GRHUM directory.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Pays (entité STPays : code <code>cPays</code>, libellés <code>llPays</code> et <code>lcPays</code>).
 */
public class STPays extends EOGenericRecord {

	public STPays() {
		super();
	}

	/** @return Le libellé long du pays. */
	public String llPays() {
		return (String) storedValueForKey("llPays");
	}

	/** @return Le libellé long, affiché dans les listes. */
	public String toString() {
		return llPays() != null ? llPays() : super.toString();
	}

}
