package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Base record for CWTypcred (type de credit). Its primary key tcdOrdre is the 030tcdOrdre argument
 * of the spending procedures; no accessor is generated.
 */
public abstract class EOTypcred extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWTypcred";
}
