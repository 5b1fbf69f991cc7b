package fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

/**
 * Queue used in multi processors Monte Carlo computations to load run files and to save results of each proc.
 * 
 */
public class MonteCarloQueue
{

    /**
     * {@link Logger} instance
     */
    private static final Logger LOGGER = Logger.getLogger(MonteCarloQueue.class);

    /** Run number currently returned by queue. */
    private final AtomicInteger simulationNumber = new AtomicInteger(0);

    /** Input queue to load run files. */
    private final LinkedBlockingQueue<ISimulationMonteCarloContainer> inputQueue;

    /** Output queue to save results of each proc. */
    private final LinkedBlockingQueue<ISimulationMonteCarloContainer> outputQueue;

    /** Map to store outputs which are not in the good order. */
    private final Map<Integer, ISimulationMonteCarloContainer> simulationMap;

    /** Take lock for output queue. */
    private final ReentrantLock takeLock = new ReentrantLock();

    /** Thread used to order the output queue. */
    private final ThreadSorter threadSorter;

    /** Input queue size. */
    private int inputSize;

    /** Output queue size. */
    private int outputSize;

    /**
     * Constructor.
     * 
     * @param inputSize
     *            size of the input queue.
     * @param outputSize
     *            size of the output queue.
     */
    public MonteCarloQueue (final int inputSize, final int outputSize)
    {
        // Initialization
        this.inputQueue = new LinkedBlockingQueue<ISimulationMonteCarloContainer> ();
        // Unbounded even though a size is passed in, so puts into this queue never wait for space.
        this.outputQueue = new LinkedBlockingQueue<ISimulationMonteCarloContainer> ();
        this.simulationMap = new ConcurrentHashMap<Integer, ISimulationMonteCarloContainer> ();
        // The sorter must share these exact run counter, map and lock instances. Its notify and
        // the wait in getNextSimulationWhenAvail only meet on the same takeLock object.
        this.threadSorter = new ThreadSorter(this.outputQueue, this.simulationNumber, this.simulationMap,
                this.takeLock);
        // Started here and runs until interrupted, by the stop condition in
        // getNextSimulationWhenAvail or by destroyQueue.
        this.threadSorter.start();
        // Sets input/output queue sizes
        this.inputSize = inputSize;
        // Used as the total run count. With 3, runs 0, 1 and 2 are returned, and the fourth call
        // finds the counter at 3 and interrupts both threads.
        this.outputSize = outputSize;
    }

    /**
     * Adds a new simulation in the input queue.
     * 
     * @param simulation
     *            new simulation to add in the queue.
     * @throws InterruptedException
     *             in case of interruption.
     */
    public void addToinputQueue (final ISimulationMonteCarloContainer simulation)
            throws InterruptedException
    {
        // LinkedBlockingQueue rejects null with a NullPointerException.
        this.inputQueue.put(simulation);
    }

    /**
     * Returns input queue.
     * 
     * @return the input queue.
     */
    public LinkedBlockingQueue<ISimulationMonteCarloContainer> getInputQueue ()
    {
        return this.inputQueue;
    }

    /**
     * Returns next simulation if it is computed, waits if it is not.
     * 
     * @return next simulation.
     * @throws InterruptedException
     *             in case of interruption.
     */
    public ISimulationMonteCarloContainer getNextSimulationWhenAvail ()
            throws InterruptedException
    {
        // Stop condition when all runs are finished
        if (this.simulationNumber.get() >= this.outputSize)
        {
            // Ends the sorter thread
            this.threadSorter.interrupt();
            // Ends the main thread
            Thread.currentThread().interrupt();
        }

        // Needed simulation
        ISimulationMonteCarloContainer simulation;
        // Waits until the needed simulation is available
        if (this.simulationMap.containsKey(this.simulationNumber.get()))
        {
            // This result reached the map before the call, so no wait is needed. Removing it keeps
            // the map holding only results not yet returned.
            simulation = this.simulationMap.remove(this.simulationNumber.getAndIncrement());
        }
        else
        {
            // The ReentrantLock is used only as a plain monitor here, with synchronized, wait and
            // notifyAll. Its lock and unlock methods are never called.
            synchronized (this.takeLock)
            {
                // Wakes when the sorter stores the run the counter points at. Once the stop
                // condition has set this thread's interrupt flag, wait throws InterruptedException
                // immediately, which ends the caller's loop.
                while (!this.simulationMap.containsKey(this.simulationNumber.get()))
                {
                    this.takeLock.wait();
                }
            }
            // Necessary for multi-threading
            final int currentNumber = this.simulationNumber.getAndIncrement();
            // The counter advances only after the wakeup, so the removed entry is the run the
            // sorter signalled.
            simulation = this.simulationMap.remove(currentNumber);
        }
        return simulation;
    }

