/*
 * Reads and writes a Type0PosVel object as a Type0PosVel XML element through the JiBX runtime.
 * Reading consumes the start tag, fills a new or given object through the Type0PosVel unmarshal
 * hook, then consumes the end tag. Writing places the class's marshal hook between the tags inside
 * a pushed namespace set. The AbstractPosVel unmarshaller checks isPresent here first when
 * choosing a concrete type.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_5_0Type0PosVel_access implements IUnmarshaller, IMarshaller {
	
	
	public JiBX_STELA_commons_binding_2_5_0Type0PosVel_access() {
	}
	
	public final boolean isExtension(String type) {
		// True for the exact names Type0PosVel and AbstractPosVel only, which lets the abstract
		// marshaller accept this one.
		return type.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel") || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
	}
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		return ictx.isAt(null, "Type0PosVel");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		Type0PosVel inst = (Type0PosVel)obj;
		// Only a null obj leads to a new instance; a supplied object is filled in place.
		if (inst == null) {
			inst = ((Type0PosVel)fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, ctx));
		}
		// The start tag is consumed before the hook reads the children and the end tag after,
		// leaving the parser just past this element.
		ctx.parsePastStartTag(null, "Type0PosVel");
		inst = ((Type0PosVel)fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(inst, ctx));
		ctx.parsePastCurrentEndTag(null, "Type0PosVel");
		return inst;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// The namespace set pushed here is popped after the end tag, keeping push and pop paired.
		ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory");
		Type0PosVel inst = (Type0PosVel)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "Type0PosVel");
		fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(inst, ctx);
		ctx.endTag(0, "Type0PosVel");
		ictx.popNamespaces();
	}
	
}
