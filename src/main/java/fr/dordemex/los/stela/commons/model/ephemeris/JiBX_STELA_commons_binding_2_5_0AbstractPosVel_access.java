/*
 * Handles the abstract AbstractPosVel mapping. When reading, it chooses a concrete PosVel
 * unmarshaller by probing the current element, or fills only the base fields of an object it is
 * given. When writing, it either emits the base fields into an element its caller has opened, or
 * dispatches to the marshaller of the object's runtime class. Concrete unmarshallers are looked up
 * in the context by class name. baseMarshal rejects any marshaller whose isExtension does not
 * accept AbstractPosVel.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_5_0AbstractPosVel_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller {
	
	
	public JiBX_STELA_commons_binding_2_5_0AbstractPosVel_access() {
	}
	
	public final boolean isExtension(String type) {
		return type.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
	}
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// True when any of the six concrete unmarshallers reports its own element at the current
		// position; evaluation stops at the first match.
		return (ictx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel").isPresent(ictx) || ictx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel").isPresent(ictx) || ictx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel").isPresent(ictx) || ictx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type3PosVel").isPresent(ictx) || ictx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel").isPresent(ictx) || ictx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel").isPresent(ictx));
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		AbstractPosVel inst = (AbstractPosVel)obj;
		org.jibx.runtime.IUnmarshaller dum;
		// With no instance, the concrete type is chosen from the element name, trying Type0,
		// Type1, Type2, Type3, Type6 and Type8 in that order; at a Type6PosVel start tag, for
		// example, the first four checks fail and the Type6PosVel unmarshaller is used.
		if (inst == null) {
			dum = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel");
			if (!dum.isPresent(ctx)) {
				dum = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel");
				if (!dum.isPresent(ctx)) {
					dum = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel");
					if (!dum.isPresent(ctx)) {
						dum = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type3PosVel");
						if (!dum.isPresent(ctx)) {
							dum = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel");
							if (!dum.isPresent(ctx)) {
								dum = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel");
								if (!dum.isPresent(ctx)) {
									// No concrete mapping matched, so the element name is reported
									// in the exception.
									throw new JiBXException("Element " + ctx.currentNameString() + " has no mapping that extends fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
								}
							}
						}
					}
				}
			}
			// Passing null makes the chosen unmarshaller create its own instance and consume the
			// whole element, tags included.
			return ((org.jibx.runtime.IUnmarshaller)dum).unmarshal(null, ctx);
		} else {
			// An existing instance gets only the base AbstractPosVel fields, read after the parser
			// is advanced one event.
			ctx.next();
			inst = ((AbstractPosVel)fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(inst, ctx));
			return inst;
		}
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory");
		AbstractPosVel inst = (AbstractPosVel)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		// No element of its own is opened here: this closes the start tag already begun by the
		// caller, so the base fields are written as that element's content.
		ctx.closeStartContent();
		fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(inst, ctx);
		ictx.popNamespaces();
	}
	
	public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		IMarshaller mrsh;
		// Dispatch is by runtime class: a Type3PosVel object gets the Type3PosVel marshaller,
		// whose isExtension accepts AbstractPosVel, so that marshaller writes the full element.
		mrsh = ictx.getMarshaller(obj.getClass().getName());
		if (mrsh.isExtension("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
			mrsh.marshal(obj, ictx);
		} else {
			throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
		}
	}
	
}
