/*
 * Builds the modal dialog in which the user checks or fills the convention report parameters that
 * the batch cannot supply. The constructor builds the content from the parameter object's current
 * values and suggestion lists. The body has a text field for the internal reference and three
 * combo-backed fields for client address, signatory name and signatory function. On validation,
 * the four field texts are written back into the parameter object before the inherited validation
 * runs.
 */
package org.zalmerix.melvolix.client.reporting;

import com.webobjects.foundation.NSArray;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import org.zalmerix.javaclientutilities.reporting.client.ReporterParamController;

/**
 * Interface pour les paramètres (non connus en batch) nécessaires à la génération
 * d'une convention de formation.<BR>
 */
public class ControllerParamReporterConventionFormation extends ReporterParamController {

	protected ParamReporterConventionFormation autorisationPrelevementReporterParam;
	// UI
	protected JTextComponent tfSignataireQualite, tfSignataireIdentite, tfAdressePersoClient, tfNumeroActivite, tfRefInterneDocument;

	/**
	 * The modal flag, title and message go to the inherited dialog. The UI is built afterwards,
	 * because createBody reads reporterParam, which should hold the parameter object given here.
	 */
	public ControllerParamReporterConventionFormation(ParamReporterConventionFormation reporterParam, String title, String message, boolean modal) {
		super(reporterParam, title, message, modal);
		createAndInstallUI();
		setSize(400, 300);
		pack();
	}

	protected void createAndInstallUI() {
		// The 10-pixel gaps separate the header, body and footer regions.
		LayoutManager layout = new BorderLayout(10, 10);
		getContentPane().setLayout(layout);
		getContentPane().add(createHeader(), BorderLayout.PAGE_START);
		getContentPane().add(createBody(), BorderLayout.CENTER);
		getContentPane().add(createFooter(), BorderLayout.PAGE_END);
	}
	
	protected JPanel createBody() {
		
		// A single constraints object is reused for every component. Each setConstraints call
		// copies its current values, so changing weightx or gridwidth afterwards only affects
		// later components.
		GridBagLayout gbl = new GridBagLayout();   
	    GridBagConstraints gbc = new GridBagConstraints();   
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weighty = 0;   
	    gbc.ipadx = 5;   
	      
	    gbc.insets = new Insets(5,5,5,5); 
		
		JPanel body = new JPanel(gbl);
		body.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		
		// RefInterne document
		JTextComponent comp = createLabel("Référence interne du document :");
		// RELATIVE makes the label the next-to-last cell of its row. The field that follows with
		// REMAINDER closes the row, giving one label/field pair per line. The weights 0.25 against
		// 1 send most extra width to the field column.
		gbc.weightx = 0.25; gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbl.setConstraints(comp, gbc);
	    body.add(comp); 
	    comp = createTextField(((ParamReporterConventionFormation)reporterParam).getRefInterneDocument());
		gbc.weightx = 1; gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(comp, gbc);
	    body.add(comp); tfRefInterneDocument = comp;
	    
		NSArray adressesPersoClient = ((ParamReporterConventionFormation)reporterParam).getAdressesPersoClient();
		// Of the three returned components, the code adds the first two to the panel and keeps the
		// third as the editable text component. The address starts from an empty string rather
		// than a stored value.
		JComponent[] comps = createLabelAndComboBoxedTextField("Adresse personnelle du client :", "", adressesPersoClient, gbl, gbc);
		body.add(comps[0]); body.add(comps[1]); tfAdressePersoClient = (JTextComponent)comps[2];
		// With exactly one suggestion, it is copied into the field, since lastObject is then the
		// only element. With zero or several suggestions the field keeps its initial text. The
		// same rule applies to the two signatory fields.
		if (adressesPersoClient.count() == 1)
			tfAdressePersoClient.setText(adressesPersoClient.lastObject().toString());

	    // Signataires identités
		NSArray signatairesIdentites = ((ParamReporterConventionFormation)reporterParam).getSignatairesIdentites();
		// The signatory name starts from the stored value, but a single suggestion overwrites it
		// on the next lines.
		comps = createLabelAndComboBoxedTextField("Nom de la personne signataire :", ((ParamReporterConventionFormation)reporterParam).getSignataireIdentite(), signatairesIdentites, gbl, gbc);
		body.add(comps[0]); body.add(comps[1]); tfSignataireIdentite = (JTextComponent)comps[2];
		if (signatairesIdentites.count() == 1)
			tfSignataireIdentite.setText(signatairesIdentites.lastObject().toString());

		// Signataires fonctions
		NSArray signatairesFonctions = ((ParamReporterConventionFormation)reporterParam).getSignatairesFonctions();
		comps = createLabelAndComboBoxedTextField("Fonction de la personne signataire :", "", signatairesFonctions, gbl, gbc);
		body.add(comps[0]); body.add(comps[1]); tfSignataireQualite = (JTextComponent)comps[2];
		if (signatairesFonctions.count() == 1)
			tfSignataireQualite.setText(signatairesFonctions.lastObject().toString());
		
		body.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		return body;
	}
	
	protected void annuler() {
		super.annuler();
	}
	
	/**
	 * The four setters run before super.valider, so the inherited validation sees the edited
	 * texts. The function field's text is stored under the report key "signataireQualite".
	 */
	protected void valider() {
		((ParamReporterConventionFormation)reporterParam).setAdressePersoClient(tfAdressePersoClient.getText());
		((ParamReporterConventionFormation)reporterParam).setSignataireIdentite(tfSignataireIdentite.getText());
		((ParamReporterConventionFormation)reporterParam).setSignataireFonction(tfSignataireQualite.getText());
		((ParamReporterConventionFormation)reporterParam).setRefInterneDocument(tfRefInterneDocument.getText());
		super.valider();
	}
	
}
