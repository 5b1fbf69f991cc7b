/*
 * Reads and writes a GTOIntegrator object as an unqualified GTOIntegrator XML element, with the
 * body delegated to adapter helpers. The Integrator mapping tries this mapping's isPresent third,
 * after LEOIntegrator and GEOIntegrator, when it picks a subtype to unmarshal. Its isExtension
 * answer is what lets it pass Integrator's baseMarshal check on output.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1GTOIntegrator_access implements IUnmarshaller, IMarshaller {

    @Override
	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        // Matches only an unqualified GTOIntegrator element. It decides the last subtype branch in
        // the Integrator mapping, where a false answer leads to the exception there.
        return ictx.isAt(null, "GTOIntegrator");
    }

    @Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        Object inst = obj;
        if (inst == null) {
            // A null object, which is what the Integrator dispatch passes, makes the adapter
            // create the instance.
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_14(null, (UnmarshallingContext)ictx);
        }
        final UnmarshallingContext icontext = (UnmarshallingContext)ictx;
        final GTOIntegrator newobj = (GTOIntegrator)inst;
        icontext.parsePastStartTag(null, "GTOIntegrator");
        final GTOIntegrator nnew = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_14(newobj, icontext);
        icontext.parsePastCurrentEndTag(null, "GTOIntegrator");
        return nnew;
    }

    @Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        final MarshallingContext icontext = (MarshallingContext)ictx;
        final GTOIntegrator mapobj = (GTOIntegrator)obj;
        icontext.startTag(0, "GTOIntegrator");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_14(mapobj, icontext);
        icontext.endTag(0, "GTOIntegrator");
        ictx.popNamespaces();
    }

    @Override
	public final boolean isExtension(final String mapname) {
        // True for GTOIntegrator and for the Integrator base name, so Integrator's baseMarshal
        // forwards to this marshaller instead of rejecting it.
        return !(mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator") || mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) ? false : true;
    }
}
