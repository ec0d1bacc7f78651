// Stand-in for WebObjects EOInterface (EOAssociation): binds aspects of a Swing control to keys of display groups.
package com.webobjects.eointerface;

import java.awt.Component;
import java.awt.Toolkit;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSSelector;

/**
 * Links a display object (a Swing control) to display groups: each aspect ("value", "enabled",
 * "action", "source", ...) is bound with {@link #bindAspect} to a group and a key, read by
 * key-value coding on the group's selected object. {@link #establishConnection()} registers the
 * association with its groups, which call {@link #subjectChanged()} when they redisplay or change
 * selection.
 */
public abstract class EOAssociation {

	private final Object _object;
	private final Map<String, EODisplayGroup> _groups = new LinkedHashMap<String, EODisplayGroup>();
	private final Map<String, String> _keys = new LinkedHashMap<String, String>();
	private boolean _connected;
	private Format _valueFormatter;

	/** While true, changes made to the control come from the association itself. */
	boolean _updatingControl;

	public EOAssociation(Object displayObject) {
		_object = displayObject;
	}

	/** The display object (the control). */
	public Object object() {
		return _object;
	}

	/** Binds the aspect to the key of the display group. */
	public void bindAspect(String aspect, EODisplayGroup displayGroup, String key) {
		_groups.put(aspect, displayGroup);
		_keys.put(aspect, key == null ? "" : key);
	}

	/** The group bound to the aspect, or null. */
	public EODisplayGroup displayGroupForAspect(String aspect) {
		return _groups.get(aspect);
	}

	/** The key bound to the aspect, or null. */
	public String displayGroupKeyForAspect(String aspect) {
		return _keys.get(aspect);
	}

	/** Registers with the bound groups, sets up the control and shows the current values. */
	public void establishConnection() {
		if (_connected)
			return;
		_connected = true;
		for (EODisplayGroup group : _groups.values())
			if (group != null)
				group._addObserver(this);
		_connectControl();
		subjectChanged();
	}

	/** Sets up the control's listeners (once, from establishConnection). */
	protected void _connectControl() {
	}

	/** Shows the bound values in the control. */
	public void subjectChanged() {
	}

	// Formatter

	public Format valueFormatter() {
		return _valueFormatter;
	}

	public void setValueFormatter(Format formatter) {
		_valueFormatter = formatter;
	}

	// Values

	/** The value of the aspect: the bound key of the bound group's selected object. */
	public Object valueForAspect(String aspect) {
		EODisplayGroup group = _groups.get(aspect);
		if (group == null)
			return null;
		return group.selectedObjectValueForKey(_keys.get(aspect));
	}

	/** Writes the value of the aspect on the selected object of its group. */
	public boolean setValueForAspect(Object value, String aspect) {
		EODisplayGroup group = _groups.get(aspect);
		if (group == null)
			return false;
		return group.setSelectedObjectValue(value, _keys.get(aspect));
	}

	/**
	 * Writes a value entered by the user; a failure (validation...) is reported and false returned.
	 */
	boolean _setValueFromUser(Object value, String aspect) {
		try {
			return setValueForAspect(value, aspect);
		} catch (RuntimeException e) {
			_reportError("Valeur refusée", e);
			return false;
		}
	}

	/** The aspect's value as a boolean (Boolean, number not 0, "O"/"Y"/"true"/"1"); false for null. */
	boolean _booleanValueForAspect(String aspect) {
		return _booleanValue(valueForAspect(aspect));
	}

	static boolean _booleanValue(Object value) {
		if (value == null || value == NSKeyValueCoding.NullValue)
			return false;
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue();
		if (value instanceof Number)
			return ((Number) value).doubleValue() != 0;
		String text = value.toString().trim();
		return text.equalsIgnoreCase("O") || text.equalsIgnoreCase("Y") || text.equalsIgnoreCase("true") || text.equals("1")
				|| text.equalsIgnoreCase("oui") || text.equalsIgnoreCase("yes");
	}

	/** Text shown for a value: "" for null, the formatter's text when there is one. */
	String _textForValue(Object value) {
		if (value == null || value == NSKeyValueCoding.NullValue)
			return "";
		Format formatter = _valueFormatter;
		if (formatter != null) {
			try {
				return formatter.format(value);
			} catch (IllegalArgumentException e) {
				// value of another type than the formatter's: shown as is
			}
		}
		return value.toString();
	}

	/**
	 * Value for the text entered: null for an empty text, the formatter's value when there is one
	 * (numbers are also read without the formatter's decorations). ParseException when the text
	 * does not fit the formatter.
	 */
	Object _valueForText(String text) throws ParseException {
		if (text == null || text.trim().length() == 0)
			return null;
		Format formatter = _valueFormatter;
		if (formatter == null)
			return text;
		ParsePosition position = new ParsePosition(0);
		Object value = formatter.parseObject(text.trim(), position);
		if (value != null)
			return value;
		if (formatter instanceof com.webobjects.foundation.NSNumberFormatter) {
			String number = text.replaceAll("[\\s\\u00a0\\u202f\u20ac%]", "").replace(',', '.');
			try {
				return new BigDecimal(number);
			} catch (NumberFormatException e) {
				// reported below
			}
		}
		throw new ParseException("Valeur incorrecte : " + text, position.getErrorIndex());
	}

	/** Calls the method named key (no argument) on the selected object of the aspect's group. */
	void _invokeAction(String aspect) {
		EODisplayGroup group = _groups.get(aspect);
		if (group == null)
			return;
		Object target = group.selectedObject();
		String key = _keys.get(aspect);
		if (target == null || key == null || key.length() == 0)
			return;
		try {
			new NSSelector(key).invoke(target);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException("Action '" + key + "' introuvable sur " + target.getClass().getName(), e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException("Action '" + key + "' inaccessible sur " + target.getClass().getName(), e);
		}
		EODisplayGroup._redisplayAll();
	}

	/** Reports an error on the error output, and in a dialog when the control is on screen. */
	void _reportError(String title, Exception e) {
		e.printStackTrace();
		Toolkit.getDefaultToolkit().beep();
		Object control = object();
		if (control instanceof Component && ((Component) control).isShowing()) {
			final Component parent = (Component) control;
			final String message = (e.getMessage() != null) ? e.getMessage() : e.toString();
			final String dialogTitle = title;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JOptionPane.showMessageDialog(parent, message, dialogTitle, JOptionPane.ERROR_MESSAGE);
				}
			});
		}
	}
}
