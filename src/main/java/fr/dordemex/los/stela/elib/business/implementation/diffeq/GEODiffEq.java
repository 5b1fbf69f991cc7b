package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type7PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.EarthRotation;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.data.GEODiffEqData;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.GEOConservatingForces;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.ZonalHarmonics;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinFrameConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;

import java.util.Arrays;
import java.util.Date;

/**
 * This class computes type 7 differential equations using Lagrange planetary
 * equations. It takes in input a Bulletin, converted to mean type 7
 * parameters if needed. It provides a method to compute differential equations. Initial
 * bulletin can be in either mean or osculating geometry. Differential equations
 * computations includes perturbations from zonal harmonics, tesseral harmonics,
 * Sun, Moon and SRP, depending on input perturbations switches.
 */
public class GEODiffEq extends STELADiffEq {

	/**
	 * SRP factor
	 */
	private final double radiationPressureFactor;

	/**
	 * Mean motion coefficient
	 */
	private final double[] meanMotion;

	/**
	 * Zonal perturbation coefficient
	 */
	private final double[] dZonal;

	/**
	 * Tesseral perturbation coefficient
	 */
	private final double[] dTesseral;

	/**
	 * Moon perturbation coefficient
	 */
	private final double[] dMoon;

	/**
	 * Sun perturbation coefficient
	 */
	private final double[] dSun;

	/**
	 * SRP perturbation coefficient
	 */
	private final double[] dSRP;

	/**
	 * @param inputState input state vector data.
	 * @param sp space object data
	 * @param sun sun data
	 * @param moon moon data
	 * @param srpSwitch SRP switch
	 * @param sunSwitch SUN switch
	 * @param moonSwitch MOON switch
	 * @throws CommonException thrown if an error occurs during conversion.
	 * @throws ElibException thrown if an error occurs during conversion.
	 * @throws ProcessingException thrown if an error occurs during conversion.
	 * 
	 * @deprecated this constructor uses a default value for
	 *             the maximum zonal harmonic order
	 */
	@Deprecated
	public GEODiffEq(final Bulletin inputState, final ISpaceObject sp, final IThirdBody sun,
			final IThirdBody moon, final boolean srpSwitch, final boolean sunSwitch, final boolean moonSwitch)
					throws ElibException, ProcessingException, CommonException {
		// Delegates with DefaultValues.GEO_ZONAL_ORDER as the maximum zonal order.
		this(inputState, sp, sun, moon, srpSwitch, sunSwitch, moonSwitch, DefaultValues.GEO_ZONAL_ORDER);
	}

	/**
	 * @param inputState input state vector data.
	 * @param sp space object data
	 * @param sun sun data
	 * @param moon moon data
	 * @param srpSwitch SRP switch
	 * @param sunSwitch SUN switch
	 * @param moonSwitch MOON switch
	 * @param zonalOrder maximum zonal harmonic order to compute
	 * @throws CommonException thrown if an error occurs during conversion.
	 * @throws ElibException thrown if an error occurs during conversion.
	 * @throws ProcessingException thrown if an error occurs during conversion.
	 */
	public GEODiffEq(final Bulletin inputState, final ISpaceObject sp, final IThirdBody sun,
			final IThirdBody moon, final boolean srpSwitch, final boolean sunSwitch, final boolean moonSwitch,
			final int zonalOrder) throws ElibException, ProcessingException, CommonException {
		super(inputState, sp, sun, moon, srpSwitch, sunSwitch, moonSwitch, new ZonalHarmonics(zonalOrder, true));
		// This must run after the superclass constructor, since it reads the moon, the Sun, the
		// switches and zonalOrder set there. The converters change inputState itself.
		convertInitialState(inputState, sp);

		// Initialization
		this.meanMotion = new double[6];
		this.dZonal = new double[6];
		this.dTesseral = new double[6];
		this.dMoon = new double[6];
		this.dSun = new double[6];
		this.dSRP = new double[6];

		// Setting the SRP factor
		if (srpSwitch) {
			// The factor is Cr*A/m scaled by AU^2 and C0. A zero mass makes it infinite. It stays
			// zero when SRP is off.
			this.radiationPressureFactor = sp.getReflectionCoef() * sp.getReflectingArea() / sp.getMass()
					* PhysicalConstants.ASTRO_UNIT * PhysicalConstants.ASTRO_UNIT * PhysicalConstants.C0;
		} else {
			this.radiationPressureFactor = 0.0;
		}
	}

