/*
 * Converts EphemerisManager objects to and from an EphemerisManager XML element for the JiBX
 * runtime, serving as both unmarshaller and marshaller. isPresent checks the input for the
 * element. unmarshal consumes the start tag, passes the object to the
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter methods ending in 1_5 for the content, and consumes
 * the end tag. marshal writes the element around the adapter's marshal call, with namespaces keyed
 * by JiBX_STELA_elib_binding_1_0_0Factory pushed first and popped last.
 */
package fr.dordemex.los.stela.elib;

public class JiBX_STELA_elib_binding_1_0_0EphemerisManager_access implements org.jibx.runtime.IUnmarshaller,
    org.jibx.runtime.IMarshaller {

    public final boolean isExtension(final String uri) {
        // Only an exact match with the EphemerisManager class name gives true; other strings give
        // false, and null throws NullPointerException from equals.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")) {
            return false;
        }
        // all checks done
        return true;
    }

    public final boolean isPresent(final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        // Checks the current element without consuming anything, so it can precede unmarshal as a
        // presence test.
        return ictx.isAt(null,"EphemerisManager");
    }

    public final Object unmarshal(final Object obj, final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // cast to specific context
        final org.jibx.runtime.impl.UnmarshallingContext ctx =
            (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager inst;
        // A null obj has the adapter build a new instance; a given obj is cast, failing with
        // ClassCastException for another type, and filled in place.
        if (obj == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_5(null, ctx); // create new instance
        } else {
            inst = (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager)obj; // use existing
        }
        // The start tag is passed first so the adapter reads only the content, and the end tag is
        // consumed once the adapter has returned.
        ctx.parsePastStartTag(null,"EphemerisManager");
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_5(inst, ctx); // step through to munge
        // close tag for element with content started in mapping
        ctx.parsePastCurrentEndTag(null,"EphemerisManager");
        return inst;
    }

    public final void marshal(final Object obj, final org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // The push keyed by the factory class name is matched by popNamespaces after the end tag,
        // so the namespaces apply to the whole element.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_0_0Factory");
        // cast to specific context
        final org.jibx.runtime.impl.MarshallingContext ctx =
            (org.jibx.runtime.impl.MarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager inst = (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager)obj;
        // The element name matches what unmarshal parses; the adapter writes the element's content
        // between these tags.
        ctx.startTag(0,"EphemerisManager");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_5(inst, ctx); // step through to munge
        ctx.endTag(0,"EphemerisManager");
        ictx.popNamespaces();
    }

}
