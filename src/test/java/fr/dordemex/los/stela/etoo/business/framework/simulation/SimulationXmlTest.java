/*
 * Checks saving and loading simulations as XML through SimulationTools. A round trip saves a
 * simulation, loads it back and saves it again; the two files must be identical and the loaded
 * object must have the same class. Files of an older version must load and are written back under
 * the current version tag. An unknown version, or a known version that has no usable binding, must
 * throw CommonException. Every file is written into a JUnit temporary folder, and the data root is
 * set once before the class.
 */
package fr.dordemex.los.stela.etoo.business.framework.simulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulationBuilder;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulationBuilder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Simulation files: saved, loaded back and saved again give the same file; older and unknown versions.
 */
public class SimulationXmlTest {

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so file names can repeat
     * across tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void root() {
        Prop.defineROOT("data/stela/");
    }

    private String resource(final String name) {
        // The path is relative, so it resolves against the working directory and the tests must
        // run from the project root.
        return "src/test/resources/fr/dordemex/los/stela/etoo/business/framework/simulation/" + name;
    }

    private String read(final File file) throws Exception {
        // The whole file is decoded as UTF-8 so that two saved files can be compared as strings.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Saves the simulation, loads it back, saves it again; returns the loaded one. */
    private ISimulation roundTrip(final ISimulation sim) throws Exception {
        // The first saved file, not the object in memory, is the reference: any field that the
        // load drops or changes makes the second file differ.
        final File first = new File(tmp.getRoot(), "first_sim.xml");
        SimulationTools.saveXmlFormat(first.getPath(), sim);
        final ISimulation back = SimulationTools.load(first.getPath());
        final File second = new File(tmp.getRoot(), "second_sim.xml");
        SimulationTools.saveXmlFormat(second.getPath(), back);
        Assert.assertEquals(read(first), read(second));
        // Also checks that the load picked the same simulation subclass that was saved.
        Assert.assertEquals(sim.getClass(), back.getClass());
        return back;
    }

    @Test
    public void gtoFile() throws Exception {
        final ISimulation sim = SimulationTools.load(resource("gto_sim.xml"));
        // The spacecraft type is changed after loading, so the round trip checks that a field set
        // in memory is written and read back.
        sim.setSpacecraftType(SpacecraftType.PAYLOAD);
        final ISimulation back = roundTrip(sim);
        Assert.assertEquals(SpacecraftType.PAYLOAD, back.getSpacecraftType());
        Assert.assertTrue(back instanceof GTOSimulation);
        // These expected values come from the gto_sim.xml resource.
        Assert.assertEquals("me", back.getAuthor());
        Assert.assertEquals(1000.0, back.getSpaceObjectMass(), 0.);
        Assert.assertEquals(120000.0, ((GTOSimulation) back).getReentryAltitude(), 0.);
        Assert.assertEquals(140.0, back.getConstantSolarActivity()[1], 0.);
        Assert.assertEquals(250000.0, back.getEphemerisManager().getInitialState().getPosVel().toType0()
                .getPerigeeAltitude(), 1e-6);
    }

    @Test
    public void leoAndGeoFiles() throws Exception {
        // The LEO and GEO simulations come from their builders rather than from files, so their
        // round trips cover the builders' defaults plus the three fields set below.
        for (final ISimulation sim : new ISimulation[] {new LEOSimulationBuilder().buildSimulation(),
            new GEOSimulationBuilder().buildSimulation() }) {
            sim.setAuthor("author");
            sim.setComment("comment");
            sim.setEphemerisStep(3600.);
            Assert.assertEquals(3600., roundTrip(sim).getEphemerisStep(), 0.);
        }
    }

    @Test
    public void olderFile() throws Exception {
        final ISimulation sim = SimulationTools.load(resource("gto_2_6_0_sim.xml"));
        Assert.assertEquals("older", sim.getAuthor());
        Assert.assertEquals(800.0, sim.getSpaceObjectMass(), 0.);
        final File saved = new File(tmp.getRoot(), "saved_sim.xml");
        SimulationTools.saveXmlFormat(saved.getPath(), sim);
        // Saving writes the current version tag whatever version was read, so an older file is
        // upgraded when it is written again.
        Assert.assertTrue(read(saved).contains("<GTOSimulation version=\"3.6.0\">"));
    }

    @Test(expected = CommonException.class)
    public void unknownVersion() throws Exception {
        final File file = new File(tmp.getRoot(), "v_sim.xml");
        // Relies on the resource containing the string "3.0.0". If it did not, replace would
        // change nothing, the load would succeed and the test would fail.
        Files.write(file.toPath(), read(new File(resource("gto_sim.xml"))).replace("\"3.0.0\"", "\"9.9.9\"")
                .getBytes(StandardCharsets.UTF_8));
        SimulationTools.load(file.getPath());
    }

    /** A known older version whose binding factory is built but cannot be used. */
    @Test(expected = CommonException.class)
    public void olderVersionWithoutBinding() throws Exception {
        final File file = new File(tmp.getRoot(), "v_sim.xml");
        // The file holds only a root element with its version attribute.
        Files.write(file.toPath(), "<GTOSimulation version=\"2.3.0\"/>".getBytes(StandardCharsets.UTF_8));
        SimulationTools.load(file.getPath());
    }
}
