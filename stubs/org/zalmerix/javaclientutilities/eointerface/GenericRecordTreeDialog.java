// Stand-in for javaclientutilities (eointerface.GenericRecordTreeDialog): a dialog choosing a business object in a tree under given roots.
package org.zalmerix.javaclientutilities.eointerface;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ServiceLoader;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSSelector;

import org.zalmerix.javaclientutilities.eotreeold.EOTreeable;
import org.zalmerix.javaclientutilities.eotreeold.proxy.EOTreeableProxy;
import org.zalmerix.javaclientutilities.eotreeold.proxy.EOTreeableProxyProvider;

/**
 * Dialogue de choix d'un objet métier dans un arbre : sous un noeud racine libellé, les objets
 * racines donnés, puis leurs enfants. Les enfants d'un objet sont ceux de son {@link EOTreeable}
 * (l'objet lui-même s'il implémente cette interface, sinon le noeud que donne le fournisseur de
 * noeuds déclaré au class path) ; un objet sans noeud est une feuille.
 * <p>
 * « Valider » (ou un double-clic) et « Annuler » (ou la case de fermeture) ferment le dialogue et
 * appellent, sur la cible donnée à {@link #setParentReturnSelector}, la méthode
 * <code>methode(Object selection, Boolean valide)</code>.
 * </p>
 * <p>
 * Le fournisseur de noeuds est celui que déclare le class path (ServiceLoader sur
 * {@link EOTreeableProxyProvider}).
 * </p>
 */
