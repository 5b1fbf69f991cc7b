package fr.dordemex.los.stela.stat.business.implementation.mulitproc;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.logic.StatException;

/**
 * Management interface of a batch JVM that extrapolates the simulations of a multi-JVM Monte
 * Carlo. It is registered as "StelaBatch:name=StelaBatchMXBean".
 *
 */
public interface StelaBatchMXBean {

    /**
     * @return the name of the batch JVM, starting with its "stelaJMXName" system property
     */
    String getName();

    /**
     * Extrapolates one simulation.
     *
     * @param simulationXml
     *            the simulation, as XML bytes
     * @return the extrapolated simulation, as XML bytes
     * @throws CommonException
     *             if the simulation cannot be read or written
     * @throws ElibException
     *             if the extrapolation fails
     * @throws StatException
     *             if the simulation is not a Monte Carlo simulation
     * @throws ProcessingException
     *             if a conversion fails
     */
    byte[] remoteProcess(byte[] simulationXml) throws CommonException, ElibException, StatException,
            ProcessingException;

    /**
     * @return the log lines written since the last call
     */
    String[] getLogData();

    /**
     * Tells the batch JVM that its client is still there.
     *
     * @throws StatException
     *             if the batch JVM is stopping
     */
    void pingPong() throws StatException;

    /**
     * Stops the batch JVM.
     */
    void stopJvm();
}
