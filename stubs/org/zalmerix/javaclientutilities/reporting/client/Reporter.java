// Stand-in for javaclientutilities (reporting.client.Reporter): fills a JasperReports template with the ReporterParam's parameters into a PDF and opens it.
package org.zalmerix.javaclientutilities.reporting.client;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.SimpleJasperReportsContext;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;
import net.sf.jasperreports.pdf.JRPdfExporter;
import net.sf.jasperreports.pdf.SimplePdfExporterConfiguration;

/**
 * Une édition : un modèle JasperReports (nommé par {@link #jasperFileName}, cherché à la racine du
 * classpath) rempli avec les paramètres d'un {@link ReporterParam} et exporté en PDF dans un fichier
 * temporaire.<BR>
 * Si seul le source <code>.jrxml</code> du modèle est présent, il est compilé (une fois par modèle).
 * Le modèle est rempli sur une source de données d'une ligne vide : il n'affiche que ses paramètres.
 */
public class Reporter {

	/** Seul format d'export géré par {@link #createReport(int, String)}. */
	public static final int FORMAT_PDF = 0;

	/** Modèles déjà chargés ou compilés, par URL. */
	private static final Map<String, JasperReport> REPORTS = new HashMap<String, JasperReport>();

	/** Nom du modèle compilé à remplir (ex. "GeneralitesMain.jasper"), à la racine du classpath. */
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
	 * (modal) ; son annulation abandonne l'édition. Les paramètres obligatoires sont ensuite vérifiés,
	 * puis le modèle est rempli et exporté en PDF dans un fichier temporaire (voir {@link #getReportFile()}).
	 * @param format Format d'export : {@link #FORMAT_PDF} (0), le seul géré.
	 * @param application Nom de l'application qui produit le document (créateur du PDF, préfixe du fichier).
	 * @throws ReporterException En cas d'annulation, de paramètre manquant ou d'erreur JasperReports.
	 */
	public void createReport(int format, String application) throws ReporterException {
		if (format != FORMAT_PDF)
			throw new ReporterException("Format d'édition non géré : " + format + " (seul le PDF, " + FORMAT_PDF + ", l'est).");
		if (jasperFileName == null)
			throw new ReporterException("Aucun modèle d'édition n'est défini pour \"" + name + "\".");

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
						throw new ReporterException("Edition \"" + name + "\" annulée.");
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
			JasperPrint print = JasperFillManager.getInstance(context).fill(report, parametres, new JREmptyDataSource(1));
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
	 * lorsque c'est possible.
	 * @throws ReporterException Si aucune édition n'a été générée.
	 */
	public void openReport() throws ReporterException {
		if (reportFile == null)
			throw new ReporterException("L'édition \"" + name + "\" n'a pas encore été générée.");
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
	 * Charge le modèle jasperFileName depuis la racine du classpath, ou à défaut compile le .jrxml de
	 * même nom. Le résultat est gardé pour les éditions suivantes.
	 */
	protected JasperReport loadReport() throws ReporterException {
		String base = jasperFileName.endsWith(".jasper") ? jasperFileName.substring(0, jasperFileName.length() - ".jasper".length()) : jasperFileName;
		URL compiled = resource(base + ".jasper");
		URL source = compiled == null ? resource(base + ".jrxml") : null;
		if (compiled == null && source == null)
			throw new ReporterException("Modèle d'édition introuvable dans le classpath : " + base + ".jasper (ni " + base + ".jrxml).");
		URL url = compiled != null ? compiled : source;
		synchronized (REPORTS) {
			JasperReport report = REPORTS.get(url.toString());
			if (report != null)
				return report;
			try (InputStream in = url.openStream()) {
				if (compiled != null) {
					report = (JasperReport) JRLoader.loadObject(in);
				} else {
					SimpleJasperReportsContext context = new SimpleJasperReportsContext();
					context.setProperty("net.sf.jasperreports.compiler.classpath", compilerClasspath());
					report = JasperCompileManager.getInstance(context).compile(in);
				}
			} catch (JRException e) {
				throw new ReporterException("Impossible de charger le modèle " + url + " : " + e.getMessage(), e);
			} catch (IOException e) {
				throw new ReporterException("Impossible de lire le modèle " + url + " : " + e.getMessage(), e);
			}
			REPORTS.put(url.toString(), report);
			return report;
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
