/*
 * Checks the dispersion settings of a statistical simulation's inputs and collects readable error
 * and warning texts. Four public entry points, two for errors and two for warnings, each clear the
 * shared messageList, run checks chosen by each parameter's runtime distribution class, and return
 * that same list. Uniform inputs are checked through delta, min or max, Gaussian inputs through
 * deviation, and any other type is skipped. Every comparison goes through testParameter, which
 * appends one formatted message per failed bound; two warnings are logged instead of listed.
 * Because the list is reused, a result must be read before any entry point is called again.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.DispersionType;
import fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractGaussianParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.AbstractInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.solact.SolarActivityDispersionType;
import fr.dordemex.los.stela.stat.business.logic.StatException;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * This class allows to test the validity of some of the input parameters of a simulation.
 * The errors and warnings messages are stored in a list which is returned  
 */
public class ControlValidity {

    /**
     * Log
     */
    private static final Logger LOGGER = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    /**
     * Fix value for percents
     */
    private static final double PERCENT = 100.0;

    /**
     * Name of the unit m^2
     */
    private static final String M2 = "m^2";
    /**
     * Name of the unit sfu
     */
    private static final String SFU = "sfu";

    /**
     * Name of the reflectivity coefficient delta custom parameter
     */
    private static final String REF_COEFF_DELTA = "Reflectivity coefficient delta";

    /**
     * Name of the reflectivity coefficient standard deviation custom parameter
     */
    private static final String REF_COEFF_STD = "Reflectivity coefficient standard deviation";

    /**
     * Name of the drag coefficient standard deviation custom parameter
     */
    private static final String DRAG_COEFF_STD = "Drag coefficient standard deviation";

    /**
     * Name of the F10.7 standard deviation custom parameter
     */
    private static final String F107_STD = "F10.7 standard deviation";

    /**
     * Name of the Ap standard deviation custom parameter
     */
    private static final String AP_STD = "Ap standard deviation";

    /**
     * Message list
     */
    final List<String> messageList = new ArrayList<>();

    /**
     * Test the validity of the input parameters of a simulation.
     *
     * @param params
     *            input parameters of a simulation
     * @param srpSwitch
     *            the solar radiation pressure switch of the simulation
     * @return the list of error messages
     */
    public List<String> abstractControlValidityError(final AbstractInputParameters params, final boolean srpSwitch) {
        // Clearing first means the returned list holds only this run's messages; the other entry
        // points return this same object, so any list a caller still holds from an earlier call is
        // emptied here.
        messageList.clear();
        // Bulletin checks run first and date checks second, so their messages come before the mass
        // and reflectivity ones.
        controlValidityErrorPV(params);
        controlValidityErrorDate(params);
        // Class.isInstance returns false for null, so a null mass, or one that is neither uniform
        // nor Gaussian, gets no check. The lower bound is looked up by the name ObjectMassE_min
        // through InternalConstants rather than given as a number.
        if (AbstractUniformParameters.class.isInstance(params.getMass())) {
            final double delta = ((AbstractUniformParameters) params.getMass()).getDelta();
            testParameter(delta, "ObjectMassE_min", "Mass delta", CompareType.MinInc, "kg");
        } else if (AbstractGaussianParameters.class.isInstance(params.getMass())) {
            final double deviation = ((AbstractGaussianParameters) params.getMass()).getDeviation();
            testParameter(deviation, "ObjectMassE_min", "Mass standard deviation", CompareType.MinInc, "kg");
        }

        // Reflectivity inputs are checked only when solar radiation pressure is on; with the
        // switch off none of them add messages.
        if (srpSwitch) {
            if (AbstractUniformParameters.class.isInstance(params.getReflectivityCoefficient())) {
                final double mean = ((AbstractUniformParameters) params.getReflectivityCoefficient()).getMean();
                final double delta = ((AbstractUniformParameters) params.getReflectivityCoefficient()).getDelta();
                // The delta is expressed as a percentage of the mean, e.g. mean 1.5 and delta 0.3
                // give 20.0. Only the sign matters for this bound, so with a positive mean a
                // negative delta adds 'Reflectivity coefficient delta must be >= 0.0 %'.
                testParameter(PERCENT * delta / mean, 0.0, REF_COEFF_DELTA, CompareType.MinInc, "%");
            } else if (AbstractGaussianParameters.class.isInstance(params.getReflectivityCoefficient())) {
                final double mean = ((AbstractGaussianParameters) params.getReflectivityCoefficient()).getMean();
                final double deviation = ((AbstractGaussianParameters) params.getReflectivityCoefficient()).getDeviation();
                testParameter(PERCENT * deviation / mean, 0.0, REF_COEFF_STD, CompareType.MinInc, "%");
            }

            // Area spreads are compared in m^2 with the named constant RefAreaE_min, not with a
            // percentage.
            if (AbstractUniformParameters.class.isInstance(params.getReflectivityArea())) {
                final double delta = ((AbstractUniformParameters) params.getReflectivityArea()).getDelta();
                testParameter(delta, "RefAreaE_min", "Reflecting area delta", CompareType.MinInc, M2);
            } else if (AbstractGaussianParameters.class.isInstance(params.getReflectivityArea())) {
                final double deviation = ((AbstractGaussianParameters) params.getReflectivityArea()).getDeviation();
                testParameter(deviation, "RefAreaE_min", "Reflecting area standard deviation", CompareType.MinInc, M2);
            }
        }
        return messageList;
    }

