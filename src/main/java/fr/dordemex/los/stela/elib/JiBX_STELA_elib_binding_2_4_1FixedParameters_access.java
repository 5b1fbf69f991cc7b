/*
 * Reads and writes a FixedParameters object as an unqualified FixedParameters XML element, with
 * the element's content delegated to adapter helpers. Unmarshal consumes the start tag, lets the
 * adapter read the body, then consumes the matching end tag. Marshal mirrors this order between a
 * namespace push and pop.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1FixedParameters_access implements IUnmarshaller, IMarshaller {

    @Override
	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "FixedParameters");
    }

    @Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        // Passing an existing object reuses it. A null argument makes the adapter build one first,
        // so unmarshal works whether or not the caller holds a target.
        Object inst = obj;
        if (inst == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_34(null, (UnmarshallingContext)ictx);
        }
        final UnmarshallingContext icontext = (UnmarshallingContext)ictx;
        final FixedParameters newobj = (FixedParameters)inst;
        // The start tag must be consumed before the content helper runs. Afterwards
        // parsePastCurrentEndTag expects the helper to have stopped exactly at this element's end
        // tag.
        icontext.parsePastStartTag(null, "FixedParameters");
        final FixedParameters nnew = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_34(newobj, icontext);
        icontext.parsePastCurrentEndTag(null, "FixedParameters");
        return nnew;
    }

    @Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        // The namespace table is pushed before any tag is written and popped only after endTag, so
        // index 0 in startTag and endTag refers to this table.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        final MarshallingContext icontext = (MarshallingContext)ictx;
        final FixedParameters mapobj = (FixedParameters)obj;
        icontext.startTag(0, "FixedParameters");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_35(mapobj, icontext);
        icontext.endTag(0, "FixedParameters");
        ictx.popNamespaces();
    }

    @Override
	public final boolean isExtension(final String mapname) {
        // True only for this exact class name.
        return !mapname.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters") ? false : true;
    }
}
