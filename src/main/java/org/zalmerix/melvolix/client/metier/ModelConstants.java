/*
 * Shares the model name as one constant for classes that use it.
 */
package org.zalmerix.melvolix.client.metier;

public interface ModelConstants {
	
	public static final String MODEL_NAME = "Melvolix";
	
}
