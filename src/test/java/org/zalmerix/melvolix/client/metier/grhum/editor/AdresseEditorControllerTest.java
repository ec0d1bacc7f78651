/*
 * Loads seed address 4 into the editor together with the list of possible countries, then reads
 * the postal code the panel shows. It types a new code into the panel and calls getAdresse to copy
 * the panel values back into the same STAdresse instance. Finally it checks which of the object's
 * two postal code fields received the new value.
 */
package org.zalmerix.melvolix.client.metier.grhum.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import Structure.client.STAdresse;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOMemoryStore;

import org.junit.Test;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderAdresse;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderPays;

/**
 * The address editor writes the postal code where it read it from: codePostal in France,
 * cpEtranger elsewhere.
 */
public class AdresseEditorControllerTest {

	@Test
	public void codePostalEtrangerRelu() throws Exception {
		EOMemoryStore.reset();
		EOEditingContext ec = new EOEditingContext();
		STAdresse berlin = new FinderAdresse(ec).findWithAdrOrdre(new Integer(4));
		AdresseEditorController editeur = new AdresseEditorController(new AdresseEditorPanel());
		editeur.setPaysPossibles(new FinderPays(ec).findAll());
		editeur.setAdresse(berlin);
		assertEquals("10115", editeur.getComponent().getCodePostal());
		editeur.getComponent().setCodePostal("10117");
		// The return value is ignored; the call is what writes the panel's fields into the berlin
		// object.
		editeur.getAdresse();
		assertEquals("10117", berlin.cpEtranger());
		// The French field stays null, so the edit did not spill into codePostal.
		assertNull(berlin.codePostal());
	}
}
