/*
 * Runs the Host's actions on its current convention and prestation, with the modal questions they
 * ask answered by Dialogues steps given in order. Each test resets the memory store, builds a Host
 * for a user through host, and stops its Dialogues after the last action. Results are checked
 * through relu and contratDeLaPrestation3, which read from new editing contexts and so see only
 * what was saved. Tests whose dialogs could be left unanswered carry a timeout, because an
 * unanswered modal call never returns.
 */
package org.zalmerix.melvolix.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOMemoryStore;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import fr.univlr.cri.eoutilities.CRIFetchUtilities;

import java.awt.Window;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.ui.Dialogues;

/**
 * The host's jobs on the current convention and prestation, run through its own methods.
 */
public class HostTest {

	@Before
	public void setUp() {
		EOMemoryStore.reset();
	}

	/**
	 * Builds a Host for the given user and types the prestation id into its field, as a user would
	 * before running an action.
	 */
	private static Host host(int utlOrdre, String prestation) throws Exception {
		Host host = new Host(new Integer(utlOrdre));
		host.tfPrestation.setText(prestation);
		return host;
	}

	private static Contrat relu(Number conOrdre) throws Exception {
		return new FinderConvention(new EOEditingContext()).findWithConOrdre(conOrdre);
	}

	/**
	 * Fetches prestation 3 in a new editing context and returns its contrat, which is null once
	 * the prestation has been detached.
	 */
	private static Object contratDeLaPrestation3() {
		return ((EOGenericRecord) CRIFetchUtilities.objectsForEntityWithQualifierAndSort(new EOEditingContext(), "CWPrestation",
				EOQualifier.qualifierWithQualifierFormat("prestId = 3", null), null).lastObject()).valueForKey("contrat");
	}

	/** Types the text into the dialog's field, then confirms it. */
	private static Consumer<Window> saisie(String texte) {
		return fenetre -> {
			// A null old text targets the first editable field, whatever it holds.
			Dialogues.saisir(fenetre, null, texte);
			Dialogues.cliquer(fenetre, "OK");
		};
	}

	@Test
	public void miseAJourRefuseePuisDetachementSansSuppression() throws Exception {
		Host host = host(1, "3");
		host.tfConvention.setText("2007-1");
		// Links prestation 3 to convention 2007-1 and saves, so there is a saved link for
		// detacherConvention to remove.
		host.prestationCourante().takeValueForKey(host.contratCourant(), "contrat");
		host.ec.saveChanges();
		Dialogues dialogues = new Dialogues("No", "No");
		host.mettreAJourConvention();
		host.detacherConvention();
		dialogues.arreter();
		// Two answers are given but only one dialog is expected across the update and the detach;
		// the "No" leaves convention 1 in the store while the link is removed.
		assertEquals(1, dialogues.messages.size());
		assertNotNull(relu(new Integer(1)));
		assertNull(contratDeLaPrestation3());
	}

	@Test
	public void nonDetacheEtGardeLaConventionCreee() throws Exception {
		Host host = host(1, "3");
		// conventionDeFormation takes "Yes" and "OK"; the detach then asks about the convention it
		// created and gets "No".
		Dialogues dialogues = new Dialogues("Yes", "OK", "No");
		host.conventionDeFormation();
		// The key is read before the detach, which clears the current convention link.
		Number conOrdre = host.contratCourant().getPrimaryKey();
		host.detacherConvention();
		dialogues.arreter();
		assertTrue(dialogues.messages.get(2).startsWith("Cette convention a \u00e9t\u00e9 cr\u00e9\u00e9e"));
		assertNotNull(relu(conOrdre));
		assertNull(contratDeLaPrestation3());
	}

	/**
	 * The timeout turns an unanswered modal dialog into a failure instead of a hang.
	 */
	@Test(timeout = 30000)
	public void nouvelleConventionApresSuppressionDeLaCreee() throws Exception {
		Host host = host(1, "3");
		// Creation takes "Yes" and "OK", the detach takes "Yes" to delete the created convention,
		// and the second creation again takes "Yes" and "OK".
		Dialogues dialogues = new Dialogues("Yes", "OK", "Yes", "Yes", "OK");
		host.conventionDeFormation();
		Number supprimee = host.contratCourant().getPrimaryKey();
		host.detacherConvention();
		host.conventionDeFormation();
		dialogues.arreter();
		assertNull(relu(supprimee));
		Contrat nouvelle = host.contratCourant();
		assertTrue(!supprimee.equals(nouvelle.getPrimaryKey()));
		assertEquals(nouvelle.getPrimaryKey(), ((Contrat) contratDeLaPrestation3()).getPrimaryKey());
	}

	@Test(timeout = 30000)
	public void questionFermeeCommeAnnulee() throws Exception {
		Host host = host(1, "3");
		// The cast gives the method reference a functional type, since the constructor only takes
		// Object arguments.
		Dialogues dialogues = new Dialogues((Consumer<Window>) Window::dispose);
		host.conventionDeFormation();
		dialogues.arreter();
		// Closing the create-or-search question opens no search window and creates nothing.
		assertEquals(1, dialogues.messages.size());
		assertNull(contratDeLaPrestation3());
	}

	@Test(timeout = 30000)
	public void ligneBudgetaireInconnue() throws Exception {
		Host host = host(1, "");
		// The first prompt gets 99 and the second 2008, so the third dialog is the message about
		// the unknown line.
		Dialogues dialogues = new Dialogues(saisie("99"), saisie("2008"), "OK");
		host.conventionsLigneBudgetaire();
		dialogues.arreter();
		assertEquals("Ligne budg\u00e9taire inconnue : 99", dialogues.messages.get(2));
	}

	@Test
	public void droitsDeLaConventionSaisie() throws Exception {
		Host host = host(2, "3");
		// Posting the action makes 2007-1 current; 2008-2 is then only typed, so the update has to
		// check the rights on the typed convention.
		host.tfConvention.setText("2007-1");
		host.tfConvention.postActionEvent();
		host.tfConvention.setText("2008-2");
		// Closes the first dialog, whatever it asks.
		Dialogues dialogues = new Dialogues((Consumer<Window>) Window::dispose);
		host.mettreAJourConvention();
		dialogues.arreter();
		assertEquals("Vous n'avez pas les droits n\u00e9cessaires sur la convention 2008-2.", dialogues.messages.get(0));
		// conOrdre 3 is 2008-2, whose object must be unchanged after the refusal.
		assertEquals("Maintenance du parc informatique de l'IUT", relu(new Integer(3)).conObjet());
	}

	@Test
	public void partenaireChoisiEnregistre() throws Exception {
		Host host = host(1, "");
		host.tfConvention.setText("2007-1");
		// All four actions happen in the single partner dialog: search for the name, then select
		// the first row found.
		Consumer<Window> choisir = fenetre -> {
			Dialogues.saisir(fenetre, null, "MULLER");
			Dialogues.cliquer(fenetre, "Chercher");
			Dialogues.selectionnerPremiereLigne(fenetre);
			Dialogues.cliquer(fenetre, "S\u00e9lectionner");
		};
		Dialogues dialogues = new Dialogues(choisir);
		host.choisirPartenaire();
		dialogues.arreter();
		assertTrue(((NSArray) relu(new Integer(1)).avenantZero().avenantPartenaires().valueForKeyPath("partenaire.persId")).containsObject(new Integer(1006)));
	}
}
