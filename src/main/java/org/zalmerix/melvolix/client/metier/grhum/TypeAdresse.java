/*
 * Subclass of STTypeAdress adding its entity name and one code string per address type.
 */
package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STTypeAdress;

public class TypeAdresse extends STTypeAdress	{

	/**
	 * Spelled "STTypeAdresse", unlike the superclass name STTypeAdress.
	 */
	public static final String ENTITY_NAME = "STTypeAdresse";
	
	// Codes
	public final static String TYPE_ADRESSE_CODE_PERSONNELLE = "PERSO";
	public final static String TYPE_ADRESSE_CODE_PROFESSIONNELLE = "PRO";
	public final static String TYPE_ADRESSE_CODE_FACTURATION = "FACT";
	public final static String TYPE_ADRESSE_CODE_PARENTS = "PAR";
	public final static String TYPE_ADRESSE_CODE_LIVRAISON = "LIVR";
	public final static String TYPE_ADRESSE_CODE_ETUDIANT = "ETUD";
	public final static String TYPE_ADRESSE_CODE_LIEU_STAGE = "STAGE";
	
	
}
