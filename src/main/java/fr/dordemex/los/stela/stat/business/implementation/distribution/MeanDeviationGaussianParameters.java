/*
 * Holds Gaussian-distribution parameters given as a mean and a deviation, and maps them to XML.
 * The deviation goes to the superclass unchanged, which makes this the reference form for
 * MeanVarianceGaussianParameters. The static methods create, read and write a GaussianParameters
 * element whose content AbstractGaussianParameters handles. The instance unmarshal and marshal
 * methods look up handlers by this class's full name; the handler shown for this class wraps the
 * GaussianParameters element in a MeanDeviationGaussianParameters element. Each static read or
 * write pushes the object on the context before the element and pops it afterwards.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

 public class MeanDeviationGaussianParameters extends AbstractGaussianParameters implements IUnmarshallable, IMarshallable
 {

    /**
     * A pipe-delimited list of six binding factory class names, with a pipe at each end. The JiBX
     * runtime reads this field to locate the factories able to bind the class.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    
    /**
     * Constructor
     */
    public MeanDeviationGaussianParameters() {

      // The unmarshal path creates instances this way and fills the mean and deviation from XML
      // afterwards.
      super();
    }
   
    
    /**
     * Constructor
     */
    public MeanDeviationGaussianParameters(final double mean, final double deviation) {

      // Both values are passed through unchanged; for example, mean 0 and deviation 3 store 0 and
      // 3.
      super(mean, deviation);
    }
    
    /**
     * @param obj
     * @param ctx
     * @return MeanDeviationGaussianParameters
     * @throws JiBXException
     * static method for unmarshalling
     */
    public static MeanDeviationGaussianParameters JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(MeanDeviationGaussianParameters obj, UnmarshallingContext ctx)  throws JiBXException{
       MeanDeviationGaussianParameters newobj = obj;
      // Returns the given object when present, so existing instances can be refilled. The context
      // argument is not used.
      if (newobj == null)
      {
        newobj = new MeanDeviationGaussianParameters();
      }
      return (MeanDeviationGaussianParameters)newobj;
    }
    
    /**
     * @param obj
     * @param ctx
     * @return MeanDeviationGaussianParameters
     * @throws JiBXException
     * static method for unmarshalling
     */
    public static MeanDeviationGaussianParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(MeanDeviationGaussianParameters obj, UnmarshallingContext ctx)  throws JiBXException{
       MeanDeviationGaussianParameters newobj = obj;
      // The object is tracked as current for the superclass read, and popObject below must balance
      // this push.
      ctx.pushTrackedObject(
       newobj
      );
    // Only the inner GaussianParameters element is consumed here. The caller has already consumed
    // any outer element and consumes its end tag afterwards.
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
      // Resolved by class name. The handler shown for this class creates nothing because this is
      // non-null, parses the outer and inner elements, and fills this instance.
      ctx_.
       getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters")
      .unmarshal(this, ctx_);
    }
    
    
    public java.lang.String JiBX_getName() {
      return "fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters";
    }
    
    /**
     * @param obj
     * @param ctx
     * @throws JiBXException
     * marshal
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(MeanDeviationGaussianParameters obj, MarshallingContext ctx) throws JiBXException {
      MeanDeviationGaussianParameters obj1 = (MeanDeviationGaussianParameters)obj;
        // obj1 is the current object while the superclass writes the mean and deviation, until
        // popObject.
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
      // Resolved by class name. The handler shown for this class writes the outer
      // MeanDeviationGaussianParameters element around marshal_2_0.
      ictx.
       getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters")
      .marshal(this, ictx);
    }
 

    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters";
    }
}
