/*
 * Scales the file-based solar activity by two dispersion coefficients: one multiplies the daily
 * F10.7 and the other the 3-hour ap. Only flux and ap are overridden, and the inherited activity
 * method calls them for every sample. So all nine returned values, the 81-day mean and the ap
 * averages included, are built from the scaled inputs. The JiBX methods below read and write the
 * type and both coefficients.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * @class VariableDispersedSolarActivity
 * 
 * @brief Variable solar activity of the file, F10.7 and Ap multiplied by dispersion coefficients.
 */
public class VariableDispersedSolarActivity extends VariableSolarActivity {

    /** F10.7 dispersion coefficient */
    private double f107Coef;

    /** Ap dispersion coefficient */
    private double apCoef;

    /**
     * Constructor.
     * 
     * @param apCoefficient
     *            Ap dispersion coefficient
     * @param f107Coefficient
     *            F10.7 dispersion coefficient
     */
    public VariableDispersedSolarActivity(final double apCoefficient, final double f107Coefficient) {
        super();
        // The parent constructor has already set the type to VARIABLE, so it must be overwritten
        // here, after super().
        this.solActType = SolarActType.VARIABLE_DISPERSED;
        this.apCoef = apCoefficient;
        this.f107Coef = f107Coefficient;
    }

    @Override
    protected double flux(final double jd) throws CommonException {
        // For example, a coefficient of 1.2 and a file value of 150 give 180; since each of the 81
        // window days goes through here, the averaged flux is also scaled by 1.2.
        return this.f107Coef * super.flux(jd);
    }

    @Override
    protected double ap(final double jd) throws CommonException {
        // The daily Ap, the four 3-hour values and both eight-value means are all built from this
        // method, so each is multiplied by apCoef.
        return this.apCoef * super.ap(jd);
    }

    /**
     * @return the F10.7 dispersion coefficient
     */
    public double getFluxCoef() {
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
        return super.getInformations() + " F107 Dispersion Coefficient : " + this.f107Coef + cr
                + " AP Dispersion Coefficient : " + this.apCoef + cr;
    }

    @Override
    public VariableDispersedSolarActivity copy() {
        // The constructor takes the ap coefficient first; swapping these arguments would exchange
        // the two coefficients in the copy.
        return new VariableDispersedSolarActivity(this.apCoef, this.f107Coef);
    }

    /**
     * New instance for unmarshalling, or the given one.
     */
    public static VariableDispersedSolarActivity JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(
            VariableDispersedSolarActivity obj, UnmarshallingContext ctx) throws JiBXException {
        if (obj == null) {
            // These 1.0 values only hold until the unmarshal method overwrites both coefficients.
            obj = new VariableDispersedSolarActivity(1.0, 1.0);
        }
        return obj;
    }

    /**
     * Reads solActType, f107Coef and apCoef.
     */
    public static VariableDispersedSolarActivity JiBX_STELA_elib_binding_2_3_1_unmarshal_3_0(
            VariableDispersedSolarActivity obj, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(obj);
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(obj, ctx);
        // The elements must be read in the order marshal writes them, f107Coef then apCoef, after
        // the type read by the parent method.
        obj.f107Coef = ctx.parseElementDouble(null, "f107Coef");
        obj.apCoef = ctx.parseElementDouble(null, "apCoef");
        ctx.popObject();
        return obj;
    }

    /**
     * Writes solActType, f107Coef and apCoef.
     */
    public static void JiBX_STELA_elib_binding_2_3_1_marshal_3_0(VariableDispersedSolarActivity obj,
            MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(obj, ctx);
        ctx.element(0, "f107Coef", Utility.serializeDouble(obj.f107Coef)).element(0, "apCoef",
                Utility.serializeDouble(obj.apCoef));
        ctx.popObject();
    }
}
