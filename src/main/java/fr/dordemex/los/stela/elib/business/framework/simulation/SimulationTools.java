/*
 * Reads and writes simulation files and their companion outputs. load reads the XML through
 * XmlBindingHelper and logs warnings for dispersed or random inputs. save writes, in order, the
 * XML, a text summary, a copy of the current log file and, for GTO runs with the transition-matrix
 * flag set, a matrix ephemeris, all derived from the one XML name. Further methods drain the
 * temporary log and sniff whether a file holds a simulation rather than a Monte Carlo run. Most
 * entry points are synchronized on the class, so saves and loads run one at a time.
 */
package fr.dordemex.los.stela.elib.business.framework.simulation;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.jibx.XmlBindingHelper;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefTyp;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.TransitionMatrixEphemeris;
import fr.dordemex.los.stela.elib.business.implementation.ephemeris.logic.TransitionMatrixTextFormatter;
import fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * Class to manage the simulation
 * 
 */
public class SimulationTools {

    /**
     * logger
     */
    private static final Logger LOGGER = Logger.getLogger(SimulationTools.class);

    /**
     * Load the simulation from a xml file
     * 
     * @param fileName
     *            the file name
     * @return the loaded simulation
     * @throws CommonException
     */
    public static synchronized ISimulation load(String fileName) throws CommonException {
	Simulation loadSim = null;

	try {
	    // Binding errors are logged with the file name and rethrown as CommonException keeping the
	    // cause.
	    loadSim = (Simulation) XmlBindingHelper.load(Simulation.class, fileName, null);
	} catch (CommonException e) {
	    CommonMessage msg = CommonMessage.fileLoadError(fileName);
	    LOGGER.error(msg);
	    throw new CommonException(msg, e);
	}

	ISimulation isim = (ISimulation) loadSim;
	// When the loaded simulation is flagged, one message about solar activity and one about drag
	// is logged to the default logger; each type is checked independently.
	if (isim.getWarningFlag()) {
	    SolarActType solActType = isim.getSolarActivity().getSolActType();
	    DragCoefTyp dragCoefType = isim.getSpaceObjectDragCoef().getDragCoefType();
	    if (solActType == SolarActType.VARIABLE_DISPERSED) {
		LoggerAgentFactory.getLoggerAgent().getDefaultLogger().log(ElibMessage.varDispSolact());
	    } else if (solActType == SolarActType.RANDOM_CYCLES) {
		LoggerAgentFactory.getLoggerAgent().getDefaultLogger().log(ElibMessage.randomCyclesSolact());
	    } else if (solActType == SolarActType.MIXED_3DATE_RANGES) {
		LoggerAgentFactory.getLoggerAgent().getDefaultLogger().log(ElibMessage.randomCyclesSolact());
	    }
	    if (dragCoefType == DragCoefTyp.VARIABLE_DISPERSED
		    || dragCoefType == DragCoefTyp.COOK_DISPERSED) {
		LoggerAgentFactory.getLoggerAgent().getDefaultLogger().log(ElibMessage.varDispDragCoef());
	    }
	}
	return isim;
    }

