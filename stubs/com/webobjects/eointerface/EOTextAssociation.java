// Stand-in for WebObjects EOInterface (EOTextAssociation): a text field or text area showing a key of the selected object and writing it back on edit.
package com.webobjects.eointerface;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.Format;
import java.text.ParseException;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import com.webobjects.eointerface.swing.EOTextArea;

/**
 * Aspects of a text field or text area (an {@link EOTextArea} stands for its text area):
 * <ul>
 * <li>"value": the key's value of the selected object, as text (through the value formatter when
 * one is set). Text typed by the user is written back when the field loses the focus or on Enter
 * (on each change with {@link #setPrefersContinuousChangeNotification(boolean)}); an empty text is
 * written as null, a text the formatter cannot read is refused (beep) and the value shown again.
 * A key starting with "@" (e.g. "@count.conIndex") is computed on the group's displayed
 * objects.</li>
 * <li>"enabled": the text is editable when the key's value is true.</li>
 * </ul>
 */
public class EOTextAssociation extends EOAssociation {

	private final JTextComponent _text;
	private boolean _continuous;
	private boolean _usesDefaultBackgroundColors = true;
	private boolean _dirty;
	private boolean _pushing;

	public EOTextAssociation(Object textComponent) {
		super(textComponent);
		if (textComponent instanceof EOTextArea)
			_text = ((EOTextArea) textComponent).textArea();
		else if (textComponent instanceof JTextComponent)
			_text = (JTextComponent) textComponent;
		else
			throw new IllegalArgumentException("EOTextAssociation : composant texte attendu, pas " + textComponent);
	}

	public boolean canSupportValueFormatter() {
		return true;
	}

	/** When true, the text is written back on every change instead of when it is committed. */
	public void setPrefersContinuousChangeNotification(boolean flag) {
		_continuous = flag;
	}

	/** When true (the default), the background shows whether the text is editable. */
	public void setUsesDefaultBackgroundColors(boolean flag) {
		_usesDefaultBackgroundColors = flag;
	}

	protected void _connectControl() {
		_text.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				_textChanged();
			}

			public void removeUpdate(DocumentEvent e) {
				_textChanged();
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
		_text.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				_commit();
			}
		});
		if (_text instanceof JTextField) {
			((JTextField) _text).addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					_commit();
				}
			});
		}
	}

	private void _textChanged() {
		if (_updatingControl || !_text.isEditable())
			return;
		_dirty = true;
		if (_continuous)
			_push(false);
	}

	private void _commit() {
		if (_dirty)
			_push(true);
	}

	/**
	 * Writes the text back. In continuous mode (reportErrors false) a text the formatter cannot
	 * read yet is kept as it is.
	 */
	private void _push(boolean reportErrors) {
		if (displayGroupForAspect("value") == null || _pushing)
			return;
		String key = displayGroupKeyForAspect("value");
		if (key != null && key.startsWith("@"))
			return;
		Object value;
		try {
			value = _valueForText(_text.getText());
		} catch (ParseException e) {
			if (reportErrors) {
				java.awt.Toolkit.getDefaultToolkit().beep();
				_dirty = false;
				subjectChanged();
			}
			return;
		}
		_pushing = true;
		try {
			if (reportErrors)
				_dirty = false;
			_setValueFromUser(value, "value");
		} finally {
			_pushing = false;
		}
		if (reportErrors)
			subjectChanged();
	}

	public void subjectChanged() {
		if (_pushing)
			return;
		_updatingControl = true;
		try {
			if (displayGroupForAspect("value") != null && !(_dirty && _text.isFocusOwner())) {
				_dirty = false;
				String text = _textForValue(valueForAspect("value"));
				if (!text.equals(_text.getText())) {
					_text.setText(text);
					if (!_text.isFocusOwner())
						_text.setCaretPosition(0);
				}
			}
			if (displayGroupForAspect("enabled") != null) {
				boolean enabled = _booleanValueForAspect("enabled");
				_text.setEditable(enabled);
				if (_usesDefaultBackgroundColors) {
					Color background = UIManager.getColor(enabled ? "TextField.background" : "TextField.inactiveBackground");
					if (background != null)
						_text.setBackground(background);
				}
			}
		} finally {
			_updatingControl = false;
		}
	}

	/** The formatter the value aspect is shown and read with, or null. */
	public Format valueFormatter() {
		return super.valueFormatter();
	}
}
