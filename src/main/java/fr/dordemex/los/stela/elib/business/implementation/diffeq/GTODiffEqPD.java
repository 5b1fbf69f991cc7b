package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDrag;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.data.GTODiffEqData;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.data.GTODiffEqPDData;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.TesseralHarmonics;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.ZonalHarmonics;
import fr.dordemex.los.stela.elib.business.implementation.noninertial.NonInertialContribution;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.GTOSolarRadiationPressure;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ThirdBodyPerturbation;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.PoissonBrackDerivatives;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.TMDrag;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.TMSolarRadiationPressure;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.TMThirdBodyPerturbation;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.TMZonalHarmonics;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

/**
 * GTO differential equations extended with the partial derivatives (state transition matrix).
 */
public class GTODiffEqPD extends GTODiffEq {

    /** Constant value of the size of the state vector. */
    public static final int STATE_SIZE = 6;

    /** Constant value of the size of the estimated parameters vector. */
    public static final int EST_PARAM_SIZE = 8;

    /** Null matrix. */
    private static final double[][] ZERO = new double[6][EST_PARAM_SIZE];

    /** Atmospheric drag partial derivatives matrix. */
    private double[][] dGFDE;

    /** Flag to allow to compute transition matrix. */
    private boolean tMComputationStepSwitch = true;

    /** Partial transition matrix due to mean motion. */
    private double[][] dSTMMeanMotion;

    /** Partial transition matrix due to zonal. */
    private double[][] dSTMZonal;

    /** Partial transition matrix due to sun. */
    private double[][] dSTMSun;

    /** Partial transition matrix due to moon. */
    private double[][] dSTMMoon;

    /** Partial transition matrix due to SRP. */
    private double[][] dSTMSRP;

    /** Partial transition matrix due to drag. */
    private double[][] dSTMDrag;

    /** Zonal harmonics partial derivatives propagator. */
    private TMZonalHarmonics zonalHarmonicsTM = null;

    /** Sun perturbation partial derivatives propagator. */
    private TMThirdBodyPerturbation sunPerturbationTM = null;

    /** Moon perturbation partial derivatives propagator. */
    private TMThirdBodyPerturbation moonPerturbationTM = null;

    /** Srp pertrubation partial derivatives propagator. */
    private TMSolarRadiationPressure srpPerturbationTM = null;

    /** Drag partial derivative propagator. */
    private TMDrag dragPerturbationTM = null;

