package fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosOutput;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefInput;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.GeodPosition;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.EarthRotation;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.DragDerivGTO;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinFrameConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.Squaring;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVector;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

/**
 * Atmospheric drag perturbation and its mean effect on orbital parameters
 *
 */
public class AtmosphericDrag {
	/** Space object */
	private final ISpaceObject sp;
    /** Number of squaring points */
    private final int squaringPoints;
    
    /** Atmospheric model */
	private final IAtmosphericModel atmosModel;
	/** Solar activity */
	private final ISolarActivity solarActivity;
	
	// Atmospheric drag matrices
	private boolean transMatComputationSwitch = false; // Transition matrix computation switch
	/** Atmospheric drag derivative matrices for GTO cases */
	private DragDerivGTO dragDeriv;

	/**
	 * Constructor of the atmospheric drag
	 * @param spaceObject space object
	 * @param squaringPoints number of squaring points
	 * @param atmosModel atmospheric model
	 * @param solarActivity solar activity
	 */
	public AtmosphericDrag(ISpaceObject spaceObject, int squaringPoints, IAtmosphericModel atmosModel, ISolarActivity solarActivity) {
		this.sp = spaceObject;
		this.squaringPoints = squaringPoints;
		this.atmosModel = atmosModel;
		this.solarActivity = solarActivity;
	}
	
	/**
	 * Compute the velocity ER
     * @deprecated use {@link AtmosphericDrag#computeVelocity(Bulletin, fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes)}
     * instead
	 * @return the velocity Er (TIRF)
	 * @throws ProcessingException
	 * @throws CommonException
	 */
	@Deprecated
	public StelaVector computeVelocity(final Bulletin state) throws ProcessingException, CommonException {		
		// Older callers get the CIRF frame, so the drag-relative velocity uses the Earth rotation
		// angle rate.
		return computeVelocity(state, FrameTypes.CIRF);
	}
	
