package fr.dordemex.los.stela.commons.logic.directory;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.Prop;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * This class is in charge to provide all the key directories
 */
public final class Directory {

	/** Is initialized */
	private static boolean init;

	/** Root directory */
	private static File rootDir;
	/** Examples directory */
	private static File examplesDir;
	/** Resources directory */
	private static File resourcesDir;
	/** Bin directory */
	private static File binDir;
	/** Lib directory */
	private static File libDir;
	/** Config directory */
	private static File configDir;

	/**
	 * Private constructor (all members are static)
	 * 
	 */
	private Directory() {

		// No instances
	}

	/**
	 * Setup the root directory and load the specified properties file.
	 * 
	 * @exception CommonException
	 *                If root directory or properties file not found
	 * 
	 */
	public synchronized static void init() throws CommonException {

		// Reloads the properties on every call, so a getter called after a failed load tries
		// again.
		Properties properties = loadProperties();
		loadPaths(properties);
		properties.clear();
		properties = null;
	}

	/**
	 * Get root directory and load properties containing directory paths.
	 * 
	 * @return properties
	 * 
	 * @exception CommonException
	 *                If root directory or properties file not found
	 */
	private synchronized static Properties loadProperties() throws CommonException {

		String stelaRoot = Prop.getROOT();
		if (stelaRoot == null) {
			throw new CommonException(CommonMessage.rootDirError());
		}
		// Set before the properties are read, and left set even if reading them fails.
		rootDir = new File(stelaRoot);

		Properties properties = new Properties();
		InputStream inputStream = null;
		try {
			// When the resource is absent this stream is null and load throws
			// NullPointerException; both that and IOException become the same file-not-found
			// error.
			inputStream = ClassLoader.getSystemResourceAsStream(Constants.STELA_DIR_CONFIG_FILE);
			properties.load(inputStream);
		} catch (IOException e) {
			throw new CommonException(CommonMessage.fileNotFound(Constants.STELA_DIR_CONFIG_FILE));
		} catch (NullPointerException e) {
			throw new CommonException(CommonMessage.fileNotFound(Constants.STELA_DIR_CONFIG_FILE));
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					// Nothing more to do once the properties are read
				}
			}
		}

		return properties;
	}

	/**
	 * Initialize all available paths from properties
	 * 
	 * @param properties
	 * @throws CommonException
	 */
	private synchronized static void loadPaths(final Properties properties) throws CommonException {

		// Every key is checked before throwing, so one error lists all missing keys, e.g.
		// "[path.bin, path.lib]".
		List<String> pathsNotFound = new ArrayList<String>();

		examplesDir = initPath(properties, "path.examples", pathsNotFound);
		resourcesDir = initPath(properties, "path.resources", pathsNotFound);
		binDir = initPath(properties, "path.bin", pathsNotFound);
		libDir = initPath(properties, "path.lib", pathsNotFound);
		configDir = initPath(properties, "path.config", pathsNotFound);

		if (!pathsNotFound.isEmpty()) {
			throw new CommonException(CommonMessage.pathNotFound(pathsNotFound.toString(),
					Constants.STELA_DIR_CONFIG_FILE));
		}

		// Reached only when all five keys were found; fields for present keys are still assigned
		// when it is not.
		init = true;
	}

	/**
	 * Initialize path from key
	 * 
	 * @param properties
	 * @param key
	 * @return path
	 */
	private static File initPath(final Properties properties, final String key,
			final List<String> pathsNotFound) {

		File res = null;

		String path = properties.getProperty(key);
		if (path != null) {
			// Property values resolve against rootDir; nothing checks that the directory exists.
			res = new File(rootDir, path);
		} else {
			pathsNotFound.add(key);
		}

		return res;
	}

	/**
	 * Get root directory
	 * 
	 * @return The directory
	 * @throws CommonException
	 */
	public synchronized static File getRootDir() throws CommonException {

		// Lazy initialisation; the class lock lets only one thread run init at a time.
		if (!init) {
			init();
		}
		return rootDir;
	}

	/**
	 * Get examples directory
	 * 
	 * @return The directory
	 * @throws CommonException
	 */
	public synchronized static File getExamplesDir() throws CommonException {

		if (!init) {
			init();
		}
		return examplesDir;
	}

	/**
	 * Get resources directory
	 * 
	 * @return The directory
	 * @throws CommonException
	 */
	public synchronized static File getResourcesDir() throws CommonException {

		if (!init) {
			init();
		}

		return resourcesDir;
	}

	/**
	 * Get binaries directory
	 * 
	 * @return The directory
	 * @throws CommonException
	 */
	public synchronized static File getBinDir() throws CommonException {

		if (!init) {
			init();
		}

		return binDir;
	}

	/**
	 * Get libraries directory
	 * 
	 * @return The directory
	 * @throws CommonException
	 */
	public synchronized static File getLibDir() throws CommonException {

		if (!init) {
			init();
		}

		return libDir;

	}

	/**
	 * Get configuration directory
	 * 
	 * @return The directory
	 * @throws CommonException
	 */
	public synchronized static File getConfDir() throws CommonException {

		if (!init) {
			init();
		}

		return configDir;
	}
}
