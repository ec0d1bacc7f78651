/*
 * Drives a dialog that carries unspent credits of a contract's tranche on one accounting exercise
 * over to the contract's tranche on the following exercise. Choosing a source exercise runs
 * setExerciceSourceIndex, which finds the source tranche, derives the destination exercise through
 * suivant() and looks up its tranche, writing status text into the message fields. Getters bound
 * to the display group chain the figures on every redisplay: carry-over is the source tranche
 * amount minus the consumed amount, and the new amount is the destination tranche amount plus the
 * carry-over. valider asks for confirmation, can create an empty destination tranche, calls
 * reporterCredits and saves the editing context, then hands the contract to the
 * ReturnedObjectExpecter and hides the window.
 */
package org.zalmerix.melvolix.client.ui.controller;

import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.eointerface.swing.EOTextArea;
import com.webobjects.foundation.NSArray;

import fr.univlr.cri.javaclient.CRIComponentUtilities;
import fr.univlr.cri.javaclient.ULRUtilities;

import java.awt.Color;
import java.math.BigDecimal;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.zalmerix.melvolix.client.exception.ExceptionConventionModification;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.Tranche;
import org.zalmerix.melvolix.client.metier.gfc.ExerciceComptable;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.process.ProcessConvention;
import org.zalmerix.javaclientutilities.exception.ExceptionApplication;
import org.zalmerix.javaclientutilities.misc.ReturnedObjectExpecter;
import org.zalmerix.javaclientutilities.text.StringOperation;

public class ReportCreditsController extends EOInterfaceController	{
    /**
     * Formula label shown when the remaining engaged amount counts as consumed;
     * setInclureResteEngage swaps it with the label below.
     */
    private static final String LABEL_FORMULE_AVEC_RESTE_ENGAGE = "= Σliquidé + Σreste_eng = C";
	private static final String LABEL_FORMULE_SANS_RESTE_ENGAGE = "= Σliquidé = C";
	
	public JButton _bRecalculer, _bLireConso, _bValider;
	
	public JTextField	_tfNumeroConvention, _tfExerciceCourant, _tfMontantTranchePrec, 
						_tfMontantTrancheCour, _tfMontantConso, _tfMontantReport, _tfNouveauMontant,
						_labelFormule;
	public EOTextArea _taObjet;
	public JTextField 	_tfMessage;
	public JTextField 	_tfMessageTrancheSource, _tfMessageTrancheDestination;
	public JCheckBox	_cbInclureResteEngage;
	
	public EODisplayGroup _dgExerciceSource, _dgExerciceDestination, _dgContrats;
	public EOTable _tableAvenantZero;
	
	protected Utilisateur utilisateur;
	protected ReturnedObjectExpecter returnedObjectExpecter;
	
	/**
	 * Selection state written only by setExerciceSourceIndex and setExerciceDestinationIndex; the
	 * destination pair is derived from the source, never picked directly.
	 */
	protected ExerciceComptable exerciceSourceCourant, exerciceDestinationCourant;
	protected Tranche trancheSourceCourante, trancheDestinationCourante;
	
	private ProcessConvention conventionProcess;
	private static final String MESSAGE_SELECTIONNER_EXERCICE = "<<< Sélectionnez un exercice";
	private static final String MESSAGE_TRANCHE_TROUVEE = ":-) Tranche trouvée";
	private static final String MESSAGE_PAS_DE_TRANCHE = ":-( Pas de tranche sur cet exercice";
	
	/**
	 * Message for a missing following exercise: it prints the given year plus one, so a source
	 * year N reports N+1 as the absent exercise.
	 */
	private static final String MESSAGE_EXERCICE_NON_TROUVE (Number annee)	{
		return new StringBuffer()
			.append(":-( Exercice comptable inexistant : ")
			.append(annee.intValue() + 1)
			.toString();
	}
	
	/**
	 * Text of the first confirmation in valider, naming the source exercise twice; the exercise
	 * must be non-null when valider runs.
	 */
	private static final String MESSAGE_AVERTISSEMENT(ExerciceComptable exer)	{
		return StringOperation.multiline(new StringBuffer()
		.append("Vous devez être sûr(e) qu'aucune dépense supplémentaire ne sera réalisée sur la tranche ")
		.append(exer.exeExercice())
		.append(" APRÈS ce report, sinon le montant de cette tranche sera alors insuffisant.\n")
		.append("Etes-vous sûr(e) que plus aucune dépense ne sera réalisée sur la tranche ")
		.append(exer.exeExercice())
		.append(" après ce report ?").toString());
	}

