/*
 * Maps an AbstractSolarActivity to and from a SolarActivity element under this binding's own
 * namespace set, while delegating child content to the same static marshal and unmarshal routines
 * that the class provides. marshal wraps that content in namespace push, start tag, end tag and
 * pop, in that order. unmarshal advances the parser, moves past the start tag, lets the object
 * read its children, then moves past the end tag. Because the mapping is abstract, a null target
 * is rejected rather than built.
 */
package fr.dordemex.los.stela.commons.model.solaractivity;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_0_0AbstractSolarActivity_access1 implements IUnmarshaller, IMarshaller {

  /**
   * True only for the exact class name string; a null argument throws from equals.
   */
  public final boolean isExtension( String mapping ) {
    return mapping.equals("fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity");
  }

  public final void marshal( Object object, IMarshallingContext ictx ) throws JiBXException {
    MarshallingContext                                                 ctx               = (MarshallingContext)ictx;
    AbstractSolarActivity                                              ao_object         = (AbstractSolarActivity)object;
    
    // output opening tag
    ctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory");
    // Finishes any open start tag on the context before the new element is started.
    ctx.closeStartContent();
    ctx.startTag(0, "SolarActivity");
        
    // process children
    AbstractSolarActivity.JiBX_STELA_commons_binding_3_0_0_marshal_1_0(ao_object, ctx);

    // closing tag
    ctx.endTag(0, "SolarActivity");
    // Undoes the namespace push made at the start of this method; it is skipped when the child
    // routine throws.
    ctx.popNamespaces();
  }

  public final boolean isPresent( IUnmarshallingContext ctx ) throws JiBXException {
    // Always true, so presence is never decided by the current element name.
    return true;
  }

  public final Object unmarshal( Object object, IUnmarshallingContext ictx ) throws JiBXException {
    UnmarshallingContext ctx       = (UnmarshallingContext)ictx;
    AbstractSolarActivity      ao_object;
    
    // abstract mapping: the instance must be supplied by the caller
    if (object == null) {
      // Thrown before the parser moves, so no input is consumed on this path.
      throw new JiBXException("Abstract mapping requires instance to be supplied for class " +
        "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity");
    }
    ao_object = (AbstractSolarActivity)object;
    ctx.next(); // advance to the next parse event
    
    ctx.parsePastStartTag(null, "SolarActivity");

    // Keeps the instance returned by the routine, which becomes this method's result.
    ao_object = AbstractSolarActivity.JiBX_STELA_commons_binding_3_0_0_unmarshal_1_0(ao_object, ctx);

    ctx.parsePastCurrentEndTag(null, "SolarActivity");
    
    return ao_object;
  }
}

/*
 * Binding definition for: class fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity
 */
