package fr.dordemex.los.stela.stat.business.framework.mt;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.jibx.XmlBindingHelper;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.IMonteCarlo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Functions to save a monte carlo
 * 
 */
public class MonteCarloManager {

    private static final fr.dordemex.los.stela.commons.logic.log.service.Logger LOGBOOK = LoggerAgentFactory
            .getLoggerAgent().getDefaultLogger();

    private static final Logger LOGGER = Logger.getLogger(MonteCarloManager.class);

    /**
     * save monte carlo : xml , text, log file
     * 
     * @param mtFileName
     *            : path of xml file
     * @param monteCarlo
     *            : base class for monte carlo to save
     * @throws CommonException
     *             : if error during save
     */
    public void save(String mtFileName, IMonteCarlo monteCarlo) throws CommonException {
        // Files are written in a fixed order (XML, text, stat, log). A failure part way leaves the
        // earlier files in place.
        try {
            // save xml format
            saveXmlFormat(mtFileName, monteCarlo);
            // save text format
            String mtFileNameTxt = "";
            // Keeps substring from going negative. The XML file is already written by now, so a
            // rejected name still leaves it on disk.
            if (mtFileName.length() <= 3) {
                CommonMessage msg = CommonMessage.fileSaveError(mtFileName);
                LOGBOOK.log(msg);
                throw new CommonException(msg);
            }
            // Replaces the last three characters with "txt", so a three-letter extension is
            // assumed: "abcd_sim.xml" becomes "abcd_sim.txt".
            mtFileNameTxt = mtFileName.substring(0, mtFileName.length() - 3) + "txt";
            saveTxtFormat(mtFileNameTxt, monteCarlo);

            // save stat format
            String mtFileNameStat = "";
            if (mtFileName.length() <= 4) {
                CommonMessage msg = CommonMessage.fileSaveError(mtFileName);
                LOGBOOK.log(msg);
                throw new CommonException(msg);
            }
            // Drops the dot and extension: "abcd_sim.xml" becomes "abcd_sim_stat.txt".
            mtFileNameStat = mtFileName.substring(0, mtFileName.length() - 4) + "_stat.txt";
            saveStatTxtFormat(mtFileNameStat, monteCarlo);

            // save log file
            String mtFileNameLog = "";
            if (mtFileName.length() <= 8) {
                CommonMessage msg = CommonMessage.fileSaveError(mtFileName);
                LOGBOOK.log(msg);
                throw new CommonException(msg);
            }
            // Drops the last eight characters whatever they are: "abcd_sim.xml" (12 characters)
            // keeps "abcd" and becomes "abcd_log.txt".
            mtFileNameLog = mtFileName.substring(0, mtFileName.length() - 8) + "_log.txt";
            saveLog(mtFileNameLog);
        } catch (CommonException e) {
            // Every CommonException lands here, including those from the length checks, so those
            // messages reach LOGBOOK twice and are wrapped again.
            CommonMessage msg = CommonMessage.fileSaveError(mtFileName);
            LOGGER.error(msg);
            LOGBOOK.log(msg);
            throw new CommonException(msg, e);
        }
    }

    /**
     * save monte carlo in text format
     * 
     * @param mtFileName
     *            : path of text file
     * @param mt
     *            : base class for monte carlo to save
     * @throws CommonException
     *             : if error during save
     */
    public void saveTxtFormat(String mtFileName, IMonteCarlo mt) throws CommonException {
        FileWriter writer = null;

        try {
            // FileWriter replaces any existing file of that name and uses the platform default
            // charset.
            writer = new FileWriter(mtFileName);

            writer.write(mt.getInformations());

            writer.close();
        } catch (IOException e) {
            CommonMessage msg = CommonMessage.fileSaveError(mtFileName);
            LOGGER.error(msg);
            throw new CommonException(msg, e);
        } finally {
            closeQuietly(writer);
        }
    }

