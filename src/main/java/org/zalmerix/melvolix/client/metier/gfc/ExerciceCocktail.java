/*
 * Wraps a fiscal year, caching the current and previous year in static fields and building noon
 * timestamps for 1 January and 31 December of that year. Each cache keeps one year for whichever
 * editing context asked last.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimeZone;
import com.webobjects.foundation.NSTimestamp;

import java.util.GregorianCalendar;

import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderExerciceCocktail;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;


public class ExerciceCocktail extends EOExerciceCocktail {
    private static ExerciceCocktail exerciceCourant;
    private static ExerciceCocktail exercicePrecedent;
    
    public ExerciceCocktail() {
        super();
    }
    
    
	// méthodes statiques
	public static ExerciceCocktail exerciceCourant(EOEditingContext editingContext) throws ExceptionFinder {
		// Refetches when nothing is cached or when the cached year sits in another editing
		// context, so alternating between two contexts refetches on every call.
		if (exerciceCourant==null || (exerciceCourant!=null && !exerciceCourant.editingContext().equals(editingContext)))
			exerciceCourant = new FinderExerciceCocktail(editingContext).findExerciceCocktailCourant();
		
		return exerciceCourant;
	}
    
	public static ExerciceCocktail exercicePrecedent(EOEditingContext editingContext) throws ExceptionFinder {
		if (exercicePrecedent==null || (exercicePrecedent!=null && !exercicePrecedent.editingContext().equals(editingContext)))
			exercicePrecedent = new FinderExerciceCocktail(editingContext).findExerciceCocktailPrecedent();
		
		return exercicePrecedent;
	}
	
	public NSTimestamp premierJanvier() {
		NSTimestamp  p;
		
		// Sets the default NSTimeZone of the whole JVM to GMT as a side effect.
		NSTimeZone.setDefaultTimeZone(NSTimeZone.getGMT());
		// Month is zero-based, so year 2024 gives 1 January 2024 at 12:00:00.
		p = new NSTimestamp(new GregorianCalendar(exeExercice().intValue(),0,1,12,0,0).getTime());
		
		System.out.println("premierJanvier = " + p);
		
		return p;
	}
	
	public NSTimestamp trenteEtUnDecembre() {
		NSTimestamp p;
		NSTimeZone.setDefaultTimeZone(NSTimeZone.getGMT());
		// Month 11 is December, again at noon.
		p = new NSTimestamp(new GregorianCalendar(exeExercice().intValue(),11,31,12,0,0).getTime());
		
		System.out.println("trenteEtUnDecembre = " + p);
		return p;
	}
	
	public String toString() {
		return this.exeExercice().toString();
	}

}
