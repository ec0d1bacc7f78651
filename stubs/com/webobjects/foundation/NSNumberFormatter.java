// Stand-in for WebObjects (NSNumberFormatter): formats and parses numbers with a DecimalFormat pattern.
package com.webobjects.foundation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Number format over java.text.DecimalFormat. The pattern is written with "." and "," ("%" is a
 * literal, values are not multiplied by 100); with setLocalizesPattern(true) the output uses the
 * default locale's decimal and grouping symbols. Parsing gives a BigDecimal.
 */
public class NSNumberFormatter extends Format {

	private static final long serialVersionUID = 1L;

	private final String pattern;
	private boolean localizesPattern;

	public NSNumberFormatter(String pattern) {
		this.pattern = pattern;
	}

	/** When true, the default locale's separators are used. */
	public void setLocalizesPattern(boolean flag) {
		localizesPattern = flag;
	}

	private DecimalFormat decimalFormat() {
		DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(localizesPattern ? Locale.getDefault() : Locale.US);
		DecimalFormat f = new DecimalFormat(pattern.replace("%", "'%'"), symbols);
		f.setParseBigDecimal(true);
		return f;
	}

	/** Formats a Number; IllegalArgumentException for other objects. */
	public StringBuffer format(Object object, StringBuffer toAppendTo, FieldPosition pos) {
		if (!(object instanceof Number))
			throw new IllegalArgumentException("Pas un nombre : " + object);
		return decimalFormat().format(object, toAppendTo, pos);
	}

	/** The BigDecimal read from the text, or null (error index set) when it does not match. */
	public Object parseObject(String source, ParsePosition pos) {
		if (source == null)
			return null;
		Number n = decimalFormat().parse(source, pos);
		if (n == null)
			return null;
		return n instanceof BigDecimal ? n : new BigDecimal(n.toString());
	}
}
