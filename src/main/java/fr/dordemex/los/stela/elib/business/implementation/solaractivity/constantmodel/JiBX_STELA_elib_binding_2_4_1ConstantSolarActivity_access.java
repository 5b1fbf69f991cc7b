/*
 * Maps a ConstantSolarActivity to and from an element named ConstantSolarActivity, with no
 * namespace, for the JiBX runtime. Unmarshal and marshal handle the enclosing tags themselves and
 * pass the element body to static methods on ConstantSolarActivity. The class has no fields, so
 * all state lives in the context objects passed to each call.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1ConstantSolarActivity_access
        implements IUnmarshaller, IMarshaller {

    /**
     * Default constructor.
     */
    public JiBX_STELA_elib_binding_2_4_1ConstantSolarActivity_access() {
        super();
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // True only when the reader is at an element named ConstantSolarActivity with no namespace
        // URI.
        return ictx.isAt(null, "ConstantSolarActivity");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        ConstantSolarActivity instance;
        // With a null obj, a new instance comes from the ConstantSolarActivity factory method;
        // otherwise obj is reused and must be a ConstantSolarActivity, or the cast fails.
        if (obj == null) {
            instance = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext) ictx);
        } else {
            instance = (ConstantSolarActivity) obj;
        }

        ((UnmarshallingContext) ictx).parsePastStartTag((String) null, "ConstantSolarActivity");
        // The start tag must already be consumed so that the body reader begins at the element
        // content; the end tag is consumed only afterwards.
        instance = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(instance, (UnmarshallingContext) ictx);

        ((UnmarshallingContext) ictx).parsePastCurrentEndTag((String) null, "ConstantSolarActivity");

        return instance;
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {

        // Namespaces are pushed before the start tag and popped after the end tag, so both the tag
        // and the body are written under this set.
        mctx.pushNamespaces(
                "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");

        ConstantSolarActivity instance = (ConstantSolarActivity) obj;
        ((MarshallingContext) mctx).startTag(0, "ConstantSolarActivity");

        ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(
                instance, (MarshallingContext) mctx);

        ((MarshallingContext) mctx).endTag(0, "ConstantSolarActivity");
        mctx.popNamespaces();
    }

    @Override
    public final boolean isExtension(String uri) {

        // True only for this exact class name; a null uri throws NullPointerException because
        // equals is called on it.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity")) {
            return false;
        }
        return true;
    }

}