    /**
     * Test the validity of the Position and Velocity error coordinates
     *
     * @param params
     *            Input parameters
     */
    private void controlValidityErrorPV(final AbstractInputParameters params) {
        String message;
        // Precondition: the bulletin must be a CovarianceMatrixParameters, otherwise this cast
        // throws ClassCastException before any check runs.
        final CovarianceMatrixParameters bulParams = (CovarianceMatrixParameters) params.getBulletin();
        // A StatException raised inside this block is rethrown as an unchecked coding error with
        // the original as cause, so callers never see a checked exception.
        try {
            switch (bulParams.getCovarianceType()) {
                // An identity covariance has nothing to validate and adds no message.
                case IDENTITY:
                    break;

                case COVARIANCE:

                    // Only the diagonal entries (variances) are checked for non-negativity;
                    // off-diagonal covariance terms are not inspected.
                    final double[][] covMatrix = bulParams.getCovarianceMatrix();
                    for (int i = 0; i < covMatrix.length; i++) {
                        final String errorMes = "Covariance diagonal elements";
                        message = testParameter(covMatrix[i][i], 0.0, errorMes, CompareType.MinInc, "");
                        // testParameter returns non-null only when it added a message, so the loop
                        // stops at the first negative variance and reports at most one message.
                        if (message != null) {
                            break;
                        }
                    }

                    break;
                case CORRELATION:

                    // The flag lets a break in the inner loop also end the outer loop, so at most
                    // one range message is added for the whole matrix.
                    boolean stop = false;
                    // Test correlation matrix elements
                    final double[][] corMatrix = bulParams.getCorrelationMatrix();
                    for (int i = 0; i < corMatrix.length; i++) {
                        // Starting at i + 1 scans only the strict upper triangle, so the diagonal
                        // and the lower half are not read; the inner bound uses the row count,
                        // which takes each row to be as long as the matrix is tall.
                        for (int j = i + 1; j < corMatrix.length; j++) {
                            // Bounds are inclusive: elements of exactly -1 or 1 pass.
                            if (corMatrix[i][j] < -1. || corMatrix[i][j] > 1.) {
                                message ="Correlation matrix elements must be in [-1; 1]";
                                messageList.add(message);
                                stop = true;
                                break;
                            }
                        }
                        if (stop) {
                            break;
                        }
                    }

                    // Test standard deviation vector elements
                    final double[] stdVector = bulParams.getStandardDeviationVector();
                    // The dispersion type only changes the label: for a uniform dispersion the
                    // vector holds deltas, otherwise standard deviations. The >= 0 bound is the
                    // same in both cases.
                    final DispersionType type = bulParams.getDispersionType();
                    for (int i = 0; i < stdVector.length; i++) {
                        String errorMes = "Standard deviation vector elements";
                        if (type == DispersionType.UNIFORM) {
                            errorMes = "Delta elements";
                        }
                        message = testParameter(stdVector[i], 0.0, errorMes, CompareType.MinInc, "");
                        // Stops at the first negative element, so the vector adds at most one
                        // message.
                        if (message != null) {
                            break;
                        }
                    }

                    break;
                default:
                    // Guards against a covariance type not handled by the three cases above.
                    throw new StelaRuntimeException(CommonMessage.switchDefault());
            }
        } catch (final StatException e) {
            throw new StelaRuntimeException(CommonMessage.codingError(), e);
        }
    }