    /**
     * Deprecated constructor.
     * 
     * @param inputState
     *            initial state vector
     * @param sp
     *            spacecraft
     * @param sun
     *            Sun
     * @param moon
     *            Moon
     * @param dragSwitch
     *            flag for drag activation/desactivation
     * @param srpSwitch
     *            flag for solar radiation pressure activation/desactivation
     * @param sunSwitch
     *            flag for sun activation/desactivation
     * @param moonSwitch
     *            flag for moon activation/desactivation
     * @param tesseralSwitch
     *            flag for tesseral harmonics activation/desactivation
     * @param atmosphericModel
     *            atmospheric model
     * @param dragQuadPoints
     *            quadrature points for drag numerical integration per integration step
     * @param solarActivity
     *            solar activity
     * @param srpQuadPoints
     *            quadrature points for srp numerical integration per integration step
     * @param integrationStep
     *            integration step
     * @param nbIntegrationStepTesseral
     *            how often the tesseral integrationStep are performed, in number of integration steps
     * @param hTesseral
     *            tesseral order
     * @param gZonal
     *            zonal order
     * @param tMDragSwitch
     *            flag for transition matrix drag partial derivative activation/desactivation
     * @param tMZonalSwitch
     *            flag for transition matrix zonal harmonics partial derivative activation/desactivation
     * @param tMMoonSwitch
     *            flag for transition matrix moon partial derivative activation/desactivation
     * @param tMSunSwitch
     *            flag for transition matrix sun partial derivative activation/desactivation
     * @param tMSRPSwitch
     *            flag for transition matrix SRP partial derivative activation/desactivation
     * @param tMZonalOrder
     *            order for transition matrix zonal partial derivative
     * @param tMMoonOrder
     *            degree for transition matrix moon partial derivative
     * @param tMSunOrder
     *            degree for transition matrix sun partial derivative
     * @throws ProcessingException
     *             if error during atmospheric drag computing
     * @throws CommonException
     *             if error during perforamtion
     * @throws ElibException
     *             if error during perforamtion
     */
    @Deprecated
    public GTODiffEqPD(final Bulletin inputState, final ISpaceObject sp, final IThirdBody sun, final IThirdBody moon,
            final boolean dragSwitch, final boolean srpSwitch, final boolean sunSwitch, final boolean moonSwitch,
            final boolean tesseralSwitch, final IAtmosphericModel atmosphericModel, final int dragQuadPoints,
            final ISolarActivity solarActivity, final Integer srpQuadPoints, final double integrationStep,
            final double nbIntegrationStepTesseral,
            final int hTesseral, final int gZonal,
            final boolean tMDragSwitch, final boolean tMZonalSwitch, final boolean tMMoonSwitch,
            final boolean tMSunSwitch, final boolean tMSRPSwitch,
            final int tMZonalOrder, final int tMMoonOrder, final int tMSunOrder)
                    throws ProcessingException, ElibException, CommonException {
        // The base constructor sets pv and date from the input bulletin. The drag step further
        // down reads both, so this call must come first.
        super(inputState, sp, sun, moon, dragSwitch, srpSwitch,
                sunSwitch, moonSwitch,
                tesseralSwitch, atmosphericModel, dragQuadPoints,
                solarActivity, srpQuadPoints, integrationStep,
                nbIntegrationStepTesseral,
                hTesseral, gZonal);

        // All six contributions start as zero 6x8 matrices. The sum in computeTransitionMatrix
        // therefore stays valid for any contribution whose propagator is never built.
        dSTMMeanMotion = new double[STATE_SIZE][EST_PARAM_SIZE];
        dSTMZonal = new double[STATE_SIZE][EST_PARAM_SIZE];
        dSTMSun = new double[STATE_SIZE][EST_PARAM_SIZE];
        dSTMMoon = new double[STATE_SIZE][EST_PARAM_SIZE];
        dSTMSRP = new double[STATE_SIZE][EST_PARAM_SIZE];
        dSTMDrag = new double[STATE_SIZE][EST_PARAM_SIZE];

        if (tMZonalSwitch) {
            // The partial-derivative order is capped by the zonal order of the dynamics: gZonal 7
            // with tMZonalOrder 10 gives 7. The same capped order is set on the zonal harmonics so
            // their partial derivatives match this propagator.
            zonalHarmonicsTM = new TMZonalHarmonics(JavaMathAdapter.min(gZonal, tMZonalOrder));
            getZonalHarmonics().setTMOrder(JavaMathAdapter.min(gZonal, tMZonalOrder));
        }
        // A third-body contribution is built only when that body's perturbation is itself active.
        // Its degree is capped at THIRD_BODY_POT_DEGREE_GTO.
        if (sunSwitch && tMSunSwitch) {
            sunPerturbationTM = new TMThirdBodyPerturbation(
                    JavaMathAdapter.min(tMSunOrder, AdvancedParameters.THIRD_BODY_POT_DEGREE_GTO));
        }
        if (moonSwitch && tMMoonSwitch) {
            moonPerturbationTM = new TMThirdBodyPerturbation(
                    JavaMathAdapter.min(tMMoonOrder, AdvancedParameters.THIRD_BODY_POT_DEGREE_GTO));
        }
        if (srpSwitch && tMSRPSwitch) {
            srpPerturbationTM = new TMSolarRadiationPressure(sp);
        }
        if (dragSwitch && tMDragSwitch) {
            dragPerturbationTM = new TMDrag();
        }
        // This block must follow the assignment of dragPerturbationTM. The overridden
        // computeAtmosphericDrag only passes the switch and reads back dGFDE when that field is
        // non-null. Without drag partials, dGFDE stays a zero 6x6 matrix.
        if (dragSwitch && tMDragSwitch) {
            getAtmosphericDrag().initializeDragDeriv();
            computeAtmosphericDrag((Type8PosVel) pv, date);
        } else {
            dGFDE = new double[6][6];
        }

    }

