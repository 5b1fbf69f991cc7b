/*
 * Reads and writes CovarianceMatrixParameters objects as a CovarianceMatrixParameters element
 * using the JiBX runtime. Element content goes through static methods on
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter. The reading and writing paths call different adapter
 * helpers for creation, unmarshalling and marshalling, so those three calls must be kept
 * consistent with each other. unmarshal must consume exactly one element, start tag through end
 * tag.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0CovarianceMatrixParameters_access implements IUnmarshaller, IMarshaller {


	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		
		return ctx.isAt(null, "CovarianceMatrixParameters");
	}

	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		CovarianceMatrixParameters inst;
		
		// Null obj means a fresh instance from the adapter; any other value is cast and filled,
		// throwing ClassCastException if it is another type.
		if (obj == null) {
			inst = (CovarianceMatrixParameters)JiBX_STELA_elib_binding_1_0_0MungeAdapter.
				JiBX_STELA_elib_binding_2_3_0_newinstance_1_28(null, ctx);
		} else {
			inst = (CovarianceMatrixParameters)obj;
		}
		ctx.parsePastStartTag(null, "CovarianceMatrixParameters");
		// Replacing inst with the helper's result lets the adapter return a different object than
		// the one given.
		inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_32(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "CovarianceMatrixParameters");
		return inst;
	}

	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		
		// Pushing the factory's namespaces before startTag and popping them after endTag brackets
		// all output of this element.
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		CovarianceMatrixParameters inst = (CovarianceMatrixParameters)obj;
		ctx.startTag(0, "CovarianceMatrixParameters");
		JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_34(inst, ctx);
		ctx.endTag(0, "CovarianceMatrixParameters");
		ictx.popNamespaces();
	}


	/** (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	public final boolean isExtension(String uri) {
		
		// Example: passing the fully qualified name below yields true; any other string, including
		// a subclass name, yields false.
		if (uri.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters")) return true;
		else return false;	}

}
