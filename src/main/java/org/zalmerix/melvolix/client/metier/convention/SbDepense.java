/*
 * Concrete class for the EOSbDepense record; it adds no behavior.
 */
package org.zalmerix.melvolix.client.metier.convention;

public class SbDepense extends EOSbDepense {

    public SbDepense() {
        super();
    }

}
