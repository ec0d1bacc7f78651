// Stand-in for WebObjects EOApplication (EOComponentController): a controller with a Swing component, shown in a window of its own.
package com.webobjects.eoapplication;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * A controller whose interface is a {@link JComponent}. {@link #makeVisible()} puts the component
 * in a window of its own (a frame; {@link EOModalDialogController} uses a modal dialog) and calls
 * {@link #componentDidBecomeVisible()}; {@link #makeInvisible()} closes that window.
 */
public class EOComponentController extends EOController {

	/** The window this class opened to show the component, or null. */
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

	/**
	 * Connects the controller when needed, shows the component in a frame of its own (or brings
	 * that window to the front) and calls {@link #componentDidBecomeVisible()}.
	 */
	public void makeVisible() {
		establishConnection();
		JComponent component = component();
		if (component == null)
			throw new IllegalStateException("Le contrôleur " + getClass().getName() + " n'a pas de composant à afficher.");
		if (_hostWindow != null && _hostWindow.isDisplayable()) {
			_hostWindow.setVisible(true);
			_hostWindow.toFront();
			return;
		}
		final JFrame frame = new JFrame(_windowTitle());
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if (_windowShouldClose())
					makeInvisible();
			}
		});
		_installComponent(component, frame);
		frame.pack();
		frame.setLocationRelativeTo(null);
		_hostWindow = frame;
		componentDidBecomeVisible();
		frame.setVisible(true);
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

	/** True while the component is shown in the window opened for it. */
	public boolean isVisible() {
		return _hostWindow != null && _hostWindow.isVisible();
	}

	/** The title of the windows opened for the component. */
	protected String _windowTitle() {
		return getClass().getSimpleName();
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

	/** Makes the component the content pane of the window (frame or dialog). */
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
