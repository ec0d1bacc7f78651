/*
 * Adds nothing to EOOrganSignataire; all of its behaviour is inherited.
 */
package org.zalmerix.melvolix.client.metier.gfc;


public class OrganSignataire extends EOOrganSignataire {

}
