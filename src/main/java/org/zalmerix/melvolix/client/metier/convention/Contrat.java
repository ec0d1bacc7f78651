package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.exception.ExceptionPrimaryKey;
import org.zalmerix.melvolix.client.metier.ModelUtilities;
import org.zalmerix.melvolix.client.metier.convention.procedure.suividepense.ProcedureGetTotalLiquide;
import org.zalmerix.melvolix.client.metier.convention.procedure.suividepense.ProcedureGetTotalResteEngage;
import org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail;
import org.zalmerix.melvolix.client.metier.gfc.ExerciceComptable;
import org.zalmerix.javaclientutilities.exception.ExceptionApplication;
import org.zalmerix.javaclientutilities.exception.ExceptionProcedure;

/**
 * Une convention. Son avenant zero porte les dates et montants du contrat initial, ses tranches
 * les montants ouverts par exercice.
 */
public class Contrat extends EOContrat {

	/**
	 * Rows still in use are those flagged 'N'.
	 */
	public static final EOQualifier QUALIFIER_NON_SUPPR = EOQualifier.qualifierWithQualifierFormat("conSuppr='N'", null);

	/**
	 * Par exercice puis par index, du plus recent au plus ancien.
	 */
	public static final NSArray SORTS_EXERCICE_ET_INDEX_DESC = new NSArray(new EOSortOrdering[] {
			EOSortOrdering.sortOrderingWithKey("exerciceCocktail.exeExercice", EOSortOrdering.CompareDescending),
			EOSortOrdering.sortOrderingWithKey("conIndex", EOSortOrdering.CompareDescending)});

	/**
	 * A public no-argument constructor lets EOF instantiate fetched records.
	 */
	public Contrat() {
		super();
	}

	/**
	 * The key is read through ModelUtilities and cast to Number.
	 */
	public Number getPrimaryKey() throws ExceptionPrimaryKey {
		return (Number) new ModelUtilities().primaryKeyForObject(this);
	}

	/**
	 * @return <code>true</code> si le type de contrat a l'identifiant interne specifie.
	 */
	public boolean estDeType(String tyconIdInterne) {
		return typeContrat() != null && tyconIdInterne.equals(typeContrat().tyconIdInterne());
	}

	/**
	 * Numero de la convention : exercice et index, par exemple "2008-3".
	 */
	public String exerciceEtIndex() {
		return (exerciceCocktail() != null ? "" + exerciceCocktail().exeExercice() : "?") + "-"
			+ (conIndex() != null ? "" + conIndex() : "?");
	}

	/**
	 * Nombre d'avenants hors contrat initial, supprimes compris, pour ne jamais reprendre un index.
	 */
	public int avenantsCount() {
		return EOQualifier.filteredArrayWithQualifier(avenants(), Avenant.QUALIFIER_NON_INITIAL).count();
	}

	/**
	 * Date de fin la plus tardive du contrat initial et de ses avenants non supprimes.
	 * @param execution <code>true</code> pour la fin d'execution (la fin tout court quand elle manque).
	 */
	public NSTimestamp dateFin(boolean execution) {
		NSTimestamp dateFin = null;
		NSArray avenants = EOQualifier.filteredArrayWithQualifier(avenants(), Avenant.QUALIFIER_NON_SUPPR)
			.arrayByAddingObjectsFromArray(new NSArray(avenantZero()));
		for (int i = 0; i < avenants.count(); i++) {
			Avenant avenant = (Avenant) avenants.objectAtIndex(i);
			NSTimestamp date = execution && avenant.avtDateFinExec() != null ? avenant.avtDateFinExec() : avenant.avtDateFin();
			if (date != null && (dateFin == null || date.after(dateFin)))
				dateFin = date;
		}
		return dateFin;
	}

	/**
	 * @return La tranche de l'exercice specifie, ou null s'il n'y en a pas.
	 * @param inclureSupprimees si false, les tranches supprimees sont ignorees.
	 */
	public Tranche tranchePourExercice(ExerciceCocktail exercice, boolean inclureSupprimees) {
		for (int i = 0; i < tranches().count(); i++) {
			Tranche tranche = (Tranche) tranches().objectAtIndex(i);
			if (tranche.exerciceCocktail() == exercice && (inclureSupprimees || !"O".equals(tranche.traSuppr())))
				return tranche;
		}
		return null;
	}

	/**
	 * Credits consommes sur l'exercice : le total liquide, plus le reste engage si demande.
	 */
	public BigDecimal totalCreditsConsommesPourExercice(ExerciceComptable exercice, boolean inclureResteEngage)
	throws ExceptionApplication {
		try {
			BigDecimal total = new ProcedureGetTotalLiquide(editingContext()).execute(exercice, this, null, null);
			if (inclureResteEngage)
				total = total.add(new ProcedureGetTotalResteEngage(editingContext()).execute(exercice, this, null, null));
			return total;
		} catch (ExceptionPrimaryKey e) {
			throw new ExceptionApplication(e.getMessage());
		} catch (ExceptionProcedure e) {
			throw new ExceptionApplication(e.getMessage());
		}
	}

	/**
	 * Reporte sur la tranche destination ce que la tranche source n'a pas consomme : la source est
	 * ramenee au montant consomme, la destination augmentee du reste. Puis applique la strategie
	 * de date. N'enregistre rien.
	 */
	public void reporterCredits(Tranche source, Tranche destination, BigDecimal montantConsomme, StrategieDate strategie) {
		BigDecimal report = source.traMontant().subtract(montantConsomme);
		source.setTraMontant(montantConsomme);
		destination.setTraMontant(destination.traMontant().add(report));
		if (strategie.code == 1)
			avenantZero().setAvtDateFinExec(destination.exerciceCocktail().premierJanvier());
		else if (strategie.code == 2)
			setConDateCloture(source.exerciceCocktail().trenteEtUnDecembre());
	}

	public String toString() {
		return exerciceEtIndex();
	}

	/**
	 * Ce qu'un report de credits fait des dates de la convention : 0 rien, 1 fin d'execution au
	 * 1er janvier de l'exercice destination, 2 cloture au 31 decembre de l'exercice source.
	 */
	public static class StrategieDate {
		private final int code;
		private final String libelle;

		public StrategieDate(int code, String libelle) {
			this.code = code;
			this.libelle = libelle;
		}

		public String toString() {
			return libelle;
		}
	}
}
