package org.zalmerix.melvolix.client.metier.convention;

/**
 * Tranche annuelle d'une convention : le montant ouvert pour un exercice.
 */
public class Tranche extends EOTranche {

    /**
     * A public no-argument constructor lets EOF instantiate fetched records.
     */
    public Tranche() {
        super();
    }
}
