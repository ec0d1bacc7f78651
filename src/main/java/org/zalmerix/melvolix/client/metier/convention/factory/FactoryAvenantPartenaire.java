package org.zalmerix.melvolix.client.metier.convention.factory;

import Structure.client.STPersonne;

import com.webobjects.eocontrol.EOEditingContext;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.convention.Avenant;
import org.zalmerix.melvolix.client.metier.convention.AvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.TypePartenaire;
import org.zalmerix.javaclientutilities.factory.Factory;

/**
 * Fabrique des partenariats (lien entre un avenant et une personne partenaire).
 */
public class FactoryAvenantPartenaire extends Factory {

	/**
	 * Le montant apporte specifie remplace le montant courant.
	 */
	public static final Integer STRATEGIE_MONTANT_APPORTE_REMPLACER = new Integer(0);
	/**
	 * Le montant apporte specifie s'ajoute au montant courant.
	 */
	public static final Integer STRATEGIE_MONTANT_APPORTE_AJOUTER = new Integer(1);

	public FactoryAvenantPartenaire(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
	}

	/**
	 * Cree le partenariat et le rattache a l'avenant ; un flag null vaut false, un montant null 0.
	 */
	public AvenantPartenaire creerAvenantPartenaire(Avenant avenant, STPersonne partenaire, TypePartenaire typePartenaire,
			Boolean partenairePrincipal, BigDecimal montantApporte)
	throws InstantiationException {
		AvenantPartenaire avenantPartenaire = (AvenantPartenaire) instanceForEntity(ec, "CWAvenantPartenaire");
		if (avenantPartenaire == null)
			throw new InstantiationException("Impossible d'instancier un nouvel objet (entit\u00e9 CWAvenantPartenaire)");
		modifierAvenantPartenaire(avenantPartenaire, avenant, partenaire, typePartenaire, partenairePrincipal,
				montantApporte, STRATEGIE_MONTANT_APPORTE_REMPLACER);
		return avenantPartenaire;
	}

	/**
	 * Modifie le partenariat ; le montant apporte remplace ou s'ajoute au montant courant selon la
	 * strategie.
	 */
	public void modifierAvenantPartenaire(AvenantPartenaire avenantPartenaire, Avenant avenant, STPersonne partenaire,
			TypePartenaire typePartenaire, Boolean partenairePrincipal, BigDecimal montantApporte,
			Integer strategiePourMontantApporte) {
		if (avenantPartenaire.avenant() != avenant)
			avenantPartenaire.setAvenantRelationship(avenant);
		avenantPartenaire.setPartenaireRelationship(partenaire);
		avenantPartenaire.setTypePartenaireRelationship(typePartenaire);
		avenantPartenaire.setApPrincipalBoolean(partenairePrincipal != null && partenairePrincipal.booleanValue());
		BigDecimal montant = (montantApporte != null ? montantApporte : new BigDecimal(0));
		if (STRATEGIE_MONTANT_APPORTE_AJOUTER.equals(strategiePourMontantApporte) && avenantPartenaire.apMontant() != null)
			montant = avenantPartenaire.apMontant().add(montant);
		avenantPartenaire.setApMontant(montant);
	}

	/**
	 * Supprime le partenariat, deja detache de son avenant.
	 */
	public void supprimerAvenantPartenaire(AvenantPartenaire avenantPartenaire) {
		ec.deleteObject(avenantPartenaire);
	}
}
