package fr.dordemex.los.stela.commons.logic.log.service;

import fr.dordemex.los.stela.commons.logic.message.MessageParameter;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * 
 * Logger Messages
 * 
 */
public final class LoggerMessage extends SuperMessage {
    
    /**
     * Constructor
     * 
     * @param messageCode
     *            message key
     * @param parameters
     *            list of parameters to instanciate message
     */
    private LoggerMessage(final String messageCode, final MessageParameter... parameters) {
        // Constructors are private, so only the four codes below can be built.
        super(messageCode, parameters);
    }

    /**
     * Constructor
     * 
     * @param messageCode
     *            message key
     */
    private LoggerMessage(final String messageCode) {
        super(messageCode);
    }

    /**
     * Static to get a initialization error message
     * 
     * @return a value message
     */
    public static LoggerMessage initError() {
        return new LoggerMessage("STELA_LOGGER_INIT_ERROR");
    }

    /**
     * Static to get a no intialization message
     * 
     * @return a value message
     */
    public static LoggerMessage noInit() {
        return new LoggerMessage("STELA_LOGGER_NO_INIT");
    }

    /**
     * Static to get a logger already exist message
     * 
     * @param name
     *            the logger name
     * @return a value message
     */
    public static LoggerMessage alreadyExist(final String name) {
        // The parameter key "name" fills the ${name} placeholder in the text; renaming it leaves
        // the placeholder unexpanded.
        return new LoggerMessage("STELA_LOGGER_ALREADY_EXIST", new MessageParameter("name", name));
    }

    /**
     * Static to get a unknown logger message
     * 
     * @param name
     *            the logger name
     * @return a value message
     */
    public static LoggerMessage unknown(final String name) {
        // Same "name" key as alreadyExist.
        return new LoggerMessage("STELA_LOGGER_UNKNOWN", new MessageParameter("name", name));
    }

}
