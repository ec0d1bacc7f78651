package org.zalmerix.melvolix.client.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Answers the modal dialogs that the code under test opens: each new dialog gets the next step, a
 * click on the button of that label or an action on the dialog, and the messages seen are kept.
 * The dialogs are opened by the thread that made this object (or by the event thread meanwhile).
 */
@SuppressWarnings("unchecked")
public class Dialogues {

	public final List<String> messages = new ArrayList<String>();
	private final Set<Window> vus = Collections.newSetFromMap(new IdentityHashMap<Window, Boolean>());
	private final Timer timer;

	public Dialogues(final Object... etapes) {
		final Thread appelant = Thread.currentThread();
		timer = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && vus.size() < etapes.length && attendDialogue(appelant) && vus.add(w)) {
					final Object etape = etapes[vus.size() - 1];
					// Answered after the dialog's "shown" event, where a JOptionPane resets its value.
					SwingUtilities.invokeLater(() -> {
						messages.add(texte(w));
						if (etape instanceof String)
							cliquer(w, (String) etape);
						else
							((Consumer<Window>) etape).accept(w);
					});
				}
		});
		timer.start();
	}

	/** Whether the thread waits in a modal dialog's loop: its dialog can then be closed safely. */
	private static boolean attendDialogue(Thread t) {
		if (t.getState() == Thread.State.WAITING)
			for (StackTraceElement f : t.getStackTrace())
				if (f.getClassName().equals("java.awt.WaitDispatchSupport"))
					return true;
		return false;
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

	/** Types the text into the first editable text field of the container holding the given text (any, for null). */
	public static boolean saisir(Container c, String ancien, String texte) {
		for (Component o : c.getComponents()) {
			if (o instanceof JTextField && ((JTextField) o).isEditable() && (ancien == null || ancien.equals(((JTextField) o).getText()))) {
				((JTextField) o).setText(texte);
				((JTextField) o).postActionEvent();
				return true;
			}
			if (o instanceof Container && saisir((Container) o, ancien, texte))
				return true;
		}
		return false;
	}

	/** Selects the first row of the first table of the container. */
	public static boolean selectionnerPremiereLigne(Container c) {
		for (Component o : c.getComponents()) {
			if (o instanceof JTable && ((JTable) o).getRowCount() > 0) {
				((JTable) o).setRowSelectionInterval(0, 0);
				return true;
			}
			if (o instanceof Container && selectionnerPremiereLigne((Container) o))
				return true;
		}
		return false;
	}

	public static boolean cliquer(Container c, String libelle) {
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
