/*
 * Corrects values sampled for a Monte Carlo run so they stay physically usable, and logs a message
 * tagged with the run number whenever a value is changed. The scalar helpers apply a floor or a
 * clamp and return the input untouched when it is already in range. The orbit helper converts a
 * state to type 2 elements, bounds eccentricity and inclination, and converts back to the caller's
 * type. The date helper rebuilds a date from sampled parts, and which part drives it depends on
 * which distribution is not fixed.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters;
import fr.dordemex.los.stela.stat.business.logic.StatException;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

/**
 * 
 * Class PostProcessParameters : parameters post process
 * 
 */
public final class PostProcessParameters {
    
    
    /**
     * LOGGER
     */
    private static final Logger LOGGER = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    
    /** 1E-3 * Reference mass */
    private static final double EPS_MASS = 1.E-3;
    
    /** Number of month in a year */
    private static final int MONTH_IN_YEAR = 12;

    /**
     * Default constructor
     */
    private PostProcessParameters() {
        
    }

    /**
     * 
     * Post-process for mass
     * 
     * @param mass
     * @param referenceMass
     * @param run
     * @return
     */
    public static double postProcessMass(final double mass, final double referenceMass, final int run) {
        // Floors mass at one thousandth of the reference mass rather than at zero; with a
        // reference of 1000 the floor is 1.0, so a sample of 0.4 returns 1.0 and logs, while 1.0
        // or more is returned unchanged.
        double res = mass;
        final double epsMass = referenceMass * EPS_MASS;
        if (mass < epsMass) {
            res = epsMass;
            LOGGER.log(StatMessage.correctedMass(run));
        }
        return res;
    }

    /**
     * 
     * Post-process for reflecting area
     * 
     * @param reflectingArea
     * @param run
     * @return
     */
    public static double postProcessReflectingArea(final double reflectingArea, final int run) {
        double res = reflectingArea;
        if (reflectingArea < 0) {
            res = 0;
            LOGGER.log(StatMessage.correctedReflectingArea(run));
        }
        return res;
    }

    /**
     * 
     * Post-process for reflectivity coefficient
     * 
     * @param reflectivityCoef
     * @param run
     * @return
     */
    public static double postProcessReflectivityCoefficient(final double reflectivityCoef, final int run) {
        double res = reflectivityCoef;
        // Clamps to the closed range 0 to 2: for example 2.3 becomes 2.0 and -0.1 becomes 0, each
        // logging the same corrected message, while the bounds themselves pass unchanged.
        if (reflectivityCoef < 0) {
            res = 0;
            LOGGER.log(StatMessage.correctedReflectivityCoefficient(run));
        } else if (reflectivityCoef > 2.0) {
            res = 2.0;
            LOGGER.log(StatMessage.correctedReflectivityCoefficient(run));
        }
        return res;
    }

    /**
     * 
     * Post-process for drag area
     * 
     * @param dragArea
     * @param run
     * @return
     */
    public static double postProcessDragArea(final double dragArea, final int run) {
        double res = dragArea;
        if (dragArea < 0) {
            res = 0;
            LOGGER.log(StatMessage.correctedDragArea(run));
        }
        return res;
    }

    /**
     * 
     * Post-process for drag coefficient
     * 
     * @param dragCoefficient
     * @param run
     * @return
     */
    public static double postProcessDragCoefficient(final double dragCoefficient, final int run) {
        double res = dragCoefficient;
        // As in the area helpers, only negative values are corrected, to zero; NaN fails the
        // comparison and passes through unchanged.
        if (dragCoefficient < 0) {
            res = 0;
            LOGGER.log(StatMessage.correctedDragCoefficient(run));
        }
        return res;
    }

    /**
     * 
     * Post-process for solar activity
     * 
     * @param coefficient
     * @param run
     * @return
     */
    public static double postProcessSolarActivity(final double coefficient, final int run) {
        double res = coefficient;
        if (coefficient < 0) {
            res = 0;
            LOGGER.log(StatMessage.correctedSolarActivity(run));
        }
        return res;
    }

