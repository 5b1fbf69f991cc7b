/*
 * Reads and writes a LEOIntegrator object as an unqualified LEOIntegrator XML element, with the
 * body delegated to adapter helpers. The Integrator mapping checks this isPresent first among its
 * subtypes and calls unmarshal with null when it matches. On output, Integrator's baseMarshal
 * reaches marshal here because isExtension also accepts the Integrator name.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1LEOIntegrator_access implements IUnmarshaller, IMarshaller {

    @Override
	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        // Matches only an unqualified LEOIntegrator element. Because the Integrator dispatch tries
        // LEO first, a true answer here pre-empts the GEO and GTO checks.
        return ictx.isAt(null, "LEOIntegrator");
    }

    @Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        Object inst = obj;
        if (inst == null) {
            // Under Integrator dispatch the object is always null, so the adapter creates the
            // LEOIntegrator.
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_12(null, (UnmarshallingContext)ictx);
        }
        final UnmarshallingContext icontext = (UnmarshallingContext)ictx;
        final LEOIntegrator newobj = (LEOIntegrator)inst;
        icontext.parsePastStartTag(null, "LEOIntegrator");
        final LEOIntegrator nnew = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_12(newobj, icontext);
        icontext.parsePastCurrentEndTag(null, "LEOIntegrator");
        return nnew;
    }

    @Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        final MarshallingContext icontext = (MarshallingContext)ictx;
        final LEOIntegrator mapobj = (LEOIntegrator)obj;
        icontext.startTag(0, "LEOIntegrator");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_12(mapobj, icontext);
        icontext.endTag(0, "LEOIntegrator");
        ictx.popNamespaces();
    }

    @Override
	public final boolean isExtension(final String mapname) {
        // True for LEOIntegrator and for Integrator. The second name is what Integrator's
        // baseMarshal checks before delegating here.
        return !(mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator") || mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) ? false : true;
    }
}
