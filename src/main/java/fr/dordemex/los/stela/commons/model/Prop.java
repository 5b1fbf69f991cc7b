package fr.dordemex.los.stela.commons.model;

import fr.dordemex.los.stela.commons.logic.EnvManager;
import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.logic.message.MessageManager;
import fr.dordemex.los.stela.commons.model.readers.PastCyclesSolarActivityReader;
import fr.dordemex.los.stela.commons.model.readers.VariableDragCoefReader;
import fr.dordemex.los.stela.commons.model.readers.VariableSolarActivityReader;

import java.io.File;
import java.util.Locale;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * This class defines global stela properties in a singleton. 
 * It can be read every where in java code via Prop.getROOT();
 *
 */
public final class Prop {

	/** Instance unique pré-initialisée */
	private static volatile Prop instance;

	/** Logger */
	private static final Logger LOGGER = Logger.getLogger(Prop.class);

	// STELA properties

	/** STELA language. */
	private String lang = "en";

	/** STELA root directory. */
	private String root = "";

	// STELA physical constants file name
	private String stelaPhysicalConstants = "stela_physical_parameters";

	// STELA internal parameters file name
	private String stelaInternalParameters = "stela_internal_parameters.properties";

	// STELA default values file name
	private String stelaDefaultValues = "stela_default_values.properties";

	// STELA advanced parameters file name
	private String stelaAdvancedParameters = "stela_advanced_parameters.properties";

	// Drag coefficient variation file name
	private String stelaDragCoefficient = "stela_drag_coefficient";

	// solar activity variation file name
	private String stelaSolarActivity = "stela_solar_activity";

	// solar activity past cycles directory name
	private String stelaSolarCycles = "Solar_Activity_Cycles";

	/**
	 * Default constructor
	 */
	private Prop() {
		super();
	}

	static {
		// Creates the single instance when the class is loaded, so every static getter and setter
		// works on the same object from the first call.
		getInstance();
	}

	/**
	 * Singleton
	 * 
	 * @return a instance unique.
	 */
	private static Prop getInstance() {
		if (instance == null) {
			synchronized (Prop.class) {
				instance = new Prop();
			}
		}
		return instance;
	}

	/**
	 * @return the STELA language
	 */
	public static String getLANG() {
		return getInstance().lang;
	}

	/**
	 * @return the STELA root directory
	 */
	public static String getROOT() {
		return getInstance().root;
	}

	/**
	 * @return the STELA physical constants file name
	 */
	public static String getStelaPhysicalConstants() {
		return getInstance().stelaPhysicalConstants;
	}

	/**
	 * @return the STELA internal parameters file name
	 */
	public static String getStelaInternalParameters() {
		return getInstance().stelaInternalParameters;
	}

	/**
	 * @return the STELA default values file name
	 */
	public static String getStelaDefaultValues() {
		return getInstance().stelaDefaultValues;
	}

	/**
	 * @return the STELA advanced parameters file name
	 */
	public static String getStelaAdvancedParameters() {
		return getInstance().stelaAdvancedParameters;
	}

	/**
	 * @return the drag coefficient variation file name
	 */
	public static String getStelaDragCoefficient() {
		return getInstance().stelaDragCoefficient;
	}

	/**
	 * @return the solar activity variation file name
	 */
	public static String getStelaSolarActivity() {
		return getInstance().stelaSolarActivity;
	}

	/**
	 * @return the solar activity past cycles directory name
	 */
	public static String getStelaSolarCycles() {
		return getInstance().stelaSolarCycles;
	}

	/**
	 * @param newLanguage
	 *            the language to set
	 */
	public static void defineLANG(final String newLanguage) {
		// A null or empty language is refused: the current language is kept and only an error
		// naming it is logged.
		if (newLanguage != null && !newLanguage.isEmpty()) {
			// "eng" and "fra" become "en" and "fr"; any other code is stored as given.
			getInstance().lang = unIso3Language(newLanguage);
			// on definit la langue par défaut si pas dans le new Locale
			System.setProperty("user.language", getInstance().lang);
			Locale.setDefault(new Locale(getInstance().lang));
			MessageManager.init();
		} else {
			LOGGER.error(CommonMessage.nullLanguage(getInstance().lang));
		}
	}

