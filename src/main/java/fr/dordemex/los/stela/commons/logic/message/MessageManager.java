package fr.dordemex.los.stela.commons.logic.message;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.Prop;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * MessageManager is class that used to manage a collection of LogMessage. This class read messages
 * informations in all related messages file.
 * 
 * This class is factorized and can be used form multi process.
 * 
 * If it's necessary to load a additional message file, you have to use the method
 * "loadMessageFiles". The configuration file have to be the same syntax.
 * 
 */
public class MessageManager {
    /**
     * Logger.
     */
    private static final Logger LOGGER = Logger.getLogger(MessageManager.class);

    /** Map of message. */
    private static Map<String, Message> map = new ConcurrentHashMap<String, Message>();

    /**
     * List of common messages
     */
    private static final Message[] INTERNAL_MESSAGES = {
            new Message("STELA_INTERNAL_COMMON_LANGUAGE_ERROR", "Environment variable '${languageEnv}' is not set",
                    Level.ERROR, Type.BOTH),
            new Message("STELA_INTERNAL_COMMON_PARSE_FILE_ERROR", "Error parsing ${file}", Level.ERROR, Type.BOTH),
            new Message("STELA_INTERNAL_COMMON_ROOT_DIR_ERROR", "The root directory is not set", Level.ERROR,
                    Type.BOTH) };

    /**
     * Initialization of messages describe in the property files
     */
    static {
        // Runs init once when the class loads, so the first getMessage call already finds the
        // internal messages and the configured files.
        init();
    }

    /**
     * Protected constructor of the class.
     */
    protected MessageManager() {
    }

    /**
     * Initialization of messages describe in the property files
     */
    public static void init() {
        // Init internal message
        for (Message message : INTERNAL_MESSAGES) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("Add message code " + message.getCode());
            }
            // Internal messages go in first. A loaded file that defines the same code replaces
            // them, because the parser writes into this same map.
            map.put(message.getCode(), message);
        }

        // Load messages from properties files
        try {
            // A CommonException from one file ends the loop, so later files in the list are not
            // read. Messages already put stay in the map.
            for (String file : Constants.STELA_INTERNAL_MESSAGES_FILE_LIST) {
                loadMessages(ClassLoader.getSystemResource(file));
            }
        } catch (CommonException e) {
            LOGGER.error("init()", e); //$NON-NLS-1$
        }
    }

    /**
     * Load the files in argument. This method can be used to read additional message
     * files.
     * 
     * @param url
     *            URL
     * @throws CommonException
     *             the common exception
     */
    public static synchronized void loadMessageFiles(final URL url) throws CommonException {
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info("loadMessageFiles(URL) - url=" + url); //$NON-NLS-1$
        }

        // The given URL is only a list of file names. Each name is then resolved through the
        // system class loader and parsed as a message file.
        List<String> list = loadMessageFileList(url);

        for (String file : list) {
            loadMessages(ClassLoader.getSystemResource(file));
        }

    }

    /**
     * Load the file in argument. This method will return the list of configuration files to parse
     * 
     * @param url
     *            URL
     * @return the list of messages config files to parse
     * @throws CommonException
     *             the common exception
     */
    private static synchronized List<String> loadMessageFileList(final URL url) throws CommonException {
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info("loadMessageFileList(URL) - url=" + url); //$NON-NLS-1$
        }

        MessageFileParser parser = new MessageFileParser();
        return parser.parse(url);
    }

    /**
     * Load the file in argument. This method can be used to read an additional message
     * file.
     * 
     * @param url
     *            URL
     * @throws CommonException
     *             the common exception
     */
    public static synchronized void loadMessages(final URL url) throws CommonException {
        // The language is checked before any parsing. If it is null or empty, nothing is loaded
        // and a language error is thrown.
        String language = Prop.getLANG();

        if (language == null || language.length() == 0) {
            throw new CommonException(CommonMessage.languageError(Constants.ENV_LANGUAGE));
        }

        if (LOGGER.isInfoEnabled()) {
            LOGGER.info("loadMessages(URL) - url=" + url); //$NON-NLS-1$
        }

        // The parser writes into the shared map directly. An entry whose code already exists is
        // overwritten by the later file.
        MessageParser messageParser = new MessageParser(language, map);
        messageParser.parse(url);
    }

    /**
     * This method return a Message related to the message code.
     * 
     * @param code
     *            the message code
     * @return the message
     */
    protected static Message getMessage(final String code) {
        Message message = map.get(code);

        // An unknown code never yields null: a WARN placeholder is built instead. It is not
        // stored, so each lookup of that code logs the error again.
        if (message == null) {
            String text = "Code '" + code + "' not found.";
            LOGGER.error("getMessage(String) - " + text); //$NON-NLS-1$
            message = new Message(code, text, Level.WARN, Type.BOTH);
        }
        return message;
    }

}