    /**
     * Stops the {@link ThreadSorter} of the queue.
     * 
     */
    public void destroyQueue ()
    {
        // Stops the threadSorter
        this.threadSorter.interrupt();
        try
        {
            // Waits until the sorter leaves its loop, so it no longer writes to the map after this
            // point.
            this.threadSorter.join();
        }
        catch (InterruptedException e)
        {
            // An interruption here is only logged; the queues below are still cleared.
            LOGGER.debug(e.getMessage());
        }
        // Clears queues
        this.inputQueue.clear();
        // Results still waiting in the output queue are dropped and never reach the map.
        this.outputQueue.clear();
    }

    /**
     * Emptys the input queue.
     */
    public void clearInputQueue ()
    {
        this.inputQueue.clear();
    }

    /**
     * Returns the output queue.
     * 
     * @return the output queue.
     */
    public LinkedBlockingQueue<ISimulationMonteCarloContainer> getOutputQueue ()
    {
        return this.outputQueue;
    }

    /**
     * Separated thread used to order the output queue elements.
     * 
     */
    private class ThreadSorter
            extends Thread
    {

        /** Output queue. */
        private final LinkedBlockingQueue<ISimulationMonteCarloContainer> outputQueue;

        /** Last run number send into the {@link MonteCarloQueue#getNextSimulationWhenAvail()} method. */
        private final AtomicInteger simulationNumber;

        /** Map for disordered simulations. */
        private final Map<Integer, ISimulationMonteCarloContainer> simulationMap;

        /** Take lock. */
        private final ReentrantLock takeLock;

        /**
         * Constructor.
         * 
         * @param outputQueue
         *            output queue.
         * @param simulationNumber
         *            last run number send into the {@link MonteCarloQueue#getNextSimulationWhenAvail()} method.
         * @param simulationMap
         *            map for disordered simulations.
         * @param takeLock
         *            lock implementation for locking.
         */
        public ThreadSorter (final LinkedBlockingQueue<ISimulationMonteCarloContainer> outputQueue,
                final AtomicInteger simulationNumber, final Map<Integer, ISimulationMonteCarloContainer> simulationMap,
                final ReentrantLock takeLock)
        {
            super();
            this.outputQueue = outputQueue;
            this.simulationNumber = simulationNumber;
            this.simulationMap = simulationMap;
            this.takeLock = takeLock;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Thread#run()
         */
        @Override
        public void run ()
        {
            try
            {
                // Thread.interrupted clears the flag. An interrupt that arrives while blocked in
                // take ends the loop through the catch below instead.
                while (!Thread.interrupted())
                {
                    LOGGER.debug("Waiting new element in queue");
                    // Blocks until a worker puts a finished run into the output queue.
                    final ISimulationMonteCarloContainer simulation = this.outputQueue.take();
                    final int num = simulation.getRunNumber();
                    // Every result goes through the map, including in-order ones, because the
                    // consumer only ever reads from the map.
                    this.simulationMap.put(num, simulation);
                    // Only the run the consumer is waiting for triggers a wakeup. Later runs stay
                    // in the map until the counter reaches them and they are taken without
                    // waiting.
                    if (num == this.simulationNumber.get())
                    {
                        // Same monitor as the wait in getNextSimulationWhenAvail; notifyAll must
                        // be called while holding it.
                        synchronized (this.takeLock)
                        {
                            this.takeLock.notifyAll();
                        }
                    }
                }
            }
            catch (final InterruptedException e)
            {
                // Interruption is the normal way this thread stops, so it is only logged at debug
                // level.
                LOGGER.debug(e.getMessage());
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Thread#interrupt()
         */
        @Override
        public void interrupt ()
        {
            LOGGER.debug("Send an interrupt in the ThreadSorter");
            super.interrupt();
        }
    }

    /**
     * Returns the input queue size.
     * 
     * @return the input queue size.
     */
    public int getInputSize ()
    {
        return this.inputSize;
    }

    /**
     * Returns the output queue size.
     * 
     * @return the output queue size.
     */
    public int getOutputSize ()
    {
        return this.outputSize;
    }

    /**
     * Sets the inputSize.
     * 
     * @param inputSize
     *            the inputSize to set
     */
    public void setInputSize (final int inputSize)
    {
        this.inputSize = inputSize;
    }

    /**
     * Sets the outputSize.
     * 
     * @param outputSize
     *            the outputSize to set
     */
    public void setOutputSize (final int outputSize)
    {
        this.outputSize = outputSize;
    }

    /**
     * Sets the value of the simulationNumber.
     * 
     * @param value
     *            the value to set
     */
    public void setSimulationNumber (final int value)
    {
        // Sets the next run number the consumer expects. Results with lower numbers left in the
        // map are never returned afterwards.
        this.simulationNumber.set(value);
    }
}
