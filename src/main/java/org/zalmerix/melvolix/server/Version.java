package org.zalmerix.melvolix.server;

public final class Version {

	private static final String FRAMEWORK_ID = "Melvolix";
	private static final String VERSIONDATE = "13/05/2008";
	public static final int VERSIONNUMMAJ = 1;
	public static final int VERSIONNUMMIN = 0;
	public static final int VERSIONNUMPATCH = 5;
	public static final int VERSIONNUMBUILD = 0;
	private static final String MIN_APPLI_BD_VERSION = "?.?.?";
	/*
	 * Version x.y.zz.tt x = Version majeure y = Version mineure zz = Correction de
	 * bug ou fonctionnalites mineures tt = version de publication interne
	 */

	public static int[] version() {
		// A new array is built on each call, in major, minor, patch, build order, so callers can
		// change it without touching the constants.
		int[] version = {VERSIONNUMMAJ, VERSIONNUMMIN, VERSIONNUMPATCH, VERSIONNUMBUILD};
		return version;
	}

	public static void main(final String[] argv) {
		System.out.println("");
		System.out.println(appliId());
		System.out.println(txtAppliVersion());
		System.out.println(copyright());
		System.out.println("");
		System.out.println("Version minimum de la base de donnees necessaire : " + minAppliBdVersion());
		System.out.println("");
	}

	public static String appliId() {
		return FRAMEWORK_ID;
	}

	public static String appliDate() {
		return VERSIONDATE;
	}

	public static String appliVersion() {
		return VERSIONNUMMAJ + "." + VERSIONNUMMIN + "." + VERSIONNUMPATCH + "." + VERSIONNUMBUILD;
	}

	public static Integer appliVersionMajeure() {
		return new Integer(VERSIONNUMMAJ);
	}

	public static Integer appliVersionMineure() {
		return new Integer(VERSIONNUMMIN);
	}

	public static String appliVersionPatch() {
		// Unlike the major and minor getters, this one returns the patch number as a String.
		return "" + VERSIONNUMPATCH;
	}

	public static String minAppliBdVersion() {
		return MIN_APPLI_BD_VERSION;
	}

	public static String htmlAppliVersion() {
		return "<font color=\"#FF0000\"><b>Version " + appliVersion() + " du " + appliDate() + "</b></font>";
	}

	public static String txtAppliVersion() {
		return "Version " + appliVersion() + " du " + appliDate();
	}

	/** Copyright line, using the year taken from the last four characters of the version date. */
	public static String copyright() {
		// Expects the date to end in a four-digit year, as in the day/month/year layout of the
		// date constant.
		return "(c) " + appliDate().substring(appliDate().length() - 4) + " Groupement Exemple";
	}
	private static final boolean COCKTAIL_COLLECTE = false;

	/**
	 * The flag is a constant false that nothing here changes.
	 */
	public static boolean cocktailCollecte() {
		return COCKTAIL_COLLECTE;
	}
}
