package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragTMat;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalTMat;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPTMat;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ThirdBodyTMat;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.PoissonBrackDerivatives;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import java.util.List;

/**
 * <p>
 * Differential equation system for transition matrix. This class uses a set of force models (see IForceModel
 * interface) and a typical extrapolator/integrator context.
 * </p>
 * 
 */
public class DiffEqTMat extends DiffEq {

    /**
     * State vector size.
     */
    public static final int STATE_SIZE = 6;
    
    /**
     * Estimated parameters vectors size.
     */
    public static final int EST_PARAM_SIZE = 8;
    
    /**
     * Zero matrix pre-instantiated for computation.
     */
    private static final double[][] ZERO = new double[STATE_SIZE][EST_PARAM_SIZE];

    /**
     * Threshold flag to know if the transition matrix will be computed with the resolution of the numerical scheme.
     */
    private boolean tMComputationStepSwitch = true;

    /**
     * Zonal harmonics perturbation, if any.
     */
    private ZonalTMat zonalHarmonicsTM = null;

    /**
     * Sun perturbation with state transition matrix, if any.
     */
    private ThirdBodyTMat sunPerturbationTM = null;
    
    /**
     * Moon perturbation with state transition matrix, if any.
     */
    private ThirdBodyTMat moonPerturbationTM = null;

    /**
     * SRP perturbation with state transition matrix, if any.
     */
    private SRPTMat srpPerturbationTM = null;

    /**
     * Partial derivative of mean motion contribution with state transition matrix.
     */
    private double[][] dSTMMeanMotion = new double[STATE_SIZE][EST_PARAM_SIZE];

    /**
     * Partial derivative of zonal harmonics contribution with state transition matrix.
     */
    private double[][] dSTMZonal = new double[STATE_SIZE][EST_PARAM_SIZE];
    
    /**
     * Partial derivative of sun perturbation contribution with state transition matrix.
     */
    private double[][] dSTMSun = new double[STATE_SIZE][EST_PARAM_SIZE];
    
    /**
     * Partial derivative of moon perturbation contribution with state transition matrix.
     */
    private double[][] dSTMMoon = new double[STATE_SIZE][EST_PARAM_SIZE];
    
    /**
     * Partial derivative of SRP perturbation contribution with state transition matrix.
     */
    private double[][] dSTMSRP = new double[STATE_SIZE][EST_PARAM_SIZE];
    
    /**
     * Partial derivative of drag perturbation contribution with state transition matrix.
     */
    private double[][] dSTMDrag = new double[STATE_SIZE][EST_PARAM_SIZE];
    

    /**
     * Constructor.
     * 
     * @param inputState
     *            initial state vector
     * @param forces
     *            list of force models
     * @param zonalHarmonicsTM
     *            zonal harmonics transition matrix perturbation, if any
     * @param sunPerturbationTM
     *            sun perturbation transition matrix, if any
     * @param moonPerturbationTM
     *            moon perturbation transition matrix, if any
     * @param srpPerturbationTM
     *            SRP perturbation with transition matrix, if any
     * @throws ProcessingException
     *             if the differential equation system cannot be built
     * @throws ElibException
     *             if the differential equation system cannot be built
     * @throws CommonException
     *             if the differential equation system cannot be built
     */
    public DiffEqTMat(final Bulletin inputState, final List<IForceModel> forces,
    	final ZonalTMat zonalHarmonicsTM, final ThirdBodyTMat sunPerturbationTM,
    	final ThirdBodyTMat moonPerturbationTM, final SRPTMat srpPerturbationTM)
    	throws ProcessingException, ElibException, CommonException {

    	// The base constructor must run first, because the checks below query the force models it
    	// sets up from the list.
    	super(inputState, forces);

    	// A transition matrix perturbation is kept only when its force model exists; otherwise the
    	// field stays null and its contribution stays the zero-initialised matrix. Zonal also
    	// needs a non-null argument, since its order is read here.
    	if ((getZonalHarmonics() != null) && (zonalHarmonicsTM != null)) {
    		this.zonalHarmonicsTM = zonalHarmonicsTM;
    		// Set order for the zonal transition matrix computation
    		getZonalHarmonics().setTMOrder(zonalHarmonicsTM.getOrder());
    	}

    	if (getSunAcc() != null) {
    		this.sunPerturbationTM = sunPerturbationTM;
    	}

    	if (getMoonAcc() != null) {
    		this.moonPerturbationTM = moonPerturbationTM;
    	}
    	
    	if (getSRPAcc() != null) {
    		this.srpPerturbationTM = srpPerturbationTM;
    	}

    }

