// Stand-in for javaclientutilities (swing.ComboBoxHistorique): a combo box keeping the objects chosen so far, after a "whatever" first item.
package org.zalmerix.javaclientutilities.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Historique de choix dans une liste déroulante : le premier élément est un libellé fixe
 * (« (Peu importe) », par exemple), suivi des objets ajoutés par {@link #addItem(Object, boolean)},
 * le plus récent en tête. À chaque changement de sélection, le délégué reçoit
 * <code>comboBoxHistoriqueDidChangeSelection(ComboBoxHistorique, Object selection)</code> (méthode
 * publique cherchée par son nom).
 */
public class ComboBoxHistorique {

	private final JComboBox comboBox;
	private final DefaultComboBoxModel modele;
	private Object delegate;
	private boolean miseAJour;

	/**
	 * @param comboBox La liste déroulante gérée (son contenu est remplacé).
	 * @param firstItemLabel Le libellé du premier élément.
	 */
	public ComboBoxHistorique(JComboBox comboBox, String firstItemLabel) {
		this.comboBox = comboBox;
		this.modele = new DefaultComboBoxModel();
		modele.addElement(firstItemLabel);
		comboBox.setModel(modele);
		comboBox.setEditable(false);
		comboBox.setSelectedIndex(0);
		comboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!miseAJour)
					informerDelegue();
			}
		});
	}

	/**
	 * @param delegate L'objet prévenu des changements de sélection.
	 */
	public void setDelegate(Object delegate) {
		this.delegate = delegate;
	}

	/**
	 * Ajoute l'objet en tête de l'historique (il n'y figure qu'une fois) et le sélectionne si demandé.
	 */
	public void addItem(Object objet, boolean select) {
		if (objet == null)
			return;
		miseAJour = true;
		try {
			modele.removeElement(objet);
			modele.insertElementAt(objet, 1);
		} finally {
			miseAJour = false;
		}
		if (select)
			comboBox.setSelectedItem(objet);
	}

	/**
	 * @return <code>true</code> si le premier élément (le libellé fixe) est sélectionné.
	 */
	public boolean isFirstItemSelected() {
		return comboBox.getSelectedIndex() <= 0;
	}

	/**
	 * @return L'élément sélectionné (le libellé fixe pour le premier).
	 */
	public Object getSelectedItem() {
		return comboBox.getSelectedItem();
	}

	private void informerDelegue() {
		if (delegate == null)
			return;
		try {
			Method methode = delegate.getClass().getMethod("comboBoxHistoriqueDidChangeSelection", ComboBoxHistorique.class, Object.class);
			methode.setAccessible(true);
			methode.invoke(delegate, this, getSelectedItem());
		} catch (NoSuchMethodException e) {
			// délégué sans cette méthode : rien à faire
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
