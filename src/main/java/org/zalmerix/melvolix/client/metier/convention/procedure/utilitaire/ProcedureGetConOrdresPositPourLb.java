/*
 * Calls a stored procedure that takes an exercise identifier and a budget line identifier and
 * returns one string from the result dictionary. The entity-based execute resolves both primary
 * keys through the inherited ModelUtilities, then hands them to the Number-based execute, which
 * builds the ordered argument array and turns a NullValue result into an empty string.
 */
package org.zalmerix.melvolix.client.metier.convention.procedure.utilitaire;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSKeyValueCoding;

import org.zalmerix.melvolix.client.metier.gfc.ExerciceComptable;
import org.zalmerix.melvolix.client.metier.gfc.Organ;
import org.zalmerix.javaclientutilities.exception.ExceptionClientSideRequest;
import org.zalmerix.javaclientutilities.exception.ExceptionProcedure;

public class ProcedureGetConOrdresPositPourLb extends ProcedureUtilitaire {
	
	protected final static String PROCEDURE_NAME="GetConOrdresPositPourLb";

	protected final static String EXE_ORDRE_ARG_NAME = "010exeOrdre";
	protected final static String ORG_ID_ARG_NAME = "020orgId";

	/**
	 * Nom de la valeur retournée par la procédure
	 */
	protected final static String RETURN_VALUE_NAME = "030conOrdres";	
	
	// Les arguments name et orderedArgumentsNames sont ignorés
	public ProcedureGetConOrdresPositPourLb(EOEditingContext ec, String name, String[] orderedArgumentsNames) {
		super(ec, PROCEDURE_NAME, new String[] {EXE_ORDRE_ARG_NAME, ORG_ID_ARG_NAME});
	}
	
	public String execute(
			Number exeOrdre, 
			Number orgId) throws ExceptionProcedure {
		
		// Order matches the names given to the superclass; a null orgId is passed as is.
		Object[] argumentsValues = new Object[] {exeOrdre, orgId};
		NSDictionary dico;
System.out.println("ProcedureGetConOrdresPositPourLb.execute() arguments = ");
System.out.println("exeOrdre = " + exeOrdre);
System.out.println("orgId = " + orgId);
		try {
			dico = super.execute(argumentsValues);
			Object resultat = dico.valueForKey(RETURN_VALUE_NAME);
			// No result gives "" instead of NullValue.
			if (resultat == NSKeyValueCoding.NullValue) {
				return "";
			}
			return (String) resultat;
		} catch (ExceptionClientSideRequest e) {
			e.printStackTrace();
			throw new ExceptionProcedure(e.getMessage());
		}
	}
	
	public String execute(
			ExerciceComptable exercice, 
			Organ organ) throws Exception {
		
		Number exeOrdre, orgId;

		exeOrdre = orgId = null;
			
		// Names the lookup in progress; any exception is replaced by a plain Exception carrying
		// only that label.
		String info = null;
		try {
			info = "de l'exercice";
			exeOrdre = (Number) modelUtilities.primaryKeyForObject(exercice);
			info = "de la ligne budgétaire";
			// A null organ yields a null orgId.
			orgId = organ != null ? (Number) modelUtilities.primaryKeyForObject(organ) : null;
		} catch (Exception e) {
			throw new Exception("Impossible d'obtenir l'identifiant "+info);
		}
		
		return this.execute(exeOrdre, orgId);
	}
	
}
