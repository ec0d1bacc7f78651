// Stand-in for javaclientutilities (procedure.StoredProcedure): runs the named stored procedure against the data store (spending totals and contract lists computed from the CWVSuiviDepense rows).
package org.zalmerix.javaclientutilities.procedure;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableDictionary;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.zalmerix.javaclientutilities.exception.ExceptionClientSideRequest;

/**
 * Appel d'une procédure stockée.
 * <p>
 * Les arguments sont nommés avec un préfixe numérique qui fixe leur ordre (<code>010exeOrdre</code>,
 * <code>020conOrdre</code>...) ; la valeur retournée continue la numérotation
 * (<code>050total</code> après quatre arguments, <code>030conOrdres</code> après deux). Un NULL de la
 * base est rendu sous la forme {@link NSKeyValueCoding#NullValue}.
 * <p>
 * Cette version exécute elle-même les procédures connues, sur les lignes enregistrées de la vue de
 * suivi des dépenses (entité <code>CWVSuiviDepense</code>, lues dans un editing context neuf, donc
 * telles qu'elles sont dans la base) :
 * <ul>
 * <li><code>GetTotalDepense</code> (somme de <code>totalDepense</code>),
 * <code>GetTotalDispo</code> (<code>dispoReel</code>), <code>GetTotalEngage</code> (<code>totalEngage</code>),
 * <code>GetTotalLiquide</code> (<code>totalLiquide</code>), <code>GetTotalPosit</code>
 * (<code>totalPositionne</code>), <code>GetTotalResteEngage</code> (<code>totalResteEngage</code>) :
 * arguments exercice, contrat, type de crédit et ligne budgétaire (ces deux derniers facultatifs :
 * NULL = tous) ; résultat <code>total</code>, NULL si aucune ligne ne correspond ;</li>
 * <li><code>GetConOrdresPositPourLb</code>, <code>GetConOrdresPropoPourLb</code> : arguments exercice et
 * ligne budgétaire (NULL = toutes) ; résultat <code>conOrdres</code>, la liste des contrats concernés
 * (conOrdre croissants, séparés par des virgules), NULL si aucun.</li>
 * </ul>
 */
public class StoredProcedure {

	/** Entité lue par les procédures. */
	protected static final String ENTITY_SUIVI_DEPENSE = "CWVSuiviDepense";

	protected static final String ARG_EXE_ORDRE = "exeOrdre";
	protected static final String ARG_CON_ORDRE = "conOrdre";
	protected static final String ARG_TCD_ORDRE = "tcdOrdre";
	protected static final String ARG_ORG_ID = "orgId";

	/** La colonne que somme chaque procédure de total. */
	protected static final Map<String, String> COLONNES_DES_TOTAUX = Map.of("GetTotalDepense", "totalDepense",
			"GetTotalDispo", "dispoReel", "GetTotalEngage", "totalEngage", "GetTotalLiquide", "totalLiquide",
			"GetTotalPosit", "totalPositionne", "GetTotalResteEngage", "totalResteEngage");

	/** Nom de la procédure stockée. */
	protected String name;
	/** Noms des arguments, dans l'ordre des paramètres de la procédure. */
	protected String[] orderedArgumentNames;


	/**
	 * @param ec Editing context de l'appelant (sans usage ici : la procédure lit le magasin dans un editing context à elle).
	 * @param name Nom de la procédure stockée.
	 * @param orderedArgumentNames Noms des arguments, dans l'ordre des paramètres de la procédure.
	 */
	public StoredProcedure(EOEditingContext ec, String name, String[] orderedArgumentNames) {
		this.name = name;
		this.orderedArgumentNames = orderedArgumentNames != null ? orderedArgumentNames : new String[0];
	}


