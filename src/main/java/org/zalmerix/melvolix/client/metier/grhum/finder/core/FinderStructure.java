package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.ModelUtilities;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;
import org.zalmerix.javaclientutilities.text.StringOperation;

/**
 * Finder pour les structures. Recherche possible par le libellé de la structure  ausi bien cours que long
 * ou par l'identifiant de la structure (C_STRUCTURE) pour rappeler un objet précis.
 * <p>
 * Si une recherche s'effectue sur les libellés, un des deux doit être fourni. Les deux peuvent également
 * être fournis: on recherche alors sur les deux libellés conjointement (et).
 * <br><br>
 */
public class FinderStructure extends Finder {

    protected String cStructure;
    protected String llStructure;
    protected String lcStructure;
    protected String cTypeStructure;

    protected EOQualifier qualifierCStructure;
    protected EOQualifier qualifierLlStructure;
    protected EOQualifier qualifierLcStructure;
    protected EOQualifier qualifierTypeStructure;

    /**
     * Lets a subclass search another entity. Unlike the public constructor, it adds no validity
     * qualifier.
     */
    protected FinderStructure(EOEditingContext ec, String entityName) {
        super(ec, entityName);
    }

    /**
     * Every search through this constructor is limited to structures whose temValide is "O".
     */
    public FinderStructure(EOEditingContext ec) {
        super(ec, "STStructureUlr");
        // Qualifier obligatoire : structures valides uniquement
        addMandatoryQualifier(EOQualifier.qualifierWithQualifierFormat("temValide = %@", new NSArray(new Object[] {"O"})));
    }

    /**
     * With wholeWord false the label is turned into a search pattern by makePatternForSearching.
     * With true it is matched as given, still ignoring case.
     */
    public void setLibelleCourt(String lcStructure, boolean wholeWord) {
        qualifierLcStructure = createQualifier("lcStructure caseinsensitivelike %@",
                            (wholeWord ? lcStructure : StringOperation.makePatternForSearching(lcStructure)));
        this.lcStructure = lcStructure;
    }
    public void setLibelleLong(String llStructure, boolean wholeWord) {
        qualifierLlStructure = createQualifier("llStructure caseinsensitivelike %@",
                            (wholeWord ? llStructure : StringOperation.makePatternForSearching(llStructure)));
        this.llStructure = llStructure;
    }
    public void setTypeStructure(String cTypeStructure, boolean wholeWord) {
        qualifierTypeStructure = createQualifier((wholeWord ? "cTypeStructure = %@" : "cTypeStructure caseinsensitivelike %@"),
                (wholeWord ? cTypeStructure : StringOperation.makePatternForSearching(cTypeStructure)));
        this.cTypeStructure = cTypeStructure;
    }

    protected void setCStructure(String cStructure) {
        qualifierCStructure = createQualifier("cStructure = %@", cStructure);
        this.cStructure = cStructure;
    }

    public void clearAllCriteria() {
        setCStructure(null);
        setLibelleCourt(null, false);
        setLibelleLong(null, false);
        setTypeStructure(null, false);
    }

    /**
     * Returns null when no structure matches this code, and the last one when several match.
     */
    public STStructureUlr findWithCStructure(String cStructure) throws ExceptionFinder {
        // Vidage de tous les qualifiers optionnels
        removeOptionalQualifiers();

        setCStructure(cStructure);

        addOptionalQualifier(qualifierCStructure);

        // recherche
        NSArray results = super.find();
        return (STStructureUlr) results.lastObject();
    }

    /**
     * The primary key is cast to String before use. Any failure, including a key of another type,
     * is printed and rethrown as ExceptionFinder with the cause attached.
     */
    public STStructureUlr findFromGenericRecord(EOGenericRecord structure) throws ExceptionFinder {
        if (structure == null)
            throw new NullPointerException("L'objet metier representant la structure est requis.");

        // Le cStructure est recuperé depuis la clé primaire de la structure  
        String id;
        try {
            id = (String) new ModelUtilities().primaryKeyForObject(structure);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ExceptionFinder(e.getMessage(), e);
        }

        return findWithCStructure(id);
    }

    /**
     * At least one label is required. The structure type only narrows a label search.
     */
    public NSArray find() throws ExceptionFinder {
        // vidage de tous les qualifiers optionnels
        removeOptionalQualifiers();

        // ajout des qualifiers
        addOptionalQualifier(qualifierLcStructure);
        // The label qualifiers are added before the count check below and the type qualifier after
        // it, so a type alone never lets the check pass.
        addOptionalQualifier(qualifierLlStructure);

        // Vérification des qualifiers obligatoires
        if (getQualifiersCount() < 1) {
            throw new ExceptionFinder("Un libellé long ou un libellé court doit être fourni pour rechercher une structure.");
        }
        
        addOptionalQualifier(qualifierTypeStructure);

        // Recherche
        return super.find();
    }
    public boolean canFind() {
        return true;
    }
    public String getCurrentWarningMessage() {
        return null;
    }
}
