package org.zalmerix.melvolix.client.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOMemoryStore;

import java.io.File;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.zalmerix.melvolix.client.facade.convention.FacadeImpressionConvention;
import org.zalmerix.melvolix.client.facade.convention.FacadeImpressionConventionFormation;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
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
		try (PDDocument document = Loader.loadPDF(pdf)) {
			return new PDFTextStripper().getText(document);
		}
	}

	private Reporter imprimer(FacadeImpressionConvention facade, int conOrdre, int indexEdition) throws Exception {
		facade.setContrat(new FinderConvention(ec).findWithConOrdre(new Integer(conOrdre)));
		facade.setUtilisateur(new FinderUtilisateur(ec).findWithUtlOrdre(new Integer(1)));
		List editions = facade.getAvailableReporters();
		Reporter reporter = (Reporter) editions.get(indexEdition);
		facade.imprimer(reporter);
		return reporter;
	}

	@Test
	public void generalitesDeLaConvention() throws Exception {
		String texte = texte(imprimer(new FacadeImpressionConvention(ec, Boolean.FALSE), 1, 0).getReportFile());
		assertTrue(texte, texte.contains("CONORDRES : 1"));
		assertTrue(texte, texte.contains("FONIDINTERNE : IMPGEN"));
	}

	@Test
	public void conventionDeFormationRempliesDepuisLesDonnees() throws Exception {
		Contrat contrat = new FinderConvention(ec).findWithConOrdre(new Integer(2));
		ParamReporterConventionFormation param = new ParamReporterConventionFormation(ec, contrat, new Integer(1005), new Integer(1), new Integer(6));
		assertEquals("(Marie MARTIN, Jean DUPONT)", param.getSignatairesIdentites().toString());
		assertTrue(param.getAdressesPersoClient().toString(), param.getAdressesPersoClient().containsObject("12 rue des Lilas - Appartement 3 17000 ZALMERIX - FRANCE"));

		FacadeImpressionConventionFormation facade = new FacadeImpressionConventionFormation(ec, Boolean.FALSE);
		facade.setConvFormationProReporterParam(param);
		Dialogues dialogues = new Dialogues("Valider");
		String texte = texte(imprimer(facade, 2, 1).getReportFile());
		dialogues.arreter();
		assertTrue(texte, texte.contains("prestId : 1"));
		assertTrue(texte, texte.contains("refInterneDocument : 2008-1"));

		try {
			new ParamReporterConventionFormation(ec, contrat, new Integer(1005), null, new Integer(6));
			fail("edition sans prestation acceptee");
		} catch (NullPointerException e) {
			assertEquals("Identifiant (PREST_ID) de la prestation requis.", e.getMessage());
		}
	}
}
