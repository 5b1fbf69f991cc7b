package fr.dordemex.los.stela.commons.logic.log.service;

import fr.dordemex.los.stela.commons.logic.log.business.StelaLoggerAgent;

/**
 * Factory of logger instance. It is unique and corresponds to a singleton for application
 * 
 */
public final class LoggerAgentFactory {

    /**
     * logger agent common to all the simulations with each a different logger
     */
    private static LoggerAgent loggerAgent = new StelaLoggerAgent();

    /**
     * Prevents instanciation
     */
    private LoggerAgentFactory() {
    }

    /**
     * Getter for the logger agent
     * 
     * @return the loggerAgent
     */
    public static LoggerAgent getLoggerAgent() {
        // Created once at class loading, so every caller shares the same agent and its loggers.
        return loggerAgent;
    }

}