	/**
	 * The ProcessConvention works on the same editing context, so a tranche it creates in valider
	 * is saved or reverted together with the carry-over.
	 */
	public ReportCreditsController(EOEditingContext substitutionEditingContext, Utilisateur u, ReturnedObjectExpecter retour) {
		super(substitutionEditingContext);		
		utilisateur = u;

		returnedObjectExpecter = retour;
		conventionProcess = new ProcessConvention(substitutionEditingContext, Boolean.FALSE);
	}
	
	/**
	 * Source list holds restricted or open exercises and destination list open or in-preparation
	 * ones; the two index properties are positions in these arrays, so they must be loaded before
	 * any selection.
	 */
	protected void connectionWasEstablished()	{
		super.connectionWasEstablished();

		NSArray exercicesComptablesSources = ExerciceComptable.exercicesComptables(editingContext(), ExerciceComptable.QUALIFIER_ETAT_RESTREINT_OU_OUVERT);
		NSArray exercicesComptablesDestinations = ExerciceComptable.exercicesComptables(editingContext(), ExerciceComptable.QUALIFIER_ETAT_OUVERT_OU_PREPARATION);
		
		// source = exercice ouvert ou restreint
		// destination = exercice ouvert ou en préparation
		_dgExerciceSource.setObjectArray(exercicesComptablesSources);			
		_dgExerciceDestination.setObjectArray(exercicesComptablesDestinations);
	}
	
	/**
	 * Disables the read-only fields, ticks "include remaining engaged" by default (which also sets
	 * the formula label), puts up the initial prompts and redisplays so the bound getters compute
	 * their first values.
	 */
	protected void componentDidBecomeVisible()	{
		super.componentDidBecomeVisible();

		_tfNumeroConvention.setEnabled(false);
		_tfMontantTrancheCour.setEnabled(false);
		_tfMontantTranchePrec.setEnabled(false);
		_tfMontantReport.setEnabled(false); // toujours disabled
		_taObjet.textArea().setEnabled(false);
		setInclureResteEngage(true);
		
		CRIComponentUtilities.initJButton(_bRecalculer, "refresh", "Recalculer le formulaire");
		CRIComponentUtilities.initJButton(_bLireConso, "Calculer", "Réinitialiser ce champ avec le montant consommé calculé par l'application");
		_tableAvenantZero.table(). setEnabled(false);
		
		clearMessage(_tfMessage);
		printMessage(_tfMessageTrancheSource, MESSAGE_SELECTIONNER_EXERCICE, 1);
		clearMessage(_tfMessageTrancheDestination);
		
		component().getTopLevelAncestor().setBackground(new Color(190,205,235));

		_tfMontantReport.requestFocus();
		controllerDisplayGroup().redisplay();
	}

	/**
	 **************
	 * Getters et setters
	 **************
	 */
	
	public Contrat contratCourant() {
		// Writing to the general message field is a side effect, so each getter that calls this
		// refreshes or clears the "no contract" message.
		if (_dgContrats.selectedObject() == null)
			printMessage(_tfMessage, "Aucun contrat ouvert.", 0);
		else
			clearMessage(_tfMessage);
		return ((Contrat)_dgContrats.selectedObject());
	}
	/**
	 * Invalidating the contract and its avenant zero makes them refetch, so tranche amounts
	 * reflect the latest stored data; a null contract empties the list and clears the selection.
	 */
	public void setContratCourant(Contrat contrat) {
		if (contrat == null)
			_dgContrats.setObjectArray(null);
		else	{
			ULRUtilities.invalidateObjects(editingContext(),new NSArray(contrat));
			ULRUtilities.invalidateObjects(editingContext(),new NSArray(contrat.avenantZero()));
			_dgContrats.setObjectArray(new NSArray(contrat));
		}
		_dgContrats.setSelectedObject(contrat);
	}
	
