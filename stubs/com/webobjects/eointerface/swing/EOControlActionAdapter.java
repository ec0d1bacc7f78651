// Stand-in for WebObjects EOInterface Swing (EOControlActionAdapter): an action listener calling a method of a target by name.
package com.webobjects.eointerface.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;

import com.webobjects.foundation.NSSelector;

/**
 * Calls <code>target.actionMethodName()</code> (or, when the target has no such method without
 * argument, <code>target.actionMethodName(sender)</code>) on each action event.
 */
public class EOControlActionAdapter implements ActionListener {

	private final Object _target;
	private final String _actionName;
	private final Object _sender;

	public EOControlActionAdapter(Object target, String actionMethodName, Object sender) {
		_target = target;
		_actionName = actionMethodName;
		_sender = sender;
	}

	public void actionPerformed(ActionEvent event) {
		if (_target == null || _actionName == null)
			return;
		try {
			NSSelector selector = new NSSelector(_actionName);
			if (selector.implementedByObject(_target))
				selector.invoke(_target);
			else
				new NSSelector(_actionName, new Class<?>[] { Object.class }).invoke(_target, new Object[] { _sender });
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException("Action '" + _actionName + "' introuvable sur " + _target.getClass().getName(), e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException("Action '" + _actionName + "' inaccessible sur " + _target.getClass().getName(), e);
		}
	}
}
