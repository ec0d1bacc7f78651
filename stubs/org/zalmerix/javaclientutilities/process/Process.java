// Stand-in for javaclientutilities (process.Process): base of the business processes, saves or reverts their editing context.
package org.zalmerix.javaclientutilities.process;

import com.webobjects.eocontrol.EOEditingContext;

/**
 * Base des processus métier : les opérations d'un processus modifient les objets de son editing
 * context, puis {@link #saveChanges()} les enregistre ou {@link #revertChanges()} les annule.
 */
public class Process {

	/** Editing context du processus. */
	protected EOEditingContext ec;

	/** Traces des opérations sur la sortie standard. */
	protected boolean withlog;


	/**
	 * @param ec Editing context de travail.
	 * @param withlog <code>Boolean.TRUE</code> pour tracer les opérations ; <code>null</code> vaut faux.
	 */
	public Process(EOEditingContext ec, Boolean withlog) {
		this.ec = ec;
		this.withlog = Boolean.TRUE.equals(withlog);
	}


	/**
	 * Enregistre les modifications en attente dans l'editing context. Un échec (validation, écriture)
	 * remonte tel quel, sous forme d'exception non contrôlée ; les modifications restent alors en
	 * attente et peuvent être annulées par {@link #revertChanges()}.
	 */
	public void saveChanges() {
		if (withlog) {
			System.out.println(getClass().getName() + " : enregistrement des modifications...");
		}
		ec.saveChanges();
		if (withlog) {
			System.out.println(getClass().getName() + " : modifications enregistrées.");
		}
	}


	/**
	 * Annule les modifications non encore enregistrées dans l'editing context.
	 */
	public void revertChanges() {
		if (withlog) {
			System.out.println(getClass().getName() + " : annulation des modifications.");
		}
		ec.revert();
	}

}
