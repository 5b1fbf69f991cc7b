/*
 * Sets up the logging service once per class, then drives it through the agent from
 * LoggerAgentFactory. Two tests create a named logger, write to it and read back its log file, and
 * every created logger is removed in a finally block so the name is free again. The class setup
 * configures log4j, defines the data root and initialises the agent from the service
 * configuration, in that order, before any test asks for a logger.
 */
package fr.dordemex.los.stela.commons.logic.log.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.log4j.xml.DOMConfigurator;
import org.junit.BeforeClass;
import org.junit.Test;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.Prop;

/**
 * Logging service set up from stela_service_log_config.xml and stela_logger_log4j.xml.
 */
public class LoggerAgentTest {

    @BeforeClass
    public static void setUpClass() throws Exception {
        DOMConfigurator.configure(ClassLoader.getSystemResource("stela_console_log4j.xml"));
        Prop.defineROOT("data/stela/");
        LoggerAgentFactory.getLoggerAgent().init("stela_service_log_config.xml");
    }

    @Test
    public void writesMessagesInTheLogFileOfALogger() throws Exception {
        // The tests rely on this returning the agent initialised in setUpClass; no test calls init
        // itself.
        final LoggerAgent agent = LoggerAgentFactory.getLoggerAgent();
        final Logger logger = agent.newLogger("LoggerAgentTest");
        try {
            logger.log(CommonMessage.fileNotFound("missing.xml"));
            // The file is read right after the log call, so the message must already be written
            // when log returns.
            final String log = new String(Files.readAllBytes(logger.getLogFile().toPath()), StandardCharsets.UTF_8);
            assertTrue(log, log.contains("File not found: missing.xml"));
            // the service configuration loaded the simulation message files
            assertEquals("Extrapolation started", new CommonMessage("STELA_ELIB_START_EXTRAPOLATION").getFullMessage());
        } finally {
            agent.removeLogger("LoggerAgentTest");
        }
    }

    @Test
    public void writesTheExceptionGivenWithAMessage() throws Exception {
        final LoggerAgent agent = LoggerAgentFactory.getLoggerAgent();
        final Logger logger = agent.newLogger("LoggerAgentTestException");
        try {
            // The exception wraps an IOException, and the check below looks for that inner cause's
            // class and text, so the log must show the nested cause.
            logger.log(CommonMessage.fileNotFound("missing.xml"), new CommonException(
                    CommonMessage.fileNotFound("missing.xml"), new IOException("disk unplugged")));
            final String log = new String(Files.readAllBytes(logger.getLogFile().toPath()), StandardCharsets.UTF_8);
            assertTrue(log, log.contains("java.io.IOException: disk unplugged"));
        } finally {
            agent.removeLogger("LoggerAgentTestException");
        }
    }

    @Test
    public void rejectsDuplicateAndUnknownLoggers() throws Exception {
        final LoggerAgent agent = LoggerAgentFactory.getLoggerAgent();
        agent.newLogger("twice");
        try {
            agent.newLogger("twice");
            fail();
        } catch (final LoggerException e) {
            assertEquals("The logger twice already exists", e.getMessage());
        } finally {
            // Removed in finally whether or not the duplicate was refused, so a rerun can create
            // "twice" again.
            agent.removeLogger("twice");
        }
        try {
            agent.removeLogger("nobody");
            fail();
        } catch (final LoggerException e) {
            assertEquals("Unknown logger nobody", e.getMessage());
        }
        // An unknown name gives a logger object whose log file is null, not a null logger and not
        // an exception.
        assertNull(agent.getLogger("nobody").getLogFile());
    }
}