    @Override
    protected void initializeDrag(final StelaDate date) throws ElibException {

    	if (atmosphericDrag != null) {
        	if (atmosphericDrag.isTMat()) {
        		// This only ever turns the switch on, before the drag is computed, so a drag model
        		// that supports the matrix computes its part.
        		this.tMComputationStepSwitch = true;
        	}
        	// pv must be a Type8PosVel at this point, or the cast throws ClassCastException.
        	computeAtmosphericDrag((Type8PosVel) pv, date);
    	}

    }

    @Override
    public final void computeDerivatives(final double t, final double[] y, final double[] yDot) {
	/* Force models part. */

    	final double[] yState = new double[STATE_SIZE];
    	final double[] yDotState = new double[STATE_SIZE];

    	// Retrieve the state vector from the parameter(s) to return it in yDot[]
    	System.arraycopy(y, 0, yState, 0, STATE_SIZE);

    	// The base force models only see the first six entries (the orbital elements). Their six
    	// derivatives then go into yDot[0..5].
    	super.computeDerivatives(t, yState, yDotState);

    	System.arraycopy(yDotState, 0, yDot, 0, STATE_SIZE);

    	/* Transition matrix part. */

    	if (tMComputationStepSwitch) {

    		// Compute a transition matrix
    		double[][] transitionMatrix = null;

    		try {

    			transitionMatrix = computeTransitionMatrix(t, y);

    		} catch (final ProcessingException e) {

    			// transitionMatrix is still null here. treatException either returns the shared
    			// zero matrix or throws.
    			transitionMatrix = treatException(transitionMatrix, e);

    		} catch (final CommonException e) {

    			transitionMatrix = treatException(transitionMatrix, e);

    		}

    		// Convert transition matrix to vector to store it in yDot[]

    		try {

    			// STATE_SIZE is passed so the matrix lands after the six state derivatives,
    			// matching the layout read back in computeTransitionMatrix.
    			MathAdapter.matrixToVector(transitionMatrix, yDot, STATE_SIZE);

    		} catch (final CommonException e) {
    			throw new SuperRuntimeException(CommonMessage.codingError(), e);
    		}
    	}

    }

