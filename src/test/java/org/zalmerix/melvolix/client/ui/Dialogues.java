package org.zalmerix.melvolix.client.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Answers the modal dialogs that the code under test opens: each new dialog gets a click on the
 * button of the next given label, and the messages seen are kept.
 */
public class Dialogues {

	public final List<String> messages = new ArrayList<String>();
	private final Timer timer;

	public Dialogues(final String... boutons) {
		timer = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && messages.size() < boutons.length) {
					messages.add(texte(w));
					cliquer(w, boutons[messages.size() - 1]);
				}
		});
		timer.start();
	}

	public void arreter() {
		timer.stop();
	}

	private static String texte(Container c) {
		StringBuilder buf = new StringBuilder();
		for (Component o : c.getComponents()) {
			if (o instanceof JOptionPane && ((JOptionPane) o).getMessage() != null)
				buf.append(((JOptionPane) o).getMessage());
			else if (o instanceof JLabel)
				buf.append(((JLabel) o).getText());
			else if (o instanceof Container)
				buf.append(texte((Container) o));
		}
		return buf.toString();
	}

	private static boolean cliquer(Container c, String libelle) {
		for (Component o : c.getComponents()) {
			if (o instanceof AbstractButton && libelle.equals(((AbstractButton) o).getText())) {
				((AbstractButton) o).doClick();
				return true;
			}
			if (o instanceof Container && cliquer((Container) o, libelle))
				return true;
		}
		return false;
	}
}
