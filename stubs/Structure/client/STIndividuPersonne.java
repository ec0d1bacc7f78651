// Stand-in for Structure (client.STIndividuPersonne): the link between an individual and a person.
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Lien entre un individu et une personne.
 */
public class STIndividuPersonne extends EOGenericRecord {
}
