/*
 * Converts a SpaceObject to and from a SpaceObject XML element for the JiBX runtime, with the
 * class's static routines writing and reading the child content between the tags. Unlike the
 * abstract solar activity mappings, unmarshal builds an instance through the class's own factory
 * routine when the caller passes null. isPresent reports true only when the parser sits on a
 * SpaceObject element, which lets a caller treat the element as optional.
 */
package fr.dordemex.los.stela.commons.model.spaceobject;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_3_0SpaceObject_access1 implements IUnmarshaller, IMarshaller {

  public final boolean isExtension( String mapping ) {
    return mapping.equals("fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject");
  }

    public final void marshal( Object object, IMarshallingContext ictx ) throws JiBXException {
        MarshallingContext                                                 ctx               = (MarshallingContext)ictx;
        SpaceObject                                                        so_object         = (SpaceObject)object;
        
        // output opening tag
        ctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory");
        // The start tag is written right after the namespace push, with namespace index 0 matching
        // the end tag below.
        ctx.startTag(0, "SpaceObject");
        
        // process children and close element
        SpaceObject.JiBX_STELA_commons_binding_3_0_0_marshal_1_0(so_object, ctx);
        ctx.endTag(0, "SpaceObject");
        // Restores the namespace set pushed at the start; this is not reached if the child routine
        // throws.
        ctx.popNamespaces();
    }


  public final boolean isPresent( IUnmarshallingContext ctx ) throws JiBXException {
    // Matches the element by local name with a null namespace; false means the current element is
    // not a SpaceObject.
    return ctx.isAt(null, "SpaceObject");
  }

  public final Object unmarshal( Object object, IUnmarshallingContext ictx ) throws JiBXException {
    UnmarshallingContext ctx       = (UnmarshallingContext)ictx;
    SpaceObject          so_object;
      
      // create a new instance when none is supplied
      if (object == null) {
        // The factory routine receives null as its first argument along with the unmarshalling
        // context.
        object = SpaceObject.JiBX_STELA_commons_binding_3_0_0_newinstance_1_0(null, ctx);
      }
      so_object = (SpaceObject)object;
      
      // No ctx.next() call comes first here, so the parser is expected to already be positioned at
      // or just before the SpaceObject start tag.
      ctx.parsePastStartTag(null, "SpaceObject");
      
      so_object = SpaceObject.JiBX_STELA_commons_binding_3_0_0_unmarshal_1_0(so_object, ctx);
      
      ctx.parsePastCurrentEndTag(null, "SpaceObject");
      
      // Returns the instance produced by the unmarshal routine, which may differ from the one
      // passed in or created above.
      return so_object;
  }
}

/*
 * Binding definition for: class fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject
 */