    /**
     * 
     * Post-process position vector, in order to have 0 <= e < 1 and i not above the type 8 inclination limit
     * 
     * @param pv
     * @param run
     * @return
     * @throws StatException
     */
    public static IPosVel postProcessPV(final IPosVel pv, final int run) throws StatException {
        // The original type is kept so the corrected elements can be converted back to it at the
        // end.
        final PosVelTypes type = pv.getPosVelType();
        Type2PosVel pvT2;
        try {
            pvT2 = BulletinTypeConverter.toType2(pv);
        } catch (final ProcessingException e1) {
            throw new StatException(ProcessingMessage.conversionError());
        } catch (final CommonException e1) {
            throw new StatException(ProcessingMessage.conversionError());
        }
        double eccentricity = pvT2.getEccentricity();
        if (eccentricity < 0) {
            eccentricity = 0.0;
            LOGGER.log(StatMessage.correctedEccentricity(run));
        } else if (eccentricity >= 1) {
            eccentricity = 1.0 - InternalConstants.EPSILON;
            LOGGER.log(StatMessage.correctedEccentricity(run));
        }
        double inclination = pvT2.getInclination();
        // Inclination only gets an upper cap here; there is no lower bound.
        if (inclination > InternalConstants.I_LIM_TYPE8) {
            inclination = InternalConstants.I_LIM_TYPE8;
            LOGGER.log(StatMessage.correctedInclination(run));
        }
        // Both values are written back even when unchanged, so the back conversion always sees the
        // checked pair.
        pvT2.setEccentricity(eccentricity);
        pvT2.setInclination(inclination);
        IPosVel res;
        try {
            res = BulletinTypeConverter.toType(pvT2, type);
        } catch (final ProcessingException e) {
            throw new StatException(ProcessingMessage.conversionError());
        } catch (final CommonException e) {
            throw new StatException(ProcessingMessage.conversionError());
        }
        return res;
    }

    /**
     * 
     * Post-process for date
     * 
     * @param hour
     * @param day
     * @param month
     * @param year
     * @param distDay
     * @param distMonth
     * @param distYear
     * @return
     */
    public static StelaDate postProcessDate(final double hour, final int day, final int month, final int year,
                                      final IDistributionParameters distDay, final IDistributionParameters distMonth, final IDistributionParameters distYear) {
        StelaDate date = null;

        // Branches are tried in the order day, month, year, and the first distribution whose class
        // is not exactly FixedParameters decides the date; a subclass of FixedParameters counts as
        // not fixed.
        if (!distDay.getClass().equals(FixedParameters.class)) {
            final double cnesJD = day + hour;
            date = new StelaDate(cnesJD);
        } else if (!distMonth.getClass().equals(FixedParameters.class)) {
            // Splits a month count into month within the year and year: if mod yields 1 for month
            // 25, annee is (25 - 1) / 12 = 2.
            final int mois = (int) JavaMathAdapter.mod(month, (double) MONTH_IN_YEAR);
            final int annee = (month - mois) / MONTH_IN_YEAR;
            date = new StelaDate(day);
            date.setMonth(mois);
            date.setYear(annee);
            date.setCnesJulianDay(date.getCnesJulianDate() + hour);
        } else if (!distYear.getClass().equals(FixedParameters.class)) {
            // Here the day sets the date, the year is replaced, and hour is added to the resulting
            // CNES Julian date before a new date is built.
            date = new StelaDate(day);
            date.setYear(year);
            final double cnesJD = date.getCnesJulianDate() + hour;
            date = new StelaDate(cnesJD);
        } else {
            final double cnesJD = day + hour;
            date = new StelaDate(cnesJD);
        }

        // Every branch assigns date, so the final copy through getDate() is never built from null.
        return new StelaDate(date.getDate());
    }
}
