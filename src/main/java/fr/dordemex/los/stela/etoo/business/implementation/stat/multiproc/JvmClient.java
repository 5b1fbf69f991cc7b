/*
 * Starts a separate batch JVM through a platform launch script and drives it over JMX to run Monte
 * Carlo simulations one at a time. The constructor passes the JMX settings and a random id through
 * the JMXARGS environment variable, then waits for a ready line on the child's stdout. It then
 * connects to the remote StelaBatchMXBean and checks that the bean's name starts with that id.
 * After construction, process() starts a worker thread that sends each queued simulation as XML
 * bytes and puts a result container on the output queue. Helper threads drain stdout and stderr,
 * watch for process exit and ping the remote bean, and killJvm stops them all and destroys the
 * process.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.jibx.XmlBindingHelper;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.implementation.mulitproc.SimulationStatus;
import fr.dordemex.los.stela.stat.business.implementation.mulitproc.StelaBatchMXBean;
import fr.dordemex.los.stela.stat.business.logic.StatException;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.management.JMX;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.apache.log4j.Logger;

public class JvmClient {
    /**
     * waitForJvmReadySignal matches this with startsWith, so the child's line only has to begin
     * with it.
     */
    static final String JVM_READY_MESSAGE = "#STELA-BATCH#  StelaJMX ready ...";
    /**
     * Milliseconds that killJvm waits for each reader thread to finish after destroying the
     * process.
     */
    private static final long DELAY_KILL = 10000;
    private static final int DELAY_PINGPONG = 500;

    /**
     * Shared by every instance; each client draws one value from it as the id the remote bean's
     * name is checked against.
     */
    private static Random randomId = new Random();

    private static final Logger LOGGER = Logger.getLogger(JvmClient.class);

    private static final String ENV_VAR_NAME = "JMXARGS";

    private final fr.dordemex.los.stela.commons.logic.log.service.Logger logger = LoggerAgentFactory.getLoggerAgent()
	    .getDefaultLogger();

    private RunInThread run;
    private LinkedBlockingQueue<ISimulation> inputQueue;
    private Process process;
    private int port = 0;
    /**
     * The port is appended by getLaunchingEnvironmentVariable, so this string must end with the
     * jmxremote.port property.
     */
    private final String jmxArgs = " -Djava.rmi.server.hostname=127.0.0.1 " + "-Dcom.sun.management.jmxremote=true  "
	    + "-Dcom.sun.management.jmxremote.authenticate=false  " + "-Dcom.sun.management.jmxremote.ssl=false  "
	    + "-Dcom.sun.management.jmxremote.port=";

    private final ReadBuffer stdOut;
    private final ReadBuffer stdErr;
    private Thread exitThread;
    /**
     * Atomic because the exit watchdog thread clears it while other threads read it through
     * isJvmReady.
     */
    private final AtomicBoolean jvmReady = new AtomicBoolean(false);
    private JMXServiceURL url;
    private JMXConnector jmxConnection;
    private StelaBatchMXBean remoteStela;
    private PingPongJvm pingPongJvm;
    /**
     * Filled by getLaunchingEnvironmentVariable before the child starts, and compared in
     * connectRemoteStela.
     */
    private String stelaJMXName = "";

    /**
     * The steps must run in this order: the id is made with the environment, the watchdog needs
     * the process, and connecting needs the child to be ready.
     */
    public JvmClient(final int port) throws StatException {
	this.port = port;
	try {
	    url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
	} catch (final MalformedURLException e1) {
	    throw new StatException(StatMessage.monteCarloFailed());
	}

	// get env
	final Map<String, String> env = getLaunchingEnvironmentVariable();

	// start JVM
	process = startStelaJMXprocess(port, env);

	// spawn process watchdog
	exitThread = startExitWatchdog();

	// wait Ready Signal
	waitForJvmReadySignal(process);

	// create threads
	stdOut = new ReadBuffer(process.getInputStream());
	// The readers start only after the ready line is found, because waitForJvmReadySignal reads
	// the same stdout; they keep both pipes drained so the child does not block on a full output
	// buffer.
	stdOut.start();
	stdErr = new ReadBuffer(process.getErrorStream());
	stdErr.start();

	// The flag lets the finally block clean up on any failure, StatException or runtime, while the
	// exception still propagates to the caller.
	boolean connected = false;
	try {
	    connectRemoteStela();
	    connected = true;
	} finally {
	    if (!connected) {
		releaseAfterFailedConnection();
	    }
	}

	// Pinging starts only after connecting, because the pinger needs the remoteStela proxy.
	initPingPong(DELAY_PINGPONG);
    }

    private void releaseAfterFailedConnection() {
	// The connection is null if no connect attempt succeeded.
	if (jmxConnection != null) {
	    try {
		jmxConnection.close();
	    } catch (final IOException e) {
		LOGGER.debug(e.getMessage());
	    }
	}
	// Interrupting the readers only sets their flag; they end when the destroyed process's streams
	// reach end of file.
	process.destroy();
	stdOut.interrupt();
	stdErr.interrupt();
	exitThread.interrupt();
    }

    private Map<String, String> getLaunchingEnvironmentVariable() {
	// The parent environment is copied because exec with an environment array replaces the child's
	// whole environment.
	final Map<String, String> env = new HashMap<String, String>(System.getenv());

	stelaJMXName = "" + randomId.nextLong();

	final String fullJmxArgs = " -DstelaJMXName=" + stelaJMXName + " " + jmxArgs + port;
	LOGGER.debug("JmxArgs : " + fullJmxArgs);
	env.put(ENV_VAR_NAME, fullJmxArgs);

	return env;
    }

    private Process startStelaJMXprocess(final int aPort, final Map<String, String> environmentVariable)
	    throws StatException {
	// Any os.name containing "win", in any case, selects the .bat launcher.
	final boolean isWindows = System.getProperty("os.name").toLowerCase().indexOf("win") >= 0;
	final String[] args = new String[3];

	if (isWindows) {
	    final String sep = "\"";
	    args[0] = sep + Prop.getROOT() + "\\bin\\stela-batch.bat " + sep;
	    args[1] = "-jmx_client";
	    args[2] = "localhost:" + aPort;
	} else {
	    args[0] = Prop.getROOT() + "/bin/stela-batch.sh";
	    args[1] = "-jmx_client";
	    args[2] = "localhost:" + aPort;
	}

	try {
	    // This also sets the process field, which the watchdog thread and the constructor rely on.
	    process = Runtime.getRuntime().exec(args, mapToStringArray(environmentVariable));

	} catch (final IOException e) {
	    LOGGER.debug(e.getMessage());
	    throw new StatException(StatMessage.startJmxFailed());
	}

	return process;
    }

    /**
     * Blocks until the ready line arrives; if the stream ends first, it returns without error and
     * the ready flag stays false.
     */
    private void waitForJvmReadySignal(final Process aProcess) throws StatException {
	final InputStream out = aProcess.getInputStream();
	final InputStreamReader reader = new InputStreamReader(out);
	final BufferedReader bufferedReader = new BufferedReader(reader);
	try {
	    String line;
	    // read until the ready message or the end of the stream
	    while ((line = bufferedReader.readLine()) != null) {
		// Lines printed before the ready message are read and discarded.
		if (line.startsWith(JVM_READY_MESSAGE)) {
		    setJvmReady(true);
		    LOGGER.debug(" JVm is ready");
		    break;
		}
	    }
	} catch (final IOException e) {
	    throw new StatException(StatMessage.startJmxFailed());
	}
    }

    private Thread startExitWatchdog() {
	exitThread = new Thread() {
	    @Override
	    public void run() {
		try {
		    // Ends when the child exits or when this thread is interrupted by killJvm or
		    // failed-connection cleanup; in both cases the ready flag is then cleared.
		    process.waitFor();
		} catch (final InterruptedException e) {
		    LOGGER.debug(e.getMessage());
		}
		setJvmReady(false);
	    }
	};
	exitThread.start();
	return exitThread;
    }

    /**
     * Each call starts a new worker thread; the field keeps only the latest one, and that is the
     * one killJvm stops.
     */
    public void process(final MonteCarloQueue mQueue) {
	run = new RunInThread(this, mQueue.getInputQueue(), mQueue.getOutputQueue());
	run.start();
    }

    public boolean isJvmReady() {
	return jvmReady.get();
    }

    private void setJvmReady(final boolean bool) {
	jvmReady.set(bool);
    }

    /**
     * The worker is stopped first so no remote call is running, then the pinger, then the remote
     * JVM is asked to stop; the connection is closed even if stopJvm throws.
     */
    public void killJvm() {
	try {
	    if (run != null) {
		run.interrupt();
		run.join();
	    }
	    pingPongJvm.interrupt();
	    pingPongJvm.join();
	    try {
		remoteStela.stopJvm();
	    } finally {
		jmxConnection.close();
	    }

	} catch (final InterruptedException e) {
	    LOGGER.debug(e.getMessage());
	} catch (final IOException e) {
	    LOGGER.debug(e.getMessage());
	} catch (final RuntimeException e) {
	    LOGGER.debug(e.getMessage());
	}

	// Runs even when the steps above failed, so the child is destroyed in every case.
	process.destroy();
	try {
	    // Each reader gets up to 10 seconds to reach end of file.
	    stdOut.join(DELAY_KILL);
	    stdErr.join(DELAY_KILL);
	} catch (final InterruptedException e) {
	    LOGGER.debug(e.getMessage());
	}

	exitThread.interrupt();
    }

    /**
     * Makes up to 4 connect attempts, sleeping 1 s after each failure; if all fail, jmxConnection
     * stays null and the NullPointerException below becomes a StatException.
     */
    public void connectRemoteStela() throws StatException {
	// stealth StatExceptions, retry at first connection
	int sleepTime = 1000;
	int tries = 0;
	try {
	    while (tries < 4) {
		tries++;
		try {
		    jmxConnection = JMXConnectorFactory.connect(url);

		} catch (final IOException ioe) {
		    try {
			Thread.sleep(sleepTime, 0);
		    } catch (final InterruptedException e) {
			LOGGER.debug(e.getMessage());
			// An interrupt during the pause stops the retries at once.
			throw new StatException(StatMessage.connectJmxFailed(port));
		    }
		    continue;
		}
		break;
	    }
	    final MBeanServerConnection mbsc = jmxConnection.getMBeanServerConnection();

	    ObjectName mbeanName = null;
	    mbeanName = new ObjectName("StelaBatch:name=StelaBatchMXBean");

	    remoteStela = JMX.newMXBeanProxy(mbsc, mbeanName, StelaBatchMXBean.class, true);

	    // A different JVM answering on the same port would carry another id, so its bean is
	    // rejected.
	    if (!remoteStela.getName().startsWith(stelaJMXName)) {
		throw new StatException(StatMessage.connectJmxFailed(port));
	    }
	} catch (final MalformedURLException e) {
	    LOGGER.debug(e.getMessage());
	    throw new StatException(StatMessage.connectJmxFailed(port));
	} catch (final IOException e) {
	    LOGGER.debug(e.getMessage());
	    throw new StatException(StatMessage.connectJmxFailed(port));
	} catch (final MalformedObjectNameException e) {
	    LOGGER.debug(e.getMessage());
	    throw new StatException(StatMessage.connectJmxFailed(port));
	} catch (final NullPointerException e) {
	    LOGGER.debug(e.getMessage());
	    throw new StatException(StatMessage.connectJmxFailed(port));
	}

    }

    private void initPingPong(final int delay) {
	pingPongJvm = new PingPongJvm(remoteStela, delay);
	pingPongJvm.start();
    }

    private String[] mapToStringArray(final Map<String, String> map) {
	final String[] strings = new String[map.size()];
	int i = 0;
	for (final Map.Entry<String, String> e : map.entrySet()) {
	    // Each entry becomes KEY=VALUE, the form that exec expects for environment entries.
	    strings[i] = e.getKey() + '=' + e.getValue();
	    i++;
	}
	return strings;
    }

    /**
     * Worker that sends queued simulations to the remote JVM one at a time.
     */
    private class RunInThread extends Thread {
	private final fr.dordemex.los.stela.commons.logic.log.service.Logger logger = LoggerAgentFactory.getLoggerAgent()
		.getDefaultLogger();
	private final JvmClient jvm;
	private final LinkedBlockingQueue<ISimulationMonteCarloContainer> inputQueue;
	private final LinkedBlockingQueue<ISimulationMonteCarloContainer> outputQueue;

	public RunInThread(final JvmClient jvm, final LinkedBlockingQueue<ISimulationMonteCarloContainer> inputQueue,
		final LinkedBlockingQueue<ISimulationMonteCarloContainer> outputQueue) {
	    this.jvm = jvm;
	    this.inputQueue = inputQueue;
	    this.outputQueue = outputQueue;
	}

	@Override
	public void run() {
	    ISimulationMonteCarloContainer simuContainer;
	    // poll does not block, so the worker ends as soon as it finds the input queue empty.
	    while ((simuContainer = inputQueue.poll()) != null) {
		// Run numbers are stored from zero and logged from one.
		logger.log(StatMessage.runInformation(simuContainer.getRunNumber() + 1));

		final ISimulation simu = simuContainer.getSimulation();
		// These defaults stay if the remote run fails: an empty log line, a null simulation and
		// the In_progress status.
		String[] logData = { "" };
		GTOSimulation newSimulation = null;
		SimulationStatus status = SimulationStatus.In_progress;
		try {
		    // The simulation goes as XML bytes to the remote JVM, and the returned bytes are
		    // parsed as an AbstractSimulation and cast to GTOSimulation.
		    final byte[] data = XmlBindingHelper.save(simu, null);
		    final byte[] newData = jvm.remoteStela.remoteProcess(data);
		    newSimulation = (GTOSimulation) XmlBindingHelper.load(AbstractSimulation.class, newData, null);
		    status = SimulationStatus.Finish;
		    logger.log(StatMessage.endInformation(simuContainer.getRunNumber() + 1));
		} catch (final CommonException e) {
		    LOGGER.debug(e.getMessage());
		} catch (final ElibException e) {
		    LOGGER.debug(e.getMessage());
		} catch (final StatException e) {
		    LOGGER.debug(e.getMessage());
		} catch (final ProcessingException e) {
		    LOGGER.debug(e.getMessage());
		} catch (final RuntimeException rex) {
		    LOGGER.debug(rex.getMessage());
		    logger.log(StatMessage.connectJmxFailed(port));
		    logger.log(StatMessage.simulationError(simuContainer.getRunNumber(), "Remote Execution error"));
		}
		try {
		    // The log is fetched even after a failed run, so the result still carries the remote
		    // log.
		    logData = jvm.remoteStela.getLogData();
		} catch (final RuntimeException rex) {
		    LOGGER.debug(rex.getMessage());
		    logger.log(StatMessage.simulationError(simuContainer.getRunNumber(),
			    "Get Log  from remote gave an error"));
		}

		// One result container is queued for each polled input, whether it succeeded or not; its
		// status tells them apart.
		final ISimulationMonteCarloContainer resultContainer = new GTOMonteCarloContainer(
			simuContainer.getRunNumber(), newSimulation, logData);
		resultContainer.setStatus(status);

		try {
		    // An interrupt while waiting to put ends the worker and drops this result.
		    outputQueue.put(resultContainer);
		} catch (final InterruptedException e) {
		    LOGGER.debug(e.getMessage());
		    return;
		}
	    }
	}
    }

    public LinkedBlockingQueue<ISimulation> getQueue() {
	return this.inputQueue;
    }

    public void setQueue(final LinkedBlockingQueue<ISimulation> queue) {
	this.inputQueue = queue;
    }

    /**
     * Reads one child stream line by line and discards it, only so the pipe keeps draining.
     */
    private class ReadBuffer extends Thread {
	private final BufferedReader bufferedReader;

	public ReadBuffer(final InputStream out) {
	    final InputStreamReader reader = new InputStreamReader(out);
	    bufferedReader = new BufferedReader(reader);
	}

	@Override
	public void run() {
	    try {
		// The interrupt flag is checked only between lines, so a blocked readLine keeps the thread
		// alive until the stream ends.
		while (!isInterrupted()) {
		    if ((bufferedReader.readLine()) == null) {
			// if there is no message anymore
			break;
		    }
		}
	    } catch (final IOException e) {
		LOGGER.debug(e.getMessage());
	    }
	}
    }

    /**
     * Heartbeat thread that calls the remote bean every delay milliseconds until it is interrupted
     * or a call fails.
     */
    private class PingPongJvm extends Thread {
	private final StelaBatchMXBean remoteStela;
	private final int delay;

	public PingPongJvm(final StelaBatchMXBean remoteStela, final int delay) {
	    this.remoteStela = remoteStela;
	    this.delay = delay;
	}

	@Override
	public void run() {
	    try {
		while (!isInterrupted()) {
		    try {
			remoteStela.pingPong();
			Thread.sleep(delay);
		    } catch (final StatException e) {
			// A StatException from pingPong makes the thread interrupt itself, which ends the
			// loop.
			interrupt();
		    }
		}
	    } catch (final InterruptedException e) {
		LOGGER.debug(e.getMessage());
	    } catch (final RuntimeException rex) {
		LOGGER.debug(rex.getMessage());
		logger.log(StatMessage.connectJmxFailed(port));

	    }
	}
    }

}
