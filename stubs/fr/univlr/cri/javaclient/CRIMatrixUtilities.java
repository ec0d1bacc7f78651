// Stand-in for fr.univlr.cri (javaclient.CRIMatrixUtilities): finds a button of an EOMatrix by its position.
package fr.univlr.cri.javaclient;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.AbstractButton;

import com.webobjects.eointerface.swing.EOMatrix;

/**
 * Utilitaires des matrices de boutons.
 */
public class CRIMatrixUtilities {

	private CRIMatrixUtilities() {
	}

	/**
	 * @param index Le rang du bouton, les boutons étant comptés de gauche à droite puis de haut en
	 * bas.
	 * @param matrix La matrice.
	 * @return Le bouton de ce rang, ou <code>null</code>.
	 */
	public static AbstractButton getButtonAtIndex(int index, EOMatrix matrix) {
		if (matrix == null)
			return null;
		matrix.doLayout();
		List<AbstractButton> boutons = new ArrayList<AbstractButton>();
		for (Component c : matrix.getComponents())
			if (c instanceof AbstractButton)
				boutons.add((AbstractButton) c);
		final List<AbstractButton> ordreAjout = new ArrayList<AbstractButton>(boutons);
		Collections.sort(boutons, new Comparator<AbstractButton>() {
			public int compare(AbstractButton a, AbstractButton b) {
				if (a.getY() != b.getY())
					return a.getY() - b.getY();
				if (a.getX() != b.getX())
					return a.getX() - b.getX();
				return ordreAjout.indexOf(a) - ordreAjout.indexOf(b);
			}
		});
		return (index >= 0 && index < boutons.size()) ? boutons.get(index) : null;
	}
}
