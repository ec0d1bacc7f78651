package org.zalmerix.melvolix.client.metier.convention.procedure.suividepense;

import com.webobjects.eocontrol.EOEditingContext;

/**
 * Binds the procedure name GetTotalDepense to the shared four-argument call and DECIMAL result of
 * ProcedureSuiviDepense.
 */
public class ProcedureGetTotalDepense extends ProcedureSuiviDepense {
/*
IN
  exe_ordre INTEGER,
  con_ordre INTEGER,
  tcd_ordre INTEGER,
  org_id INTEGER
OUT
  total DECIMAL
*/
	protected final static String PROCEDURE_NAME="GetTotalDepense";
	
    public ProcedureGetTotalDepense(EOEditingContext ec) {
        super(ec, PROCEDURE_NAME);
    }
    
}
