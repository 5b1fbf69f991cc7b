/*
 * Measures the convergence order of the Runge-Kutta integrator and checks that a bad scheme name
 * is refused. The order test integrates a linear equation with a known exact solution, halves the
 * step and compares the two errors. Each error run builds a bulletin, marks the frame matrix as
 * started, integrates six components in place from 0 to 2, and checks the first component against
 * exp(sin 2). The class teardown clears the started flag once, after all runs.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator;

import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Order of the RK4 and RK6 schemes on y' = cos(t) y (solution exp(sin t)).
 */
public class StelaRungeKuttaIntegratorTest {

    /** Differential equations with a known solution. */
    private static final class TestEquations extends DiffEq {

        /**
         * The bulletin only satisfies the DiffEq constructor. With the empty force model list,
         * computeDerivatives below is the whole dynamics.
         */
        TestEquations(final Bulletin state) throws Exception {
            super(state, new ArrayList<IForceModel>());
        }

        @Override
        public void computeDerivatives(final double t, final double[] y, final double[] yDot) {
            // Each component follows y' = cos(t) y on its own. With y(0) = 1, every component has
            // the solution exp(sin t), so checking y[0] is enough.
            for (int i = 0; i < y.length; i++) {
                yDot[i] = Math.cos(t) * y[i];
            }
        }

        @Override
        public void getCoherentState(final double[] prev2Y, final double[] prevY, final double[] currY) {
            // every state is coherent here
        }
    }

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @AfterClass
    public static void tearDown() {
        // release the frame matrix frozen by the runs, as the simulations do at their end
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0.);
    }

    /** Error at t = 2 of an integration with the given scheme and step. */
    private static double error(final String scheme, final double step) throws Exception {
        final Bulletin state = new Bulletin(new StelaDate(new java.util.Date(0L)), new Type8PosVel(
                new double[] { 7e6, 0., 0.01, 0., 0.1, 0. }, NatureTypes.MEAN, FrameTypes.CIRF));
        // The frame matrix is marked started at the bulletin date before the integrator is built.
        // Only tearDown resets it, so every run in the class shares the flag.
        FrameMatrix.setIntegrationStarted(true, state.getDate(), 0.);
        final StelaRungeKuttaIntegrator integrator = new StelaRungeKuttaIntegrator(scheme, step,
                new EphemerisManager(state), false);
        final double[] y = { 1., 1., 1., 1., 1., 1. };
        // y is both the initial state and the output. After the call the test reads its first
        // entry as the state at t = 2.
        integrator.integrate(new TestEquations(state), 0., y, 2., y);
        return Math.abs(y[0] - Math.exp(Math.sin(2.)));
    }

    @Test
    public void schemesHaveTheirOrder() throws Exception {
        // For a scheme of order p the error scales as h^p, so halving the step divides it by 2^p.
        // log2 of the ratio therefore estimates p; for example, a ratio of 16 gives 4.
        final double ratio4 = error("RK4", 0.1) / error("RK4", 0.05);
        final double ratio6 = error("RK6", 0.2) / error("RK6", 0.1);
        // A tolerance of 0.3 on the order means RK4 passes for error ratios between 2^3.7 and
        // 2^4.3, about 13 to 20.
        assertEquals(4., Math.log(ratio4) / Math.log(2.), 0.3);
        assertEquals(6., Math.log(ratio6) / Math.log(2.), 0.3);
    }

    @Test(expected = ElibException.class)
    public void unknownSchemeIsRefused() throws Exception {
        // RK5 is not an accepted name, so the constructor itself must throw ElibException.
        new StelaRungeKuttaIntegrator("RK5", 60., new EphemerisManager(), false);
    }
}
