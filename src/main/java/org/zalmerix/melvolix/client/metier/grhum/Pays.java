/*
 * Subclass of STPays that only adds its entity name constant.
 */
package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STPays;

public class Pays extends STPays	{
	public static final String ENTITY_NAME = "STPays";

}
