/*
 * Holds the state of one Monte Carlo run (run number, simulation, status and log lines) so that
 * work can be handed out and tracked across parallel workers; subclasses decide through
 * extrapolate whether the database is extrapolated after the run. Status starts as Not_started and
 * changes only through setStatus. loadlogFile finds the run's text log beside its XML output file.
 * The static JiBX methods read and write the container in two bindings: the 2_3_0 one carries only
 * the simulation element, and the 2_4_1 one writes a runNumber element before it, so reading must
 * follow the same order.
 */
package fr.dordemex.los.stela.stat.business.implementation.mulitproc;

import fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Data container to support multi-threading for Monte Carlo Simulation.
 */
public abstract class AbstractSimulationMonteCarloContainer implements ISimulationMonteCarloContainer {

    /**
     * Run number of the simulation container.
     */
    private int runNumber;

    /**
     * Container simulation.
     */
    private ISimulation simulation;

    /**
     * Simulation container status.
     */
    private SimulationStatus status;

    /**
     * XML output Simulation file
     */
    private File xmlOutputSimulationFile = null;

    /**
     * logData.
     */
    private String[] logData;

    /**
     * JiBX factories.
     */
    public static final String JiBX_bindingList =
            "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory"
                    + "|fr.dordemex.los.stela.stat.business.implementation.simulation"
                    + ".JiBX_STELA_elib_binding_2_3_1Factory"
                    + "|fr.dordemex.los.stela.stat.business.implementation.simulation"
                    + ".JiBX_STELA_elib_binding_2_4_1Factory"
                    + "|fr.dordemex.los.stela.stat.business.implementation.simulation"
                    + ".JiBX_STELA_elib_binding_2_6_0Factory"
                    + "|fr.dordemex.los.stela.stat.business.implementation.simulation"
                    + ".JiBX_STELA_elib_binding_2_5_0Factory"
                    + "|fr.dordemex.los.stela.stat.business.implementation.simulation"
                    + ".JiBX_STELA_elib_binding_2_4_0Factory" + "|";

    /**
     * Creates the container.
     *
     * @param numberOfRun run number
     * @param simulation  simulation
     */
    public AbstractSimulationMonteCarloContainer(final int numberOfRun, final ISimulation simulation) {
        // Initialization.
        this.runNumber = numberOfRun;
        this.simulation = simulation;
        // Every new container begins unstarted, whatever run number or simulation it is given.
        status = SimulationStatus.Not_started;
    }

    /**
     * Get the simulation.
     *
     * @return simulation
     */
    @Override
    public ISimulation getSimulation() {
        return simulation;
    }

	@Override
	public synchronized List<String> loadlogFile() {
		// Without an output file there is no log file to read: the same answer as an unreadable one.
		if (xmlOutputSimulationFile == null) {
			return null;
		}
		// The log path comes from the XML path by text replacement, so "/runs/case_sim.xml"
		// becomes "/runs/case_log.txt"; every "_sim.xml" in the path is replaced, and a path
		// without it is opened as it is.
		String fileNameLogFile = xmlOutputSimulationFile.getAbsolutePath().replace("_sim.xml","_log.txt");
		// Format output
		List<String> res = new ArrayList<>(); 
		File tmp = new File(fileNameLogFile);
		InputStream ips;
		try {
			// A missing log file raises FileNotFoundException, an IOException, so it ends in the
			// catch below.
			ips = new FileInputStream(tmp);
			InputStreamReader ipsr = new InputStreamReader(ips);
			BufferedReader br = new BufferedReader(ipsr);
			String ligne;
			while ((ligne = br.readLine()) != null) {
				res.add(ligne);
			}
			br.close();
		} catch (IOException e) {
			// A null result means the log could not be read, while an empty list means the file
			// exists but has no lines.
			res = null;
		}
		return res;
	}

	@Override
	public int getRunNumber() {
		return runNumber;
	}

