package fr.dordemex.los.stela.stat.business.logic;

import fr.dordemex.los.stela.commons.logic.exception.StelaException;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * 
 * This class represents a exception for the stat component.
 *
 */
public class StatException extends StelaException {

    /**
     * Kept fixed so serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = -2731871022699386436L;

    public StatException(SuperMessage message, Throwable cause) {
        super(message, cause);
    }

    public StatException(SuperMessage message) {
        super(message);
    }

    /**
     * These overloads take finished message text instead of a message code.
     */
    public StatException(String fullMessage, Throwable cause) {
        super(fullMessage, cause);
    }

    public StatException(String fullMessage) {
        super(fullMessage);
    }

}
