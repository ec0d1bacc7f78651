// Stand-in for WebObjects (NSTimestampFormatter): formats and parses dates with %d/%m/%Y-style patterns.
package com.webobjects.foundation;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date format with the patterns %d %e %m %B %A %Y (other characters are literal), in the default
 * time zone and locale.
 */
public class NSTimestampFormatter extends Format {

	private static final long serialVersionUID = 1L;

	private final String pattern;

	public NSTimestampFormatter(String pattern) {
		this.pattern = pattern;
	}

	private SimpleDateFormat dateFormat() {
		StringBuilder out = new StringBuilder();
		StringBuilder literal = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			String code = null;
			if (c == '%' && i + 1 < pattern.length()) {
				switch (pattern.charAt(i + 1)) {
					case 'd': code = "dd"; break;
					case 'e': code = "d"; break;
					case 'm': code = "MM"; break;
					case 'B': code = "MMMM"; break;
					case 'A': code = "EEEE"; break;
					case 'Y': code = "yyyy"; break;
					default: break;
				}
			}
			if (code == null) {
				literal.append(c);
				continue;
			}
			flush(out, literal);
			out.append(code);
			i++;
		}
		flush(out, literal);
		SimpleDateFormat f = new SimpleDateFormat(out.toString());
		f.setLenient(false);
		return f;
	}

	private static void flush(StringBuilder out, StringBuilder literal) {
		if (literal.length() > 0)
			out.append('\'').append(literal.toString().replace("'", "''")).append('\'');
		literal.setLength(0);
	}

	/** Formats a Date; IllegalArgumentException for other objects. */
	public StringBuffer format(Object object, StringBuffer toAppendTo, FieldPosition pos) {
		if (!(object instanceof Date))
			throw new IllegalArgumentException("Pas une date : " + object);
		return dateFormat().format((Date) object, toAppendTo, pos);
	}

	/** The NSTimestamp read from the text, or null (error index set) when it does not match. */
	public Object parseObject(String source, ParsePosition pos) {
		if (source == null)
			return null;
		Date d = dateFormat().parse(source, pos);
		return d == null ? null : new NSTimestamp(d);
	}
}
