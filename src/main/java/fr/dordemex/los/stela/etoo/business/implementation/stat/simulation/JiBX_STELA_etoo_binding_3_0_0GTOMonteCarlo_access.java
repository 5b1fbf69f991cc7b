/*
 * Converts GTOMonteCarlo objects to and from a GTOMonteCarlo XML element through the JiBX
 * runtime's unmarshaller and marshaller interfaces. Reading builds an instance when none is given,
 * then takes the start-tag attributes, then the child content, then the end tag. Writing follows
 * the same order, and both directions hand each step to static helpers on GTOMonteCarlo.
 * Attributes can only be handled while the start tag is still open, so the call order matters.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

/** JiBX generated class to handle marshalling and unmarshalling for class
    fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo.  It is unlikely that you would
    find a need to use this class directly, since it is used implicitly by instances of
    {@link JiBX_STELA_etoo_binding_3_0_0Factory}. */
@SuppressWarnings("all")
public class JiBX_STELA_etoo_binding_3_0_0GTOMonteCarlo_access implements org.jibx.runtime.IUnmarshaller,
    org.jibx.runtime.IMarshaller {
	/*
		Constructor
	*/
	
	/** Constructor. */
	public JiBX_STELA_etoo_binding_3_0_0GTOMonteCarlo_access() {
		super();
	}
	
	/** {@inheritDoc} */
	@Override
	public final boolean isExtension(String uri) {
		// Returns true both for GTOMonteCarlo and for AbstractMonteCarlo, so this handler also
		// answers for the parent type name; a null uri throws NullPointerException.
		return uri.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation" + ".GTOMonteCarlo") ||
	        uri.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation" + ".AbstractMonteCarlo");
	}
	
	/*
		Implementation of IUnmarshaller interface
	*/
	
	/** {@inheritDoc} */
	@Override
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
	    // Tests for a GTOMonteCarlo start tag in no namespace without consuming it.
	    return ictx.isAt(null, "GTOMonteCarlo");
	}
	
	/** {@inheritDoc} */
	@Override
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext bctx)
	        throws org.jibx.runtime.JiBXException {
	    org.jibx.runtime.impl.UnmarshallingContext ictx = (org.jibx.runtime.impl.UnmarshallingContext) bctx;
	    // An object supplied by the caller is filled in place rather than replaced.
	    if (obj == null) {
	        obj = GTOMonteCarlo.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(null, ictx);
	    }
	    GTOMonteCarlo typedObj = (GTOMonteCarlo) obj;
	    ictx.parseToStartTag(null, "GTOMonteCarlo");
	    // Attributes must be read between reaching the start tag and parsing past it, because
	    // afterwards the parser is inside the element content.
	    typedObj = GTOMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_unmarshalAttr_2_0(typedObj, ictx);
	    ictx.parsePastStartTag(null, "GTOMonteCarlo");
	    typedObj = GTOMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_unmarshal_2_0(typedObj, ictx);
	    ictx.parsePastCurrentEndTag(null, "GTOMonteCarlo");
	    return typedObj;
	}
	
	/*
		Implementation of IMarshaller interface
	*/
	
	/** {@inheritDoc} */
	@Override
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext bctx) throws org.jibx.runtime.JiBXException {
	    // The pop at the end keeps the namespace stack balanced for the enclosing document, but an
	    // exception thrown midway skips it.
	    bctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory");
	    org.jibx.runtime.impl.MarshallingContext ictx = (org.jibx.runtime.impl.MarshallingContext) bctx;
	    GTOMonteCarlo typedObj = (GTOMonteCarlo) obj;
	    ictx.startTagAttributes(0, "GTOMonteCarlo");
	    GTOMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_marshalAttr_2_0(typedObj, ictx);
	    // Closes the start tag, so every attribute must already have been written.
	    ictx.closeStartContent();
	    GTOMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_marshal_2_0(typedObj, ictx);
	    ictx.endTag(0, "GTOMonteCarlo");
	    bctx.popNamespaces();
	}

}
