/*
 * Subclass of STPersonne; persId reads key "persId" and casts it to Number.
 */
package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STPersonne;

public class Personne extends STPersonne	{

	public static final String ENTITY_NAME = "STPersonne";
	
	public Number persId() {
		return (Number)this.valueForKey("persId");
	}
	
	

}
