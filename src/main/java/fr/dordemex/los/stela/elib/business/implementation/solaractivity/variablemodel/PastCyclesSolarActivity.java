package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.mathematics.StelaInteger;
import fr.dordemex.los.stela.commons.model.readers.PastCyclesSolarActivityReader;
import fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.stat.business.implementation.simulation.solact.PastCyclesData;

import java.util.ArrayList;
import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * @class PastCyclesSolarActivity
 * 
 * @brief Solar activity of past solar cycles put end to end.
 *        <p>
 *        The first date asked for falls on the first day given in the first cycle (in the second listed cycle when
 *        the first one was repeated before it, so that the 81 day average has its past days). Each following day
 *        takes the next day of the sequence; before its start the first value and after its end the last value
 *        apply.
 *        </p>
 */
public class PastCyclesSolarActivity extends VariableSolarActivity {

    /** First day of the solar activity in the first cycle */
    private int solarActivityFirstDay;

    /** Sequence of solar cycle numbers (file indices in the cycles directory) */
    private List<StelaInteger> solarActivityCycles;

    /** True if the first cycle was repeated before the sequence */
    private boolean isAdditionalCycle;

    /** CNES julian day of the first date asked for (origin of the sequence) */
    private double origin = Double.NaN;

    /** Daily F10.7 of the sequence */
    private double[] fluxes;

    /** 3-hour ap of the sequence */
    private double[] aps;

    /** Position of the first day in the sequence (days) */
    private int start;

    /**
     * Constructor.
     * 
     * @param data
     *            drawn cycles
     */
    public PastCyclesSolarActivity(final PastCyclesData data) {
        this(SolarActType.RANDOM_CYCLES, data.getSolarActivityFirstDay(), data.getSolarActivityCycles(),
                data.isAdditionalCycle());
    }

    /**
     * Constructor.
     * 
     * @param type
     *            solar activity type
     * @param firstDay
     *            first day in the first cycle
     * @param cycles
     *            cycle numbers
     * @param additionalCycle
     *            true if the first cycle was repeated before the sequence
     */
    protected PastCyclesSolarActivity(final SolarActType type, final int firstDay, final List<StelaInteger> cycles,
            final boolean additionalCycle) {
        super();
        this.solActType = type;
        this.solarActivityFirstDay = firstDay;
        this.solarActivityCycles = cycles;
        this.isAdditionalCycle = additionalCycle;
    }

    @Override
    public double[] getSolarActivity(final StelaDate date) throws CommonException {
        if (Double.isNaN(this.origin)) {
            this.origin = date.getCnesJulianDate();
        }
        return this.activity(date);
    }

    @Override
    protected double flux(final double jd) throws CommonException {
        return this.cycleValue(jd - this.origin, false);
    }

    @Override
    protected double ap(final double jd) throws CommonException {
        return this.cycleValue(jd - this.origin, true);
    }

    /**
     * Value of the cycle sequence.
     * 
     * @param days
     *            days from the first day
     * @param ap
     *            true for the 3-hour ap, false for the daily F10.7
     * @return value
     * @throws CommonException
     *             if the cycle files cannot be read
     */
    protected double cycleValue(final double days, final boolean ap) throws CommonException {
        if (this.fluxes == null) {
            final List<Double> flux = new ArrayList<Double>();
            final List<Double> apList = new ArrayList<Double>();
            for (final StelaInteger cycle : this.solarActivityCycles) {
                final Double key = Double.valueOf(cycle.getValue());
                flux.addAll(PastCyclesSolarActivityReader.getSolarFluxMap().get(key));
                apList.addAll(PastCyclesSolarActivityReader.getSolarAPMap().get(key));
            }
            this.fluxes = toArray(flux);
            this.aps = toArray(apList);
            this.start = this.solarActivityFirstDay;
            if (this.isAdditionalCycle) {
                this.start += PastCyclesSolarActivityReader.getSolarFluxMap()
                        .get(Double.valueOf(this.solarActivityCycles.get(0).getValue())).size();
            }
        }
        final double[] values = ap ? this.aps : this.fluxes;
        final int index = (int) Math.floor((this.start + days) * (ap ? 8 : 1));
        return values[Math.max(0, Math.min(values.length - 1, index))];
    }