	@Override
	public void setRunNumber(int run) {
		runNumber = run;
	}

    @Override
    public void setStatus(final SimulationStatus newStatus) {
        status = newStatus;
    }

    @Override
    public SimulationStatus getStatus() {
        return status;
    }

    @Override
    public String[] getLogData() {
        return logData;
    }

    @Override
    public void setLogData(final String[] logData) {
        this.logData = logData;
    }

    /**
     * JiBX internal deserialization method.
     */
    public static AbstractSimulationMonteCarloContainer JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(
            AbstractSimulationMonteCarloContainer instance, UnmarshallingContext unmarshalctx) throws JiBXException {
        // The push here and the pop after reading keep the context's object stack balanced for
        // nested elements.
        unmarshalctx.pushTrackedObject(instance);
        // The next element decides which binding class is built, so the simulation's concrete type
        // comes from the XML, not from this container.
        instance.simulation = (fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation)unmarshalctx
                .unmarshalElement();
        unmarshalctx.popObject();
        return instance;
    }

    /**
     * JiBX internal serialization method.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(AbstractSimulationMonteCarloContainer instance,
            MarshallingContext marshalctx) throws JiBXException {
        // The simulation must implement IMarshallable or the cast below fails; a null simulation
        // cannot be written.
        marshalctx.pushObject(instance);
        ((IMarshallable)instance.simulation).marshal(marshalctx);
        marshalctx.popObject();
    }

    /**
     * JiBX internal unmarshal method for concrete version.
     */
    public static AbstractSimulationMonteCarloContainer JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(
            AbstractSimulationMonteCarloContainer instance, UnmarshallingContext unmarshalctx) throws JiBXException {
        // the class is abstract: an instance must already be provided
        if (instance == null) {
            // The class is abstract, so JiBX cannot build it; the caller must pass an existing
            // subclass instance.
            throw new JiBXException("Cannot create instance of interface or abstract class "
                    + "fr.dordemex.los.stela.stat.business.implementation.mulitproc.AbstractSimulationMonteCarloContainer");
        }
        return instance;
    }

    /**
     * JiBX internal test for concrete version.
     */
    public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_0(UnmarshallingContext unmarshalctx) throws JiBXException {
        // Any content before the end of the enclosing element counts as a match for this binding.
        return !unmarshalctx.isEnd();
    }

    /**
     * JiBX internal deserialization method.
     */
    public static AbstractSimulationMonteCarloContainer JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0(
            AbstractSimulationMonteCarloContainer instance, UnmarshallingContext unmarshalctx) throws JiBXException {
        unmarshalctx.pushTrackedObject(instance);
        // The runNumber element must come first here, because elements are read in document order.
        instance.runNumber = unmarshalctx.parseElementInt(null, "runNumber");
        instance.simulation = (fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation)unmarshalctx
                .unmarshalElement();
        unmarshalctx.popObject();
        return instance;
    }

    /**
     * JiBX internal serialization method.
     */
    public static void JiBX_STELA_elib_binding_2_4_1_marshal_1_0(AbstractSimulationMonteCarloContainer instance,
            MarshallingContext marshalctx) throws JiBXException {
        marshalctx.pushObject(instance);
        // It is written ahead of the simulation so that the 2_4_1 unmarshal method above reads the
        // elements in the same order.
        marshalctx.element(0, "runNumber", Utility.serializeInt(instance.runNumber));
        ((IMarshallable)instance.simulation).marshal(marshalctx);
        marshalctx.popObject();
    }

    /**
     * JiBX internal test for concrete version.
     */
    public static boolean JiBX_STELA_elib_binding_2_4_1_test_1_0(UnmarshallingContext unmarshalctx) throws JiBXException {
        // Matches at a runNumber element or at any other content before the end of the enclosing
        // element.
        return unmarshalctx.isAt(null, "runNumber") || !unmarshalctx.isEnd();
    }
}
