// Stand-in for javaclientutilities (date.DateOperation): day bounds, French date printing and the difference between two dates.
package org.zalmerix.javaclientutilities.date;

import com.webobjects.foundation.NSTimestamp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Opérations sur les dates (fuseau horaire par défaut).
 */
public class DateOperation {

	/** Format des dates : jour/mois/année. */
	public static final String FORMAT_DATE = "dd/MM/yyyy";
	/** Format des dates avec l'heure. */
	public static final String FORMAT_DATE_HEURE = "dd/MM/yyyy HH:mm:ss";


	/**
	 * @param date Une date.
	 * @param avecHeure Vrai pour ajouter l'heure (HH:mm:ss) au jour.
	 * @return La date au format jj/mm/aaaa (suivie de l'heure si demandé) ; chaîne vide si la date est
	 * <code>null</code>.
	 */
	public static String print(NSTimestamp date, boolean avecHeure) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(avecHeure ? FORMAT_DATE_HEURE : FORMAT_DATE).format(date);
	}


	/**
	 * @param date Une date.
	 * @return Le même jour à 00:00:00.000, ou <code>null</code> si la date est <code>null</code>.
	 */
	public static NSTimestamp premiereHeure(NSTimestamp date) {
		if (date == null) {
			return null;
		}
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return new NSTimestamp(cal.getTime());
	}


	/**
	 * @param date Une date.
	 * @return Le même jour à 23:59:59.999, ou <code>null</code> si la date est <code>null</code>.
	 */
	public static NSTimestamp derniereHeure(NSTimestamp date) {
		if (date == null) {
			return null;
		}
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		return new NSTimestamp(cal.getTime());
	}


	/**
	 * Durée entre deux dates (jj/mm/aaaa), en années, mois et jours :
	 * <pre>
	 * DateDiff d = new DateDiff("15/01/2008", "20/03/2009");
	 * d.calculateDifference();
	 * d.toString();   // "1 an 2 mois 5 jours"
	 * </pre>
	 * Une date de fin antérieure au début donne une durée négative ("- 3 jours").
	 */
	public static class DateDiff {

		private final Date debut;
		private final Date fin;

		private int annees;
		private int mois;
		private int jours;
		private boolean negative;
		private boolean calculee;


		/**
		 * @param debut Date de début, au format jj/mm/aaaa.
		 * @param fin Date de fin, au format jj/mm/aaaa.
		 * @throws ParseException Si l'une des dates n'est pas au format jj/mm/aaaa.
		 */
		public DateDiff(String debut, String fin) throws ParseException {
			this.debut = parse(debut);
			this.fin = parse(fin);
		}


		/**
		 * Calcule la différence : nombre d'années entières, puis de mois entiers, puis de jours restants.
		 */
		public void calculateDifference() {
			Calendar de = new GregorianCalendar();
			Calendar a = new GregorianCalendar();
			negative = fin.before(debut);
			de.setTime(negative ? fin : debut);
			a.setTime(negative ? debut : fin);

			int totalMois = (a.get(Calendar.YEAR) - de.get(Calendar.YEAR)) * 12
					+ (a.get(Calendar.MONTH) - de.get(Calendar.MONTH));
			Calendar repere = (Calendar) de.clone();
			repere.add(Calendar.MONTH, totalMois);
			if (repere.after(a)) {
				totalMois--;
				repere = (Calendar) de.clone();
				repere.add(Calendar.MONTH, totalMois);
			}
			int nbJours = 0;
			while (repere.before(a)) {
				repere.add(Calendar.DAY_OF_MONTH, 1);
				nbJours++;
			}
			annees = totalMois / 12;
			mois = totalMois % 12;
			jours = nbJours;
			calculee = true;
		}


		/**
		 * @return La durée en toutes lettres ("1 an 2 mois 5 jours", "3 ans", "0 jour"), après
		 * {@link #calculateDifference()} (appelé ici s'il ne l'a pas été).
		 */
		public String toString() {
			if (!calculee) {
				calculateDifference();
			}
			StringBuffer buf = new StringBuffer();
			if (annees > 0) {
				buf.append(annees).append(annees > 1 ? " ans" : " an");
			}
			if (mois > 0) {
				if (buf.length() > 0) {
					buf.append(' ');
				}
				buf.append(mois).append(" mois");
			}
			if (jours > 0 || buf.length() == 0) {
				if (buf.length() > 0) {
					buf.append(' ');
				}
				buf.append(jours).append(jours > 1 ? " jours" : " jour");
			}
			if (negative && (annees > 0 || mois > 0 || jours > 0)) {
				buf.insert(0, "- ");
			}
			return buf.toString();
		}


		private static Date parse(String texte) throws ParseException {
			if (texte == null) {
				throw new ParseException("Date absente", 0);
			}
			SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE);
			format.setLenient(false);
			return format.parse(texte.trim());
		}
	}

}
