/*
 * Adds nothing to EOTypcred; all of its behaviour is inherited.
 */
package org.zalmerix.melvolix.client.metier.gfc;

public class Typcred extends EOTypcred {

}
