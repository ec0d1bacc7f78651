/*
 * Base for the utility procedure wrappers: forwards context, procedure name and ordered argument
 * names to StoredProcedure and shares one ModelUtilities with subclasses for primary key lookups.
 */
package org.zalmerix.melvolix.client.metier.convention.procedure.utilitaire;

import com.webobjects.eocontrol.EOEditingContext;

import org.zalmerix.melvolix.client.metier.ModelUtilities;
import org.zalmerix.javaclientutilities.procedure.StoredProcedure;

public class ProcedureUtilitaire extends StoredProcedure {
	
	protected final static ModelUtilities modelUtilities = new ModelUtilities();

	protected ProcedureUtilitaire(EOEditingContext ec, String PROCEDURE_NAME, String[] ORDERED_ARGUMENT_NAMES) {
		super(ec, PROCEDURE_NAME, ORDERED_ARGUMENT_NAMES);
	}

	
}
