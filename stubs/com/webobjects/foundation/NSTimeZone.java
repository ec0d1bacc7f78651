// Stand-in for WebObjects (NSTimeZone): a java.util.TimeZone with the WebObjects lookups.
package com.webobjects.foundation;

import java.util.Date;
import java.util.TimeZone;

/**
 * A time zone delegating to a java.util.TimeZone; setDefaultTimeZone sets the JVM default.
 */
public class NSTimeZone extends TimeZone {

	private static final long serialVersionUID = 1L;

	private final TimeZone zone;

	private NSTimeZone(TimeZone zone) {
		this.zone = zone;
		setID(zone.getID());
	}

	/** The GMT zone. */
	public static NSTimeZone getGMT() {
		return new NSTimeZone(TimeZone.getTimeZone("GMT"));
	}

	/** Sets the JVM's default zone (java.util.TimeZone.setDefault). */
	public static void setDefaultTimeZone(NSTimeZone zone) {
		TimeZone.setDefault(zone == null ? null : (TimeZone) zone.zone.clone());
	}

	public int getOffset(int era, int year, int month, int day, int dayOfWeek, int milliseconds) {
		return zone.getOffset(era, year, month, day, dayOfWeek, milliseconds);
	}

	public int getOffset(long date) {
		return zone.getOffset(date);
	}

	public void setRawOffset(int offsetMillis) {
		zone.setRawOffset(offsetMillis);
	}

	public int getRawOffset() {
		return zone.getRawOffset();
	}

	public boolean useDaylightTime() {
		return zone.useDaylightTime();
	}

	public boolean inDaylightTime(Date date) {
		return zone.inDaylightTime(date);
	}

	public String toString() {
		return getID();
	}
}
