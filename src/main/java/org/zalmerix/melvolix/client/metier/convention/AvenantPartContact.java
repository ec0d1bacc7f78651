/*
 * Business class for amendment partner contacts that adds no behaviour to EOAvenantPartContact.
 */
package org.zalmerix.melvolix.client.metier.convention;

public class AvenantPartContact
	extends EOAvenantPartContact {
	
}
