package org.zalmerix.melvolix.client.metier.convention.procedure.suividepense;

import com.webobjects.eocontrol.EOEditingContext;

/**
 * Binds GetTotalPosit to the shared four-argument call; it takes the same arguments and returns
 * the same total as its sibling procedures.
 */
public class ProcedureGetTotalPosit extends ProcedureSuiviDepense {
/*
IN
  exe_ordre INTEGER,
  con_ordre INTEGER,
  tcd_ordre INTEGER,
  org_id INTEGER
OUT
  total DECIMAL
*/	
	protected final static String PROCEDURE_NAME="GetTotalPosit";
	
    public ProcedureGetTotalPosit(EOEditingContext ec) {
        super(ec, PROCEDURE_NAME);
    }
    
}