    /**
     * save monte carlo in simple text format
     * 
     * @param mtFileName
     *            : path of text file
     * @param mt
     *            : base class for monte carlo to save
     * @throws CommonException
     *             : if error during save
     */
    public void saveStatTxtFormat(String mtFileName, IMonteCarlo mt) throws CommonException {
        FileWriter writer = null;
        try {
            writer = new FileWriter(mtFileName);
            writer.write(mt.getStatInformations());
            writer.close();
        } catch (IOException e) {
            CommonMessage msg = CommonMessage.fileSaveError(mtFileName);
            LOGGER.error(msg);
            throw new CommonException(msg, e);
        } finally {
            closeQuietly(writer);
        }
    }

    /**
     * save monte carlo in xml format
     * 
     * @param mtFileName
     *            : path of xml file
     * @param mt
     *            : base class for monte carlo to save
     * @throws CommonException
     *             : if error during save
     */
    public void saveXmlFormat(String mtFileName, IMonteCarlo mt) throws CommonException {
        IMonteCarlo saveMt = mt;
        try {
            XmlBindingHelper.save(saveMt, mtFileName, null);
        } catch (CommonException e) {
            CommonMessage msg = CommonMessage.fileSaveError(mtFileName);
            LOGGER.error(msg);
            throw new CommonException(msg, e);
        }
    }

    /**
     * Create a log file of Monte Carlo generation
     * 
     * @throws CommonException
     */
    private void saveLog(String mtLogFileName) throws CommonException {
        // Copies whatever file the default logger currently writes to. With no file, or a file
        // that does not exist, nothing is written and no error is raised.
        File logfile = LoggerAgentFactory.getLoggerAgent().getDefaultLogger().getLogFile();
        File saveLogFile = new File(mtLogFileName);
        if ((logfile != null) && logfile.exists()) {
            BufferedReader br = null;
            BufferedWriter bw = null;
            try {
                br = new BufferedReader(new FileReader(logfile));
                bw = new BufferedWriter(new FileWriter(saveLogFile));
                String line;

                // The version header is always the first line, ahead of the copied log content.
                line = "#CNES - STELA VERSION: " + Constants.STELA_VERSION;
                bw.write(line);
                bw.newLine();

                while ((line = br.readLine()) != null) {
                    bw.write(line);
                    bw.newLine();
                }
                br.close();
                bw.close();
            } catch (FileNotFoundException e) {
                CommonMessage msg = CommonMessage.fileSaveError(mtLogFileName);
                LOGGER.error(msg);
                throw new CommonException(msg, e);
            } catch (IOException e) {
                CommonMessage msg = CommonMessage.fileSaveError(mtLogFileName);
                LOGGER.error(msg);
                throw new CommonException(msg, e);
            } finally {
                closeQuietly(br);
                closeQuietly(bw);
            }
        }
    }

    /**
     * Close a stream, ignoring a failure to close
     * 
     * @param c
     *            : stream to close, may be null
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                LOGGER.error(e);
            }
        }
    }

    /**
     * load monte carlo in xml format
     * 
     * @param monteCarloFile
     *            : path of xml file
     * @return IMonteCarlo
     *            : base class for monte carlo to load
     * @throws CommonException
     *             : if error during load
     */
    public IMonteCarlo load(String monteCarloFile) throws CommonException {

        AbstractMonteCarlo loadMT = null;

        try {
            // Only CommonException is caught. A file that binds to a type other than
            // AbstractMonteCarlo fails the cast with a ClassCastException that propagates
            // unwrapped.
            loadMT = (AbstractMonteCarlo) XmlBindingHelper.load(AbstractMonteCarlo.class, monteCarloFile, null);
        } catch (CommonException e) {
            CommonMessage msg = CommonMessage.fileLoadError(monteCarloFile);
            LOGBOOK.log(msg);
            throw new CommonException(msg, e);
        }
        IMonteCarlo iMT = loadMT;
        return iMT;
    }

}
