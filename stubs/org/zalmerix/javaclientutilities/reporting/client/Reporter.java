// Stand-in for javaclientutilities (reporting.client.Reporter): does the report server's part (runs the template's query against the store with the ReporterParam's parameters, fills the template with the rows) into a PDF and opens it.
package org.zalmerix.javaclientutilities.reporting.client;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSMutableArray;

import net.sf.jasperreports.engine.DefaultJasperReportsContext;
import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRDataset;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRQuery;
import net.sf.jasperreports.engine.JRQueryChunk;
import net.sf.jasperreports.engine.JRValueParameter;
import net.sf.jasperreports.engine.JasperReportsContext;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.SimpleJasperReportsContext;
import net.sf.jasperreports.engine.query.JRQueryExecuter;
import net.sf.jasperreports.engine.query.QueryExecuterFactory;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;
import net.sf.jasperreports.pdf.JRPdfExporter;
import net.sf.jasperreports.pdf.SimplePdfExporterConfiguration;

/**
 * Une édition : un modèle JasperReports (le source <code>.jrxml</code> nommé par {@link #jasperFileName},
 * cherché à la racine du classpath et compilé une fois) rempli avec les paramètres d'un
 * {@link ReporterParam} et les lignes de sa requête, et exporté en PDF dans un fichier temporaire.<BR>
 * La requête du modèle (élément <code>query</code>, langage <code>eoqualifier</code>, exécutée par
 * {@link Requete}) s'écrit <code>Entite qualifier</code> : un nom d'entité du store puis, facultatif,
 * un qualifier au format de {@link EOQualifier#qualifierWithQualifierFormat}, où chaque
 * <code>$P{nom}</code> vaut le paramètre de ce nom. Un paramètre texte est une liste de valeurs
 * séparées par des virgules : la requête est exécutée pour chacune, les lignes suivant l'ordre de la
 * liste. Les lignes sont lues dans un editing context neuf (l'état enregistré, comme le lirait un
 * serveur d'éditions).<BR>
 * Chaque champ du modèle est lu sur la ligne par son chemin de clés : la description du champ, ou à
 * défaut son nom. Un champ de classe {@link JRDataSource} lit un to-many comme une source de lignes
 * (pour une liste ou un sous-rapport). Un modèle sans requête est rempli sur une ligne vide.
 */
public class Reporter {

	/** Seul format d'export géré par {@link #createReport(int, String)}. */
	public static final int FORMAT_PDF = 0;

	/** Langage des requêtes des modèles, exécutées par {@link Requete}. */
	public static final String LANGAGE_REQUETE = "eoqualifier";

	static {
		DefaultJasperReportsContext.getInstance().setProperty(QueryExecuterFactory.QUERY_EXECUTER_FACTORY_PREFIX + LANGAGE_REQUETE, Requete.class.getName());
	}

	/** Modèles déjà compilés, par URL. */
	private static final Map<String, JasperReport> REPORTS = new HashMap<String, JasperReport>();

	/** Nom du modèle à remplir (ex. "GeneralitesMain.jasper") : son source "GeneralitesMain.jrxml", à la racine du classpath. */
	protected String jasperFileName;

	protected String name;
	protected ReporterParam reporterParam;
	/** Dernier PDF produit par createReport, null avant. */
	protected File reportFile;

	/**
	 * @param name Nom de l'édition, tel que présenté à l'utilisateur.
	 * @param reporterParam Paramètres de l'édition, éventuellement null (aucun paramètre).
	 */
	public Reporter(String name, ReporterParam reporterParam) throws ReporterException {
		this.name = name;
		this.reporterParam = reporterParam;
	}

	/**
	 * @param reporterParam Nouveaux paramètres, éventuellement null.
	 */
	public void setReporterParam(ReporterParam reporterParam) {
		this.reporterParam = reporterParam;
	}

