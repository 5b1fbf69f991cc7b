/*
 * Reads and writes a LOSCriteria1 object as an unqualified LOSCriteria1 XML element that carries
 * attributes as well as child content. It differs from the other mappings by stepping through the
 * start tag in two stages. In each direction, the attributes are handled by one adapter helper
 * while the start tag is still open, and the body is handled by another after it closes. Marshal
 * keeps the same order between a namespace push and pop.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1LOSCriteria1_access implements IUnmarshaller, IMarshaller {

    @Override
	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "LOSCriteria1");
    }

    @Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        // An existing object is filled in place. A null argument makes the adapter create a new
        // LOSCriteria1.
        Object inst = obj;
        if (inst == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_16(null, (UnmarshallingContext)ictx);
        }
        final UnmarshallingContext icontext = (UnmarshallingContext)ictx;
        final LOSCriteria1 newobj = (LOSCriteria1)inst;
        // This positions the parser at the start tag without consuming it, so the tag's attributes
        // are still readable by the next call.
        icontext.parseToStartTag(null, "LOSCriteria1");
        // The attribute helper's result is fed to the content helper, so an instance replaced
        // while reading attributes carries through to n2new.
        final LOSCriteria1 nnew = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_1_84(newobj, icontext);
        // The start tag is consumed only after its attributes are read. Reversing these two steps
        // would leave the attribute helper past the tag.
        icontext.parsePastStartTag(null, "LOSCriteria1");
        final LOSCriteria1 n2new = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_16(nnew, icontext);
        icontext.parsePastCurrentEndTag(null, "LOSCriteria1");
        return n2new;
    }

    @Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        final MarshallingContext icontext = (MarshallingContext)ictx;
        final LOSCriteria1 mapobj = (LOSCriteria1)obj;
        // The tag is opened without closing the start content, which leaves room for the attribute
        // helper to append attributes.
        icontext.startTagAttributes(0, "LOSCriteria1");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_4_1_marshalAttr_1_84(mapobj, icontext);
        // This closes the start tag after the attributes are written. Any attribute written after
        // this point could no longer go on the element.
        icontext.closeStartContent();
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_16(mapobj, icontext);
        icontext.endTag(0, "LOSCriteria1");
        ictx.popNamespaces();
    }

    @Override
	public final boolean isExtension(final String mapname) {
        // True only for this exact class name.
        return !mapname.equals("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1") ? false : true;
    }
}
