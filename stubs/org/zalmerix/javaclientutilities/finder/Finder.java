// Stand-in for javaclientutilities (finder.Finder): builds a query from mandatory, optional and free qualifiers and fetches the matching objects.
package org.zalmerix.javaclientutilities.finder;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;

import java.util.ArrayList;
import java.util.List;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

/**
 * Base des finders : recherche des objets d'une entité dans un editing context.
 * <p>
 * Trois listes de qualifiers sont combinées (ET logique) au moment de la recherche :
 * <ul>
 * <li>les qualifiers <b>obligatoires</b> ({@link #addMandatoryQualifier(EOQualifier)}), posés une fois
 * pour toutes (souvent dans le constructeur) et jamais retirés ;</li>
 * <li>les qualifiers <b>optionnels</b> ({@link #addOptionalQualifier(EOQualifier)}), les critères de la
 * recherche courante, vidés par {@link #removeOptionalQualifiers()} ;</li>
 * <li>les qualifiers <b>libres</b> ({@link #addFreeQualifier(EOQualifier)}), ajoutés de l'extérieur,
 * qui survivent à {@link #removeOptionalQualifiers()}.</li>
 * </ul>
 * {@link #getQualifiersCount()} compte les optionnels et les libres, jamais les obligatoires.
 */
public abstract class Finder {

	/** Editing context dans lequel les objets sont ramenés. */
	private final EOEditingContext editingContext;
	/** Entité recherchée. */
	private final String entityName;

	private final List<EOQualifier> mandatoryQualifiers = new ArrayList<EOQualifier>();
	private final List<EOQualifier> optionalQualifiers = new ArrayList<EOQualifier>();
	private final List<EOQualifier> freeQualifiers = new ArrayList<EOQualifier>();


	/**
	 * @param ec Editing context dans lequel les objets trouvés sont ramenés.
	 * @param entityName Nom de l'entité recherchée.
	 */
	protected Finder(EOEditingContext ec, String entityName) {
		this.editingContext = ec;
		this.entityName = entityName;
	}


	/**
	 * Construit un qualifier à partir d'un format et de sa (ou ses) valeur(s).
	 *
	 * @param format Format de qualifier (ex: <code>"ville caseInsensitiveLike %@"</code>).
	 * @param value Valeur unique, ou NSArray des valeurs quand le format a plusieurs <code>%@</code>.
	 * @return Le qualifier, ou <code>null</code> si la valeur est nulle (ou si c'est un NSArray vide ou ne
	 * contenant que des valeurs nulles) : le critère est alors considéré comme non renseigné.
	 */
	protected EOQualifier createQualifier(String format, Object value) {
		if (value == null || value == NSKeyValueCoding.NullValue) {
			return null;
		}
		NSArray args;
		if (value instanceof NSArray) {
			args = (NSArray) value;
			boolean unAuMoinsUneValeur = false;
			for (int i = 0; i < args.count(); i++) {
				Object arg = args.objectAtIndex(i);
				if (arg != null && arg != NSKeyValueCoding.NullValue) {
					unAuMoinsUneValeur = true;
					break;
				}
			}
			if (!unAuMoinsUneValeur) {
				return null;
			}
		} else {
			args = new NSArray(value);
		}
		return EOQualifier.qualifierWithQualifierFormat(format, args);
	}


	/**
	 * Ajoute un qualifier appliqué à toutes les recherches de ce finder (jamais retiré).
	 * Un qualifier <code>null</code> est ignoré.
	 */
	protected void addMandatoryQualifier(EOQualifier qualifier) {
		if (qualifier != null) {
			mandatoryQualifiers.add(qualifier);
		}
	}


	/**
	 * Ajoute un critère à la recherche courante. Un qualifier <code>null</code> (critère non renseigné)
	 * est ignoré et n'est pas compté.
	 */
	protected void addOptionalQualifier(EOQualifier qualifier) {
		if (qualifier != null) {
			optionalQualifiers.add(qualifier);
		}
	}


	/**
	 * Vide la liste des critères optionnels. Les qualifiers obligatoires et libres sont conservés.
	 */
	protected void removeOptionalQualifiers() {
		optionalQualifiers.clear();
	}


	/**
	 * Ajoute un qualifier libre : appliqué par {@link #find()}, compté par {@link #getQualifiersCount()},
	 * et conservé par {@link #removeOptionalQualifiers()}. Un qualifier <code>null</code> est ignoré.
	 */
	public void addFreeQualifier(EOQualifier qualifier) {
		if (qualifier != null) {
			freeQualifiers.add(qualifier);
		}
	}


	/**
	 * @return Le nombre de qualifiers optionnels et libres en place (les obligatoires ne sont pas comptés).
	 */
	protected int getQualifiersCount() {
		return optionalQualifiers.size() + freeQualifiers.size();
	}


	/**
	 * Recherche les objets de l'entité qui satisfont à la fois les qualifiers obligatoires, optionnels
	 * et libres (tous les objets de l'entité s'il n'y en a aucun). Ne consulte pas {@link #canFind()}.
	 *
	 * @return Les objets trouvés, dans l'ordre de la lecture ; jamais <code>null</code>.
	 * @throws ExceptionFinder Si la lecture échoue.
	 */
	public NSArray find() throws ExceptionFinder {
		List<EOQualifier> qualifiers = new ArrayList<EOQualifier>(mandatoryQualifiers);
		qualifiers.addAll(optionalQualifiers);
		qualifiers.addAll(freeQualifiers);
		return fetch(qualifiers);
	}


	/**
	 * Recherche tous les objets de l'entité, sans tenir compte des critères (optionnels et libres).
	 * Les qualifiers obligatoires, qui restreignent le finder lui-même (ex: objets valides), s'appliquent.
	 *
	 * @return Les objets trouvés ; jamais <code>null</code>.
	 * @throws ExceptionFinder Si la lecture échoue.
	 */
	public NSArray findAll() throws ExceptionFinder {
		return fetch(mandatoryQualifiers);
	}


	/**
	 * Réinitialise les critères de recherche du finder.
	 */
	public abstract void clearAllCriteria();

	/**
	 * @return <code>true</code> si les critères en place permettent de lancer une recherche (indicatif,
	 * utilisé par l'interface graphique).
	 */
	public abstract boolean canFind();

	/**
	 * @return Le message d'avertissement à afficher pour les critères en place ; <code>null</code> ou
	 * chaîne vide s'il n'y a rien à signaler.
	 */
	public abstract String getCurrentWarningMessage();


	/**
	 * Lit les objets de l'entité satisfaisant le ET des qualifiers donnés.
	 */
	private NSArray fetch(List<EOQualifier> qualifiers) throws ExceptionFinder {
		if (editingContext == null) {
			throw new ExceptionFinder("Aucun editing context n'a été fourni pour rechercher des objets de l'entité " + entityName + ".");
		}
		if (entityName == null) {
			throw new ExceptionFinder("Aucune entité n'a été fournie pour la recherche.");
		}
		EOQualifier qualifier;
		if (qualifiers.isEmpty()) {
			qualifier = null;
		} else if (qualifiers.size() == 1) {
			qualifier = qualifiers.get(0);
		} else {
			qualifier = new EOAndQualifier(new NSArray(qualifiers.toArray()));
		}
		try {
			NSArray result = editingContext.objectsWithFetchSpecification(
					new EOFetchSpecification(entityName, qualifier, null));
			return result != null ? result : NSArray.EmptyArray;
		} catch (RuntimeException e) {
			throw new ExceptionFinder("Erreur lors de la recherche (entité " + entityName + ") : " + e.getMessage(), e);
		}
	}

}
