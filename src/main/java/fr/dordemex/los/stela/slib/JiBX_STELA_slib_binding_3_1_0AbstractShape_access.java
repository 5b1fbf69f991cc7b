/*
 * Handles the fields of an abstract AbstractShape inside an element that an enclosing mapping
 * opens and closes. Neither direction reads or writes a tag of its own: unmarshal advances the
 * parser and lets the munge adapter fill the given object, and marshal closes the open start tag
 * and lets the adapter write content. An instance must always be supplied by the caller.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_1_0AbstractShape_access
 implements IUnmarshaller, IMarshaller
{
	
	
	protected static String ns1;
	
	static {
		ns1 = "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory";
	}
	
	//~ Methods ------------------------------------------------------------------------------------------------------
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Always true, since there is no element name here to check for.
		return true;
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		// The abstract class cannot be created here, so a missing instance is an error.
		if (obj == null) {
			throw new JiBXException(
					"Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.shape.AbstractShape");
		}
		
		AbstractShape instance = (AbstractShape) obj;
		
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// Advances the parser by one event before the adapter starts reading.
		ctx.next();
		
		instance = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_10((fr.dordemex.los.stela.slib.model.object.shape.AbstractShape) instance,
				ctx);
		
		return instance;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces(ns1);
		AbstractShape instance = (AbstractShape) obj;
		
		MarshallingContext ctx = (MarshallingContext) ictx;
		// Closes the start tag the caller left open, so the adapter's output becomes that
		// element's content; the caller also ends the element.
		ctx.closeStartContent();
		
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_10((fr.dordemex.los.stela.slib.model.object.shape.AbstractShape) instance,
				ctx);
		// Restores the namespace set pushed from ns1 at entry.
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// Only the exact AbstractShape class name matches; subclasses report false.
		if (!type.equals("fr.dordemex.los.stela.slib.model.object.shape.AbstractShape")) {
			return false;
		}
		return true;
	}
}
