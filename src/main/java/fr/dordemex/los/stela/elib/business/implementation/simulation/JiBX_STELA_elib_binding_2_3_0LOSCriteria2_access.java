package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Reads and writes a LOSCriteria2 as an XML element of the same name.
 */
public class JiBX_STELA_elib_binding_2_3_0LOSCriteria2_access implements IUnmarshaller, IMarshaller {
	@Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "LOSCriteria2");
	}

	@Override
	public final Object unmarshal(Object _obj, IUnmarshallingContext ctx) throws JiBXException {
		UnmarshallingContext _ctx = (UnmarshallingContext) ctx;
		LOSCriteria2 inst_LOSCriteria2;
		// A null target creates a new instance; otherwise the given object is filled in place.
		if (_obj == null) {
			inst_LOSCriteria2 = LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, _ctx);
		} else {
			inst_LOSCriteria2 = (LOSCriteria2) _obj;
		}
		_ctx.parseToStartTag(null, "LOSCriteria2");
		// Attributes are read while the parser is still on the start tag, before the element
		// content.
		inst_LOSCriteria2 = LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_2_0(inst_LOSCriteria2, _ctx);
		_ctx.parsePastStartTag(null, "LOSCriteria2");
		inst_LOSCriteria2 = LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst_LOSCriteria2, _ctx);
		_ctx.parsePastCurrentEndTag(null, "LOSCriteria2");
		return inst_LOSCriteria2;
	}

	@Override
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
		MarshallingContext _ctx = (MarshallingContext) ctx;
		LOSCriteria2 inst_LOSCriteria2 = (LOSCriteria2) obj;
		// Attributes must be written before closeStartContent; after that call only child content
		// can follow.
		_ctx.startTagAttributes(0, "LOSCriteria2");
		LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_marshalAttr_2_0(inst_LOSCriteria2, _ctx);
		_ctx.closeStartContent();
		LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst_LOSCriteria2, _ctx);
		_ctx.endTag(0, "LOSCriteria2");
		// Pops the namespaces pushed at entry, so the two calls must stay paired.
		ctx.popNamespaces();
	}

	@Override
	public final boolean isExtension(String className) {
		// Requires an exact class name match. Subclasses return false, and a null name throws
		// NullPointerException.
		if (!className.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2")) {
			return false;
		} else {
			return true;
		}
	}
}