	/**
	 * Null until both a contract and a source tranche exist.
	 */
	public BigDecimal montantTranchePrec() {
		if (contratCourant() == null)
			return null;
		if (trancheSourceCourante == null)
			return null;
		else
			return trancheSourceCourante.traMontant();
	}

	public void setMontantTranchePrec(BigDecimal value) {
		_montantTranchePrec = value;
	}	
	public BigDecimal _montantTranchePrec;
	
	/**
	 * When a destination tranche is to be created it does not exist yet, so its amount counts as
	 * zero; with no tranche and no creation requested the result is null, which also makes
	 * nouveauMontant null.
	 */
	public BigDecimal montantTrancheCour() {
		if (contratCourant() == null)
			return null;
		if (trancheDestinationCourante == null && !creerTrancheDestination())
			return null;
		else if (creerTrancheDestination()) 
			return new BigDecimal(0.0);
		else
			return trancheDestinationCourante.traMontant();
	}

	public void setMontantTrancheCour(BigDecimal value) {
		_montantTrancheCour = value;
	}	
	public BigDecimal _montantTrancheCour;
	
	
	/**
	 * The consumed amount is typed by the user or filled by lireMontantCreditsConsommes; while it
	 * is null a prompt is shown and every dependent figure is null.
	 */
	public BigDecimal montantConso() {
		if (_montantConso == null)
			printMessage(_tfMessage, "Veuillez fournir le montant consommé...", 0);
		else
			clearMessage(_tfMessage);
		return _montantConso;
	}

	public void setMontantConso(BigDecimal value) {
		_montantConso = value;
	}	
	public BigDecimal _montantConso;
	
	
	/**
	 * Example: source tranche 1000 and consumed 600 give a carry-over of 400; a consumed amount
	 * above the tranche amount gives a negative value.
	 */
	public BigDecimal montantReport() {
		if (contratCourant() == null)
			return null;
		if (montantTranchePrec() == null || montantConso() == null)
			return null;
		else
			return montantTranchePrec().subtract(montantConso());
	}

	/**
	 * The stored value plays no part in the figures; this only warns when a new amount can be
	 * computed but the carry-over is exactly zero.
	 */
	public void setMontantReport(BigDecimal value) {
		// ce champ est toujours disabled
		// si le montant est 0 et qu'il y a un nouveau montant
		if (nouveauMontant() != null && montantReport() != null && montantReport().signum() == 0)
			printMessage(_tfMessage, "Report inutile car le montant reportable est nul.", 0);
		else
			clearMessage(_tfMessage);
		
		_montantReport = value;
	}	
	public BigDecimal _montantReport;
	
	/**
	 * Example: destination tranche 250 plus carry-over 400 gives 650; with a tranche to be created
	 * it is 0 + 400 = 400.
	 */
	public BigDecimal nouveauMontant() {
		if (contratCourant() == null)
			return null;
		if (montantTrancheCour() == null || montantReport() == null)
			return null;
		else
			return montantTrancheCour().add(montantReport());
	}

	public void setNouveauMontant(BigDecimal value) {
		_nouveauMontant = value;
	}	
	public BigDecimal _nouveauMontant;
	
	/**
	 * Converts the exercise to its position in the source list; an exercise absent from the list
	 * yields -1, which clears the selection.
	 */
	public void setExerciceSourceCourant(ExerciceComptable exerciceComptable) {
		if (exerciceComptable == null)
			setExerciceSourceIndex(-1);
		setExerciceSourceIndex(_dgExerciceSource.allObjects().indexOfObject(exerciceComptable));		
	}

	public void setExerciceDestinationCourant(ExerciceComptable exerciceComptable) {		
		if (exerciceComptable == null)
			setExerciceDestinationIndex(-1);
		
		System.out.println("ReportCreditsController.setExerciceDestinationCourant() index = " 
				+ _dgExerciceDestination.allObjects().indexOfObject(exerciceComptable));
		setExerciceDestinationIndex(_dgExerciceDestination.allObjects().indexOfObject(exerciceComptable));		
	}
	
	/**
	 * -1 means no selection in the matching list.
	 */
	int exerciceSourceIndex = -1;
	int exerciceDestinationIndex = -1;
	
