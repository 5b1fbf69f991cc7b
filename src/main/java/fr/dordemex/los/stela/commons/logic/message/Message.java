package fr.dordemex.los.stela.commons.logic.message;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * 
 * To store messages. Messages include a unique id, a text and a log level.
 * 
 */
public class Message {

    /** An utility logger for logging purposes. */
    private static final Logger LOGGER = Logger.getLogger(Message.class);

    /** Message key */
    private final String code;

    /** Message text */
    private final String text;

    /** Message level (INFO, WARN, ERROR...) */
    private final Level level;

    /** Messages are divided in several Type depending on kind of messages */
    private final Type type;

    /**
     * Constructor
     * 
     * @param code
     *            message key
     * @param text
     *            message text
     * @param level
     *            message level (INFO, WARN, ERROR...)
     * @param type
     *            Message Type
     */
    public Message(final String code, final String text, final Level level, final Type type) {
        this.code = code;
        this.text = text;
        this.level = level;
        this.type = type;
    }

    /**
     * Getter
     * 
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Getter
     * 
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * Getter
     * 
     * @return the level
     */
    public Level getLevel() {
        return level;
    }

    /**
     * Getter
     * 
     * @return the Type
     */
    public Type getType() {
        return type;
    }

    /**
     * Method to get message from parameters
     * 
     * @param params
     *            variable number of MessageParameter
     * @return a full message
     */
    public String getMessage(final MessageParameter... params) {
        // Each ${key} is replaced literally, every occurrence, in parameter order, e.g. "File
        // ${filename} missing" with filename="a.xml" gives "File a.xml missing".
        String msg;
        if (params == null) {
            // With null params the text is returned as is, without the leftover-placeholder check.
            msg = text;
        } else {
            msg = text;
            for (final MessageParameter param : params) {
                // A null value is written as "null"; a null element in params throws here. A value
                // containing a later key's placeholder is expanded too.
                msg = msg.replace("${" + param.getKey() + "}", (param.getValue() == null) ? "null" : param
                        .getValue().toString());
            }
            // Leftovers are only logged and the partly expanded text is still returned. A call
            // with no arguments passes an empty array, so any placeholder is reported.
            if (msg.indexOf("${") != -1) {
                // Some variables have not been replaced
                LOGGER.error("getMessage(MessageParameter) - Message " + msg + " not fully expanded");
            }

        }
        return msg;
    }

}
