/*
 * Subclass of STBanque that only adds its entity name constant.
 */
package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STBanque;

public class Banque extends STBanque	{
	public static final String ENTITY_NAME = "STBanque";

}
