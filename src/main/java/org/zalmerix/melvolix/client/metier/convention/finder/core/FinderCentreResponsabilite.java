/*
 * Reuses FinderStructure's search unchanged. It only adds a constructor that passes the editing
 * context through, and it sets no criteria of its own.
 */
package org.zalmerix.melvolix.client.metier.convention.finder.core;

import com.webobjects.eocontrol.EOEditingContext;

import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderStructure;

public class FinderCentreResponsabilite extends FinderStructure {

	public FinderCentreResponsabilite(EOEditingContext editingContext) {
		super(editingContext);
	}	

	
	public static void main(String[] args) {
	}
}
