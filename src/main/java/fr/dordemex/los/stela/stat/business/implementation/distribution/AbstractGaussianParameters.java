package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.apache.commons.math3.random.RandomData;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Normal law given by a mean and a standard deviation. A deviation that is not positive makes the
 * law deterministic.
 */
public abstract class AbstractGaussianParameters implements IDistributionParameters {

    /** Moyenne */
    private double mean;
    
    /** Ecart type */
    private double deviation;

    /**
     * Constructeur
     */
    public AbstractGaussianParameters() {
        // The defaults give the standard normal law: mean 0 and deviation 1.
        this.mean = 0.;
        this.deviation = 1.;
    }
    
    public AbstractGaussianParameters(double mean, double deviation) {
        this.mean = mean;
        this.deviation = deviation;
    }
    
    /**
     * @return la valeur de mean
     */
    public final double getMean() {
        return this.mean;
    }

    /**
     * @return la valeur de deviation
     */
    public final double getDeviation() {
        return this.deviation;
    }
    
    /**
     * Affectation de la moyenne
     * @param mean la moyenne
     */
    public void setMean(double mean) {
        this.mean = mean;
    }
    /**
     * Générateur gaussien
     * @param rndDataGenerator générateur
     * @return un nombre
     */
    @Override
    public double generate(RandomData rndDataGenerator) {
        double res = this.mean;
        // A deviation of zero or below draws nothing and returns the mean. This matches an
        // increment of 0.
        if (this.deviation > 0.) {
            res = rndDataGenerator.nextGaussian(this.mean, this.deviation);
            // This second value is discarded. It keeps each generation at the two draws counted by
            // getPositionIncrement, so the two methods must change together.
            rndDataGenerator.nextGaussian(this.mean, this.deviation);
        }
        return res;
    }
    
    /**
     * Générateur
     * @return null
     */
    @Override
    public double[] generate(RandomData rndDataGenerator, double[] centre) {
        // Multivariate draws are not supported here, so callers get null.
        return null;
    }

    /**
     * @return 2 si l'écart type est positif (deux tirages par génération), sinon 0
     */
    @Override
    public final int getPositionIncrement() {
        // This must stay equal to the number of draws that generate makes.
        int res = 0;
        if (this.deviation > 0.) {
            res = 2;
        }
        return res;
    }

    
    /**
     * access setter stub : store value
     * @param value
     */
    
    public void JiBX_access_store_mean_1_0(double value)
    {
        mean = value;
    }
    /**
     * access setter stub : store value
     * @param value
     */
    
    public void JiBX_access_store_deviation_1_0(double value)
    {
        // The binding writes this field directly. A negative deviation is accepted and treated
        // like zero.
        deviation = value;
    }

    /**
     * access getter stub : return mean of class
     */
    
    public double JiBX_access_load_mean_1_0()
    {
        return mean ;
    }
    /**
     * access getter stub : return deviation of class
     */
    
    public double JiBX_access_load_deviation_1_0()
    {
        return deviation  ;
    }

    /**
     * JiBX generated static string listing all binding factories needed to
     * unmarshal this class
     *
     * @category jibx-bind
     * @nowarn
     * @hidden
     */
    public static final java.lang.String JiBX_bindingList =
            "|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory|";

    /**
     * JiBX internal unmarshal method: reads mean then deviation.
     */
    public static AbstractGaussianParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(
            AbstractGaussianParameters instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(instance);
        instance.mean = ctx.parseElementDouble(null, "mean");
        instance.deviation = ctx.parseElementDouble(null, "deviation");
        ctx.popObject();
        return instance;
    }

    /**
     * JiBX internal marshal method: writes mean then deviation.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(AbstractGaussianParameters instance,
            MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        ctx.element(0, "mean", Utility.serializeDouble(instance.mean))
            .element(0, "deviation", Utility.serializeDouble(instance.deviation));
        ctx.popObject();
    }
}
