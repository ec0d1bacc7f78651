package org.zalmerix.melvolix.client.metier;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eocontrol.EOKeyGlobalID;
import com.webobjects.eocontrol.EOTemporaryGlobalID;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import org.zalmerix.melvolix.client.exception.ExceptionCompositePrimaryKey;
import org.zalmerix.melvolix.client.exception.ExceptionNullPrimaryKey;
import org.zalmerix.melvolix.client.exception.ExceptionPrimaryKey;
import org.zalmerix.melvolix.client.exception.ExceptionTemporaryPrimaryKey;
import org.zalmerix.javaclientutilities.debug.Debug;

public class ModelUtilities {

	/**
	 * Recupere la cle primaire de l'objet metier passe. Leve une exception si pas de global ID
	 * (objet non enregistre), si identifiant temporaire ou si cle composite.
	 */
	public Object primaryKeyForObject(EOGenericRecord eo)
	throws ExceptionPrimaryKey {

		if (eo == null)
			throw new NullPointerException("Objet metier null interdit.");
			
		// The record must belong to an editing context, because the global ID is looked up through
		// it.
		EOGlobalID gId = eo.editingContext().globalIDForObject(eo);

		if (gId == null)
			throw new ExceptionNullPrimaryKey("En utilisant l'editing context " +
					eo.editingContext() +
					", le global id de l'objet" +
					" metier suivant est null : " +
					eo.toString());

		// Inserted but unsaved objects carry a temporary ID with no database key yet, so they are
		// rejected.
		if (gId instanceof EOTemporaryGlobalID)
			throw new ExceptionTemporaryPrimaryKey("Le global id de l'objet" +
					" metier suivant est temporaire (EOTemporaryGlobalID) :" +
					" " +
					eo.toString());

		Object pk = null, myGID = gId;

        // The cast relies on every non-temporary global ID being an EOKeyGlobalID.
        EOKeyGlobalID myGID2 = (EOKeyGlobalID) myGID;
        
        // Only single-column keys are accepted. Composite keys are printed for debugging and then
        // rejected.
        if (myGID2.keyValuesArray().count() > 1) {

        	Debug.printArray("Cles primaires trouvees", myGID2.keyValuesArray());
        	
			throw new ExceptionCompositePrimaryKey("Le global id de l'objet" +
					" metier '" +
					eo.toString() +
					"' suivant est composite.");
		}

		pk = myGID2.keyValuesArray().objectAtIndex(0);

		return pk;
	}

	/**
	 * Recupere la liste des cles primaires des objet metier passes.
	 * Cette liste a le meme nombre d'elements que la liste d'objets metier, et
	 * l'ordre est conserve : on peut associer un element de cette liste a
	 * un element de la liste d'objets metier en se basant sur l'index.
	 */
	public NSArray primaryKeysForObjects(NSArray eos)
	throws ExceptionPrimaryKey {

		if (eos == null)
			throw new NullPointerException("Liste d'objets metier null interdite.");
			
		// Fails on the first object without a usable key, so no partial list is ever returned. The
		// result is immutable.
		NSMutableArray keys = new NSMutableArray();

		// On recupere une cle primaire par objet persistant.
		for (int i = 0; i < eos.count(); i++) {

			Object pk = primaryKeyForObject((EOGenericRecord) eos.objectAtIndex(i));

			keys.addObject(pk);
		}

		return keys.immutableClone();
	}

}