    /**
     * Compute the velocity ER
     *
     * @return the velocity Er (TIRF)
     * @throws ProcessingException
     * @throws CommonException
     * @throws StelaRuntimeException if not supported sunOutFrame is provided
     */
    public StelaVector computeVelocity(final Bulletin state, final FrameTypes sunOutFrame) throws ProcessingException, CommonException {

        // Temporary bulletins
        Bulletin tempState = new Bulletin(state.getDate(), state.getPosVel());

        // Convert to the specified frame
        // Note : this converter does not return a new bulletin, it performs a modification of the current bulletin
        if (sunOutFrame == FrameTypes.CELESTIAL_MEAN_OF_DATE) {

            // Convert to the output frame in Mean Celestial of date frame
            BulletinFrameConverter.toMeanCelestialOfDate(tempState);

        } else if (sunOutFrame == FrameTypes.CIRF) {

            // Convert to the output frame in CIRF frame
            BulletinFrameConverter.toCIRF(tempState);

        } else {
            // Only the mean-of-date and CIRF frames are handled; any other frame is treated as a
            // coding error and raises a runtime exception.
            throw new StelaRuntimeException(CommonMessage.codingError());
        }
        
        // Convert position velocity to type 1 to have position and velocity
        Type1PosVel tempPV = BulletinTypeConverter.toType1(tempState.getPosVel());
        
        // Position in the extrapFrame
        StelaVector positionInExtrapFrame = new StelaVector(tempPV.getX(), tempPV.getY(), tempPV.getZ());
		
        // Velocity in the extrapFrame
        StelaVector velocityInExtrapFrame = new StelaVector(tempPV.getvX(), tempPV.getvY(), tempPV.getvZ());
        // OmegaDouble in the extrapFrame
        double omegaDouble;
        // The rotation rate must match the frame of the position: the GMST rate for mean of date
        // and the ERA rate for CIRF. Mixing them would skew the relative velocity.
        if (sunOutFrame == FrameTypes.CELESTIAL_MEAN_OF_DATE) {
            omegaDouble = EarthRotation.getGMSTDerivative(state.getDate());
        } else if (sunOutFrame == FrameTypes.CIRF) {
            omegaDouble = EarthRotation.getERADerivative(state.getDate());
        } else {
            throw new StelaRuntimeException(CommonMessage.codingError());
        }

		// Rotation velocity in the extrapFrame
        StelaVector omega = new StelaVector(0, 0, -omegaDouble);

		// ER in the extrapFrame
		StelaVector velocityInTIRF = MathAdapter.stelaVectorSum(velocityInExtrapFrame, MathAdapter.crossProduct(omega,positionInExtrapFrame));

		// Set the derivatives if specified
		if (transMatComputationSwitch) {
			// Requires initializeDragDeriv() to have been called before the switch was turned on;
			// otherwise dragDeriv is null and this throws NullPointerException.
			dragDeriv.setOmega(omegaDouble);
			dragDeriv.setPosExtrapFrame(positionInExtrapFrame.toArray());
			dragDeriv.setVelExtrapFrame(velocityInExtrapFrame.toArray());
			dragDeriv.setVTIRF(velocityInTIRF.toArray());
		}
		
		// This is v + omega x r with omega = (0,0,-rate), which is v - Omega x r: the velocity
		// relative to the rotating atmosphere. Example: r = (7000 km,0,0) and a rate of about
		// 7.292e-5 rad/s shift vy by about -510 m/s.
		return velocityInTIRF;
	}

	
	/**
	 * Compute the atmospheric drag Gamma_atmos = -1/2 S Cd / m rho * |v| * v
	 * 
	 * @param state Bulletin
	 * @param sun sun with properly computed position
	 * @return  drag in [m/s²] in the sun frame
	 * @throws CommonException 
	 * @throws ProcessingException 
	 */
	public StelaVector computeAtmosphericDrag(final Bulletin state, final IThirdBody sun) throws CommonException, ProcessingException {
		
		// Atmospheric stuff
		double density = 0.0;
		// When Cd is null or the area is 0, both density and sCd2m stay 0, the returned drag is
		// the zero vector and the derivative setters receive zeros.
		double sCd2m = 0.0;
		
		// Init atmos drag to 0 with properly set frame
		StelaVector atmosDrag = new StelaVector(0.,0.,0.);
		
		// Sanity check
		if (sun.getOutFrame() != FrameTypes.CELESTIAL_MEAN_OF_DATE && sun.getOutFrame() != FrameTypes.CIRF) {
		    // The sun's frame decides which rotation rate computeVelocity uses, so only the two
		    // frames that computeVelocity accepts are allowed here.
		    throw new StelaRuntimeException(CommonMessage.codingError());
		}
		// The zero vector returned when drag is skipped still carries the sun's frame.
		atmosDrag.setVector(sun.getOutFrame());
		
		// Space object
		final ISpaceObject spacecraft = sp;
		
		// Get extrapolation speed 
		// X (position) and vX (velocity) in TIRF are extracted from the bulletin
		StelaVector velocityInTIRF = computeVelocity(state, sun.getOutFrame());	

		// Norm of the velocity relative to the atmosphere
		double vTIRFNorm = velocityInTIRF.getNorm();
		
		// Compute density rho only if Cd!=0 and area != 0
    	if (!spacecraft.getDragCoef().isNull() && spacecraft.getDragArea() != 0.) {
			
			// Compute the atmospheric density
			// Computing the density also compute the geodetic altitude & geodetic latitude 
			final AtmosOutput atmosOuput = atmosModel.computeDensity(solarActivity, state, sun);
			// The altitude, temperature and molar mass read below are produced by this density
			// call, so it must come before them.
			density = atmosOuput.getDensity();
			
			// Extraction of geodetic alitude
			double height = GeodPosition.getGeodeticAltitude();
			
			// Compute the drag coefficient
			final double temperature = atmosOuput.getTemperature();
			final double molarMass = atmosOuput.getMolarMass();
			DragCoefInput input = new DragCoefInput(height, vTIRFNorm, temperature, molarMass);
			// Half of S*Cd/m. Example: S = 1 m², Cd = 2.2, m = 100 kg gives 2.2/200 = 0.011 m²/kg.
			sCd2m = spacecraft.getDragArea() * spacecraft.getDragCoef().getDragCoef(input) / (2 * spacecraft.getMass());
			
			// Compute Atmospheric Drag
			final double atmosCoeff = - (density * sCd2m * vTIRFNorm);

			// A zero mass makes sCd2m infinite, or NaN when multiplied by a zero density. The
			// division itself does not throw, so the result is checked here.
			if (Double.isInfinite(atmosCoeff) || Double.isNaN(atmosCoeff)) {
			    throw new StelaRuntimeException(CommonMessage.fatalErrorIn("Atmospheric drag computation : space object mass is 0"));
			}
			
			// Atmospheric drag vector
			atmosDrag = MathAdapter.scalarMultiply(atmosCoeff, velocityInTIRF);
			
		}
		
		// Set derivatives
		if (transMatComputationSwitch) {
			dragDeriv.setDragExtrapFrame(atmosDrag.toArray());
			dragDeriv.setDensity(density);
			dragDeriv.setSCd2m(sCd2m);
			dragDeriv.setVTIRFNorm(vTIRFNorm);
			dragDeriv.setLatGeod(GeodPosition.getLatitude());
			dragDeriv.computeDensities(atmosModel, solarActivity, state, sun, GeodPosition.getGeodeticAltitude());
		}
		
		return atmosDrag;
}
	
