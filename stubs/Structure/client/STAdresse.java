// Stand-in for Structure (client.STAdresse): a postal address of the GRHUM directory; isFrench tells whether its country is France.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Adresse postale (entité STAdresse). Le code postal français est <code>codePostal</code>, celui d'une
 * adresse à l'étranger <code>cpEtranger</code>.
 */
public class STAdresse extends EOGenericRecord {

	/** Code INSEE du pays France dans la table des pays. */
	public static final String C_PAYS_FRANCE = "100";


	public STAdresse() {
		super();
	}

	public String adrAdresse1() {
		return (String) storedValueForKey("adrAdresse1");
	}

	public void setAdrAdresse1(String value) {
		takeStoredValueForKey(value, "adrAdresse1");
	}

	public String adrAdresse2() {
		return (String) storedValueForKey("adrAdresse2");
	}

	public void setAdrAdresse2(String value) {
		takeStoredValueForKey(value, "adrAdresse2");
	}

	/**
	 * Première ligne de l'adresse sous la clé <code>adresse1</code>, celle qu'utilise l'alignement des
	 * adresses (recherche des adresses semblables).
	 *
	 * @return <code>adrAdresse1</code>.
	 */
	public String adresse1() {
		return adrAdresse1();
	}

	public String codePostal() {
		return (String) storedValueForKey("codePostal");
	}

	public void setCodePostal(String value) {
		takeStoredValueForKey(value, "codePostal");
	}

	public String cpEtranger() {
		return (String) storedValueForKey("cpEtranger");
	}

	public void setCpEtranger(String value) {
		takeStoredValueForKey(value, "cpEtranger");
	}

	public String ville() {
		return (String) storedValueForKey("ville");
	}

	public void setVille(String value) {
		takeStoredValueForKey(value, "ville");
	}

	public STPays sTPays() {
		return (STPays) storedValueForKey("sTPays");
	}

	public void setSTPays(STPays value) {
		takeStoredValueForKey(value, "sTPays");
	}

	public void setTemPayeUtil(String value) {
		takeStoredValueForKey(value, "temPayeUtil");
	}

	public void setAdrListeRouge(String value) {
		takeStoredValueForKey(value, "adrListeRouge");
	}


	/**
	 * @return <code>true</code> si l'adresse est en France : pays de code {@link #C_PAYS_FRANCE}, ou pays
	 * non renseigné (adresse nationale par défaut).
	 */
	public boolean isFrench() {
		return sTPays() == null || C_PAYS_FRANCE.equals(sTPays().storedValueForKey("cPays"));
	}

}
