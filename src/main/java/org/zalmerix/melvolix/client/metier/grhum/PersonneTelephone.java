/*
 * Subclass of STPersonneTelephone with no added members or behaviour.
 */
package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STPersonneTelephone;

public class PersonneTelephone extends STPersonneTelephone	{

}