    /**
     * Constructor.
     * 
     * @param inputState
     *            initial state vector
     * @param sun
     *            Sun
     * @param moon
     *            Moon
     * @param zonalHarmonics
     *            zonal harmonics
     * @param tesseralHarmonics
     *            tesseral harmonics
     * @param sunPerturbation
     *            sun perturbation
     * @param moonPerturbation
     *            moon perturbation
     * @param atmosphericDrag
     *            atmospheric drag
     * @param srp
     *            solar radiation pressure
     * @param nonInertialPerturbation
     *            non inertial perturbation
     * @param zonalHarmonicsTM
     *            zonal harmonics transition matrix
     * @param sunPerturbationTM
     *            sun perturbation transition matrix
     * @param moonPerturbationTM
     *            moon perturbation transition matrix
     * @param srpPerturbationTM
     *            solar radiation pressure perturbation transition matrix
     * @param dragPerturbationTM
     *            atmospheric drag perturbation transition matrix
     * @throws ProcessingException
     *             throws exception
     * @throws ElibException
     *             throws exception
     * @throws CommonException
     *             throws exception
     */
    public GTODiffEqPD(final Bulletin inputState, final IThirdBody sun, final IThirdBody moon,
            final ZonalHarmonics zonalHarmonics, final TesseralHarmonics tesseralHarmonics,
            final ThirdBodyPerturbation sunPerturbation, final ThirdBodyPerturbation moonPerturbation,
            final AtmosphericDrag atmosphericDrag, final GTOSolarRadiationPressure srp,
            final NonInertialContribution nonInertialPerturbation,
            final TMZonalHarmonics zonalHarmonicsTM, final TMThirdBodyPerturbation sunPerturbationTM,
            final TMThirdBodyPerturbation moonPerturbationTM, final TMSolarRadiationPressure srpPerturbationTM,
            final TMDrag dragPerturbationTM)
                    throws ProcessingException, ElibException, CommonException {
        super(inputState, sun, moon, zonalHarmonics, tesseralHarmonics, sunPerturbation, moonPerturbation,
                atmosphericDrag, srp, nonInertialPerturbation);
        this.dSTMMeanMotion = new double[STATE_SIZE][EST_PARAM_SIZE];
        this.dSTMZonal = new double[STATE_SIZE][EST_PARAM_SIZE];
        this.dSTMSun = new double[STATE_SIZE][EST_PARAM_SIZE];
        this.dSTMMoon = new double[STATE_SIZE][EST_PARAM_SIZE];
        this.dSTMSRP = new double[STATE_SIZE][EST_PARAM_SIZE];
        this.dSTMDrag = new double[STATE_SIZE][EST_PARAM_SIZE];
        this.zonalHarmonicsTM = zonalHarmonicsTM;
        this.sunPerturbationTM = sunPerturbationTM;
        this.moonPerturbationTM = moonPerturbationTM;
        this.srpPerturbationTM = srpPerturbationTM;
        this.dragPerturbationTM = dragPerturbationTM;
        // The rule is the same as in the deprecated constructor: dragPerturbationTM is assigned
        // just above so the overridden computeAtmosphericDrag sees it. If either drag object is
        // null, dGFDE is a zero 6x6 matrix.
        if ((atmosphericDrag != null) && (dragPerturbationTM != null)) {
            getAtmosphericDrag().initializeDragDeriv();
            computeAtmosphericDrag((Type8PosVel) pv, date);
        }

        else {
            dGFDE = new double[STATE_SIZE][STATE_SIZE];
        }
    }