    /**
     * Save the simulation in XML and TXT formats, with its log and transition matrix files
     * 
     * @param fileName
     *            the file name
     * @throws CommonException
     */
    public static synchronized void save(String fileName, ISimulation simulation) throws CommonException {
	try {

	    // Save in XML format
	    saveXmlFormat(fileName, simulation);
	    // Save in TXT format also
	    String simulationFileNameTxt = "";
	    // Strips the last three characters; for example, "run.xml" becomes "run.txt".
	    if (fileName.length() > 3) {
		simulationFileNameTxt = fileName.substring(0, fileName.length() - 3) + "txt";
	    } else {
		CommonMessage msg = CommonMessage.fileSaveError(fileName);
		LOGGER.error(msg);
		throw new CommonException(msg);
	    }
	    saveTxtFormat(simulationFileNameTxt, simulation);
	    // Save LOG record
	    String simulationFileNameLog = "";
	    // Strips the last eight characters, which assumes a name ending such as "_sim.xml". For
	    // example, "case_sim.xml" becomes "case_log.txt", and the same cut gives "case_stm.txt"
	    // below.
	    if (fileName.length() > 8) {
		simulationFileNameLog = fileName.substring(0, fileName.length() - 8) + "_log.txt";
	    } else {
		CommonMessage msg = CommonMessage.fileSaveError(fileName);
		LOGGER.error(msg);
		throw new CommonException(msg);
	    }
	    saveLog(simulationFileNameLog);

	    String simulationFileNameTransitionMatrix = "";
	    if (fileName.length() > 8) {
		simulationFileNameTransitionMatrix = fileName.substring(0, fileName.length() - 8) + "_stm.txt";
	    } else {
		CommonMessage msg = CommonMessage.fileSaveError(fileName);
		LOGGER.error(msg);
		throw new CommonException(msg);
	    }
	    saveEphemeris(simulationFileNameTransitionMatrix, simulation);
	} catch (CommonException e) {
	    CommonMessage msg = CommonMessage.fileSaveError(fileName);
	    LOGGER.error(msg);
	    throw new CommonException(msg, e);
	}
    }

    /**
     * Save the simulation in TXT format
     * 
     * @param fileName
     *            the file name
     * @param simulation
     *            the simulation
     * @throws CommonException
     */
    public static synchronized void saveTxtFormat(String fileName, ISimulation simulation) throws CommonException {
	FileWriter writer = null;
	try {
	    // FileWriter uses the platform default character encoding.
	    writer = new FileWriter(fileName);
	    writer.write(simulation.getInformations());
	    // Closing in the try flushes the text before success is reported. The extra close in
	    // finally has no effect on an already closed writer.
	    writer.close();
	} catch (IOException e) {
	    CommonMessage msg = CommonMessage.fileSaveError(fileName);
	    LOGGER.error(msg);
	    throw new CommonException(msg, e);
	} finally {
	    closeQuietly(writer);
	}
    }

    /**
     * Save the simulation in XML format
     * 
     * @param fileName
     *            the file name
     * @throws CommonException
     */
    public static synchronized void saveXmlFormat(String fileName, ISimulation simulation) throws CommonException {
	Simulation saveSim = (Simulation) simulation;
	try {
	    XmlBindingHelper.save(saveSim, fileName, null);
	} catch (CommonException e) {
	    CommonMessage msg = CommonMessage.fileSaveError(fileName);
	    LOGGER.error(msg);
	    throw new CommonException(msg, e);
	}
    }

    /**
     * Save the LOG file
     * 
     * @param fileName
     *            the name of the file
     */
    @SuppressWarnings("resource")
    private static synchronized void saveLog(String fileName) throws CommonException {

	File logfile = LoggerAgentFactory.getLoggerAgent().getDefaultLogger().getLogFile();
	File saveLogFile = new File(fileName);
	// With no log file, or a path that does not exist, nothing is written and no error is raised.
	if (logfile != null && logfile.exists()) {
	    BufferedReader buffR = null;
	    BufferedWriter buffW = null;
	    try {
		buffR = new BufferedReader(new FileReader(logfile));
		buffW = new BufferedWriter(new FileWriter(saveLogFile));
		// A version header line is written first, followed by every log line with platform line
		// separators.
		String line = "#CNES - STELA VERSION: " + Constants.STELA_VERSION;
		buffW.write(line);
		buffW.newLine();
		while ((line = buffR.readLine()) != null) {
		    buffW.write(line);
		    buffW.newLine();
		}
		buffR.close();
		buffW.close();
	    } catch (FileNotFoundException e) {
		CommonMessage msg = CommonMessage.fileSaveError(fileName);
		LOGGER.error(msg);
		throw new CommonException(msg, e);
	    } catch (IOException e) {
		CommonMessage msg = CommonMessage.fileSaveError(fileName);
		LOGGER.error(msg);
		throw new CommonException(msg, e);
	    } finally {
		closeQuietly(buffR);
		closeQuietly(buffW);
	    }
	}
    }

