package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;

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
        this.solActType = SolarActType.VARIABLE_DISPERSED;
        this.apCoef = apCoefficient;
        this.f107Coef = f107Coefficient;
    }

    @Override
    protected double flux(final double jd) throws CommonException {
        return this.f107Coef * super.flux(jd);
    }

    @Override
    protected double ap(final double jd) throws CommonException {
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
        return new VariableDispersedSolarActivity(this.apCoef, this.f107Coef);
    }
}