    /**
     * Returns gauss mean equinoctial parameters affected by Atmospheric drag
     * @deprecated use
     * {@link AtmosphericDrag#getTNWGaussMeanEq(StelaDate, IPosVel, ModelType, boolean, boolean, boolean, int)} instead
     */
	@Deprecated
	public double[] getTNWGaussMeanEq(final StelaDate date, final IPosVel pv, final SimulationType simulationTypeDrag, 
			final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch) throws ElibException, CommonException {
        
	    // Maps the simulation type to a model type and its default zonal order; any type other
	    // than GTO or GEO becomes LEO.
	    final ModelType modelType;
	    final int zonalOrder;
	    switch (simulationTypeDrag) {
	        case GTO:
	            modelType = ModelType.GTO;
	            zonalOrder = DefaultValues.GTO_ZONAL_ORDER;
	            break;
	        case GEO:
	            modelType = ModelType.GEO;
	            zonalOrder = DefaultValues.GEO_ZONAL_ORDER;
	            break;
	        default:
	            modelType = ModelType.LEO;
	            zonalOrder = DefaultValues.LEO_ZONAL_ORDER;
	            break;
	    }
	    return getTNWGaussMeanEq(date, pv, modelType, sunSwitch, moonSwitch, srpSwitch, zonalOrder);
	}
	
