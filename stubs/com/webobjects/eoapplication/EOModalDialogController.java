// Stand-in for WebObjects EOApplication (EOModalDialogController): runs a controller's component in a modal dialog until it is closed.
package com.webobjects.eoapplication;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Shows controllers in application-modal dialogs.
 * <p>
 * {@link #runControllerInNewModalDialog(EOComponentController, String)} blocks until the dialog
 * closes: through the controller's {@link EOComponentController#makeInvisible()}, by hiding the
 * component's window (<code>component().getTopLevelAncestor().setVisible(false)</code>), or with
 * the close box (when the controller allows it). The dialog is then disposed.
 * </p>
 */
public class EOModalDialogController extends EOComponentController {

	/**
	 * Connects the controller when it is not yet, puts its component in a new modal dialog with
	 * that title (over the active window), calls componentDidBecomeVisible and waits until the
	 * dialog is closed.
	 */
	public static void runControllerInNewModalDialog(EOComponentController controller, String title) {
		_runControllerInNewModalDialog(controller, title, null);
	}

	/**
	 * Same as {@link #runControllerInNewModalDialog(EOComponentController, String)}, over the
	 * window of the given component (the active window when null).
	 */
	public static void _runControllerInNewModalDialog(final EOComponentController controller, String title, Component parent) {
		if (!controller.isConnected())
			controller.establishConnection();
		JComponent component = controller.component();
		if (component == null)
			throw new IllegalStateException("Le contrôleur " + controller.getClass().getName() + " n'a pas de composant à afficher.");

		Window owner = null;
		if (parent instanceof Window)
			owner = (Window) parent;
		else if (parent != null)
			owner = SwingUtilities.getWindowAncestor(parent);
		if (owner == null)
			owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();

		final JDialog dialog = new JDialog(owner, title, Dialog.ModalityType.APPLICATION_MODAL);
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if (controller._windowShouldClose()) {
					if (controller._hostWindow == dialog)
						controller.makeInvisible();
					else
						dialog.setVisible(false);
				}
			}
		});
		controller._installComponent(component, dialog);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);

		Window previousHost = controller._hostWindow;
		controller._hostWindow = dialog;
		try {
			controller.componentDidBecomeVisible();
			dialog.setVisible(true);
		} finally {
			if (controller._hostWindow == dialog)
				controller._hostWindow = previousHost;
			if (dialog.isDisplayable())
				EOComponentController._close(dialog);
		}
	}
}
