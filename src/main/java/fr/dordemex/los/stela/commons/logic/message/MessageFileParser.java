package fr.dordemex.los.stela.commons.logic.message;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;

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
 * 
 * XML File Parser to parse a list of message files.
 * 
 */
class MessageFileParser extends DefaultHandler {

    /** An utility logger for logging purposes. */
    private static final Logger LOGGER = Logger.getLogger(MessageFileParser.class);

    /** To store current text is file */
    private StringBuffer currentText;

    /** List of Message File */
    private final List<String> list = new ArrayList<String>();

    /** MessageFileParser tags */
    enum Tag {

        /** undefined */
        UNDEFINED,
        /** liste logmsg */
        STELA_LOGMSG_LIST,
        /** message file xml */
        MESSAGE_FILE;

        /**
         * Method to get tag from tag name
         * 
         * @param tagName
         *            tag's name
         * @return a Tag
         */
        public static Tag getTag(final String tagName) {
            Tag returnTag = Tag.UNDEFINED;
            for (Tag t : Tag.values()) {
                // Exact, case-sensitive match on the enum name; any other element is UNDEFINED and
                // ignored.
                if (t.name().equals(tagName)) {
                    returnTag = t;
                    break;
                }
            }
            return returnTag;
        }

    }

    /**
     * Constructor.
     */
    public MessageFileParser() {
    }

    /**
     * Parses a message file list.
     * 
     * @param url
     *            The url at which the file is located.
     * @return the list of message files
     * @throws CommonException
     *             thrown if the parse operation fails.
     */
    public List<String> parse(final URL url) throws CommonException {

        // The guard avoids building the string when INFO is off.
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info("parse(URL) - url=" + url);
        }

        SAXParserFactory messageFileParserFactory;
        messageFileParserFactory = SAXParserFactory.newInstance();
        // Needed so SAX fills localName, which the handlers match against tag names.
        messageFileParserFactory.setNamespaceAware(true);

        // An unsupported feature throws SAXNotRecognizedException, a SAXException, and is reported
        // as a parse error.
        try {
            // External entities are not resolved
            messageFileParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            messageFileParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser parser = messageFileParserFactory.newSAXParser();

            InputStream in = url.openStream();
            try {
                parser.parse(in, this);
            } finally {
                in.close();
            }

        } catch (SAXException e) {
            // The cause appears only in this log; the thrown exception carries just the URL.
            LOGGER.error(CommonMessage.parseError(url + ""), e);
            throw new CommonException(CommonMessage.parseError(url + ""));
        } catch (IOException e) {
            LOGGER.error(CommonMessage.parseError(url + ""), e);
            throw new CommonException(CommonMessage.parseError(url + ""));
        } catch (ParserConfigurationException e) {
            LOGGER.error(CommonMessage.parseError(url + ""), e);
            throw new CommonException(CommonMessage.parseError(url + ""));
        }

        // The same list is returned and kept; a second parse on this instance appends to it.
        return list;

    }

    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes)
            throws SAXException {
        Tag currentTag = Tag.getTag(localName);
        if (currentTag == Tag.MESSAGE_FILE) {
            // A fresh buffer per MESSAGE_FILE, so each entry holds only its own text, untrimmed.
            currentText = new StringBuffer();
        }
    }

    @Override
    public void endElement(final String uri, final String localName, final String qName) throws SAXException {
        Tag currentTag = Tag.getTag(localName);
        if (currentTag == Tag.MESSAGE_FILE) {
            list.add(currentText.toString());
        }
    }

    @Override
    public void characters(final char[] chars, final int start, final int length) throws SAXException {
        // Text before the first MESSAGE_FILE is dropped; text after one ends still goes to its
        // buffer but is discarded when the next one starts.
        if (currentText != null) {
            currentText.append(chars, start, length);
        }
    }

}
