// Stand-in for WebObjects (NSMutableArray): the modifiable NSArray.
package com.webobjects.foundation;

/**
 * A modifiable NSArray; null elements are refused.
 */
public class NSMutableArray extends NSArray {

	/** An empty array. */
	public NSMutableArray() {
	}

	/** An array of one object, or empty when the object is null. */
	public NSMutableArray(Object object) {
		super(object);
	}

	/** An array of the objects, the null ones skipped. */
	public NSMutableArray(Object[] objects) {
		super(objects);
	}

	/** A copy of another array. */
	public NSMutableArray(NSArray array) {
		super(array);
	}

	/** Adds the object at the end; IllegalArgumentException for null. */
	public void addObject(Object object) {
		if (object == null)
			throw new IllegalArgumentException("Objet null interdit dans un NSMutableArray");
		list.add(object);
	}

	/** Adds the elements of the array at the end (nothing for null). */
	public void addObjectsFromArray(NSArray array) {
		if (array != null)
			list.addAll(array.list);
	}

	/** Inserts the object at the index; IllegalArgumentException for null. */
	public void insertObjectAtIndex(Object object, int index) {
		if (object == null)
			throw new IllegalArgumentException("Objet null interdit dans un NSMutableArray");
		list.add(index, object);
	}

	/** Removes every element equal to the object. */
	public void removeObject(Object object) {
		while (object != null && list.remove(object)) {
			// all occurrences
		}
	}

	/** Removes every element that is the object itself (identity). */
	public void removeIdenticalObject(Object object) {
		for (int i = list.size() - 1; i >= 0; i--)
			if (list.get(i) == object)
				list.remove(i);
	}

	/** Removes and returns the object at the index. */
	public Object removeObjectAtIndex(int index) {
		return list.remove(index);
	}

	/** Replaces the contents by those of the array. */
	public void setArray(NSArray array) {
		list.clear();
		addObjectsFromArray(array);
	}

	public NSArray immutableClone() {
		return new NSArray(this);
	}
}
