package fr.dordemex.los.stela.commons.model.thirdbody;

/**
 * Third bodies taken into account as perturbing bodies.
 */
public enum ThirdBodyType {
    /**
     * Sun.
     */
    SUN,
    /**
     * Moon.
     */
    MOON;
}
