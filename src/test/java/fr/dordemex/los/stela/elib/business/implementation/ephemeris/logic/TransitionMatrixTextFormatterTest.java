/*
 * Runs a five-day J2 extrapolation through DiffEqTMat, which carries ZonalTMat of degree 2 next to
 * the rates. The ephemeris manager thus collects one transition matrix for each daily step. One
 * matrix term is checked against its keplerian value, then the records are written through
 * TransitionMatrixTextFormatter. The data lines of that file are counted and split into columns.
 * As in the other extrapolation tests, the static frame matrix flag is set before the run and
 * cleared once the class has finished.
 */
package fr.dordemex.los.stela.elib.business.implementation.ephemeris.logic;

import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.TransitionMatrixEphemeris;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEqTMat;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.NonRecurrenceZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalTMat;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Transition matrix ephemeris of an extrapolation and its text file.
 */
public class TransitionMatrixTextFormatterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @AfterClass
    public static void tearDown() {
        // release the frame matrix frozen by the runs, as the simulations do at their end
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0.);
    }

    @Test
    public void oneTransitionMatrixRecordPerEphemerisStep() throws Exception {
        final double a = 24.4e6;
        final Bulletin state = new Bulletin(new StelaDate(new java.util.Date(1262304000000L)),
                new Type8PosVel(new double[] { a, 1., 0.5, 0.5, 0.05, 0.02 }, NatureTypes.MEAN, FrameTypes.CIRF));
        FrameMatrix.setIntegrationStarted(true, state.getDate(), 0.);
        final List<IForceModel> forces = new ArrayList<>();
        forces.add(new NonRecurrenceZonalAcc(2, false));
        // ZonalTMat(2) matches the degree of the single zonal force, so the matrix is built from
        // the same potential as the rates.
        final DiffEqTMat diffEq = new DiffEqTMat(state, forces, new ZonalTMat(2), null, null, null);
        final EphemerisManager eph = new EphemerisManager(state);
        final Integrator integrator = new Integrator("RK6", SimulationType.GTO, eph, diffEq, state, 3600.,
                5. / 365.25, 86400., 1, 120e3, null, 0.,
                new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0), false, true,
                SpacecraftType.UNDEFINED, 0.);
        integrator.integrate();

        final List<TransitionMatrixEphemeris> records = eph.getTransitionMatrixDataList();
        // Five days at an 86400 s ephemeris step give five matrices.
        assertEquals(5, records.size());
        // d(lambda)/d(a) after 5 days is close to the keplerian -3/2 n/a t
        final double n = Math.sqrt(PhysicalConstants.MU / (a * a * a));
        // With mu ≈ 3.986e14 m³/s², n ≈ 1.657e-4 rad/s. Then −1.5 n/a × 432000 s ≈ −4.40e-6 rad
        // per metre of semi-major axis.
        final double expected = -1.5 * n / a * 5 * 86400.;
        // The last record holds the five-day matrix. Row 1 is the mean longitude and column 0 the
        // semi-major axis.
        final double[][] stm = records.get(4).getTransitionMatrix();
        // The 1% margin leaves room for the J2 effect on top of the keplerian value.
        assertEquals(expected, stm[1][0], 0.01 * Math.abs(expected));
        // The averaged zonal potential leaves a constant, so da/da must stay at 1.
        assertEquals(1., stm[0][0], 1e-6);

        final File file = folder.newFile("sim_stm.txt");
        // The author, object, frame and comment go into the header lines, which start with "#" and
        // are skipped below.
        new TransitionMatrixTextFormatter("author", "object", FrameTypes.CIRF, "a comment")
                .writeEphemeris(file.getPath(), records);
        int data = 0;
        for (final String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                data++;
                // 2 time columns, 6 elements, 48 matrix terms
                assertEquals(56, line.trim().split(" +").length);
            }
        }
        // One data line for each matrix record, matching the five in the list.
        assertEquals(5, data);
    }
}
