/*
 * Converts a VariableDispersedSolarActivity to and from an XML element of the same name with no
 * namespace. isPresent lets the runtime check for that element. Unmarshal creates the instance if
 * needed, consumes the start tag, passes the body to the class's static 3_0 unmarshal method and
 * consumes the end tag. Marshal emits the start tag, the body through the static 3_0 marshal
 * method, and the end tag. This happens inside a namespace push and pop named after the 2_3_1
 * factory.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

public class JiBX_STELA_elib_binding_2_3_1VariableDispersedSolarActivity_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
		return ictx.isAt(null, "VariableDispersedSolarActivity");
	}
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
		if (obj == null) {
			// A null obj means a new instance comes from the class's own static factory; a
			// non-null obj is filled in place.
			obj = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
		}
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity objt = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity)obj;
		((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastStartTag(null, "VariableDispersedSolarActivity");
		// The returned reference is kept, as it may differ from the one passed in.
		objt = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_3_0(objt, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
		((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "VariableDispersedSolarActivity");
		return objt;
	}
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity objt = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity)obj;
		org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
		mctx.startTag(0, "VariableDispersedSolarActivity");
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_3_0(objt, (org.jibx.runtime.impl.MarshallingContext)ctx);
		mctx.endTag(0, "VariableDispersedSolarActivity");
		ctx.popNamespaces();
	}
	public final boolean isExtension(String uri) {
		boolean isType = false;
		// This returns true only on an exact match of the fully qualified class name; uri must not
		// be null, since equals is called on it.
		if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity")) { 
			isType = false;
		} else {
	    	isType = true;
	    }
	    return isType;
	}
}
