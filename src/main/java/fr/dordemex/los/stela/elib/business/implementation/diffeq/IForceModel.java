package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

/**
 * <p>
 * Interface for model for force models.<br>
 * A force model provides perturbations on position/velocity vector (dP,dV).
 * </p>
 * 
 */
public interface IForceModel {

    /**
     * For each force model, computes perturbations induced on the position velocity vector.
     * 
     * @param pv
     *            current position-velocity vector in the global treatment
     * @param date
     *            current date in the global treatment
     * @param shortPeriodsSettings
     *            mode of computation of short periods for the perturbation
     * @return perturbation
     * @throws ProcessingException
     *             if the perturbation computation fails
     * @throws CommonException
     *             if trying to use mathematical block
     * @throws ElibException
     *             if the perturbation computation fails
     */
    double[] computePerturbation(final Type8PosVel pv, final StelaDate date, final ShortPeriodsSettings shortPeriodsSettings)
	    throws ProcessingException, CommonException, ElibException;

}