    /**
     * Test the validity of the input parameters related to date
     *
     * @param params
     *            Input parameters
     */
    private void controlValidityErrorDate(final AbstractInputParameters params) {
        // For a uniform day only the ordering is checked: max equal to min passes, and max below
        // min adds the minMaxValidityControl message for 'day'.
        if (AbstractUniformParameters.class.isInstance(params.getDay())) {
            final double min = ((AbstractUniformParameters) params.getDay()).getMin();
            final double max = ((AbstractUniformParameters) params.getDay()).getMax();
            if (max < min) {
                messageList.add(StatMessage.minMaxValidityControl("day").getFullMessage());
            }
        } else if (AbstractGaussianParameters.class.isInstance(params.getDay())) {
            // A Gaussian day needs a non-negative deviation. Here the reference 0.0 is given
            // directly, unlike the named constants used for mass and areas.
            final double deviation = ((AbstractGaussianParameters) params.getDay()).getDeviation();
            testParameter(deviation, 0.0, "Day standard deviation", CompareType.MinInc, "days");
        }

        // Month, year and hour below follow the same uniform and Gaussian pattern, differing only
        // in label and unit text.
        if (AbstractUniformParameters.class.isInstance(params.getMonth())) {
            final double min = ((AbstractUniformParameters) params.getMonth()).getMin();
            final double max = ((AbstractUniformParameters) params.getMonth()).getMax();
            if (max < min) {
                messageList.add(StatMessage.minMaxValidityControl("month").getFullMessage());
            }
        } else if (AbstractGaussianParameters.class.isInstance(params.getMonth())) {
            final double deviation = ((AbstractGaussianParameters) params.getMonth()).getDeviation();
            testParameter(deviation, 0.0, "Month standard deviation", CompareType.MinInc, "month");
        }

        if (AbstractUniformParameters.class.isInstance(params.getYear())) {
            final double min = ((AbstractUniformParameters) params.getYear()).getMin();
            final double max = ((AbstractUniformParameters) params.getYear()).getMax();
            if (max < min) {
                messageList.add(StatMessage.minMaxValidityControl("year").getFullMessage());
            }
        } else if (AbstractGaussianParameters.class.isInstance(params.getYear())) {
            final double deviation = ((AbstractGaussianParameters) params.getYear()).getDeviation();
            testParameter(deviation, 0.0, "Year standard deviation", CompareType.MinInc, "years");
        }

        if (AbstractUniformParameters.class.isInstance(params.getHour())) {
            final double min = ((AbstractUniformParameters) params.getHour()).getMin();
            final double max = ((AbstractUniformParameters) params.getHour()).getMax();
            if (max < min) {
                messageList.add(StatMessage.minMaxValidityControl("hour").getFullMessage());
            }
        } else if (AbstractGaussianParameters.class.isInstance(params.getHour())) {
            final double deviation = ((AbstractGaussianParameters) params.getHour()).getDeviation();
            testParameter(deviation, 0.0, "Hour standard deviation", CompareType.MinInc, "hours");
        }

    }

    /**
     * Test the validity of the input parameters
     *
     * @param params
     *            Input parameters of the simulation
     * @param dragSwitch
     *            drag switch of the GTO simulation
     * @param dragCoefModel
     *            drag coefficient model of the space object
     * @param atmosModel
     *            atmospheric model of the GTO simulation
     * @param solarActivity
     *            solar activity of the GTO simulation
     * @return the list of error messages
     */
    public List<String> gtoControlValidityError(final GTOInputParameters params, final boolean dragSwitch,
            final IDragCoef dragCoefModel, final IAtmosphericModel atmosModel, final ISolarActivity solarActivity) {
        // Same reset of the shared list as the common error check; with the drag switch off the
        // returned list is empty.
        messageList.clear();

        if (dragSwitch) {

            // How the drag coefficient is read depends on the model. For a constant model the
            // spread is taken relative to the input's own mean; for variable or Cook models, min,
            // max and deviation are tested after multiplying by 100, i.e. as fractions. Any other
            // model gets no coefficient check.
            if (ConstantDragCoef.class.isInstance(dragCoefModel)) {
                if (AbstractUniformParameters.class.isInstance(params.getDragCoefficient())) {
                    final double mean = ((AbstractUniformParameters) params.getDragCoefficient()).getMean();
                    final double delta = ((AbstractUniformParameters) params.getDragCoefficient()).getDelta();
                    // Test the lower range test_drag_coef < 0%
                    testParameter(PERCENT * delta / mean, 0.0, "Drag coefficient delta", CompareType.MinInc, "%");
                } else if (AbstractGaussianParameters.class.isInstance(params.getDragCoefficient())) {
                    final double mean = ((AbstractGaussianParameters) params.getDragCoefficient()).getMean();
                    final double deviation = ((AbstractGaussianParameters) params.getDragCoefficient()).getDeviation();
                    // Relative deviation in percent, e.g. mean 2.2 and deviation 0.22 give 10.0;
                    // this fails only when the ratio is negative.
                    testParameter(PERCENT * deviation / mean, 0.0, DRAG_COEFF_STD, CompareType.MinInc, "%");
                }
            } else if (VariableDragCoef.class.isInstance(dragCoefModel)
                    || CookDragCoef.class.isInstance(dragCoefModel)) {
                if (AbstractUniformParameters.class.isInstance(params.getDragCoefficient())) {
                    final double min = ((AbstractUniformParameters) params.getDragCoefficient()).getMin();
                    final double max = ((AbstractUniformParameters) params.getDragCoefficient()).getMax();
                    // Test the lower range test_drag_coef < -100%
                    testParameter(PERCENT * min, -PERCENT, "Drag coefficient min", CompareType.MinInc, "%");
                    // Both ends must be at least -100 %, i.e. at least -1 as a fraction. Min -0.2
                    // gives -20.0 and passes; min -1.5 gives -150.0 and adds 'Drag coefficient min
                    // must be >= -100.0 %'.
                    testParameter(PERCENT * max, -PERCENT, "Drag coefficient max", CompareType.MinInc, "%");
                    // Ordering is checked after both bound checks, so an inverted range lying
                    // wholly below -100 % adds three messages.
                    if (max < min) {
                        messageList.add(StatMessage.minMaxValidityControl("drag coefficient").getFullMessage());
                    }
                } else if (AbstractGaussianParameters.class.isInstance(params.getDragCoefficient())) {
                    final double deviation = ((AbstractGaussianParameters) params.getDragCoefficient()).getDeviation();
                    // The deviation is scaled by 100 without dividing by a mean, matching the
                    // fraction reading used for min and max above.
                    testParameter(PERCENT * deviation, 0.0, DRAG_COEFF_STD, CompareType.MinInc, "%");
                }
            }

            if (AbstractUniformParameters.class.isInstance(params.getDragArea())) {
                final double delta = ((AbstractUniformParameters) params.getDragArea()).getDelta();
                // Drag area spreads use the named constant DragAreaGTOE_min as their lower bound,
                // in m^2.
                testParameter(delta, "DragAreaGTOE_min", "Drag area delta", CompareType.MinInc, M2);
            } else if (AbstractGaussianParameters.class.isInstance(params.getDragArea())) {
                final double deviation = ((AbstractGaussianParameters) params.getDragArea()).getDeviation();
                testParameter(deviation, "DragAreaGTOE_min", "Drag area standard deviation", CompareType.MinInc, M2);
            }

            // Solar-activity checks run only inside the drag branch, so they are skipped entirely
            // when drag is off.
            this.controlSolarActivityError(params, solarActivity);

        }
        return messageList;
    }

