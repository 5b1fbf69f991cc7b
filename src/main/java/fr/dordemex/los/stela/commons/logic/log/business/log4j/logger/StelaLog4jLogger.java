package fr.dordemex.los.stela.commons.logic.log.business.log4j.logger;

import fr.dordemex.los.stela.commons.logic.log.business.log4j.StelaLog4jMessage;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerEvent;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * 
 * Stela to log4j adapter to implement hierarchy with dynamic logger names.
 * 
 */
public class StelaLog4jLogger extends Logger {

    /** Stela specific factory **/
    private static StelaLog4jLoggerFactory factory = new StelaLog4jLoggerFactory();

    /**
     * Constructor
     * 
     * @param name
     *            the logger name
     */
    protected StelaLog4jLogger(final String name) {
        super(name);
    }

    /**
     * Log4j factory with StelaFactory specific
     * 
     * @param name
     *            the logger name
     * @return the logger
     */
    public static Logger getLogger(final String name) {
        // Log4j returns the existing logger for a known name and only uses the factory for new
        // ones, so a name first created elsewhere stays a plain Logger.
        return Logger.getLogger(name, factory);
    }

    @Override
    protected void forcedLog(final String fqcn, final Priority level, final Object obj, final Throwable t) {
        // Every object logged through this logger must be a StelaLog4jMessage holding a non-null
        // message, or this throws.
        StelaLog4jMessage message = (StelaLog4jMessage) obj;
        LoggerEvent event = new LoggerEvent(message.getFqnOfCategoryClass(), this, level,
                message.getMessage().getFullMessage(), t);
        callAppenders(event);
    }

}
