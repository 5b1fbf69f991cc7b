package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.apache.commons.math3.random.RandomData;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Uniform law on the interval from min to max.
 */
public abstract class AbstractUniformParameters implements IDistributionParameters {

    
    /**
     * min
     */
    private double min;
    
    /**
     * max
     */
    private double max;
    

    /**
     * Constructeur
     */
    public AbstractUniformParameters() {
        this.min = 0.;
        this.max = 1.;
    }
    
    /**
     * The bounds are stored as given, and their order is not checked.
     */
    public AbstractUniformParameters(double min, double max) {
        this.min = min;
        this.max = max;
    }


    /**
     * @return la valeur de min
     */
    public final double getMin() {
        return this.min;
    }

    /**
     * @return la valeur de max
     */
    public final double getMax() {
        return this.max;
    }

    /**
     * @return moyenne
     */
    public final double getMean() {
        // Centre of the interval: min 2 and max 6 give 4.
        return (this.max + this.min) / 2;
    }

    /**
     * @return delta
     */
    public final double getDelta() {
        // Half-width of the interval: min 2 and max 6 give 2.
        return (this.max - this.min) / 2;
    }


    /**
     * Générateur
     * @param rndDataGenerator
     * @return un nombre
     */
    @Override
    public double generate(RandomData rndDataGenerator) {
        double res = this.min;
        // Equal bounds draw nothing and return min. This matches an increment of 0.
        if (this.max != this.min) {
            // nextUniform needs min below max, so bounds given in reverse order make it throw.
            res = rndDataGenerator.nextUniform(this.min, this.max);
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
     * @return 1 si min et max diffèrent (un seul tirage par génération), sinon 0
     */
    @Override
    public final int getPositionIncrement() {
        // This must stay equal to the number of draws that generate makes.
        int increment = 0;
        if (this.max != this.min) {
            increment = 1;
        }
        return increment;
    }



    /**
     * access setter stub : store value
     * @param value
     */
    
    public void JiBX_access_store_min_1_0(double value)
    {
        min = value;
    }
    /**
     * access setter stub : store value
     * @param value
     */
    
    public void JiBX_access_store_max_1_0(double value)
    {
        max = value;
    }

    /**
     * access getter stub : return min of class
     */
    
    public double JiBX_access_load_min_1_0()
    {
        return min;
    }
    /**
     * access getter stub : return max of class
     */
    
    public double JiBX_access_load_max_1_0()
    {
        return max ;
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
     * JiBX internal unmarshal method: reads min then max.
     */
    public static AbstractUniformParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(
            AbstractUniformParameters instance, UnmarshallingContext unmarshalctx) throws JiBXException {
        unmarshalctx.pushTrackedObject(instance);
        instance.min = unmarshalctx.parseElementDouble(null, "min");
        instance.max = unmarshalctx.parseElementDouble(null, "max");
        unmarshalctx.popObject();
        return instance;
    }

    /**
     * JiBX internal marshal method: writes min then max.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(AbstractUniformParameters instance,
            MarshallingContext marshalctx) throws JiBXException {
        marshalctx.pushObject(instance);
        marshalctx.element(0, "min", Utility.serializeDouble(instance.min))
            .element(0, "max", Utility.serializeDouble(instance.max));
        marshalctx.popObject();
    }
}