	/**
	 * Génère l'édition.<BR>
	 * Si les paramètres proposent un dialogue de saisie et qu'un écran est disponible, il est affiché
	 * (modal) ; son annulation abandonne l'édition sans erreur ni fichier ({@link #getReportFile()}
	 * null). Les paramètres obligatoires sont ensuite vérifiés, puis le modèle est rempli et exporté en
	 * PDF dans un fichier temporaire (voir {@link #getReportFile()}).
	 * @param format Format d'export : {@link #FORMAT_PDF} (0), le seul géré.
	 * @param application Nom de l'application qui produit le document (créateur du PDF, préfixe du fichier).
	 * @throws ReporterException En cas de paramètre manquant, de requête incorrecte ou d'erreur JasperReports.
	 */
	public void createReport(int format, String application) throws ReporterException {
		if (format != FORMAT_PDF)
			throw new ReporterException("Format d'édition non géré : " + format + " (seul le PDF, " + FORMAT_PDF + ", l'est).");
		if (jasperFileName == null)
			throw new ReporterException("Aucun modèle d'édition n'est défini pour \"" + name + "\".");

		reportFile = null;
		Map parametres = new HashMap();
		if (reporterParam != null) {
			// Le dialogue n'est construit que s'il peut s'afficher.
			if (!GraphicsEnvironment.isHeadless()) {
				ReporterParamController controller = reporterParam.getReportParamController();
				if (controller != null) {
					controller.setModal(true);
					controller.setLocationRelativeTo(null);
					controller.setVisible(true);
					if (!controller.isValide())
						return;
				}
			}
			try {
				reporterParam.verifyRequiredParametersProvided();
			} catch (ReporterParamException e) {
				throw new ReporterException("Paramètres de l'édition \"" + name + "\" incomplets : " + e.getMessage(), e);
			}
			parametres.putAll(reporterParam.getParametres());
		}

		JasperReport report = loadReport();
		SimpleJasperReportsContext context = new SimpleJasperReportsContext();
		try {
			JasperPrint print = report.getQuery() == null ? JasperFillManager.getInstance(context).fill(report, parametres, new JREmptyDataSource(1))
					: JasperFillManager.getInstance(context).fill(report, parametres);
			String prefix = (application == null ? "edition" : application.replaceAll("[^A-Za-z0-9_-]", "_")) + "-"
					+ report.getName().replaceAll("[^A-Za-z0-9_-]", "_") + "-";
			File file = File.createTempFile(prefix, ".pdf");
			JRPdfExporter exporter = new JRPdfExporter(context);
			exporter.setExporterInput(new SimpleExporterInput(print));
			exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(file));
			SimplePdfExporterConfiguration configuration = new SimplePdfExporterConfiguration();
			configuration.setMetadataTitle(name);
			configuration.setMetadataCreator(application);
			exporter.setConfiguration(configuration);
			exporter.exportReport();
			reportFile = file;
		} catch (JRException e) {
			throw new ReporterException("Impossible de générer l'édition \"" + name + "\" : " + e.getMessage(), e);
		} catch (IOException e) {
			throw new ReporterException("Impossible de créer le fichier de l'édition \"" + name + "\" : " + e.getMessage(), e);
		}
	}

	/**
	 * Affiche le chemin du dernier PDF généré et l'ouvre avec l'application du poste (java.awt.Desktop)
	 * lorsque c'est possible. Sans PDF (édition annulée ou pas encore générée), ne fait rien.
	 */
	public void openReport() throws ReporterException {
		if (reportFile == null)
			return;
		System.out.println("Edition \"" + name + "\" : " + reportFile.getAbsolutePath());
		if (!GraphicsEnvironment.isHeadless() && Desktop.isDesktopSupported()
				&& Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
			try {
				Desktop.getDesktop().open(reportFile);
			} catch (IOException e) {
				System.out.println("Impossible d'ouvrir l'édition : " + e.getMessage());
			}
		}
	}

	/**
	 * @return Le dernier PDF généré par {@link #createReport(int, String)}, null s'il n'y en a pas.
	 */
	public File getReportFile() {
		return reportFile;
	}

	public String toString() {
		return name;
	}

	/**
	 * Compile le source .jrxml du modèle jasperFileName (extension .jasper ôtée), pris à la racine du
	 * classpath. Le résultat est gardé pour les éditions suivantes.
	 */
	protected JasperReport loadReport() throws ReporterException {
		String base = jasperFileName.endsWith(".jasper") ? jasperFileName.substring(0, jasperFileName.length() - ".jasper".length()) : jasperFileName;
		URL url = resource(base + ".jrxml");
		if (url == null)
			throw new ReporterException("Modèle d'édition introuvable dans le classpath : " + base + ".jrxml.");
		synchronized (REPORTS) {
			JasperReport report = REPORTS.get(url.toString());
			if (report != null)
				return report;
			try (InputStream in = url.openStream()) {
				SimpleJasperReportsContext context = new SimpleJasperReportsContext();
				context.setProperty("net.sf.jasperreports.compiler.classpath", compilerClasspath());
				report = JasperCompileManager.getInstance(context).compile(in);
			} catch (JRException e) {
				throw new ReporterException("Impossible de compiler le modèle " + url + " : " + e.getMessage(), e);
			} catch (IOException e) {
				throw new ReporterException("Impossible de lire le modèle " + url + " : " + e.getMessage(), e);
			}
			REPORTS.put(url.toString(), report);
			return report;
		}
	}

	/**
	 * Exécute une requête <code>Entite qualifier</code> (voir la description de la classe) contre le
	 * store ; inscrite pour le langage {@link #LANGAGE_REQUETE} au chargement de Reporter.
	 */
	public static class Requete implements QueryExecuterFactory {

		public Object[] getBuiltinParameters() {
			return new Object[0];
		}

		public boolean supportsQueryParameterType(String className) {
			return true;
		}

		public JRQueryExecuter createQueryExecuter(JasperReportsContext context, JRDataset dataset, Map<String, ? extends JRValueParameter> parametres) {
			return new JRQueryExecuter() {
				public JRDataSource createDatasource() throws JRException {
					return lignes(dataset.getQuery(), parametres);
				}

				public void close() {
				}

				public boolean cancelQuery() {
					return false;
				}
			};
		}

		static JRDataSource lignes(JRQuery query, Map<String, ? extends JRValueParameter> parametres) throws JRException {
			StringBuilder format = new StringBuilder();
			// Les arguments des %@ de chaque exécution : une par combinaison des valeurs des listes.
			List<List<Object>> executions = new ArrayList<List<Object>>();
			executions.add(new ArrayList<Object>());
			for (JRQueryChunk chunk : query.getChunks()) {
				if (chunk.getType() == JRQueryChunk.TYPE_TEXT) {
					format.append(chunk.getText());
					continue;
				}
				if (chunk.getType() != JRQueryChunk.TYPE_PARAMETER)
					throw new JRException("Requête " + query.getText() + " : seuls les $P{...} sont gérés.");
				format.append("%@");
				Object valeur = parametres.get(chunk.getText()).getValue();
				List<?> valeurs = valeur instanceof String ? Arrays.asList(((String) valeur).trim().split("\\s*,\\s*")) : Collections.singletonList(valeur);
				List<List<Object>> suivantes = new ArrayList<List<Object>>();
				for (List<Object> arguments : executions)
					for (Object v : valeurs) {
						List<Object> a = new ArrayList<Object>(arguments);
						a.add(v);
						suivantes.add(a);
					}
				executions = suivantes;
			}
			String[] entiteEtQualifier = format.toString().trim().split("\\s+", 2);
			EOEditingContext ec = new EOEditingContext();
			NSMutableArray lignes = new NSMutableArray();
			try {
				for (List<Object> arguments : executions) {
					EOQualifier qualifier = entiteEtQualifier.length < 2 ? null
							: EOQualifier.qualifierWithQualifierFormat(entiteEtQualifier[1], new NSArray(arguments.toArray()));
					lignes.addObjectsFromArray(ec.objectsWithFetchSpecification(new EOFetchSpecification(entiteEtQualifier[0], qualifier, null)));
				}
			} catch (IllegalArgumentException e) {
				throw new JRException("Requête " + query.getText() + " incorrecte : " + e.getMessage(), e);
			}
			return new Lignes(lignes);
		}
	}

	/**
	 * Source de données sur des objets : chaque champ est lu par son chemin de clés (sa description, à
	 * défaut son nom) ; un to-many lu par un champ de classe JRDataSource en est une source de lignes.
	 */
	private static final class Lignes implements JRDataSource {
		private final Iterator<Object> suivantes;
		private Object ligne;

		Lignes(NSArray lignes) {
			suivantes = lignes.iterator();
		}

		public boolean next() {
			ligne = suivantes.hasNext() ? suivantes.next() : null;
			return ligne != null;
		}

		public Object getFieldValue(JRField field) {
			String chemin = field.getDescription() != null && !field.getDescription().trim().isEmpty() ? field.getDescription().trim() : field.getName();
			Object valeur = NSKeyValueCodingAdditions.Utility.valueForKeyPath(ligne, chemin);
			if (valeur == NSKeyValueCoding.NullValue)
				return null;
			if (valeur instanceof NSArray && JRDataSource.class.isAssignableFrom(field.getValueClass()))
				return new Lignes((NSArray) valeur);
			return valeur;
		}
	}

	private static URL resource(String name) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = loader == null ? null : loader.getResource(name);
		return url != null ? url : Reporter.class.getClassLoader().getResource(name);
	}

	/**
	 * Classpath du compilateur Java des expressions du modèle : celui de la JVM plus le jar de
	 * JasperReports, qui n'y figure pas quand l'application est chargée par un autre class loader
	 * (mvn exec:java par exemple).
	 */
	private static String compilerClasspath() {
		String classpath = System.getProperty("java.class.path", "");
		try {
			String jasper = new File(JasperReport.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
			classpath = classpath.isEmpty() ? jasper : classpath + File.pathSeparator + jasper;
		} catch (Exception e) {
			// pas d'emplacement connu : le classpath de la JVM seul
		}
		return classpath;
	}

}
