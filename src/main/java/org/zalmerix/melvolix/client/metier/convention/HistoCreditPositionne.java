package org.zalmerix.melvolix.client.metier.convention;

/** 
 * Cette classe est la gestion de l'historique des
 * cr&eacute;dits positionn&eacute;s.
 */

public class HistoCreditPositionne extends EOHistoCreditPositionne {

	
	/**
	 * A public no-argument constructor lets EOF instantiate fetched records.
	 */
	public HistoCreditPositionne() {
		super();
	}
	
	

}