	/**
	 * Exécute la procédure.
	 *
	 * @param values Valeurs des arguments, dans l'ordre des noms donnés au constructeur
	 * ({@link NSKeyValueCoding#NullValue} ou <code>null</code> pour NULL).
	 * @return Le dictionnaire des valeurs retournées, indexé par leur nom.
	 * @throws ExceptionClientSideRequest Si la procédure est inconnue, si les arguments ne conviennent pas,
	 * ou si son exécution échoue.
	 */
	public NSDictionary execute(Object[] values) throws ExceptionClientSideRequest {
		if (values == null || values.length != orderedArgumentNames.length) {
			throw new ExceptionClientSideRequest("Procédure " + name + " : " + orderedArgumentNames.length
					+ " argument(s) attendu(s), " + (values == null ? 0 : values.length) + " fourni(s).");
		}

		// Arguments par nom, sans leur préfixe d'ordre ("010exeOrdre" -> "exeOrdre").
		NSMutableDictionary arguments = new NSMutableDictionary();
		for (int i = 0; i < orderedArgumentNames.length; i++) {
			Object value = values[i] != null ? values[i] : NSKeyValueCoding.NullValue;
			arguments.setObjectForKey(value, nomSansPrefixe(orderedArgumentNames[i]));
		}

		Object resultat;
		String nomResultat;
		try {
			if (COLONNES_DES_TOTAUX.containsKey(name)) {
				resultat = total(arguments);
				nomResultat = "total";
			} else if ("GetConOrdresPositPourLb".equals(name) || "GetConOrdresPropoPourLb".equals(name)) {
				resultat = conOrdresPourLb(arguments);
				nomResultat = "conOrdres";
			} else {
				throw new ExceptionClientSideRequest("Procédure stockée inconnue : " + name + ".");
			}
		} catch (ExceptionClientSideRequest e) {
			throw e;
		} catch (RuntimeException e) {
			throw new ExceptionClientSideRequest("Erreur lors de l'exécution de la procédure " + name + " : " + e.getMessage(), e);
		}

		NSMutableDictionary retour = new NSMutableDictionary();
		retour.setObjectForKey(resultat != null ? resultat : NSKeyValueCoding.NullValue,
				prefixeResultat() + nomResultat);
		return retour;
	}


	/**
	 * @return Le préfixe du nom de la valeur retournée : la suite de la numérotation des arguments
	 * (10 par argument), "050" après quatre arguments.
	 */
	protected String prefixeResultat() {
		int numero = (orderedArgumentNames.length + 1) * 10;
		String prefixe = String.valueOf(numero);
		while (prefixe.length() < 3) {
			prefixe = "0" + prefixe;
		}
		return prefixe;
	}


	/**
	 * Somme du montant des lignes de l'exercice et du contrat (et du type de crédit et de la ligne
	 * budgétaire quand ils sont fournis).
	 *
	 * @return La somme, ou <code>null</code> (NULL) si aucune ligne ne correspond.
	 */
	protected BigDecimal total(NSDictionary arguments) throws ExceptionClientSideRequest {
		Object exeOrdre = argumentObligatoire(arguments, ARG_EXE_ORDRE);
		Object conOrdre = argumentObligatoire(arguments, ARG_CON_ORDRE);
		Object tcdOrdre = argument(arguments, ARG_TCD_ORDRE);
		Object orgId = argument(arguments, ARG_ORG_ID);

		BigDecimal somme = null;
		NSArray lignes = lignesSuiviDepense();
		for (int i = 0; i < lignes.count(); i++) {
			Object ligne = lignes.objectAtIndex(i);
			if (!memeValeur(valeur(ligne, ARG_EXE_ORDRE), exeOrdre)
					|| !memeValeur(valeur(ligne, ARG_CON_ORDRE), conOrdre)
					|| (tcdOrdre != null && !memeValeur(valeur(ligne, ARG_TCD_ORDRE), tcdOrdre))
					|| (orgId != null && !memeValeur(valeur(ligne, ARG_ORG_ID), orgId))) {
				continue;
			}
			BigDecimal montant = decimal(valeur(ligne, COLONNES_DES_TOTAUX.get(name)));
			if (montant != null) {
				somme = somme == null ? montant : somme.add(montant);
			}
		}
		return somme;
	}


