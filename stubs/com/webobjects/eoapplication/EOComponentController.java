// Stand-in for WebObjects EOApplication (EOComponentController): a controller with a Swing component, shown in a modal dialog by EOModalDialogController.
package com.webobjects.eoapplication;

import java.awt.Dimension;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * A controller whose interface is a {@link JComponent}. {@link EOModalDialogController} puts the
 * component in a modal dialog and calls {@link #componentDidBecomeVisible()};
 * {@link #makeInvisible()} closes that dialog.
 */
public class EOComponentController extends EOController {

	/** The window showing the component (set by EOModalDialogController), or null. */
	Window _hostWindow;

	public EOComponentController() {
	}

	/** The controller's component; none here. */
	public JComponent component() {
		return null;
	}

	/** Hook called each time the component is put on screen. */
	protected void componentDidBecomeVisible() {
	}

	/** Closes the window this controller's component was shown in (a modal dialog then returns). */
	public void makeInvisible() {
		Window window = _hostWindow;
		_hostWindow = null;
		if (window != null)
			_close(window);
	}

	/** Hides and disposes of the window, on the event dispatch thread (waiting for it). */
	static void _close(final Window window) {
		Runnable close = new Runnable() {
			public void run() {
				window.setVisible(false);
				if (window.isDisplayable())
					window.dispose();
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			close.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(close);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				throw new RuntimeException(cause);
			}
		}
	}

	/** Asked before closing the window from its close box; true here. */
	protected boolean _windowShouldClose() {
		return true;
	}

	/** The size the component is laid out for when a window is opened for it. */
	protected Dimension _windowContentSize() {
		JComponent component = component();
		if (component == null)
			return new Dimension(300, 200);
		Dimension size = component.getSize();
		if (size.width > 0 && size.height > 0)
			return size;
		return component.getPreferredSize();
	}

	/** Makes the component the content pane of the window (the dialog). */
	void _installComponent(JComponent component, javax.swing.RootPaneContainer window) {
		if (window == null)
			return;
		if (!component.isPreferredSizeSet())
			component.setPreferredSize(_windowContentSize());
		if (component.getParent() != null)
			component.getParent().remove(component);
		window.setContentPane(component);
	}
}
