package fr.dordemex.los.stela.commons.logic.message;

/*
 * Classe permettant de representer un message
 */
public class StelaMessage
{
    /**
     * message code associated
     */
    private final String           messageCode;

    /**
     * the parameter list
     */
    private MessageParameter[]           params;

    /**
     * le message lie au code
     */
    private Message                message;

    /**
     * @param messageCode
     */
    protected StelaMessage(String messageCode)
    {
        this.messageCode = messageCode;
    }

    /**
     * @param messageCode
     * @param params
     */
    protected StelaMessage(String messageCode, MessageParameter... params)
    {
        this.messageCode = messageCode;
        this.params = params;
    }

    /**
     * @return code
     */
    public String getMessageCode()
    {
        return messageCode;
    }

    /**
     * @return List of parameters
     */
    public MessageParameter[] getParams()
    {
        return params;
    }

    /**
     * @return the message bound to the code, loaded on first call
     */
    private synchronized Message getPrivateMessage()
    {
        // Looked up once and cached. Synchronization keeps concurrent callers from doing duplicate
        // lookups, but a null result is retried on every call.
        if (this.message == null)
        {
            this.message = MessageManager.getMessage(getMessageCode());
        }
        return message;
    }

    /**
     * @return the message bound to the code
     */
    public Message getMessage()
    {
        return getPrivateMessage();
    }

    /**
     * @return message
     */
    public String getFullMessage()
    {
        // Reads through the synchronized accessor so the text always matches the cached message.
        Message message = getPrivateMessage();
        String fullMessage = null;

        // An unknown code yields null, not an empty string. The exception constructors pass that
        // null on unchanged.
        if (message != null)
        {
            fullMessage = message.getMessage(getParams());
        }

        return fullMessage;
    }

    /**
     * toString
     */
    @Override
    public String toString()
    {
        return getFullMessage();
    }
}
