/*
 * Abstract base for drag coefficient sources: subclasses compute the coefficient from a
 * DragCoefInput and give a text description. The static methods below let the JiBX runtime handle
 * this class's part of a subclass while reading or writing XML. Because the abstract class maps no
 * content of its own, marshal and unmarshal only push and pop the object on the context stack. The
 * instance must already exist before unmarshalling, and newinstance rejects null.
 */
package fr.dordemex.los.stela.commons.model.dragcoeff;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;

/**
 * Coefficient de trainée classe mère
 * 
 */
public abstract class DragCoef
	implements IDragCoef
{
	
	/**
	 * Retourne le coefficient de trainée
	 * 
	 * @param _dragCoefInput:
	 *            {@link DragCoefInput}
	 */
	@Override
	public abstract double getDragCoef(DragCoefInput _dragCoefInput) throws CommonException;

	/**
	 * Retourne une description du coefficient de trainée
	 */
	@Override
	public abstract String getInformations();

	/**
	 * Pipe-delimited names of eleven binding factory classes, each surrounded by '|'. The JiBX
	 * runtime reads this static field to find the bindings that cover this class.
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory|";
	
	/**
	 * JiBX unmarshal_1_0 operation for fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef
	 */
	public static DragCoef JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0 (final DragCoef dragCoef, final org.jibx.runtime.impl.UnmarshallingContext ctx )
		throws org.jibx.runtime.JiBXException
	{
		ctx.pushTrackedObject( dragCoef );
		// Popping right after the push leaves the stack as it was, because no fields are read for
		// the abstract part.
		ctx.popObject();
		
		// Returns the same object it was given, so the caller keeps its concrete subclass
		// instance.
		return dragCoef;
	}
	
	/**
	 * JiBX marshal_1_0 operation for fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef
	 */
	public static void JiBX_STELA_commons_binding_1_3_0_marshal_1_0 (final DragCoef dragCoef, final org.jibx.runtime.impl.MarshallingContext ctx )
		throws org.jibx.runtime.JiBXException
	{
		// Nothing is written between push and pop, so the abstract part adds no attributes or
		// elements to the output.
		ctx.pushObject( dragCoef );
		
		ctx.popObject();
	}
	
	/**
	 * JiBX newinstance_1_0 operation for fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef
	 */
	public static DragCoef JiBX_STELA_commons_binding_1_3_0_newinstance_1_0 (final DragCoef dragCoef, final org.jibx.runtime.impl.UnmarshallingContext ctx )
		throws org.jibx.runtime.JiBXException
	{
		if (dragCoef == null)
		{
			// A null instance means no concrete subclass was supplied, and an abstract class
			// cannot be created, so reading fails.
			throw new org.jibx.runtime.JiBXException( "Cannot create instance of interface or abstract class fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef" );
		}
		
		return dragCoef;
	}
	
	/**
	 * JiBX test_1_0 operation for fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef
	 */
	public static boolean JiBX_STELA_commons_binding_1_3_0_test_1_0 ( final org.jibx.runtime.impl.UnmarshallingContext ctx )
		throws org.jibx.runtime.JiBXException
	{
		// Always true: the abstract part has no element of its own to look for.
		return true;
	}
}
