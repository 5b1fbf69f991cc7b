/*
 * Starts a fixed number of worker JVM clients in parallel, each init thread taking candidate ports
 * from a shared queue and falling back to a port chosen by the operating system. It then hands
 * every client the same Monte Carlo queue and, at the end, kills all clients concurrently.
 * paralellInit has to run before process or stopJvm, because both walk the client array that it
 * fills.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc;

import fr.dordemex.los.stela.stat.business.logic.StatException;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.Logger;

public class FixedJvmPool {
    private static final Logger LOGGER = Logger.getLogger(FixedJvmPool.class);
    private final int nbJVM;
    private final AsynchronousInit[] initThread;
    private final JvmClient[] jvmArray;
    /**
     * Shared by every init thread; poll never blocks, so each listed port is tried by at most one
     * thread, and an empty queue ends a thread's search.
     */
    private final LinkedBlockingQueue<Integer> portQueue;

    public FixedJvmPool(int nbJVM, List<Integer> portList) throws StatException {
	this.nbJVM = nbJVM;
	initThread = new AsynchronousInit[nbJVM];
	jvmArray = new JvmClient[nbJVM];
	portQueue = new LinkedBlockingQueue<Integer>();
	for (final int port : portList) {
	    try {
		portQueue.put(port);

	    } catch (final InterruptedException e) {
		LOGGER.debug(e.getMessage());
		throw new StatException(StatMessage.startJmxFailed());
	    }
	}
    }

    /**
     * Initialise and connect to all JVMs
     * 
     * @throws StatException
     *             if not able to start and connect on the desire nb JVM
     */
    public void paralellInit() throws StatException {
	for (int i = 0; i < nbJVM; i++) {
	    LOGGER.debug("starting JVM " + i);
	    initThread[i] = new AsynchronousInit();
	    initThread[i].start();
	}
	// Every init thread is joined before anything is decided, so no thread is still starting a JVM
	// when cleanup runs; if several fail, only the last failure is kept and rethrown.
	StatException failure = null;
	for (int i = 0; i < nbJVM; i++) {
	    try {
		jvmArray[i] = initThread[i].getInitializedJVM();
	    } catch (final StatException e) {
		failure = e;
	    }
	}
	// Clients that did start are killed before the failure is rethrown, so a partly built pool is
	// not left running.
	if (failure != null) {
	    for (final JvmClient jvm : jvmArray) {
		if (jvm != null) {
		    jvm.killJvm();
		}
	    }
	    throw failure;
	}
    }

    /**
     * process monte carlo simu using the jvm pool
     * 
     * @param mQueue
     */
    public void process(final MonteCarloQueue mQueue) {
	// Each client is given the same queue object.
	for (final JvmClient jvm : jvmArray) {
	    jvm.process(mQueue);
	}
    }

    /**
     * Stop all jvm started
     */
    public synchronized void stopJvm() {
	final List<Thread> threadList = new ArrayList<Thread>();

	// Kills run on one thread per client so they proceed concurrently; the joins below make the
	// method return only after every killJvm call has ended, and an interrupted join is only
	// logged.
	for (final JvmClient jvm : jvmArray) {
	    final Thread tmp = new Thread() {
		@Override
		public void run() {
		    jvm.killJvm();
		}
	    };
	    tmp.start();
	    threadList.add(tmp);
	}
	for (final Thread thread : threadList) {
	    try {
		thread.join();
	    } catch (final InterruptedException e) {
		LOGGER.debug(e.getMessage());
	    }
	}
    }

    /**
     * Connect to jvm in a parallel way
     */
    private class AsynchronousInit extends Thread {
	private JvmClient jvm;
	private boolean initialisationOK = true;
	private int port;

	@Override
	public void run() {
	    Integer portInteger = FixedJvmPool.this.portQueue.poll();
	    // Starts false so that an empty queue goes straight to the random-port fallback. Example:
	    // with 9000 and 9001 queued, a failure on 9000 polls 9001, and success there leaves port
	    // 9001 with the flag true.
	    initialisationOK = false;
	    while (portInteger != null) {
		initialisationOK = true;
		try {
		    LOGGER.debug("Trying to launch StelaJMX on port " + portInteger);
		    jvm = new JvmClient(portInteger);
		    initialisationOK = true;
		    port = portInteger;
		    portInteger = null;
		} catch (final StatException e) {
		    initialisationOK = false;
		    portInteger = FixedJvmPool.this.portQueue.poll();
		}
	    }
	    if (!initialisationOK) {
		LOGGER.debug("No available port found trying a random port");
		ServerSocket randomSocket = null;
		try {
		    // Port 0 asks the operating system for a free port; the socket is closed right away so
		    // that JvmClient can use that port.
		    randomSocket = new ServerSocket(0);
		    randomSocket.setReuseAddress(true);
		    portInteger = randomSocket.getLocalPort();
		    randomSocket.close();
		    LOGGER.debug(" found a free port " + portInteger);
		    try {
			jvm = new JvmClient(portInteger);
			port = portInteger;
			initialisationOK = true;
		    } catch (final StatException e) {
			initialisationOK = false;
			LOGGER.debug(" definitively unable to connect on port " + portInteger);
		    }
		} catch (final IOException e) {
		    initialisationOK = false;
		    LOGGER.debug(" definitively unable to connect on port " + portInteger);
		    try {
			if (randomSocket != null) {
			    randomSocket.close();
			}
		    } catch (final IOException e1) {
			LOGGER.debug(e1.getMessage());
		    }
		}

	    }
	}

	/**
	 * Return a running jvm connected
	 * 
	 * @return JvmClient
	 * @throws StatException
	 */
	public JvmClient getInitializedJVM() throws StatException {
	    try {
		// Waiting for run to end means jvm, port and initialisationOK are read only after that
		// thread has written them, and join makes those writes visible here.
		join();
	    } catch (final InterruptedException e) {
		LOGGER.debug(e.getMessage());
		throw new StatException(StatMessage.connectJmxFailed(port));
	    }
	    if (!initialisationOK) {
		throw new StatException(StatMessage.connectJmxFailed(port));
	    }
	    return jvm;
	}
    }

}
