/*
 * Adds nothing to EOParametreJefyAdmin; all of its behaviour is inherited.
 */
package org.zalmerix.melvolix.client.metier.gfc;

public class ParametreJefyAdmin extends EOParametreJefyAdmin {

}
