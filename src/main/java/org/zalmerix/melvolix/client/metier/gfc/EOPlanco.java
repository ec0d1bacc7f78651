package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Base record for CWPlanco (plan comptable). No accessor is generated: the code only follows the
 * planco relationships to it.
 */
public abstract class EOPlanco extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWPlanco";
}
