/*
 * Holds Gaussian-distribution parameters given as a mean and a variance, and maps them to XML. The
 * constructor takes the square root of the variance, so the superclass receives the same quantity
 * that MeanDeviationGaussianParameters passes through unchanged. The static methods create, read
 * and write a GaussianParameters element through AbstractGaussianParameters. The instance
 * unmarshal and marshal methods use the handler registered under this class's full name, which
 * wraps that element in a MeanVarianceGaussianParameters element. Because the XML holds the
 * superclass fields, the value read back is the stored square root, not the variance given to the
 * constructor.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

 public class MeanVarianceGaussianParameters extends AbstractGaussianParameters implements IUnmarshallable, IMarshallable
 {

    /**
     * A pipe-delimited list of six binding factory class names, with a pipe at both ends. The JiBX
     * runtime reads this static field to find which factories can bind the class.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    
    /**
     * Constructor
     */
    public MeanVarianceGaussianParameters() {

      // The unmarshal path builds instances this way and then sets the fields from XML.
      super();

    }

    /**
     * Constructor
     */
    public MeanVarianceGaussianParameters(final double mean, final double variance) {

      // Converts variance to the value the superclass takes as its second argument. For example,
      // variance 4 becomes 2, and mean 1 with variance 9 stores 1 and 3.
      super(mean, JavaMathAdapter.sqrt(variance));
    }
    
    /**
     * @param obj
     * @param ctx
     * @return MeanVarianceGaussianParameters
     * @throws JiBXException
     * static method for unmarshalling
     */
    public static MeanVarianceGaussianParameters JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(MeanVarianceGaussianParameters obj, UnmarshallingContext ctx)  throws JiBXException{
       MeanVarianceGaussianParameters newobj = obj;
      // A non-null argument is reused rather than replaced, so existing objects can be refilled.
      // The context argument is not used.
      if (newobj == null)
      {
        newobj = new MeanVarianceGaussianParameters();
      }
      return (MeanVarianceGaussianParameters)newobj;
    }
    
    /**
     * @param obj
     * @param ctx
     * @return MeanVarianceGaussianParameters
     * @throws JiBXException
     * static method for unmarshalling
     */
    public static MeanVarianceGaussianParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(MeanVarianceGaussianParameters obj, UnmarshallingContext ctx)  throws JiBXException{
       MeanVarianceGaussianParameters newobj = obj;
      // Registers newobj as the current object for the superclass read; popObject below must
      // balance it.
      ctx.pushTrackedObject(
       newobj
      );
    // Consumes only the inner GaussianParameters element. The wrapping
    // MeanVarianceGaussianParameters element is handled by the caller.
    ctx.parsePastStartTag(
        null,
        "GaussianParameters"
      );
      AbstractGaussianParameters.
       JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(newobj, ctx);
        ctx.parsePastCurrentEndTag(
          null,
          "GaussianParameters"
        );
      ctx.popObject();
      return newobj;
    }
    
    /**
     * @param ctx_
     * @throws JiBXException
     * unmarshal
     */
    public void unmarshal(IUnmarshallingContext ctx_) throws JiBXException {
      // Delegates to the handler registered under this class's full name. That handler fills this
      // object and wraps the read in the outer element.
      ctx_.
       getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters")
      .unmarshal(this, ctx_);
    }
    
    
    public java.lang.String JiBX_getName() {
      return "fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters";
    }
    
    /**
     * @param obj
     * @param ctx
     * @throws JiBXException
     * marshal
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(MeanVarianceGaussianParameters obj, MarshallingContext ctx) throws JiBXException {
      MeanVarianceGaussianParameters obj1 = (MeanVarianceGaussianParameters)obj;
        // obj1 is current on the context while the superclass writes the stored mean and
        // square-rooted value.
        ctx.pushObject(
         obj1
        );
        ctx.startTag(
          0,
          "GaussianParameters"
        );
        AbstractGaussianParameters.
         JiBX_STELA_elib_binding_2_3_0_marshal_1_0(obj1, ctx);
        ctx.endTag(
          0,
          "GaussianParameters"
        );
      ctx.popObject();
    }
    
    /**
     * @param ictx
     * @throws JiBXException
     * marshal
     */
    @Override
    public void marshal(IMarshallingContext ictx) throws JiBXException {
      // The registered marshaller for this class name writes the outer element and then calls
      // marshal_2_0.
      ictx.
       getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters")
      .marshal(this, ictx);
    }
 

    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters";
    }
}
