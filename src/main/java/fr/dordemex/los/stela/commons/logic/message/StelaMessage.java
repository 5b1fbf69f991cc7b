package fr.dordemex.los.stela.commons.logic.message;

/*
 * Classe permettant de representer un message
 */
public class StelaMessage extends SuperMessage
{
    /**
     * @param messageCode
     */
    protected StelaMessage(String messageCode)
    {
        super(messageCode);
    }

    /**
     * @param messageCode
     * @param params
     */
    protected StelaMessage(String messageCode, MessageParameter... params)
    {
        super(messageCode, params);
    }
}
