/*
 * Reads one XML message file with SAX and writes a Message into the map handed to the constructor
 * for each MESSAGE element, keyed by its code. parse opens the URL and passes this handler to the
 * SAX parser, which then calls startElement, characters and endElement in document order. A
 * MESSAGE start records code, level and type and opens a per-message table of labels. Each LABEL
 * collects its text under its language attribute. The MESSAGE end picks the label for the
 * configured language and stores the result. These per-element fields make one instance handle one
 * parse at a time.
 */
package fr.dordemex.los.stela.commons.logic.message;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 
 * MessageParser is a class used by MessageManager to read all the message file described in the
 * xml.
 * 
 */
public class MessageParser extends DefaultHandler {
    /**
     * Logger.
     */
    private static final Logger LOGGER = Logger.getLogger(MessageParser.class);
    /**
     * Map of messages.
     */
    private final Map<String, Message> map;

    /**
     * Language.
     */
    private final String language;

    /**
     * Current text.
     */
    private StringBuffer currentText;
    /**
     * Message map.
     */
    private Map<String, String> messages;
    /**
     * Current language.
     */
    private String currentLanguage;
    /**
     * Current code.
     */
    private String currentCode;
    /**
     * Current level.
     */
    private Level currentLevel;
    /**
     * Current type.
     */
    private Type currentType;

    /**
     * Enumeration related to attribute of the XML style sheet.
     */
    enum Tag {
        /**
         * Undefined.
         */
        UNDEFINED,
        /**
         * STELA_LOGMSG_RES.
         */
        STELA_LOGMSG_RES,
        /**
         * Message.
         */
        MESSAGE,
        /**
         * MESSAGE_code attribute.
         */
        MESSAGE_code,
        /**
         * MESSAGE_level attribute.
         */
        MESSAGE_level,
        /**
         * MESSAGE_type attribute.
         */
        MESSAGE_type,
        /**
         * LABEL.
         */
        LABEL,
        /**
         * LABEL_language attribute.
         */
        LABEL_language;

        /**
         * Return a tag based on the tag name.
         * 
         * @param tagName
         *            the tag name
         * @return the tag
         */
        public static Tag getTag(final String tagName) {
            // Linear, case-sensitive search over the constants; any name that matches none gives
            // UNDEFINED, e.g. "MESSAGE" gives MESSAGE but "message" gives UNDEFINED, so unknown
            // elements fall through to the default branches.
            Tag returnTag = UNDEFINED;

            for (Tag t : values()) {
                if (t.name().equals(tagName)) {
                    returnTag = t;
                    break;
                }
            }

            return returnTag;
        }

        /**
         * Return a tag based on the tag name.
         * 
         * @param tag
         *            the tag value
         * @param attribut
         *            the attribute name
         * 
         * @return the tag
         */
        public static Tag getTag(final Tag tag, final String attribut) {
            // Builds the constant name from element and attribute, e.g. MESSAGE with "code" is
            // looked up as "MESSAGE_code"; an unknown attribute gives UNDEFINED.
            Tag returnTag = UNDEFINED;

            for (Tag t : values()) {
                if (t.name().equals(tag.toString() + "_" + attribut)) { //$NON-NLS-1$
                    returnTag = t;
                    break;
                }
            }

            return returnTag;
        }

    }

    /**
     * Default constructor.
     * 
     * @param lang
     *            the language
     * @param messages
     *            the messages
     */
    public MessageParser(final String lang, final Map<String, Message> messages) {
        // The map is kept by reference, so every message parsed is written straight into the
        // caller's map.
        this.language = lang;
        this.map = messages;
    }

    /**
     * This method process XML parsing and return messages information.
     * 
     * @param url
     *            URL to process
     * @throws CommonException
     *             the common exception
     */
    public void parse(final URL url) throws CommonException {
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info("parse(URL) - url=" + url); //$NON-NLS-1$
        }

        SAXParserFactory messageParserFactory = SAXParserFactory.newInstance();
        // Namespace awareness makes the parser fill in localName, which startElement and
        // endElement use to recognise tags.
        messageParserFactory.setNamespaceAware(true);

