/*
 * Holds uniform-distribution parameters given as a centre and half-width, and maps them to XML.
 * The two-argument constructor turns mean and delta into the two bounds the superclass stores. The
 * static methods create, read and write a UniformParameters element whose content
 * AbstractUniformParameters handles. The instance unmarshal and marshal methods instead go through
 * whatever handler the context has registered under this class's full name. Each static read or
 * write pushes the object on the context before the element and pops it afterwards, so the
 * superclass code runs with it as the current object.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

 public class MeanDeltaUniformParameters extends AbstractUniformParameters implements IUnmarshallable, IMarshallable
 {

    /**
     * A pipe-delimited list of six binding factory class names, with a leading and trailing pipe.
     * The JiBX runtime reads this static field to find the factories able to bind this class.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    
    /**
     * Constructor
     */
    public MeanDeltaUniformParameters() {

      // The no-argument form is what the unmarshal path uses; the fields are filled from XML
      // afterwards.
      super();
    }

    
    /**
     * Constructor
     */
    public MeanDeltaUniformParameters(final double mean, final double delta) {

      // Turns centre and half-width into bounds, in the same order MinMaxUniformParameters passes
      // min and max. For example, mean 10 and delta 2 give 8 and 12. A negative delta puts the
      // first bound above the second, and nothing here checks for it.
      super(mean - delta, mean + delta);
    }
    
    /**
     * @param obj
     * @param ctx
     * @return MeanDeltaUniformParameters
     * @throws JiBXException
     * static method for unmarshalling
     */
    public static MeanDeltaUniformParameters JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(MeanDeltaUniformParameters obj, UnmarshallingContext ctx)  throws JiBXException{
       MeanDeltaUniformParameters newobj = obj;
      // A caller-supplied object is returned as is, so unmarshalling can fill an existing
      // instance. The context argument is not used.
      if (newobj == null)
      {
        newobj = new MeanDeltaUniformParameters();
      }
      return (MeanDeltaUniformParameters)newobj;
    }
    
    /**
     * @param obj
     * @param ctx
     * @return MeanDeltaUniformParameters
     * @throws JiBXException
     * static method for unmarshalling
     */
    public static MeanDeltaUniformParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(MeanDeltaUniformParameters obj, UnmarshallingContext ctx)  throws JiBXException{
       MeanDeltaUniformParameters newobj = obj;
      // Makes newobj the context's current object for the superclass read. popObject below removes
      // it again.
      ctx.pushTrackedObject(
       newobj
      );
    // Reads the inner UniformParameters element; the superclass fills the bounds from its content
    // before the end tag is consumed.
    ctx.parsePastStartTag(
        null,
        "UniformParameters"
      );
      AbstractUniformParameters.
       JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(newobj, ctx);
        ctx.parsePastCurrentEndTag(
          null,
          "UniformParameters"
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
      // Finds the unmarshaller registered under the same name JiBX_getName returns, and lets it
      // fill this instance.
      ctx_.
       getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters")
      .unmarshal(this, ctx_);
    }
    
    
    public java.lang.String JiBX_getName() {
      return "fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters";
    }
    
    /**
     * @param obj
     * @param ctx
     * @throws JiBXException
     * marshal
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(MeanDeltaUniformParameters obj, MarshallingContext ctx) throws JiBXException {
      MeanDeltaUniformParameters obj1 = (MeanDeltaUniformParameters)obj;
        // obj1 stays the current object while the superclass writes its fields inside the
        // UniformParameters element, until popObject.
        ctx.pushObject(
         obj1
        );
        ctx.startTag(
          0,
          "UniformParameters"
        );
        AbstractUniformParameters.
         JiBX_STELA_elib_binding_2_3_0_marshal_1_0(obj1, ctx);
        ctx.endTag(
          0,
          "UniformParameters"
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
      // The output depends on the marshaller registered under this class name, which may add its
      // own wrapping around marshal_2_0.
      ictx.
       getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters")
      .marshal(this, ictx);
    }
 

    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters";
    }
}
