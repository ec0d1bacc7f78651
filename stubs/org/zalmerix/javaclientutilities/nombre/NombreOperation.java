// Stand-in for javaclientutilities (nombre.NombreOperation): the application's formatters (here the dd/MM/yyyy date one).
package org.zalmerix.javaclientutilities.nombre;

import com.webobjects.foundation.NSTimestamp;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formateurs de saisie et d'affichage.
 */
public class NombreOperation {

	/** Format des dates saisies et affichées : jour/mois/année. */
	public static final String FORMAT_DATE = "dd/MM/yyyy";


	/**
	 * @return Un formateur de dates jj/mm/aaaa (fuseau horaire par défaut) : <code>parseObject</code>
	 * rend un {@link NSTimestamp} et lève {@link ParseException} pour un texte <code>null</code>, vide
	 * ou mal formé ; <code>format</code> accepte toute {@link Date}.
	 */
	public Format getFormatterDate() {
		return new FormatterDate();
	}


	/**
	 * Formateur jj/mm/aaaa rendant des NSTimestamp.
	 */
	private static class FormatterDate extends Format {

		private SimpleDateFormat format() {
			SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE);
			format.setLenient(false);
			return format;
		}

		public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
			if (obj instanceof Date) {
				return format().format((Date) obj, toAppendTo, pos);
			}
			throw new IllegalArgumentException("Date attendue : " + obj);
		}

		public Object parseObject(String source, ParsePosition pos) {
			if (source == null) {
				return null;
			}
			Date date = format().parse(source, pos);
			return date != null ? new NSTimestamp(date) : null;
		}

		public Object parseObject(String source) throws ParseException {
			if (source == null || source.trim().length() == 0) {
				throw new ParseException("Date absente", 0);
			}
			ParsePosition pos = new ParsePosition(0);
			String texte = source.trim();
			Object date = parseObject(texte, pos);
			if (date == null || pos.getIndex() != texte.length()) {
				throw new ParseException("Date incorrecte (jj/mm/aaaa attendu) : " + source, pos.getErrorIndex() >= 0 ? pos.getErrorIndex() : pos.getIndex());
			}
			return date;
		}
	}

}