    /**
     * Returns gauss mean equinoctial parameters affected by Atmospheric drag
     * 
     * @param date date corresponding to posFEX, posFEY, posFEZ, velFEX, velFEY, velFEZ
     * @param pv position velocity to extrapolate
     * @param modelType model type (GEO, GTO or LEO)
     * @param sunSwitch flag for sun insertion
     * @param moonSwitch flag for moon insertion
     * @param srpSwitch flag for solar radiation pressure insertion
     * @param zonalOrder zonal order used for gravity field model
     * 
     * @return gauss mean equinoctial parameters affected by Atmospheric drag at {@link StelaDate date}
     * @throws ElibException thrown when failure occurred during computation of gauss mean equations
     * @throws CommonException
     */
    public double[] getTNWGaussMeanEq(final StelaDate date, final IPosVel pv, final ModelType modelType,
                                      final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch,
                                      final int zonalOrder) throws ElibException, CommonException {

        try {
            final double[] result;

            switch (modelType) {
            case LEO:
                result = gaussEqType6(BulletinTypeConverter.toType6(pv), date);
                break;
            case GTO:
                result = gaussEqType8(BulletinTypeConverter.toType8(pv), date, sunSwitch, moonSwitch, srpSwitch,
                                      zonalOrder);
                break;
            default:
                // Only LEO and GTO are averaged. GEO and any other type throw a runtime exception,
                // which the ProcessingException handler below does not wrap.
                throw new StelaRuntimeException(CommonMessage.inconsistentStatus());
            }

            return result;

        }
        catch (ProcessingException e) {
            throw new ElibException(ElibMessage.gaussMeanEqFailed(), e);
        }
    }
	/**
	 * Returns orbital parameters affected by Atmospheric drag
	 * 
	 * @param pvT6 position velocity in type 6
	 * @param pvT6Date date corresponding to position velocity
	 * @throws ElibException 
	 * 
	 * @return orbital parameters affected by Atmospheric drag at {@link StelaDate date} in TNW 
	 * 
	 */
	public double[] gaussEqType6(final Type6PosVel pvT6, final StelaDate pvT6Date) throws ElibException {
		
		final double[] result = new double[6];
		
		// The input is cloned so the squaring computation works on a copy of the caller's
		// position-velocity.
		Type6PosVel pv = pvT6.clone();
		StelaDate date = pvT6Date;
	
		// Sun used for the computation of squaring points
		IThirdBody sun = new SunOrbit(StelaVectorConverter.getTtMinusUt1(), FrameTypes.CELESTIAL_MEAN_OF_DATE);
		
		// Squaring points
		final double[] dLOverDt = new double[squaringPoints];
		final double[] dCOverDt = new double[squaringPoints];
		final double[] dHOverDt = new double[squaringPoints];
		final double[] dLambdaOverDt = new double[squaringPoints];
		final double[] dCapSOverDt = new double[squaringPoints];
		final double[] dLittleHOverDt = new double[squaringPoints];
	
		try {
			// LEO squaring uses no anomaly bounds, unlike the GTO path.
			final Type6PosVel[] pvSquaring = Squaring.computeSquaringPoints(squaringPoints, pv, date);
			
			Bulletin tempStateLEO = new Bulletin(date, pvSquaring[0]);

			StelaVector[] dragTab = new StelaVector[2];
			
			for (int i=0; i<squaringPoints; i++) {
				
				// One bulletin is reused for every point: its position-velocity and date are
				// overwritten at each step, which also discards the type and frame conversions
				// made at the end of the previous step.
				tempStateLEO.setPosVel(pvSquaring[i]);
				tempStateLEO.getDate().setCnesJulianDay(Squaring.getSquaringJDCNES()[i]);
				
				// The sun must be moved to the point's date before the density model uses it.
				sun.updatePosition(tempStateLEO.getDate());
				
				// compute the adjust coefficient
				final double adjustCoef = computeAdjustCoef(pvSquaring[i]);
				
				// compute the atmospheric drag in the frame in which the sun has been propagated (ie Mean Celestial Frame)
				StelaVector drag = computeAtmosphericDrag(tempStateLEO, sun);
				
                // The conversions happen only after the drag is computed, so
                // computeAtmosphericDrag still sees the squaring state.
                BulletinTypeConverter.toType1(tempStateLEO);
				
				// Convert drag to TNW (in EME2000)
                // Note : this converter does not return a new bulletin, it performs a modification of the current bulletin
                BulletinFrameConverter.toEME2000(tempStateLEO);
				
		        // Conversion to TNW
				dragTab[0] = drag;
				dragTab[1] = drag;
				// The converter takes a two-element array; both slots hold the same drag and only
				// slot 0 is read back.
				dragTab = StelaVectorConverter.convertMeanCelestialOfDateToTNW(dragTab, tempStateLEO.getDate(), tempStateLEO.getPosVel(), false, false);
                drag = dragTab[0];
				// The Gauss equations use the squaring point itself, not the converted bulletin.
				final double[] instantGaussEq = GaussEq.getTNWGaussEq(pvSquaring[i], drag);
				
				// Store the acceleration values
				dLOverDt[i] = adjustCoef * instantGaussEq[0];
				dCOverDt[i] = adjustCoef * instantGaussEq[1];
				dHOverDt[i] = adjustCoef * instantGaussEq[2];
				dLambdaOverDt[i] = adjustCoef * instantGaussEq[3];
				dCapSOverDt[i] = adjustCoef * instantGaussEq[4];
				dLittleHOverDt[i] = adjustCoef * instantGaussEq[5];
				
			}

			// Fill in the new orbital parameters
			result[0] = Squaring.simpsonMean(dLOverDt);
			result[1] = Squaring.simpsonMean(dCOverDt);
			result[2] = Squaring.simpsonMean(dHOverDt);
			result[3] = Squaring.simpsonMean(dLambdaOverDt);
			result[4] = Squaring.simpsonMean(dCapSOverDt);
			result[5] = Squaring.simpsonMean(dLittleHOverDt);
			
			
		} catch (ProcessingException e) {
			throw new ElibException(ElibMessage.gaussMeanEqFailed(), e);
        } catch (CommonException e) {
            throw new ElibException(ElibMessage.gaussMeanEqFailed(), e);
        }
		
		return result;
		
	}
	
