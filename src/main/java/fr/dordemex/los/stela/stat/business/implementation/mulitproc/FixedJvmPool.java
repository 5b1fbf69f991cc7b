package fr.dordemex.los.stela.stat.business.implementation.mulitproc;

import fr.dordemex.los.stela.stat.business.logic.StatException;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.Logger;

/**
 * Thread pool using JVM. 
 */
public class FixedJvmPool {
	
	/**
	 * Logger.
	 */
    private static final Logger LOGGER = Logger.getLogger(FixedJvmPool.class);
    
    /**
     * Number of JVM to launch.
     */
	private final int nbJVM;
	
	/**
	 * threads to launch JVMs.
	 */
	final private AsynchronousInit[] initThread; 
	
	/**
	 * saved JVM.
	 */
	final private JvmClient[] jvmArray;

	/**
	 * queue of available Port.
	 */
	final private LinkedBlockingQueue<Integer> portQueue;
	
	/**
	 * @param nbJVM number of JVm to start
	 * @param portList list of port to start JMX server
	 * @throws StatException technical exception
	 */
 	public FixedJvmPool(final int nbJVM, final List<Integer> portList) throws StatException {
 		// All init threads share portQueue, so each listed port is tried by at most one thread.
 		this.nbJVM = nbJVM;
 		this.initThread = new AsynchronousInit[nbJVM];
 		this.jvmArray = new JvmClient[nbJVM];
 		this.portQueue = new LinkedBlockingQueue<>();
 		for (final int port : portList) {
 			try {
 				// The queue is unbounded, so put never waits for space.
 				this.portQueue.put(port);
 			} catch (InterruptedException e) {
			LOGGER.debug(e.getMessage());
			throw new StatException(StatMessage.startJmxFailed());
 			}
     	}
 	}
 	
 	
 	/**
 	 * init the Jvm.
 	 * @throws StatException technical exception
 	 */
 	public void paralellInit() throws StatException {
 		// start the Jvm
 		for (int i=0; i < nbJVM;i++) {
 			LOGGER.debug("starting JVM " + i);
 			// Every thread is started before any is joined, so the JVMs launch concurrently.
 			initThread[i] = new AsynchronousInit();
 			initThread[i].start();
 		}
 		// join the process
 		StatException failure = null;
 		for (int i=0; i < nbJVM;i++) {
 			// Every thread is joined and every started JVM is stored; the first failure is thrown
 			// afterwards.
 			try {
 				jvmArray[i] = initThread[i].getInitializedJVM();
 			} catch (StatException e) {
 				if (failure == null) {
 					failure = e;
 				}
 			}
 		}
 		if (failure != null) {
 			throw failure;
 		}
 	}
 	
 	/**
 	 * process the q queue.
 	 * @param mQueue the monte-carlo queue
 	 */
 	
 	public void process(final MonteCarloQueue mQueue) {
 		// Requires paralellInit to have completed, so that every slot holds a client.
 		for (final JvmClient jvm : jvmArray) {
 			jvm.process(mQueue);
 		}
 	}
 	
 	/**
 	 * stop all jvm.
 	 */
 	public synchronized void stopJvm() {
 		final List<Thread> threadList = new ArrayList<>();
 		// stop all the thread
 		for (final JvmClient jvm : jvmArray) {
 			// Each kill runs in its own thread so the JVMs stop in parallel. The method returns
 			// only after all of them are joined.
 			Thread tmp = new Thread() {
 		        @Override
 		        public void run() {
 		        	jvm.killJvm();
 		        }
 			};
 			tmp.start();
 			threadList.add(tmp);
 		}
 		// wait for the stop
 		for (final Thread thread : threadList) {
 			try {
				thread.join();
			} catch (InterruptedException e) {
				// An interrupt is only logged, and the remaining threads are still joined.
				LOGGER.debug(e.getMessage());
			}
 		}
 	}
 	
 	
 	/**
 	 * inner class in order to start JVMs with threads.
 	 */
 	private class AsynchronousInit extends Thread {
 		
 		/**
 		 * JvmClient to start.
 		 */
 		private JvmClient jvm;
 		
 		/**
 		 * port to use.
 		 */
 		private int port;
 		
 		/**
 		 * true if the start was successful.
 		 */
 		private boolean initialisalitionOK = true;
 		
 		
 		 @Override
 		 public void run() {
 			 // poll does not wait. Each thread takes the next unused port, or null once the list
 			 // is exhausted.
 			 Integer portInteger = portQueue.poll();
 	    	 initialisalitionOK = false;
 	    	 // while the starting fail and there is port available
			 while (portInteger != null) {
 				// trying to start the JVm
 				initialisalitionOK = true;
 				try {
 					LOGGER.debug("Trying to launch StelaJMX on port " + portInteger);
 					jvm = new JvmClient(portInteger);
 					initialisalitionOK = true;
 					port = portInteger;
 					portInteger = null;
 				} catch (StatException e) {
 					// use of a new port
 					initialisalitionOK = false;
 					// A port that failed is dropped and never returned to the queue.
 					portInteger = portQueue.poll();
 				}
 			} 
 			// if there is no more port
 			if (!initialisalitionOK) {
 				LOGGER.debug("No available port found trying a random port");
 		    	ServerSocket randomSocket = null;
 		    	try {
 		    		// Port 0 asks the OS for a free port. The socket is closed at once so
 		    		// JvmClient can use that port.
 		    		randomSocket = new ServerSocket(0);
 		    		randomSocket.setReuseAddress(true);
 		    		portInteger = randomSocket.getLocalPort();
 		    		randomSocket.close();
 		    		LOGGER.debug(" found a free port " + portInteger);
 		    		try {
 		    			jvm = new JvmClient(portInteger);
 		    			port = portInteger;
 		    			initialisalitionOK = true;
 		    		} catch (StatException e) {
 		     			initialisalitionOK = false;
 		     			LOGGER.debug(" definitively unable to connect on port " + portInteger);
 		     		}
 		    	} catch (IOException e) {
 		    		initialisalitionOK = false;
 		    		LOGGER.debug(" definitively unable to connect on port " + portInteger);
 		    		try {
 		    			if (randomSocket != null) {
 		    				randomSocket.close();
 		    			}
 		    		} catch (IOException e1) {
 		    			LOGGER.debug(e1.getMessage());
 		    		}
 		    	}
 			}
 		 }
    
 		 /**
 		  * return a initialized JVM.
 		  * @return {@link JvmClient}
 		  * @throws StatException technical exception
 		  */
 		 public JvmClient getInitializedJVM() throws StatException {
 			try {
 				// Joining means the fields written by run are visible to this thread.
 				this.join();
 			} catch (InterruptedException e) {
 				LOGGER.debug(e.getMessage());
 				throw new StatException(StatMessage.connectJmxFailed(port));
 			}
 			if (!initialisalitionOK) {
 				// port is still 0 here unless a connection succeeded, because it is set only after
 				// a successful connection.
 				throw new StatException(StatMessage.connectJmxFailed(port));
 			}
 			return jvm;
 		}
 	}

}