    /**
     * Handles an exception raised during the transition matrix computation.<br>
     * On a bad mathematical input, returns a zero state transition matrix and enables the integrator counter;
     * otherwise the exception is rethrown as a runtime exception.<br>
     * 
     * @param data
     *            double[][] currently on which the perturbation is detected
     * @param e
     *            SuperException occured
     * @return the zero matrix on a bad mathematical input
     */
    private final double[][] treatException(final double[][] data, final SuperException e) {
    	double[][] res = data;

    	// The match is on the full message text, so any other exception, or a change in that
    	// message's wording, takes the rethrow branch. A zero matrix means the transition matrix
    	// part has zero derivative for this call.
    	if (e.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {

    		res = ZERO;
    		integrator.enableCounter();

    	} else {
    		throw new SuperRuntimeException(ElibMessage.diffEqComputationFailed(), e);
    	}

    	return res;

    }

    /**
     * Computes a transition matrix from preliminary computations.
     * 
     * @param t
     *            integration time (in seconds)
     * @param y
     *            current state vector
     * 
     * @return a transition matrix
     * @throws ProcessingException
     *             if trying to access an unknown value type for force models
     * @throws CommonException
     *             if trying to add something in mathematical block
     */
    private final double[][] computeTransitionMatrix(final double t, final double[] y)
    	throws ProcessingException, CommonException {
    	
    	StelaDate date = new StelaDate();
    	// Seconds are converted to milliseconds and truncated to long; for example, t = 1.2345 s
    	// gives 1234 ms.
    	date.setTime((long) (t * InternalConstants.SEC_TO_MSEC));

    	// Get d[E]/d[P] (state transition matrix elements: S-matrix)
    	final double[] dEDPVector = new double[48];
	
    	// The integration vector holds 6 elements followed by 48 = 6 × 8 transition matrix
    	// entries, 54 in total.
    	System.arraycopy(y, 6, dEDPVector, 0, 48);
    	final double[][] dEDP = new double[STATE_SIZE][EST_PARAM_SIZE];

    	// Convert d[E]/d[P] vector to matrix
    	MathAdapter.vectorToMatrix(dEDPVector, dEDP);
	
    	// Extract orbital elements to compute orbital elements derivatives to dynamics
    	final double a = y[0];
    	final double lambdaEq = y[1];
    	final double ex = y[2];
    	final double ey = y[3];
    	double ix = y[4];
    	double iy = y[5];
    	// pvT8 takes ix and iy before correction; the corrected values below only feed the Poisson
    	// bracket derivatives.
    	final Type8PosVel pvT8 = new Type8PosVel(a, lambdaEq, ex, ey, ix, iy, NatureTypes.MEAN, FrameTypes.CIRF);

        // Correct (i_x, i_y) elements because of the domain definition for the arcsinus and arccosinus functions
    	final double[] correctedI = AbstractPosVel.correctInclinationType8(ix, iy);    
    	ix = correctedI[0];
    	iy = correctedI[1];
	
    	// Compute Poisson brackets derivatives
    	final double[][][] dLDE = PoissonBrackDerivatives.computePoissBrackDeriv(a, ex, ey, ix, iy);
	
    	// Mean motion part
	
    	final double[][] dEDotDEMeanMotion = new double[STATE_SIZE][STATE_SIZE];
    	// This is the derivative of n = sqrt(MU / a^3) with respect to a, dn/da = -3n / (2a), the
    	// only nonzero term: the rate of lambdaEq against a. For example, n = 0.001 and a = 7000
    	// give about -2.14e-7.
    	dEDotDEMeanMotion[1][0] = -3 * JavaMathAdapter.sqrtE(PhysicalConstants.MU / JavaMathAdapter.pow(a, 3)) / (2 * a);
    	// Only this term is recomputed unconditionally. Disabled models keep their
    	// zero-initialised fields, so the sum below needs no null checks.
    	dSTMMeanMotion = MathAdapter.matrixMultiply(dEDotDEMeanMotion, dEDP);

    	/* Perturbations part (Zonal, Soleil, Lune, SRP etc.) */

    	if (zonalHarmonicsTM != null) {
    	
    		dSTMZonal = zonalHarmonicsTM.computePerturbation(pvT8, getZonalHarmonics().getZonalTMPartialDerivatives(), dLDE, dEDP);
    		
    	}
    	
    	if (sunPerturbationTM != null) {

    		dSTMSun = sunPerturbationTM.computePerturbation(pvT8, date, dLDE, dEDP);

    	}
    	
    	if (moonPerturbationTM != null) {

    		dSTMMoon = moonPerturbationTM.computePerturbation(pvT8, date, dLDE, dEDP);
    		
    	}
    	
    	if (srpPerturbationTM != null) {
    		
    		dSTMSRP = srpPerturbationTM.computePerturbation(pvT8, date, dLDE, dEDP);
    		
    	}
    	
    	if ((atmosphericDrag != null) && (atmosphericDrag.isTMat())) {
    		
    		// The cast relies on isTMat() being true only for an AtmosphericDragTMat.
    		dSTMDrag = ((AtmosphericDragTMat) atmosphericDrag).computePerturbation(pvT8, dEDP);
    		
    	}
    	
    	/* Sum of all contributions part */

    	final double[][] dSTM = new double[STATE_SIZE][EST_PARAM_SIZE];

    	for (int i = 0 ; i < dSTM.length ; i++) {
		
    		for (int j = 0 ; j < dSTM[i].length ; j++) {
		    
    			// This is an elementwise sum of the six 6 × 8 contributions.
    			dSTM[i][j] = dSTMMeanMotion[i][j] + dSTMZonal[i][j] + dSTMSun[i][j] + dSTMMoon[i][j] + dSTMSRP[i][j] + dSTMDrag[i][j];
		    
    		}
    	}
	
    	return dSTM;

    }

    /**
     * Concatenates an initial state vector to the initial value of the transition matrix vector, whose diagonal
     * components are equal to 1.0.
     * 
     * @param initialState
     *            initial state of the orbit
     * @return an initialized integration vector, which has global state vector dimension
     */
    public final double[] initialStateEnlarge(final double[] initialState) {
    	// The length is 6 × 8 + 6 = 54.
    	final double[] initialStateEnlarge = new double[STATE_SIZE * EST_PARAM_SIZE + STATE_SIZE];

    	// Place the state vector at the beginning of the new vector
    	System.arraycopy(initialState, 0, initialStateEnlarge, 0, STATE_SIZE);

    	// Initialize d(E)/d(P) part to 1.0 for diagonal elements
    	for (int i = 0; i < STATE_SIZE; i++) {
    		// For i = 0 to 5 this sets offsets 6, 13, 20, 27, 34 and 41; every other matrix entry
    		// starts at 0.0.
    		initialStateEnlarge[STATE_SIZE + i * (EST_PARAM_SIZE - 1)] = 1.0;
    	}

    	return initialStateEnlarge;

    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets only transition matrix computation switch if single numerical scheme step is over.
     * </p>
     */
    @Override
    public final double[] computeAtmosphericDrag(final Type8PosVel pvT8, final StelaDate date)
    	throws ElibException {
    	
    	// The drag model receives the current switch before the base computation runs, so it knows
    	// whether to compute its matrix part.
    	if ((atmosphericDrag != null) && (atmosphericDrag.isTMat())) {
    		((AtmosphericDragTMat) atmosphericDrag).setTransMatComputationSwitch(tMComputationStepSwitch);
    	}
    	
    	super.computeAtmosphericDrag(pvT8, date);
    	return getdDrag();
    }

    /**
     * Setter for the transition matrix computation threshold flag.
     * 
     * @param flag
     *            switch to indicate if the computation has to be done in the differential equations or not
     */
    public void setTMComputationStepSwitch(final boolean flag) {

    	this.tMComputationStepSwitch = flag;

    }

    @Override
    public int getDimension() {
    	// 6 × 8 + 6 = 54, the same as the vector built by initialStateEnlarge.
    	return STATE_SIZE * EST_PARAM_SIZE + STATE_SIZE;
    }

    @Override
    public final void getCoherentState(final double[] prev2Y, final double[] prevY, final double[] currY) {

    	super.getCoherentState(prev2Y, prevY, currY);

    	// The base class handles the state part. Here only matrix entries that are NaN are
    	// replaced by the previous step's values.
    	for (int i = STATE_SIZE; i < currY.length; i++) {
    		if (Double.isNaN(currY[i])) {
    			currY[i] = prevY[i];
    		}
    	}
    }

    /**
     * Retrieves state of the zonal switch for the transition matrix computation.
     * 
     * @return the state of the zonal harmonics switch
     */
    protected boolean getTMZonalSwitch() {
    	return (zonalHarmonicsTM != null);
    }

    /**
     * Retrieves the order of the zonal model used for state transition matrix computation.
     * 
     * @return order of the zonal model used
     */
    protected int getTMZonalOrder() {
    	// Without a zonal transition matrix perturbation, the order reported is 0.
    	int res = 0;
    	if (zonalHarmonicsTM != null) {
    		res = zonalHarmonicsTM.getOrder();
    	}
    	return res;
    }

    @Override
    public DiffEqData getDiffEqData(Bulletin bulletin) {

        final DiffEqData diffEqData = super.getDiffEqData(bulletin);

        // The argument order is moon before sun, then drag and SRP, matching the DiffEqTMatData
        // constructor. Since all six have the same type, a swap would not be caught by the
        // compiler.
        return new DiffEqTMatData(diffEqData, dSTMMeanMotion, dSTMZonal, dSTMMoon, dSTMSun, dSTMDrag, dSTMSRP);

    }

}
