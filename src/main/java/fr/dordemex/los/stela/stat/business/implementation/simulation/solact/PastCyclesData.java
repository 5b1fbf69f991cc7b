package fr.dordemex.los.stela.stat.business.implementation.simulation.solact;

import fr.dordemex.los.stela.commons.model.mathematics.StelaInteger;

import java.util.List;

/**
 * Past solar cycles drawn for one Monte Carlo run: the first day in the first cycle, the sequence
 * of cycle numbers and whether an additional cycle was put before the first one.
 *
 */
public class PastCyclesData {

    /** First day of the solar activity in the first cycle */
    private final int solarActivityFirstDay;

    /** Sequence of solar cycle numbers */
    private final List<StelaInteger> solarActivityCycles;

    /** True if the first cycle was repeated before the sequence */
    private final boolean additionalCycle;

    /**
     * Constructor
     *
     * @param firstDay
     *            first day of the solar activity in the first cycle
     * @param cycles
     *            sequence of solar cycle numbers
     * @param isAdditionalCycle
     *            true if the first cycle was repeated before the sequence
     */
    public PastCyclesData(final int firstDay, final List<StelaInteger> cycles, final boolean isAdditionalCycle) {
        this.solarActivityFirstDay = firstDay;
        this.solarActivityCycles = cycles;
        this.additionalCycle = isAdditionalCycle;
    }

    /**
     * @return the sequence of solar cycle numbers
     */
    public List<StelaInteger> getSolarActivityCycles() {
        return this.solarActivityCycles;
    }

    /**
     * @return the first day of the solar activity in the first cycle
     */
    public int getSolarActivityFirstDay() {
        return this.solarActivityFirstDay;
    }

    /**
     * @return true if the first cycle was repeated before the sequence
     */
    public boolean isAdditionalCycle() {
        return this.additionalCycle;
    }
}
