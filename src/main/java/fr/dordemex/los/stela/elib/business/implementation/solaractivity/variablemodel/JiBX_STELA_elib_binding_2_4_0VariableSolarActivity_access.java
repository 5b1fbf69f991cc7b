/*
 * Converts a VariableSolarActivity to and from an XML element of the same name with no namespace.
 * Reading creates the instance if none is given, consumes the start tag, fills the object through
 * the class's static 2_0 unmarshal method and consumes the end tag. Writing emits the start tag,
 * delegates the body to the static 2_0 marshal method and closes the tag. This happens inside a
 * push and pop of the namespace set named after the 2_4_0 factory, although the object methods
 * carry 2_3_1 names.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

public class JiBX_STELA_elib_binding_2_4_0VariableSolarActivity_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
		return ictx.isAt(null, "VariableSolarActivity");
	}
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
		if (obj == null) {
			// The factory used here carries the 2_0 suffix, matching the unmarshal and marshal
			// methods called below.
			obj = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
		}
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity objt = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity)obj;
		((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastStartTag(null, "VariableSolarActivity");
		// This is called after the start tag is consumed, so the delegate reads child content
		// only.
		objt = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(objt, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
		((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "VariableSolarActivity");
		return objt;
	}
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity objt = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity)obj;
		org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
		// Namespace index 0 and the same local name that isPresent tests, so written output reads
		// back through unmarshal.
		mctx.startTag(0, "VariableSolarActivity");
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(objt, (org.jibx.runtime.impl.MarshallingContext)ctx);
		mctx.endTag(0, "VariableSolarActivity");
		ctx.popNamespaces();
	}
	public final boolean isExtension(String uri) {
		boolean isType = false;
		if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity")) { 
			isType = false;
		} else {
	    	isType = true;
	    }
	    return isType;
	}
}
