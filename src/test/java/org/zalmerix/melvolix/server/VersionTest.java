package org.zalmerix.melvolix.server;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VersionTest {

	@Test
	public void mainAfficheLeBlocVersion() throws Exception {
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		PrintStream ancienne = System.out;
		System.setOut(new PrintStream(sortie, true, "UTF-8"));
		try {
			Version.main(new String[0]);
		} finally {
			// Restored in finally, so a failing main does not leave later tests writing into the
			// buffer.
			System.setOut(ancienne);
		}
		String texte = sortie.toString("UTF-8");
		assertTrue(texte, texte.contains("Melvolix"));
		assertTrue(texte, texte.contains("Version 1.0.5.0 du 13/05/2008"));
		assertTrue(texte, texte.contains("(c) 2008 Groupement Exemple"));
	}
}
