// Stand-in for fr.univlr.cri (javaclient.CRIComponentUtilities): gives a button its tool tip, and the icon's name as text when it has none (the project has no images).
package fr.univlr.cri.javaclient;

import javax.swing.JButton;

/**
 * Utilitaires des composants Swing.
 */
public class CRIComponentUtilities {

	private CRIComponentUtilities() {
	}

	/**
	 * Donne au bouton la bulle d'aide, et pour texte le nom de l'icône s'il n'en a pas (le projet
	 * n'a pas d'images).
	 */
	public static void initJButton(JButton button, String iconName, String toolTip) {
		if (button == null)
			return;
		if ((button.getText() == null || button.getText().length() == 0) && iconName != null)
			button.setText(iconName);
		button.setToolTipText(toolTip);
	}
}
