package org.zalmerix.melvolix.client.metier.convention;

/**
 * Concrete class for the EOVSuiviDepense record; it adds no behavior.
 */
public class VSuiviDepense extends EOVSuiviDepense {

    public VSuiviDepense() {
        super();
    }

}
