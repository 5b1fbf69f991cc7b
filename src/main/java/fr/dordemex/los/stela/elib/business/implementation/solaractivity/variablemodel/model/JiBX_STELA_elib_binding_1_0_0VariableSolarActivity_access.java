/*
 * Binds VariableSolarActivity to an element named VariableSolarActivity, acting as both JiBX
 * unmarshaller and marshaller. In both directions a static routine on VariableSolarActivity
 * handles the body, called between the element's start and end tags. Writing also scopes the
 * namespaces tied to the factory class named in marshal to that element.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX global access binding class.
 */
public class JiBX_STELA_elib_binding_1_0_0VariableSolarActivity_access implements IUnmarshaller, IMarshaller {

    /**
     * Constructor.
     */
    public JiBX_STELA_elib_binding_1_0_0VariableSolarActivity_access() {
        // intentionally empty
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isExtension(final String className) {
        // The whole class name is compared as a string, so no inheritance check takes place.
        if (!className.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.VariableSolarActivity")) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        if (!ctx.isAt(null, "VariableSolarActivity")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {

        // A non-null obj of any other type throws ClassCastException at this cast.
        VariableSolarActivity obj0 = (VariableSolarActivity) obj;
        // The tag-parsing calls below are made on the concrete type, so any IUnmarshallingContext
        // that is not an UnmarshallingContext fails this cast.
        final UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        if (obj == null) {
            obj0 = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
        }
        ctx.parsePastStartTag(null, "VariableSolarActivity");
        obj0 = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(obj0,
                ctx);

        // Stepping past the end tag hands the parser back to the caller just after this element.
        ctx.parsePastCurrentEndTag(null, "VariableSolarActivity");

        return obj0;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {

        ctx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory");
        VariableSolarActivity obj0 = (VariableSolarActivity) obj;
        ((MarshallingContext) ctx).startTag(0, "VariableSolarActivity");
        // The body is written between startTag and endTag, and both tags use namespace index 0.
        VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(obj0, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "VariableSolarActivity");
        ctx.popNamespaces();
    }

}
