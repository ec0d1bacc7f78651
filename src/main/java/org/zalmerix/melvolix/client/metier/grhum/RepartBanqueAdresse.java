/*
 * Subclass of STRepartBanqueAdresse holding its entity name and the "O"/"N" values used by its
 * valide and principale fields.
 */
package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STRepartBanqueAdresse;

public class RepartBanqueAdresse extends STRepartBanqueAdresse	{

	public static final String ENTITY_NAME = "STRepartBanqueAdresse";

	// champs 'valide'
	public final static String RBA_VALIDE_OUI = "O";
	public final static String RBA_VALIDE_NON = "N";
	
	// champs 'principale'
	public final static String RBA_PRINCIPALE_OUI = "O";
	public final static String RBA_PRINCIPALE_NON = "N";

	
		

}
