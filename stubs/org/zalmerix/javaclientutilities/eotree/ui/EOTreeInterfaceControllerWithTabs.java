// Stand-in for javaclientutilities (eotree.ui.EOTreeInterfaceControllerWithTabs): the tree choice controller with a second tab searching the objects by label.
package org.zalmerix.javaclientutilities.eotree.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Normalizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Le contrôleur de choix dans un arbre ({@link EOTreeInterfaceController}), avec deux onglets :
 * « Arborescence » (l'arbre) et « Recherche » (les objets de l'entité, filtrés par le filtre des
 * noeuds, dont le libellé contient le texte saisi, casse et accents ignorés ; choisir un objet de
 * la liste le sélectionne dans l'arbre).
 */
public class EOTreeInterfaceControllerWithTabs extends EOTreeInterfaceController {

	/**
	 * Arbre des racines et de leurs enfants (voir {@link EOTreeInterfaceController}).
	 */
	public EOTreeInterfaceControllerWithTabs(EOEditingContext ec, String entityName, String title, EOQualifier rootsQualifier,
			String displayKey, String childrenKey, String parentKey, NSArray sortOrderings, EOQualifier nodesFilter,
			EOQualifier selectableConstraint, boolean constraintCheckedByFetch) {
		super(ec, entityName, title, rootsQualifier, displayKey, childrenKey, parentKey, sortOrderings, nodesFilter,
				selectableConstraint, constraintCheckedByFetch);
	}

	/**
	 * Liste simple des objets (sans enfants).
	 */
	public EOTreeInterfaceControllerWithTabs(EOEditingContext ec, String entityName, String title, EOQualifier rootsQualifier,
			String displayKey, NSArray sortOrderings, EOQualifier nodesFilter, EOQualifier selectableConstraint,
			boolean constraintCheckedByFetch) {
		this(ec, entityName, title, rootsQualifier, displayKey, null, null, sortOrderings, nodesFilter, selectableConstraint,
				constraintCheckedByFetch);
	}

	protected JComponent buildCenterComponent(JComponent treeComponent) {
		final JTextField champ = new JTextField();
		JButton chercher = new JButton("Chercher");
		final DefaultListModel modele = new DefaultListModel();
		final JList liste = new JList(modele);
		liste.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		ActionListener recherche = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				modele.clear();
				String texte = normaliser(champ.getText());
				NSArray objets = nodes(editingContext().objectsWithFetchSpecification(new EOFetchSpecification(entityName, null, sortOrderings)));
				for (int i = 0; i < objets.count(); i++) {
					Object objet = objets.objectAtIndex(i);
					if (normaliser(label(objet)).contains(texte))
						modele.addElement(new Element(objet));
				}
			}
		};
		champ.addActionListener(recherche);
		chercher.addActionListener(recherche);
		liste.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting() && liste.getSelectedValue() != null)
					setSelectedObject(((Element) liste.getSelectedValue()).objet);
			}
		});
		liste.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && liste.getSelectedValue() != null)
					valider();
			}
		});

		JPanel saisie = new JPanel(new BorderLayout(4, 4));
		saisie.add(champ, BorderLayout.CENTER);
		saisie.add(chercher, BorderLayout.EAST);
		JPanel panneauRecherche = new JPanel(new BorderLayout(4, 4));
		panneauRecherche.add(saisie, BorderLayout.NORTH);
		panneauRecherche.add(new JScrollPane(liste), BorderLayout.CENTER);

		JTabbedPane onglets = new JTabbedPane();
		onglets.addTab("Arborescence", treeComponent);
		onglets.addTab("Recherche", panneauRecherche);
		return onglets;
	}

	private static String normaliser(String texte) {
		if (texte == null)
			return "";
		return Normalizer.normalize(texte, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
	}

	/** Un objet de la liste, affiché par son libellé. */
	private class Element {
		final Object objet;

		Element(Object objet) {
			this.objet = objet;
		}

		public String toString() {
			return label(objet);
		}
	}
}
