package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.mathematics.StelaInteger;
import fr.dordemex.los.stela.commons.model.readers.VariableSolarActivityReader;
import fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;

import java.util.ArrayList;
import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * @class File3StepsSolarActivity
 * 
 * @brief Solar activity in three date ranges: the file before the first date, the file multiplied by the
 *        dispersion coefficients up to the second date, then past solar cycles from their first day on.
 */
public class File3StepsSolarActivity extends PastCyclesSolarActivity {

    /** End of the file range */
    private StelaDate date1;

    /** End of the dispersed file range, start of the cycles */
    private StelaDate date2;

    /** F10.7 dispersion coefficient */
    private double f107Coef;

    /** Ap dispersion coefficient */
    private double apCoef;

    /**
     * Constructor.
     * 
     * @param firstDate
     *            end of the file range
     * @param secondDate
     *            start of the cycles
     * @param f107Coefficient
     *            F10.7 dispersion coefficient
     * @param apCoefficient
     *            Ap dispersion coefficient
     * @param cycles
     *            cycle numbers
     */
    public File3StepsSolarActivity(final StelaDate firstDate, final StelaDate secondDate,
            final double f107Coefficient, final double apCoefficient, final List<StelaInteger> cycles) {
        super(SolarActType.MIXED_3DATE_RANGES, 0, cycles, false);
        this.date1 = firstDate;
        this.date2 = secondDate;
        this.f107Coef = f107Coefficient;
        this.apCoef = apCoefficient;
    }

    @Override
    public double[] getSolarActivity(final StelaDate date) throws CommonException {
        // The ranges are fixed by the dates, not by the first date asked for
        return this.activity(date);
    }

    @Override
    protected double flux(final double jd) throws CommonException {
        if (jd < this.date1.getCnesJulianDate()) {
            return fileValue(VariableSolarActivityReader.getSolarFluxMap(), jd);
        } else if (jd < this.date2.getCnesJulianDate()) {
            return this.f107Coef * fileValue(VariableSolarActivityReader.getSolarFluxMap(), jd);
        }
        return this.cycleValue(jd - this.date2.getCnesJulianDate(), false);
    }

    @Override
    protected double ap(final double jd) throws CommonException {
        if (jd < this.date1.getCnesJulianDate()) {
            return fileValue(VariableSolarActivityReader.getSolarAPMap(), jd);
        } else if (jd < this.date2.getCnesJulianDate()) {
            return this.apCoef * fileValue(VariableSolarActivityReader.getSolarAPMap(), jd);
        }
        return this.cycleValue(jd - this.date2.getCnesJulianDate(), true);
    }

    /**
     * @return the end of the file range
     */
    public StelaDate getDate1() {
        return this.date1;
    }

    /**
     * @return the start of the cycles
     */
    public StelaDate getDate2() {
        return this.date2;
    }

    /**
     * @return the F10.7 dispersion coefficient
     */
    public double getF107Coef() {
        return this.f107Coef;
    }

    /**
     * @return the Ap dispersion coefficient
     */
    public double getApCoef() {
        return this.apCoef;
    }

    @Override
    public String getInformations() {
        final String cr = System.getProperty("line.separator");
        return super.getInformations() + " Date 1 : " + this.date1 + cr + " Date 2 : " + this.date2 + cr
                + " F107 Dispersion Coefficient : " + this.f107Coef + cr + " AP Dispersion Coefficient : "
                + this.apCoef + cr;
    }

    @Override
    public File3StepsSolarActivity copy() {
        return new File3StepsSolarActivity(new StelaDate(this.date1), new StelaDate(this.date2), this.f107Coef,
                this.apCoef, new ArrayList<StelaInteger>(this.getSolarActivityCycles()));
    }

    /**
     * New instance for unmarshalling, or the given one.
     */
    public static File3StepsSolarActivity JiBX_STELA_elib_binding_3_0_0_newinstance_3_0(File3StepsSolarActivity obj,
            UnmarshallingContext ctx) throws JiBXException {
        if (obj == null) {
            obj = new File3StepsSolarActivity(null, null, 1.0, 1.0, new ArrayList<StelaInteger>());
        }
        return obj;
    }

    /**
     * Reads solActType, date1, date2, f107Coef, apCoef and the StelaInteger cycles.
     */
    public static File3StepsSolarActivity JiBX_STELA_elib_binding_3_0_0_unmarshal_3_0(File3StepsSolarActivity obj,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(obj);
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(obj, ctx);
        obj.date1 = StelaDate.jibxDeserialize(ctx.parseElementText(null, "date1"));
        obj.date2 = StelaDate.jibxDeserialize(ctx.parseElementText(null, "date2"));
        obj.f107Coef = ctx.parseElementDouble(null, "f107Coef");
        obj.apCoef = ctx.parseElementDouble(null, "apCoef");
        unmarshalCycles(obj, ctx);
        ctx.popObject();
        return obj;
    }

    /**
     * Writes solActType, date1, date2, f107Coef, apCoef and the StelaInteger cycles.
     */
    public static void JiBX_STELA_elib_binding_3_0_0_marshal_3_0(File3StepsSolarActivity obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(obj, ctx);
        ctx.element(0, "date1", StelaDate.jibxSerialize(obj.date1)).element(0, "date2",
                StelaDate.jibxSerialize(obj.date2));
        ctx.element(0, "f107Coef", Utility.serializeDouble(obj.f107Coef)).element(0, "apCoef",
                Utility.serializeDouble(obj.apCoef));
        marshalCycles(obj, ctx);
        ctx.popObject();
    }
}