    /**
     * y and yDot hold 54 values: the 6 orbital elements, then the 48 entries of the 6x8 transition
     * matrix. Only the first 6 go to the base equations.
     */
    @Override
    public final void computeDerivatives(final double t, final double[] y, final double[] yDot) {

        // Temporary storage of state vector
        final double[] yState = new double[6];
        final double[] yDotState = new double[6];

        // Copy state vector (6 first elements of y)
        System.arraycopy(y, 0, yState, 0, 6);

        // Compute time derivative of state vector
        super.computeDerivatives(t, yState, yDotState);

        // Stock in y-dot variable
        System.arraycopy(yDotState, 0, yDot, 0, 6);

        // If transition matrix switch is on
        if (tMComputationStepSwitch) {
            // Compute partial derivatives state transition matrix
            double[][] transitionMatrix = null;
            // The interface method declares no checked exceptions, so treatException either
            // absorbs a failure or rethrows it unchecked.
            try {
                transitionMatrix = computeTransitionMatrix(t, y);
            } catch (final ProcessingException e) {
                transitionMatrix = treatException(transitionMatrix, e);
            } catch (final CommonException e) {
                transitionMatrix = treatException(transitionMatrix, e);
            }

            // Save generated matrix into a vector part
            try {
                // Offset 6 places the 48 matrix derivatives right after the 6 state derivatives.
                // When tMComputationStepSwitch is off, yDot from index 6 on is not written here.
                MathAdapter.matrixToVector(transitionMatrix,
                        // Same associated vector
                        yDot,
                        // Offset inside vector where the matrix is put
                        6);
            } catch (final ProcessingException e) {
                // Size mismatch between matrix and vector
                throw new StelaRuntimeException(CommonMessage.codingError(), e);
            }
        }
    }

