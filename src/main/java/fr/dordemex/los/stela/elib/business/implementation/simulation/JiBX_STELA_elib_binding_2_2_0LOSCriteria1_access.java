package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Reads and writes a LOSCriteria1 as an XML element of the same name.
 */
public class JiBX_STELA_elib_binding_2_2_0LOSCriteria1_access implements IUnmarshaller, IMarshaller {
	@Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "LOSCriteria1");
	}

	@Override
	public final Object unmarshal(Object _obj, IUnmarshallingContext ctx) throws JiBXException {
		UnmarshallingContext _ctx = (UnmarshallingContext) ctx;
		LOSCriteria1 inst_LOSCriteria1;
		// A null target creates a new instance; otherwise the given object is filled in place.
		if (_obj == null) {
			inst_LOSCriteria1 = LOSCriteria1.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, _ctx);
		} else {
			inst_LOSCriteria1 = (LOSCriteria1) _obj;
		}
		_ctx.parseToStartTag(null, "LOSCriteria1");
		// Attributes are read while the parser is still on the start tag, before it moves into the
		// element content.
		inst_LOSCriteria1 = LOSCriteria1.JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(inst_LOSCriteria1, _ctx);
		_ctx.parsePastStartTag(null, "LOSCriteria1");
		inst_LOSCriteria1 = LOSCriteria1.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst_LOSCriteria1, _ctx);
		_ctx.parsePastCurrentEndTag(null, "LOSCriteria1");
		return inst_LOSCriteria1;
	}

	@Override
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
		MarshallingContext _ctx = (MarshallingContext) ctx;
		LOSCriteria1 inst_LOSCriteria1 = (LOSCriteria1) obj;
		// Attributes must be written before closeStartContent; after that call only child content
		// can follow.
		_ctx.startTagAttributes(0, "LOSCriteria1");
		LOSCriteria1.JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(inst_LOSCriteria1, _ctx);
		_ctx.closeStartContent();
		LOSCriteria1.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst_LOSCriteria1, _ctx);
		_ctx.endTag(0, "LOSCriteria1");
		// Pops the namespaces pushed at entry, so the two calls must stay paired.
		ctx.popNamespaces();
	}

	@Override
	public final boolean isExtension(String className) {
		// Requires an exact class name match. Subclasses return false, and a null name throws
		// NullPointerException.
		if (!className.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1")) {
			return false;
		} else {
			return true;
		}
	}
}
