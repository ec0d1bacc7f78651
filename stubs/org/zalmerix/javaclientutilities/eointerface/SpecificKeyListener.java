// Stand-in for javaclientutilities (eointerface.SpecificKeyListener): a key of the keyboard that clicks a button from several components.
package org.zalmerix.javaclientutilities.eointerface;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * Écouteur clavier : l'appui sur une touche donnée clique un bouton (touche Entrée pour lancer une
 * recherche, par exemple).
 */
public class SpecificKeyListener extends KeyAdapter {

	private final int keyCode;
	private final JButton button;

	/**
	 * @param keyCode Le code de la touche (KeyEvent.VK_...).
	 * @param button Le bouton à cliquer.
	 */
	public SpecificKeyListener(int keyCode, JButton button) {
		this.keyCode = keyCode;
		this.button = button;
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == keyCode && button != null && button.isEnabled()) {
			// After the component's own handling of the key (a text field commits its text on Enter).
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (button.isEnabled())
						button.doClick();
				}
			});
		}
	}

	/**
	 * Installe l'écouteur sur chacun des composants (les <code>null</code> sont ignorés).
	 *
	 * @param keyCode Le code de la touche (10 ou KeyEvent.VK_ENTER pour Entrée).
	 * @param components Les composants qui écoutent la touche.
	 * @param button Le bouton cliqué.
	 * @param window La fenêtre des composants (non utilisée ici).
	 */
	public static void installOnComponents(int keyCode, Object[] components, JButton button, Window window) {
		if (components == null)
			return;
		SpecificKeyListener listener = new SpecificKeyListener(keyCode, button);
		for (int i = 0; i < components.length; i++) {
			if (components[i] instanceof Component)
				((Component) components[i]).addKeyListener(listener);
		}
	}
}
