package fr.dordemex.los.stela.commons.logic.log.business.log4j;

import fr.dordemex.los.stela.commons.logic.log.business.StelaLogger;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * 
 * Stela to log4j adapter to build the full message for LoggingEvent.
 * 
 */
public class StelaLog4jMessage {

    /**
     * stela message
     */
    private final SuperMessage message;

    /**
     * fqn of category class
     */
    private final String fqnOfCategoryClass;

    /**
     * Constructor
     * 
     * @param message
     *            stela message
     */
    public StelaLog4jMessage(final SuperMessage message) {
        this.message = message;
        // Log4j skips stack frames up to this class when finding the caller, so location info
        // points at whoever called StelaLogger, not at this adapter.
        this.fqnOfCategoryClass = StelaLogger.class.getName();
    }

    /**
     * Getter
     * 
     * @return the message
     */
    public SuperMessage getMessage() {
        return message;
    }

    /**
     * Getter
     * 
     * @return the fqnOfCategoryClass
     */
    public String getFqnOfCategoryClass() {
        return fqnOfCategoryClass;
    }

}
