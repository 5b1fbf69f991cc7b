/*
 * Maps GTOMonteCarlo objects to and from a GTOMonteCarlo XML element with no namespace, using
 * JiBX. It is the one concrete extension of the AbstractMonteCarlo mapping. Unmarshalling creates
 * the object when needed, reads the attributes on the start tag, then reads the child content and
 * expects the end tag. Marshalling writes the same pieces in the same order, and the fields are
 * handled by the _1_18 helpers on JiBX_STELA_etoo_binding_2_0_0MungeAdapter.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_1GTOMonteCarlo_access implements
		IUnmarshaller,IMarshaller
{

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// The AbstractMonteCarlo dispatcher calls this check both to report presence and to choose
		// this class when it builds an object.
		return ictx.isAt(null, "GTOMonteCarlo");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo pobj1 = null;
		// pobj1 is always null, so a fresh instance is created with no parent whenever the caller
		// supplies no object.
		if (obj == null) obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_10(pobj1, ctx);
		fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo newobj = (fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo)obj;
		
		// The parser is moved onto the start tag first so the attribute helper can read
		// GTOMonteCarlo's attributes before the tag is consumed.
		ctx.parseToStartTag(null, "GTOMonteCarlo");
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_18(newobj, ctx);
		// start tag found, dispatch to children
		ctx.parsePastStartTag(null, "GTOMonteCarlo");
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_unmarshal_1_18(newobj, ctx);
		// This fails unless the child helper has left the parser exactly at the GTOMonteCarlo end
		// tag.
		ctx.parsePastCurrentEndTag(null, "GTOMonteCarlo");
		return newobj;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory");
		fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo objt = (fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo)obj;
		// The tag stays open for the attribute helper and is closed by closeStartContent before
		// the child elements are written.
		ctx.startTagAttributes(0, "GTOMonteCarlo");
		// process attribute definitions
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_18(objt, ctx);
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_marshal_1_18(objt, ctx);
		ctx.endTag(0, "GTOMonteCarlo");
		ctx.popNamespaces();
	}
	
	public final boolean isExtension(String uri) {
		// Accepting the AbstractMonteCarlo name is what lets that abstract mapping's baseMarshal
		// delegate to this marshaller.
		if (!(uri.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo"))
		 && !(uri.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo"))) return false;
		return true;
	}
	
	
}