	/**
	 * -1 clears source and destination state. Otherwise a contract must be selected, since its
	 * tranche for the chosen exercise is looked up at once; a missing source tranche also clears
	 * the destination so nothing can be carried over.
	 */
	public void setExerciceSourceIndex (int exerciceIndex)	{
		exerciceSourceIndex = exerciceIndex;
		if (exerciceIndex == -1)	{
			exerciceSourceCourant = null;
			trancheSourceCourante = null;
			setExerciceDestinationIndex(-1);
			printMessage(_tfMessageTrancheSource, MESSAGE_SELECTIONNER_EXERCICE, 1);
		}
		else	{
			exerciceSourceCourant = (ExerciceComptable)_dgExerciceSource.allObjects().objectAtIndex(exerciceIndex);
			trancheSourceCourante = contratCourant().tranchePourExercice(exerciceSourceCourant.exerciceCocktail(), false);
			if (trancheSourceCourante == null)	{
				printMessage(_tfMessageTrancheSource, MESSAGE_PAS_DE_TRANCHE, 0);
				setExerciceDestinationIndex(-1);
			}
			else	{
				// Refetches the source tranche so its amount is current before it feeds
				// montantTranchePrec.
				ULRUtilities.invalidateObjects(editingContext(), new NSArray(trancheSourceCourante));

				// The destination is always the exercise after the source; the user cannot choose
				// it.
				exerciceDestinationCourant = exerciceSourceCourant.suivant();
				if (exerciceDestinationCourant != null)	{
					// on essaie de trouver l'exercice de destination dans le resultSet
					int index = _dgExerciceDestination.allObjects().indexOfObject(exerciceDestinationCourant);
					
					System.out.println("ReportCreditsController.exerciceDestinationIndex() index exercice suivant = " + index);
					// An index of -1 here clears exerciceDestinationCourant, which in turn
					// disables tranche creation and validation.
					setExerciceDestinationIndex(index);
					// S'il l'exercice suivant existe
					if (index >= 0)	{
						trancheDestinationCourante = contratCourant().tranchePourExercice(
								exerciceDestinationCourant.exerciceCocktail(), false);
						// A missing destination tranche is only a warning: validation stays
						// possible if the user asks for the tranche to be created.
						if (trancheDestinationCourante == null)	{
							// On ne sait pas si l'application va créer cette tranche
							printMessage(_tfMessageTrancheDestination, MESSAGE_PAS_DE_TRANCHE, 0);
						}
						else	{// tranche trouvée
							ULRUtilities.invalidateObjects(editingContext(), new NSArray(trancheDestinationCourante));
							printMessage(_tfMessageTrancheDestination, MESSAGE_TRANCHE_TROUVEE, 1);
						}
					}
					else	{	// exercice suivant absent de la liste, pas de tranche destination
						trancheDestinationCourante = null;
					}
				}
				else	{
					// No following exercise at all: destination is cleared and an error-coloured
					// message shows the missing year.
					setExerciceDestinationIndex(-1);
					
					// Impossible de bosser...
					printMessage(_tfMessageTrancheDestination, MESSAGE_EXERCICE_NON_TROUVE(exerciceSourceCourant.exeExercice()), 2);
				}
				// Set after the destination handling so the source field reports the found tranche
				// in every branch that found one.
				printMessage(_tfMessageTrancheSource, MESSAGE_TRANCHE_TROUVEE, 1);
			}
		}
	}
	
	public int exerciceSourceIndex() {
		return exerciceSourceIndex;
	}
	
	/**
	 * The source list stays selectable, while exerciceDestinationIndexPossible returns false
	 * because the destination is derived.
	 */
	public boolean exerciceSourceIndexPossible() {
		return (true);
	}
	
	
	/**
	 * Apart from storing the index, only -1 has an effect; for a valid index the caller has
	 * already set exerciceDestinationCourant.
	 */
	public void setExerciceDestinationIndex (int exerciceIndex)	{
		exerciceDestinationIndex = exerciceIndex;
		
		if (exerciceIndex == -1)	{
			exerciceDestinationCourant = null;
			trancheDestinationCourante = null;
			clearMessage(_tfMessageTrancheDestination);
		}
	}

	public int exerciceDestinationIndex()	{
		return exerciceDestinationIndex;
	}
	
	public boolean exerciceDestinationIndexPossible() {
		return (false);
	}
		
	/**
	 **************
	 * Actions
	 **************
	 */

