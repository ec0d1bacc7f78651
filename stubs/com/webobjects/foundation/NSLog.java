// Stand-in for WebObjects (NSLog): the out logger, printing lines.
package com.webobjects.foundation;

import java.io.PrintStream;

/**
 * Loggers: out prints to standard output.
 */
public class NSLog {

	public static Logger out = new PrintStreamLogger(System.out);

	/**
	 * A destination for log lines.
	 */
	public static abstract class Logger {

		public abstract void appendln(Object object);

		public void appendln(String text) {
			appendln((Object) text);
		}
	}

	/**
	 * A logger printing to a stream.
	 */
	public static class PrintStreamLogger extends Logger {

		private final PrintStream stream;

		public PrintStreamLogger(PrintStream stream) {
			this.stream = stream;
		}

		public void appendln(Object object) {
			stream.println(object);
		}
	}
}