        try {
            // Do not resolve external entities
            messageParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            messageParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser parser = messageParserFactory.newSAXParser();
            InputStream in = url.openStream();
            // The stream is closed in finally, so it is released even when parsing fails.
            try {
                parser.parse(in, this);
            } finally {
                in.close();
            }
        } catch (SAXException e) {
            // Each of the three failure kinds is logged with its cause and then rethrown as a
            // CommonException that carries only the parse-error message naming the URL.
            LOGGER.error(CommonMessage.parseError(url + ""), e); //$NON-NLS-1$
            throw new CommonException(CommonMessage.parseError(url + "")); //$NON-NLS-1$
        } catch (IOException e) {
            LOGGER.error(CommonMessage.parseError(url + ""), e); //$NON-NLS-1$
            throw new CommonException(CommonMessage.parseError(url + "")); //$NON-NLS-1$
        } catch (ParserConfigurationException e) {
            LOGGER.error(CommonMessage.parseError(url + ""), e); //$NON-NLS-1$
            throw new CommonException(CommonMessage.parseError(url + "")); //$NON-NLS-1$
        }

    }

    /**
     * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
     *      java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    @Override
    public void startElement(final String uri, final String localName, final String qName,
            final Attributes attributes) throws SAXException {
        Tag currentTag = Tag.getTag(localName);

        switch (currentTag) {
            case MESSAGE:
                // A fresh label table per MESSAGE keeps labels from one message out of the next.
                messages = new HashMap<String, String>();
                for (int index = 0; index < attributes.getLength(); index++) {
                    // Every attribute of MESSAGE must be code, level or type; any other one
                    // reaches the default branch and throws, ending the parse.
                    Tag attrTag = Tag.getTag(currentTag, attributes.getLocalName(index));
                    switch (attrTag) {
                        case MESSAGE_code:
                            currentCode = attributes.getValue(index);
                            break;
                        case MESSAGE_level:
                            currentLevel = Level.toLevel(attributes.getValue(index));
                            break;
                        case MESSAGE_type:
                            // Enum valueOf needs the exact constant name SCREEN, FILE or BOTH and
                            // throws IllegalArgumentException for anything else.
                            currentType = Type.valueOf(attributes.getValue(index));
                            break;
                        default:
                            throw new SuperRuntimeException(CommonMessage.switchDefault());
                    }
                }
                break;

            case LABEL:
                // Text is only collected while this buffer is non-null, that is between a LABEL
                // start and its end.
                currentText = new StringBuffer();
                for (int index = 0; index < attributes.getLength(); index++) {
                    Tag attrTag = Tag.getTag(currentTag, attributes.getLocalName(index));
                    switch (attrTag) {
                        case LABEL_language:
                            currentLanguage = attributes.getValue(index);
                            break;
                        // Attributes of LABEL other than language are ignored, unlike MESSAGE,
                        // which rejects unknown attributes.
                        default:
                            break;
                    }
                }
                break;
            default:
                break;

        }

    }

    /**
     * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String,
     *      java.lang.String)
     */
    @Override
    public void endElement(final String uri, final String localName, final String qName)
            throws SAXException {
        Tag currentTag = Tag.getTag(localName);

        switch (currentTag) {
            case MESSAGE:
                // Fallback chain: the label in the configured language, else the one in the
                // default language, else a generated text. With language "fr" and labels for "en"
                // and "fr", the "fr" text is used; with no matching label at all, the text names
                // the code and the language.
                String message = messages.get(language);
                // Languague not define in the XML
                if (message == null) {
                    // We return the default message
                    message = messages.get(Constants.DEFAULT_LANGUAGE);
                    if (message == null) {
                        message = "No message defined for code " + currentCode + " for the language "
                                + language;
                    }
                }
                // Message already exists
                if (map.get(currentCode) != null) {
                    // A duplicate code is only reported; the put below still replaces the earlier
                    // entry, so the definition loaded last wins.
                    if (LOGGER.isEnabledFor(Level.WARN)) {
                        LOGGER.warn("Duplicate message code " + currentCode);
                    }
                }
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace("Add message code " + currentCode);
                }
                map.put(currentCode, new Message(currentCode, message, currentLevel, currentType));
                // Cleared so that label state from this message is not reused.
                messages = null;
                break;
            case LABEL:
                // Labels are keyed by language, so a second LABEL in the same language replaces
                // the first.
                messages.put(currentLanguage, currentText.toString());
                // Resetting the buffer stops characters from collecting text that lies outside
                // labels, such as whitespace between elements.
                currentText = null;
                break;

            default:
                break;

        }
    }

    /**
     * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
     */
    @Override
    public void characters(final char[] chars, final int start, final int length) throws SAXException {
        // Chunks of one label may arrive over several calls, so they are appended rather than
        // assigned.
        if (currentText != null) {
            currentText.append(chars, start, length);
        }
    }
}