	public void lireMontantCreditsConsommes()	{
		// If the computation throws, the trace is printed and the consumed amount becomes null, so
		// the carry-over and validation stay unavailable until it is read again or typed.
		BigDecimal montantConsomme = null;
		
		try {
			montantConsomme = contratCourant().totalCreditsConsommesPourExercice(
					exerciceSourceCourant, inclureResteEngage());
		} catch (ExceptionApplication e) {
			e.printStackTrace();
		}
        setMontantConso(montantConsomme);
        recalculerFormulaire();
	 }

	/**
	 * Enabled only once a source tranche has been found.
	 */
	public boolean lireMontantCreditsConsommesPossible() {
		return (trancheSourceCourante != null);
	 }

    /**
     * Redisplay makes the display group read every bound getter again, so all derived amounts and
     * messages update together.
     */
    public void recalculerFormulaire () {
        controllerDisplayGroup().redisplay();
    }
	
	/**
	 **************
	 * Propriétés supplémentaires
	 **************
	 */
	
	boolean inclureResteEngage = false;
	
	/**
	 * The flag is passed to totalCreditsConsommesPourExercice on the next read; changing it does
	 * not recompute the consumed amount by itself.
	 */
	public void setInclureResteEngage(boolean inclureResteEngage) 	{
		this.inclureResteEngage = inclureResteEngage;
		if (this.inclureResteEngage)
			_labelFormule.setText(LABEL_FORMULE_AVEC_RESTE_ENGAGE);
		else 
			_labelFormule.setText(LABEL_FORMULE_SANS_RESTE_ENGAGE);
	}
	
	public boolean inclureResteEngage() {	return this.inclureResteEngage;	}
	/**
	 * Enabled once a source exercise is chosen, since the flag only matters for reading its
	 * consumption.
	 */
	public boolean inclureResteEngagePossible() 	{ return (exerciceSourceCourant != null);	}
	
	/**
	 * Raw checkbox value; the getter below applies it only in the listed conditions.
	 */
	boolean creerTrancheDestination = false;
	public void setCreerTrancheDestination(boolean creerTrancheDestination) 	{ this.creerTrancheDestination = creerTrancheDestination;	}
	/**
	 * The checkbox only counts while a destination exercise is set and no destination tranche
	 * exists. Once one is found, it is ignored.
	 */
	public boolean creerTrancheDestination() 	{	return (exerciceDestinationCourant != null && trancheDestinationCourante == null && creerTrancheDestination);	}
	/**
	 * Offered only when a destination exercise exists, no tranche is there yet, and the contract's
	 * end date, read with dateFin(true), falls after the first of January of the destination
	 * exercise.
	 */
	public boolean creerTrancheDestinationPossible()	{
		// Vérifier que la date de fin d'exécution du contrat est après le 1er
		// janvier de l'exercice de destination
		return (exerciceDestinationCourant != null &&  
				contratCourant().dateFin(true).after(exerciceDestinationCourant.exerciceCocktail().premierJanvier())
					&& trancheDestinationCourante == null);
	}
	
	
	/**
	 **************
	 * Utilitaires
	 **************
	 */
	
	// 0 : avertissement - 1 : info - 2 : erreur
	public void printMessage(JTextComponent comp, String texte, int type) {
		// Types 0, 1 and 2 give red, blue and magenta; any other value shows black.
		comp.setText(texte);
		switch (type)	{
			case 0 : comp.setForeground(Color.RED); break;
			case 1 : comp.setForeground(Color.BLUE); break;
			case 2 : comp.setForeground(Color.MAGENTA); break;
			default: comp.setForeground(Color.BLACK); break;
		}
	}

	/**
	 * Defaults to the informational blue style.
	 */
	public void printMessage(JTextComponent comp, String texte) {
		printMessage(comp, texte, 1);
	}
	
	public void clearMessage(JTextComponent comp)	{ comp.setText(null); }

	/**
	 **************
	 * Validation
	 **************
	 */
	
