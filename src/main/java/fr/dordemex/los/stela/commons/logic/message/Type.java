package fr.dordemex.los.stela.commons.logic.message;

/**
 * The Type represent the message type. The type can be associated to a message code and will
 * determine where the message can be published (screen or file).
 * 
 * 
 */
public enum Type {
    /**
     * SCREEN.
     */
    SCREEN,
    /**
     * FILE.
     */
    FILE,
    /**
     * BOTH.
     */
    BOTH;
}
