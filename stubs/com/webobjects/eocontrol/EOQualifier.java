// Stand-in for WebObjects (EOQualifier): conditions on objects, parsed from the qualifier format and evaluated in memory.
package com.webobjects.eocontrol;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSSelector;

/**
 * A condition on objects. qualifierWithQualifierFormat reads the format (see there);
 * evaluateWithObject reads the keys with key-value coding, a to-many step on a key path meaning
 * "any element".
 */
public abstract class EOQualifier {

	public static final NSSelector QualifierOperatorEqual = new NSSelector("isEqualTo", new Class<?>[] { Object.class });
	public static final NSSelector QualifierOperatorNotEqual = new NSSelector("isNotEqualTo", new Class<?>[] { Object.class });
	public static final NSSelector QualifierOperatorLessThan = new NSSelector("isLessThan", new Class<?>[] { Object.class });
	public static final NSSelector QualifierOperatorGreaterThan = new NSSelector("isGreaterThan", new Class<?>[] { Object.class });
	public static final NSSelector QualifierOperatorLessThanOrEqualTo = new NSSelector("isLessThanOrEqualTo", new Class<?>[] { Object.class });
	public static final NSSelector QualifierOperatorGreaterThanOrEqualTo = new NSSelector("isGreaterThanOrEqualTo", new Class<?>[] { Object.class });
	public static final NSSelector QualifierOperatorCaseInsensitiveLike = new NSSelector("isCaseInsensitiveLike", new Class<?>[] { Object.class });

	private static final NSSelector[] OPERATORS = { QualifierOperatorEqual, QualifierOperatorNotEqual, QualifierOperatorLessThan,
			QualifierOperatorGreaterThan, QualifierOperatorLessThanOrEqualTo, QualifierOperatorGreaterThanOrEqualTo,
			QualifierOperatorCaseInsensitiveLike };
	/**
	 * The stub knows only these seven operators, while the WebObjects class also defines like and
	 * contains operators; here those give null from operatorSelectorForString and the error
	 * "operateur attendu" in a format.
	 */
	private static final String[] OPERATOR_STRINGS = { "=", "<>", "<", ">", "<=", ">=", "caseInsensitiveLike" };

	/** True when the object meets the condition. */
	public abstract boolean evaluateWithObject(Object object);

	/** The elements of the array that meet the qualifier; the array itself when the qualifier is null. */
	public static NSArray filteredArrayWithQualifier(NSArray array, EOQualifier qualifier) {
		if (qualifier == null || array == null)
			return array;
		NSMutableArray result = new NSMutableArray();
		for (Object o : array)
			if (qualifier.evaluateWithObject(o))
				result.addObject(o);
		return result;
	}

	/**
	 * Parses a qualifier format: comparisons "key op value" joined by and / or and parentheses.
	 * Operators = <> < <= > >= caseInsensitiveLike (the name in any case); values %@ (taken in order
	 * from the arguments, which may be null), 'text', integers, nil, or a key path (key-to-key
	 * comparison). caseInsensitiveLike patterns use * and ?.
	 */
	public static EOQualifier qualifierWithQualifierFormat(String format, NSArray arguments) {
		return new Parser(format, arguments).parse();
	}

	/** The operator selector for "=", "<>", "caseInsensitiveLike"... (names in any case), or null. */
	public static NSSelector operatorSelectorForString(String operator) {
		String op = operator.trim();
		for (int i = 0; i < OPERATORS.length; i++)
			if (OPERATOR_STRINGS[i].equalsIgnoreCase(op))
				return OPERATORS[i];
		return null;
	}

	/** The format string of an operator selector ("=", "<>", "caseInsensitiveLike"...). */
	public static String stringForOperatorSelector(NSSelector selector) {
		for (int i = 0; i < OPERATORS.length; i++)
			if (OPERATORS[i].equals(selector))
				return OPERATOR_STRINGS[i];
		return selector == null ? "?" : selector.name();
	}

	// ---- evaluation helpers shared with EOSortOrdering

	/** The values at the key path; the steps through arrays (to-manys) give all their elements. */
	static List<Object> _values(Object object, String keyPath) {
		List<Object> out = new ArrayList<Object>();
		collect(object, keyPath, out);
		return out;
	}

	private static void collect(Object o, String path, List<Object> out) {
		if (o == NSKeyValueCoding.NullValue)
			o = null;
		int dot = path.indexOf('.');
		String key = dot < 0 ? path : path.substring(0, dot);
		if (o instanceof NSArray && !key.startsWith("@")) {
			for (Object e : (NSArray) o)
				collect(e, path, out);
			return;
		}
		if (o instanceof NSArray) {
			out.add(((NSArray) o).valueForKeyPath(path));
			return;
		}
		Object v = NSKeyValueCoding.Utility.valueForKey(o, key);
		if (v == NSKeyValueCoding.NullValue)
			v = null;
		if (dot >= 0) {
			collect(v, path.substring(dot + 1), out);
		} else if (v instanceof NSArray) {
			for (Object e : (NSArray) v)
				out.add(e == NSKeyValueCoding.NullValue ? null : e);
		} else {
			out.add(v);
		}
	}

