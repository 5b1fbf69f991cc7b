package fr.dordemex.los.stela.commons.logic.log.service;

/**
 * Loggers management
 * 
 */
public interface LoggerAgent {
    
    
    /**
     * default logger name
     */
    public static final String DEFAULT_LOGGER_AGENT = "StelaMainLog";
    

    /**
     * Inits the agent
     * 
     * @param configFile
     *            the log configuration file name
     * @throws LoggerException
     *             thrown if inits failes
     */
    void init(final String configFile) throws LoggerException;

    /**
     * Shutdown the agent
     * 
     * @throws LoggerException
     *             thrown if any error occurs
     */
    void shutdown() throws LoggerException;

    /**
     * Creates a new logger
     * 
     * @param name
     *            The name of the new logger
     * @return The logger created
     * @throws LoggerException
     *             thrown if a logger already exists with the same name
     */
    Logger newLogger(final String name) throws LoggerException;

    /**
     * Creates a default logger to be used by default by classes which are not attached to a particular simulator.
     * 
     * @return the default logger
     * 
     * @throws LoggerException
     *             thrown if the default logger already exists
     * 
     */
    Logger newDefaultLogger() throws LoggerException;

    /**
     * The the logger named with the name argument
     * 
     * @param name
     *            The logger name
     * @return The logger associated to the name
     */
    Logger getLogger(final String name);

    /**
     * Returns the default logger, which has to be instantiated first by newDefaultLogger().
     * 
     * @return the default logger
     * 
     */
    Logger getDefaultLogger();

    /**
     * Remove the logger reference named by name. Note that if the log hierarchy is not correct, it may happen
     * that all existing reference to the logger won't be deleted.
     * 
     * @param name
     *            logger name to delete
     * @throws LoggerException
     *             thrown if an error occurs
     */
    void removeLogger(final String name) throws LoggerException;

    /**
     * Remove the default logger reference. Note that if the log hierarchy is not correct, it may happen that
     * all existing reference to the default logger won't be deleted.
     * 
     * @throws LoggerException
     *             thrown if an error occurs
     */
    void removeDefaultLogger() throws LoggerException;

}