	/**
	 * Compute the adjust coefficient k3
	 * 
	 * @param pv orbital parameters of the state 
	 * @return adjust coefficient
	 * @throws CommonException 
	 */
	private double computeAdjustCoef(final Type6PosVel pv) throws CommonException {

		// Kepler equation
		final double capS = pv.getS();
		final double capC = pv.getC();
		
		// e² is the squared norm of the (S, C) eccentricity vector.
		final double e2 = capS*capS + capC*capC;
		final double e = JavaMathAdapter.sqrtE(e2);

		// Eta coefficient
		final double eta = JavaMathAdapter.sqrtE(1-e2);
		
		// Omega coef
		final double w = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(capS,capC));
		
		// Eccentric anomaly
		final double eAnom = JavaMathAdapter.kepEq(e, pv.getLambda()-w);
		
		// Cosinus of the eccentric anomaly
		final double ecosE = e*JavaMathAdapter.cos(eAnom);

		// This is (r/a)²/eta, with r/a = 1 - e cos E, which equals dM/dv. Example: e = 0.1 and E =
		// 0 give 0.81/0.99499 ≈ 0.8141, while e = 0 gives 1. At e = 1, eta is 0 and the result is
		// infinite.
		return (1 - ecosE) * (1 - ecosE) / eta;
	}
	
    /**
     * Returns gauss mean equinoctial parameters affected by Atmospheric drag
     * @deprecated use
     * {@link AtmosphericDrag#gaussEqType8(Type8PosVel, StelaDate, boolean, boolean, boolean, int)} instead
     */
	@Deprecated
	public double[] gaussEqType8(final Type8PosVel pvT8, final StelaDate pvT8Date, 
			final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch) throws ElibException {
	    // Older callers get the GTO default zonal order.
	    final int zonalOrder = DefaultValues.GTO_ZONAL_ORDER;
	    return gaussEqType8(pvT8, pvT8Date, sunSwitch, moonSwitch, srpSwitch, zonalOrder);
	}
	
	
	/**
	 * Returns gauss mean equinoctial parameters affected by Atmospheric drag
	 * 
	 * @param pvT8 position velocity in type 8
	 * @param pvT8Date date corresponding to position velocity
	 * @param sunSwitch flag for sun insertion
	 * @param moonSwitch flag for moon insertion
	 * @param srpSwitch flag for solar radiation pressure insertion
     * @param zonalOrder zonal order used for gravity field model
	 * 
	 * @return gauss mean equinoctial parameters affected by Atmospheric drag at {@link StelaDate date}
	 * @throws ElibException thrown when failure occurred during computation of gauss mean equations
	 */
    public double[] gaussEqType8(final Type8PosVel pvT8, final StelaDate pvT8Date, final boolean sunSwitch,
                                 final boolean moonSwitch, final boolean srpSwitch, final int zonalOrder)
                    throws ElibException {
		
		// If the perigee lies above the atmosphere limit, the loop is skipped and all six averages
		// stay 0. The derivative matrices are not recomputed in that case.
		final double[] result = new double[6];
		
		StelaDate date = pvT8Date;
		Type8PosVel pv = pvT8.clone();
		
		try {
			// The sun and moon below are propagated in CIRF, so the state is brought into the same
			// frame first.
			if (pvT8.getFrameType() != FrameTypes.CIRF) {
				final Bulletin bullTemp = new Bulletin(pvT8Date, pv);
                BulletinFrameConverter.toCIRF(bullTemp);
                pv = (Type8PosVel) bullTemp.getPosVel();
			}
			
			// Squaring points
			final double[][] dOrbParams = new double[6][squaringPoints];
			
			// Third bodies used for the computation of squaring points
			final IThirdBody moon = new MoonOrbit(StelaVectorConverter.getTtMinusUt1(), FrameTypes.CIRF);
			final IThirdBody sun = new SunOrbit(StelaVectorConverter.getTtMinusUt1(), FrameTypes.CIRF);
			
			// Extract trajectory parameters
			final double a = pv.getSMA();
			final double ex = pv.getEX();
			final double ey = pv.getEY();
			
			final double eccentricity = JavaMathAdapter.sqrtE(ex*ex + ey*ey);
			
			// Perigee and apogee altitudes are a(1∓e) minus the Earth radius.
			final double zp = a*(1-eccentricity) - InternalConstants.LOS_EARTH_RADIUS;
			final double za = a*(1+eccentricity) - InternalConstants.LOS_EARTH_RADIUS;
			
			// Check if the trajectory is or not in the scope of the atmospheric density model
			if (zp <= AdvancedParameters.Z_LIMIT_ATMOS) {
		
			    // Only bounds[0] and bounds[1] are read.
			    final double[] bounds = computeAnomalyBounds(a, eccentricity, za);
			    final double ve = bounds[0];
			    final double vs = bounds[1];
	            
                final Type8PosVel[] pvSquaring = Squaring.computeSquaringPoints(squaringPoints, pv, date, ModelType.GTO, ve, vs);
                
                final Bulletin stateOsc = new Bulletin(date, pvSquaring[0]);
				
                StelaVector[] dragTab = new StelaVector[2];
				double adjustCoef;
				
				for (int i=0; i<squaringPoints; i++) {
					
					// A clone is set so that pvSquaring[i] stays the mean state used below by
					// setOrbParamsMean and the Gauss equations, while stateOsc is turned
					// osculating and then into type 1.
					stateOsc.setPosVel(pvSquaring[i].clone());
					stateOsc.getDate().setCnesJulianDay(Squaring.getSquaringJDCNES()[i]);
					
					// Both bodies must be at the point's date before the mean-to-osculating
					// conversion and the density call use them.
					moon.updatePosition(stateOsc.getDate());
					sun.updatePosition(stateOsc.getDate());
					
					// Transform mean coordinates into osculating coordinates
					BulletinNatureConverter.toOsculating(stateOsc, ModelType.GTO, moon, sun, sp, sunSwitch, moonSwitch, srpSwitch,
                                                         zonalOrder);
					
					// The weight is taken from the osculating state, whereas the Gauss equations
					// use the mean one.
					adjustCoef = computeAdjustCoef((Type8PosVel) stateOsc.getPosVel());
					
					// compute the atmospheric drag in the frame in which the sun has been propagated (ie CIRF)
					StelaVector drag = computeAtmosphericDrag(stateOsc, sun);
					
					// Convert position velocity to type1
                    BulletinTypeConverter.toType1(stateOsc);
					
					// Convert drag to TNW
					dragTab[0] = drag;
					dragTab[1] = drag;
					dragTab = StelaVectorConverter.convertEME2000ToTNW(dragTab, stateOsc.getPosVel(), false, false);
					drag = dragTab[0];
	
					// Store state derivatives if transition matrix computed
					if (transMatComputationSwitch) {
						dragDeriv.setOrbParamsMean(pvSquaring[i].getOrbParams());
						dragDeriv.setDragTNW(drag.toArray());
						// Per-point derivatives must be stored before computeDGFDE combines them
						// after the loop.
						dragDeriv.computeDGFDESquaring(i, adjustCoef);
					}
					
					final double[] instantGaussEq = GaussEq.getTNWGaussEq(pvSquaring[i], drag);
					
					// Store the acceleration values
					for (int j=0; j<6; j++) {
						dOrbParams[j][i] = adjustCoef * instantGaussEq[j];
					}
					
				}
				
		        // This is the true-anomaly step between samples. Example: with bounds [0, 2π] and
		        // 3 points it is π. It needs at least 2 points; with 1 the double division gives
		        // an infinite or NaN step rather than an exception.
		        final double deltavi = (vs - ve) / (squaringPoints - 1);
				
				// Fill in the new orbital parameters
				for (int j=0; j<6; j++) {
					result[j] = Squaring.simpsonMean(dOrbParams[j], deltavi);
				}
				
				if (transMatComputationSwitch) {
					// Runs only after every point has been stored by computeDGFDESquaring.
					dragDeriv.computeDGFDE(deltavi);
				}
			
			}	
		} catch (ProcessingException e) {
			throw new ElibException(ElibMessage.gaussMeanEqFailed(), e);
        } catch (CommonException e) {
            throw new ElibException(ElibMessage.gaussMeanEqFailed(), e);
        }
		
		return result;
		
	}
	
	
    /**
     * Returns anomalies bounds for anomalies squaring
     *
     * @param a semi major axis
     * @param e eccentricity
     * @param za apogee
     *
     * @return anomalies bounds
     * @throws CommonException
     */
	private double[] computeAnomalyBounds(final double a, final double e, final double za) throws CommonException {

	    final double[] result = new double[4];

	    // Initialize limits for anomaly
	    final double zbarre = AdvancedParameters.Z_LIMIT_ATMOS;
	    final double Rbarre = zbarre + InternalConstants.LOS_EARTH_RADIUS;

	    // 1st case : zA > zbarre or 2nd case : zA <= zbarre

	    final double ve;
	    final double vs;

	    // If the apogee is above the limit, only the arc around perigee that lies below the limit
	    // is sampled.
	    if(za > zbarre){

	        // Initialize alpha
	        double alpha = ((a*(1-e*e)/Rbarre) - 1) / e;

	        // Addendum test to check if alpha is > 1 but very close to 1
	        // due to calculation error
	        final double epsilon = 1.0E-12;
	        // Rounding can push alpha just past 1 at the edge of the arc. Clamping it keeps acosE
	        // within its domain. The caller only gets here with the perigee below the limit, so in
	        // exact arithmetic alpha ≤ 1.
	        if ((alpha > 1.0) && (alpha < 1.0+epsilon))
	        {
	            alpha = 1.0;
	        }
	        // Compute limits for anomaly
	        vs = JavaMathAdapter.acosE(alpha);
	        // alpha is cos v at the point where r equals Rbarre, from r = p/(1+e cos v). Example:
	        // a = 10000 km, e = 0.5, Rbarre = 7500 km give p = 7500, so alpha = 0 and the bounds
	        // are [-π/2, π/2].
	        ve = -vs;

	    }

	    // 2nd case, if zA <= zbarre, the good part of the trajectory is the all
	    // trajectory, bounds for true anomaly = [0, 2*pi]
	    else
	    {
	        ve = 0.;
	        vs = JavaMathAdapter.TWO_PI;
	    }

	    result[0] = ve;
	    result[1] = vs;

	    return result;
	}
	
	/**
	 * Compute the adjust coefficient k3
	 * 
	 * @param pv orbital parameters of the state 
	 * @return adjust coefficient
	 * @throws CommonException 
	 */
	private double computeAdjustCoef(final Type8PosVel pv) throws CommonException {

		// Kepler equation
		final double ex = pv.getEX();
		final double ey = pv.getEY();
		
		// Same weight as the type 6 version, built from the (ex, ey) eccentricity vector and the
		// equinoctial mean longitude.
		final double e2 = ex*ex + ey*ey;
		final double e = JavaMathAdapter.sqrtE(e2);

		// Eta coefficient
		final double eta = JavaMathAdapter.sqrtE(1-e2);
		
		// PerigeeArg + RAAN
		final double pomPlusRaan = JavaMathAdapter.mod(JavaMathAdapter.atan2(ey,ex), JavaMathAdapter.TWO_PI);
		
		// Eccentric anomaly
		final double eAnom = JavaMathAdapter.kepEq(e, (pv.getLambdaEq())-pomPlusRaan);
		
		// Cosinus of the eccentric anomaly
		final double ecosE = e*JavaMathAdapter.cos(eAnom);

		return (1 - ecosE) * (1 - ecosE) / eta;
	}
	
	/**
	 * Initialize the atmospheric drag derivative matrices
     * @deprecated use {@link AtmosphericDrag#initializeDragDeriv()} instead
	 */
	@Deprecated
	public void initializeDragDeriv(final int dragQuadPoints) {
	    // The matrices are sized by squaringPoints; the argument plays no part.
	    dragDeriv = new DragDerivGTO(squaringPoints);
	}
	
	/**
	 * Initialize the atmospheric drag derivative matrices
	 */
	public void initializeDragDeriv() {
	    // Must be called before the transition-matrix switch is turned on, and with the same
	    // squaringPoints used for averaging.
	    dragDeriv = new DragDerivGTO(squaringPoints);
	}
	
	/**
	 * Set the transition matrix computation switch
	 */
	public void setTransMatComputationSwitch(final boolean transMatComputationSwitch) {
	    // Turning this on without a prior initializeDragDeriv() leads to NullPointerException in
	    // the drag computations.
	    this.transMatComputationSwitch = transMatComputationSwitch;
	}

	/**
	 * Get the atmospheric drag derivative matrix (dGammaAtmos/dE) (6*6)
	 * @return the dGammaAtmos/dE matrix
	 */
	public double[][] getDGFDE() {
		// Holds the values from the last GTO averaging run with the switch on; throws
		// NullPointerException if the matrices were never initialized.
		return dragDeriv.getDGFDE();
	}
	
	/**
	 * Get the atmospheric drag derivatives for the specified integration points
	 * @return the atmospheric drag derivative matrices
	 */
	public DragDerivGTO getDragDerivGTO() {
		return dragDeriv;
	}
	
}