	/**
	 * @param newRoot
	 *            the root directory to set
	 */
	public static void defineROOT(final String newRoot) {
		// Only null is refused here; an empty root is accepted, unlike an empty language.
		if (newRoot != null) {
			// The root is stored first because the four init() calls below run after it and see
			// the new value; every accepted call reruns all four.
			getInstance().root = newRoot;
			// the directories are resolved against the new root
			try {
				Directory.init();
			} catch (final CommonException e) {
				throw new SuperRuntimeException(e.getMessage(), e);
			}
			// on re init celle utilisées pour les calculs
			InternalConstants.init();
			PhysicalConstants.init();
			AdvancedParameters.init();
			DefaultValues.init();
		} else {
			LOGGER.error(CommonMessage.nullRoot(getInstance().root));
		}
	}

	/**
	 * Set the STELA physical constants file name
	 * 
	 * @param filename
	 *            the STELA physical constants file name
	 */
	public static void setStelaPhysicalConstants(final String filename) {
		// No null check is made; PhysicalConstants.init() runs at once with the new name, unlike
		// the reader-based setters below.
		getInstance().stelaPhysicalConstants = filename;
		PhysicalConstants.init();
	}

	/**
	 * Set the STELA internal parameters file name
	 * 
	 * @param filename
	 *            the STELA internal parameters file name
	 */
	public static void setStelaInternalParameters(final String filename) {
		getInstance().stelaInternalParameters = filename;
		InternalConstants.init();
	}

	/**
	 * Set the STELA default values file name
	 * 
	 * @param filename
	 *            the STELA default values file name
	 */
	public static void setStelaDefaultValues(final String filename) {
		getInstance().stelaDefaultValues = filename;
		DefaultValues.init();
	}

	/**
	 * Set the STELA advanced parameters file name
	 * 
	 * @param filename
	 *            the STELA advanced parameters file name
	 */
	public static void setStelaAdvancedParameters(final String filename) {
		getInstance().stelaAdvancedParameters = filename;
		AdvancedParameters.init();
	}

	/**
	 * Set the drag coefficient variation file name
	 * 
	 * @param filename
	 *            the drag coefficient variation file name
	 */
	public static void setStelaDragCoefficient(final String filename) {
		// The file is not read here; the reader is only flagged so that it reloads on its next
		// use.
		getInstance().stelaDragCoefficient = filename;
		// on force une nouvelle lecture
		VariableDragCoefReader.setForceReload(true);
	}

	/**
	 * Set the solar activity variation file name
	 * 
	 * @param filename
	 *            the solar activity variation file name
	 */
	public static void setStelaSolarActivity(final String filename) {
		getInstance().stelaSolarActivity = filename;
		// on force une nouvelle lecture
		VariableSolarActivityReader.setForceReload(true);
	}

	/**
	 * Set the solar activity past cycles directory name
	 * 
	 * @param directory
	 *            the solar activity past cycles directory name
	 */
	public static void setStelaSolarCycles(final String directory) {
		getInstance().stelaSolarCycles = directory;
		// on force une nouvelle lecture
		PastCyclesSolarActivityReader.setForceReload(true);
	}

	/**
	 * Convert the iso3 code into iso2 if it's an eng or a fra
	 * 
	 * @param language
	 *            the iso3 code
	 * @return the iso2 code
	 */
	private static String unIso3Language(final String language) {
		// Matching is exact and case-sensitive: "eng" gives "en", while "ENG" or "de" come back
		// unchanged.
		String result = language;
		if (language.equals("eng")) {
			result = "en";
		}
		if (language.equals("fra")) {
			result = "fr";
		}
		return result;
	}

	/**
	 * Define test resources for the properties STELA root dir and STELA language.
	 */
	public static void setTestResources() {
		// init log
		DOMConfigurator.configure(ClassLoader.getSystemResource("stela_console_log4j.xml"));
		// lang
		defineLANG("en");
		// set root
		final File f = new File(System.getProperty("user.dir"));
		// The root is a sibling of the working directory: with user.dir /a/b it becomes
		// /a/stela-commons/installdir.
		defineROOT(f.getParent() + File.separator + "stela-commons" + File.separator + "installdir");

	}

	/**
	 * Define test resources for the properties STELA root dir and STELA language.
	 * Uses the EnvManager values to initialise
	 */
	public static void setValidationTestResources() {
		// on doit definir root
		if (EnvManager.ROOT_DIR != null) {
			// On the fallback path setTestResources has already set logging and the language "en";
			// both are set again below, and a null or empty EnvManager.LANGUAGE keeps the current
			// language.
			defineROOT(EnvManager.ROOT_DIR);
		} else {
			setTestResources();
		}
		// init log
		DOMConfigurator.configure(ClassLoader.getSystemResource("stela_console_log4j.xml"));
		// lang
		defineLANG(EnvManager.LANGUAGE);
	}

}
