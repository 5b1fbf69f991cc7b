/*
 * Maps the Integrator base type and dispatches between it and the LEOIntegrator, GEOIntegrator and
 * GTOIntegrator mappings, which are looked up by class name through the runtime context. On input,
 * an Integrator element is read here, while a subtype element is handed to that subtype's
 * unmarshaller. On output, marshal writes a plain Integrator element. baseMarshal instead looks up
 * the marshaller for the object's runtime class and requires it to declare itself an extension of
 * Integrator before delegating.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1Integrator_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller {

    @Override
	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        // The expression reduces to true if the current element is Integrator or any of the three
        // subtype unmarshallers reports itself present. For example, a GEOIntegrator element makes
        // the first two checks false and the GEO check true.
        return !(ictx.isAt(null, "Integrator") || ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator").isPresent(ictx)) && !ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator").isPresent(ictx) && !ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator")
            .isPresent(ictx) ? false : true;
    }

    @Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        // A caller-supplied object skips subtype dispatch, so the current element must then be an
        // Integrator element itself.
        Object inst = obj;
        if (inst == null) {
            // Subtypes are tried in a fixed order, LEO, then GEO, then GTO, and the first one
            // whose isPresent is true handles the element.
            if (!ictx.isAt(null, "Integrator")) {
                IUnmarshaller iter = ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator");
                if (!iter.isPresent(ictx)) {
                    iter = ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator");
                    if (!iter.isPresent(ictx)) {
                        iter = ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator");
                        if (!iter.isPresent(ictx)) {
                            // None of the base element or the three subtypes matched, so the error
                            // names the element actually found.
                            throw new JiBXException("Element " + ((UnmarshallingContext)ictx).currentNameString() + " has no mapping that extends fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
                        }
                    }
                }
                // The subtype unmarshaller gets null so that it creates its own concrete instance.
                // Its result is returned directly, without parsing any Integrator tags here.
                return iter.unmarshal(null, ictx);
            }
            // Only a real Integrator element with no supplied object reaches this point, so the
            // adapter builds a base instance.
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_15(null, (UnmarshallingContext)ictx);
        }
        final UnmarshallingContext icontext = (UnmarshallingContext)ictx;
        final Integrator newobj = (Integrator)inst;
        icontext.parsePastStartTag(null, "Integrator");
        final Integrator nnew = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_15(newobj, icontext);
        icontext.parsePastCurrentEndTag(null, "Integrator");
        return nnew;
    }

    @Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        final MarshallingContext icontext = (MarshallingContext)ictx;
        final Integrator mapobj = (Integrator)obj;
        icontext.startTag(0, "Integrator");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_15(mapobj, icontext);
        icontext.endTag(0, "Integrator");
        ictx.popNamespaces();
    }

    @Override
	public final boolean isExtension(final String mapname) {
        return !mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator") ? false : true;
    }

    @Override
	public final void baseMarshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        // The marshaller is chosen by the object's runtime class, so a GTOIntegrator is written by
        // the GTOIntegrator mapping and not as a plain Integrator element.
        final IMarshaller mapper = ictx.getMarshaller(obj.getClass().getName());
        // The LEO, GEO and GTO mappings pass this check because their isExtension also accepts the
        // Integrator name. A mapping that accepts only its own name, such as FixedParameters, is
        // rejected here.
        if (!mapper.isExtension("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
        }
        // Writing is fully delegated, so the subtype's marshaller produces its own element name
        // and namespace push and pop.
        mapper.marshal(obj, ictx);
    }
}
