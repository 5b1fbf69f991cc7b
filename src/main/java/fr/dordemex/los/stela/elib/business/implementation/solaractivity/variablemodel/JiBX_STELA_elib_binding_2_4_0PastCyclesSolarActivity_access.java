/*
 * Converts a PastCyclesSolarActivity to and from an XML element of the same name with no
 * namespace. Marshal pushes the namespace set named after the 2_4_0 factory, but both directions
 * call PastCyclesSolarActivity static methods with 2_3_1 names. Unmarshal steps past the start
 * tag, lets the class fill the object from the body and steps past the end tag. Marshal writes the
 * start tag, the body and the end tag, then pops the namespaces.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

public class JiBX_STELA_elib_binding_2_4_0PastCyclesSolarActivity_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
		return ictx.isAt(null, "PastCyclesSolarActivity");
	}
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
		if (obj == null) {
			// When no instance is passed in, the class's static factory builds one; a passed
			// instance is filled in place.
			obj = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
		}
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity objt = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity)obj;
		((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastStartTag(null, "PastCyclesSolarActivity");
		// This runs between the start and end tag steps, so it reads only the body; the returned
		// reference replaces objt.
		objt = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_3_0(objt, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
		((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "PastCyclesSolarActivity");
		return objt;
	}
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity objt = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity)obj;
		org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
		mctx.startTag(0, "PastCyclesSolarActivity");
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_3_0(objt, (org.jibx.runtime.impl.MarshallingContext)ctx);
		mctx.endTag(0, "PastCyclesSolarActivity");
		ctx.popNamespaces();
	}
	public final boolean isExtension(String uri) {
		boolean isType = false;
		// True only for an exact, case-sensitive match of the fully qualified class name.
		if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity")) { 
			isType = false;
		} else {
	    	isType = true;
	    }
	    return isType;
	}
}
