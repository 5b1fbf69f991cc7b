package fr.dordemex.los.stela.commons.logic.message;

/**
 * The SuperMessage is the parent of all messages. It proposes a constructor based in the message
 * code and parameters, and methods return the message.
 * 
 * The messages are loaded in the first call of the method "getMessage()".
 * 
 */
public class SuperMessage {
    /**
     * Message code.
     */
    private final String messageCode;

    /**
     * Message parameters.
     */
    private MessageParameter[] params;

    /**
     * Message.
     */
    private Message message;

    /**
     * Default constructor.
     * 
     * @param code
     *            the message code
     */
    protected SuperMessage(final String code) {
        this.messageCode = code;
    }

    /**
     * Default constructor.
     * 
     * @param code
     *            the message code
     * @param messageParams
     *            the message parameters
     */
    protected SuperMessage(final String code, final MessageParameter... messageParams) {
        this.messageCode = code;
        // With the one-argument constructor, params stays null, and getParams returns null.
        this.params = messageParams;
    }

    /**
     * @return the message identifier
     */
    public String getMessageCode() {
        return messageCode;
    }

    /**
     * @return the parameter list (can be null)
     */
    public MessageParameter[] getParams() {
        return params;
    }

    /**
     * The method returns the message by reading the properties files. The first call will load the
     * properties for every messages.
     * 
     * @return the message related to the code
     */
    private synchronized Message getPrivateMessage() {
        // Looked up lazily and cached per instance. Synchronized so concurrent callers fetch only
        // once. MessageManager.getMessage never returns null, so the cache is set after the first
        // call.
        if (message == null) {
            message = MessageManager.getMessage(getMessageCode());
        }
        return message;
    }
    
    /**
     * @return the message related to the code
     */
    public Message getMessage() {
        return getPrivateMessage();
    }

    /**
     * @return the message replaced by all parameters
     */
    public String getFullMessage() {
        Message privateMessage = getPrivateMessage();

        String str = null;

        if (privateMessage != null) {
            str = privateMessage.getMessage(getParams());
        }

        return str;
    }

    /**
     * @return a message
     */
    @Override
    public String toString() {
        // Parameters are substituted again on every call.
        return getFullMessage();
    }
}
