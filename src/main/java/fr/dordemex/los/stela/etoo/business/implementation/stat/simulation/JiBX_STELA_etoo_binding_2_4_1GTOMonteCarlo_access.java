/*
 * Maps GTOMonteCarlo objects to and from an unqualified GTOMonteCarlo element for the 2_4_1
 * binding. Attributes pass through the 2_4_1 attribute methods and content through the 3_0_0
 * methods. Reading and writing keep the same order: start tag, attributes, end of start tag,
 * content, end tag.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_4_1GTOMonteCarlo_access
		implements IUnmarshaller, IMarshaller {

	/**
	 * Also accepting the AbstractMonteCarlo name lets this marshaller serve objects reached
	 * through the abstract mapping.
	 */
	public final boolean isExtension(String mapping) {
		return mapping.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")
				|| mapping.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
	}

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		return ictx.isAt(null, "GTOMonteCarlo");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		GTOMonteCarlo inst0;
		if (obj == null) {
			inst0 = GTOMonteCarlo.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(null,
					(UnmarshallingContext) ictx);
		} else {
			inst0 = (GTOMonteCarlo) obj;
		}
		((UnmarshallingContext) ictx).parseToStartTag(null, "GTOMonteCarlo");
		inst0 = GTOMonteCarlo.JiBX_STELA_etoo_binding_2_4_1_unmarshalAttr_2_0(inst0,
				(UnmarshallingContext) ictx);
		((UnmarshallingContext) ictx).parsePastStartTag(null, "GTOMonteCarlo");
		inst0 = GTOMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_unmarshal_2_0(inst0,
				(UnmarshallingContext) ictx);
		((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GTOMonteCarlo");
		return inst0;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory");
		GTOMonteCarlo inst0 = (GTOMonteCarlo) obj;
		((MarshallingContext) ictx).startTagAttributes(0, "GTOMonteCarlo");
		GTOMonteCarlo
				.JiBX_STELA_etoo_binding_2_4_1_marshalAttr_2_0(inst0, (MarshallingContext) ictx);
		((MarshallingContext) ictx).closeStartContent();
		GTOMonteCarlo
				.JiBX_STELA_etoo_binding_3_0_0_marshal_2_0(inst0, (MarshallingContext) ictx);
		((MarshallingContext) ictx).endTag(0, "GTOMonteCarlo");
		ictx.popNamespaces();
	}
}
