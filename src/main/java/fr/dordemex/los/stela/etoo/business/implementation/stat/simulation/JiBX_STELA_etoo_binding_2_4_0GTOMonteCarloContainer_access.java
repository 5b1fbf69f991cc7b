/*
 * Maps GTOMonteCarloContainer objects to and from an unqualified GTOMonteCarloContainer element.
 * Unmarshal creates or reuses an instance, consumes the start tag, lets the class's static methods
 * read the content, then consumes the end tag. Marshal writes the same tag pair around that
 * content.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_4_0GTOMonteCarloContainer_access
		implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String mapping) {
		return mapping.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer");
	}

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Tests only the current element's local name, with no namespace, and consumes nothing.
		return ictx.isAt(null, "GTOMonteCarloContainer");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		GTOMonteCarloContainer inst0;
		// A supplied object is filled in place; otherwise the class's static factory creates one.
		if (obj == null) {
			inst0 = GTOMonteCarloContainer.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(null,
					(UnmarshallingContext) ictx);
		} else {
			inst0 = (GTOMonteCarloContainer) obj;
		}
		((UnmarshallingContext) ictx).parsePastStartTag(null, "GTOMonteCarloContainer");
		// Content is read through the 2_3_1 static method, and marshal below uses the 2_3_1
		// writer.
		inst0 = GTOMonteCarloContainer.JiBX_STELA_etoo_binding_2_3_1_unmarshal_2_0(inst0,
				(UnmarshallingContext) ictx);
		((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
		return inst0;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// Makes the 2_4_0 factory's namespace definitions active until the pop at the end.
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory");
		GTOMonteCarloContainer inst0 = (GTOMonteCarloContainer) obj;
		((MarshallingContext) ictx).startTag(0, "GTOMonteCarloContainer");
		GTOMonteCarloContainer
				.JiBX_STELA_etoo_binding_2_3_1_marshal_2_0(inst0, (MarshallingContext) ictx);
		((MarshallingContext) ictx).endTag(0, "GTOMonteCarloContainer");
		ictx.popNamespaces();
	}
}
