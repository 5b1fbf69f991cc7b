package fr.dordemex.los.stela.stat.business.implementation.simulation.input;

/**
 * This interface has no specific method to implement.
 * 
 */
public interface IInputParameters {
}