public class GenericRecordTreeDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private static EOTreeableProxyProvider defaultProxyProvider;
	private static boolean defaultProxyProviderLooked;

	private final boolean feuillesSeulement;
	private final JTree tree;
	private final JButton boutonValider;
	private Object returnTarget;
	private String returnMethodName;
	private boolean termine;

	/**
	 * @param title Le titre du dialogue.
	 * @param feuillesSeulement Si <code>true</code>, seules les feuilles peuvent être choisies.
	 * @param rootLabel Le libellé du noeud racine.
	 * @param roots Les objets racines.
	 */
	public GenericRecordTreeDialog(String title, boolean feuillesSeulement, String rootLabel, NSArray roots) {
		super();
		setTitle(title);
		setModal(true);
		this.feuillesSeulement = feuillesSeulement;

		Noeud racine = new Noeud(rootLabel, true);
		if (roots != null) {
			for (int i = 0; i < roots.count(); i++) {
				Object objet = roots.objectAtIndex(i);
				if (objet != null && objet != NSKeyValueCoding.NullValue)
					racine.ajouter(new Noeud(objet, false));
			}
		}
		racine.charge = true;
		tree = new JTree(new DefaultTreeModel(racine));
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setShowsRootHandles(true);
		tree.expandRow(0);

		boutonValider = new JButton("Valider");
		JButton boutonAnnuler = new JButton("Annuler");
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
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				boutonValider.setEnabled(selectionPossible());
			}
		});
		tree.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && selectionPossible()) {
					TreePath chemin = tree.getPathForLocation(e.getX(), e.getY());
					if (chemin != null && ((Noeud) chemin.getLastPathComponent()).isLeaf())
						valider();
				}
			}
		});
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				annuler();
			}
		});

		JPanel boutons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		boutons.add(boutonAnnuler);
		boutons.add(boutonValider);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JScrollPane(tree), BorderLayout.CENTER);
		getContentPane().add(boutons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(boutonValider);
		setSize(400, 400);
	}

	/**
	 * @param target L'objet prévenu à la fermeture.
	 * @param methodName Le nom de sa méthode publique <code>(Object selection, Boolean valide)</code>.
	 */
	public void setParentReturnSelector(Object target, String methodName) {
		this.returnTarget = target;
		this.returnMethodName = methodName;
	}

	/**
	 * @return L'objet sélectionné (<code>null</code> si aucun, ou si c'est le noeud racine).
	 */
	public Object selectedObject() {
		TreePath chemin = tree.getSelectionPath();
		if (chemin == null)
			return null;
		Noeud noeud = (Noeud) chemin.getLastPathComponent();
		return noeud.estRacine ? null : noeud.getUserObject();
	}

	private boolean selectionPossible() {
		TreePath chemin = tree.getSelectionPath();
		if (chemin == null)
			return false;
		Noeud noeud = (Noeud) chemin.getLastPathComponent();
		return !noeud.estRacine && (!feuillesSeulement || noeud.isLeaf());
	}

	/**
	 * Ferme le dialogue et transmet l'objet sélectionné avec <code>Boolean.TRUE</code> (refusé, par un
	 * bip, si la sélection ne peut être choisie).
	 */
	public void valider() {
		if (!selectionPossible()) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		terminer(selectedObject(), Boolean.TRUE);
	}

	/**
	 * Ferme le dialogue et transmet l'objet sélectionné (ou <code>null</code>) avec
	 * <code>Boolean.FALSE</code>.
	 */
	public void annuler() {
		terminer(selectedObject(), Boolean.FALSE);
	}

	private void terminer(Object selection, Boolean valide) {
		if (termine)
			return;
		termine = true;
		setVisible(false);
		try {
			if (returnTarget != null && returnMethodName != null)
				new NSSelector(returnMethodName, new Class[] { Object.class, Boolean.class }).invoke(returnTarget, new Object[] { selection, valide });
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose();
		}
	}

	/**
	 * Montre le dialogue (modal : rend la main à sa fermeture).
	 */
	public void setVisible(boolean visible) {
		if (visible)
			termine = false;
		super.setVisible(visible);
	}

	// Fournisseur de noeuds

	/**
	 * @return Le fournisseur de noeuds que declare le class path (ServiceLoader), ou <code>null</code>.
	 */
	static synchronized EOTreeableProxyProvider defaultProxyProvider() {
		if (!defaultProxyProviderLooked) {
			defaultProxyProviderLooked = true;
			for (EOTreeableProxyProvider provider : ServiceLoader.load(EOTreeableProxyProvider.class))
				defaultProxyProvider = provider;
		}
		return defaultProxyProvider;
	}

	/** Le noeud d'arbre (EOTreeable) d'un objet, ou null. */
	static EOTreeable noeudArbre(Object objet) {
		if (objet instanceof EOTreeable)
			return (EOTreeable) objet;
		EOTreeableProxyProvider provider = defaultProxyProvider();
		if (provider != null && objet instanceof EOGenericRecord)
			return provider.getProxy((EOGenericRecord) objet);
		return null;
	}

	/** L'objet métier d'un enfant rendu par un EOTreeable. */
	static Object objetMetier(Object enfant) {
		return (enfant instanceof EOTreeableProxy) ? ((EOTreeableProxy) enfant).getObject() : enfant;
	}

	/**
	 * Noeud de l'arbre, dont les enfants sont lus au premier besoin.
	 */
	private static class Noeud extends DefaultMutableTreeNode {

		private static final long serialVersionUID = 1L;

		final boolean estRacine;
		boolean charge;
		private EOTreeable treeable;
		private boolean treeableLu;

		Noeud(Object objet, boolean estRacine) {
			super(objet);
			this.estRacine = estRacine;
		}

		void ajouter(Noeud enfant) {
			super.insert(enfant, super.getChildCount());
		}

		private EOTreeable treeable() {
			if (!treeableLu) {
				treeableLu = true;
				treeable = noeudArbre(getUserObject());
			}
			return treeable;
		}

		private void charger() {
			if (charge)
				return;
			charge = true;
			EOTreeable noeud = treeable();
			if (noeud == null)
				return;
			NSArray noeudsEnfants = noeud.getEOChildren();
			if (noeudsEnfants == null)
				return;
			NSMutableArray enfants = new NSMutableArray();
			for (int i = 0; i < noeudsEnfants.count(); i++) {
				Object enfant = objetMetier(noeudsEnfants.objectAtIndex(i));
				if (enfant != null && enfant != NSKeyValueCoding.NullValue && !estAncetreOuSoi(enfant))
					enfants.addObject(enfant);
			}
			NSArray tris = noeud.getEOChildrenSortOrderings();
			NSArray enOrdre = (tris != null && tris.count() > 0) ? EOSortOrdering.sortedArrayUsingKeyOrderArray(enfants, tris) : enfants;
			for (int i = 0; i < enOrdre.count(); i++)
				ajouter(new Noeud(enOrdre.objectAtIndex(i), false));
		}

		private boolean estAncetreOuSoi(Object objet) {
			for (TreeNode n = this; n != null; n = n.getParent())
				if (((Noeud) n).getUserObject() == objet)
					return true;
			return false;
		}

		public boolean isLeaf() {
			if (estRacine)
				return false;
			if (charge)
				return super.getChildCount() == 0;
			EOTreeable noeud = treeable();
			if (noeud == null)
				return true;
			Boolean feuille = noeud.isEOLeaf();
			return feuille != null && feuille.booleanValue();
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
	}
}
