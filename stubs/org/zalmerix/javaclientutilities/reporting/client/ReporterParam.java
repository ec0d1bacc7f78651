// Stand-in for javaclientutilities (reporting.client.ReporterParam): the named parameters handed to a report template.
package org.zalmerix.javaclientutilities.reporting.client;

import com.webobjects.eocontrol.EOEditingContext;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paramètres d'une édition : une table nom -> valeur transmise telle quelle au modèle JasperReports
 * (chaque nom est celui d'un paramètre du modèle).<BR>
 * Les sous-classes fournissent éventuellement un dialogue pour compléter les paramètres non connus en
 * batch, et la vérification des paramètres obligatoires.
 */
public abstract class ReporterParam {

	protected EOEditingContext ec;

	/** Parametres de l'edition, dans l'ordre où ils ont été posés. Une valeur peut être null. */
	protected Map parametres = new LinkedHashMap();

	public ReporterParam(EOEditingContext ec) {
		this.ec = ec;
	}

	/**
	 * Pose (ou remplace) la valeur d'un paramètre. Une valeur null est acceptée : le modèle reçoit
	 * alors null pour ce paramètre.
	 * @param value Valeur du paramètre, éventuellement null.
	 * @param name Nom du paramètre dans le modèle.
	 */
	public void putParametre(Object value, String name) {
		if (name == null)
			throw new IllegalArgumentException("Nom de paramètre requis.");
		parametres.put(name, value);
	}

	/**
	 * @return Les paramètres posés (vue non modifiable).
	 */
	public Map getParametres() {
		return Collections.unmodifiableMap(parametres);
	}

	/**
	 * @return Le dialogue permettant de compléter les paramètres avant l'édition, ou null s'il n'y en a pas.
	 */
	public abstract ReporterParamController getReportParamController();

	/**
	 * Vérifie que les paramètres obligatoires sont renseignés.
	 * @throws ReporterParamException Si l'un d'eux manque.
	 */
	public abstract void verifyRequiredParametersProvided() throws ReporterParamException;
}
