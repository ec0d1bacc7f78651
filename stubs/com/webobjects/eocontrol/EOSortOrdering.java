// Stand-in for WebObjects (EOSortOrdering): a key path and a direction to sort objects by.
package com.webobjects.eocontrol;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSSelector;

/**
 * Sorts by the value at a key path: numbers by value whatever their classes, dates by time,
 * strings (optionally ignoring case); nulls first in ascending order (last in descending). The
 * sort is stable.
 */
public class EOSortOrdering {

	public static final NSSelector CompareAscending = new NSSelector("compareAscending", new Class<?>[] { Object.class });
	public static final NSSelector CompareDescending = new NSSelector("compareDescending", new Class<?>[] { Object.class });
	public static final NSSelector CompareCaseInsensitiveAscending = new NSSelector("compareCaseInsensitiveAscending", new Class<?>[] { Object.class });

	private final String key;
	private final NSSelector selector;

	public EOSortOrdering(String key, NSSelector selector) {
		this.key = key;
		this.selector = selector == null ? CompareAscending : selector;
	}

	public static EOSortOrdering sortOrderingWithKey(String key, NSSelector selector) {
		return new EOSortOrdering(key, selector);
	}

	/** Order of two objects by this ordering. */
	public int compare(Object a, Object b) {
		boolean ignoreCase = selector.equals(CompareCaseInsensitiveAscending);
		boolean descending = selector.equals(CompareDescending);
		int c = EOQualifier._compare(NSKeyValueCodingAdditions.Utility.valueForKeyPath(a, key),
				NSKeyValueCodingAdditions.Utility.valueForKeyPath(b, key), ignoreCase);
		return descending ? -c : c;
	}

	private static Comparator<Object> comparator(NSArray orderings) {
		return (a, b) -> {
			if (orderings != null)
				for (Object o : orderings) {
					int c = ((EOSortOrdering) o).compare(a, b);
					if (c != 0)
						return c;
				}
			return 0;
		};
	}

	/** A sorted copy of the array (by the first ordering, then the next...). */
	public static NSArray sortedArrayUsingKeyOrderArray(NSArray array, NSArray orderings) {
		if (array == null)
			return null;
		List<Object> list = new ArrayList<Object>(array.arrayList());
		list.sort(comparator(orderings));
		return new NSMutableArray(list.toArray());
	}

	/** Sorts the array in place. */
	public static void sortArrayUsingKeyOrderArray(NSMutableArray array, NSArray orderings) {
		if (array != null)
			array.setArray(sortedArrayUsingKeyOrderArray(array, orderings));
	}

	public String toString() {
		return "(" + key + ", " + selector.name() + ")";
	}
}
