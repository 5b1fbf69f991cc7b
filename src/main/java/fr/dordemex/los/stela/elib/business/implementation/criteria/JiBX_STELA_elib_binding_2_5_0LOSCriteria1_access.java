/*
 * Converts LOSCriteria1 objects to and from an XML element named LOSCriteria1, acting as both the
 * JiBX unmarshaller and the JiBX marshaller for that type. Reading and writing each split the
 * element into an attribute step and a content step, and both steps are handed to static helpers
 * on LOSCriteria1. Attributes use the 2_5_0 helpers, while instance creation and child content use
 * the 2_3_1 helpers. The class has no fields, so all state lives in the context passed to each
 * call.
 */
package fr.dordemex.los.stela.elib.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0LOSCriteria1_access implements IUnmarshaller, IMarshaller {

	//
	// Access methods for isPresent and unmarshal
	//
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "LOSCriteria1");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		LOSCriteria1 inst;
		// A null target gets a new instance from the LOSCriteria1 factory helper. Otherwise the
		// given object is filled in place, and it must be a LOSCriteria1 or the cast fails.
		if (obj == null) {
			inst = LOSCriteria1.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx);
		} else {
			inst = (LOSCriteria1) obj;
		}
		ctx.parseToStartTag(null, "LOSCriteria1");
		inst = LOSCriteria1.JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(inst, ctx);
		ctx.parsePastStartTag(null, "LOSCriteria1");
		inst = LOSCriteria1.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "LOSCriteria1");
		return inst;
	}

    //
    // Access methods for marshal
    //
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        LOSCriteria1 inst = (LOSCriteria1) obj;
        ctx.startTagAttributes(0, "LOSCriteria1");
        LOSCriteria1.JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(inst, ctx);
        ctx.closeStartContent();
        LOSCriteria1.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
        ctx.endTag(0, "LOSCriteria1");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String name) {
        if (!name.equals("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1")) {
            return false;
        }
        return true;
    }
}
