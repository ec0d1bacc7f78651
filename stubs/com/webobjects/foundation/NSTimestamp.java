// Stand-in for WebObjects (NSTimestamp): a point in time (a java.util.Date).
package com.webobjects.foundation;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A point in time, printed as "yyyy-MM-dd HH:mm:ss Zone" in the default time zone.
 */
public class NSTimestamp extends Date {

	private static final long serialVersionUID = 1L;

	/** Now. */
	public NSTimestamp() {
		super();
	}

	/** Milliseconds since 1970-01-01 GMT. */
	public NSTimestamp(long time) {
		super(time);
	}

	/** The same instant as the date. */
	public NSTimestamp(Date date) {
		super(date.getTime());
	}

	public String toString() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return f.format(this) + " " + java.util.TimeZone.getDefault().getID();
	}
}
