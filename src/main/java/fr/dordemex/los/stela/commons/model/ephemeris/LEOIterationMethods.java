/*
 * Lists two choices, FrozenOrbit and EccentricOrbit, with no fields or behavior of their own.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

public enum LEOIterationMethods {
    FrozenOrbit,
    EccentricOrbit

}
