// Stand-in for javaclientutilities (facade.Facade): base of the facades, holds their editing context and log flag.
package org.zalmerix.javaclientutilities.facade;

import com.webobjects.eocontrol.EOEditingContext;

/**
 * Base des façades : une façade regroupe des opérations métier effectuées dans un même editing context.
 */
public class Facade {

	/** Editing context de la façade. */
	protected EOEditingContext ec;

	/** Traces des opérations sur la sortie standard. */
	protected boolean withlog;


	/**
	 * @param ec Editing context de travail.
	 * @param withlog <code>Boolean.TRUE</code> pour tracer les opérations ; <code>null</code> vaut faux.
	 */
	public Facade(EOEditingContext ec, Boolean withlog) {
		this.ec = ec;
		this.withlog = Boolean.TRUE.equals(withlog);
		if (this.withlog) {
			System.out.println(getClass().getName() + " : façade créée (editing context " + ec + ").");
		}
	}


	/**
	 * @return L'editing context de la façade.
	 */
	public EOEditingContext getEditingContext() {
		return ec;
	}

}
