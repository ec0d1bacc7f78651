// Stand-in for fr.univlr.cri (javaclient.CRIComponentUtilities): gives a button its icon (by resource name) and tool tip.
package fr.univlr.cri.javaclient;

import javax.swing.Icon;
import javax.swing.JButton;

import com.webobjects.eoapplication.client.EOClientResourceBundle;

/**
 * Utilitaires des composants Swing.
 */
public class CRIComponentUtilities {

	private CRIComponentUtilities() {
	}

	/**
	 * Donne au bouton l'icône de ce nom (image du class path, voir EOClientResourceBundle ; le
	 * bouton garde son texte s'il n'y en a pas) et la bulle d'aide.
	 */
	public static void initJButton(JButton button, String iconName, String toolTip) {
		if (button == null)
			return;
		Object icone = new EOClientResourceBundle().getObject(iconName);
		if (icone instanceof Icon)
			button.setIcon((Icon) icone);
		else if ((button.getText() == null || button.getText().length() == 0) && iconName != null)
			button.setText(iconName);
		button.setToolTipText(toolTip);
	}
}