    /**
     * Get the temporary log data and reset the temporary log file
     * 
     * @return the messages in the temporary file
     * @throws CommonException
     */
    @SuppressWarnings("resource")
    public static String[] getAndResetTempLog() throws CommonException {
	File logfile = LoggerAgentFactory.getLoggerAgent().getDefaultLogger().getLogFile();
	ArrayList<String> data = new ArrayList<String>();
	// The header is added only when the log file exists; otherwise an empty array is returned.
	if (logfile != null && logfile.exists()) {
	    BufferedReader bufferedReader = null;
	    BufferedWriter writer = null;
	    try {
		bufferedReader = new BufferedReader(new FileReader(logfile));
		String line = "#CNES - STELA Version: " + Constants.STELA_VERSION;
		data.add(line);
		while ((line = bufferedReader.readLine()) != null) {
		    data.add(line);
		}
		bufferedReader.close();

		// Re initialise le fichier temporaire de logs
		writer = new BufferedWriter(new FileWriter(logfile, false));
		writer.write("");
		writer.close();

	    } catch (FileNotFoundException e) {
		CommonMessage msg = CommonMessage.fileSaveError(logfile.getAbsolutePath());
		LOGGER.error(msg);
		throw new CommonException(msg, e);
	    } catch (IOException e) {
		CommonMessage msg = CommonMessage.fileSaveError(logfile.getAbsolutePath());
		LOGGER.error(msg);
		throw new CommonException(msg, e);
	    } finally {
		closeQuietly(bufferedReader);
		closeQuietly(writer);
	    }
	}
	String[] stringArray = new String[data.size()];
	return data.toArray(stringArray);
    }

    /**
     * Save the transition matrix ephemeris of a GTO simulation
     * 
     * @param fileName
     *            the name of the file
     * @param simulation
     *            the simulation
     * @throws CommonException
     */
    private static synchronized void saveEphemeris(String fileName, ISimulation simulation) throws CommonException {

	// Other simulation types, and GTO runs with the flag off, produce no matrix file.
	if (GTOSimulation.class.isInstance(simulation) && ((GTOSimulation) simulation).getTransMatFlag()) {
	    TransitionMatrixTextFormatter formatter = new TransitionMatrixTextFormatter(simulation);
	    List<TransitionMatrixEphemeris> dataList = simulation.getEphemerisManager().getTransitionMatrixDataList();
	    formatter.writeEphemeris(fileName, dataList);
	}

    }

    /**
     * 
     * Check if the file is simulation file
     * 
     * @param absolutePath
     *            the path absolute of the file
     * @return true if the file might be a simulation file
     */
    public static synchronized boolean isASimulationFile(String absolutePath) {
	InputStream ips = null;
	boolean res = false;
	try {
	    ips = new FileInputStream(absolutePath);

	    InputStreamReader ipsr = new InputStreamReader(ips);
	    BufferedReader bufferedReader = new BufferedReader(ipsr);
	    String ligne;
	    while ((ligne = bufferedReader.readLine()) != null) {
		// matches needs the whole line, so the line must contain "Simulation" and end with ">".
		// For example, "<GTOSimulation>" gives true. The first line matching either pattern
		// decides the result, and Simulation is tested first.
		if (ligne.matches(".*Simulation.*>")) {
		    LOGGER.debug("Find Simulation");
		    res = true;
		    break;
		} else if (ligne.matches(".*MonteCarlo.*>")) {
		    LOGGER.debug("Find Monte Carlo");
		    res = false;
		    break;
		}
	    }
	    bufferedReader.close();

	} catch (FileNotFoundException e) {
	    LOGGER.debug("Can't find file : " + absolutePath);
	    res = false;
	} catch (IOException e) {
	    LOGGER.debug("Can't find file : " + absolutePath);
	    res = false;
	} finally {
	    // Closing the underlying stream also covers the case where reading failed before the
	    // reader was closed.
	    closeQuietly(ips);
	}

	return res;

    }

    /**
     * Close a resource, ignoring any error
     * 
     * @param c
     *            the resource, may be null
     */
    private static void closeQuietly(Closeable c) {
	// Null is accepted because callers pass resources that may never have been opened.
	if (c != null) {
	    try {
		c.close();
	    } catch (IOException e) {
		LOGGER.debug("Can't close resource");
	    }
	}
    }

}
