// Stand-in for javaclientutilities (reporting.client.ReporterParamController): dialog in which the user completes report parameters.
package org.zalmerix.javaclientutilities.reporting.client;

import com.webobjects.foundation.NSArray;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * Dialogue de saisie des paramètres d'une édition qui ne sont pas connus en batch.<BR>
 * Les sous-classes construisent le corps avec les briques fournies ici (en-tête, pied avec les
 * boutons Valider / Annuler, libellés, champs de saisie avec suggestions) et recopient les saisies
 * dans {@link #reporterParam} dans {@link #valider()} avant d'appeler super.valider().
 */
public class ReporterParamController extends JDialog {

	protected ReporterParam reporterParam;
	protected String message;
	/** true si le dialogue a été fermé par Valider. */
	protected boolean valide;

	/**
	 * @param reporterParam Paramètres à compléter.
	 * @param title Titre de la fenêtre.
	 * @param message Texte affiché dans l'en-tête.
	 * @param modal true pour un dialogue modal.
	 */
	public ReporterParamController(ReporterParam reporterParam, String title, String message, boolean modal) {
		super((java.awt.Frame) null, title, modal);
		this.reporterParam = reporterParam;
		this.message = message;
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				annuler();
			}
		});
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "annuler");
		getRootPane().getActionMap().put("annuler", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				annuler();
			}
		});
	}

	/**
	 * @return L'en-tête : le titre du dialogue en gras et le message.
	 */
	public JComponent createHeader() {
		JPanel header = new JPanel(new BorderLayout(5, 5));
		JLabel titre = new JLabel(getTitle());
		titre.setFont(titre.getFont().deriveFont(Font.BOLD));
		header.add(titre, BorderLayout.PAGE_START);
		if (message != null)
			header.add(createLabel(message), BorderLayout.CENTER);
		header.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
		return header;
	}

	/**
	 * @return Le pied : les boutons Valider (bouton par défaut) et Annuler.
	 */
	public JComponent createFooter() {
		JButton bValider = new JButton("Valider");
		bValider.addActionListener(e -> valider());
		JButton bAnnuler = new JButton("Annuler");
		bAnnuler.addActionListener(e -> annuler());
		JPanel footer = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		footer.add(bValider);
		footer.add(bAnnuler);
		getRootPane().setDefaultButton(bValider);
		return footer;
	}

	/**
	 * @param text Texte du libellé (sur plusieurs lignes s'il contient des retours à la ligne).
	 * @return Un composant texte non modifiable, sans bordure, servant de libellé.
	 */
	public JTextComponent createLabel(String text) {
		JTextArea label = new JTextArea(text);
		label.setEditable(false);
		label.setFocusable(false);
		label.setOpaque(false);
		label.setBorder(null);
		label.setFont(new JLabel().getFont());
		return label;
	}

	/**
	 * @param initial Texte initial (null = vide).
	 * @return Un champ de saisie.
	 */
	public JTextComponent createTextField(String initial) {
		return new JTextField(initial, 25);
	}

	/**
	 * Crée un libellé et un champ de saisie assorti de suggestions : le champ est celui d'une liste
	 * déroulante modifiable, choisir une suggestion la recopie dans le champ, l'utilisateur peut aussi
	 * taper librement. Les contraintes sont posées dans gbl : le libellé en avant-dernière cellule, la
	 * liste en fin de ligne.
	 * @param label Texte du libellé.
	 * @param initialText Texte initial du champ (null = vide).
	 * @param suggestions Valeurs proposées (null = aucune).
	 * @param gbl GridBagLayout du conteneur où l'appelant ajoutera les deux premiers composants.
	 * @param gbc Contraintes de base (modifiées).
	 * @return {libellé, conteneur à ajouter, champ de saisie}.
	 */
	public JComponent[] createLabelAndComboBoxedTextField(String label, String initialText, NSArray suggestions, GridBagLayout gbl, GridBagConstraints gbc) {
		JTextComponent lbl = createLabel(label);
		gbc.weightx = 0.25; gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbl.setConstraints(lbl, gbc);

		JComboBox combo = new JComboBox();
		if (suggestions != null)
			for (int i = 0; i < suggestions.count(); i++)
				combo.addItem(suggestions.objectAtIndex(i));
		combo.setEditable(true);
		combo.setSelectedItem(initialText == null ? "" : initialText);
		gbc.weightx = 1; gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(combo, gbc);

		JTextComponent field = (JTextComponent) combo.getEditor().getEditorComponent();
		return new JComponent[] {lbl, combo, field};
	}

	/**
	 * @return true si le dialogue a été fermé par Valider, false s'il a été annulé (ou pas encore fermé).
	 */
	public boolean isValide() {
		return valide;
	}

	/**
	 * Ferme le dialogue en abandonnant la saisie.
	 */
	protected void annuler() {
		valide = false;
		setVisible(false);
		dispose();
	}

	/**
	 * Ferme le dialogue en retenant la saisie (les sous-classes ont recopié leurs champs avant).
	 */
	protected void valider() {
		valide = true;
		setVisible(false);
		dispose();
	}

}
