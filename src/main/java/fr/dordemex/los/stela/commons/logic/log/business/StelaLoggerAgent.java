/*
 * Keeps a registry of named StelaLogger instances. init parses the given configuration resource
 * with LogConfigParser and loads each listed message file into MessageManager. newLogger and
 * removeLogger both need a prior init, or they throw a LoggerException. newLogger gives each
 * logger a number from a static counter shared by every agent in the class loader, then
 * initialises it and registers it. getLogger never returns null: for an unregistered name it
 * returns a NullLogger that reports each message to the log4j root logger. shutdown removes every
 * registered logger.
 */
package fr.dordemex.los.stela.commons.logic.log.business;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgent;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerMessage;
import fr.dordemex.los.stela.commons.logic.message.MessageManager;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Logger agent.
 * <p>
 * This logger agent is based on log4j. It looks for all message files
 * specified in the configuration file.
 */
public class StelaLoggerAgent implements LoggerAgent {

    /**
     * loggers count
     */
    private static AtomicInteger count = new AtomicInteger();
    /** Logger map. */
    private final Map<String, Logger> loggerMap;
    /** Initialization indicator. */
    private boolean isInit;

    /**
     * Default constructor.
     */
    public StelaLoggerAgent() {

        // A concurrent map lets the unsynchronized getLogger read while the synchronized methods
        // add or remove entries.
        loggerMap = new ConcurrentHashMap<String, Logger>();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void init(final String configFilename) throws LoggerException {

        try {

            // Both the configuration file and the message files are resolved through the system
            // class loader. A parse failure surfaces as a CommonException and is wrapped below.
            final LogConfigParser.LogConfig config = new LogConfigParser()
                    .parse(ClassLoader.getSystemResource(configFilename));

            // Message files are loaded in the order the configuration lists them.
            for (final String file : config.getMessageFilesList()) {
                MessageManager.loadMessageFiles(ClassLoader.getSystemResource(file));
            }

        } catch (CommonException e) {
            throw new LoggerException(LoggerMessage.initError(), e);
        }

        // Set only after every message file has loaded. A failure leaves the flag as it was.
        isInit = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void shutdown() throws LoggerException {

        // removeLogger deletes entries while this loop walks them. ConcurrentHashMap's weakly
        // consistent iterator tolerates that without a ConcurrentModificationException.
        final Set<Map.Entry<String, Logger>> loggers = loggerMap.entrySet();

        for (final Map.Entry<String, Logger> entry : loggers) {

            removeLogger(entry.getKey());

        }

        // Cleared only after the loop, because removeLogger rejects calls when the flag is false.
        isInit = false;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Logger newLogger(final String name) throws LoggerException {

        if (!isInit) {
            throw new LoggerException(LoggerMessage.noInit());
        }

        // Duplicate names are rejected rather than replacing the existing logger.
        if (loggerMap.containsKey(name)) {
            throw new LoggerException(LoggerMessage.alreadyExist(name));
        }

        // The counter is never reset, so the first logger gets 1 and the next 2, and a number is
        // not reused after removal, even for the same name.
        final Logger logger = new StelaLogger(count.incrementAndGet(), name);

        ((StelaLogger) logger).init();

        // Registered only after init succeeds. If init throws, the name stays free for another
        // attempt.
        loggerMap.put(name, logger);

        return logger;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Logger newDefaultLogger() throws LoggerException {

        // The default logger is just the one named "StelaMainLog", shared with getDefaultLogger
        // and removeDefaultLogger.
        return newLogger("StelaMainLog");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Logger getLogger(final String name) {
        // No init check here: before init, or for an unknown name, a new unregistered NullLogger
        // is built on each call.
        final Logger logger = loggerMap.get(name);
        final Logger res;
        if (logger == null) {
            res = new NullLogger(name);

        } else {

            res = logger;
        }
        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Logger getDefaultLogger() {

        return getLogger("StelaMainLog");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeLogger(final String name) throws LoggerException {

        if (!isInit) {
            throw new LoggerException(LoggerMessage.noInit());
        }

        final Logger logger = loggerMap.get(name);

        // Unknown names are reported as a LoggerException instead of being ignored.
        if (logger == null) {
            throw new LoggerException(LoggerMessage.unknown(name));
        }

        ((StelaLogger) logger).deinit();

        // Unregistered only after deinit returns. If deinit throws, the logger stays in the map.
        loggerMap.remove(name);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeDefaultLogger() throws LoggerException {

        removeLogger("StelaMainLog");

    }

    /**
     * Null logger (used in order to avoid having null logs when a specific logger has not been configured)
     */
    private static class NullLogger implements Logger {

        /**
         * LOGGER.
         */
        private static final org.apache.log4j.Logger LOGGER = org.apache.log4j.Logger.getRootLogger();

        /**
         * Name
         */
        private final String name;

        /**
         * Null constructor.
         * 
         * @param name
         *            name
         */
        public NullLogger(final String name) {
            this.name = name;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getName() {
            return name;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void log(SuperMessage message) {
            // Instead of being dropped, each message goes to the root logger at ERROR level with
            // the unknown-logger text and the full message.
            LOGGER.error(LoggerMessage.unknown(name) + " - message=" + message.getFullMessage());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void log(SuperMessage message, SuperException exception) {
            LOGGER.error(LoggerMessage.unknown(name) + " - message=" + message.getFullMessage(), exception);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setDebug(boolean debug) {

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isDebug() {
            // A NullLogger always reports debug as off, whatever setDebug received.
            return false;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public File getLogFile() {
            // There is no backing file, so callers must handle a null log file.
            return null;
        }

    }

}
