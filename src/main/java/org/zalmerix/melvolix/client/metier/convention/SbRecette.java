/*
 * Concrete class for the EOSbRecette record; it adds no behavior.
 */
package org.zalmerix.melvolix.client.metier.convention;

public class SbRecette extends EOSbRecette {

    public SbRecette() {
        super();
    }

}
