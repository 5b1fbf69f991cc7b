package fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc;

import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.stat.business.implementation.mulitproc.SimulationStatus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Container used to store simulation to be loaded/saved by business
 * monteCarloProcessor.
 * 
 * <pre>
 * <code>
 * This object is used to store informations from a simulation written in a xml extended file.
 * This object is rebuilt after the execution if the simulation at the already mentioned xml file.
 * 
 * <b>Note :</b>
 * 	This is the root of the xml simulation file.
 * </code>
 * </pre>
 */
public abstract class AbstractSimulationMonteCarloContainer implements
	ISimulationMonteCarloContainer {

    /** run number for description */
    private int runNumber;
    /** simulation data */
    private ISimulation simulation;
    /** simulation xml filename for result */
    private java.io.File xmlOutputSimulationFile = null;
    /** status */
    private SimulationStatus status;
    /** Map to store log data **/
    private String[] logData;

    /********************* static JibX initialisation *********************/
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation."
	    + "JiBX_STELA_etoo_binding_2_4_0Factory" + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation."
	    + "JiBX_STELA_etoo_binding_2_3_1Factory" + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation."
	    + "JiBX_STELA_etoo_binding_3_0_0Factory" + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation."
	    + "JiBX_STELA_etoo_binding_2_6_0Factory" + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation."
	    + "JiBX_STELA_etoo_binding_2_3_0Factory" + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation."
	    + "JiBX_STELA_etoo_binding_2_5_0Factory" + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation."
	    + "JiBX_STELA_etoo_binding_2_4_1Factory" + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation."
	    + "JiBX_STELA_etoo_binding_3_6_0Factory" + "|";

    /********************* constructors *********************/
    /**
     * constructor: creates a container with a specific index.
     * 
     * @param initRun
     *            run number
     * @param initSimu
     *            simulation
     */
    public AbstractSimulationMonteCarloContainer(final int initRun, final ISimulation initSimu) {
	super();
	runNumber = initRun;
	simulation = initSimu;
	status = SimulationStatus.Not_started;
    }

    /********************* public methods *********************/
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
	final String fileNameLogFile = xmlOutputSimulationFile.getAbsolutePath().replace("_sim.xml", "_log.txt");
	List<String> res = new ArrayList<String>();
	final File tmp = new File(fileNameLogFile);
	try {
	    final InputStream ips = new FileInputStream(tmp);
	    final InputStreamReader ipsr = new InputStreamReader(ips);
	    final BufferedReader br = new BufferedReader(ipsr);
	    try {
		String ligne;
		while ((ligne = br.readLine()) != null) {
		    res.add(ligne);
		}
	    } finally {
		br.close();
	    }
	} catch (final IOException e) {
	    res = null;
	}
	return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getRunNumber() {
	return runNumber;
    }

    /**
     *
     * @param run
     *            number of run
     *
     */
    @Override
    public void setRunNumber(final int run) {
	this.runNumber = run;
    }

    /**
     * @param newStatus
     *            the status to set
     */
    @Override
    public void setStatus(final SimulationStatus newStatus) {
	this.status = newStatus;
    }

    /**
     * @return the status
     */
    @Override
    public SimulationStatus getStatus() {
	return status;
    }

    @Override
    public String[] getLogData() {
	return logData;
    }

    @Override
    public void setLogData(String[] logData) {
	this.logData = logData;
    }

    /********************* JibX_generated_methods *********************/
    // Accessor for field 'simulation'
    /** JaBX generated mehod */
    public void JiBX_access_store_simulation_1_0(final ISimulation newSimulation) {
	this.simulation = newSimulation;
    }

    /** JaBX generated mehod */
    public ISimulation JiBX_access_load_simulation_1_0() {
	return this.simulation;
    }

    // Accessor for field 'runNumber'
    /** JaBX generated mehod */
    public void JiBX_access_store_runNumber_1_0(final int newRunNumber) {
	this.runNumber = newRunNumber;
    }

    /** JaBX generated mehod */
    public int JiBX_access_load_runNumber_1_0() {
	return this.runNumber;
    }
}
