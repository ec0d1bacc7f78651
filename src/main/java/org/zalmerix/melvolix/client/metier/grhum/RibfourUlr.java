/*
 * Subclass of STRibfourUlr that only adds its entity name constant.
 */
package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STRibfourUlr;

public class RibfourUlr extends STRibfourUlr	{
	public static final String ENTITY_NAME = "STRibfourUlr";

}
