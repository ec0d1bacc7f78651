// Stand-in for javaclientutilities (text.StringOperation): search patterns from user text and line wrapping of long messages.
package org.zalmerix.javaclientutilities.text;

/**
 * Opérations sur les chaînes de caractères.
 */
public class StringOperation {

	/** Longueur maximale d'une ligne produite par {@link #multiline(String)}. */
	public static final int LONGUEUR_LIGNE = 80;


	/**
	 * Construit, à partir d'un texte saisi, un motif pour <code>caseInsensitiveLike</code> qui trouve ce
	 * texte n'importe où dans un libellé : <code>"rue*aron"</code> donne <code>"*rue*aron*"</code>.
	 * L'astérisque saisi signifie n'importe quelle suite de caractères ; les blancs entre les mots aussi
	 * (<code>"jean pierre"</code> trouve "Jean-Pierre").
	 *
	 * @param texte Le texte saisi.
	 * @return Le motif, ou <code>null</code> si le texte est <code>null</code> ou blanc (pas de critère).
	 */
	public static String makePatternForSearching(String texte) {
		if (texte == null) {
			return null;
		}
		String mots = texte.trim();
		if (mots.length() == 0) {
			return null;
		}
		String motif = "*" + mots.replaceAll("\\s+", "*") + "*";
		return motif.replaceAll("\\*{2,}", "*");
	}


	/**
	 * Comme {@link #makePatternForSearching(String)}.
	 *
	 * @param texte Le texte saisi.
	 * @param partoutDansLeLibelle Vrai pour chercher le texte n'importe où dans le libellé (motif encadré
	 * d'astérisques) ; faux pour un libellé qui commence par le texte.
	 * @return Le motif, ou <code>null</code> si le texte est <code>null</code> ou blanc.
	 */
	public static String makePatternForSearching(String texte, boolean partoutDansLeLibelle) {
		String motif = makePatternForSearching(texte);
		if (motif == null || partoutDansLeLibelle) {
			return motif;
		}
		String debut = texte.trim();
		return debut.startsWith("*") ? motif : motif.substring(1);
	}


	/**
	 * Coupe un texte long en lignes d'au plus {@link #LONGUEUR_LIGNE} caractères, entre les mots, pour
	 * l'afficher dans une boîte de dialogue. Les retours à la ligne existants sont conservés ; un mot plus
	 * long qu'une ligne reste entier.
	 *
	 * @param texte Le texte.
	 * @return Le texte découpé ; chaîne vide si le texte est <code>null</code>.
	 */
	public static String multiline(String texte) {
		if (texte == null) {
			return "";
		}
		StringBuffer resultat = new StringBuffer();
		String[] lignes = texte.split("\n", -1);
		for (int i = 0; i < lignes.length; i++) {
			if (i > 0) {
				resultat.append('\n');
			}
			resultat.append(couper(lignes[i]));
		}
		return resultat.toString();
	}


	private static String couper(String ligne) {
		if (ligne.length() <= LONGUEUR_LIGNE) {
			return ligne;
		}
		StringBuffer resultat = new StringBuffer();
		int longueurCourante = 0;
		String[] mots = ligne.split(" ");
		for (int i = 0; i < mots.length; i++) {
			String mot = mots[i];
			if (longueurCourante > 0 && longueurCourante + 1 + mot.length() > LONGUEUR_LIGNE) {
				resultat.append('\n');
				longueurCourante = 0;
			} else if (i > 0) {
				resultat.append(' ');
				longueurCourante++;
			}
			resultat.append(mot);
			longueurCourante += mot.length();
		}
		return resultat.toString();
	}

}
