/*
 * Holds budget-line level numbers 0 to 4 and a qualifier that selects lines that are open.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOOrQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;


public class Organ extends EOOrgan {

	public static final Number NIVEAU_UNIV = new Integer(0);
	public static final Number NIVEAU_ETAB = new Integer(1);
	public static final Number NIVEAU_UB = new Integer(2);
	public static final Number NIVEAU_CR = new Integer(3);
	public static final Number NIVEAU_SOUSCR = new Integer(4);
	
	/**
	 * Built once at class load, so "now" is that load instant: a line matches when
	 * orgDateOuverture is at or before it, and orgDateCloture is either at or after it or null.
	 */
	public static EOQualifier QUALIFIER_LB_OUVERTE = new EOAndQualifier( new NSArray(new EOQualifier[] {
			EOQualifier.qualifierWithQualifierFormat( "orgDateOuverture <= %@" , new NSArray(new NSTimestamp()) ),
			new EOOrQualifier(new NSArray(new EOQualifier[] {
					EOQualifier.qualifierWithQualifierFormat( "orgDateCloture >= %@" , new NSArray(new NSTimestamp()) ),
					EOQualifier.qualifierWithQualifierFormat( "orgDateCloture = nil" , null)
			}))
	}));

}
