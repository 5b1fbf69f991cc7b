package fr.dordemex.los.stela.elib.business.implementation.integrator;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.EquationsMapper;
import org.apache.commons.math3.ode.sampling.AbstractStepInterpolator;
import org.apache.commons.math3.ode.sampling.StepInterpolator;

/**
 * This class implements a step interpolator for the STELA 6th order Runge-Kutta
 * integrator.
 */
public class Stela6RungeKuttaStepInterpolator extends AbstractStepInterpolator {

    /**
     * State vector at step beginning.
     */
    private double[] previousState;

    /**
     * State Vector derivative at step beginning.
     */
    private double[][] yDotK;

    /**
     * Integrator.
     */
    private AbstractIntegrator integrator;

    /**
     * Simple constructor. This constructor builds an instance that is not
     * usable yet, the {@link #reinitialize} method should be called before
     * using the instance in order to initialize the internal arrays. This
     * constructor is used only in order to delay the initialization in some
     * cases. As an example, the
     * {@link org.apache.commons.math3.ode.events.EventState} local variable in
     * numerical integrators use this.
     */
    public Stela6RungeKuttaStepInterpolator() {
        // The instance stays unusable until reinitialize provides the arrays.
        previousState = null;
        yDotK = null;
        integrator = null;
    }

    /**
     * Copy constructor.
     * 
     * @param interpolator
     *            interpolator to copy from.
     */
    private Stela6RungeKuttaStepInterpolator(
            final Stela6RungeKuttaStepInterpolator interpolator) {

        super(interpolator);

        if (interpolator.currentState != null) {

            // Deep copies keep the copy independent of the integrator's working arrays, which are
            // overwritten at every step.
            previousState = interpolator.previousState.clone();
            yDotK = new double[interpolator.yDotK.length][];
            for (int k = 0; k < interpolator.yDotK.length; ++k) {
                yDotK[k] = interpolator.yDotK[k].clone();
            }

        } else {
            previousState = null;
            yDotK = null;
        }
        // The integrator is never copied, so getIntegrator on a copy returns null.
        integrator = null;

    }

    /** {@inheritDoc} */
    @Override
    protected StepInterpolator doCopy() {
        return new Stela6RungeKuttaStepInterpolator(this);
    }

    /** {@inheritDoc} */
    @Override
    protected void computeInterpolatedStateAndDerivatives(final double theta,
            final double oneMinusThetaH) {

        // Theta is clamped to [0, 1], so requests outside the step return the nearest end state.
        final double thetaFinal = (theta > 1) ? 1
                : (theta < 0) ? 0 : theta;

        final double length = currentState.length;
        for (int i = 0; i < length; ++i) {
            // This holds the state change over the whole step, not divided by the step size. It is
            // constant within a step. Example: previous 10, current 14, theta 0.25 gives state 11
            // and value 4.
            interpolatedDerivatives[i] = currentState[i] - previousState[i];
            interpolatedState[i] = previousState[i] + thetaFinal
                    * interpolatedDerivatives[i];

        }
    }

    /**
     * Reinitialize the instance.
     * 
     * @param rkIntegrator
     *            integrator instance
     * @param y
     *            reference to the integrator array holding the state at the end
     *            of the step
     * @param yDotArray
     *            reference to the various state derivative at current step
     * @param forward
     *            integration direction indicator
     * @param primaryMapper
     *            equations mapper for the primary equations set
     * @param secondaryMappers
     *            equations mappers for the secondary equations sets
     */
    public void reinitialize(final AbstractIntegrator rkIntegrator,
            final double[] y, final double[][] yDotArray,
            final boolean forward, final EquationsMapper primaryMapper,
            final EquationsMapper[] secondaryMappers) {

        reinitialize(y, forward, primaryMapper, secondaryMappers);
        // previousState stays null until the first shift.
        previousState = null;
        yDotK = yDotArray;
        integrator = rkIntegrator;

    }

    /** {@inheritDoc} */
    @Override
    public void shift() {
        // currentState is the integrator's shared array and will be overwritten, so a clone is
        // needed to keep the step-start state.
        previousState = currentState.clone();
        super.shift();
    }

    /** {@inheritDoc} */
    @Override
    public void readExternal(final ObjectInput in) throws IOException,
            ClassNotFoundException {
        // Serialization is unsupported; this always throws.
        throw new IOException();
    }

    /** {@inheritDoc} */
    @Override
    public void writeExternal(final ObjectOutput out) throws IOException {
        // Serialization is unsupported; this always throws.
        throw new IOException();
    }

    /**
     * Getter for the integrator.
     * 
     * @return the integrator.
     */
    public AbstractIntegrator getIntegrator() {
        return integrator;
    }
}
