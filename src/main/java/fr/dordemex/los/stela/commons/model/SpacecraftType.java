package fr.dordemex.los.stela.commons.model;

/**
 * Type of the spacecraft.
 */
public enum SpacecraftType {
    /**
     * Type not defined.
     */
    UNDEFINED,
    /**
     * Payload.
     */
    PAYLOAD,
    /**
     * Launcher.
     */
    LAUNCHER;
}
