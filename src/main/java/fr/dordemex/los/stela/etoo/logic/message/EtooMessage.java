package fr.dordemex.los.stela.etoo.logic.message;

import fr.dordemex.los.stela.commons.logic.message.MessageParameter;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 *
 * Custom messages for etoo module
 *
 */
public final class EtooMessage extends SuperMessage {

    /**
     * Constructeur avec paramètres
     * 
     * @param pMessageCode
     *            Code du message
     * @param pParams
     *            Paramètres d'interpolation
     */
    private EtooMessage(final String pMessageCode, final MessageParameter... pParams) {
        // Private, as is the other constructor, so messages come only from the factory methods
        // below, each with its fixed code.
        super(pMessageCode, pParams);
    }

    /**
     * Constructeur sans paramètre
     * 
     * @param pMessageCode
     *            Code du message
     */
    private EtooMessage(final String pMessageCode) {
        super(pMessageCode);
    }

    /**
     * @return EtooMessage
     */
    public static EtooMessage unknownEtooError() {

        // Every call builds a new message with no parameters.
        return new EtooMessage("STELA_ETOO_UNKNOWN_ERROR");
    }
    
    /**
     * @return EtooMessage
     */
    public static EtooMessage fileLocationNonWritableError() {

        // No parameters, so the message itself names no file.
        return new EtooMessage("STELA_ETOO_FILE_NON_WRITABLE_ERROR");
    }
}
