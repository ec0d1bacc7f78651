// Stand-in for javaclientutilities (eotree.ui.EOTreeInterfaceController): a controller choosing a business object in a tree of fetched roots and their children by key.
package org.zalmerix.javaclientutilities.eotree.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSMutableArray;

import org.zalmerix.javaclientutilities.eointerface.TheInterfaceController;
import org.zalmerix.javaclientutilities.qualifier.QualifierUtilities;

/**
 * Contrôleur de choix d'un objet métier dans un arbre, construit sans archive.
 * <p>
 * Les racines sont les objets de l'entité qui satisfont le qualifier des racines (tous sans
 * qualifier) ; les enfants d'un objet sont la valeur de sa clé des enfants (relation multiple ;
 * aucun sans clé), un objet n'étant jamais repris sous lui-même ni sous ses descendants. Racines et
 * enfants sont filtrés par le filtre des noeuds et triés selon les tris donnés ; le libellé d'un
 * noeud est la valeur de la clé d'affichage. Seuls les objets qui satisfont la contrainte de
 * sélection (voir {@link QualifierUtilities#objectSatisfyQualifier}, avec le booléen du
 * constructeur) peuvent être validés ; les autres sont affichés en gris.
 * </p>
 * <p>
 * « Valider » (ou un double-clic), « Annuler » (ou la case de fermeture) appellent
 * <code>controllerDidAskForTermination(objet, valide, this)</code> sur chaque écouteur ; le
 * contrôleur se ferme ({@link #makeInvisible()}) si tous répondent <code>true</code>. « Détails »
 * appelle <code>controllerDidAskForDetails(objet, this)</code>.
 * </p>
 */
public class EOTreeInterfaceController extends TheInterfaceController {

	protected final String entityName;
	protected final String displayKey;
	protected final String childrenKey;
	protected final String parentKey;
	protected final NSArray sortOrderings;
	protected final EOQualifier nodesFilter;
	protected final EOQualifier selectableConstraint;
	protected final boolean constraintCheckedByFetch;

	private final EOTreeView tree;
	private final JButton boutonValider;
	private final List<EOTreeInterfaceControllerListener> listeners = new ArrayList<EOTreeInterfaceControllerListener>();