    /**
     * Check if the parameter is out of the range defined by the string type distribution and the solar activity coefficient
     * 
     * @param params
     *            Input parameters of the GTO simulation
     * @param solarActivity
     *            solar activity of the GTO simulation
     */
    private void controlSolarActivityError(final GTOInputParameters params, final ISolarActivity solarActivity) {
        // Only the UNIFORM_GAUSSIAN and MIXED_3DATE_RANGES dispersions have their F10.7 and Ap
        // inputs checked; any other type adds nothing here.
        if (params.getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN
                || params.getSolarActivityDispersionType() == SolarActivityDispersionType.MIXED_3DATE_RANGES) {
            // With a constant solar activity under UNIFORM_GAUSSIAN, F10.7 spreads are absolute
            // sfu values. In every other accepted case (a non-constant activity, or
            // MIXED_3DATE_RANGES even with a constant model) they are checked as fractions scaled
            // by 100.
            if (ConstantSolarActivity.class.isInstance(solarActivity)
                    && params.getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN) {
                if (AbstractUniformParameters.class.isInstance(params.getSolarActivityF107())) {
                    final double delta = ((AbstractUniformParameters) params.getSolarActivityF107()).getDelta();
                    // Only non-negativity is required here; the upper limit is checked as a
                    // warning in controlSolarActivityWarning.
                    testParameter(delta, 0.0, "F10.7 delta", CompareType.MinInc, SFU);
                } else if (AbstractGaussianParameters.class.isInstance(params.getSolarActivityF107())) {
                    final double deviation = ((AbstractGaussianParameters) params.getSolarActivityF107()).getDeviation();
                    testParameter(deviation, 0.0, F107_STD, CompareType.MinInc, SFU);
                }
            } else if (AbstractUniformParameters.class.isInstance(params.getSolarActivityF107())) {
                final double min = ((AbstractUniformParameters) params.getSolarActivityF107()).getMin();
                final double max = ((AbstractUniformParameters) params.getSolarActivityF107()).getMax();
                // Test the lower range solar_act = -100%
                testParameter(PERCENT * min, -PERCENT, "F10.7 min", CompareType.MinInc, "%");
                // Same -100 % floor as the variable drag coefficient: min -0.5 gives -50.0 and
                // passes, while -2 gives -200.0 and fails.
                testParameter(PERCENT * max, -PERCENT, "F10.7 max", CompareType.MinInc, "%");
                // As for the drag coefficient, ordering is tested after the bounds, and equal min
                // and max pass.
                if (max < min) {
                    messageList.add(StatMessage.minMaxValidityControl("F10.7").getFullMessage());
                }
            } else if (AbstractGaussianParameters.class.isInstance(params.getSolarActivityF107())) {
                final double deviation = ((AbstractGaussianParameters) params.getSolarActivityF107()).getDeviation();
                testParameter(PERCENT * deviation, 0.0, F107_STD, CompareType.MinInc, "%");
            }

            // Ap uses the same split as F10.7, but the absolute checks carry no unit, so their
            // messages end right after the number, e.g. 'Ap delta must be >= 0.0'.
            if (ConstantSolarActivity.class.isInstance(solarActivity)
                    && params.getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN) {
                if (AbstractUniformParameters.class.isInstance(params.getSolarActivityAp())) {
                    final double delta = ((AbstractUniformParameters) params.getSolarActivityAp()).getDelta();
                    testParameter(delta, 0.0, "Ap delta", CompareType.MinInc, "");
                } else if (AbstractGaussianParameters.class.isInstance(params.getSolarActivityAp())) {
                    final double deviation = ((AbstractGaussianParameters) params.getSolarActivityAp()).getDeviation();
                    testParameter(deviation, 0.0, AP_STD, CompareType.MinInc, "");
                }
            } else if (AbstractUniformParameters.class.isInstance(params.getSolarActivityAp())) {
                final double min = ((AbstractUniformParameters) params.getSolarActivityAp()).getMin();
                final double max = ((AbstractUniformParameters) params.getSolarActivityAp()).getMax();
                // Test the lower range solar_act = -100%
                testParameter(PERCENT * min, -PERCENT, "Ap min", CompareType.MinInc, "%");
                testParameter(PERCENT * max, -PERCENT, "Ap max", CompareType.MinInc, "%");
                if (max < min) {
                    messageList.add(StatMessage.minMaxValidityControl("Ap").getFullMessage());
                }

            } else if (AbstractGaussianParameters.class.isInstance(params.getSolarActivityAp())) {
                final double deviation = ((AbstractGaussianParameters) params.getSolarActivityAp()).getDeviation();
                testParameter(PERCENT * deviation, 0.0, AP_STD, CompareType.MinInc, "%");
            }
        }
    }

