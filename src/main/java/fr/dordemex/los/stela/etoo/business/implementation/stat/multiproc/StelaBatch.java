package fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.jibx.XmlBindingHelper;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerException;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.etoo.business.framework.simulation.SimulationTools;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.implementation.mulitproc.StelaBatchMXBean;
import fr.dordemex.los.stela.stat.business.logic.StatException;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * The batch JVM of a multi-JVM Monte Carlo, started by {@link JvmClient} as
 * <code>bin/stela-batch.sh -jmx_client HOST:PORT</code> from the data root. It registers itself as
 * "StelaBatch:name=StelaBatchMXBean" on the platform MBean server (whose JMX agent the client
 * enables through JMXARGS), prints the ready line, extrapolates the GTO simulations it is sent and
 * exits on stopJvm or when the client stops pinging.
 */
public class StelaBatch implements StelaBatchMXBean {

    /** The only command line option. */
    private static final String JMX_CLIENT_OPTION = "-jmx_client";

    /** Time without a ping after which the client is taken as gone (ms). */
    private static final long CLIENT_TIMEOUT = 10000;

    private static final Logger LOGGER = Logger.getLogger(StelaBatch.class);

    /** Released by stopJvm. */
    private final CountDownLatch stopped = new CountDownLatch(1);

    /** Time of the last ping (ms). */
    private volatile long lastPing = System.currentTimeMillis();

    @Override
    public String getName() {
        return System.getProperty("stelaJMXName") + "@" + ManagementFactory.getRuntimeMXBean().getName();
    }

    @Override
    public byte[] remoteProcess(final byte[] simulationXml) throws CommonException, ElibException, StatException,
            ProcessingException {
        final AbstractSimulation simulation = XmlBindingHelper.load(AbstractSimulation.class, simulationXml, null);
        if (!(simulation instanceof GTOSimulation)) {
            throw new StatException(StatMessage.monteCarloFailed());
        }
        // A failed run goes back as an error, so that the client does not count it as done.
        if (simulation.simulate(null)) {
            throw new ElibException(ElibMessage.extrapolationFailed());
        }
        return XmlBindingHelper.save(simulation, null);
    }

    @Override
    public String[] getLogData() {
        try {
            return SimulationTools.getAndResetTempLog();
        } catch (final CommonException e) {
            LOGGER.debug(e.getMessage());
            return new String[0];
        }
    }

    @Override
    public void pingPong() throws StatException {
        if (stopped.getCount() == 0) {
            throw new StatException(StatMessage.monteCarloFailed());
        }
        lastPing = System.currentTimeMillis();
    }

    @Override
    public void stopJvm() {
        stopped.countDown();
    }

    /**
     * Waits until stopJvm is called or the client stops pinging.
     *
     * @throws InterruptedException
     *             if the wait is interrupted
     */
    private void waitForEnd() throws InterruptedException {
        while (!stopped.await(CLIENT_TIMEOUT / 10, TimeUnit.MILLISECONDS)) {
            if (System.currentTimeMillis() - lastPing > CLIENT_TIMEOUT) {
                LOGGER.debug("client gone");
                return;
            }
        }
    }

    /**
     * Starts the batch JVM: <code>-jmx_client HOST:PORT</code>; the working directory is the data
     * root.
     *
     * @param args
     *            the command line
     * @throws Exception
     *             if the MXBean cannot be registered
     */
    public static void main(final String[] args) throws Exception {
        if (args.length != 2 || !JMX_CLIENT_OPTION.equals(args[0])) {
            System.err.println("Usage: stela-batch " + JMX_CLIENT_OPTION + " HOST:PORT");
            System.exit(2);
        }
        Prop.defineROOT(new File(System.getProperty("user.dir")).getAbsolutePath() + File.separator);
        try {
            LoggerAgentFactory.getLoggerAgent().init("stela_service_log_config.xml");
            // The default logger's file holds the log lines handed back by getLogData.
            LoggerAgentFactory.getLoggerAgent().newDefaultLogger();
        } catch (final LoggerException e) {
            System.err.println(e.getMessage());
            System.exit(2);
        }

        final StelaBatch batch = new StelaBatch();
        ManagementFactory.getPlatformMBeanServer().registerMBean(batch,
                new ObjectName("StelaBatch:name=StelaBatchMXBean"));
        System.out.println(JvmClient.JVM_READY_MESSAGE + " " + args[1]);
        System.out.flush();

        batch.waitForEnd();
        System.exit(0);
    }
}
