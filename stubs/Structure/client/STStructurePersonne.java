// Stand-in for Structure (client.STStructurePersonne): the link between a structure and a person (membership).
package Structure.client;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Appartenance d'une personne à une structure.
 */
public class STStructurePersonne extends EOGenericRecord {
}
