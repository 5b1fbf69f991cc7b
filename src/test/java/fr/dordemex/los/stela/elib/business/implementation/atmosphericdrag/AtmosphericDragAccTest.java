/*
 * Tests drag in the mean-element propagation in two ways. The first integrates a near-circular
 * orbit over one day with J2 and the drag transition-matrix model. It then compares the final
 * transition-matrix entry, semi-major axis against column 6, with the real change of the mean
 * semi-major axis, once below and once above the atmosphere limit. The second builds
 * AtmosphericDragTMat and AtmosphericDragAcc on an analytic exponential atmosphere and checks the
 * matrix block against central finite differences of the rates. Both tests freeze the global
 * FrameMatrix at their date, and the class teardown releases it.
 */
package fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosOutput;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.GeodPosition;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.framework.atmosmodel.model.AtmosModelFactory;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.TransitionMatrixEphemeris;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEqTMat;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.NonRecurrenceZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalTMat;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Mean drag rates of the orbital parameters.
 */
public class AtmosphericDragAccTest {

    @BeforeClass
    public static void setUp() {
        // Sets the data root once for the whole class, before any test builds a model.
        Prop.defineROOT("data/stela/");
    }

    @AfterClass
    public static void tearDown() {
        // release the frame matrix frozen by the runs, as the simulations do at their end
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0.);
    }

    @Test
    public void dragTransitionMatrixColumnFollowsTheDecay() throws Exception {
        // A fixed epoch shared by both tests, so results do not depend on the clock.
        final StelaDate date = new StelaDate(new java.util.Date(1262304000000L));
        // Freezes the frame matrix at this date for the run; tearDown unfreezes it after the
        // class.
        FrameMatrix.setIntegrationStarted(true, date, 0.);
        // The drag coefficient is a constant 2.2, so the density is the only source of change in
        // the drag.
        final SpaceObject object = new SpaceObject("sat", 1000., 10., 0., 1., new ConstantDragCoef(2.2));
        final IAtmosphericModel atmosphere = AtmosModelFactory.createAtmosphericModel(AtmosphericModelType.MSIS00);
        final ShortPeriodsSettings sps = new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0);
        // Two cases: 350 km, inside the atmosphere, and 500 km above Z_LIMIT_ATMOS, where the drag
        // model must add nothing.
        for (final double altitude : new double[] { 350e3, AdvancedParameters.Z_LIMIT_ATMOS + 500e3 }) {
            final double a = InternalConstants.LOS_EARTH_RADIUS + altitude;
            // Near-circular mean orbit: mean longitude 0.3, ex = 1e-3, ey = 0. The inclination
            // vector sin(0.45) on x means i = 0.9 rad with the node at 0.
            final Bulletin state = new Bulletin(date.clone(), new Type8PosVel(
                    new double[] { a, 0.3, 1e-3, 0., Math.sin(0.45), 0. }, NatureTypes.MEAN, FrameTypes.CIRF));
            final List<IForceModel> forces = new ArrayList<>();
            forces.add(new NonRecurrenceZonalAcc(2, false));
            forces.add(new AtmosphericDragTMat(object, 33, atmosphere, new ConstantSolarActivity(),
                    AdvancedParameters.Z_LIMIT_ATMOS, new SunOrbit(0.), new MoonOrbit(0.)));
            // ZonalTMat(2) pairs the degree 2 zonal force with its matrix part, next to the drag
            // matrix model in the force list.
            final DiffEqTMat diffEq = new DiffEqTMat(state, forces, new ZonalTMat(2), null, null, null);
            final EphemerisManager eph = new EphemerisManager(state);
            // RK6 with a 600 s step over 1/365.25 year, that is one day. The ephemeris manager
            // collects both the states and the transition matrices read below.
            new Integrator("RK6", SimulationType.LEO, eph, diffEq, state, 600., 1. / 365.25, 86400., 1, 120e3, null,
                    0., sps, false, true, SpacecraftType.UNDEFINED, 0.).integrate();
            final List<TransitionMatrixEphemeris> stm = eph.getTransitionMatrixDataList();
            // Row 0 is the semi-major axis. Column 6 is the seventh parameter, after the six
            // elements, which this test treats as the drag factor K1.
            final double dadK1 = stm.get(stm.size() - 1).getTransitionMatrix()[0][6];
            // The mean semi-major axis at the last output minus its initial value.
            final double decay = ((Type8PosVel) eph.getEphemerisList().get(eph.getEphemerisList().size() - 1)
                    .getPosVel()).getSMA() - a;
            if (altitude < AdvancedParameters.Z_LIMIT_ATMOS) {
                // a scales with the drag coefficient factor K1: d(a)/d(K1) is the drag decay itself
                assertTrue(decay < 0.);
                // Because the drag rate of a is proportional to K1, the linear response to K1
                // equals the decay itself, except for the small change the decay makes to the
                // density. Hence the 5% tolerance.
                assertEquals(decay, dadK1, 0.05 * Math.abs(decay));
            } else {
                // above the atmosphere limit nothing lowers the mean semi-major axis
                assertEquals(0., decay, 1e-6);
                // An exact zero: above the limit the drag column must not be filled at all.
                assertEquals(0., dadK1, 0.);
            }
        }
    }

    @Test
    public void dragTransitionMatrixBlockIsTheDerivativeOfTheRates() throws Exception {
        final StelaDate date = new StelaDate(new java.util.Date(1262304000000L));
        FrameMatrix.setIntegrationStarted(true, date, 0.);
        final SpaceObject object = new SpaceObject("sat", 1000., 10., 0., 1., new ConstantDragCoef(2.2));
        // density of the geodetic altitude only, as the matrix assumes
        final IAtmosphericModel atmosphere = new IAtmosphericModel() {
            public AtmosOutput computeDensity(final ISolarActivity activity, final Bulletin state,
                    final IThirdBody sun) throws CommonException {
                // Must run before getGeodeticAltitude, which reads the altitude this call stores;
                // the call's own result is not used.
                GeodPosition.computeGeodeticLatAlt(state.getPosVel().toType1());
                return new AtmosOutput(1e-11 * Math.exp((300e3 - GeodPosition.getGeodeticAltitude()) / 50e3), 0.016,
                        1000.);
            }

            public AtmosphericModelType getAtmosphericModelType() {
                return null;
            }

            public IAtmosphericModel copy() {
                // The model holds no state, so copy can return the same instance.
                return this;
            }
        };
        // the matrix is the derivative of the mean theory: no short periods in the rates
        final ShortPeriodsSettings sps = new ShortPeriodsSettings(false, 0, false, false, false, 0, false, 0);
        final AtmosphericDragTMat tMat = new AtmosphericDragTMat(object, 33, atmosphere, new ConstantSolarActivity(),
                AdvancedParameters.Z_LIMIT_ATMOS, new SunOrbit(0.), new MoonOrbit(0.));
        final AtmosphericDragAcc acc = new AtmosphericDragAcc(object, 33, atmosphere, new ConstantSolarActivity(),
                AdvancedParameters.Z_LIMIT_ATMOS, new SunOrbit(0.), new MoonOrbit(0.));
        // perigee near 300 km, apogee near 600 km
        final double[] el = { InternalConstants.LOS_EARTH_RADIUS + 450e3, 0.3, 0.015, 0.01, Math.sin(0.45), 0.1 };
        // Central-difference step for each element: 20 m on a, none on the mean longitude, and
        // 1e-5 on the eccentricity and inclination vector components.
        final double[] steps = { 20., 0., 1e-5, 1e-5, 1e-5, 1e-5 };
        // The call with a date, with the matrix switch on, is made at this state before the
        // overload without a date, which takes only the elements and the sensitivity.
        tMat.setTransMatComputationSwitch(true);
        tMat.computePerturbation(new Type8PosVel(el, NatureTypes.MEAN, FrameTypes.CIRF), date, sps);
        // Identity on the six element columns with a zero seventh column, so m[i][j] can be
        // compared directly with d(rate i)/d(element j).
        final double[][] dEDP = new double[6][7];
        for (int i = 0; i < 6; i++) {
            dEDP[i][i] = 1.;
        }
        final double[][] m = tMat.computePerturbation(new Type8PosVel(el, NatureTypes.MEAN, FrameTypes.CIRF), dEDP);
        for (int j = 0; j < 6; j++) {
            // the mean longitude column is left out of the drag block
            if (steps[j] > 0.) {
                final double[] plus = el.clone(), minus = el.clone();
                plus[j] += steps[j];
                minus[j] -= steps[j];
                // Each result is copied before the next call, so the plus and minus rate vectors
                // stay separate.
                final double[] rp = acc.computePerturbation(new Type8PosVel(plus, NatureTypes.MEAN, FrameTypes.CIRF),
                        date, sps).clone();
                final double[] rm = acc.computePerturbation(new Type8PosVel(minus, NatureTypes.MEAN,
                        FrameTypes.CIRF), date, sps).clone();
                for (int i = 0; i < 6; i++) {
                    // Central difference; for a it is (rate(a + 20) - rate(a - 20)) / 40.
                    final double fd = (rp[i] - rm[i]) / (2 * steps[j]);
                    // A relative tolerance of 1e-3, so a rate that does not depend on an element
                    // must give an exactly zero matrix entry.
                    assertEquals(i + "," + j, fd, m[i][j], 1e-3 * Math.abs(fd));
                }
            }
        }
    }
}
