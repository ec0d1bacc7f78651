// Stand-in for Structure (client.STStructureUlr): a structure (establishment, department...) of the GRHUM directory, in a tree through toStructurePere / toStructuresFilles.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;

/**
 * Structure de l'annuaire (entité STStructureUlr, clé primaire <code>cStructure</code>). Les structures
 * forment un arbre : <code>toStructurePere</code> (la racine est sa propre mère) et
 * <code>toStructuresFilles</code>.
 */
public class STStructureUlr extends EOGenericRecord {

	public STStructureUlr() {
		super();
	}

	/** @return Le code (identifiant) de la structure. */
	public String cStructure() {
		return (String) storedValueForKey("cStructure");
	}

	/** @return Le libellé long. */
	public String llStructure() {
		return (String) storedValueForKey("llStructure");
	}

	/** @return Les structures filles. */
	public NSArray toStructuresFilles() {
		return (NSArray) storedValueForKey("toStructuresFilles");
	}

	/**
	 * Permet aux qualifiers de désigner la structure elle-même par la clé <code>getThis</code>
	 * (ex: <code>"toStructurePere &lt;&gt; getThis"</code>).
	 *
	 * @return La structure elle-même.
	 */
	public STStructureUlr getThis() {
		return this;
	}

	/** @return Le libellé long, affiché dans les listes et les boîtes de dialogue. */
	public String toString() {
		String libelle = llStructure();
		return libelle != null ? libelle : super.toString();
	}

}
