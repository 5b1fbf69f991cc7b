package fr.dordemex.los.stela.commons.logic.log.service;

import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

import java.io.File;

/**
 * 
 * Service to deal with logs. All StelaSimulation features does not depend on a particular logging implementation.
 * 
 */
public interface Logger {

    /**
     * Getter
     * 
     * @return the name
     */
    String getName();

    /**
     * Getter
     * 
     * @return the log file if exists
     */
    File getLogFile();

    /**
     * Setter
     * 
     * @param debugActivation
     *            the debugActivation to set
     */
    void setDebug(final boolean debugActivation);

    /**
     * Getter
     * 
     * @return the debugActivation
     */
    boolean isDebug();

    /**
     * Method to log business exception added to Stela logger
     * 
     * @param message
     *            a SuperMessage
     */
    void log(final SuperMessage message);

    /**
     * Method to log business + technical exceptions (with potential attached java.lang.Exception) added to Stela logger
     * 
     * @param message
     *            a SuperMessage
     * @param exception
     *            a SuperException
     */
    void log(final SuperMessage message, final SuperException exception);

}