	/**
	 * Converts input solution into mean type 7 geometry if needed.
	 * 
	 * @param inputState input bulletin
	 * @param spaceObject space object data
	 * @throws CommonException thrown if conversion fails
	 * @throws ProcessingException thrown if conversion fails
	 */
	private void convertInitialState(final Bulletin inputState, final ISpaceObject spaceObject)
			throws ProcessingException, CommonException {

		boolean changeNeeded = false;

		// If not in type 7, converes to type 7
		if (!inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type7PosVel)) {
			BulletinTypeConverter.toType7(inputState);
			changeNeeded = true;
		}

		// If not in celestial mean of date, converts to celestial mean of date
		if (!inputState.getPosVel().getFrameType().equals(FrameTypes.CELESTIAL_MEAN_OF_DATE)) {
			BulletinFrameConverter.toFrame(FrameTypes.CELESTIAL_MEAN_OF_DATE, inputState);
			changeNeeded = true;
		}

		// If not in mean, converts to mean
		if (!inputState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
			// The nature conversion runs last, so it receives a bulletin that is already type 7 in
			// the celestial mean of date frame.
			BulletinNatureConverter.toNature(inputState, NatureTypes.MEAN, ModelType.GEO, this.moon, this.sun,
					spaceObject, this.sunSwitch, this.moonSwitch, this.srpSwitch, this.zonalOrder);
			changeNeeded = true;
		}

