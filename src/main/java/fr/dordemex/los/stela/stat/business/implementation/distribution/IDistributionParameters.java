package fr.dordemex.los.stela.stat.business.implementation.distribution;

import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.logic.StatException;

import org.apache.commons.math3.random.RandomData;

/**
 * Interface representing the parameters of a probabilistic distribution.
 *
 *
 */
public interface IDistributionParameters {
    
    /**
     * Generate a random number from the random generator
     * 
     * @param generator The random generator
     * @return a random number
     */
    double generate(RandomData generator);
    
    /**
     * Generate a random number from the random generator around a center
     * 
     * @param generator The random generator
     * @param centre The center
     * @return a random number
     * @throws ProcessingException if index of position > limit of generator
     * @throws StatException Cholesky decomposition failed
     */
    double[] generate(RandomData generator, final double[] centre) throws ProcessingException, StatException;
    
    /**
     * Gets the position of the generator (in case of Gaussian generator)
     * 
     * @return the number of times to call nextUniform() to force the Generation
     */
    int getPositionIncrement();
}