    /**
     * Test the warning of the input parameters of a simulation.
     *
     * @param params
     *            Input parameters
     * @param ephManager
     *            ephemeris manager of the simulation
     * @param srpSwitch
     *            the solar radiation pressure switch of the simulation
     * @return The list of warning massages
     */
    public List<String> abstractControlValidityWarning(final AbstractInputParameters params,
            final EphemerisManager ephManager, final boolean srpSwitch) {
        // Reset of the shared list. The hour check below writes to the logger rather than to the
        // list, so it never appears in the returned messages.
        messageList.clear();

        if (AbstractUniformParameters.class.isInstance(params.getHour())) {
            final double min = ((AbstractUniformParameters) params.getHour()).getMin();
            final double max = ((AbstractUniformParameters) params.getHour()).getMax();
            // The initial state's passed hours in the day are divided by
            // InternalConstants.HOURS_IN_DAY, so they can be compared with the uniform hour min
            // and max on that same scale.
            final double hour = ephManager.getInitialStateDate().getPassedHoursInDay()
                    / InternalConstants.HOURS_IN_DAY;
            // Bounds are inclusive: an hour equal to min or max logs nothing.
            if (hour < min || hour > max) {
                LOGGER.log(StatMessage.hourOutOfMinMax());
            }
        }

        if (AbstractUniformParameters.class.isInstance(params.getMass())) {
            final double mean = ((AbstractUniformParameters) params.getMass()).getMean();
            final double delta = ((AbstractUniformParameters) params.getMass()).getDelta();
            // Test the lower range test_mass < 0kg
            testParameter(delta, 0.0, "Mass delta", CompareType.MinInc, "kg");
            // The strict upper bound keeps delta below the mean: mean 100 kg with delta 100 adds
            // 'Mass delta must be < 100.0 kg', while delta 99.9 passes.
            testParameter(delta, mean, "Mass delta", CompareType.MaxExc, "kg");
        } else if (AbstractGaussianParameters.class.isInstance(params.getMass())) {
            final double mean = ((AbstractGaussianParameters) params.getMass()).getMean();
            final double deviation = ((AbstractGaussianParameters) params.getMass()).getDeviation();
            testParameter(deviation, 0.0, "Mass standard deviation", CompareType.MinInc, "kg");
            // For a Gaussian mass, three deviations must stay strictly below the mean: a mean of
            // 90 kg allows any deviation below 30.0.
            testParameter(deviation, mean / 3., "Mass standard deviation", CompareType.MaxExc, "kg");
        }

        if (srpSwitch) {
            if (AbstractUniformParameters.class.isInstance(params.getReflectivityCoefficient())) {

                final double mean = ((AbstractUniformParameters) params.getReflectivityCoefficient()).getMean();
                // Delta as a percentage of the mean, in the same units as max.
                final double delta = PERCENT * ((AbstractUniformParameters) params.getReflectivityCoefficient()).getDelta()
                        / mean;
                // Test if test_ref_coeff == 1 or 2
                final double max = PERCENT * JavaMathAdapter.min(1. - 1. / mean, 2. / mean - 1.);
                // At a mean of exactly 1 or 2 the allowed width is zero, so the relative delta
                // must equal 0 exactly.
                if (mean == 1.0 || mean == 2.0) {
                    testParameter(delta, 0.0, REF_COEFF_DELTA, CompareType.Equal, "%");
                } else if (mean > 1.0 && mean < 2.0) {
                    // Inside the open interval the relative delta must lie in [0, max]. A mean
                    // outside [1, 2] matches neither branch and gets no reflectivity warning.
                    testParameter(delta, 0.0, REF_COEFF_DELTA, CompareType.MinInc, "%");
                    // max is 100 * min(1 - 1/mean, 2/mean - 1), which keeps mean - delta >= 1 and
                    // mean + delta <= 2. For mean 1.2 this is min(16.67, 66.67) = 16.67 %, so a
                    // delta up to 0.2 passes; for mean 1.5 both terms give 33.33 %.
                    testParameter(delta, max, REF_COEFF_DELTA, CompareType.MaxInc, "%");
                }

            } else if (AbstractGaussianParameters.class.isInstance(params.getReflectivityCoefficient())) {
                final double mean = ((AbstractGaussianParameters) params.getReflectivityCoefficient()).getMean();
                final double deviation = PERCENT
                        * ((AbstractGaussianParameters) params.getReflectivityCoefficient()).getDeviation() / mean;
                // Test if test_ref_coeff == 1 or 2
                final double max = PERCENT / 3. * JavaMathAdapter.min(1. - 1. / mean, 2. / mean - 1.);
                if (mean == 1.0 || mean == 2.0) {
                    testParameter(deviation, 0.0, REF_COEFF_STD, CompareType.Equal, "%");
                } else if (mean > 1.0 && mean < 2.0) {
                    testParameter(deviation, 0.0, REF_COEFF_STD, CompareType.MinInc, "%");
                    // The Gaussian bound is a third of the uniform one, so three deviations stay
                    // inside [1, 2]: a mean of 1.5 allows up to 11.11 % of the mean.
                    testParameter(deviation, max, REF_COEFF_STD, CompareType.MaxInc, "%");
                }

            }

            if (AbstractUniformParameters.class.isInstance(params.getReflectivityArea())) {
                final double mean = ((AbstractUniformParameters) params.getReflectivityArea()).getMean();
                final double delta = ((AbstractUniformParameters) params.getReflectivityArea()).getDelta();
                testParameter(delta, 0.0, "Reflecting area delta", CompareType.MinInc, M2);
                // The reflecting area delta may equal the mean (inclusive), unlike the strict
                // bound on mass delta.
                testParameter(delta, mean, "Reflecting area delta", CompareType.MaxInc, M2);
            } else if (AbstractGaussianParameters.class.isInstance(params.getReflectivityArea())) {
                final double mean = ((AbstractGaussianParameters) params.getReflectivityArea()).getMean();
                final double deviation = ((AbstractGaussianParameters) params.getReflectivityArea()).getDeviation();
                testParameter(deviation, 0.0, "Reflecting area standard deviation", CompareType.MinInc, M2);
                // Three Gaussian deviations may reach, but not exceed, the mean area.
                testParameter(deviation, mean / 3., "Reflecting area standard deviation", CompareType.MaxInc, M2);
            }

        }
        return messageList;
    }

