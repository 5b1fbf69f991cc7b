/*
 * Reads and writes a SolarActivity object as a SolarActivity XML element through JiBX, under the
 * namespaces of the JiBX_STELA_commons_binding_1_0_0Factory binding. Both directions put the
 * element tags around a static helper on SolarActivity, named for binding 1_3_0, that handles the
 * inner solActType field. Unmarshalling fills an instance the caller has already created.
 */
package fr.dordemex.los.stela.commons.model.solaractivity;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Bean access class for SolarActivity.
 */
@SuppressWarnings({ "all" })
public class JiBX_STELA_commons_binding_1_0_0SolarActivity_access implements IUnmarshaller, IMarshaller {

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String mapping) {
        // True only for the exact fully qualified SolarActivity class name.
        return mapping.equals("fr.dordemex.los.stela.commons.model.solaractivity.SolarActivity") ? true : false;
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Always true, so a missing element shows up only as a failure in parsePastStartTag.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        // An abstract mapping cannot create the object, so the caller must supply it.
        if (obj == null) {
            throw new JiBXException(
                    "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.commons.model.solaractivity.SolarActivity");
        } else {
            SolarActivity inst = (SolarActivity) obj;
            UnmarshallingContext ctx = (UnmarshallingContext) ictx;
            // Steps the parser forward so that the current event is the SolarActivity start tag.
            ctx.next();
            ctx.parsePastStartTag(null, "SolarActivity");
            Object ret = SolarActivity.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(inst, ctx);
            // Must follow the helper, which leaves the parser at this element's end tag.
            ctx.parsePastCurrentEndTag(null, "SolarActivity");
            return ret;
        }
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // Pushes this binding's namespaces, which are popped again after the end tag.
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory");
        SolarActivity target = (SolarActivity) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.closeStartContent();

        // Namespace index 0 is the same index the helper uses for its solActType child.
        ctx.startTag(0, "SolarActivity");
        SolarActivity.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(target, ctx);
        ctx.endTag(0, "SolarActivity");
        ictx.popNamespaces();
    }

}