	private static EOGlobalID permanentID(Object o) {
		if (!(o instanceof EOEnterpriseObject))
			return null;
		EOEditingContext ec = ((EOEnterpriseObject) o).editingContext();
		EOGlobalID gid = ec == null ? null : ec.globalIDForObject((EOEnterpriseObject) o);
		return gid instanceof EOKeyGlobalID ? gid : null;
	}

	private static BigDecimal number(Object o) {
		if (o instanceof BigDecimal)
			return (BigDecimal) o;
		if (o instanceof Number || o instanceof String) {
			try {
				return new BigDecimal(o.toString().trim());
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return null;
	}

	/** Equality: identity or same saved global ID for objects, value for numbers and dates. */
	static boolean _equal(Object a, Object b) {
		if (a == NSKeyValueCoding.NullValue)
			a = null;
		if (b == NSKeyValueCoding.NullValue)
			b = null;
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		if (a instanceof EOEnterpriseObject || b instanceof EOEnterpriseObject) {
			EOGlobalID ga = permanentID(a);
			return ga != null && ga.equals(permanentID(b));
		}
		if ((a instanceof Number && (b instanceof Number || b instanceof String)) || (b instanceof Number && a instanceof String)) {
			BigDecimal x = number(a), y = number(b);
			return x != null && y != null && x.compareTo(y) == 0;
		}
		if (a instanceof Date && b instanceof Date)
			return ((Date) a).getTime() == ((Date) b).getTime();
		return a.equals(b);
	}

	/**
	 * Order of two values: nulls first, numbers by value (any classes), dates by time, strings
	 * (optionally ignoring case), other comparables of one class; otherwise by their text.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static int _compare(Object a, Object b, boolean ignoreCase) {
		if (a == NSKeyValueCoding.NullValue)
			a = null;
		if (b == NSKeyValueCoding.NullValue)
			b = null;
		if (a == b)
			return 0;
		if (a == null)
			return -1;
		if (b == null)
			return 1;
		if (a instanceof Number && b instanceof Number) {
			BigDecimal x = number(a), y = number(b);
			if (x != null && y != null)
				return x.compareTo(y);
		}
		if (a instanceof Date && b instanceof Date)
			return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
		if (a instanceof String && b instanceof String)
			return ignoreCase ? ((String) a).compareToIgnoreCase((String) b) : ((String) a).compareTo((String) b);
		if ((a instanceof Number && b instanceof String) || (a instanceof String && b instanceof Number)) {
			BigDecimal x = number(a), y = number(b);
			if (x != null && y != null)
				return x.compareTo(y);
		}
		if (a instanceof Comparable && a.getClass() == b.getClass())
			return ((Comparable) a).compareTo(b);
		return ignoreCase ? a.toString().compareToIgnoreCase(b.toString()) : a.toString().compareTo(b.toString());
	}

	private static boolean ordered(Object a, Object b) {
		if (a == null || b == null || a == NSKeyValueCoding.NullValue || b == NSKeyValueCoding.NullValue)
			return false;
		if (a instanceof Number || b instanceof Number)
			return number(a) != null && number(b) != null;
		if (a instanceof Date || b instanceof Date)
			return a instanceof Date && b instanceof Date;
		return a instanceof String && b instanceof String || (a instanceof Comparable && a.getClass() == b.getClass());
	}

	/** Applies the operator to a left and a right value. */
	static boolean _apply(NSSelector op, Object left, Object right) {
		if (op.equals(QualifierOperatorEqual))
			return _equal(left, right);
		if (op.equals(QualifierOperatorNotEqual))
			return !_equal(left, right);
		if (op.equals(QualifierOperatorCaseInsensitiveLike)) {
			if (left == null || right == null || left == NSKeyValueCoding.NullValue || right == NSKeyValueCoding.NullValue)
				return _equal(left, right);
			return like(left.toString(), right.toString());
		}
		if (!ordered(left, right))
			return false;
		int c = _compare(left, right, false);
		if (op.equals(QualifierOperatorLessThan))
			return c < 0;
		if (op.equals(QualifierOperatorGreaterThan))
			return c > 0;
		if (op.equals(QualifierOperatorLessThanOrEqualTo))
			return c <= 0;
		if (op.equals(QualifierOperatorGreaterThanOrEqualTo))
			return c >= 0;
		throw new IllegalArgumentException("Operateur inconnu : " + op.name());
	}

	/** Case-insensitive match of the pattern (* any text, ? one character). */
	private static boolean like(String text, String pattern) {
		StringBuilder regex = new StringBuilder();
		StringBuilder literal = new StringBuilder();
		for (char c : pattern.toCharArray()) {
			if (c == '*' || c == '?') {
				if (literal.length() > 0)
					regex.append(Pattern.quote(literal.toString()));
				literal.setLength(0);
				regex.append(c == '*' ? ".*" : ".");
			} else {
				literal.append(c);
			}
		}
		if (literal.length() > 0)
			regex.append(Pattern.quote(literal.toString()));
		int flags = Pattern.DOTALL | Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
		return Pattern.compile(regex.toString(), flags).matcher(text).matches();
	}

	/** A value as written in a format. */
	static String _format(Object value) {
		if (value == null || value == NSKeyValueCoding.NullValue)
			return "nil";
		if (value instanceof String)
			return "'" + ((String) value).replace("'", "\\'") + "'";
		if (value instanceof Number)
			return value.toString();
		return "(" + value.getClass().getSimpleName() + ")'" + value + "'";
	}

	// ---- parsing

	/**
	 * Recursive-descent reader of the qualifier format.
	 */
	private static final class Parser {
		private final String text;
		private final NSArray arguments;
		private int pos;
		private int argument;

		Parser(String text, NSArray arguments) {
			if (text == null)
				throw new IllegalArgumentException("Format de qualifier null");
			this.text = text;
			this.arguments = arguments;
		}

		EOQualifier parse() {
			EOQualifier q = or();
			skip();
			if (pos < text.length())
				throw error("fin attendue");
			return q;
		}

		private IllegalArgumentException error(String what) {
			return new IllegalArgumentException("Format de qualifier incorrect (" + what + ", position " + pos + ") : " + text);
		}

		private void skip() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
				pos++;
		}

		private static boolean wordChar(char c) {
			return Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '@' || c == '$';
		}

		/** The next word if it is the given one (any case), consumed; else null. */
		private String keyword(String word) {
			skip();
			int end = pos;
			while (end < text.length() && wordChar(text.charAt(end)))
				end++;
			if (!word.equalsIgnoreCase(text.substring(pos, end)))
				return null;
			pos = end;
			return word;
		}

		private EOQualifier or() {
			List<EOQualifier> list = new ArrayList<EOQualifier>();
			list.add(and());
			while (keyword("or") != null)
				list.add(and());
			return list.size() == 1 ? list.get(0) : new EOOrQualifier(new NSArray(list.toArray()));
		}

		private EOQualifier and() {
			List<EOQualifier> list = new ArrayList<EOQualifier>();
			list.add(primary());
			while (keyword("and") != null)
				list.add(primary());
			return list.size() == 1 ? list.get(0) : new EOAndQualifier(new NSArray(list.toArray()));
		}

		/**
		 * There is no not prefix here, unlike the WebObjects format: in "not (a = 1)", key() takes
		 * "not" as a key, then operator() finds '(' and throws "operateur attendu".
		 */
		private EOQualifier primary() {
			skip();
			if (pos < text.length() && text.charAt(pos) == '(') {
				pos++;
				EOQualifier q = or();
				skip();
				if (pos >= text.length() || text.charAt(pos) != ')')
					throw error("')' attendue");
				pos++;
				return q;
			}
			return comparison();
		}

		private String key() {
			skip();
			int start = pos;
			while (pos < text.length() && wordChar(text.charAt(pos)))
				pos++;
			if (start == pos || Character.isDigit(text.charAt(start)))
				throw error("cle attendue");
			return text.substring(start, pos);
		}

		private NSSelector operator() {
			skip();
			String word = keyword("caseInsensitiveLike");
			if (word != null)
				return operatorSelectorForString(word);
			for (String op : new String[] { "<>", "<=", ">=", "=", "<", ">" })
				if (text.startsWith(op, pos)) {
					pos += op.length();
					return operatorSelectorForString(op);
				}
			throw error("operateur attendu");
		}

		private EOQualifier comparison() {
			String key = key();
			NSSelector op = operator();
			skip();
			if (pos >= text.length())
				throw error("valeur attendue");
			char c = text.charAt(pos);
			if (text.startsWith("%@", pos)) {
				pos += 2;
				if (arguments == null || argument >= arguments.count())
					throw error("argument %@ manquant");
				return new EOKeyValueQualifier(key, op, arguments.objectAtIndex(argument++));
			}
			if (c == '\'') {
				StringBuilder buf = new StringBuilder();
				pos++;
				while (pos < text.length() && text.charAt(pos) != c) {
					if (text.charAt(pos) == '\\' && pos + 1 < text.length())
						pos++;
					buf.append(text.charAt(pos++));
				}
				if (pos >= text.length())
					throw error("chaine non terminee");
				pos++;
				return new EOKeyValueQualifier(key, op, buf.toString());
			}
			// Only unsigned integers are read, and they become an Integer, so a number too large
			// for an int throws NumberFormatException. In "a = 2.5", the value stops at 2. The
			// word ".5" is neither "and" nor "or", so parse() then throws "fin attendue", whereas
			// WebObjects also reads decimal numbers.
			if (Character.isDigit(c)) {
				int start = pos++;
				while (pos < text.length() && Character.isDigit(text.charAt(pos)))
					pos++;
				return new EOKeyValueQualifier(key, op, Integer.valueOf(text.substring(start, pos)));
			}
			if (keyword("nil") != null)
				return new EOKeyValueQualifier(key, op, null);
			return new EOKeyComparisonQualifier(key, op, key());
		}
	}
}