	/**
	 * Liste des contrats (conOrdre) ayant des lignes pour l'exercice (et la ligne budgétaire quand elle
	 * est fournie).
	 *
	 * @return Les conOrdre croissants séparés par des virgules, ou <code>null</code> (NULL) si aucun.
	 */
	protected String conOrdresPourLb(NSDictionary arguments) throws ExceptionClientSideRequest {
		Object exeOrdre = argumentObligatoire(arguments, ARG_EXE_ORDRE);
		Object orgId = argument(arguments, ARG_ORG_ID);

		TreeSet<BigDecimal> conOrdres = new TreeSet<BigDecimal>();
		NSArray lignes = lignesSuiviDepense();
		for (int i = 0; i < lignes.count(); i++) {
			Object ligne = lignes.objectAtIndex(i);
			if (!memeValeur(valeur(ligne, ARG_EXE_ORDRE), exeOrdre)
					|| (orgId != null && !memeValeur(valeur(ligne, ARG_ORG_ID), orgId))) {
				continue;
			}
			BigDecimal conOrdre = decimal(valeur(ligne, ARG_CON_ORDRE));
			if (conOrdre != null) {
				conOrdres.add(conOrdre.stripTrailingZeros());
			}
		}
		if (conOrdres.isEmpty()) {
			return null;
		}
		List<String> textes = new ArrayList<String>();
		for (BigDecimal conOrdre : conOrdres) {
			textes.add(conOrdre.toPlainString());
		}
		return String.join(",", textes);
	}


	/**
	 * @return Les lignes enregistrées de la vue de suivi des dépenses, lues dans un editing context neuf
	 * (l'état de la base, sans les modifications en attente de l'appelant).
	 */
	protected NSArray lignesSuiviDepense() {
		EOEditingContext contexte = new EOEditingContext();
		NSArray lignes = contexte.objectsWithFetchSpecification(
				new EOFetchSpecification(ENTITY_SUIVI_DEPENSE, null, null));
		return lignes != null ? lignes : NSArray.EmptyArray;
	}


	private Object argumentObligatoire(NSDictionary arguments, String nom) throws ExceptionClientSideRequest {
		Object value = argument(arguments, nom);
		if (value == null) {
			throw new ExceptionClientSideRequest("Procédure " + name + " : l'argument " + nom + " est obligatoire.");
		}
		return value;
	}

	/** @return La valeur de l'argument, <code>null</code> pour NULL ou un argument absent. */
	private static Object argument(NSDictionary arguments, String nom) {
		Object value = arguments.objectForKey(nom);
		return value == NSKeyValueCoding.NullValue ? null : value;
	}

	private static Object valeur(Object ligne, String cle) {
		Object value = NSKeyValueCoding.Utility.valueForKey(ligne, cle);
		return value == NSKeyValueCoding.NullValue ? null : value;
	}

	/** Egalité de deux valeurs, numérique (sans tenir compte de l'échelle) pour les nombres. */
	private static boolean memeValeur(Object a, Object b) {
		if (a == null || b == null) {
			return a == b;
		}
		if (a instanceof Number && b instanceof Number) {
			return decimal(a).compareTo(decimal(b)) == 0;
		}
		return a.equals(b);
	}

	private static BigDecimal decimal(Object value) {
		if (value == null || value == NSKeyValueCoding.NullValue) {
			return null;
		}
		if (value instanceof BigDecimal) {
			return (BigDecimal) value;
		}
		if (value instanceof Number) {
			return new BigDecimal(value.toString());
		}
		return new BigDecimal(value.toString().trim());
	}

	private static String nomSansPrefixe(String nom) {
		int i = 0;
		while (i < nom.length() && Character.isDigit(nom.charAt(i))) {
			i++;
		}
		return nom.substring(i);
	}

}
