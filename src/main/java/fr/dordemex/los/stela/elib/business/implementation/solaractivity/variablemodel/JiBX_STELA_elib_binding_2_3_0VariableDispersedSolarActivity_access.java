/*
 * Converts a VariableDispersedSolarActivity to and from an XML element of the same name with no
 * namespace. isPresent checks that the reader is at that element before unmarshal runs. Unmarshal
 * consumes the start tag, hands the body to the class's static 3_0 unmarshal method and consumes
 * the end tag. Marshal writes the start tag, the body through the static marshal method, and the
 * end tag, between a push and pop of the namespace set named after the 2_3_0 factory.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

public class JiBX_STELA_elib_binding_2_3_0VariableDispersedSolarActivity_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
		return ictx.isAt(null, "VariableDispersedSolarActivity");
	}
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
		if (obj == null) {
			// A null argument means the object is built here by the class's static factory;
			// otherwise the caller's instance is reused.
			obj = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
		}
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity objt = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity)obj;
		((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastStartTag(null, "VariableDispersedSolarActivity");
		// The delegate may return a different reference, so objt is reassigned before the end tag
		// is consumed.
		objt = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_3_0(objt, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
		((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "VariableDispersedSolarActivity");
		return objt;
	}
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity objt = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity)obj;
		org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
		mctx.startTag(0, "VariableDispersedSolarActivity");
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_3_0(objt, (org.jibx.runtime.impl.MarshallingContext)ctx);
		mctx.endTag(0, "VariableDispersedSolarActivity");
		ctx.popNamespaces();
	}
	
	public final boolean isExtension(String uri) {
		boolean isType = false;
		// This returns true only for an exact, case-sensitive match of the fully qualified class
		// name; a null uri throws NullPointerException.
		if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity")) { 
			isType = false;
		} else {
	    	isType = true;
	    }
	    return isType;
	}
}
