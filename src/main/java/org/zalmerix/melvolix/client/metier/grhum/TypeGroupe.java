/*
 * Interface of string constants only, one short code per group type, each code distinct;
 * implementing it lets a class use the names unqualified.
 */
package org.zalmerix.melvolix.client.metier.grhum;

public interface TypeGroupe {
    // Types de groupes
    public final static String TYPE_GROUPE_Annuaire = "A";
    public final static String TYPE_GROUPE_Agenda = "AG";
    public final static String TYPE_GROUPE_Compte = "C";
    public final static String TYPE_GROUPE_Courrier = "CO";
    /**
     * "CS" and "D" equal StructureUlr's structure type codes of the same names, yet the two sets
     * are separate constants.
     */
    public final static String TYPE_GROUPE_Comp_scol = "CS";
    public final static String TYPE_GROUPE_Diplome = "D";
    public final static String TYPE_GROUPE_Ecole_doct = "ED";
    public final static String TYPE_GROUPE_Entreprise = "EN";
    public final static String TYPE_GROUPE_Equipe_rech = "ER";
    public final static String TYPE_GROUPE_Forum = "F";
    public final static String TYPE_GROUPE_Groupe = "G";
    public final static String TYPE_GROUPE_Centre_gest_stages = "GS";
    public final static String TYPE_GROUPE_Liste_diff = "L";
    public final static String TYPE_GROUPE_Labo = "LA";
    public final static String TYPE_GROUPE_Ligne_budg = "LB";
    public final static String TYPE_GROUPE_Organ = "O";
    /**
     * "S" and "LA" also appear in StructureUlr's centre de responsabilité list, which is matched
     * against tgrpCode; that list is a literal string, so editing these values here does not
     * change it.
     */
    public final static String TYPE_GROUPE_Service = "S";
    public final static String TYPE_GROUPE_Site = "ST";
    public final static String TYPE_GROUPE_Benef_taxe_app = "TA";
    public final static String TYPE_GROUPE_Groupe_syst = "U";
    public final static String TYPE_GROUPE_Anc_ligne_budg = "Z";



}
