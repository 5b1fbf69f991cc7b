package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.readers.VariableSolarActivityReader;
import fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;

import java.util.Map;
import java.util.NavigableMap;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * @class VariableSolarActivity
 * 
 * @brief Variable solar activity read from the solar activity file.
 *        <p>
 *        Between two listed dates a value holds from its date to the next one; before the first date the first
 *        value and after the last date the last value apply.
 *        </p>
 */
public class VariableSolarActivity extends AbstractSolarActivity implements IUnmarshallable, IMarshallable {

    /** Half width of the F10.7 averaging window (days): 81 days centered on the date */
    private static final int HALF_WINDOW = 40;

    /** One 3-hour step in days */
    private static final double THREE_HOURS = 1d / 8d;

    /**
     * Constructor.
     */
    public VariableSolarActivity() {
        this.solActType = SolarActType.VARIABLE;
    }

    /**
     * The values come from the model, not from constants.
     */
    @Override
    public void setConstantAP(final double ap) throws CommonException {
        throw new CommonException(CommonMessage.inconsistentStatus());
    }

    /**
     * The values come from the model, not from constants.
     */
    @Override
    public void setConstantF107(final double f107) throws CommonException {
        throw new CommonException(CommonMessage.inconsistentStatus());
    }

    /**
     * F10.7 averaged over 81 days centered on the date, F10.7 of the day before, then the daily Ap, the 3-hour ap at
     * the date, 3, 6 and 9 hours before, and the averages of the eight 3-hour ap from 12 to 33 and from 36 to 57
     * hours before.
     */
    @Override
    public double[] getSolarActivity(final StelaDate date) throws CommonException {
        return this.activity(date);
    }

    /**
     * The nine values from the flux and ap of the model.
     * 
     * @param date
     *            date
     * @return solar activity array
     * @throws CommonException
     *             if the data cannot be read
     */
    protected final double[] activity(final StelaDate date) throws CommonException {
        final double jd = date.getCnesJulianDate();
        double mean = 0.0;
        for (int k = -HALF_WINDOW; k <= HALF_WINDOW; k++) {
            mean += this.flux(jd + k);
        }
        mean /= 2 * HALF_WINDOW + 1;
        double daily = 0.0;
        final double day = Math.floor(jd);
        for (int i = 0; i < 8; i++) {
            daily += this.ap(day + i * THREE_HOURS);
        }
        double mean1233 = 0.0;
        double mean3657 = 0.0;
        for (int i = 0; i < 8; i++) {
            mean1233 += this.ap(jd - (4 + i) * THREE_HOURS);
            mean3657 += this.ap(jd - (12 + i) * THREE_HOURS);
        }
        return new double[] {mean, this.flux(jd - 1.0), daily / 8.0, this.ap(jd), this.ap(jd - THREE_HOURS),
            this.ap(jd - 2 * THREE_HOURS), this.ap(jd - 3 * THREE_HOURS), mean1233 / 8.0, mean3657 / 8.0 };
    }

    /**
     * Daily F10.7 at the date.
     */
    @Override
    public double getInstantFlux(final StelaDate date) {
        try {
            return this.flux(date.getCnesJulianDate());
        } catch (final CommonException e) {
            throw new SuperRuntimeException(CommonMessage.fatalErrorIn("getInstantFlux"), e);
        }
    }

    /**
     * 3-hour ap at the date.
     */
    @Override
    public double getAp(final StelaDate date) throws CommonException {
        return this.ap(date.getCnesJulianDate());
    }

    /**
     * F10.7 of the model at a date.
     * 
     * @param jd
     *            CNES julian day
     * @return F10.7
     * @throws CommonException
     *             if the data cannot be read
     */
    protected double flux(final double jd) throws CommonException {
        return fileValue(VariableSolarActivityReader.getSolarFluxMap(), jd);
    }

    /**
     * 3-hour ap of the model at a date.
     * 
     * @param jd
     *            CNES julian day
     * @return ap
     * @throws CommonException
     *             if the data cannot be read
     */
    protected double ap(final double jd) throws CommonException {
        return fileValue(VariableSolarActivityReader.getSolarAPMap(), jd);
    }

    /**
     * Value of the file at a date: the one of the last listed date not after it, else the first one.
     * 
     * @param map
     *            values by CNES julian day
     * @param jd
     *            CNES julian day
     * @return value
     * @throws CommonException
     *             if the file holds no value
     */
    protected static double fileValue(final NavigableMap<Double, Double> map, final double jd)
            throws CommonException {
        Map.Entry<Double, Double> entry = map.floorEntry(jd);
        if (entry == null) {
            entry = map.firstEntry();
        }
        if (entry == null) {
            throw new CommonException(CommonMessage.variableSolarActivityFileReadError());
        }
        return entry.getValue();
    }

    @Override
    public String getInformations() {
        // Lines end with the platform separator, as in the constant model.
        final String cr = System.getProperty("line.separator");
        final StringBuilder result = new StringBuilder();
        result.append("[ Solar Activity ]" + cr);
        result.append(" Solar Activity Type : " + this.solActType + cr);
        result.append(" Solar Activity File : " + Prop.getStelaSolarActivity() + cr);
        return result.toString();
    }

    @Override
    public VariableSolarActivity copy() {
        return new VariableSolarActivity();
    }

    /**
     * Name of the class for the unmarshaller lookup
     */
    public String JiBX_className() {
        return this.getClass().getName();
    }

    /**
     * Name of the class for the marshaller lookup
     */
    public String JiBX_getName() {
        return this.getClass().getName();
    }

    /**
     * Unmarshalling method
     */
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller(this.JiBX_className()).unmarshal(this, ctx);
    }

    /**
     * Marshalling method
     */
    public void marshal(final IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller(this.JiBX_getName()).marshal(this, ctx);
    }

    /**
     * New instance for unmarshalling, or the given one.
     */
    public static VariableSolarActivity JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(VariableSolarActivity obj,
            UnmarshallingContext ctx) throws JiBXException {
        if (obj == null) {
            obj = new VariableSolarActivity();
        }
        return obj;
    }

    /**
     * Reads solActType.
     */
    public static VariableSolarActivity JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(VariableSolarActivity obj,
            UnmarshallingContext ctx) throws JiBXException {
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(obj, ctx);
        return obj;
    }

    /**
     * Writes solActType.
     */
    public static void JiBX_STELA_elib_binding_2_3_1_marshal_2_0(VariableSolarActivity obj, MarshallingContext ctx)
            throws JiBXException {
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(obj, ctx);
    }
}
