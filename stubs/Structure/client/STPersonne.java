// Stand-in for Structure (client.STPersonne): a person (individual or structure) of the GRHUM directory, identified by persId.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Personne de l'annuaire, physique ou morale (entité STPersonne, clé primaire <code>persId</code>).
 * Ses attributs (<code>persId</code>, <code>persLibelle</code>, <code>persLc</code>) se lisent par
 * <code>valueForKey</code> : pas d'accesseur <code>persId()</code> ici, la sous-classe Personne
 * définit le sien à partir de <code>valueForKey("persId")</code>.
 */
public class STPersonne extends EOGenericRecord {

	public STPersonne() {
		super();
	}

	/** @return Le nom et le prénom, ou le nom de la structure, affiché dans les boîtes de dialogue. */
	public String toString() {
		Object nom = valueForKey("persNomPrenom");
		return nom != null ? nom.toString() : super.toString();
	}

}