		// If needed, stores the converted bulletin
		if (changeNeeded) {
			// The stored date and state are copies, so later integration steps do not alter the
			// caller's bulletin. If no conversion was needed, the fields keep the values they had
			// after the superclass constructor.
			this.date = new StelaDate(inputState.getDate().clone());
			this.pv = inputState.getPosVel().clone();
		}
	}

	/**
	 * Each call overwrites this.date and this.pv in place, so calls on one instance must not
	 * overlap.
	 */
	@Override
	public final void computeDerivatives(final double t, final double[] y, final double[] yDot) {

		// Update the extrapolation date (input t is in seconds)
		this.date.setTime((long) (t * InternalConstants.SEC_TO_MSEC));

		// Set the PV to the state vector y
		((Type7PosVel) this.pv).setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);

		// computeDerivatives overrides a method without checked exceptions, so every failure is
		// rethrown unchecked and the original is kept as the cause.
		try {
			this.computeStelaDerivatives((Type7PosVel) this.pv, this.date, yDot);
		} catch (final ElibException e) {
			throw new StelaRuntimeException(ElibMessage.diffEqComputationFailed(), e);
		} catch (final ProcessingException e) {
			throw new StelaRuntimeException(ElibMessage.diffEqComputationFailed(), e);
		} catch (final CommonException e) {
			throw new StelaRuntimeException(ElibMessage.diffEqComputationFailed(), e);
		}
	}

	/**
	 * 
	 * @param pvT7 in parameters type7 PV
	 * @param yDotSTELA out parameters yDot
	 * @param date given date
	 * @throws ElibException thrown if an error occurs during conversion.
	 * @throws CommonException thrown if an error occurs during conversion.
	 * @throws ProcessingException thrown if an error occurs during conversion.
	 */
	public final void computeStelaDerivatives(final Type7PosVel pvT7, final StelaDate date, final double[] yDotSTELA)
			throws ElibException, ProcessingException, CommonException {

		// Conversion
		Type8PosVel pvT8;
		try {
			// A conversion failure here is reported as an ElibException.
			pvT8 = BulletinTypeConverter.toType8(pvT7);
		} catch (final CommonException e) {
			throw new ElibException(ProcessingMessage.conversionError(), e);
		}

		// Initialization
		Arrays.fill(yDotSTELA, 0.0);

		// Moon and sun position
		moon.updatePosition(date);
		// The Sun position is updated even when sunSwitch is false, because the SRP term and
		// shadowCoef read it. Both updates must come before any perturbation term is computed.
		sun.updatePosition(date);

		// Kepler term, Gauss planetary equations
		meanMotion[5] = GaussEq.getUnperturbedMotion(pvT7);
		// Only index 5, the longitude rate, receives the Keplerian mean motion; indices 0 to 4
		// start at zero. meanMotion[0..4] are never written and stay zero.
		yDotSTELA[5] = meanMotion[5];

		// A priori common terms
		// ---------------------

		// Zonal perturbation
		computeZonalPerturbation(pvT7);
		// The zonal and tesseral terms are always added, whatever the switches.
		yDotSTELA[0] += dZonal[0];
		yDotSTELA[1] += dZonal[1];
		yDotSTELA[2] += dZonal[2];
		yDotSTELA[3] += dZonal[3];
		yDotSTELA[4] += dZonal[4];
		yDotSTELA[5] += dZonal[5];

		// Tesseral perturbation
		computeTesseralPerturbation(pvT8, date);
		yDotSTELA[0] += dTesseral[0];
		yDotSTELA[1] += dTesseral[1];
		yDotSTELA[2] += dTesseral[2];
		yDotSTELA[3] += dTesseral[3];
		yDotSTELA[4] += dTesseral[4];
		yDotSTELA[5] += dTesseral[5];

		// A priori optional terms
		// -----------------------

		// Sun perturbation
		if (sunSwitch) {
			// The Sun, Moon and SRP arrays are refreshed only when their switch is on; otherwise
			// they keep their previous contents, which are zeros after construction.
			computeSunPerturbation(pvT8, date);
			yDotSTELA[0] += dSun[0];
			yDotSTELA[1] += dSun[1];
			yDotSTELA[2] += dSun[2];
			yDotSTELA[3] += dSun[3];
			yDotSTELA[4] += dSun[4];
			yDotSTELA[5] += dSun[5];
		}

		// Moon perturbation
		if (moonSwitch) {
			computeMoonPerturbation(pvT8, date);
			yDotSTELA[0] += dMoon[0];
			yDotSTELA[1] += dMoon[1];
			yDotSTELA[2] += dMoon[2];
			yDotSTELA[3] += dMoon[3];
			yDotSTELA[4] += dMoon[4];
			yDotSTELA[5] += dMoon[5];
		}

		// SRP perturbation
		if (srpSwitch) {
			computeSRPPerturbation(pvT8, date);
			yDotSTELA[0] += dSRP[0];
			yDotSTELA[1] += dSRP[1];
			yDotSTELA[2] += dSRP[2];
			yDotSTELA[3] += dSRP[3];
			yDotSTELA[4] += dSRP[4];
			yDotSTELA[5] += dSRP[5];
		}

	}

	/**
	 * Computes the zonal perturbation.
	 * 
	 * @param pvT7 type7 model
	 * @throws ElibException thrown if an error occurs during conversion.
	 * 
	 * @return the zonal perturbation
	 */
	public final double[] computeZonalPerturbation(final Type7PosVel pvT7) throws ElibException {

		final double l = pvT7.getL();
		// L must be strictly positive. Zero divides by zero below, and a negative value makes the
		// square root NaN.
		final double sqrtL = JavaMathAdapter.sqrt(l);
		final double x1 = pvT7.getxOne() / sqrtL;
		final double x2 = pvT7.getxTwo() / sqrtL;
		final double y1 = pvT7.getyOne() / sqrtL;
		final double y2 = pvT7.getyTwo() / sqrtL;
		final double lambdaEq = pvT7.getLambdaEq();

		// Only the longitude, the scaled variables and L are supplied; every other argument is
		// passed as zero.
		final double hL = GEOConservatingForces.get_L(0, 0, 0, 0, 0, 0, 0, lambdaEq, 0, 0, 0, 0, 0, 0, x1, y1, x2, y2,
				l, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

		final double hX1 = GEOConservatingForces.get_x1(0, 0, 0, 0, 0, 0, 0, lambdaEq, 0, 0, 0, 0, 0, 0, x1, y1, x2, y2,
				l, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

		final double hX2 = GEOConservatingForces.get_x2(0, 0, 0, 0, 0, 0, 0, lambdaEq, 0, 0, 0, 0, 0, 0, x1, y1, x2, y2,
				l, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

		final double hY1 = GEOConservatingForces.get_y1(0, 0, 0, 0, 0, 0, 0, lambdaEq, 0, 0, 0, 0, 0, 0, x1, y1, x2, y2,
				l, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

		final double hY2 = GEOConservatingForces.get_y2(0, 0, 0, 0, 0, 0, 0, lambdaEq, 0, 0, 0, 0, 0, 0, x1, y1, x2, y2,
				l, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

		final double hSigma = GEOConservatingForces.get_sigma(0, 0, 0, 0, 0, 0, 0, lambdaEq, 0, 0, 0, 0, 0, 0, x1, y1,
				x2, y2, l, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

		// The partials were taken in the scaled variables, so they are divided by sqrt(L) again to
		// map them back to the unscaled type 7 parameters.
		this.dZonal[0] = hY1 / sqrtL;
		this.dZonal[1] = -hX1 / sqrtL;
		this.dZonal[2] = hY2 / sqrtL;
		this.dZonal[3] = -hX2 / sqrtL;
		this.dZonal[4] = -hSigma;
		// dZonal[5] is the total derivative with respect to L. Because x1, y1, x2 and y2 were
		// divided by sqrt(L), each also depends on L, which adds -h*x/(2L) per term. For example,
		// hL = 3, hX1 = 2, x1 = 0.1 and L = 4 give 3 - 0.2/8 = 2.975.
		this.dZonal[5] = hL - (hX1 * x1 + hX2 * x2 + hY1 * y1 + hY2 * y2) / (2 * l);

		return dZonal;
	}

	/**
	 * Computes the tesseral perturbation.
	 * 
	 * @param pvT8 pv in type 8 geometry
	 * @param date date
	 * @return the tesseral perturbation
	 * @throws ElibException thrown if an error occurs during conversion.
	 */
	public final double[] computeTesseralPerturbation(final Type8PosVel pvT8, final StelaDate date)
			throws ElibException {

		final double a = pvT8.getSMA();
		final double ex = pvT8.getEX();
		final double ey = pvT8.getEY();
		final double ix = pvT8.getIX();
		final double iy = pvT8.getIY();
		// sigma is the longitude relative to the rotating Earth (GMST) and is not wrapped to any
		// range.
		final double sigma = pvT8.getLambdaEq() - EarthRotation.getGMST(date);

		final double[] tesseralLag21 = LagrangePlanetaryEqGEO.getGradU21(a, sigma, ex, ey, ix, iy);
		final double[] tesseralLag22 = LagrangePlanetaryEqGEO.getGradU22(a, sigma, ex, ey, ix, iy);
		final double[] tesseralLag31 = LagrangePlanetaryEqGEO.getGradU31(a, sigma, ex, ey, ix, iy);
		final double[] tesseralLag32 = LagrangePlanetaryEqGEO.getGradU32(a, sigma, ex, ey, ix, iy);
		final double[] tesseralLag33 = LagrangePlanetaryEqGEO.getGradU33(a, sigma, ex, ey, ix, iy);
		final double[] tesseralLag41 = LagrangePlanetaryEqGEO.getGradU41(a, sigma, ex, ey, ix, iy);
		final double[] tesseralLag42 = LagrangePlanetaryEqGEO.getGradU42(a, sigma, ex, ey, ix, iy);
		final double[] tesseralLag43 = LagrangePlanetaryEqGEO.getGradU43(a, sigma, ex, ey, ix, iy);
		final double[] tesseralLag44 = LagrangePlanetaryEqGEO.getGradU44(a, sigma, ex, ey, ix, iy);

		// Partial derivatives initialization
		final double[] partialdUsrdel = new double[6];

		// Each tesseral gradient must hold at least six entries; the nine terms are summed
		// component by component.
		for (int i = 0; i < partialdUsrdel.length; i++) {
			partialdUsrdel[i] = tesseralLag21[i] + tesseralLag22[i] + tesseralLag31[i] + tesseralLag32[i]
					+ tesseralLag33[i] + tesseralLag41[i] + tesseralLag42[i] + tesseralLag43[i] + tesseralLag44[i];
		}
		try {
			// Tesseral perturbation
			final double[] dTesseralPart = LagrangeEq.getType7PlanEq(pvT8, partialdUsrdel);
			this.dTesseral[0] = dTesseralPart[0];
			this.dTesseral[1] = dTesseralPart[1];
			this.dTesseral[2] = dTesseralPart[2];
			this.dTesseral[3] = dTesseralPart[3];
			this.dTesseral[4] = dTesseralPart[4];
			this.dTesseral[5] = dTesseralPart[5];

		} catch (final CommonException e) {
			throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
		}

		return dTesseral;
	}

	/**
	 * Computes the sun perturbation.
	 * 
	 * @param pvT8 pv in type 8 geometry
	 * @param date date
	 * @return the sun perturbation
	 * @throws ElibException thrown if an error occurs during conversion.
	 */
	public final double[] computeSunPerturbation(final Type8PosVel pvT8, final StelaDate date) throws ElibException {

		final double a = pvT8.getSMA();
		final double ex = pvT8.getEX();
		final double ey = pvT8.getEY();
		final double ix = pvT8.getIX();
		final double iy = pvT8.getIY();
		final double sigma = pvT8.getLambdaEq() - EarthRotation.getGMST(date);

		final double[] msDeg2Ord0 = LagrangePlanetaryEqGEO.getMSdeg2Ord0(a, sigma, ex, ey, ix, iy, sun);
		final double[] msDeg2Ord2 = LagrangePlanetaryEqGEO.getMSdeg2Ord2(a, sigma, ex, ey, ix, iy, sun);
		final double[] msDeg3Ord1 = LagrangePlanetaryEqGEO.getMSdeg3Ord1(a, sigma, ex, ey, ix, iy, sun);
		final double[] msDeg4Ord0 = LagrangePlanetaryEqGEO.getMSdeg4Ord0(a, sigma, ex, ey, ix, iy, sun);

		final double[] partialdUsrdel = new double[6];

		for (int i = 0; i < partialdUsrdel.length; i++) {
			partialdUsrdel[i] = msDeg2Ord0[i] + msDeg2Ord2[i] + msDeg3Ord1[i] + msDeg4Ord0[i];
		}

		try {
			// Sun perturbation
			final double[] dSunPart = LagrangeEq.getType7PlanEq(pvT8, partialdUsrdel);
			this.dSun[0] = dSunPart[0];
			this.dSun[1] = dSunPart[1];
			this.dSun[2] = dSunPart[2];
			this.dSun[3] = dSunPart[3];
			this.dSun[4] = dSunPart[4];
			this.dSun[5] = dSunPart[5];
		} catch (final CommonException e) {
			throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
		}

		return this.dSun;
	}

	/**
	 * Computes the moon perturbation.
	 * 
	 * @param pvT8 pv in type 8 geometry
	 * @param date date
	 * @return the moon perturbation
	 * @throws ElibException thrown if an error occurs during conversion.
	 */
	public final double[] computeMoonPerturbation(final Type8PosVel pvT8, final StelaDate date) throws ElibException {

		final double a = pvT8.getSMA();
		final double ex = pvT8.getEX();
		final double ey = pvT8.getEY();
		final double ix = pvT8.getIX();
		final double iy = pvT8.getIY();
		final double sigma = pvT8.getLambdaEq() - EarthRotation.getGMST(date);

		// Current value set
		final double[] msDeg2Ord0 = LagrangePlanetaryEqGEO.getMSdeg2Ord0(a, sigma, ex, ey, ix, iy, moon);
		final double[] msDeg2Ord2 = LagrangePlanetaryEqGEO.getMSdeg2Ord2(a, sigma, ex, ey, ix, iy, moon);
		final double[] msDeg3Ord1 = LagrangePlanetaryEqGEO.getMSdeg3Ord1(a, sigma, ex, ey, ix, iy, moon);
		final double[] msDeg4Ord0 = LagrangePlanetaryEqGEO.getMSdeg4Ord0(a, sigma, ex, ey, ix, iy, moon);
		// Partial derivatives calculation
		final double[] partialdUsrdel = new double[6];

		for (int i = 0; i < partialdUsrdel.length; i++) {
			partialdUsrdel[i] = msDeg2Ord0[i] + msDeg2Ord2[i] + msDeg3Ord1[i] + msDeg4Ord0[i];
		}

		try {
			// Moon perturbation
			final double[] dMoonPart = LagrangeEq.getType7PlanEq(pvT8, partialdUsrdel);
			this.dMoon[0] = dMoonPart[0];
			this.dMoon[1] = dMoonPart[1];
			this.dMoon[2] = dMoonPart[2];
			this.dMoon[3] = dMoonPart[3];
			this.dMoon[4] = dMoonPart[4];
			this.dMoon[5] = dMoonPart[5];
		} catch (final CommonException e) {
			throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
		}

		return this.dMoon;
	}

	/**
	 * Computes the SRP perturbation.
	 * 
	 * @param pvT8 pv in type 8 geometry
	 * @param date date
	 * @return the SRP perturbation
	 * @throws ElibException thrown if an error occurs during conversion.
	 */
	public final double[] computeSRPPerturbation(final Type8PosVel pvT8, final StelaDate date) throws ElibException {

		final double a = pvT8.getSMA();
		final double ex = pvT8.getEX();
		final double ey = pvT8.getEY();
		final double ix = pvT8.getIX();
		final double iy = pvT8.getIY();
		final double sigma = pvT8.getLambdaEq() - EarthRotation.getGMST(date);

		final double[] partialdUsrdel = new double[6];
		double shadow;
		double[] radPressure;
		try {
			radPressure = LagrangePlanetaryEqGEO.getRadPressureTerm(this.radiationPressureFactor, a, sigma, ex, ey, ix,
					iy, sun.getX(), sun.getY(), sun.getZ(), sun.getR());
			// shadowCoef is the eclipsed fraction, so SRP is scaled by the lit fraction. For
			// example, 0.1 in shadow leaves 0.9 of the pressure.
			shadow = 1 - shadowCoef(sun, BulletinTypeConverter.toType2(pvT8));

			// Partial derivatives calculation
			for (int i = 0; i < partialdUsrdel.length; i++) {
				partialdUsrdel[i] = shadow * radPressure[i];
			}
		} catch (final CommonException e) {
			throw new ElibException(ProcessingMessage.conversionError(), e);
		} catch (final ProcessingException e) {
			throw new ElibException(ProcessingMessage.conversionError(), e);
		}
		try {
			// SRP perturbation
			final double[] dRadPart = LagrangeEq.getType7PlanEq(pvT8, partialdUsrdel);
			this.dSRP[0] = dRadPart[0];
			this.dSRP[1] = dRadPart[1];
			this.dSRP[2] = dRadPart[2];
			this.dSRP[3] = dRadPart[3];
			this.dSRP[4] = dRadPart[4];
			this.dSRP[5] = dRadPart[5];

		} catch (final CommonException e) {
			throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
		}

		return this.dSRP;
	}

	/**
	 * Computes the fraction of the orbit lying in the Earth shadow.
	 * 
	 * @param sun sun data
	 * @param pv State Vector in type2 geometry
	 * @return the shadow coefficient
	 */
	public final double shadowCoef(final IThirdBody sun, final Type2PosVel pv) {

		final double xSun = sun.getX();
		final double ySun = sun.getY();
		final double zSun = sun.getZ();

		// The Sun coordinates are used as a unit direction, with zSun taken as the sine of the
		// declination. If |zSun| exceeds 1, the square root gives NaN.
		final double cosDelta = JavaMathAdapter.sqrt(1 - zSun * zSun);
		final double alpha = JavaMathAdapter.atan2(ySun, xSun);

		final double a = pv.getSemiMajorAxis();
		final double i = pv.getInclination();
		final double raan = pv.getRAAN();

		// beta is the Sun's elevation above the orbit plane, derived from the RAAN, the
		// inclination and the Sun's right ascension and declination.
		final double beta = JavaMathAdapter.asin(cosDelta * JavaMathAdapter.sin(raan - alpha) * JavaMathAdapter.sin(i)
				+ zSun * JavaMathAdapter.cos(i));
		double returnValue, alphaEq, cosAlphaEq2, temp1;

		// shadow cone calculation
		if (beta == 0.5 * Math.PI) { // Sun along the orbit normal: no eclipse
			returnValue = 0;
		} else {
			// For example, Re/a = 0.15 gives temp1 = 1 - 0.0225 = 0.9775.
			temp1 = 1 - (PhysicalConstants.EARTH_RADIUS / a) * (PhysicalConstants.EARTH_RADIUS / a);
			cosAlphaEq2 = temp1 / (JavaMathAdapter.cos(beta) * JavaMathAdapter.cos(beta));
			// A value above 1 means the shadow cone does not cross the orbit, so no part of it is
			// eclipsed.
			if (cosAlphaEq2 > 1) {
				returnValue = 0;
			} else {
				// half angle of shadow cone
				alphaEq = JavaMathAdapter.acos(-JavaMathAdapter.sqrt(temp1) / JavaMathAdapter.cos(beta));
				// The cosine passed to acos is negative, so alphaEq lies in [pi/2, pi] and the
				// returned fraction lies in [0, 0.5]. For example, beta = 0 and Re/a = 0.15 give
				// temp1 = 0.9775, alphaEq = pi - 0.150 and a fraction of about 0.048.
				returnValue = (Math.PI - alphaEq) / Math.PI;
			}
		}

		return returnValue;
	}

	/**
	 * Returns a bulletin based on the mean element set given in union
	 * vector format. <br/>
	 * WARNING: this method should be used only in the case where the input
	 * stateVector is a mean, in type 7 and with its longitude let fixed.<br/>
	 * This double[] representation of an orbit is only used to feed and process
	 * data from the Runge-Kutta integration.
	 * 
	 * @param time epoch time in seconds
	 * @param stateVector state vector given as a double[] of type 7 parameters,
	 *        the last one being the equinoctial longitude in rad
	 * @return a bulletin object based on the input data
	 */
	@Override
	public Bulletin getBulletinFromStateVector(final double time, final double[] stateVector) {

		// converts the input epoch time into a date
		final Date julianDate = new Date((long) (time * InternalConstants.SEC_TO_MSEC));
		// The date is built from milliseconds, so any fraction of a millisecond in time is
		// dropped.
		final StelaDate date = new StelaDate(julianDate);

		// creates Type7PosVel from the parameters array
		final Type7PosVel pvT7 = new Type7PosVel(stateVector, NatureTypes.MEAN, FrameTypes.CELESTIAL_MEAN_OF_DATE);
		// Wraps the longitude into [0, 2*pi). Java's % keeps the sign of the dividend, so 2*pi is
		// added before the second %. For example, -0.5 becomes 5.783 and 7.0 becomes 0.717.
		pvT7.setLambdaEq((stateVector[5] % (2 * Math.PI) + 2 * Math.PI)
				% (2 * Math.PI));

		return new Bulletin(date, pvT7);
	}

	/**
	 * Returns a GEODiffEqData object corresponding to the coefficients of the
	 * GEODiffEq object.
	 * 
	 * @param bulletin a Bulletin on which data are to be computed.
	 * @return a GEODiffEqData object containing the coefficients of the
	 *         differential equations.
	 */
	@Override
	public GEODiffEqData getDiffEqData(final Bulletin bulletin) {
		// The arrays passed here are the fields themselves, which every computeStelaDerivatives
		// call overwrites.
		return new GEODiffEqData(bulletin, meanMotion, dZonal, dTesseral, dMoon, dSun, dSRP);
	}

}
