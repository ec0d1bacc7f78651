package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import fr.univlr.cri.eoutilities.CRIFetchUtilities;

public class StructureUlr extends STStructureUlr {

	public static final String ENTITY_NAME = "STStructureUlr";
		
    public final static String TYPE_STRUCTURE_Autre = "A";
    public final static String TYPE_STRUCTURE_Comp = "C";
    public final static String TYPE_STRUCTURE_Comp_statut = "CS";
    public final static String TYPE_STRUCTURE_Diplome = "D";
    public final static String TYPE_STRUCTURE_Etab = "E";
    public final static String TYPE_STRUCTURE_Etab_Second = "ES";
    public final static String TYPE_STRUCTURE_Groupe_instit = "GI";
    public final static String TYPE_STRUCTURE_Groupe_techn = "GT";
    public final static String TYPE_STRUCTURE_Messagerie = "M";
    
    /**
     * Case-insensitive ascending sort on the long name; both fetch methods use it.
     */
    public final static EOSortOrdering SortAscLibelleLong = EOSortOrdering.sortOrderingWithKey("llStructure",
    		EOSortOrdering.CompareCaseInsensitiveAscending);

    /** Les types des structures de plus haut niveau */
    public static final String TypesDesStructuresDePlusHautNiveau = "E,ES";
    /**
     * These lists are split on commas to build OR qualifiers, so a space around a comma would
     * become part of a code.
     */
    public static final String TypeDeStructureEtablissement = "E,ES";
    
    /**
     * These codes are matched against the group type code tgrpCode, not against cTypeStructure.
     */
    public static final String TypeDeStructureCentreResponsabilite = "E,ES,S,LA";
	public final static EOQualifier QUALIFIER_ROOTS =
		EOQualifier.qualifierWithQualifierFormat("toStructurePere <> getThis", null);
	public final static EOQualifier QUALIFIER_VALIDE =
		EOQualifier.qualifierWithQualifierFormat("temValide='O'", null);


	/**
	 * Renvoie un qualifier sur les structures de premier niveau.
	 * 
	 * @return Le qualifier permettant de récupérer les structures de plus haut niveau
	 */
	public static final EOQualifier QualifierDePlusHautNiveau(boolean avecNonValides)	{
		
		StringBuffer buf = new StringBuffer();
		buf.append("(");
		buf.append("cTypeStructure");buf.append("='");
		// "E,ES" becomes (cTypeStructure='E' or cTypeStructure='ES').
		buf.append(TypesDesStructuresDePlusHautNiveau.replaceAll(",", "' or cTypeStructure='"));
		buf.append("')");

		EOQualifier qualifier;
		// Validity is ANDed as a separate qualifier, so it applies to every listed type.
		if (avecNonValides == false) {
			qualifier = new EOAndQualifier(
					new NSArray(new Object[] { QUALIFIER_VALIDE,
					EOQualifier.qualifierWithQualifierFormat(buf.toString(),null)}));
		}
		else {
			qualifier = EOQualifier.qualifierWithQualifierFormat(buf.toString(),null);
		}
		return qualifier;
	}	

	/**
	 * Renvoie un qualifier sur les structures de type Etablissement ou Etablissement secondaire.
	 * 
	 * @return Le qualifier permettant de récupérer les groupes de type Etablissement
	 */
	public static final EOQualifier QualifierStructuresTypeEtablissement(boolean avecNonValides)	{
		
		// Same qualifier as QualifierTypeEtablissement.
		EOQualifier qualifier = StructureUlr.QualifierTypeEtablissement(avecNonValides);
		return qualifier;
	}
	
	public static final EOQualifier QualifierTypeEtablissement(boolean avecNonValides)	{

		StringBuffer buf;
		if (avecNonValides == false) {
			// The parentheses keep the OR list together, so temValide = 'O' applies to each type
			// rather than to the first alone.
			buf = new StringBuffer("temValide = 'O' and (cTypeStructure='");
		}
		else {
			buf = new StringBuffer("(cTypeStructure='");
		}
		buf.append(TypeDeStructureEtablissement.replaceAll(",", "' or cTypeStructure='"));
		buf.append("')");
		
		return EOQualifier.qualifierWithQualifierFormat(buf.toString(), null);
	}

	public static final EOQualifier QualifierCentreResponsabilite(boolean avecNonValides) {
		StringBuffer buf;
		if (avecNonValides == false) {
			// Gives temValide = 'O' and (tosRptTypeGrp.typeGroupe.tgrpCode='E' or ... ='LA').
			buf = new StringBuffer("temValide = 'O' and (tosRptTypeGrp.typeGroupe.tgrpCode='");
		}
		else {
			buf = new StringBuffer("(tosRptTypeGrp.typeGroupe.tgrpCode='");
		}
		buf.append(TypeDeStructureCentreResponsabilite.replaceAll(",", "' or tosRptTypeGrp.typeGroupe.tgrpCode='"));
		buf.append("')");
		
		return EOQualifier.qualifierWithQualifierFormat(buf.toString(), null);
		
	}
	
	/**
	 * Renvoie les structures de premier niveau.
	 * @param ec: editingContext.
	 * @param avecNonValides: inclure les structures non valides.
	 * @return structures de premier niveau.
	 */
	public static NSArray fetchStructuresDePlusHautNiveau(EOEditingContext ec, boolean avecNonValides) {
		// Results are sorted by long name, ignoring case.
		return CRIFetchUtilities.objectsForEntityWithQualifierAndSort(ec, ENTITY_NAME,
				QualifierDePlusHautNiveau(avecNonValides),new NSArray(SortAscLibelleLong));
	}
	
	/**
	 * Renvoie les structures de type Etablissement/Etablissement Secondaire.
	 * @param ec: editingContext.
	 * @param avecNonValides: inclure les structures non valides.
	 * @return structures de type Etablissement/Etablissement Secondaire.
	 */
	public static NSArray fetchStructuresTypeEtablissement(EOEditingContext ec, boolean avecNonValides) {
		return CRIFetchUtilities.objectsForEntityWithQualifierAndSort(ec, ENTITY_NAME,
				QualifierTypeEtablissement(avecNonValides),new NSArray(SortAscLibelleLong));
	}
	
	public String toString()	{
		// The display text is the long name llStructure.
		return this.llStructure();
	}	
	
	/**
	 * Renvoie les structures filles de this, comme pour toStructuresFilles(), sans inclure this
	 * (structure qui serait sa propre mere).
	 * @param uniquementStructuresValides: seulement les structures valides.
	 * @return strutures filles.
	 */
	public NSArray structuresFillesSansCycle(boolean uniquementStructuresValides) {
		
		// Evaluated on each child, "ellememe" resolves to the child itself through ellememe()
		// below. This drops a structure that is its own parent, which would otherwise appear among
		// its own children.
		EOQualifier qualifierAntiCycle = EOQualifier.qualifierWithQualifierFormat("toStructurePere <> ellememe", null); 
		
		NSArray fils = this.toStructuresFilles();

		fils = EOQualifier.filteredArrayWithQualifier(fils, qualifierAntiCycle);
		if (uniquementStructuresValides) {
    		// Applied after the cycle filter; both are plain filters, so their order does not
    		// change the result.
    		fils = EOQualifier.filteredArrayWithQualifier(fils, QUALIFIER_VALIDE);
    	}
		
		return fils;
	}

	/**
	 * Lets qualifiers refer to the object itself by the key "ellememe"; structuresFillesSansCycle
	 * depends on it.
	 */
	public StructureUlr ellememe() {
		return this;
	}

}