    /**
     * Treat exception due to step integration.
     * 
     * @param data
     *            current matrix
     * @param e
     *            exception raised
     * @return current matrix (modified if needed)
     */
    private double[][] treatException(double[][] data, final StelaException e) {
        // Only an exception whose message equals the full math-bad-input message is absorbed. The
        // step then gets the shared all-zero matrix and the integrator's counter is enabled. Any
        // other message ends the integration with an unchecked exception.
        double[][] res = data;
        if (e.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {
            res = ZERO;
            integrator.enableCounter();
        }

        else {
            throw new StelaRuntimeException(ElibMessage.diffEqComputationFailed(), e);
        }
        return res;
    }

    /**
     * Compute the state transition matrix.
     * 
     * @param t
     *            the current value of the independent <i>time</i> variable
     * @param y
     *            the array containing the current value of the state vector
     * @return updated state transition matrix
     * @throws ProcessingException
     *             if error during computation
     * @throws CommonException
     *             if error during perforamtion
     */
    private double[][] computeTransitionMatrix(final double t, final double[] y)
            throws ProcessingException, CommonException {

        // Extract partial derivative quantities from state vector
        final double[] dEDPVector = new double[STATE_SIZE * EST_PARAM_SIZE];
        // The matrix part starts at y[6] and holds 6 * 8 = 48 values, seeded by
        // initialStateEnlarge before propagation.
        System.arraycopy(y, STATE_SIZE, dEDPVector, 0, STATE_SIZE * EST_PARAM_SIZE);

        // Fill derivative matrix
        final double[][] dEDP = new double[STATE_SIZE][EST_PARAM_SIZE];
        MathAdapter.vectorToMatrix(dEDPVector, dEDP);

        // Get equinoctial elements
        final double a = y[0];
        final double lambdaEq = y[1];
        final double ex = y[2];
        final double ey = y[3];
        double ix = y[4];
        double iy = y[5];

        // Transform into Bulletin type 8
        final Type8PosVel pvT8 = new Type8PosVel(a, lambdaEq, ex, ey, ix, iy, NatureTypes.MEAN, FrameTypes.CIRF);

        // If inclination has to be corrected, ix and iy are updated
        final double[] correctedI = BulletinTypeConverter.correctInclinationType8(ix, iy);

        // pvT8 above was built from the uncorrected ix and iy. Only the Poisson bracket
        // derivatives use the corrected values.
        ix = correctedI[0];
        iy = correctedI[1];

        // Compute dLDE matrices due to terms of Poisson brackets
        final double[][][] dLDE = PoissonBrackDerivatives.computePoissBrackDeriv(a, ex, ey, ix, iy);

        // Unperturbed propagation term
        final double[][] dEDotDEMeanMotion = new double[STATE_SIZE][STATE_SIZE];
        // This is the derivative of the mean motion n = sqrt(MU / a^3) with respect to a, stored
        // at row 1 (lambdaEq), column 0 (a): dn/da = -3n / (2a). For n = 1e-3 rad/s and a = 1e7 m
        // the entry is -1.5e-10.
        dEDotDEMeanMotion[1][0] = -3. * JavaMathAdapter.sqrtE(PhysicalConstants.MU / JavaMathAdapter.pow(a, 3)) / (2. * a);
        // A 6x6 matrix times a 6x8 matrix gives the 6x8 mean-motion contribution.
        dSTMMeanMotion = MathAdapter.matrixMultiply(dEDotDEMeanMotion, dEDP);

        // Zonal harmonics partial derivatives transition matrix
        if (zonalHarmonicsTM != null) {
            // Each contribution is recomputed only when its propagator exists. Otherwise its field
            // keeps its previous value, which is the zero matrix from construction.
            dSTMZonal = zonalHarmonicsTM.computePerturbation(pvT8,
                    getZonalHarmonics().getZonalTMPartialDerivatives(),
                    dLDE, dEDP);
        }

        // Sun perturbation partial derivatives transition matrix
        if (sunPerturbationTM != null) {
            dSTMSun = sunPerturbationTM.computePerturbation(pvT8, sun, dLDE, dEDP);
        }

        // Moon perturbation partial derivatives transition matrix
        if (moonPerturbationTM != null) {
            dSTMMoon = moonPerturbationTM.computePerturbation(pvT8, moon, dLDE, dEDP);
        }

        // SRP perturbation partial derivatives transition matrix
        if (srpPerturbationTM != null) {
            dSTMSRP = srpPerturbationTM.computePerturbation(pvT8, dLDE, dEDP, sun);
        }

        // Drag perturbation partial derivatives transition matrix
        if (dragPerturbationTM != null) {
            // dGFDE is the matrix read back by the last computeAtmosphericDrag call.
            dSTMDrag = dragPerturbationTM.computePerturbation(pvT8, dGFDE, getdDrag(), dEDP);
        }

        // Update transition matrix (dSTM per dt = sum Partial dSTM per dt ...)
        final double[][] dSTM = new double[STATE_SIZE][EST_PARAM_SIZE];
        // The transition matrix derivative is the plain element-wise sum of the six 6x8
        // contributions.
        for (int i = 0; i < dSTM.length; i++) {
            for (int j = 0; j < dSTM[i].length; j++) {
                dSTM[i][j] = dSTMMeanMotion[i][j] + dSTMZonal[i][j] + dSTMSun[i][j] + dSTMMoon[i][j] + dSTMSRP[i][j]
                        + dSTMDrag[i][j];
            }
        }

        // Return updated transition matrix
        return dSTM;
    }

    /**
     * Enlarge the initial state (= to apply before the start of a propagation).
     * 
     * @param initialState
     *            initial state needed to enlarge
     * @return new initial state (enlarged)
     */
    public final double[] initialStateEnlarge(final double[] initialState) {

        // 1. Initialize enlarged vector size
        final double[] initialStateEnlarge = new double[6 + 6 * EST_PARAM_SIZE];

        // 2. Copy values from input state vector
        System.arraycopy(initialState, 0, initialStateEnlarge, 0, 6);

        // 3. Enlarged state vector values are initialized to zero
        for (int i = 0; i < 6; i++) {
            // 4. Set diagonal partial derivative values to 1
            initialStateEnlarge[6 + i * 7] = 1.;
        }

        // Return new initial state enlarged
        return initialStateEnlarge;
    }

    /**
     * The switch is pushed into the drag model before the drag computation, and dGFDE is read back
     * after it. Swapping these steps would use the previous switch value or the previous matrix.
     */
    @Override
    public final double[] computeAtmosphericDrag(final Type8PosVel pvT8, final StelaDate date)
            throws ElibException {

        // Set value tMComputationStepSwitch in AtmosphericDrag
        if (dragPerturbationTM != null) {
            getAtmosphericDrag().setTransMatComputationSwitch(tMComputationStepSwitch);
        }

        super.computeAtmosphericDrag(pvT8, date);

        // Recover dGFDE
        if (dragPerturbationTM != null) {
            dGFDE = getAtmosphericDrag().getDGFDE();
        }

        // return the dDrag
        return getdDrag();
    }

    /**
     * Setter for tMComputationStepSwitch.
     * 
     * @param flag
     *            flag to set
     */
    public void setTMComputationStepSwitch(final boolean flag) {
        // When false, computeDerivatives skips the whole transition-matrix part and leaves yDot
        // from index 6 on untouched.
        this.tMComputationStepSwitch = flag;
    }

    /**
     * Getter for tMComputationStepSwitch.
     * 
     * @return state of this flag
     */
    public boolean getTMComputationStepSwitch() {
        return tMComputationStepSwitch;
    }

    @Override
    public int getDimension() {
        // 6 orbital elements + 6 * 8 matrix entries = 54.
        return 6 + 6 * EST_PARAM_SIZE;
    }

    /**
     * Get the coherent state to be set during integration.
     * Matrix elements that are NaN in the current state are replaced by their previous values.
     * 
     * @param prev2Y
     *            current state, but before the end of current step
     *            (the difference with prevY is the last acceptedstep)
     * @param prevY
     *            current state, but before the end of current step
     *            (the difference with y is the last step being redone)
     * @param currY
     *            current state, but since the last step has been rejected,
     *            it is quite different from prevY
     */
    @Override
    public final void getCoherentState(final double[] prev2Y, final double[] prevY, final double[] currY) {

        // Call coherent state for regular elements
        super.getCoherentState(prev2Y, prevY, currY);

        // Call coherent state for matrix elements
        for (int i = 6; i < currY.length; i++) {
            // Only matrix entries (index 6 on) are restored from prevY here; the first 6 are
            // handled by the base class call above.
            if (Double.isNaN(currY[i])) {
                currY[i] = prevY[i];
            }
        }
    }

    /**
     * Get zonal harmonics transition matrix activation.
     * 
     * @return true if zonal is activated
     */
    protected boolean getTMZonalSwitch() {
        return zonalHarmonicsTM != null;
    }

    /**
     * Get zonal harmonics transition matrix order.
     * 
     * @return zonal harmonics order
     */
    protected int getTMZonalOrder() {
        // Returns 0 when zonal partial derivatives are disabled.
        int res = 0;
        if (zonalHarmonicsTM != null) {
            res = zonalHarmonicsTM.getOrder();
        }
        return res;
    }

    @Override
    public GTODiffEqData getDiffEqData(Bulletin bulletin) {
        GTODiffEqData gtoDiffEqData = super.getDiffEqData(bulletin);

        // Passes the contribution matrices from the last computeTransitionMatrix call, or the zero
        // matrices from construction if none has run yet.
        return new GTODiffEqPDData(gtoDiffEqData, dSTMMeanMotion, dSTMZonal, dSTMMoon, dSTMSun, dSTMDrag, dSTMSRP);
    }

}
