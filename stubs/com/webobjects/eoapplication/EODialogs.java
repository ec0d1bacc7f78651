// Stand-in for WebObjects EOApplication (EODialogs): the standard message dialogs.
package com.webobjects.eoapplication;

import java.awt.KeyboardFocusManager;

import javax.swing.JOptionPane;

/**
 * Modal message dialogs over the active window.
 */
public class EODialogs {

	private EODialogs() {
	}

	/** Shows an information message and waits until it is dismissed. */
	public static void runInformationDialog(String title, String message) {
		JOptionPane.showMessageDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(), message, title,
				JOptionPane.INFORMATION_MESSAGE);
	}

	/** Shows an error message and waits until it is dismissed. */
	public static void runErrorDialog(String title, String message) {
		JOptionPane.showMessageDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(), message, title,
				JOptionPane.ERROR_MESSAGE);
	}
}
