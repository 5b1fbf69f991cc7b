/*
 * Gives one named logger its own log4j setup. init sets two JVM-wide system properties (a numeric
 * prefix and a fresh temp file path), runs StelaDOMConfigurator on the stela_logger_log4j.xml
 * system resource, and stores the FILE, SCREEN and BOTH loggers named from that prefix. write
 * sends each message to the map entry whose key matches the message type's name, after setting
 * that logger's level from the debug flag. deinit strips the appenders and removes each logger
 * from the log4j hierarchy's internal table by reflection. init must run before any log call,
 * since write looks loggers up in the map that init fills.
 */
package fr.dordemex.los.stela.commons.logic.log.business;

import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.log.business.log4j.StelaDOMConfigurator;
import fr.dordemex.los.stela.commons.logic.log.business.log4j.StelaLog4jMessage;
import fr.dordemex.los.stela.commons.logic.log.business.log4j.logger.StelaLog4jLogger;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerMessage;
import fr.dordemex.los.stela.commons.logic.message.Message;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Hierarchy;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.spi.LoggerRepository;

/**
 * Stela Logger
 */
public class StelaLogger implements Logger {

    /**
     * LOGGER.
     */
    private static final org.apache.log4j.Logger LOGGER = org.apache.log4j.Logger.getLogger(StelaLogger.class);
    /** URL log4j. */
    private static final URL URL_LOG4J = ClassLoader.getSystemResource("stela_logger_log4j.xml");
    /** Map */
    private final Map<StelaLoggerName, org.apache.log4j.Logger> map;
    /** Mapped key. */
    private final int mappedKey;
    /** Name. */
    private final String name;
    /** Debug indicator. */
    private boolean debug;
    /** Log file. */
    private File log;

    /**
     * Stela Logger constructor.
     * 
     * @param mappedKey
     *            mapped key
     * @param name
     *            name
     */
    StelaLogger(final int mappedKey, final String name) {
        this.mappedKey = mappedKey;
        this.name = name;
        map = new HashMap<StelaLoggerName, org.apache.log4j.Logger>();
    }

    /**
     * Initializes this logger.
     * 
     * @throws LoggerException
     *             if an error occurs
     */
    synchronized void init() throws LoggerException {

        // The numeric key as text, e.g. 3 becomes "3". It is both the value of the stela.log.name
        // property and the suffix of the three logger names.
        final String prefix = String.valueOf(mappedKey);

        // System properties are shared by the whole JVM and each init overwrites them, so they
        // hold this instance's values only until another logger is initialised. They are set
        // before doConfigure runs.
        System.setProperty("stela.log.name", prefix);

        try {

            // The "stela_log_" prefix keeps the temp-file prefix above the three-character minimum
            // that createTempFile requires, even for a short name. The file system adds a unique
            // part between the prefix and ".txt".
            log = File.createTempFile("stela_log_" + name, ".txt");

            // The file is deleted only when the JVM exits. deinit does not delete it.
            log.deleteOnExit();

            System.setProperty("stela.log.filename", log.getAbsolutePath());

        } catch (IOException e) {

            // On failure nothing has been configured and the map stays empty.
            throw new LoggerException(LoggerMessage.initError(), e);

        }

        final LoggerRepository repository = LogManager.getLoggerRepository();

        new StelaDOMConfigurator().doConfigure(URL_LOG4J, repository);

        // The map keys are the enum constants, so write can resolve a message type by its name.
        map.put(StelaLoggerName.FILE, repository.getLogger(StelaLoggerName.FILE.getLoggerName(prefix)));

        map.put(StelaLoggerName.SCREEN, repository.getLogger(StelaLoggerName.SCREEN.getLoggerName(prefix)));

        map.put(StelaLoggerName.BOTH, repository.getLogger(StelaLoggerName.BOTH.getLoggerName(prefix)));

    }

    /**
     * Shutdowns this logger.
     * 
     * @throws LoggerException
     *             if an error occurs
     */
    synchronized void deinit() throws LoggerException {

        // Each of the three entries is processed. The map itself is not cleared.
        for (Map.Entry<StelaLoggerName, org.apache.log4j.Logger> entry : map.entrySet()) {

            final org.apache.log4j.Logger logger = entry.getValue();

            // Detaches every output first, so nothing is written through the logger even if it
            // stays reachable.
            logger.removeAllAppenders();

            removeLogger(logger);

        }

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
    public synchronized void setDebug(final boolean debug) {
        this.debug = debug;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public File getLogFile() {
        return log;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDebug() {
        return debug;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void log(final SuperMessage message) {
        write(message, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void log(final SuperMessage message, final SuperException exception) {
        write(message, exception);
    }

    /**
     * Writes the given message and exception.
     * 
     * @param message
     *            message
     * @param exception
     *            exception
     */
    private synchronized void write(final SuperMessage message, final SuperException exception) {

        // The message's type name must be SCREEN, FILE or BOTH, or valueOf throws
        // IllegalArgumentException. Before init the lookup yields null.
        final Message msg = message.getMessage();

        final org.apache.log4j.Logger logger = map.get(StelaLoggerName.valueOf(msg.getType().name()));

        // The level is reset on every write, so a setDebug change applies from the next message
        // on. When debug is off, messages below INFO are dropped.
        logger.setLevel(isDebug() ? Level.DEBUG : Level.INFO);

        logger.log(msg.getLevel(), new StelaLog4jMessage(message), exception);

    }

    /**
     * Removes the given logger.
     * 
     * @param logger
     *            logger to remove
     */
    private void removeLogger(final org.apache.log4j.Logger logger) {

        try {

            // This cast assumes the default log4j repository is a Hierarchy.
            final Hierarchy hierarchy = (Hierarchy) LogManager.getLoggerRepository();

            // Holds the hierarchy's monitor while its table is read and edited.
            synchronized (hierarchy) {

                final Class<?> clazz = hierarchy.getClass();

                // Reads log4j's private "ht" table of registered loggers, which has no public
                // removal method.
                final Field field = clazz.getDeclaredField("ht");

                field.setAccessible(true);

                final Map<?, ?> hierarchyTable = (Map<?, ?>) field.get(hierarchy);

                Object key = null;

                for (final Map.Entry<?, ?> entry : hierarchyTable.entrySet()) {

                    final Object value = entry.getValue();

                    // Only StelaLog4jLogger entries are compared. Other values in the table are
                    // skipped.
                    if (!StelaLog4jLogger.class.isInstance(value)) {
                        continue;
                    }

                    final StelaLog4jLogger myLogger = (StelaLog4jLogger) value;

                    // Matches by logger name and stops at the first hit.
                    if (myLogger != null && myLogger.getName().equals(logger.getName())) {
                        key = entry.getKey();
                        break;
                    }

                }

                // If no entry matched, the table is left unchanged.
                if (key != null) {
                    hierarchyTable.remove(key);
                }

            }

        } catch (SecurityException e) {

            // Each reflection failure is only logged with its message, so deinit goes on to the
            // next logger.
            LOGGER.error(e.getMessage());

        } catch (IllegalArgumentException e) {

            LOGGER.error(e.getMessage());

        } catch (NoSuchFieldException e) {

            LOGGER.error(e.getMessage());

        } catch (IllegalAccessException e) {

            LOGGER.error(e.getMessage());

        }

    }

}
