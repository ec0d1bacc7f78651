// Stand-in for javaclientutilities (misc.Alignement): finds the stored objects whose values for some keys are close (edit distance) to those of a reference object.
package org.zalmerix.javaclientutilities.misc;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;

import java.text.Normalizer;

/**
 * Alignement (recherche de doublons probables) : compare un objet de référence aux objets d'une entité,
 * clé par clé, et retient comme « voisins » ceux dont chaque valeur est à une distance d'édition
 * (insertions, suppressions, substitutions de caractères) au plus égale à la tolérance de celle de la
 * référence. Les textes sont comparés sans tenir compte de la casse, des accents ni des blancs en trop.
 */
public class Alignement {

	private final EOEditingContext ec;
	private final String entityName;
	private final NSArray keys;
	private final int tolerance;
	private final EOQualifier qualifier;
	private final NSArray sortOrderings;
	private final int traceLevel;

	private NSArray voisins = NSArray.EmptyArray;


	/**
	 * @param ec Editing context dans lequel lire les objets.
	 * @param entityName Entité des objets comparés.
	 * @param keys Clés dont les valeurs sont comparées.
	 * @param tolerance Distance d'édition maximale admise pour chaque clé.
	 * @param qualifier Restriction des objets lus (<code>null</code> : tous).
	 * @param sortOrderings Ordre des voisins rendus.
	 * @param traceLevel 0 : aucune trace ; 1 : le nombre de voisins ; 2 et plus : aussi chaque voisin.
	 */
	public Alignement(EOEditingContext ec, String entityName, NSArray keys, int tolerance,
			EOQualifier qualifier, NSArray sortOrderings, int traceLevel) {
		this.ec = ec;
		this.entityName = entityName;
		this.keys = keys != null ? keys : NSArray.EmptyArray;
		this.tolerance = tolerance;
		this.qualifier = qualifier;
		this.sortOrderings = sortOrderings;
		this.traceLevel = traceLevel;
	}


	/**
	 * Cherche les voisins de l'objet de référence (l'objet lui-même est exclu).
	 *
	 * @param reference L'objet de référence.
	 * @throws Exception Si l'objet de référence ou l'editing context manque, ou si la lecture échoue.
	 */
	public void calculer(EOEnterpriseObject reference) throws Exception {
		if (reference == null) {
			throw new NullPointerException("Un objet de référence est requis pour l'alignement.");
		}
		if (ec == null) {
			throw new NullPointerException("Un editing context est requis pour l'alignement.");
		}
		NSArray candidats = ec.objectsWithFetchSpecification(new EOFetchSpecification(entityName, qualifier, null));
		EOGlobalID gidReference = reference.editingContext() != null ? reference.editingContext().globalIDForObject(reference) : null;

		NSMutableArray resultat = new NSMutableArray();
		for (int i = 0; i < candidats.count(); i++) {
			Object candidat = candidats.objectAtIndex(i);
			if (candidat == reference) {
				continue;
			}
			if (gidReference != null && gidReference.equals(ec.globalIDForObject((EOEnterpriseObject) candidat))) {
				continue;
			}
			if (estVoisin(reference, candidat)) {
				resultat.addObject(candidat);
			}
		}
		voisins = sortOrderings != null && sortOrderings.count() > 0
				? EOSortOrdering.sortedArrayUsingKeyOrderArray(resultat, sortOrderings)
				: new NSArray(resultat.objects());

		if (traceLevel >= 1) {
			System.out.println("Alignement " + entityName + " " + keys + " (tolérance " + tolerance + ") : "
					+ voisins.count() + " voisin(s) sur " + candidats.count() + " objet(s).");
		}
		if (traceLevel >= 2) {
			for (int i = 0; i < voisins.count(); i++) {
				System.out.println("\t" + voisins.objectAtIndex(i));
			}
		}
	}


	/**
	 * @return Les voisins trouvés par le dernier {@link #calculer(EOEnterpriseObject)} (vide avant).
	 */
	public NSArray getVoisins() {
		return voisins;
	}


	private boolean estVoisin(Object reference, Object candidat) {
		for (int i = 0; i < keys.count(); i++) {
			String key = (String) keys.objectAtIndex(i);
			String a = normaliser(NSKeyValueCoding.Utility.valueForKey(reference, key));
			String b = normaliser(NSKeyValueCoding.Utility.valueForKey(candidat, key));
			if (distance(a, b) > tolerance) {
				return false;
			}
		}
		return true;
	}


	private static String normaliser(Object valeur) {
		if (valeur == null || valeur == NSKeyValueCoding.NullValue) {
			return "";
		}
		String texte = Normalizer.normalize(valeur.toString(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return texte.trim().replaceAll("\\s+", " ").toLowerCase();
	}


	/** Distance de Levenshtein. */
	private static int distance(String a, String b) {
		int[] precedente = new int[b.length() + 1];
		int[] courante = new int[b.length() + 1];
		for (int j = 0; j <= b.length(); j++) {
			precedente[j] = j;
		}
		for (int i = 1; i <= a.length(); i++) {
			courante[0] = i;
			for (int j = 1; j <= b.length(); j++) {
				int cout = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
				courante[j] = Math.min(Math.min(courante[j - 1] + 1, precedente[j] + 1), precedente[j - 1] + cout);
			}
			int[] t = precedente;
			precedente = courante;
			courante = t;
		}
		return precedente[b.length()];
	}

}