	public void valider() {

        // Two confirmations; declining either returns before anything is modified.
        if (JOptionPane.showConfirmDialog(component(), MESSAGE_AVERTISSEMENT(exerciceSourceCourant), "Attention", 
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION)
					return;		

		if (JOptionPane.showConfirmDialog(component(), 
				new StringBuffer()
		            .append("Confirmez-vous ce report de crédits pour la convention ")
		            .append(contratCourant().toString())
		            .append(" ? ")
		            .toString(), 
				"Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION)
					return;

		// Strategy 0 leaves the dates alone and is used without asking when the avenant zero ends
		// on or after the first of January of the destination exercise.
		Contrat.StrategieDate	rep3, rep1, repDefaut, rep2, rep;
		repDefaut = new Contrat.StrategieDate(0, "Ne rien faire");
		rep3 = repDefaut;

		// Si la date de fin de l'avenant zéro est antérieure au 1er janvier
		// de l'exercice de destination, on demande quelle date modifier
		if (contratCourant().avenantZero().avtDateFin().before(exerciceDestinationCourant.exerciceCocktail().premierJanvier()))	{
			rep1 = new Contrat.StrategieDate(1, 
						"Mettre la date de fin d'exécution au 01/01/" + exerciceDestinationCourant.exeExercice());
		
			rep2 = new Contrat.StrategieDate(2, 
						"Mettre la date de clôture au 31/12/" + exerciceSourceCourant.exeExercice());
	
		
			Contrat.StrategieDate tabStrategies[] = {
					rep3, rep1, rep2
			};
			// The dialog returns the chosen strategy object, or null on cancel.
			rep = (Contrat.StrategieDate)JOptionPane.showInputDialog(component(),
					"La convention a une date de fin antérieure à l'exercice " + exerciceDestinationCourant + ".\n\n" +
					"Que voulez-vous faire ?\n", "Question",
					JOptionPane.ERROR_MESSAGE, null, tabStrategies, repDefaut);
			if (rep == null) return; // Cancel abandons the carry-over before anything is changed.
		}
		else rep = repDefaut;
		
		
		// The destination tranche is created with zero amounts before the carry-over so that
		// reporterCredits has a target. If creation throws, the changes are reverted and the
		// carry-over is abandoned.
		if (creerTrancheDestination())
		{
			// tout doit etre en place pour qu'on créée la tranche
			conventionProcess.setConvention(contratCourant());							
			try {
				trancheDestinationCourante = conventionProcess.ajouterTranche (
						exerciceDestinationCourant.exerciceCocktail(), 
						new BigDecimal(0.0), new BigDecimal(0.0), "DEPENSE_RECETTE", 
						utilisateur);
			} catch (ExceptionConventionModification e1)	{
				e1.printStackTrace();
				JOptionPane.showMessageDialog(component(), 
						"Une erreur est survenue pendant la création de la tranche.", 
						"Erreur grave", JOptionPane.ERROR_MESSAGE);
				editingContext().revert();
				return;
			}
		}
		
        // reporterCredits receives the consumed amount, not montantReport, together with the
        // chosen date strategy.
        contratCourant().reporterCredits(trancheSourceCourante, trancheDestinationCourante, montantConso(), rep);

        try {
            // One save commits both the tranche created above and the carry-over; only after it
            // succeeds is the consumed amount cleared, the contract returned to the caller and the
            // window hidden.
            editingContext().saveChanges();
    		setMontantConso(null);
    		recalculerFormulaire();
    		// ok tout est passé
    		// Avertir l'interface que l'on a changé
			returnedObjectExpecter.setReturnedObject(contratCourant(), this);
			makeInvisible();					
        }
        catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(component(), new StringBuffer()
                    	.append("Une erreur est survenue pendant l'enregistrement : \n")
                    	.append(StringOperation.multiline(e.getMessage()))
                    	.toString(), 
                "Erreur grave",
                JOptionPane.ERROR_MESSAGE);
            // Reverting discards every unsaved change in this editing context, including a tranche
            // created earlier in this call.
            editingContext().revert();
            editingContext().saveChanges();
        }
	}
	
	/**
	 * Example: consumed equal to the source tranche amount gives a zero carry-over and disables
	 * validation; otherwise a destination tranche must exist or be marked for creation.
	 */
	public boolean validerPossible()	{
	    if (nouveauMontant() == null || montantReport() == null || montantReport().signum() == 0)
	        return false;

        return (trancheDestinationCourante != null || creerTrancheDestination());
	}
	
}
