/*
 * Prints the two reports on seed data and checks the text extracted from the PDF files they
 * produce. The imprimer helper binds a convention and user 1 to a printing facade, picks a
 * reporter by its position in getAvailableReporters and prints it; texte then reads the file back
 * with PDFBox. Modal dialogs raised while printing are answered in advance through Dialogues,
 * which is stopped after each print. chercher finds a component inside such a dialog.
 */
package org.zalmerix.melvolix.client.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOMemoryStore;
import com.webobjects.foundation.NSArray;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JComboBox;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.zalmerix.melvolix.client.facade.convention.FacadeImpressionConvention;
import org.zalmerix.melvolix.client.facade.convention.FacadeImpressionConventionFormation;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.editor.ConventionFormationEditorController;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderUtilisateur;
import org.zalmerix.melvolix.client.ui.Dialogues;
import org.zalmerix.javaclientutilities.reporting.client.Reporter;

/**
 * The two reports, printed through the printing facades on the seed data.
 */
public class EditionsTest {

	private EOEditingContext ec;

	@Before
	public void setUp() {
		EOMemoryStore.reset();
		ec = new EOEditingContext();
	}

	private static String texte(File pdf) throws Exception {
		// try-with-resources closes the loaded document even when text extraction throws.
		try (PDDocument document = Loader.loadPDF(pdf)) {
			return new PDFTextStripper().getText(document);
		}
	}

	/**
	 * Depth-first search in child order that returns the first descendant of the given class, or
	 * null when there is none; the container passed in is not tested itself.
	 */
	private static Component chercher(Container c, Class<?> classe) {
		for (Component o : c.getComponents()) {
			Component trouve = classe.isInstance(o) ? o : o instanceof Container ? chercher((Container) o, classe) : null;
			if (trouve != null)
				return trouve;
		}
		return null;
	}

	private Reporter imprimer(FacadeImpressionConvention facade, int conOrdre, int indexEdition) throws Exception {
		facade.setContrat(new FinderConvention(ec).findWithConOrdre(new Integer(conOrdre)));
		facade.setUtilisateur(new FinderUtilisateur(ec).findWithUtlOrdre(new Integer(1)));
		List editions = facade.getAvailableReporters();
		// The index depends on the facade's list; these tests use 0 for the general report and 1
		// for the formation report.
		Reporter reporter = (Reporter) editions.get(indexEdition);
		facade.imprimer(reporter);
		return reporter;
	}

	@Test
	public void generalitesDeLaConvention() throws Exception {
		String texte = texte(imprimer(new FacadeImpressionConvention(ec, Boolean.FALSE), 1, 0).getReportFile());
		assertTrue(texte, texte.contains("Convention 2007-1"));
		assertTrue(texte, texte.contains("Objet : Collaboration de recherche sur les r\u00e9seaux de capteurs"));
		assertTrue(texte, texte.contains("CONSEIL REGIONAL 10"));

		// CONORDRES is a comma list: each convention is printed.
		Reporter reporter = new ReporterGeneralites("G\u00e9n\u00e9ralit\u00e9s", new ParamReporterGeneralites(ec, new NSArray(new Object[] { 5, 1 }), 1));
		reporter.createReport(Reporter.FORMAT_PDF, "Melvolix");
		texte = texte(reporter.getReportFile());
		assertTrue(texte, texte.indexOf("Convention 2007-2") >= 0 && texte.indexOf("Convention 2007-2") < texte.indexOf("Convention 2007-1"));
		assertTrue(texte, texte.contains("UNIVERSITAT BERLIN 8"));
	}

	@Test
	public void conventionDeFormationRempliesDepuisLesDonnees() throws Exception {
		Contrat contrat = new FinderConvention(ec).findWithConOrdre(new Integer(2));
		// Built from convention 2 and person 1005; the third identifier must not be null, as the
		// final check shows.
		ParamReporterConventionFormation param = new ParamReporterConventionFormation(ec, contrat, new Integer(1005), new Integer(1), new Integer(6));
		assertEquals("(Marie MARTIN, Jean DUPONT)", param.getSignatairesIdentites().toString());
		assertTrue(param.getAdressesPersoClient().toString(), param.getAdressesPersoClient().containsObject("12 rue des Lilas - Appartement 3 17000 ZALMERIX - FRANCE"));

		FacadeImpressionConventionFormation facade = new FacadeImpressionConventionFormation(ec, Boolean.FALSE);
		facade.setConvFormationProReporterParam(param);
		// The "Valider" answer is queued before printing because the parameters dialog is modal;
		// arreter stops the answering once the report is written.
		Dialogues dialogues = new Dialogues("Valider");
		String texte = texte(imprimer(facade, 2, 1).getReportFile());
		dialogues.arreter();
		assertTrue(texte, texte.contains("Client : MOREAU Claire"));
		assertTrue(texte, texte.contains("Prestation : Formation Java avanc\u00e9e"));
		assertTrue(texte, texte.contains("R\u00e9f\u00e9rence interne : 2008-1"));

		// Cancelling the parameters dialog prints nothing, without an error box.
		dialogues = new Dialogues("Annuler");
		// With "Annuler", printing yields no report file.
		assertNull(imprimer(facade, 2, 1).getReportFile());
		dialogues.arreter();
		ConventionFormationEditorController editeur = new ConventionFormationEditorController(ec);
		// Opened with true, which ConventionsDePrestationTest shows to be read-only; printing is
		// still available.
		editeur.ouvrirConventionExistante(contrat, true, new FinderUtilisateur(ec).findWithUtlOrdre(new Integer(1)));
		editeur.setConvFormationProReporterParam(param);
		editeur.establishConnection();
		// Picks the second entry of the first combo box found in the window, then clicks OK.
		Consumer<Window> choisirFormation = fenetre -> {
			JComboBox<?> choix = (JComboBox<?>) chercher(fenetre, JComboBox.class);
			choix.setSelectedIndex(1);
			Dialogues.cliquer(fenetre, "OK");
		};
		dialogues = new Dialogues(choisirFormation, "Annuler", "OK");
		editeur.imprimer();
		dialogues.arreter();
		// Two message dialogs are recorded during the editor's print.
		assertEquals(2, dialogues.messages.size());

		try {
			// A null prestation identifier fails at construction with a NullPointerException whose
			// message names PREST_ID.
			new ParamReporterConventionFormation(ec, contrat, new Integer(1005), null, new Integer(6));
			fail("edition sans prestation acceptee");
		} catch (NullPointerException e) {
			assertEquals("Identifiant (PREST_ID) de la prestation requis.", e.getMessage());
		}
	}
}
