// Stand-in for javaclientutilities (eointerface.FinderController): a search window driven by a Finder (criteria, search action, warning message).
package org.zalmerix.javaclientutilities.eointerface;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Contrôleur de recherche : les critères saisis sont ceux du {@link Finder} (accesseurs des
 * sous-classes, liés au display group du contrôleur), l'action <code>chercher</code> affiche le
 * résultat de {@link Finder#find()} dans le display group principal, <code>chercherPossible</code>
 * et <code>message</code> reprennent {@link Finder#canFind()} et
 * {@link Finder#getCurrentWarningMessage()}.
 */
public class FinderController extends TheInterfaceController {

	/** Le finder dont les critères sont saisis. */
	protected Finder finder;

	public FinderController(EOEditingContext ec, Finder finder) {
		super(ec);
		this.finder = finder;
	}

	/**
	 * @return <code>true</code> si les critères saisis permettent la recherche.
	 */
	public boolean chercherPossible() {
		return finder != null && finder.canFind();
	}

	/**
	 * Lance la recherche et affiche les objets trouvés ; une erreur du finder est signalée à
	 * l'utilisateur.
	 */
	public void chercher() {
		try {
			NSArray resultat = finder.find();
			if (displayGroup() != null)
				displayGroup().setObjectArray(resultat);
		} catch (ExceptionFinder e) {
			e.printStackTrace();
			EODialogs.runErrorDialog("Recherche impossible", e.getMessage());
		}
		controllerDisplayGroup().redisplay();
	}

	/**
	 * @return L'avertissement du finder sur les critères ("" si aucun).
	 */
	public String message() {
		String message = (finder == null) ? null : finder.getCurrentWarningMessage();
		return (message == null) ? "" : message;
	}

	/**
	 * Réaffiche le display group du contrôleur quand la sélection change.
	 */
	public void displayGroupDidChangeSelection(EODisplayGroup group) {
		controllerDisplayGroup().redisplay();
	}
}
