// Stand-in for javaclientutilities (debug.Debug): prints debugging traces on the standard output.
package org.zalmerix.javaclientutilities.debug;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;

/**
 * Traces de mise au point.
 */
public class Debug {

	/**
	 * Affiche un libellé puis les éléments d'un tableau, un par ligne avec leur indice.
	 * NSKeyValueCoding.NullValue est affiché <code>&lt;null&gt;</code>.
	 *
	 * @param libelle Libellé de la trace.
	 * @param tableau Le tableau (peut être <code>null</code>).
	 */
	public static void printArray(String libelle, NSArray tableau) {
		if (tableau == null) {
			System.out.println(libelle + " : null");
			return;
		}
		System.out.println(libelle + " (" + tableau.count() + " élément(s)) :");
		for (int i = 0; i < tableau.count(); i++) {
			Object element = tableau.objectAtIndex(i);
			System.out.println("\t[" + i + "] " + (element == null || element == NSKeyValueCoding.NullValue ? "<null>" : String.valueOf(element)));
		}
	}

}
