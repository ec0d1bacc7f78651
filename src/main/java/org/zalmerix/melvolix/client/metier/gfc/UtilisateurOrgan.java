/*
 * Concrete entity class that inherits everything from EOUtilisateurOrgan and adds nothing.
 */
package org.zalmerix.melvolix.client.metier.gfc;

public class UtilisateurOrgan extends EOUtilisateurOrgan {

}