    /**
     * Test the warnings of the input parameters
     *
     * @param params
     *            Input parameters of the GTO simulation
     * @param dragSwitch
     *            drag switch of the GTO simulation
     * @param dragCoefModel
     *            drag coefficient model of the space object
     * @param atmosModel
     *            atmospheric model of the GTO simulation
     * @param solarActivity
     *            solar activity of the GTO simulation
     * @return The list of warning massages
     */
    public List<String> gtoControlValidityWarning(final GTOInputParameters params, final boolean dragSwitch,
            final IDragCoef dragCoefModel, final IAtmosphericModel atmosModel, final ISolarActivity solarActivity) {
        // Reset of the shared list; with drag off nothing is checked and the list comes back
        // empty.
        messageList.clear();

        if (dragSwitch) {
            if (ConstantDragCoef.class.isInstance(dragCoefModel)) {

                double dragCoef = 0.0;
                try {
                    // The constant model's coefficient is read with a null argument. The checks
                    // below measure the spread against this value, not against the input's own
                    // mean.
                    dragCoef = dragCoefModel.getDragCoef(null);
                } catch (CommonException e) {
                    // A CommonException here becomes an unchecked coding error; the original
                    // exception is not attached as cause.
                    throw new StelaRuntimeException(CommonMessage.codingError());
                }
                // Only mean/delta uniform inputs are checked. The cast needs
                // MeanDeltaUniformParameters to be a AbstractUniformParameters. Other uniform forms get no
                // warning.
                if (MeanDeltaUniformParameters.class.isInstance(params.getDragCoefficient())) {
                    final double max = ((AbstractUniformParameters) params.getDragCoefficient()).getMax();
                    // (max - dragCoef) / dragCoef in percent must not exceed 100, i.e. max <= 2 *
                    // dragCoef. With dragCoef 2.2, max 4.4 gives 100.0 and passes, while max 5.0
                    // gives about 127 and adds 'Drag coefficient delta must be <= 100.0 %'.
                    testParameter(PERCENT * (max - dragCoef) / dragCoef, PERCENT, "Drag coefficient delta",
                            CompareType.MaxInc, "%");

                } else if (AbstractGaussianParameters.class.isInstance(params.getDragCoefficient())) {
                    final double deviation = ((AbstractGaussianParameters) params.getDragCoefficient()).getDeviation();
                    // The deviation relative to the model coefficient may be at most a third,
                    // shown in the message as 33.333333333333336; e.g. dragCoef 2.2 and deviation
                    // 0.5 give about 22.7 and pass.
                    testParameter(PERCENT * deviation / dragCoef, 100. / 3., DRAG_COEFF_STD, CompareType.MaxInc, "%");
                }

            } else if (VariableDragCoef.class.isInstance(dragCoefModel)
                    || CookDragCoef.class.isInstance(dragCoefModel)) {
                // For variable or Cook models only a Gaussian spread is bounded, read as a
                // fraction: deviation 0.3 gives 30.0 and passes, 0.4 gives 40.0 and fails. Uniform
                // inputs get no warning.
                if (AbstractGaussianParameters.class.isInstance(params.getDragCoefficient())) {
                    final double deviation = ((AbstractGaussianParameters) params.getDragCoefficient()).getDeviation();
                    testParameter(PERCENT * deviation, 100. / 3., DRAG_COEFF_STD, CompareType.MaxInc, "%");
                }
            }

            if (AbstractUniformParameters.class.isInstance(params.getDragArea())) {
                final double mean = ((AbstractUniformParameters) params.getDragArea()).getMean();
                final double delta = ((AbstractUniformParameters) params.getDragArea()).getDelta();
                testParameter(delta, 0.0, "Drag area delta", CompareType.MinInc, M2);
                // The delta may be at most the mean drag area, inclusive; e.g. a mean of 10 m^2
                // allows a delta of 10.
                testParameter(delta, mean, "Drag area delta", CompareType.MaxInc, M2);
            } else if (AbstractGaussianParameters.class.isInstance(params.getDragArea())) {
                final double mean = ((AbstractGaussianParameters) params.getDragArea()).getMean();
                final double deviation = ((AbstractGaussianParameters) params.getDragArea()).getDeviation();
                testParameter(deviation, 0.0, "Drag area standard deviation", CompareType.MinInc, M2);
                // The deviation may be at most a third of the mean area, inclusive.
                testParameter(deviation, mean / 3., "Drag area standard deviation", CompareType.MaxInc, M2);
            }

            // Solar-activity warnings are skipped whenever drag is off.
            this.controlSolarActivityWarning(params, solarActivity);
        }
        return messageList;
    }

