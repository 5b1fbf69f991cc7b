package fr.dordemex.los.stela.commons.logic.log.business;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses configuration for logging
 * <p>
 * This class parses all the message files that the library can use.
 */
public final class LogConfigParser extends DefaultHandler {
    /**
     * Logger
     */
    private static final Logger LOGGER = Logger.getLogger(LogConfigParser.class);

    /**
     * Element names are matched case-sensitively against the constant names; any other element
     * maps to UNDEFINED and is ignored rather than rejected.
     */
    enum Tag {
        UNDEFINED, STELA_SERVICES_LOG, LOG_MSG, MESSAGE_FILES_LIST, MESSAGE_FILE_LIST;
        public static Tag getTag(String tagName) {
            Tag returnTag = UNDEFINED;
            for (Tag t : values()) {
                if (t.name().equals(tagName)) {
                    returnTag = t;
                    break;
                }
            }
            return returnTag;
        }
    }

    /**
     * One parser instance fills one config, so parsing twice with the same instance appends to the
     * same list.
     */
    private final LogConfig config = new LogConfig();
    /**
     * Non-null only between the start and end of a MESSAGE_FILE_LIST element; text anywhere else
     * is dropped by characters().
     */
    private StringBuffer currentText;

    /**
     * Parses the given URL and extracts all the configuration parameters for
     * the logger.
     * 
     * @param url
     *            stela_log_config.xml
     * @return log configuration object
     * @throws CommonException
     *             if an error occurs while parsing
     */
    public LogConfig parse(final URL url) throws CommonException {
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info("parse(URL) - url=" + url);
        }
        final SAXParserFactory logConfigParserFactory = SAXParserFactory.newInstance();
        // Needed so that localName is filled in; without namespace awareness a SAX parser may pass
        // an empty localName, and no tag would match.
        logConfigParserFactory.setNamespaceAware(true);
        try {
            // external entities are not resolved
            logConfigParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            logConfigParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            final SAXParser parser = logConfigParserFactory.newSAXParser();
            final InputStream in = url.openStream();
            try {
                parser.parse(in, this);
            } finally {
                in.close();
            }
        } catch (final SAXException e) {
            // All three failure kinds become the same CommonException; the cause reaches only the
            // log, not the thrown exception.
            LOGGER.error(CommonMessage.parseError(url + ""), e);
            throw new CommonException(CommonMessage.parseError(url + ""));
        } catch (final IOException e) {
            LOGGER.error(CommonMessage.parseError(url + ""), e);
            throw new CommonException(CommonMessage.parseError(url + ""));
        } catch (final ParserConfigurationException e) {
            LOGGER.error(CommonMessage.parseError(url + ""), e);
            throw new CommonException(CommonMessage.parseError(url + ""));
        }
        return config;
    }

    /**
     * Start element handler.
     * 
     * @param uri
     *            uri
     * @param localName
     *            local name
     * @param qName
     *            q name
     * @param attributes
     *            attributes
     * @throws SAXException
     *             neverthrown
     */
    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes)
            throws SAXException {
        final Tag currentTag = Tag.getTag(localName);
        switch (currentTag) {
            case MESSAGE_FILE_LIST:
                // A fresh buffer per element, because SAX may deliver one element's text in
                // several characters() chunks that must be joined.
                currentText = new StringBuffer();
                break;
            default:
                break;
        }
    }

    /**
     * End Element Handler
     * 
     * @param uri
     *            uri
     * @param localName
     *            local name
     * @param qName
     *            q name
     * @throws SAXException
     *             never thrown
     */
    @Override
    public void endElement(final String uri, final String localName, final String qName) throws SAXException {
        final Tag currentTag = Tag.getTag(localName);
        switch (currentTag) {
            case MESSAGE_FILE_LIST:
                // Text is stored as read, untrimmed; an empty element adds an empty string.
                config.addMessageFiles(currentText.toString());
                currentText = null;
                break;
            default:
                break;
        }
    }

    /**
     * Read sequence from element
     * 
     * @param chars
     *            sequence
     * @param start
     *            position start
     * @param length
     *            number of chars
     * @throws SAXException
     *             never thrown
     */
    @Override
    public void characters(final char[] chars, final int start, final int length) throws SAXException {
        if (currentText != null) {
            currentText.append(chars, start, length);
        }
    }

    /**
     * Log Config description file
     */
    public final class LogConfig {

        /**
         * Message file names.
         */
        private final List<String> messageFilenameList = new ArrayList<>();

        /**
         * log constructor.
         */
        private LogConfig() {

        }

        public void addMessageFiles(final String filename) {
            messageFilenameList.add(filename);
        }

        /**
         * Returns the live list, so callers see and can change later additions.
         */
        public List<String> getMessageFilesList() {
            return messageFilenameList;
        }

    }

}
