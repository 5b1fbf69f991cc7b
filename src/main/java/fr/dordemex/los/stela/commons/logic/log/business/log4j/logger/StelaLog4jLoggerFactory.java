/*
 * Log4j logger factory that makes each new logger a StelaLog4jLogger, whose forcedLog builds
 * LoggerEvent objects from Stela messages.
 */
package fr.dordemex.los.stela.commons.logic.log.business.log4j.logger;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerFactory;

/**
 * 
 * Stela factory to create log4j loggers
 * 
 */
public class StelaLog4jLoggerFactory implements LoggerFactory {

    @Override
    public Logger makeNewLoggerInstance(final String name) {
        return new StelaLog4jLogger(name);
    }

}