    /**
     * Check if the parameter is out of the range defined by the string type distribution and the solar activity coefficient
     * 
     * @param params
     *            Input parameters of the GTO simulation
     * @param solarActivity
     *            solar activity of the GTO simulation
     */
    private void controlSolarActivityWarning(final GTOInputParameters params, final ISolarActivity solarActivity) {
        // Same dispersion-type gate as the error check, plus a final branch for RANDOM_CYCLES.
        if (params.getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN
                || params.getSolarActivityDispersionType() == SolarActivityDispersionType.MIXED_3DATE_RANGES) {
            if (ConstantSolarActivity.class.isInstance(solarActivity)
                    && params.getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN) {
                // As with the drag coefficient, only mean/delta uniform inputs are bounded here.
                // The reference is element 0 of the array returned by the constant activity.
                if (MeanDeltaUniformParameters.class.isInstance(params.getSolarActivityF107())) {
                    final double delta = ((AbstractUniformParameters) params.getSolarActivityF107()).getDelta();
                    final double value = ((ConstantSolarActivity) solarActivity)
                            .getSolarActivity(null)[0];
                    // The delta may reach the constant value itself: with a constant of 150 sfu,
                    // delta 150 passes and 160 adds 'F10.7 delta must be <= 150.0 sfu'.
                    testParameter(delta, value, "F10.7 delta", CompareType.MaxInc, SFU);
                } else if (AbstractGaussianParameters.class.isInstance(params.getSolarActivityF107())) {
                    final double deviation = ((AbstractGaussianParameters) params.getSolarActivityF107()).getDeviation();
                    final double value = ((ConstantSolarActivity) solarActivity)
                            .getSolarActivity(null)[0] / 3.;
                    // The deviation must stay within a third of the constant value, e.g. 50 sfu
                    // for a constant of 150.
                    testParameter(deviation, value, F107_STD, CompareType.MaxInc, SFU);
                }
            } else if (AbstractGaussianParameters.class.isInstance(params.getSolarActivityF107())) {
                final double deviation = ((AbstractGaussianParameters) params.getSolarActivityF107()).getDeviation();
                // Outside the constant UNIFORM_GAUSSIAN case only a Gaussian spread is bounded, as
                // a fraction of at most one third; uniform F10.7 ranges get no warning.
                testParameter(PERCENT * deviation, 100. / 3., F107_STD, CompareType.MaxInc, "%");
            }

            if (ConstantSolarActivity.class.isInstance(solarActivity)
                    && params.getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN) {
                if (MeanDeltaUniformParameters.class.isInstance(params.getSolarActivityAp())) {
                    final double delta = ((AbstractUniformParameters) params.getSolarActivityAp()).getDelta();
                    // Ap takes element 2 of the same array as its reference, and its messages
                    // carry no unit.
                    final double value = ((ConstantSolarActivity) solarActivity)
                            .getSolarActivity(null)[2];
                    testParameter(delta, value, "Ap delta", CompareType.MaxInc, "");
                } else if (AbstractGaussianParameters.class.isInstance(params.getSolarActivityAp())) {
                    final double deviation = ((AbstractGaussianParameters) params.getSolarActivityAp()).getDeviation();
                    final double value = ((ConstantSolarActivity) solarActivity)
                            .getSolarActivity(null)[2] / 3.;
                    testParameter(deviation, value, AP_STD, CompareType.MaxInc, "");
                }
            } else if (AbstractGaussianParameters.class.isInstance(params.getSolarActivityAp())) {
                final double deviation = ((AbstractGaussianParameters) params.getSolarActivityAp()).getDeviation();
                testParameter(PERCENT * deviation, 100. / 3., AP_STD, CompareType.MaxInc, "%");
            }
        } else if (params.getSolarActivityDispersionType() == SolarActivityDispersionType.RANDOM_CYCLES
                && ConstantSolarActivity.class.isInstance(solarActivity)) {
            // RANDOM_CYCLES with a constant activity is reported only through the logger, so it
            // never appears in the returned list.
            LOGGER.log(StatMessage.solarActivityWarning());
        }
    }

