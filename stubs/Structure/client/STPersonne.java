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

}
