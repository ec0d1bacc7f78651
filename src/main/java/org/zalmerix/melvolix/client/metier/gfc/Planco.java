/*
 * Adds nothing to EOPlanco; all of its behaviour is inherited.
 */
package org.zalmerix.melvolix.client.metier.gfc;

public class Planco extends EOPlanco {

}
