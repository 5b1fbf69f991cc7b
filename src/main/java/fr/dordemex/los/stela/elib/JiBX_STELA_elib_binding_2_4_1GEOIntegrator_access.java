/*
 * Reads and writes a GEOIntegrator object as an unqualified GEOIntegrator XML element, with the
 * body delegated to adapter helpers. The Integrator mapping consults isPresent during its own
 * isPresent and unmarshal to recognise this element as one of its subtypes. It looks this mapping
 * up as a marshaller in baseMarshal and accepts it because isExtension also answers for the
 * Integrator name.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1GEOIntegrator_access implements IUnmarshaller, IMarshaller {

    @Override
	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        // Matches only a GEOIntegrator element with no namespace. The Integrator mapping relies on
        // this answer to pick the GEO branch.
        return ictx.isAt(null, "GEOIntegrator");
    }

    @Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        Object inst = obj;
        if (inst == null) {
            // When the Integrator mapping dispatches here it passes null, so this branch is what
            // creates the instance in that path.
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_13(null, (UnmarshallingContext)ictx);
        }
        final UnmarshallingContext icontext = (UnmarshallingContext)ictx;
        final GEOIntegrator newobj = (GEOIntegrator)inst;
        icontext.parsePastStartTag(null, "GEOIntegrator");
        final GEOIntegrator nnew = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_13(newobj, icontext);
        icontext.parsePastCurrentEndTag(null, "GEOIntegrator");
        return nnew;
    }

    @Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        final MarshallingContext icontext = (MarshallingContext)ictx;
        final GEOIntegrator mapobj = (GEOIntegrator)obj;
        icontext.startTag(0, "GEOIntegrator");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_13(mapobj, icontext);
        icontext.endTag(0, "GEOIntegrator");
        ictx.popNamespaces();
    }

    @Override
	public final boolean isExtension(final String mapname) {
        // True for GEOIntegrator and for Integrator. The second match is what lets Integrator's
        // baseMarshal accept this marshaller instead of throwing.
        return !(mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator") || mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) ? false : true;
    }
}
