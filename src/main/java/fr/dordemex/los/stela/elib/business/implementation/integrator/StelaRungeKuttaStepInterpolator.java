package fr.dordemex.los.stela.elib.business.implementation.integrator;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.EquationsMapper;
import org.apache.commons.math3.ode.sampling.AbstractStepInterpolator;
import org.apache.commons.math3.ode.sampling.StepInterpolator;

/**
 * This class implements an interpolator for step integrators using Runge-Kutta
 * formulas.
 * 
 * <p>
 * This interpolator computes dense output inside the last step by linear
 * interpolation between the state at the beginning of the step and the
 * state at the end of the step.
 * </p>
 * 
 */
public class StelaRungeKuttaStepInterpolator extends AbstractStepInterpolator {

    /** State at the beginning of the step. */
    private double[] previousState;

    /**
     * Derivatives of the state, referenced from the integrator arrays.
     */
    private double[][] yDotK;

    /** Integrator handling this step. */
    private AbstractIntegrator integrator;

    /** Simple constructor. This constructor builds an instance that is not meant to be used,
     * it is only intended as a place-holder, bean-style. The {@link #reinitialize
     * reinitialize} method must be called before the interpolator instance can be used.
     */
    public StelaRungeKuttaStepInterpolator() {
        previousState  = null;
        yDotK          = null;
        integrator     = null;
    }

    /** Copy constructor.
     * @param interpolator interpolator to copy from. The copy is a deep
     * copy: its arrays are separated from the original arrays of the
     * instance
     */
    private StelaRungeKuttaStepInterpolator(final StelaRungeKuttaStepInterpolator interpolator) {

        super(interpolator);

        // Arrays are copied only once currentState exists, that is after reinitialize. Copying a
        // placeholder leaves them null.
        if (interpolator.currentState != null) {
            // Cloned so the copy keeps its values when the integrator later overwrites its arrays.
            previousState = (double[]) interpolator.previousState.clone();

            yDotK = new double[interpolator.yDotK.length][];
            for (int k = 0; k < interpolator.yDotK.length; ++k) {
                yDotK[k] = (double[]) interpolator.yDotK[k].clone();
            }

        } else {
            previousState      = null;
            yDotK              = null;
        }

        // The copy is detached from the integrator, so getIntegrator returns null on it.
        integrator = null;

    }

    /** {@inheritDoc} */
    @Override
    protected StepInterpolator doCopy() {
        return new StelaRungeKuttaStepInterpolator(this);
    }

    /**
     * Compute the state and derivatives at the interpolated time.
     * @param theta normalized interpolation abscissa within the step (theta is
     * zero at the previous time step and one at the current time step)
     * @param oneMinusThetaH time gap between the interpolated time and
     * the current time
     */
    @Override
    protected void computeInterpolatedStateAndDerivatives(double theta, double oneMinusThetaH) {

        double thetaFinal = theta;
        
        //Clamp theta to [0, 1] so that the start and end points are interpolated exactly:
        if (thetaFinal > 1.0) {
            // Beyond the step end, the value is held at the end state instead of extrapolated. For
            // example, theta 1.3 yields currentState.
            thetaFinal = 1.0;
        } else if (thetaFinal < 0.0) {
            thetaFinal = 0.0;
        }
        
        // Requires previousState, which is set only by shift(). After reinitialize it is null
        // until the first shift, and interpolating then throws NullPointerException.
        final int length=currentState.length; 
        for (int i=0;i<length;++i) {
            // This holds the whole change across the step. For example, a previous value of 2.0
            // and a current value of 5.0 give 3.0.
            interpolatedDerivatives[i] = currentState[i]-previousState[i];
            // Linear blend between the two states. With 2.0, 5.0 and theta 0.25, the result is 2.0
            // + 0.25 * 3.0 = 2.75.
            interpolatedState[i] = previousState[i] + thetaFinal * interpolatedDerivatives[i];
        }
        
    }

    /** Reinitialize the instance.
     * <p>The arrays are not duplicated nor copied here, they are simply
     * <em>referenced</em>.</p>
     * @param rkIntegrator integrator handling this step
     * @param y reference to the integrator array holding the state at
     * the end of the step
     * @param yDotArray reference to the various states derivative
     * arrays
     * @param forward integration direction indicator
     * @param primaryMapper equations mapper for the primary equations set
     * @param secondaryMappers mappers for the secondary sets of equations
     */
    public void reinitialize(final AbstractIntegrator rkIntegrator, final double[] y, final double[][] yDotArray,
            final boolean forward, final EquationsMapper primaryMapper,
            final EquationsMapper[] secondaryMappers) {
        reinitialize(y, forward, primaryMapper, secondaryMappers);
        // Clears the start state of any earlier run so it is not blended with the new arrays.
        this.previousState = null;
        this.yDotK         = yDotArray;
        this.integrator    = rkIntegrator;
    }

    /** {@inheritDoc} */
    @Override
    public void shift() {
        // The values are cloned before super.shift() because currentState references the
        // integrator's own array, which the next step overwrites. These values become the start of
        // the next step.
        previousState = (double[]) currentState.clone();
        super.shift();
    }

    /*
     * This implementation is not serializable.
     */
    
    @Override
    public void readExternal(ObjectInput arg0) throws IOException,
            ClassNotFoundException {
        
            throw new IOException();
        }
    
    @Override
    public void writeExternal(ObjectOutput arg0) throws IOException {

        // Any attempt to serialise or deserialise this interpolator fails with IOException.
        throw new IOException();
    }
    

    public AbstractIntegrator getIntegrator() {
        return integrator;
    }
}
