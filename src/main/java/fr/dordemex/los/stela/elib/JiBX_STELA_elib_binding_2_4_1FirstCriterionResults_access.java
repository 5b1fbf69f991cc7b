/*
 * Reads and writes a FirstCriterionResults object as an unqualified FirstCriterionResults XML
 * element. The start and end tags are handled here, and everything between them goes to static
 * helpers on JiBX_STELA_elib_binding_1_0_0MungeAdapter. The JiBX runtime calls isPresent to test
 * whether the current element belongs to this mapping before it calls unmarshal. Both directions
 * cast to the concrete runtime context classes, so they need those implementations.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1FirstCriterionResults_access implements IUnmarshaller, IMarshaller {

    @Override
	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "FirstCriterionResults");
    }

    @Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        // A caller-supplied object is filled in place. The adapter creates a new instance only
        // when none is passed in.
        Object inst = obj;
        if (inst == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_21(null, (UnmarshallingContext)ictx);
        }
        final UnmarshallingContext icontext = (UnmarshallingContext)ictx;
        final FirstCriterionResults newobj = (FirstCriterionResults)inst;
        icontext.parsePastStartTag(null, "FirstCriterionResults");
        // The object the adapter returns is the one handed back, not newobj, so a helper that
        // substitutes an instance still takes effect.
        final FirstCriterionResults nnew = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_23(newobj, icontext);
        icontext.parsePastCurrentEndTag(null, "FirstCriterionResults");
        return nnew;
    }

    @Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        final MarshallingContext icontext = (MarshallingContext)ictx;
        final FirstCriterionResults mapobj = (FirstCriterionResults)obj;
        icontext.startTag(0, "FirstCriterionResults");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_25(mapobj, icontext);
        icontext.endTag(0, "FirstCriterionResults");
        ictx.popNamespaces();
    }

    @Override
	public final boolean isExtension(final String mapname) {
        // The expression reduces to an exact name match, so this mapping claims to extend only
        // itself and not the Integrator base.
        return !mapname.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults") ? false : true;
    }
}
