package org.zalmerix.melvolix.client.metier.convention;

/**  
 * Tous les cr&eacute;dits pour une Tranche Budg&eacute;taire (repr&eacute;sent&eacute;e par la classe TrancheBudget).
 */

public class TrancheBudget extends EOTrancheBudget {

    /**
     * A public no-argument constructor lets EOF instantiate fetched records.
     */
    public TrancheBudget() {
        super();
    }
}