    /**
     * @param list
     *            values
     * @return array of the values
     */
    private static double[] toArray(final List<Double> list) {
        final double[] array = new double[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    /**
     * Drops the sequence built from the cycle files; it is built again when needed.
     */
    public void emptyMaps() {
        this.fluxes = null;
        this.aps = null;
    }

    /**
     * @return the first day in the first cycle
     */
    public int getSolarActivityFirstDay() {
        return this.solarActivityFirstDay;
    }

    /**
     * @return the cycle numbers
     */
    public List<StelaInteger> getSolarActivityCycles() {
        return this.solarActivityCycles;
    }

    /**
     * @return true if the first cycle was repeated before the sequence
     */
    public boolean isAdditionalCycle() {
        return this.isAdditionalCycle;
    }

    @Override
    public String getInformations() {
        final String cr = System.getProperty("line.separator");
        final StringBuilder result = new StringBuilder();
        result.append("[ Solar Activity ]" + cr);
        result.append(" Solar Activity Type : " + this.solActType + cr);
        result.append(" First Day : " + this.solarActivityFirstDay + cr);
        result.append(" Cycles :");
        for (final StelaInteger cycle : this.solarActivityCycles) {
            result.append(" " + (cycle.getValue() + 1));
        }
        result.append(cr);
        return result.toString();
    }

    @Override
    public PastCyclesSolarActivity copy() {
        return new PastCyclesSolarActivity(new PastCyclesData(this.solarActivityFirstDay,
                new ArrayList<StelaInteger>(this.solarActivityCycles), this.isAdditionalCycle));
    }

    /**
     * New instance for unmarshalling, or the given one.
     */
    public static PastCyclesSolarActivity JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(PastCyclesSolarActivity obj,
            UnmarshallingContext ctx) throws JiBXException {
        if (obj == null) {
            obj = new PastCyclesSolarActivity(new PastCyclesData(0, new ArrayList<StelaInteger>(), false));
        }
        return obj;
    }

    /**
     * Reads solActType, solarActivityFirstDay, the StelaInteger cycles and isAdditionalCycle.
     */
    public static PastCyclesSolarActivity JiBX_STELA_elib_binding_3_0_0_unmarshal_3_0(PastCyclesSolarActivity obj,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(obj);
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(obj, ctx);
        obj.solarActivityFirstDay = ctx.parseElementInt(null, "solarActivityFirstDay");
        unmarshalCycles(obj, ctx);
        obj.isAdditionalCycle = ctx.parseElementBoolean(null, "isAdditionalCycle");
        ctx.popObject();
        return obj;
    }

    /**
     * Writes solActType, solarActivityFirstDay, the StelaInteger cycles and isAdditionalCycle.
     */
    public static void JiBX_STELA_elib_binding_3_0_0_marshal_3_0(PastCyclesSolarActivity obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(obj, ctx);
        ctx.element(0, "solarActivityFirstDay", Utility.serializeInt(obj.solarActivityFirstDay));
        marshalCycles(obj, ctx);
        ctx.element(0, "isAdditionalCycle", Utility.serializeBoolean(obj.isAdditionalCycle));
        ctx.popObject();
    }

    /**
     * Appends the StelaInteger elements found to the cycle list.
     */
    protected static void unmarshalCycles(final PastCyclesSolarActivity obj, final UnmarshallingContext ctx)
            throws JiBXException {
        final String name = StelaInteger.class.getName();
        while (ctx.getUnmarshaller(name).isPresent(ctx)) {
            obj.solarActivityCycles.add((StelaInteger) ctx.getUnmarshaller(name).unmarshal(null, ctx));
        }
    }

    /**
     * Writes one StelaInteger element per cycle.
     */
    protected static void marshalCycles(final PastCyclesSolarActivity obj, final MarshallingContext ctx)
            throws JiBXException {
        for (final StelaInteger cycle : obj.solarActivityCycles) {
            ctx.getMarshaller(StelaInteger.class.getName()).marshal(cycle, ctx);
        }
    }
}