	/**
	 * @param ec L'editing context.
	 * @param entityName L'entité des objets.
	 * @param title Le libellé affiché au-dessus de l'arbre.
	 * @param rootsQualifier Le qualifier des racines (<code>null</code> : tous les objets).
	 * @param displayKey La clé du libellé des noeuds.
	 * @param childrenKey La clé des enfants (<code>null</code> : pas d'enfants).
	 * @param parentKey La clé du parent (<code>null</code> : pas de parent).
	 * @param sortOrderings Le tri des noeuds (peut être <code>null</code>).
	 * @param nodesFilter Le filtre des noeuds (peut être <code>null</code>).
	 * @param selectableConstraint La contrainte des objets qui peuvent être choisis (peut être
	 * <code>null</code>).
	 * @param constraintCheckedByFetch Vrai pour vérifier la contrainte par une lecture, faux pour
	 * l'évaluer en mémoire.
	 */
	public EOTreeInterfaceController(EOEditingContext ec, String entityName, String title, EOQualifier rootsQualifier,
			String displayKey, String childrenKey, String parentKey, NSArray sortOrderings, EOQualifier nodesFilter,
			EOQualifier selectableConstraint, boolean constraintCheckedByFetch) {
		super(ec);
		this.entityName = entityName;
		this.displayKey = displayKey;
		this.childrenKey = childrenKey;
		this.parentKey = parentKey;
		this.sortOrderings = sortOrderings;
		this.nodesFilter = nodesFilter;
		this.selectableConstraint = selectableConstraint;
		this.constraintCheckedByFetch = constraintCheckedByFetch;

		NSArray roots = nodes(ec.objectsWithFetchSpecification(new EOFetchSpecification(entityName, rootsQualifier, sortOrderings)));

		Noeud racine = new Noeud(null);
		for (int i = 0; i < roots.count(); i++)
			racine.ajouter(new Noeud(roots.objectAtIndex(i)));
		racine.charge = true;
		tree = new EOTreeView(new DefaultTreeModel(racine));

		boutonValider = new JButton("Valider");
		JButton boutonAnnuler = new JButton("Annuler");
		JButton boutonDetails = new JButton("Détails...");
		boutonValider.setEnabled(false);
		boutonValider.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				valider();
			}
		});
		boutonAnnuler.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				annuler();
			}
		});
		boutonDetails.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				details();
			}
		});

		JLabel libelle = new JLabel(title == null ? "" : title);
		libelle.setFont(libelle.getFont().deriveFont(Font.BOLD));
		JPanel boutons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		boutons.add(boutonDetails);
		boutons.add(boutonAnnuler);
		boutons.add(boutonValider);
		JPanel panneau = new JPanel(new BorderLayout(4, 4));
		panneau.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		panneau.add(libelle, BorderLayout.NORTH);
		panneau.add(buildCenterComponent(new JScrollPane(tree)), BorderLayout.CENTER);
		panneau.add(boutons, BorderLayout.SOUTH);
		panneau.setPreferredSize(new Dimension(420, 460));
		setComponent(panneau);
	}

	/**
	 * @return Le composant central du contrôleur, autour de l'arbre (l'arbre seul ici).
	 */
	protected JComponent buildCenterComponent(JComponent treeComponent) {
		return treeComponent;
	}

	/**
	 * @return L'arbre du contrôleur.
	 */
	public EOTreeView getTree() {
		return tree;
	}

	/**
	 * Sélectionne l'objet dans l'arbre (en dépliant ses ancêtres).
	 */
	public void setSelectedObject(Object object) {
		tree.setSelectedObject(object);
	}

	/**
	 * @return L'objet sélectionné, ou <code>null</code>.
	 */
	public Object selectedObject() {
		return tree.selectedObject();
	}

	public void addTreeControllerListener(EOTreeInterfaceControllerListener listener) {
		if (listener != null && !listeners.contains(listener))
			listeners.add(listener);
	}

	/**
	 * @return <code>true</code> si l'objet peut être choisi (contrainte de sélection).
	 */
	public boolean isSelectable(Object object) {
		if (object == null)
			return false;
		if (selectableConstraint == null)
			return true;
		if (object instanceof EOGenericRecord)
			return QualifierUtilities.objectSatisfyQualifier((EOGenericRecord) object, selectableConstraint, constraintCheckedByFetch);
		return selectableConstraint.evaluateWithObject(object);
	}

	/**
	 * Valide l'objet sélectionné (refusé par un bip s'il ne peut être choisi).
	 */
	public void valider() {
		Object objet = selectedObject();
		if (!isSelectable(objet)) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		terminer(objet, true);
	}

	/**
	 * Annule le choix.
	 */
	public void annuler() {
		terminer(selectedObject(), false);
	}

	/**
	 * Demande aux écouteurs le détail de l'objet sélectionné.
	 */
	public void details() {
		Object objet = selectedObject();
		if (objet == null)
			return;
		for (EOTreeInterfaceControllerListener listener : new ArrayList<EOTreeInterfaceControllerListener>(listeners))
			listener.controllerDidAskForDetails(enterpriseObject(objet), this);
	}

	private void terminer(Object objet, boolean valide) {
		boolean fermer = true;
		for (EOTreeInterfaceControllerListener listener : new ArrayList<EOTreeInterfaceControllerListener>(listeners))
			fermer &= listener.controllerDidAskForTermination(enterpriseObject(objet), valide, this);
		if (fermer)
			makeInvisible();
	}

	private static EOEnterpriseObject enterpriseObject(Object objet) {
		return (objet instanceof EOEnterpriseObject) ? (EOEnterpriseObject) objet : null;
	}

	/** La case de fermeture annule (la fermeture suit si les écouteurs l'acceptent). */
	protected boolean _windowShouldClose() {
		annuler();
		return false;
	}

	protected void componentDidBecomeVisible() {
		super.componentDidBecomeVisible();
		TreePath chemin = tree.getSelectionPath();
		if (chemin != null)
			tree.scrollPathToVisible(chemin);
	}

	// Noeuds

	/** Libellé d'un objet : sa valeur pour la clé d'affichage. */
	protected String label(Object object) {
		if (object == null)
			return "";
		Object valeur = (displayKey == null) ? object : NSKeyValueCodingAdditions.Utility.valueForKeyPath(object, displayKey);
		return (valeur == null || valeur == NSKeyValueCoding.NullValue) ? "" : valeur.toString();
	}

	/** Les objets filtrés par le filtre des noeuds et triés. */
	protected NSArray nodes(NSArray objects) {
		if (objects == null)
			return NSArray.EmptyArray;
		NSMutableArray valides = new NSMutableArray();
		for (int i = 0; i < objects.count(); i++) {
			Object objet = objects.objectAtIndex(i);
			if (objet != null && objet != NSKeyValueCoding.NullValue)
				valides.addObject(objet);
		}
		NSArray resultat = EOQualifier.filteredArrayWithQualifier(valides, nodesFilter);
		if (sortOrderings != null && sortOrderings.count() > 0)
			resultat = EOSortOrdering.sortedArrayUsingKeyOrderArray(resultat, sortOrderings);
		return resultat;
	}

	/** Les enfants d'un objet (filtrés, triés). */
	protected NSArray children(Object object) {
		if (childrenKey == null || object == null)
			return NSArray.EmptyArray;
		Object valeur = NSKeyValueCodingAdditions.Utility.valueForKeyPath(object, childrenKey);
		return (valeur instanceof NSArray) ? nodes((NSArray) valeur) : NSArray.EmptyArray;
	}

	/** Le parent d'un objet, ou null (aussi pour un objet qui est son propre parent). */
	protected Object parent(Object object) {
		if (parentKey == null || object == null)
			return null;
		Object valeur = NSKeyValueCodingAdditions.Utility.valueForKeyPath(object, parentKey);
		return (valeur == null || valeur == NSKeyValueCoding.NullValue || valeur == object) ? null : valeur;
	}

	/**
	 * Noeud de l'arbre, dont les enfants sont lus au premier besoin.
	 */
	private class Noeud extends DefaultMutableTreeNode {

		private static final long serialVersionUID = 1L;

		boolean charge;

		Noeud(Object objet) {
			super(objet);
		}

		void ajouter(Noeud enfant) {
			super.insert(enfant, super.getChildCount());
		}

		private void charger() {
			if (charge)
				return;
			charge = true;
			NSArray enfants = EOTreeInterfaceController.this.children(getUserObject());
			for (int i = 0; i < enfants.count(); i++) {
				Object enfant = enfants.objectAtIndex(i);
				if (!estAncetreOuSoi(enfant))
					ajouter(new Noeud(enfant));
			}
		}

		private boolean estAncetreOuSoi(Object objet) {
			for (TreeNode n = this; n != null; n = n.getParent())
				if (((Noeud) n).getUserObject() == objet)
					return true;
			return false;
		}

		Noeud enfantPour(Object objet) {
			charger();
			for (int i = 0; i < super.getChildCount(); i++) {
				Noeud enfant = (Noeud) super.getChildAt(i);
				if (enfant.getUserObject() == objet)
					return enfant;
			}
			return null;
		}

		public boolean isLeaf() {
			if (getParent() == null && getUserObject() == null)
				return false;
			if (!charge && childrenKey == null)
				return true;
			return getChildCount() == 0;
		}

		public int getChildCount() {
			charger();
			return super.getChildCount();
		}

		public TreeNode getChildAt(int index) {
			charger();
			return super.getChildAt(index);
		}

		public java.util.Enumeration<TreeNode> children() {
			charger();
			return super.children();
		}

		public String toString() {
			return label(getUserObject());
		}
	}

	/**
	 * L'arbre du contrôleur : ses noeuds sont les objets métier.
	 */
	public class EOTreeView extends JTree {

		private static final long serialVersionUID = 1L;

		EOTreeView(DefaultTreeModel model) {
			super(model);
			setRootVisible(false);
			setShowsRootHandles(true);
			getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			setCellRenderer(new DefaultTreeCellRenderer() {
				private static final long serialVersionUID = 1L;

				public Component getTreeCellRendererComponent(JTree arbre, Object valeur, boolean selection, boolean deplie,
						boolean feuille, int ligne, boolean focus) {
					Component c = super.getTreeCellRendererComponent(arbre, valeur, selection, deplie, feuille, ligne, focus);
					if (valeur instanceof Noeud && !selection && !isSelectable(((Noeud) valeur).getUserObject()))
						c.setForeground(Color.GRAY);
					return c;
				}
			});
			addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					boutonValider.setEnabled(isSelectable(selectedObject()));
				}
			});
			addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 2 && getPathForLocation(e.getX(), e.getY()) != null && isSelectable(selectedObject()))
						valider();
				}
			});
		}

		/**
		 * @return L'objet sélectionné, ou <code>null</code>.
		 */
		public Object selectedObject() {
			TreePath chemin = getSelectionPath();
			return (chemin == null) ? null : ((Noeud) chemin.getLastPathComponent()).getUserObject();
		}

		/**
		 * Sélectionne l'objet, en dépliant ses ancêtres (retrouvés par la clé du parent) ; la
		 * sélection est vidée si l'objet n'est pas dans l'arbre.
		 */
		public void setSelectedObject(Object objet) {
			if (objet == null) {
				clearSelection();
				return;
			}
			List<Object> ancetres = new ArrayList<Object>();
			for (Object o = objet; o != null && !ancetres.contains(o); o = parent(o))
				ancetres.add(0, o);
			Noeud racine = (Noeud) getModel().getRoot();
			// Start from the highest ancestor that is a root.
			for (int debut = 0; debut < ancetres.size(); debut++) {
				Noeud noeud = racine.enfantPour(ancetres.get(debut));
				if (noeud == null)
					continue;
				for (int i = debut + 1; i < ancetres.size() && noeud != null; i++)
					noeud = noeud.enfantPour(ancetres.get(i));
				if (noeud != null) {
					TreePath chemin = new TreePath(noeud.getPath());
					setSelectionPath(chemin);
					scrollPathToVisible(chemin);
					return;
				}
			}
			clearSelection();
		}
	}
}
