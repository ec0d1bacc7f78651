/*
 * Wraps stored procedures that each take an exercise, a contract, a credit type and a budget line
 * identifier and return one decimal total; subclasses supply only the procedure name. The
 * entity-based execute resolves primary keys and delegates to the Number-based one, which builds
 * the ordered argument array, calls StoredProcedure and reads the total from the returned
 * dictionary.
 */
package org.zalmerix.melvolix.client.metier.convention.procedure.suividepense;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSKeyValueCoding;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.exception.ExceptionPrimaryKey;
import org.zalmerix.melvolix.client.metier.ModelUtilities;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.gfc.ExerciceComptable;
import org.zalmerix.melvolix.client.metier.gfc.Organ;
import org.zalmerix.melvolix.client.metier.gfc.Typcred;
import org.zalmerix.javaclientutilities.exception.ExceptionClientSideRequest;
import org.zalmerix.javaclientutilities.exception.ExceptionProcedure;
import org.zalmerix.javaclientutilities.procedure.StoredProcedure;

public abstract class ProcedureSuiviDepense extends StoredProcedure {
	
	/**
	 * Shared by all instances; turns entity objects into primary key values in the entity-based
	 * execute.
	 */
	private final static ModelUtilities modelUtilities = new ModelUtilities();
	
	protected String procedureName;
	
	/**
	 * Registered with the superclass in this order, so the value array built in execute must
	 * follow it.
	 */
	protected final static String EXE_ORDRE_ARG_NAME = "010exeOrdre";
	protected final static String CON_ORDRE_ARG_NAME = "020conOrdre";
	protected final static String TCD_ORDRE_ARG_NAME = "030tcdOrdre";
	protected final static String ORG_ID_ARG_NAME = "040orgId";
	
	/**
	 * Nom de la valeur retournée par la procédure
	 */
	protected final static String RETURN_VALUE_NAME = "050total";	
	
	/*
IN
  exe_ordre INTEGER,
  con_ordre INTEGER,
  tcd_ordre INTEGER,
  org_id INTEGER
OUT
  total DECIMAL
*/
	public ProcedureSuiviDepense(EOEditingContext ec, String procedureName) {
		super(ec, procedureName, new String[] {EXE_ORDRE_ARG_NAME, CON_ORDRE_ARG_NAME, TCD_ORDRE_ARG_NAME, ORG_ID_ARG_NAME});
	}

	public BigDecimal execute(
			Number exeOrdre, 
			Number conOrdre, 
			Number tcdOrdre, 
			Number orgId
			) throws ExceptionProcedure {
		// Only the credit type and budget line are optional: a null there becomes NullValue, while
		// null exercise or contract identifiers are passed unchanged.
		Object[] argumentsValues = new Object[] {exeOrdre, conOrdre, tcdOrdre != null ? tcdOrdre : NSKeyValueCoding.NullValue, orgId != null ? orgId : NSKeyValueCoding.NullValue};
		NSDictionary dico;
		try {
			dico = super.execute(argumentsValues);
			Object resultat = dico.valueForKey(RETURN_VALUE_NAME);
			// A procedure that yields no total gives zero to the caller instead of NullValue.
			if (resultat == NSKeyValueCoding.NullValue) {
				return new BigDecimal(0.0);
			}
			return (BigDecimal) resultat;
		} catch (ExceptionClientSideRequest e) {
			// The client-side failure is printed and rewrapped, keeping only its message.
			e.printStackTrace();
			throw new ExceptionProcedure(e.getMessage());
		}
	}
	
	public BigDecimal execute(
			ExerciceComptable exercice, 
			Contrat contrat, 
			Typcred typcred, 
			Organ organ
			) throws ExceptionPrimaryKey, ExceptionProcedure {
		
		Number exeOrdre, conOrdre, orgId, tcdOrdre;

		exeOrdre = conOrdre = tcdOrdre = orgId = null;
			
		// Holds the label of the key being resolved, so a failure on the contract's key reads
		// "Impossible d'obtenir l'identifiant du contrat".
		String info = null;
		try {
			info = "de l'exercice";
			exeOrdre = (Number) modelUtilities.primaryKeyForObject(exercice);
			info = "du contrat";
			conOrdre = (Number) modelUtilities.primaryKeyForObject(contrat);
			// Left null, the credit type and budget line reach the Number-based execute as null
			// and are sent as NullValue.
			if (typcred != null) {
				info = "du type de crédit";
				tcdOrdre = typcred != null ? (Number) modelUtilities.primaryKeyForObject(typcred) : null;
			}
			if (organ != null) {
				info = "de la ligne budgétaire";
				orgId = organ != null ? (Number) modelUtilities.primaryKeyForObject(organ) : null;
			}
		} catch (ExceptionPrimaryKey e) {
			throw new ExceptionPrimaryKey("Impossible d'obtenir l'identifiant "+info);
		}
		
		return this.execute(exeOrdre, conOrdre, tcdOrdre, orgId);
	}
	
}