    /**
     * Compare a value with a fixed reference value and add an error message if the parameter is invalid.
     *
     * @param value
     *            Value of the parameter
     * @param valueRef
     *            Reference value
     * @param startErrorMes
     *            Start of the error message
     * @param comparisonType Mode of comparison
     * @param unit            Unit
     * @return Error message
     */
    private String testParameter(final double value, final double valueRef, final String startErrorMes,
            final CompareType comparisonType, final String unit) {
        // res stays null when the check passes; callers use a non-null result to stop scanning
        // further elements.
        String res = null;
        String middleMess = null;
        final boolean controlParam;

        // Each case states its pass condition as a negated failure test, so a NaN value passes
        // every bound case (every comparison with NaN is false) but fails Equal.
        switch (comparisonType) {

            case MinExc:
                controlParam = !(value <= valueRef);
                middleMess = " must be > ";
                break;
            case MinInc:
                controlParam = !(value < valueRef);
                middleMess = " must be >= ";
                break;
            case MaxExc:
                controlParam = !(value >= valueRef);
                middleMess = " must be < ";
                break;
            case MaxInc:
                controlParam = !(value > valueRef);
                middleMess = " must be <= ";
                break;
            case Equal:
                // Equal compares doubles exactly, so a value of 1e-12 against 0.0 fails.
                controlParam = value == valueRef;
                middleMess = " must be = ";
                break;
            default:
                // Guards against a CompareType constant not handled above.
                throw new StelaRuntimeException(CommonMessage.switchDefault());
        }

        // The message is the prefix, the relation text and the reference in Java's double
        // formatting, e.g. 'Mass delta must be >= 0.0 kg'; with an empty unit the trailing space
        // is left out.
        if (!controlParam) {
            if (unit.isEmpty()) {
                res = startErrorMes + middleMess + valueRef;
            } else {
                res = startErrorMes + middleMess + valueRef + " " + unit;
            }
            // Each failure appends exactly one entry, and duplicate texts are not filtered.
            messageList.add(res);
        }
        return res;
    }

    /**
     * Compare a value with a fixed reference value and add an error message if the parameter is invalid.
     *
     * @param value
     *            Value of the parameter
     * @param valueRef
     *            Reference value
     * @param startErrorMes
     *            Start of the error message
     * @param comparisonType Mode of comparison
     * @param unit            Unit
     * @return Error message
     */
    private String testParameter(final double value, final String valueRef, final String startErrorMes,
            final CompareType comparisonType, final String unit) {
        // The named constant is resolved through InternalConstants.getDouble on every call, and
        // the resolved number is what appears in the message.
        return testParameter(value, InternalConstants.getDouble(valueRef), startErrorMes, comparisonType, unit);
    }

    /**
     * Compare a value with a fixed reference value and add an error message if the parameter is invalid.
     *
     * @param value
     *            Value of the parameter
     * @param valueRef
     *            Reference value
     * @param startErrorMes
     *            Start of the error message
     * @param comparisonType Mode of comparison
     */
    protected void testParameter(final double value, final double valueRef, final String startErrorMes,
            final CompareType comparisonType) {
        // Passes an empty unit, so the message ends with the reference value.
        testParameter(value, valueRef, startErrorMes, comparisonType, "");
    }

    /**
     * Type of comparison between the value and the reference value
     */
    protected enum CompareType {
        /**
         * Minimum included
         */
        MinInc,
        /**
         * Maximum included
         */
        MaxInc,
        /**
         * Minimum excluded
         */
        MinExc,
        /**
         * Maximum excluded
         */
        MaxExc,
        /**
         * Equal
         */
        Equal
    }
}
