package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Reads and writes a LOSCriteria4 as an XML element of the same name.
 */
public class JiBX_STELA_elib_binding_2_2_0LOSCriteria4_access implements IUnmarshaller, IMarshaller {
	@Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "LOSCriteria4");
	}

	@Override
	public final Object unmarshal(Object _obj, IUnmarshallingContext ctx) throws JiBXException {
		UnmarshallingContext _ctx = (UnmarshallingContext) ctx;
		LOSCriteria4 inst_LOSCriteria4;
		// A null target creates a new instance; otherwise the given object is filled in place.
		if (_obj == null) {
			inst_LOSCriteria4 = LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, _ctx);
		} else {
			inst_LOSCriteria4 = (LOSCriteria4) _obj;
		}
		_ctx.parseToStartTag(null, "LOSCriteria4");
		// Attributes are read while the parser is still on the start tag, before the element
		// content.
		inst_LOSCriteria4 = LOSCriteria4.JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(inst_LOSCriteria4, _ctx);
		_ctx.parsePastStartTag(null, "LOSCriteria4");
		inst_LOSCriteria4 = LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst_LOSCriteria4, _ctx);
		_ctx.parsePastCurrentEndTag(null, "LOSCriteria4");
		return inst_LOSCriteria4;
	}

	@Override
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
		MarshallingContext _ctx = (MarshallingContext) ctx;
		LOSCriteria4 inst_LOSCriteria4 = (LOSCriteria4) obj;
		// All attributes go out before closeStartContent ends the start tag.
		_ctx.startTagAttributes(0, "LOSCriteria4");
		LOSCriteria4.JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(inst_LOSCriteria4, _ctx);
		_ctx.closeStartContent();
		LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst_LOSCriteria4, _ctx);
		_ctx.endTag(0, "LOSCriteria4");
		// Pops the namespaces pushed at entry, so the two calls must stay paired.
		ctx.popNamespaces();
	}

	@Override
	public final boolean isExtension(String className) {
		// Requires an exact class name match. Subclasses return false, and a null name throws
		// NullPointerException.
		if (!className.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4")) {
			return false;
		} else {
			return true;
		}
	}
}
