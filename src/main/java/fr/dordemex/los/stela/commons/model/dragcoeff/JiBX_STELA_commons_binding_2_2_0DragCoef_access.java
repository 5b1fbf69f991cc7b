/*
 * Connects the abstract DragCoef mapping to the JiBX runtime under the namespaces of
 * JiBX_STELA_commons_binding_2_2_0Factory. Unmarshal and marshal both delegate to DragCoef's
 * static methods, which only push the object onto the context stack and pop it, so this class adds
 * no content of its own. An object must be passed in for reading.
 */
package fr.dordemex.los.stela.commons.model.dragcoeff;

/**
 * Accessor class for mapping of abstract fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef. The methods here provide access to the
 * internals of the class required to handle unmarshalling.
 */
public class JiBX_STELA_commons_binding_2_2_0DragCoef_access
	implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller
{
	
	public JiBX_STELA_commons_binding_2_2_0DragCoef_access () {
		// nothing to do
	}
	
	/**
	 * Always true: the mapping is never treated as missing.
	 */
	public final boolean isPresent( org.jibx.runtime.IUnmarshallingContext ctx )
		throws org.jibx.runtime.JiBXException
	{
		return true;
	}
	
	public final Object unmarshal( Object obj, org.jibx.runtime.IUnmarshallingContext ictx )
		throws org.jibx.runtime.JiBXException
	{
		// Without an instance, the abstract type cannot be read, so a JiBXException is thrown.
		if (obj == null)
		{
			throw new org.jibx.runtime.JiBXException( "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef" );
		}
		final org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		
		final DragCoef coef = (DragCoef)obj;
		ctx.next();
		// unmarshal optimized abstract class
		return DragCoef.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0( coef, ctx );
	}
	
	public final void marshal( Object obj, org.jibx.runtime.IMarshallingContext ictx )
		throws org.jibx.runtime.JiBXException
	{
		// Selects this factory's namespace set until the matching pop at the end.
		ictx.pushNamespaces( "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory" );
		final org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		
		final DragCoef coef = (DragCoef)obj;
		ctx.closeStartContent();
		DragCoef.JiBX_STELA_commons_binding_1_3_0_marshal_1_0( coef, ctx );
		
		ictx.popNamespaces();
	}
	
	public final boolean isExtension( String uri )
	{
		// Only the DragCoef class name matches.
		if (!uri.equals( "fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef" ))
		{
			return false;
		}
		return true;
	}
}
