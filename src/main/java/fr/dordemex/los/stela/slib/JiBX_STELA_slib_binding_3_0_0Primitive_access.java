/*
 * Reads and writes the fields of an abstract Primitive object inside an element that another
 * mapping has already opened, so no element name of its own appears here. Both marshal and
 * unmarshal hand the field work to static methods of the munge adapter and only add the parser and
 * writer steps around them. The instance must come from the caller, because the abstract type
 * cannot be created here.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.Primitive;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_0_0Primitive_access
 implements IUnmarshaller, IMarshaller
{
	
	
	protected static String ns1;
	
	static {
		ns1 = "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory";
	}
	
	//~ Methods ------------------------------------------------------------------------------------------------------
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Always true: with no element name to test, presence is left to the enclosing mapping.
		return true;
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		// A null target means the concrete subclass is unknown, so this fails rather than creating
		// one.
		if (obj == null) {
			throw new JiBXException(
					"Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.Primitive");
		}
		
		Primitive instance = (Primitive) obj;
		
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// Steps the parser one event forward before the adapter reads the content.
		ctx.next();
		
		instance = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_0((fr.dordemex.los.stela.slib.model.object.Primitive) instance,
				ctx);
		
		return instance;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// ns1 names a binding factory class whose namespace set stays active until popNamespaces
		// below, so the two calls must stay paired.
		ictx.pushNamespaces(ns1);
		Primitive instance = (Primitive) obj;
		
		MarshallingContext ctx = (MarshallingContext) ictx;
		// There is no startTag here: this closes the start tag the enclosing mapping opened, so
		// the adapter's output becomes its content and the caller writes the end tag.
		ctx.closeStartContent();
		
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_0((fr.dordemex.los.stela.slib.model.object.Primitive) instance,
				ctx);
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// Matches only the exact class name, so a subclass name returns false.
		if (!type.equals("fr.dordemex.los.stela.slib.model.object.Primitive")) {
			return false;
		}
		return true;
	}
}
